/*
 * Lets the user browse external storage, pick an .xls or .xlsx file and import the rows of its
 * first sheet as products or groups, in the mode named by the keyIntentClass intent extra. The
 * "lastItemDirectory" key handled in onMyOrder carries a chosen path. A directory path is pushed
 * on the pathHistory stack and listed. A file path goes to checkInt, which validates every row,
 * and then to RunCheckDataFiles, a Handler that parses one row per posted step into
 * listDataStrProduct, listDataStrGroup and listHashGroup. After parsing, ImportFileExcelFrag shows
 * the rows, and the "okAddFileExcelFrag" key starts checkDataListAdd, which hands the lists to
 * RunCheckOrderSQLite and moves through numbered steps on the setCheckNum keys, the same keys that
 * object receives. The checkRun flag is false while parsing or insertion runs, and checkBoolRun
 * refuses navigation until it is true again.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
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
import java.util.HashSet;
import java.util.Locale;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.check.check_file.CheckFileExcel;

import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Implements InterfaceMyOrder, so every event from the list, the preview fragment and the
 * insertion steps arrives as a ModelOrderAll whose key string selects a branch in onMyOrder.
 */
public class ImportMyDataOfFileExcel extends AppCompatActivity implements InterfaceMyOrder {
    Button  butDirectory, butSDCard;
    Button butInfoFile;
    TextView textNotPaidRoleGroup, textNotPaidRoleProdect, textNoteProAddExl, textProAddExl, textTypeSDCard, textTypeImportData;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    RecyclerMyFile adapter;
    /**
     * Index of the current directory in pathHistory. 0 is the storage root, and each step into a
     * directory adds one.
     */
    int count = 0;
    /**
     * Record id read from the intent extras. In "addExcelRowProductByGroup" mode it is used to
     * look up the target group through getShowProxyOenOnlyById, and it is attached to every parsed
     * product as a ModInt.
     */
    public int idIntentClass;
    /**
     * Import mode from the intent extras. Only "addExcelRowProduct", "addExcelRowProductByGroup"
     * and "addExcelRowGroup" are acted on; checkTypeAdd finishes the activity for any other value.
     */
    public String keyIntentClass;

    //for run thread
    boolean checkRun, checkFrag, fragImgExcel;

    /**
     * Entries of the directory being shown, refilled by each checkInternalStorage call.
     */
    File[] listFile;
    /**
     * Stack of visited directory paths. The entry at index count is the one listed, and going up
     * removes that entry before count is decremented.
     */
    ArrayList<String> pathHistory;
    /**
     * Parallel to filePathStrings: index i of both arrays describes the same entry of listFile,
     * and both are handed to RecyclerMyFile.
     */
    public String[] fileNameStrings;
    public String[] filePathStrings;
    /**
     * Directory being listed. It is only reassigned while storage is mounted, so otherwise it
     * keeps the previous directory.
     */
    File file;
    ProgressBar progressAddPro, progressNotePro;
    //shared
    LinearLayout linearImportFileExcelAll, linearRunRoleAddExl,
            linearImportFileExcelFrag,
            linearShowImgInfoFileExcelFrag;
    FragmentManager fragmentManager;

    /**
     * Both fragments are looked up by id in the inflated layout rather than created here, so the
     * layout must declare them for the preview and image calls to work.
     */
    ImportFileExcelFrag importFileExcelFrag;
    ShowImgInfoFileExcelFrag showImgInfoFileExcelFrag;
    /**
     * Last path read from the top of pathHistory, compared against a selected path to tell a file
     * selection from a directory.
     */
    String lastDirectory;

    //get permission
    private String[] storagePermissions;

    /**
     * Distinct group names from column 2 in "addExcelRowProduct" mode. Because it is a set, a
     * group shared by many products is counted and inserted once, and its size is the item count
     * for the group insertion step.
     */
    final HashSet<String> listHashGroup = new HashSet<>();
    /**
     * Rows parsed in "addExcelRowGroup" mode, shown in the preview as is and then inserted.
     */
    final ArrayList<ModelOrderAll> listDataStrGroup = new ArrayList<>();
    /**
     * Rows parsed in both product modes. An empty list stops the flow in checkTypeAdd.
     */
    final ArrayList<ModelOrderAll> listDataStrProduct = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.import_my_data_of_file_excel);
        // Both extras are read without a null check on getExtras, so the starting intent must
        // supply "idIntentClass" and "keyIntentClass".
        idIntentClass = getIntent().getExtras().getInt("idIntentClass");
        keyIntentClass = getIntent().getExtras().getString("keyIntentClass");

        linearImportFileExcelAll = findViewById(R.id.linearImportFileExcelAllId);
        linearImportFileExcelFrag = findViewById(R.id.linearImportFileExcelFragId);
        linearShowImgInfoFileExcelFrag = findViewById(R.id.linearShowImgInfoFileExcelFragId);
        linearRunRoleAddExl = findViewById(R.id.linearRunRoleAddImportExlId);
        textNoteProAddExl = findViewById(R.id.textNoteProAddImportExlId);
        textNotPaidRoleProdect = findViewById(R.id.textNotPaidRoleProdectImportExlId);
        textNotPaidRoleGroup = findViewById(R.id.textNotPaidRoleGroupImportExlId);
        textProAddExl = findViewById(R.id.textProAddImportExlId);
        textTypeSDCard = findViewById(R.id.textTypeSDCardImportFileXlSxId);
        textTypeImportData = findViewById(R.id.textTypeImportDataId);
        progressAddPro = findViewById(R.id.progressAddProAddImportExlId);
        progressNotePro = findViewById(R.id.progressNoteProAddImportExlId);

        recyclerView = findViewById(R.id.recyclerImportAllMyFileId);
        butDirectory = findViewById(R.id.butUpDirectoryImportFileXlSxId);
        butSDCard = findViewById(R.id.btnImportSDCardFileXlSxId);
        butInfoFile = findViewById(R.id.btnImportInfoFileXlSxId);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The list size does not depend on its content, so RecyclerView can skip relayout when a
        // new adapter is set.
        recyclerView.setHasFixedSize(true);

        // Starts idle: no parse or insertion is running yet, and no overlay is open.
        checkRun = true;
        checkFrag = false;
        fragImgExcel = false;

        // At start only the file list area is visible. The preview and image overlays are hidden
        // until a file has been parsed or the info dialog asks for the image.
        linearImportFileExcelAll.setVisibility(View.VISIBLE);
        linearImportFileExcelFrag.setVisibility(View.GONE);
        linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);

        textNoteProAddExl.setText("");
        textNoteProAddExl.setVisibility(View.GONE);

        progressNotePro.setVisibility(View.GONE);
        linearRunRoleAddExl.setVisibility(View.GONE);

        textNotPaidRoleProdect.setText("");
        textNotPaidRoleProdect.setVisibility(View.GONE);

        textNotPaidRoleGroup.setText("");
        textNotPaidRoleGroup.setVisibility(View.GONE);

        // Fragments are read from the support fragment manager, matching the AppCompatActivity
        // base.
        fragmentManager = getSupportFragmentManager();
        importFileExcelFrag = (ImportFileExcelFrag) fragmentManager.findFragmentById(R.id.importFileExcelFragId);
        showImgInfoFileExcelFrag = (ShowImgInfoFileExcelFrag) fragmentManager.findFragmentById(R.id.showImgInfoFileExcelFragId);

        //enable runtime storage permission
        checkVersionPermission();

        // The up button goes up one directory, or first closes an open overlay; see
        // setBackListMemory.
        butDirectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butBackListMemory();
            }
        });

        // Lists the storage root, asking for the storage permissions first if they are missing.
        butSDCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butShowMemory();
            }
        });

        // Shows the expected column layout for the current mode, with an option to view a sample
        // image.
        butInfoFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnInfoFile();
            }
        });
        //check intent class
        checkIntentClass(keyIntentClass);
    }

    /**
     * With permission it lists the root at once. Without it the request is made, and
     * onRequestPermissionsResult lists the root after the grant.
     */
    private void butShowMemory() {
        if (checkStoragePermission()) {
            setShowMemory();
            //reload/refresh file
            onResume();
        } else {
            // request for storage permission
            requestStoragePermission();
        }
    }

    //setshow
    private void setShowMemory() {
        //run after data thread done check row files
        if (checkBoolRun()) {
            // Clears any paid-limit notes left by an earlier insertion before a new browse begins.
            textNotPaidRoleProdect.setText("");
            textNotPaidRoleProdect.setVisibility(View.GONE);
            textNotPaidRoleGroup.setText("");
            textNotPaidRoleGroup.setVisibility(View.GONE);
            //get all internal storage files
            count = 0;
            // A fresh stack whose only entry is the root path, so the up button and back both stop
            // here.
            pathHistory = new ArrayList<>();
            // The root comes from the EXTERNAL_STORAGE environment variable, placed at index 0.
            pathHistory.add(count, System.getenv("EXTERNAL_STORAGE"));
            // An empty string means a failed listing is not treated as a file selection, because
            // getDataListDirectory ignores empty input.
            checkInternalStorage("");
        }
    }

    /**
     * Same permission gate as butShowMemory, used by the up button.
     */
    private void butBackListMemory() {
        if (checkStoragePermission()) {
            setBackListMemory();
        } else {
            // request for storage permission
            requestStoragePermission();
        }
    }

    /**
     * Closes the topmost open layer first: the sample-image overlay, then the parsed-data preview.
     * Only when neither is open does it move up a directory, and only when no work is running.
     */
    private void setBackListMemory() {
        if (fragImgExcel) {
            linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);
            fragImgExcel = false;
        } else if (checkFrag) {
            linearImportFileExcelAll.setVisibility(View.VISIBLE);
            linearImportFileExcelFrag.setVisibility(View.GONE);
            checkFrag = false;
        } else {
            //run after data thread done check row files
            if (checkBoolRun()) {
                // At the root there is nothing above, so the up button is hidden instead.
                if (count == 0) {
                    butDirectory.setVisibility(View.INVISIBLE);
                } else {
                    butDirectory.setVisibility(View.VISIBLE);
                    // Pops the top entry. Example: with count 2 it removes index 2, sets count to
                    // 1 and relists pathHistory[1].
                    pathHistory.remove(count);
                    count -= 1;
                    checkInternalStorage("");
                }
            }
        }
    }

    /**
     * The info text and its sample image depend only on keyIntentClass.
     */
    private void setBtnInfoFile() {
        //check intent info class
        checkIntentInfoClass(keyIntentClass);
    }

    //enable runtime storage permission
    private void checkVersionPermission() {
        //check version >= marshmallow
        //Android 6.0 and higher, need to request runtime permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //permission for external storage
            storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    //check permission for getting external storage
    private boolean checkStoragePermission() {
        //check version >= marshmallow
        //Android 6.0 and higher, need to request runtime permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both the write and read permissions must be granted for browsing to go ahead.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    (PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED)) {
                return true;
            } else {
                //permission does not arrived
                return false;
            }
        } else {
            //in earlier version of android version 6.0 does not require runtime permission for external storage
            return true;
        }
    }

    //request runtime storage permission
    private void requestStoragePermission() {
        // Request code 501 is the one matched in onRequestPermissionsResult. On versions before
        // Android 6.0 storagePermissions is never set, but checkStoragePermission returns true
        // there, so this call is not reached.
        ActivityCompat.requestPermissions(this, storagePermissions, 501);
    }

    //handle permissions results
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the superclass first so that fragments also get their permission
        // callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 501 is the code used in requestStoragePermission. Results for any other code fall
        // through to the denial dialog.
        if (requestCode == 501) {
            //grantResults is an array, we can insert more permissions to check
            //check all permission are allowd
            boolean writeAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Read only when writeAccepted is true. Indexes follow the order in
            // storagePermissions: write is 0 and read is 1.
            boolean readAccepted = writeAccepted && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            // After a grant the root is listed straight away, so the user does not have to press
            // the button again.
            if (writeAccepted && readAccepted) {
                //permission enabled
                //get all internal storage files
                setShowMemory();
            } else {
                //if permission is denied
                SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                        getString(R.string.close), getString(R.string.not_write_read));
            }
        } else {
            // Any other request code shows the same storage-denied dialog.
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                    getString(R.string.close), getString(R.string.not_write_read));
        }
    }

    /**
     * Closes the image overlay first. After that, unlike the up button, it does not check
     * checkFrag: it moves up a directory, or at the root finishes the activity, and only while
     * checkRun allows it.
     */
    @Override
    public void onBackPressed() {
        if (fragImgExcel) {
            linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);
            fragImgExcel = false;
        } else {
            //run after data thread done check row files
            if (checkBoolRun()) {
                //back home
                if (count == 0) {
                    // At the root of the stack, back leaves the activity.
                    this.finish();
                } else {
                    //back directory
                    butDirectory.setVisibility(View.VISIBLE);
                    // Same pop as setBackListMemory: drop the top path, step count down and relist
                    // the parent directory.
                    pathHistory.remove(count);
                    count -= 1;
                    checkInternalStorage("");
                }
            }
        }
    }

    /**
     * Returns a cell's text for validation and parsing. Formulas are evaluated first, so a formula
     * cell yields its computed result. A missing cell, or a blank, error or other result type,
     * gives "".
     */
    private String getCellAsString(Row row, int c, FormulaEvaluator formulaEvaluator) {
        String value = "";
        try {
            Cell cell = row.getCell(c);
            if (cell != null) {
                // evaluate returns the computed value for formula cells and the stored value
                // otherwise, so one switch covers both.
                CellValue cellValue = formulaEvaluator.evaluate(cell);
                switch (cellValue.getCellType()) {
                    case Cell.CELL_TYPE_BOOLEAN:
                        value = "" + cellValue.getBooleanValue();
                        break;
                    case Cell.CELL_TYPE_NUMERIC:
                        double numericValue = cellValue.getNumberValue();
                        // Numbers keep Java's double formatting: a cell holding 12 becomes "12.0",
                        // and this string is what CheckDataFile sees.
                        value = "" + numericValue;
                        break;
                    case Cell.CELL_TYPE_STRING:
                        value = "" + cellValue.getStringValue();
                        break;
                    default:
                }
            }
        } catch (NullPointerException e) {
            // A null row from an empty sheet row reaches here through row.getCell. The exception
            // is caught, so every cell of such a row reads as "".
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Chooses the parser from the text after the last dot. Example: "/storage/list.xlsx" gives
     * ".xlsx" and goes to readExcelDataXSSF. Any other ending shows the not-Excel dialog.
     */
    private void checkFilePathXl(String filepath) {
        //check file type xls
        if (filepath.substring(filepath.lastIndexOf(".")).equals(".xls")) {
            //for xls files
            readExcelDataHSSF(filepath);
        } else if (filepath.substring(filepath.lastIndexOf(".")).equals(".xlsx")) {
            //for xlsx files
            readExcelDataXSSF(filepath);
        } else {
            // Reached only when the text after the last dot is neither ".xls" nor ".xlsx".
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                    getString(R.string.close), getString(R.string.not_file_xls));
        }
    }

    //read xls data file
    private void readExcelDataHSSF(String filepath) {
        // Reads a legacy .xls file. The lists are cleared first so a second import does not add to
        // rows from an earlier file.
        try {
            listDataStrProduct.clear();
            listHashGroup.clear();
            listDataStrGroup.clear();
            // Blocks navigation from here until validation fails, an exception is caught, or the
            // later steps set checkRun back to true.
            checkRun = false;
            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);
            // The stream is opened on the path selected in onMyOrder or getDataListDirectory.
            FileInputStream inputStream = new FileInputStream(filepath);
            HSSFWorkbook workbook = new HSSFWorkbook(inputStream);
            // Only the first sheet is read; any other sheets are ignored.
            HSSFSheet sheet = workbook.getSheetAt(0);
            // CheckFileExcel.rowCount decides how many row indexes the validation loop and
            // RunCheckDataFiles will visit.
            int rowsCount = CheckFileExcel.rowCount(sheet);
            // One evaluator per workbook is shared by validation and parsing, so formula cells are
            // computed the same way in both passes.
            HSSFFormulaEvaluator formulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();
            // Validates every row before anything is parsed, so a bad row rejects the whole file
            // with no partial data. The XSSF sheet argument is null because typeExcel "excelH"
            // makes setRow use the HSSF sheet.
            boolean checkRow = checkInt(keyIntentClass, rowsCount, sheet, null, formulaEvaluator, "excelH");
            // false means checkInt already showed its dialog and reset the UI, so nothing else is
            // needed here.
            if (checkRow) {
                progressNotePro.setVisibility(View.GONE);
                textNoteProAddExl.setText(getString(R.string.wait_check_data));
                // Parsing runs in steps through this Handler, keeping the progress bar and counter
                // updated between rows.
                RunCheckDataFiles runCheckDataFiles = new RunCheckDataFiles(
                        ImportMyDataOfFileExcel.this,
                        rowsCount, sheet, null,
                        "excelH", formulaEvaluator,
                        linearRunRoleAddExl, textProAddExl,
                        progressAddPro);

                // The first step runs now on the calling thread, and later steps are posted to the
                // Handler, which is bound to this thread's looper.
                runCheckDataFiles.run();
            }

        } catch (NumberFormatException | IOException e) {
            // Any read failure undoes the busy state and shows the read-error dialog, so the user
            // can choose another file.
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                    getString(R.string.error_red_file));
        } catch (Exception e) {
            // Other exceptions get the same reset and dialog as I/O and number-format errors.
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                    getString(R.string.error_red_file));
        }
    }

    //read xlsx data file
    private void readExcelDataXSSF(String filepath) {
        // Reads an .xlsx file the same way readExcelDataHSSF reads .xls, using the XSSF classes
        // and the "excelX" tag.
        try {
            listDataStrProduct.clear();
            listHashGroup.clear();
            listDataStrGroup.clear();
            checkRun = false;
            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);
            FileInputStream inputStream = new FileInputStream(filepath);
            XSSFWorkbook workbook = new XSSFWorkbook(inputStream);
            XSSFSheet sheet = workbook.getSheetAt(0);
            int rowsCount = CheckFileExcel.rowCount(sheet);
            XSSFFormulaEvaluator formulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();
            // The HSSF sheet argument is null here because "excelX" makes setRow read from the
            // XSSF sheet.
            boolean checkRow = checkInt(keyIntentClass, rowsCount, null, sheet, formulaEvaluator, "excelX");
            if (checkRow) {
                progressNotePro.setVisibility(View.GONE);
                textNoteProAddExl.setText(getString(R.string.wait_check_data));
                RunCheckDataFiles runCheckDataFiles = new RunCheckDataFiles(ImportMyDataOfFileExcel.this, rowsCount,
                        null, sheet, "excelX", formulaEvaluator,
                        linearRunRoleAddExl, textProAddExl,
                        progressAddPro);

                runCheckDataFiles.run();
            }

        } catch (NumberFormatException | IOException e) {
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                    getString(R.string.error_red_file));
        } catch (Exception e) {
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                    getString(R.string.error_red_file));
        }
    }

    /**
     * Entry for the follow-up steps of insertion. checkTypeAdd re-checks that the list for the
     * current mode still has rows before the step key is acted on.
     */
    private void addOFRunSQLiteFace(String setCheckNumRow) {
        if (checkTypeAdd()) {
            //check if data size of sent any error
            checkDataListAdd(setCheckNumRow);
        }
    }

    /**
     * Called by RunCheckDataFiles once every row index has been visited, to show what was parsed.
     */
    private void checkDataFrag() {
        if (checkTypeAdd()) {
            //check show type data in frag
            checkShowTypeDataFrag();
        }
    }

    /**
     * Chooses the preview builder from the mode. checkTypeAdd has already finished the activity
     * for any unknown mode, so only these three cases can arrive.
     */
    private synchronized void checkShowTypeDataFrag() {
        switch (keyIntentClass) {
            case "addExcelRowProduct":
                //add all row product
                setAddExcelRowProduct();
                break;
            case "addExcelRowProductByGroup":
                //add all row product by group
                setAddExcelRowProductByGroup();
                break;
            case "addExcelRowGroup":
                //add all row group
                setAddExcelRowGroup();
                break;
        }
    }

    //showAllData
    private void setAddExcelRowProduct() {
        // Builds display copies of the parsed products and puts default group labels where column
        // 2 was empty, leaving listDataStrProduct itself unchanged.
        ArrayList<ModelOrderAll> list = new ArrayList<>();
        //clear
        list.clear();

        for (ModelOrderAll modelOrderAll : listDataStrProduct) {
            // name3 holds column 2 and name4 holds column 3. Both group slots are passed through
            // nameStrGroup and nameStrShGroup so that an empty group shows a fixed label.
            ModelOrderAll model = new ModelOrderAll(new ModStr(
                    modelOrderAll.getModStr().getName1(),
                    modelOrderAll.getModStr().getName2(),
                    nameStrGroup(modelOrderAll.getModStr().getName3()),
                    nameStrShGroup(modelOrderAll.getModStr().getName3(), modelOrderAll.getModStr().getName4()),
                    modelOrderAll.getModStr().getName5(),
                    modelOrderAll.getModStr().getName6(),
                    modelOrderAll.getModStr().getName7(),
                    modelOrderAll.getModStr().getName8(),
                    modelOrderAll.getModStr().getName9()
            )
            );
            list.add(model);
        }
        // "showAllData" tells the fragment to show full product rows, unlike "showGroupOnly".
        importFileExcelFrag.setShowInfoDataFrag(list, "showAllData");
        linearImportFileExcelAll.setVisibility(View.GONE);
        linearImportFileExcelFrag.setVisibility(View.VISIBLE);
        // Parsing is over, so navigation is allowed again. checkFrag makes the next up press close
        // the preview instead of changing directory.
        checkRun = true;
        checkFrag = true;
    }

    /**
     * Returns the group name as is, or a fixed default group label when it is empty.
     */
    private String nameStrGroup(String str) {
        if (!str.isEmpty()) {
            return str;
        } else {
            return "المجموعة الأولى غير مصنفة";
        }
    }

    /**
     * Keyed on the first argument: when the group name is non-empty it returns the second
     * argument, otherwise a fixed default label. Example: ("", "x") returns the label, and
     * ("Pain", "x") returns "x".
     */
    private String nameStrShGroup(String str, String str1) {
        String strGroup;
        if (!str.isEmpty()) {
            return str1;
        } else {
            strGroup = "المجموعة الأولى";
            return strGroup;
        }
    }

    //setAddExcelRowProductByGroup
    private void setAddExcelRowProductByGroup() {
        // Builds the preview for import into one existing group. Every row gets the same two group
        // fields, taken from the database record of idIntentClass.
        String str1 = "";
        String str2 = "";

        // The database helper is opened here and closed at the end of this method.
        DataBaseUserSQLite dbUserEmpty = new DataBaseUserSQLite(this);
        //only one proxy
        ModelOrderAll modelOrderAllBase = dbUserEmpty.getShowProxyOenOnlyById(idIntentClass);
        // When no record matches idIntentClass, both group fields stay "" for every row.
        if (modelOrderAllBase != null) {
            str1 = modelOrderAllBase.getModStr().getName1();
            str2 = modelOrderAllBase.getModStr().getName2();
        }

        ArrayList<ModelOrderAll> list = new ArrayList<>();
        //clear
        list.clear();

        for (ModelOrderAll modelOrderAll : listDataStrProduct) {
            String strP1 = modelOrderAll.getModStr().getName1();
            String strP2 = modelOrderAll.getModStr().getName2();
            String strP3 = modelOrderAll.getModStr().getName3();
            String strP4 = modelOrderAll.getModStr().getName4();
            String strP5 = modelOrderAll.getModStr().getName5();
            String strP6 = modelOrderAll.getModStr().getName6();
            String strP7 = modelOrderAll.getModStr().getName7();
            // Reorders the fields: product columns 0 and 1, then the group's name1 and name2, then
            // product columns 2 to 6. This gives the same nine-slot layout as in
            // "addExcelRowProduct" mode.
            ModStr model1Str = new ModStr(strP1, strP2, str1, str2, strP3, strP4, strP5, strP6, strP7);
            ModelOrderAll model1 = new ModelOrderAll(model1Str);
            list.add(model1);
        }
        importFileExcelFrag.setShowInfoDataFrag(list, "showAllData");
        linearImportFileExcelAll.setVisibility(View.GONE);
        linearImportFileExcelFrag.setVisibility(View.VISIBLE);
        checkFrag = true;
        checkRun = true;
        // Closes the database handle opened at the start of this method.
        dbUserEmpty.dbUser.close();
    }

    //showGroupOnly
    private void setAddExcelRowGroup() {
        // The group list itself is handed to the fragment, with no copy made.
        importFileExcelFrag.setShowInfoDataFrag(listDataStrGroup, "showGroupOnly");
        linearImportFileExcelAll.setVisibility(View.GONE);
        linearImportFileExcelFrag.setVisibility(View.VISIBLE);
        checkFrag = true;
        checkRun = true;
    }

    /**
     * Starts insertion at step 0 after the user confirms the preview.
     */
    private void addOFRunSQLite() {
        if (checkTypeAdd()) {
            //check if data size of sent any error
            checkDataListAdd("setCheckNumRowStart");
        }
    }

    //if data size of sent any error
    private void checkDataListAdd(String setCheckNumRow) {
        // Turns a step key into a step number. An unknown key gives -1, which matches no case
        // below, so nothing happens.
        int checkNum;
        switch (setCheckNumRow) {
            case "setCheckNumOnlyRowGroup":
                checkNum = 2;
                break;
            case "setCheckNumRowGroup":
                checkNum = 1;
                break;
            case "setCheckNumRowProduct":
                checkNum = 4;
                break;
            case "setCheckNumRowStart":
                checkNum = 0;
                break;
            case "setCheckNumRowProductByGroup":
                checkNum = 3;
                break;
            default:
                checkNum = -1;
                break;
        }

        // Steps: 0 starts the mode's first insertion, 1 inserts products after their groups, 2 and
        // 3 end on the group list, and 4 ends on the product list.
        switch (checkNum) {
            case 0:
                // At step 0 the mode decides what is inserted first and which key the next step
                // carries.
                switch (keyIntentClass) {
                    case "addExcelRowGroup":
                        //add all row group
                        if (CheckPaidOrder.checkGroupRowUser(ImportMyDataOfFileExcel.this)) {
                            //size not 0
                            textNoteProAddExl.setVisibility(View.VISIBLE);
                            // Text mode replaces the spinner while RunCheckOrderSQLite shows its
                            // own progress.
                            progressNotePro.setVisibility(View.GONE);
                            textNoteProAddExl.setText(getString(R.string.add_data_group));
                            //check if data size of sent any error
                            new RunCheckOrderSQLite(ImportMyDataOfFileExcel.this, listDataStrGroup.size(),
                                    new ModelOrderAll("setCheckNumOnlyRowGroup"), listHashGroup,
                                    listDataStrGroup, linearRunRoleAddExl, textProAddExl,
                                    textNotPaidRoleProdect, textNotPaidRoleGroup,
                                    progressAddPro).run();
                        } else {
                            // When CheckPaidOrder.checkGroupRowUser returns false, nothing is
                            // inserted and the screen goes back to idle.
                            checkRun = true;
                            textNoteProAddExl.setVisibility(View.GONE);
                            textNoteProAddExl.setText("");
                            progressNotePro.setVisibility(View.GONE);
                        }
                        break;
                    // Product mode inserts the distinct groups first: the count is
                    // listHashGroup.size(), and the key "setCheckNumRowGroup" leads to step 1,
                    // which inserts the products.
                    case "addExcelRowProduct":
                        //add all row product, groups first
                        if (CheckPaidOrder.checkGroupRowUser(ImportMyDataOfFileExcel.this)) {
                            //size not 0
                            textNoteProAddExl.setVisibility(View.VISIBLE);
                            progressNotePro.setVisibility(View.GONE);
                            textNoteProAddExl.setText(getString(R.string.add_data_group));
                            //check if data size of sent any error
                            new RunCheckOrderSQLite(ImportMyDataOfFileExcel.this, listHashGroup.size(),
                                    new ModelOrderAll("setCheckNumRowGroup"), listHashGroup,
                                    listDataStrProduct, linearRunRoleAddExl, textProAddExl,
                                    textNotPaidRoleProdect, textNotPaidRoleGroup,
                                    progressAddPro).run();
                        } else {
                            // Same reset as the group branch when the group check returns false.
                            checkRun = true;
                            textNoteProAddExl.setVisibility(View.GONE);
                            textNoteProAddExl.setText("");
                            progressNotePro.setVisibility(View.GONE);
                        }
                        break;
                    // The target group already exists, so products are inserted directly, gated by
                    // checkProRowUser. The key "setCheckNumRowProductByGroup" leads to step 3.
                    case "addExcelRowProductByGroup":
                        //add all row product by group
                        if (CheckPaidOrder.checkProRowUser(ImportMyDataOfFileExcel.this)) {
                            //size not 0
                            textNoteProAddExl.setVisibility(View.VISIBLE);
                            progressNotePro.setVisibility(View.GONE);
                            textNoteProAddExl.setText(getString(R.string.add_data_product));
                            //check if data size of sent any error
                            new RunCheckOrderSQLite(ImportMyDataOfFileExcel.this, listDataStrProduct.size(),
                                    new ModelOrderAll("setCheckNumRowProductByGroup"), listHashGroup,
                                    listDataStrProduct, linearRunRoleAddExl, textProAddExl,
                                    textNotPaidRoleProdect, textNotPaidRoleGroup,
                                    progressAddPro).run();
                        } else {
                            // When CheckPaidOrder.checkProRowUser returns false, insertion stops
                            // here and the screen goes back to idle.
                            checkRun = true;
                            textNoteProAddExl.setVisibility(View.GONE);
                            textNoteProAddExl.setText("");
                            progressNotePro.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
            // Step 1, reached after the groups of "addExcelRowProduct" mode were inserted, now
            // inserts every product row.
            case 1:
                //groups done, add all product
                if (CheckPaidOrder.checkProRowUser(ImportMyDataOfFileExcel.this)) {
                    //size not 0
                    textNoteProAddExl.setVisibility(View.VISIBLE);
                    progressNotePro.setVisibility(View.GONE);
                    textNoteProAddExl.setText(getString(R.string.add_data_product));
                    //check if data size of sent any error
                    new RunCheckOrderSQLite(ImportMyDataOfFileExcel.this, listDataStrProduct.size(),
                            new ModelOrderAll("setCheckNumRowProduct"), listHashGroup,
                            listDataStrProduct, linearRunRoleAddExl, textProAddExl,
                            textNotPaidRoleProdect, textNotPaidRoleGroup,
                            progressAddPro).run();
                } else {
                    // Same idle reset when the product check returns false.
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                }
                break;
            // Steps 2 and 3 fall through to the same ending, so by-group product imports also
            // finish on the group list.
            case 2:
                //all group only
            case 3:
                //all product by id group
                //finish end add all group
                finishEndGroup();
                break;
            // Step 4 is reached only through "setCheckNumRowProduct", after step 1.
            case 4:
                //finish end add all product
                finishEndAllProduct();
                break;
        }

    }

    //finish end add all product
    private void finishEndAllProduct() {
        // Ends a product import: resets the status text, shows a done toast, then replaces this
        // screen with the product list.
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        SetAllMethodApp.setMesToastLong(ImportMyDataOfFileExcel.this, getString(R.string.ok_done));
        checkRun = true;
        // finish() runs right after starting the next activity, so back from there does not return
        // to the importer.
        Intent intent = new Intent(ImportMyDataOfFileExcel.this, ShowAllDrugAddUpdateMyOrder.class);
        startActivity(intent);
        finish();
    }

    //finish end add all group
    private void finishEndGroup() {
        // Ends a group or by-group import the same way, but opens the group list.
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        SetAllMethodApp.setMesToastLong(ImportMyDataOfFileExcel.this, getString(R.string.ok_done));
        checkRun = true;
        Intent intent = new Intent(ImportMyDataOfFileExcel.this, ShowMyAllGroup.class);
        startActivity(intent);
        finish();
    }

    /**
     * Checks that the list used by the current mode has rows. The two product modes share one
     * branch through the case fall-through. An empty list shows an error dialog and returns false.
     */
    private boolean checkTypeAdd() {
        //check type add
        switch (keyIntentClass) {
            case "addExcelRowProduct":
                //add all row product
            case "addExcelRowProductByGroup":
                //add all row product by group
                if (listDataStrProduct.size() <= 0) {
                    //size is 0
                    checkRun = true;
                    // Resets the busy state before the dialog so the user can pick another file.
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                            getString(R.string.error_data_product));
                    return false;
                } else {
                    return true;
                }
            case "addExcelRowGroup":
                //add all row group
                if (listDataStrGroup.size() <= 0) {
                    //size is 0
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                            getString(R.string.error_data_group));
                    return false;
                } else {
                    return true;
                }
            default:
                // An unknown mode cannot import anything, so the activity closes after a toast.
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                SetAllMethodApp.setMesToastLong(ImportMyDataOfFileExcel.this, getString(R.string.not_stand_add));
                finish();
                return false;
        }
    }

    //check/get internal storage files
    private void checkInternalStorage(String str) {
        // Lists pathHistory[count]. When that path is a file, File.listFiles returns null and
        // reading its length throws NullPointerException. The catch then forwards str to
        // getDataListDirectory, which treats it as a file selection.
        try {
            // When storage is not mounted a dialog is shown, but the code below still lists
            // whatever file already holds.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                        getString(R.string.close), getString(R.string.not_data));
            } else {
                // The top of the stack is the directory to list.
                file = new File(pathHistory.get(count));
            }

            // Null for a path that is not a directory; see the catch below.
            listFile = file.listFiles();

            // Both arrays are sized to the entry count, so an empty directory gives an empty list
            // and not an error.
            filePathStrings = new String[listFile.length];
            fileNameStrings = new String[listFile.length];

            for (int i = 0; i < listFile.length; i++) {
                filePathStrings[i] = listFile[i].getAbsolutePath();
                fileNameStrings[i] = listFile[i].getName();
            }
            // A new adapter is created for every listing, so no old entries remain.
            adapter = new RecyclerMyFile(this, filePathStrings, fileNameStrings);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } catch (NullPointerException e) {
            //not a directory, or no file selected
            getDataListDirectory(str);
        }
    }

    /**
     * A null event is ignored. Otherwise the key chooses the action, and the setCheckNum keys
     * continue the insertion steps.
     */
    @Override
    public void onMyOrder(ModelOrderAll modelOrderAll) {
        if (modelOrderAll != null) {
            switch (modelOrderAll.getKeyOrder()) {
                // A selected list entry: name1 holds its path. Ignored while checkRun is false.
                case "lastItemDirectory":
                    //run after data thread done check row files
                    if (checkBoolRun()) {
                        butDirectory.setVisibility(View.VISIBLE);
                        // The path currently on top of the stack.
                        lastDirectory = pathHistory.get(count);
                        // Equal only when the selected path is already on top, that is, a file
                        // that getDataListDirectory did not pop. Such a path is checked and opened
                        // as Excel.
                        if (lastDirectory.equals(modelOrderAll.getModStr().getName1())) {
                            //check excel file xls and xlsx
                            boolean checkFileXlSx = checkExcelFileXlSx(lastDirectory);
                            if (checkFileXlSx) {
                                //check filepath xls and xlsx
                                checkFilePathXl(lastDirectory);
                            }
                        } else {
                            // Pushes the selected path and lists it. If it is a file, listing
                            // fails and getDataListDirectory opens it instead.
                            count += 1;
                            pathHistory.add(count, modelOrderAll.getModStr().getName1());
                            checkInternalStorage(modelOrderAll.getModStr().getName1());
                        }
                    }
                    break;
                // The preview was accepted: block navigation, show the file list area again and
                // begin insertion at step 0.
                case "okAddFileExcelFrag":
                    // Set before addOFRunSQLite so navigation stays blocked while the insertion
                    // steps run.
                    checkRun = false;
                    linearImportFileExcelAll.setVisibility(View.VISIBLE);
                    linearImportFileExcelFrag.setVisibility(View.GONE);
                    //Add
                    addOFRunSQLite();
                    // Cleared after insertion starts, since the preview is hidden now.
                    checkFrag = false;
                    break;
                // The preview was dismissed without importing; the parsed lists stay until the
                // next file is read.
                case "backAddFileExcelFrag":
                    linearImportFileExcelAll.setVisibility(View.VISIBLE);
                    linearImportFileExcelFrag.setVisibility(View.GONE);
                    checkFrag = false;
                    break;
                // Each step key passes to addOFRunSQLiteFace, where checkDataListAdd maps it to a
                // step number.
                case "setCheckNumOnlyRowGroup":
                    addOFRunSQLiteFace(modelOrderAll.getKeyOrder());
                    break;
                case "setCheckNumRowProductByGroup":
                    addOFRunSQLiteFace(modelOrderAll.getKeyOrder());
                    break;
                case "setCheckNumRowGroup":
                    addOFRunSQLiteFace(modelOrderAll.getKeyOrder());
                    break;
                case "setCheckNumRowProduct":
                    addOFRunSQLiteFace(modelOrderAll.getKeyOrder());
                    break;
                case "setCheckNumRowStart":
                    addOFRunSQLiteFace(modelOrderAll.getKeyOrder());
                    break;
                // The image overlay was closed, so the next up or back press acts on the list
                // again.
                case "closeImgShowExcel":
                    linearShowImgInfoFileExcelFrag.setVisibility(View.GONE);
                    fragImgExcel = false;
                    break;
            }
        }
    }

    /**
     * Reached when a path could not be listed. An empty or null str is ignored, as on the root
     * listing.
     */
    private void getDataListDirectory(String str) {
        //empty folder
        if (str != null) {
            if (!str.isEmpty()) {
                // The selected path was pushed just before, so it is on top of the stack.
                lastDirectory = pathHistory.get(count);
                if (lastDirectory.equals(str)) {
                    //check excel file xls and xlsx
                    boolean checkFileXlSx = checkExcelFileXlSx(lastDirectory);
                    if (checkFileXlSx) {
                        //check filepath xls and xlsx
                        checkFilePathXl(lastDirectory);
                    }
                    // Moves the index back to the parent directory, so up and back work from the
                    // folder that held the file.
                    count -= 1;
                }
            }
        }
    }

    /**
     * Suffix check on the whole path, case-sensitive: "a.xlsx" and "a.xls" pass, "a.XLS" does not.
     * Any other ending shows the not-Excel dialog and returns false.
     */
    private boolean checkExcelFileXlSx(String file) {
        if (file.substring(file.length() - 5).equals(".xlsx") ||
                file.substring(file.length() - 4).equals(".xls")
        ) {
            return true;
        } else {
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                    getString(R.string.close), getString(R.string.not_file_xls));
        }
        return false;
    }

    /**
     * Returns the trimmed value with a capital first letter and the rest lower case when
     * CheckDataFile.texStr accepts its lower-cased form for the given length bounds; otherwise "".
     * Example: " aspirin TAB " becomes "Aspirin tab".
     */
    private String setStrCheck(String key, int min, int max) {
        if (CheckDataFile.texStr(key.toLowerCase(Locale.getDefault()).trim(), min, max)) {
            return key.toUpperCase(Locale.getDefault()).trim().charAt(0) +
                    key.toLowerCase(Locale.getDefault()).trim().substring(1);
        } else {
            return "";
        }
    }

    //check intent info class
    private void checkIntentInfoClass(String keyIntentClass) {
        // The numbers 9, 7 and 2 are the most cells allowed per row in each mode. They match the
        // limits in setRowProduct, setRowProductByGroup and setRowGroup.
        switch (keyIntentClass) {
            case "addExcelRowProduct":
                // Product mode: up to nine columns, including the group columns.
                setMesShowImgExcel(MessageFormat.format("{0}\n{1}\n{2}\n{3}\n{4}\n{5}\n",
                        getString(R.string.info_file_excel),
                        getString(R.string.resule_row_col),
                        getString(R.string.start_col_num_all_row),
                        9,
                        getString(R.string.add_product_group_cel),
                        getString(R.string.not_cel_group_pro)));
                break;
            case "addExcelRowProductByGroup":
                // By-group mode adds the target group's name, from setNameGroup, as the second
                // line.
                setMesShowImgExcel(MessageFormat.format("{0}\n{1}\n{2}\n{3}\n{4}\n{5}\n{6}\n",
                        getString(R.string.info_file_excel),
                        setNameGroup(idIntentClass),
                        getString(R.string.resule_row_col),
                        getString(R.string.start_col_num_all_row),
                        7,
                        getString(R.string.add_product_by_group_cel),
                        getString(R.string.not_cel_pro)));
                break;
            case "addExcelRowGroup":
                setMesShowImgExcel(MessageFormat.format("{0}\n{1}\n{2}\n{3}\n{4}\n{5}\n",
                        getString(R.string.info_file_excel),
                        getString(R.string.resule_row_col),
                        getString(R.string.start_col_num_all_row),
                        2,
                        getString(R.string.add_group_cel),
                        getString(R.string.not_cel_group)));
                break;
        }
    }

    //check intent class
    private void checkIntentClass(String keyIntentClass) {
        // Sets the two heading texts for the mode. By-group mode also shows the target group's
        // name from the database.
        switch (keyIntentClass) {
            case "addExcelRowProduct":
                textTypeSDCard.setText(getString(R.string.add_product_group));
                textTypeImportData.setText(MessageFormat.format("{0}\n{1}\n{2}",
                        getString(R.string.type_import),
                        getString(R.string.add_product_group),
                        getString(R.string.read_info_plaes)));
                break;
            case "addExcelRowProductByGroup":
                // A helper is opened for this lookup only, and closed after the switch branch.
                DataBaseUserSQLite dbUserEmpty = new DataBaseUserSQLite(this);
                ModelOrderAll modelOrderAllBase = dbUserEmpty.getShowProxyOenOnlyById(idIntentClass);
                if (modelOrderAllBase != null) {
                    //cut the name if 80 chars or more
                    if (modelOrderAllBase.getModStr().getName1().length() < 80) {
                        textTypeSDCard.setText(MessageFormat.format("{0}\n{1}",
                                getString(R.string.add_product_by_group),
                                modelOrderAllBase.getModStr().getName1()
                        ));
                        textTypeImportData.setText(MessageFormat.format("{0}\n{1}\n{2}\n{3}",
                                getString(R.string.type_import),
                                getString(R.string.add_product_by_group),
                                modelOrderAllBase.getModStr().getName1(),
                                getString(R.string.read_info_plaes)));
                    } else {
                        textTypeSDCard.setText(MessageFormat.format("{0}\n{1}{2}",
                                getString(R.string.add_product_by_group),
                                modelOrderAllBase.getModStr().getName1().substring(0, 80),
                                getString(R.string.dot)
                        ));
                        textTypeImportData.setText(MessageFormat.format("{0}\n{1}\n{2}{3}\n{4}",
                                getString(R.string.type_import),
                                getString(R.string.add_product_by_group),
                                modelOrderAllBase.getModStr().getName1().substring(0, 80),
                                getString(R.string.dot),
                                getString(R.string.read_info_plaes)));
                    }

                } else {
                    textTypeSDCard.setText(getString(R.string.add_product_by_group));
                    textTypeImportData.setText(MessageFormat.format("{0}\n{1}\n{2}",
                            getString(R.string.type_import),
                            getString(R.string.add_product_by_group),
                            getString(R.string.read_info_plaes)));
                }
                // Closes the helper whether or not a record was found.
                dbUserEmpty.dbUser.close();

                break;
            case "addExcelRowGroup":
                textTypeSDCard.setText(getString(R.string.add_group));
                textTypeImportData.setText(MessageFormat.format("{0}\n{1}\n{2}",
                        getString(R.string.type_import),
                        getString(R.string.add_group),
                        getString(R.string.read_info_plaes)));
                break;
        }
    }

    /**
     * Returns the group name for idGProxy followed by a newline, or "" when there is no record or
     * no name. A name of 100 characters or more is cut to 100 and followed by the dot string.
     */
    private String setNameGroup(int idGProxy) {
        String strName1;
        DataBaseUserSQLite dbUserEmpty = new DataBaseUserSQLite(this);
        ModelOrderAll modelOrderAllBase = dbUserEmpty.getShowProxyOenOnlyById(idGProxy);
        if (modelOrderAllBase != null) {
            if (modelOrderAllBase.getModStr().getName1() != null) {
                if (!modelOrderAllBase.getModStr().getName1().isEmpty()) {
                    //cut the name if 100 chars or more
                    if (modelOrderAllBase.getModStr().getName1().length() < 100) {
                        strName1 = modelOrderAllBase.getModStr().getName1() + "\n";
                    } else {
                        strName1 = modelOrderAllBase.getModStr().getName1().substring(0, 100) +
                                getString(R.string.dot) + "\n";
                    }
                } else {
                    strName1 = "";
                }
            } else {
                strName1 = "";
            }
        } else {
            strName1 = "";
        }
        dbUserEmpty.dbUser.close();
        return strName1;
    }

    //check type file excel
    private synchronized int checkTypeFileExcel(HSSFSheet startHSheet, XSSFSheet startXSheet,
                                                String typeExcel, FormulaEvaluator startFormulaEvaluator, int i) {
        //get the row data.
        Row row = setRow(startHSheet, startXSheet, i, typeExcel);
        // One parse step: reads row i and hands it to the parser for the mode. Each parser returns
        // i + 1, which RunCheckDataFiles stores as the next index.
        switch (keyIntentClass) {
            case "addExcelRowProduct":
                // Product mode parses nine columns and also collects group names.
                return setIntAllData(row, startFormulaEvaluator, i);
            case "addExcelRowProductByGroup":
                // By-group mode parses seven columns and tags each row with idIntentClass.
                return setIntAllDataByIdGroup(row, startFormulaEvaluator, i);
            // Group mode parses a name and a second column.
            case "addExcelRowGroup":
                return setIntGroupOnly(row, startFormulaEvaluator, i);
            // Returning i unchanged would never advance, but checkInt returns false for unknown
            // modes, so parsing never starts for them.
            default:
                return i;
        }
    }

    //addAllData
    private synchronized int setIntAllData(Row row, FormulaEvaluator startFormulaEvaluator, int i) {
        // A row is kept when column 0 or column 1 passes texStr with length 2 to 200. A null row
        // reads as "" in every cell.
        if (CheckDataFile.texStr(getCellAsString(row, 0, startFormulaEvaluator), 2, 200)
                || CheckDataFile.texStr(getCellAsString(row, 1, startFormulaEvaluator), 2, 200)) {
            //ModStr
            ModelOrderAll modelOrderAll = new ModelOrderAll(new ModStr(
                    setStrCheck(getCellAsString(row, 0, startFormulaEvaluator), 2, 200),
                    setStrCheck(getCellAsString(row, 1, startFormulaEvaluator), 2, 200),
                    setStrCheck(getCellAsString(row, 2, startFormulaEvaluator), 2, 200),
                    setStrCheck(getCellAsString(row, 3, startFormulaEvaluator), 2, 50),
                    setStrCheck(getCellAsString(row, 4, startFormulaEvaluator), 1, 150),
                    setStrCheck(getCellAsString(row, 5, startFormulaEvaluator), 1, 150),
                    setStrCheck(getCellAsString(row, 6, startFormulaEvaluator), 1, 10),
                    setStrCheck(getCellAsString(row, 7, startFormulaEvaluator), 1, 10),
                    setStrCheck(getCellAsString(row, 8, startFormulaEvaluator), 1, 10)));
            // Each kept row is added in sheet order. A cell that fails its bounds check is stored
            // as "".
            listDataStrProduct.add(modelOrderAll);
            //cell 3
            if (CheckDataFile.texStr(getCellAsString(row, 2, startFormulaEvaluator), 2, 200)) {
                listHashGroup.add(setStrCheck(getCellAsString(row, 2, startFormulaEvaluator), 2, 200));
            }
        }
        // Advances to the next row index whether or not the row was kept.
        return i + 1;
    }

    //addAllDataByIdGroup
    private synchronized int setIntAllDataByIdGroup(Row row, FormulaEvaluator startFormulaEvaluator, int i) {
        // Same acceptance rule as setIntAllData. The ModInt carries the target group id, and the
        // seven columns fill the product fields.
        if (CheckDataFile.texStr(getCellAsString(row, 0, startFormulaEvaluator), 2, 200)
                || CheckDataFile.texStr(getCellAsString(row, 1, startFormulaEvaluator), 2, 200)) {
            //ModStr
            ModelOrderAll modelOrderAll = new ModelOrderAll(new ModInt(idIntentClass),
                    new ModStr(setStrCheck(getCellAsString(row, 0, startFormulaEvaluator), 2, 200),
                            setStrCheck(getCellAsString(row, 1, startFormulaEvaluator), 2, 200),
                            setStrCheck(getCellAsString(row, 2, startFormulaEvaluator), 1, 150),
                            setStrCheck(getCellAsString(row, 3, startFormulaEvaluator), 1, 150),
                            setStrCheck(getCellAsString(row, 4, startFormulaEvaluator), 1, 10),
                            setStrCheck(getCellAsString(row, 5, startFormulaEvaluator), 1, 10),
                            setStrCheck(getCellAsString(row, 6, startFormulaEvaluator), 1, 10)));
            // No group names are collected here, since every product goes into the one existing
            // group.
            listDataStrProduct.add(modelOrderAll);
        }
        return i + 1;
    }

    //addGroupOnly
    private synchronized int setIntGroupOnly(Row row, FormulaEvaluator startFormulaEvaluator, int i) {
        // A group row needs a name of 2 to 200 characters in column 0. Column 1 is accepted with 2
        // to 50 characters and is otherwise stored as "".
        if (CheckDataFile.texStr(getCellAsString(row, 0, startFormulaEvaluator), 2, 200)) {
            //ModStr
            ModelOrderAll modelOrderAll = new ModelOrderAll(new ModStr(
                    setStrCheck(getCellAsString(row, 0, startFormulaEvaluator), 2, 200),
                    setStrCheck(getCellAsString(row, 1, startFormulaEvaluator), 2, 50)));
            // Group rows go only to listDataStrGroup; listHashGroup is not used in this mode.
            listDataStrGroup.add(modelOrderAll);
        }
        return i + 1;
    }

    /**
     * typeExcel chooses which of the two sheets to read, and the other sheet argument is null. An
     * unknown tag gives a null row.
     */
    private Row setRow(HSSFSheet startHSheet, XSSFSheet startXSheet, int i, String typeExcel) {
        Row row;
        switch (typeExcel) {
            case "excelH":
                //get the row data.
                row = startHSheet.getRow(i);
                break;
            case "excelX":
                //get the row data.
                row = startXSheet.getRow(i);
                break;
            default:
                row = null;
                break;
        }
        return row;
    }

    //check thread run
    private boolean checkBoolRun() {
        // true while no parse or insertion is running. Otherwise a wait toast is shown and the
        // caller does nothing.
        if (checkRun) {
            return true;
        } else {
            SetAllMethodApp.setMesToastLong(ImportMyDataOfFileExcel.this, getString(R.string.wait));
        }
        return false;
    }

    /**
     * Whole-file validation before parsing. An empty sheet or unknown mode shows a dialog, resets
     * the busy state and returns false. Otherwise the row check for the mode decides.
     */
    private boolean checkInt(String keyIntentClass, int rowsCount, HSSFSheet startHSheet, XSSFSheet startXSheet,
                             FormulaEvaluator startFormulaEvaluator, String typeExcel) {
        // A row count of 0 means the sheet has nothing to import.
        if (rowsCount == 0) {
            //wrong file
            SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                    getString(R.string.row_excel_empty));
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            return false;
        } else {
            //check keyIntentClass
            if (keyIntentClass.equals("addExcelRowProduct")) {
                //check product
                return setRowProduct(rowsCount, startHSheet, startXSheet, startFormulaEvaluator, typeExcel);
            } else if (keyIntentClass.equals("addExcelRowProductByGroup")) {
                //check product
                return setRowProductByGroup(rowsCount, startHSheet, startXSheet, startFormulaEvaluator, typeExcel);
            } else if (keyIntentClass.equals("addExcelRowGroup")) {
                //check group
                return setRowGroup(rowsCount, startHSheet, startXSheet, startFormulaEvaluator, typeExcel);
            } else {
                // An unknown mode stops here, so RunCheckDataFiles is never started for it.
                SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this, getString(R.string.close),
                        getString(R.string.now_check_error_file));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            }
        }
    }

    //check cell setRowProduct
    private synchronized boolean setRowProduct(int rowsCount, HSSFSheet startHSheet, XSSFSheet startXSheet,
                                               FormulaEvaluator startFormulaEvaluator, String typeExcel) {
        // Stops at the first bad row; rows the sheet does not define are skipped. Messages number
        // rows from 1, so index 4 is reported as row 5.
        for (int i = 0; i < rowsCount; i++) {
            //get the row data.
            Row row = setRow(startHSheet, startXSheet, i, typeExcel);
            // A missing row has no cells to check.
            if (row == null) {
                //empty row
                continue;
            }
            // getPhysicalNumberOfCells counts defined cells in the row, so more than nine defined
            // cells reject the file even if some of them are blank.
            if (row.getPhysicalNumberOfCells() > 9) {
                //check if data size of sent any error
                SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                        getString(R.string.close),
                        getString(R.string.cel_row_not) + " " + (i + 1) + "\n" +
                                getString(R.string.cel_row_larg) + " " + 9 + " " + getString(R.string.only) + "\n" +
                                getString(R.string.delete_cel_row));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            } else {
                //check name product cel 0, 1
                if (CheckDataFile.setCheckStr(getCellAsString(row, 0, startFormulaEvaluator)) &&
                        CheckDataFile.setCheckStr(getCellAsString(row, 1, startFormulaEvaluator))) {
                    // Shown when CheckDataFile.setCheckStr returns true for both column 0 and
                    // column 1. The message names the 1-based row.
                    SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                            getString(R.string.close),
                            getString(R.string.row_num) + " " + (i + 1) + "\n" +
                                    getString(R.string.add_pro_cell)
                    );

                    // Same reset as the other rejections, so the user can pick a corrected file.
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                    return false;
                }
            }
        }
        //done
        return true;
    }


    //check cell setRowProduct ByGroup
    private synchronized boolean setRowProductByGroup(int rowsCount, HSSFSheet startHSheet, XSSFSheet startXSheet,
                                                      FormulaEvaluator startFormulaEvaluator, String typeExcel) {
        // Same loop as setRowProduct, with a limit of seven cells per row.
        for (int i = 0; i < rowsCount; i++) {
            //get the row data.
            Row row = setRow(startHSheet, startXSheet, i, typeExcel);
            if (row == null) {
                //empty row
                continue;
            }
            // A row with more than seven defined cells rejects the whole file.
            if (row.getPhysicalNumberOfCells() > 7) {
                //check if data size of sent any error
                SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                        getString(R.string.close),
                        getString(R.string.cel_row_not) + " " + (i + 1) + "\n" +
                                getString(R.string.cel_row_larg) + " " + 7 + " " + getString(R.string.only) + "\n" +
                                getString(R.string.delete_cel_row));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            }else {
                //check name product cel 0, 1
                if (CheckDataFile.setCheckStr(getCellAsString(row, 0, startFormulaEvaluator)) &&
                        CheckDataFile.setCheckStr(getCellAsString(row, 1, startFormulaEvaluator))) {
                    // Both product name cells failed setCheckStr, so the file is rejected at this
                    // 1-based row.
                    SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                            getString(R.string.close),
                            getString(R.string.row_num) + " " + (i + 1) + "\n" +
                                    getString(R.string.add_pro_cell)
                    );

                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                    return false;
                }
            }
        }
        //done
        return true;
    }

    //check cell setRowGroup
    private synchronized boolean setRowGroup(int rowsCount, HSSFSheet startHSheet, XSSFSheet startXSheet,
                                             FormulaEvaluator startFormulaEvaluator, String typeExcel) {
        // Same loop for group files, with a limit of two cells per row and only column 0 checked.
        for (int i = 0; i < rowsCount; i++) {
            //get the row data.
            Row row = setRow(startHSheet, startXSheet, i, typeExcel);
            if (row == null) {
                //empty row
                continue;
            }
            // More than two defined cells reject the whole group file.
            if (row.getPhysicalNumberOfCells() > 2) {
                //check if data size of sent any error
                SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                        getString(R.string.close),
                        getString(R.string.cel_row_not) + " " + (i + 1) + "\n" +
                                getString(R.string.cel_row_larg) + " " + 2 + " " + getString(R.string.only) + "\n" +
                                getString(R.string.delete_cel_row));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            } else {
                //check name group cel 0
                if (CheckDataFile.setCheckStr(getCellAsString(row, 0, startFormulaEvaluator))) {
                    // Column 0 failed setCheckStr, so the file is rejected with the 1-based row
                    // number.
                    SetAllMethodApp.setMesShowDialog(ImportMyDataOfFileExcel.this,
                            getString(R.string.close),
                            getString(R.string.row_num) + " " + (i + 1) + "\n" +
                                    getString(R.string.add_gro_cell)
                    );

                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                    return false;
                }

            }
        }
        //done
        return true;
    }

    /**
     * Info dialog. The negative button opens the sample image for the current mode. The positive
     * button only closes the dialog, which AlertDialog does on any button press.
     */
    public void setMesShowImgExcel(String mesImg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ImportMyDataOfFileExcel.this);
        alertDialog.setMessage(mesImg);

        alertDialog.setNegativeButton(getString(R.string.show_img),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showFragmentShowImg();
                    }
                });
        //setPositiveButton
        alertDialog.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.create().show();
    }

    /**
     * Shows the sample image only when setIntInfoImg finds one, and sets fragImgExcel so up and
     * back close the image first.
     */
    private void showFragmentShowImg() {
        //get drawable img int id
        int getIntImg = setIntInfoImg(keyIntentClass);
        // 0 means no image exists for the mode, so nothing is shown.
        if (getIntImg > 0) {
            fragImgExcel = true;
            linearShowImgInfoFileExcelFrag.setVisibility(View.VISIBLE);
            showImgInfoFileExcelFrag.getUriDataImgExcel(getIntImg);
        }
    }

    //get drawable img
    private int setIntInfoImg(String keyClass) {
        // One drawable per mode, and 0 for any other key.
        switch (keyClass) {
            case "addExcelRowProduct":
                //add all row product
                return R.drawable.excel_info_all;
            case "addExcelRowProductByGroup":
                //add all row product by group
                return R.drawable.excel_info_by_group;
            case "addExcelRowGroup":
                //add all row group
                return R.drawable.excel_info_group;
            default:
                return 0;
        }

    }

    //reads one row per step, posting itself again until all rows are done
    private static class RunCheckDataFiles extends Handler implements Runnable {
        /**
         * The weak reference keeps a pending post from holding the activity. Each step checks that
         * the activity still exists and is not finishing before it touches it.
         */
        private final WeakReference<ImportMyDataOfFileExcel> reference;
        /**
         * Total row indexes to visit, the same rowsCount that checkInt validated.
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
         * Becomes true on the first step with a positive size; it shows the progress row once and
         * resets the bar.
         */
        private boolean startCheck = false;
        /**
         * Next row index to parse. It is replaced by the value checkTypeFileExcel returns.
         */
        private int num = 0;

        RunCheckDataFiles(ImportMyDataOfFileExcel act, int numAllSize,
                          HSSFSheet startHSheet, XSSFSheet startXSheet, String typeExcel,
                          FormulaEvaluator startFormulaEvaluator, LinearLayout linearStart,
                          TextView textStartPro, ProgressBar progressStart) {
            this.reference = new WeakReference<>(act);
            this.numAllSize = numAllSize;
            this.startHSheet = startHSheet;
            this.startXSheet = startXSheet;
            this.typeExcel = typeExcel;
            this.startFormulaEvaluator = startFormulaEvaluator;
            this.linearStart = linearStart;
            this.textStartPro = textStartPro;
            this.progressStart = progressStart;
        }

        /**
         * One step per call. It parses row num, updates the counter and bar, then posts itself
         * after setSleep's delay. When num reaches numAllSize it hides the progress row and hands
         * off to checkDataFrag.
         */
        @Override
        public void run() {
            if (reference.get() != null) {
                if (!reference.get().isFinishing()) {
                    //validity of rows
                    if (numAllSize > 0) {
                        // Sets up the progress row once: the bar's maximum is the row count, and
                        // the bar and counter start at 0.
                        if (!startCheck) {
                            linearStart.setVisibility(View.VISIBLE);
                            progressStart.setMax(numAllSize);
                            progressStart.setProgress(0);
                            textStartPro.setText(String.valueOf(0));
                            startCheck = true;
                        }
                    }

                    //check product
                    if (startCheck) {

                        // Example: with 3 rows the steps parse indexes 0, 1 and 2, and the fourth
                        // call finds num equal to 3 and stops.
                        if (num < numAllSize) {
                            // Keeps the read and write of num and the re-post together within one
                            // step.
                            synchronized (this) {
                                // Gets the next index from the parser for the mode, normally num +
                                // 1.
                                num = reference.get().checkTypeFileExcel(startHSheet, startXSheet, typeExcel,
                                        startFormulaEvaluator, num);
                                // Shows how many rows have been processed so far.
                                textStartPro.setText(String.valueOf(num));
                                progressStart.setProgress(num);
                                //delay time with handler
                                postDelayed(this, setSleep(numAllSize));
                            }
                        } else {
                            //stop check
                            removeCallbacks(this);
                            // The progress row is hidden before the preview is shown.
                            linearStart.setVisibility(View.GONE);
                            // Hands off to the preview; checkTypeAdd stops the flow there if no
                            // row was kept.
                            reference.get().checkDataFrag();
                        }

                    }
                }
            }
        }


    }

    /**
     * Delay in milliseconds between parse steps, shorter for larger files: 50 rows give 500, 150
     * give 250, 300 give 150, 700 give 100. Sizes of exactly 100, 200 or 500, or 1000 and above,
     * reach the last branch and give 30.
     */
    private static int setSleep(int i) {
        if (i < 100) {
            return 500;
        } else if (i > 100 && i < 200) {
            return 250;
        } else if (i > 200 && i < 500) {
            return 150;
        } else if (i > 500 && i < 1000) {
            return 100;
        } else {
            return 30;
        }
    }

}
