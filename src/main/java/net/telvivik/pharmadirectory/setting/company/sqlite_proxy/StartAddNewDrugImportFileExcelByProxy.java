/*
 * Lets a user pick an .xls or .xlsx file from external storage, checks its first sheet and
 * collects product rows from it, then hands those rows to a fragment and, once the fragment
 * confirms, to a SQLite insert runner. Browsing keeps a stack of visited paths in pathHistory,
 * indexed by count, and each listing is shown in the inner RecyclerAddNewSDrugFile adapter.
 * Reading runs in two passes: setRowProduct validates every row at once, then
 * RunCheckDataFilesByProxy re-posts itself on a Handler to convert one row per tick into
 * listDataStrProduct. The flags checkRun, checkFrag and fragImgExcel are shared by the buttons,
 * the back key and onProxyData to decide which panel is shown and whether a new action may start.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.check.check_file.CheckFileExcel;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import static net.telvivik.pharmadirectory.SetAllMethodApp.setCheckBool;
import static net.telvivik.pharmadirectory.SetAllMethodApp.setCheckStr;
import static net.telvivik.pharmadirectory.SetAllMethodApp.setMesShowDialog;
import static net.telvivik.pharmadirectory.SetAllMethodApp.setMesToastLong;
import static net.telvivik.pharmadirectory.SetAllMethodApp.strLenEmp;
import static net.telvivik.pharmadirectory.SetAllMethodApp.texStr;

/**
 * Gets callbacks from the fragments through InterFaceProxy.onProxyData, keyed by string, and uses
 * them to move between the file list, the data preview and the insert step.
 */
public class StartAddNewDrugImportFileExcelByProxy extends AppCompatActivity implements InterFaceProxy {
    LinearLayout linearImportFileExcelAll, linearImportFileExcelFrag, linearRunRoleAddExl, linearShowImgInfoFileExcelFrag;
    TextView textNoteProAddExl, textProAddExl, textImportProxyNameAr, textImportProxyNameEn;
    ProgressBar progressAddPro, progressNotePro;
    InsertImportFileExcelDataByProxyFrag insertImportFileExcelDataByProxyFrag;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerAddNewSDrugFile adapter;
    Button butDirectory, butSDCard, butInfoFile;

    FragmentManager fragmentManager;
    /**
     * checkRun is true while idle and false while a file is being read or rows are inserted;
     * checkFrag is true while the data preview fragment is shown; fragImgExcel is true while the
     * help image overlay is shown.
     */
    boolean checkRun, checkFrag, fragImgExcel;
    /**
     * Index of the current directory in pathHistory; 0 is the storage root set by setShowMemory.
     */
    int count = 0;
    File file;
    File[] listFile;
    /**
     * Parallel arrays rebuilt on each directory listing: index i holds the absolute path and the
     * display name of the same entry.
     */
    public String[] filePathStrings;
    public String[] fileNameStrings;
    String lastDirectory;
    /**
     * Stack of visited paths; the entry at index count is the path that checkInternalStorage
     * lists.
     */
    ArrayList<String> pathHistory;
    /**
     * Rows collected from the current file; cleared at the start of each read, filled row by row
     * by setIntAllData, and read again by setAddExcelRowProduct and by the SQLite insert runner.
     */
    final ArrayList<ModelProxy> listDataStrProduct = new ArrayList<>();
    private String[] storagePermissions;

    ShowImgInfoAddNewDrugFileExcelByProxyFrag showImgInfoAddNewDrugFileExcelByProxyFrag;

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_add_new_drug_import_file_excel_by_proxy);
        linearImportFileExcelAll = findViewById(R.id.linearImportFileAddNewDrugExcelAllByProxyId);
        linearImportFileExcelFrag = findViewById(R.id.linearInsertImportFileExcelDataByProxyFragId);
        linearShowImgInfoFileExcelFrag = findViewById(R.id.linearShowImgInfoAddNewDrugFileExcelByProxyFragId);
        linearRunRoleAddExl = findViewById(R.id.linearRunRoleAddNewDrugImportExlByProxyId);
        textImportProxyNameAr = findViewById(R.id.textImportProxyNameArByProxyId);
        textImportProxyNameEn = findViewById(R.id.textImportProxyNameEnByProxyId);
        textNoteProAddExl = findViewById(R.id.textNoteProAddNewDrugImportExlByProxyId);
        textProAddExl = findViewById(R.id.textProAddNewDrugImportExlByProxyId);
        progressAddPro = findViewById(R.id.progressProAddNewDrugImportExlByProxyId);
        progressNotePro = findViewById(R.id.progressNoteProAddNewDrugImportExlByProxyId);
        recyclerView = findViewById(R.id.recyclerImportAllAddNewDrugFileByProxyId);

        butDirectory = findViewById(R.id.butUpDirectoryAddNewDrugImportFileXlSxByProxyId);
        butSDCard = findViewById(R.id.btnImportAddNewDrugSDCardFileXlSxByProxyId);
        butInfoFile = findViewById(R.id.btnImportAddNewDrugInfoFileXlSxByProxyId);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Start idle, with the file list visible and both fragments and all progress views hidden.
        checkRun = true;
        checkFrag = false;
        fragImgExcel = false;

        linearImportFileExcelAll.setVisibility(View.VISIBLE);
        linearImportFileExcelFrag.setVisibility(View.GONE);
        linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        linearRunRoleAddExl.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        // Both fragments are declared in the layout, so they are looked up by id and only shown or
        // hidden through their container LinearLayouts.
        insertImportFileExcelDataByProxyFrag = (InsertImportFileExcelDataByProxyFrag) fragmentManager.findFragmentById(R.id.insertImportFileExcelDataByProxyFragId);
        showImgInfoAddNewDrugFileExcelByProxyFrag = (ShowImgInfoAddNewDrugFileExcelByProxyFrag) fragmentManager.findFragmentById(R.id.showImgInfoAddNewDrugFileExcelByProxyFragId);
        // Fills storagePermissions before any click can reach requestStoragePermission, which
        // passes that array on.
        checkVersionPermission();
        butDirectory.setOnClickListener(v -> {
            butBackListMemory();
        });
        butSDCard.setOnClickListener(v -> {
            butShowMemory();
        });
        butInfoFile.setOnClickListener(v -> {
            setBtnInfoFile();
        });
        setNameProxyAppId();

    }

    // START : Name of Proxy Id In Company APP
    private void setNameProxyAppId() {
        // Shows the Arabic and English names only when the record returned for the current proxy
        // id really has that id in getId1; each TextView stays as the layout set it when its name
        // is null or empty.
        ModelDirDrug mod = CheckAll.getProxyOnlyArEn(this, new CheckUser(this).proxyUserId());
        if (mod != null && mod.getModDirInt().getId1() == new CheckUser(this).proxyUserId()) {
            if (mod.getModDirStr().getName1() != null && !mod.getModDirStr().getName1().isEmpty()) {
                textImportProxyNameAr.setVisibility(View.VISIBLE);
                textImportProxyNameAr.setText(strLenEmp(mod.getModDirStr().getName1(), 200));
            }
            if (mod.getModDirStr().getName2() != null && !mod.getModDirStr().getName2().isEmpty()) {
                textImportProxyNameEn.setVisibility(View.VISIBLE);
                textImportProxyNameEn.setText(strLenEmp(mod.getModDirStr().getName2(), 200));
            }
        }
    }
    // END : Name of Proxy Id In Company APP

    @Override
    public void onProxyData(ModelProxy modelProxy) {
        if (modelProxy != null) {
            // Keys handled here: the add and end keys finish a preview or insert step, the back
            // key just returns to the file list, and the close key hides the help image; any other
            // key is ignored.
            switch (modelProxy.getModKey()) {
                case "addExcelAddNewRowProductByProxy":
                case "endExcelAddNewRowProductByProxy":
                    // Marked busy before addOFRunSQLiteFace, so clicks during the insert get the
                    // wait toast; each failure branch inside sets checkRun back to true.
                    checkRun = false;
                    linearImportFileExcelAll.setVisibility(View.VISIBLE);
                    linearImportFileExcelFrag.setVisibility(View.GONE);
                    addOFRunSQLiteFace(modelProxy.getModKey());
                    checkFrag = false;
                    break;
                // The preview fragment was left without adding, so the list comes back and no rows
                // are written.
                case "startBackAddFileExcelByProxyFrag":
                    linearImportFileExcelAll.setVisibility(View.VISIBLE);
                    linearImportFileExcelFrag.setVisibility(View.GONE);
                    checkFrag = false;
                    break;
                case "closeImgShowExcelByProxy":
                    linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);
                    fragImgExcel = false;
                    break;
            }
        }

    }

    /**
     * Opens the storage root only when both storage permissions are held; otherwise it requests
     * them and onRequestPermissionsResult opens the root on success.
     */
    private void butShowMemory() {
        if (checkStoragePermission()) {
            setShowMemory();
            onResume();
        } else {
            requestStoragePermission();
        }
    }

    private void setShowMemory() {
        if (checkBoolRun()) {
            count = 0;
            pathHistory = new ArrayList<>();
            // The root path comes from the EXTERNAL_STORAGE environment variable, and a new
            // history list drops any earlier navigation.
            pathHistory.add(count, System.getenv("EXTERNAL_STORAGE"));
            checkInternalStorage("");
        }
    }

    private void butBackListMemory() {
        if (checkStoragePermission()) {
            setBackListMemory();
        } else {

            requestStoragePermission();
        }
    }

    /**
     * Closes the topmost layer first: the help image, then the data preview, and only then moves
     * up one directory.
     */
    private void setBackListMemory() {
        if (fragImgExcel) {
            linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);
            fragImgExcel = false;
        } else if (checkFrag) {
            linearImportFileExcelAll.setVisibility(View.VISIBLE);
            linearImportFileExcelFrag.setVisibility(View.GONE);
            checkFrag = false;
        } else if (checkBoolRun()) {
            // At the root there is nothing to go up to, so the up button is hidden instead.
            if (count == 0) {
                butDirectory.setVisibility(View.INVISIBLE);
            } else {
                butDirectory.setVisibility(View.VISIBLE);
                // Pops the current path and lists the parent; the empty argument means the
                // NullPointerException branch of checkInternalStorage will not try to open a file.
                pathHistory.remove(count);
                count = count - 1;
                checkInternalStorage("");
            }
        }
    }

    private void setBtnInfoFile() {
        // Builds a five-line help text with the number 3, the column limit that setRowProduct
        // enforces, placed on the fourth line.
        String mes = MessageFormat.format("{0}\n{1}\n{2}\n{3}\n{4}\n", getString(R.string.info_file_excel), getString(R.string.resule_row_col),
                getString(R.string.start_col_num_all_row), 3, getString(R.string.add_product_new_drug_con_cel));
        setMesShowImgExcel(mes);
    }

    // START : Check Permission For Devices
    private void checkVersionPermission() {
        // Below API 23 the array stays null; checkStoragePermission returns true there, so
        // requestStoragePermission is never reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,};
        }
    }

    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both write and read must be granted; either one missing sends the caller to the
            // request.
            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    private void requestStoragePermission() {
        // Request code 501 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, storagePermissions, 501);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grandResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grandResults);
        if (requestCode == 501) {
            // Index 0 and 1 follow the order in storagePermissions, write then read, and both must
            // be granted before the root is listed.
            if (grandResults.length > 0 && grandResults[0] == PackageManager.PERMISSION_GRANTED
                    && grandResults[1] == PackageManager.PERMISSION_GRANTED) {
                setShowMemory();
            } else {
                setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read));
            }
        } else {
            setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read));
        }

    }
    // Final : Check Permission For Devices

    @Override
    public void onBackPressed() {
        // Closes the help image first; otherwise, when idle, goes up one directory, or finishes
        // the activity at the root.
        if (fragImgExcel) {
            linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);
            fragImgExcel = false;
        } else if (checkBoolRun()) {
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

    // START : Read Excel File
    @SuppressLint("NewApi")
    private String getCellAsString(Row row, int c, FormulaEvaluator formulaEvaluator) {
        // Returns the cell as text after formula evaluation, so a formula cell gives its computed
        // result. Boolean, numeric and string results are converted; any other result type gives
        // an empty string. Any NullPointerException, including the one from a null row, is caught
        // and also gives "".
        String value = "";
        try {
            Cell cell = row.getCell(c);
            if (cell != null) {
                CellValue cellValue = formulaEvaluator.evaluate(cell);
                switch (cellValue.getCellType()) {
                    case Cell.CELL_TYPE_BOOLEAN:
                        value = value + cellValue.getBooleanValue();
                        break;
                    case Cell.CELL_TYPE_NUMERIC:
                        // Numbers come through as doubles, so a cell holding 12 is returned as
                        // "12.0".
                        value = String.valueOf(cellValue.getNumberValue());
                        break;
                    case Cell.CELL_TYPE_STRING:
                        value = value + cellValue.getStringValue();
                        break;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return value;
    }

    private void checkFilePathXl(String path) {
        // Picks the parser by the text after the last dot: ".xls" uses HSSF and ".xlsx" uses XSSF.
        // Callers run checkExcelFileXlSx first, so a path without one of these endings does not
        // get here.
        String stringPath = path.substring(path.lastIndexOf("."));
        if (stringPath.equals(".xls")) {
            readExcelDataHSSF(path);
        } else if (stringPath.equals(".xlsx")) {
            readExcelDataXSSF(path);
        } else {
            setMesShowDialog(this, getString(R.string.close), getString(R.string.not_file_xls));
        }
    }

    // START : Read
    @SuppressLint("NewApi")
    private void readExcelDataHSSF(String filePath) {
        // Reads the first sheet of an .xls file. checkInt validates all rows before anything is
        // converted, and only on success does the row-by-row runner start. Each failure resets the
        // busy flag and the note views and shows the read-error dialog.
        try {
            listDataStrProduct.clear();
            // Busy from here, so list taps and back navigation are refused until a success path or
            // a catch block sets checkRun to true.
            checkRun = false;
            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);

            FileInputStream inputStream = new FileInputStream(filePath);
            HSSFWorkbook wb = new HSSFWorkbook(inputStream);
            HSSFSheet sheet = wb.getSheetAt(0);
            // Row count comes from CheckFileExcel, and both the validation loop and the runner
            // read rows from index 0 up to this count.
            int rowCount = CheckFileExcel.rowCount(sheet);
            FormulaEvaluator formulaEvaluator = wb.getCreationHelper().createFormulaEvaluator();

            // The HSSF sheet is passed with a null XSSF sheet, and the "excelH" key makes setRow
            // read only the HSSF one.
            boolean checkIntStartData = checkInt(rowCount, sheet, null, formulaEvaluator, "excelH");
            if (checkIntStartData) {
                progressNotePro.setVisibility(View.GONE);
                textNoteProAddExl.setText(getString(R.string.wait_check_data));
                // The first run() call happens right away on this thread; later ticks are posted
                // by the runner itself every 50 ms.
                new RunCheckDataFilesByProxy(this, rowCount, sheet, null, "excelH",
                        formulaEvaluator, linearRunRoleAddExl, textProAddExl, progressAddPro).run();
            }

        } catch (NumberFormatException n) {

            // The three catch blocks do the same reset, so any failure, including a parse error,
            // leaves the screen idle again with the read-error dialog shown.
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            setMesShowDialog(this, getString(R.string.close), getString(R.string.error_red_file));
        } catch (IOException n) {

            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            setMesShowDialog(this, getString(R.string.close), getString(R.string.error_red_file));
        } catch (Exception e) {

            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            setMesShowDialog(this, getString(R.string.close), getString(R.string.error_red_file));
        }

    }

    @SuppressLint("NewApi")
    private void readExcelDataXSSF(String filePathXlsx) {
        // Same flow as readExcelDataHSSF, using XSSF for .xlsx files and the "excelX" key, with
        // the HSSF sheet passed as null.
        try {
            listDataStrProduct.clear();
            checkRun = false;
            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);

            FileInputStream inputStream = new FileInputStream(filePathXlsx);
            XSSFWorkbook wb = new XSSFWorkbook(inputStream);
            XSSFSheet sheet = wb.getSheetAt(0);
            int rowCount = CheckFileExcel.rowCount(sheet);
            FormulaEvaluator formulaEvaluator = wb.getCreationHelper().createFormulaEvaluator();

            boolean checkIntStartData = checkInt(rowCount, null, sheet, formulaEvaluator, "excelX");
            if (checkIntStartData) {
                progressNotePro.setVisibility(View.GONE);
                textNoteProAddExl.setText(getString(R.string.wait_check_data));
                new RunCheckDataFilesByProxy(this, rowCount, null, sheet, "excelX",
                        formulaEvaluator, linearRunRoleAddExl, textProAddExl, progressAddPro).run();
            }
        } catch (NumberFormatException n) {

            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            setMesShowDialog(this, getString(R.string.close), getString(R.string.error_red_file));
        } catch (IOException n) {

            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            setMesShowDialog(this, getString(R.string.close), getString(R.string.error_red_file));
        } catch (Exception e) {

            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            setMesShowDialog(this, getString(R.string.close), getString(R.string.error_red_file));
        }
    }

    /**
     * Called by the runner after the last row; with no collected rows checkTypeAdd resets the
     * screen and shows the no-data dialog instead of the preview.
     */
    private void checkDataFrag() {
        if (checkTypeAdd()) {
            setAddExcelRowProduct();
        }
    }

    private void setAddExcelRowProduct() {
        // Copies each collected row's three strings into a new model with the current proxy's
        // Arabic and English names added, so the preview shows who the rows will belong to. If the
        // proxy lookup fails or its id differs, both names stay "".
        ArrayList<ModelProxy> list = new ArrayList<>();
        list.clear();
        String proxyNameAr = "";
        String proxyNameEn = "";
        ModelDirDrug mod = CheckAll.getProxyOnlyArEn(this, new CheckUser(this).proxyUserId());
        if (mod != null && mod.getModDirInt().getId1() == new CheckUser(this).proxyUserId()) {
            proxyNameAr = mod.getModDirStr().getName1();
            proxyNameEn = mod.getModDirStr().getName2();
        }
        for (ModelProxy pro : listDataStrProduct) {
            list.add(new ModelProxy(new ModStr(pro.getModStr().getName1(),
                    pro.getModStr().getName2(), pro.getModStr().getName3(), proxyNameAr, proxyNameEn)));
        }
        // The preview is shown and the screen is idle again; checkFrag lets the up button close it
        // with setBackListMemory.
        insertImportFileExcelDataByProxyFrag.setShowInfoDataFrag(list);
        linearImportFileExcelAll.setVisibility(View.GONE);
        linearImportFileExcelFrag.setVisibility(View.VISIBLE);
        checkRun = true;
        checkFrag = true;
    }

    private void addOFRunSQLiteFace(String key) {
        if (checkTypeAdd()) {
            checkDataListAdd(key);
        }
    }

    /**
     * The add key starts the insert only when checkImpData passes for the current user: non-empty,
     * with the required role, userId and proxyUserId above 0, and proxyUserId not 10. The end key
     * finishes the import.
     */
    private void checkDataListAdd(String key) {
        switch (key) {
            case "addExcelAddNewRowProductByProxy":
                if (checkImpData(getString(R.string.error_data_product),
                        new CheckUser(this).checkEmptyUser() && new CheckUser(this).roleProxyAdminOver() &&
                                new CheckUser(this).userId() > 0 && new CheckUser(this).proxyUserId() > 0 &&
                                new CheckUser(this).proxyUserId() != 10)) {

                    textNoteProAddExl.setVisibility(View.VISIBLE);
                    progressNotePro.setVisibility(View.GONE);
                    textNoteProAddExl.setText(getString(R.string.add_data_product));

                    // Gets the full list and its size, plus a model carrying the end key;
                    // onProxyData sends that key to finishEndAllProduct.
                    new RunCheckAddNewDrugSQLiteByProxy(this, listDataStrProduct.size(),
                            new ModelProxy("endExcelAddNewRowProductByProxy"),
                            listDataStrProduct, new CheckUser(this).proxyUserId(),
                            new CheckUser(this).userId(), linearRunRoleAddExl, textProAddExl,
                            progressAddPro).run();
                } else {
                    // The user check failed, so the screen goes back to idle without inserting.
                    checkRun = true;
                }
                break;
            case "endExcelAddNewRowProductByProxy":
                finishEndAllProduct();
                break;

        }
    }

    /**
     * Clears the note, shows a success toast, opens the data screen with intentProxyId 2 and
     * closes this activity.
     */
    private void finishEndAllProduct() {
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        textNoteProAddExl.setText("");

        setMesToastLong(this, getString(R.string.ok_done));
        checkRun = true;
        Intent intent = new Intent(this, AddAndUpdateDeleteAllDataDrugByProxy.class);
        intent.putExtra("intentProxyId", 2);
        startActivity(intent);
        finish();
    }
    // END : Read Excel File


    // START : Check Add To SQLite
    private boolean checkTypeAdd() {
        // Gatekeeper for both the preview and the insert step: an empty list resets to idle and
        // shows the no-data dialog.
        if (listDataStrProduct.size() > 0) {
            return true;
        } else {
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            setMesShowDialog(this, getString(R.string.close), getString(R.string.error_data_product));
            return false;
        }
    }

    // START : Check File Excel
    private void checkInternalStorage(String path) {
        // Lists the directory at pathHistory[count] into a new adapter. When that path is not a
        // listable directory, listFiles returns null and reading its length throws a
        // NullPointerException, which is used to treat the path as a chosen file.
        try {
            // When storage is not mounted only the dialog is shown, and file keeps its previous
            // value, which is then listed again.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                setMesShowDialog(this, getString(R.string.close), getString(R.string.not_data));
            } else {
                file = new File(pathHistory.get(count));
            }
            listFile = file.listFiles();
            // Create a String array for FilePathStrings
            filePathStrings = new String[listFile.length];

            // Create a String array for FileNameStrings
            fileNameStrings = new String[listFile.length];

            for (int i = 0; i < listFile.length; i++) {
                // Get the path of the file
                filePathStrings[i] = listFile[i].getAbsolutePath();
                // Get the name of the file
                fileNameStrings[i] = listFile[i].getName();
            }
            // A new adapter is set on every listing, so the arrays filled above are the ones it
            // holds.
            adapter = new RecyclerAddNewSDrugFile(filePathStrings, fileNameStrings);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            // The selected path is not a listable directory, so treat it as a file
            getDataListDirectory(path);
        }
    }

    /**
     * Runs after a failed listing: when the argument matches the current history entry, that path
     * is checked as an Excel file and read, then count steps back by one to the directory holding
     * it. An empty argument, as used by back navigation, does nothing.
     */
    private void getDataListDirectory(String path) {
        if (path != null && !path.isEmpty()) {
            lastDirectory = pathHistory.get(count);
            if (lastDirectory.equals(path)) {
                if (checkExcelFileXlSx(lastDirectory)) {
                    checkFilePathXl(lastDirectory);
                }
                count = count - 1;
            }
        }
    }

    private boolean checkExcelFileXlSx(String path) {
        // Case-sensitive suffix check; for example "a.XLSX" is rejected with the not-Excel dialog.
        if (path.substring(path.length() - 5).equals(".xlsx") || path.substring(path.length() - 4).equals(".xls")) {
            return true;
        } else {
            setMesShowDialog(this, getString(R.string.close), getString(R.string.not_file_xls));
            return false;
        }
    }


    // Capitalizes the first letter of a valid cell text, otherwise returns an empty string
    private String setStrCheck(String myStr, int start, int end) {
        String mes = "";
        // Example: "  aspirin TABS " is lowercased and trimmed to "aspirin tabs" for texStr; if it
        // passes, the result is "A" plus "spirin tabs", giving "Aspirin tabs".
        if (texStr(myStr.toLowerCase(Locale.getDefault()).trim(), start, end)) {
            mes = myStr.toUpperCase(Locale.getDefault()).trim().charAt(0)
                    + myStr.toLowerCase(Locale.getDefault()).trim().substring(1);
        }
        return mes;
    }


    // END : Check Add To SQLite


    private synchronized int checkTypeFileExcel(HSSFSheet hssfSheet, XSSFSheet xssfSheet, String excelSheetType, FormulaEvaluator formulaEvaluator, final int start) {
        // One runner tick: fetch row start from whichever sheet the key selects and convert it;
        // the return value is the next row index.
        Row row = setRow(hssfSheet, xssfSheet, start, excelSheetType);
        return setIntAllData(row, formulaEvaluator, start);
    }


    private synchronized int setIntAllData(Row row, FormulaEvaluator formulaEvaluator, int startData) {
        // A row is kept when its first or its second cell passes texStr with the 2..250 range; the
        // third cell uses 1..200. Each cell goes through setStrCheck, so a cell that fails becomes
        // "" in the stored row.
        if (texStr(getCellAsString(row, 0, formulaEvaluator), 2, 250) ||
                texStr(getCellAsString(row, 1, formulaEvaluator), 2, 250)) {
            listDataStrProduct.add(new ModelProxy(new ModStr(
                    setStrCheck(getCellAsString(row, 0, formulaEvaluator), 2, 250),
                    setStrCheck(getCellAsString(row, 1, formulaEvaluator), 2, 250),
                    setStrCheck(getCellAsString(row, 2, formulaEvaluator), 1, 200))));
        }
        // Always start + 1, so the runner reaches the row count even on skipped or null rows; a
        // null row reads as "" in every cell.
        return startData + 1;
    }

    /**
     * Returns null for an unknown key or a missing row; both callers handle null, setRowProduct by
     * skipping it and getCellAsString by catching the exception.
     */
    private Row setRow(HSSFSheet hssfSheet, XSSFSheet xssfSheet, int start, String excelSheetType) {
        Row row = null;
        switch (excelSheetType) {
            case "excelH":
                row = hssfSheet.getRow(start);
                break;
            case "excelX":
                row = xssfSheet.getRow(start);
                break;
        }
        return row;
    }

    /**
     * Shared guard for navigation and taps: while busy it shows the wait toast and refuses.
     */
    private boolean checkBoolRun() {
        if (checkRun) {
            return true;
        } else {
            setMesToastLong(this, getString(R.string.wait));
            return false;
        }
    }

    // Checks that every row has at most 3 cells and its first two cells are not both invalid
    @SuppressLint("NewApi")
    private boolean checkInt(int rowCount, HSSFSheet hssfSheet, XSSFSheet xssfSheet, FormulaEvaluator formulaEvaluator, String typeExcelHOrX) {
        // An empty sheet stops the read with its own dialog and resets to idle, so the runner is
        // only ever built with a count above zero.
        if (rowCount == 0) {
            setMesShowDialog(this, getString(R.string.close), getString(R.string.row_excel_empty));
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            return false;
        }
        return setRowProduct(rowCount, hssfSheet, xssfSheet, formulaEvaluator, typeExcelHOrX);

    }

    @SuppressLint("NewApi")
    private synchronized boolean setRowProduct(int rowCount, HSSFSheet hssfSheet, XSSFSheet xssfSheet, FormulaEvaluator formulaEvaluator, String excelSheetType) {
        // Rows are addressed by index 0..rowCount-1, where rowCount runs up to the last row.
        // Messages use the 1-based number, so index 0 is reported as row 1.
        for (int r = 0; r < rowCount; r++) {
            int row = r + 1;
            Row r1 = setRow(hssfSheet, xssfSheet, r, excelSheetType);
            // A missing (empty) row is skipped. More than 3 physical cells in any row rejects the
            // whole file. A row whose first two cells both fail setCheckStr also rejects it.
            if (r1 == null) {
                continue;
            } else if (r1.getPhysicalNumberOfCells() > 3) {
                // Reports the 1-based row number and the 3-cell limit; for example index 4 is
                // shown as row 5.
                setMesShowDialog(this, getString(R.string.close), getString(R.string.cel_row_not) + " " + row +
                        "\n" + getString(R.string.cel_row_larg) + " 3 " + getString(R.string.only) +
                        "\n" + getString(R.string.delete_cel_row));
                // Any rejection resets to idle so another file can be chosen.
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            } else if (setCheckStr(getCellAsString(r1, 0, formulaEvaluator)) &&
                    setCheckStr(getCellAsString(r1, 1, formulaEvaluator))) {
                setMesShowDialog(this, getString(R.string.close), getString(R.string.row_num)
                        + " " + row + "\n" + getString(R.string.add_pro_cell));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            }
        }

        // Reached only when no row was rejected.
        return true;
    }

    // START: Show Img Number Cel OF Excel
    public void setMesShowImgExcel(String mes) {
        // Help dialog: the negative button opens the sample-image fragment and the positive button
        // only closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mes);
        builder.setNegativeButton(getString(R.string.show_img), (dialog, which) -> {
            showFragmentShowImg();
        });
        builder.setPositiveButton(getString(R.string.close), (dialog, which) -> {

        });
        builder.create().show();
    }

    private void showFragmentShowImg() {
        // Set before the view is shown so the up and back keys close this overlay first.
        fragImgExcel = true;
        linearShowImgInfoFileExcelFrag.setVisibility(View.VISIBLE);
        showImgInfoAddNewDrugFileExcelByProxyFrag.getUriDataImgExcel(R.drawable.img_info_add_con);
    }
    // END: Show Img Number Cel OF Excel

    // START : RecyclerView Class
    public class RecyclerAddNewSDrugFile extends RecyclerView.Adapter<RecyclerAddNewSDrugFile.MyViewHolder> {
        /**
         * Both arrays come from the same listing and share indexes; the item count uses the path
         * array.
         */
        private final String[] fileListAbsolutePath;
        private final String[] fileListName;

        RecyclerAddNewSDrugFile(String[] fileListAbsolutePath,
                                String[] fileListName) {
            this.fileListAbsolutePath = fileListAbsolutePath;
            this.fileListName = fileListName;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_my_file, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.textUriFile.setText(fileListName[position]);
            // Clicking passes the absolute path, not the display name, so history holds full
            // paths.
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
     * Handles a tapped entry while idle: it pushes the path onto the history and tries to list it.
     * A file fails to list and goes on through getDataListDirectory to be read. If the tapped path
     * equals the current entry, it is read as a file directly.
     */
    private void setResultRecycler(String path) {
        if (checkBoolRun()) {
            butDirectory.setVisibility(View.VISIBLE);
            lastDirectory = pathHistory.get(count);
            if (lastDirectory.equals(path)) {
                if (checkExcelFileXlSx(lastDirectory)) {
                    checkFilePathXl(lastDirectory);
                }
            } else {
                // Example: at the root with count 0, tapping a folder makes count 1 and
                // pathHistory[1] that folder, which checkInternalStorage then lists.
                count = count + 1;
                pathHistory.add(count, path);
                checkInternalStorage(path);
            }
        }
    }

    /**
     * Delegates to setCheckBool with this activity and the error message; the insert runs only
     * when it returns true.
     */
    private boolean checkImpData(String mes, boolean check) {
        return setCheckBool(this, mes, check);
    }

    /**
     * Converts sheet rows into listDataStrProduct one per tick on the Handler's thread, updating a
     * progress bar and counter between ticks. It keeps only a weak reference to the activity and
     * stops posting once the activity is gone or finishing.
     */
    @SuppressWarnings("unchecked")
    private static class RunCheckDataFilesByProxy extends Handler implements Runnable {
        private final WeakReference<StartAddNewDrugImportFileExcelByProxy> reference;
        /**
         * Next row index to convert; it also serves as the progress value shown.
         */
        private int num = 0;
        private final int numAllSize;
        private final HSSFSheet startHSheet;
        private final XSSFSheet startXSheet;
        private final String typeExcel;
        private final FormulaEvaluator startFormulaEvaluator;
        /**
         * Set on the first run() call once the progress views are set up; with a size of 0 it
         * stays false and nothing is converted.
         */
        private boolean startCheck = false;
        private final LinearLayout linearStart;
        private final TextView textStartPro;
        private final ProgressBar progressStart;

        RunCheckDataFilesByProxy(StartAddNewDrugImportFileExcelByProxy activity, int size, HSSFSheet startSheet, XSSFSheet endSheet,
                                 String typeExcelSheet, FormulaEvaluator evaluator,
                                 LinearLayout linearLayout, TextView textPro, ProgressBar progressBar) {

            this.reference = new WeakReference<>(activity);
            this.numAllSize = size;
            this.startHSheet = startSheet;
            this.startXSheet = endSheet;
            this.typeExcel = typeExcelSheet;
            this.startFormulaEvaluator = evaluator;
            this.linearStart = linearLayout;
            this.textStartPro = textPro;
            this.progressStart = progressBar;
        }

        @Override
        public void run() {
            // Every tick checks the activity again, so a closed screen ends the chain without
            // touching its views or list.
            if (!(reference.get() == null || reference.get().isFinishing())) {
                if (this.numAllSize > 0) {
                    if (!startCheck) {
                        linearStart.setVisibility(View.VISIBLE);
                        progressStart.setMax(this.numAllSize);
                        progressStart.setProgress(0);
                        textStartPro.setText(String.valueOf(0));
                        startCheck = true;
                    }
                }
                if (startCheck) {
                    if (this.num < this.numAllSize) {
                        synchronized (this) {
                            // Example with 3 rows: ticks move num from 0 to 1, 2 and 3; the fourth
                            // run sees num == 3 and finishes.
                            this.num = reference.get().checkTypeFileExcel(startHSheet, startXSheet, typeExcel, startFormulaEvaluator, this.num);
                            textStartPro.setText(String.valueOf(this.num));
                            progressStart.setProgress(this.num);
                            // Schedules the next row 50 ms later instead of looping, so the
                            // progress views can update between rows.
                            this.postDelayed(this, 50);
                        }
                    } else {
                        // Drops any pending post of this runner, hides the progress row and hands
                        // the collected rows to checkDataFrag.
                        this.removeCallbacks(this);
                        linearStart.setVisibility(View.GONE);
                        reference.get().checkDataFrag();
                    }
                }
            }
        }
    }


}
