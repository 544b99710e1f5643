/*
 * Lets a contributing user browse external storage, pick an Excel file, check the rows of its
 * first sheet and turn them into product entries tied to a chosen proxy. Browsing works on a stack
 * of directory paths (pathHistory, indexed by count): a tapped entry is listed as a directory, and
 * if it cannot be listed it is opened as a file by checkFilePathXl, which reads it as HSSF or
 * XSSF. Each reader first checks every row with setRowProduct, then RunCheckDataFiles reads one
 * row per main-thread step into listDataStrProduct and passes a new list, with the proxy names
 * added, to InsertImportFileExcelDataConUserFrag. That fragment reports back through onSetConData,
 * which starts RunCheckAddNewDrugSQLite; its end key opens StartUpdateAddConUser and finishes this
 * activity. The checkRun flag is false while work runs, and checkBoolRun then refuses navigation
 * with a wait toast.
 */
package net.telvivik.pharmadirectory.contribute_user;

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
import net.telvivik.pharmadirectory.check.CheckUserActivity;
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

public class StartAddNewDrugImportFileExcelConUser extends AppCompatActivity {
  /**
   * count is the index of the current directory in pathHistory, with 0 as the storage root;
   * idIntent is the proxy id from the launching Intent and must be above 0 for any import to go
   * ahead.
   */
  private int count = 0, idIntent;
  /**
   * keyIntent picks where the proxy names come from, "selectedProxyAppId" or "addNewProxyUser";
   * any other value leaves the names blank and blocks the insert in onSetConData.
   */
  private String lastDirectory, keyIntent;
  private LinearLayout linearRunRoleAddExl, butDirectory;
  private TextView textImportProxyNameAr, textImportProxyNameEn, textProAddExl, textNoteProAddExl;
  private ProgressBar progressAddPro, progressNotePro;
  private RecyclerView recyclerView;
  private File file;
  /**
   * Entries are pushed with add(++count, ...) and popped with remove(count), so count, not the
   * list size, marks the current directory.
   */
  private ArrayList<String> pathHistory;
  /**
   * True while idle. Reading a file and inserting rows set it to false so that checkBoolRun
   * refuses navigation in the meantime.
   */
  private boolean checkRun;
  /**
   * Rows accepted from the sheet. The list is cleared at the start of each workbook read and read
   * later by checkTypeAdd and setAddExcelRowProduct.
   */
  private final ArrayList<ModelConAll> listDataStrProduct = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.start_add_new_drug_import_file_excel_data_con_user);
    // Extras are optional; without them idIntent stays 0 and keyIntent null, and the idIntent test
    // in checkNameProxy then skips the name lookup.
    if (getIntent().getExtras() != null) {
      idIntent = getIntent().getExtras().getInt("idIntent");
      keyIntent = getIntent().getExtras().getString("keyIntent");
    }
    linearRunRoleAddExl = findViewById(R.id.linearRunRoleAddNewDrugImportExlId);
    textImportProxyNameAr = findViewById(R.id.textImportProxyNameArId);
    textImportProxyNameEn = findViewById(R.id.textImportProxyNameEnId);
    textNoteProAddExl = findViewById(R.id.textNoteProAddNewDrugImportExlId);
    textProAddExl = findViewById(R.id.textProAddNewDrugImportExlId);
    progressAddPro = findViewById(R.id.progressProAddNewDrugImportExlId);
    progressNotePro = findViewById(R.id.progressNoteProAddNewDrugImportExlId);
    recyclerView = findViewById(R.id.recyclerImportAllAddNewDrugFileId);
    butDirectory = findViewById(R.id.linearButUpDirectoryAddNewDrugImportFileXlSxId);
    LinearLayout linearButImportAddNewDrugSDCardFileXlSx = findViewById(R.id.linearButImportAddNewDrugSDCardFileXlSxId);
    LinearLayout linearButImportAddNewDrugInfoFileXlSx = findViewById(R.id.linearButImportAddNewDrugInfoFileXlSxId);
    // Back presses go to setFragmentBackPressed, so Back moves up the directory stack before the
    // activity finishes.
    new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts idle, with the progress note and the running panel hidden until a file is read.
    checkRun = true;
    textNoteProAddExl.setText("");
    textNoteProAddExl.setVisibility(View.GONE);
    progressNotePro.setVisibility(View.GONE);
    linearRunRoleAddExl.setVisibility(View.GONE);
    butDirectory.setOnClickListener(v -> butBackListMemory());
    linearButImportAddNewDrugSDCardFileXlSx.setOnClickListener(v -> butShowMemory());
    linearButImportAddNewDrugInfoFileXlSx.setOnClickListener(v -> setBtnInfoFile());
    checkNameProxy();
  }

  /**
   * Hides both name labels first; they are filled only when idIntent is positive and keyIntent
   * names one of the two known sources.
   */
  private void checkNameProxy() {
    textImportProxyNameAr.setVisibility(View.GONE);
    textImportProxyNameEn.setVisibility(View.GONE);
    if (idIntent > 0) {
      switch (keyIntent) {
        case "selectedProxyAppId": {
          setNameProxyAppId();
          break;
        }
        case "addNewProxyUser": {
          setNameAddNewProxyUser();
          break;
        }
      }
    }
  }

  /**
   * Fills the labels with name1 and name2 of the app proxy record, capped at 150 characters. The
   * record's id must equal idIntent, so a mismatched record is not shown.
   */
  private void setNameProxyAppId() {
    ModelDirDrug modelDirDrug = SetDrugSQLite.getProxyOnlyArEn(this, idIntent);
    if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() == idIntent) {
      CheckAllApp.strLenEmpTextView(textImportProxyNameAr, modelDirDrug.getModDirStr().getName1(), 150);
      CheckAllApp.strLenEmpTextView(textImportProxyNameEn, modelDirDrug.getModDirStr().getName2(), 150);
    }
  }

  /**
   * Does the same for a user-added proxy, using name2 and name3 of the record returned by
   * CheckSQLiteUser.setProxyFree.
   */
  private void setNameAddNewProxyUser() {
    ModelConAll modelConAll = CheckSQLiteUser.setProxyFree(this, idIntent);
    if (modelConAll != null && modelConAll.getModConInt().getId1() == idIntent) {
      CheckAllApp.strLenEmpTextView(textImportProxyNameAr, modelConAll.getModConStr().getName2(), 150);
      CheckAllApp.strLenEmpTextView(textImportProxyNameEn, modelConAll.getModConStr().getName3(), 150);
    }
  }

  /**
   * Callback shared by the insert fragment and RunCheckAddNewDrugSQLite; the model's key picks the
   * step. Both keys first need checkTypeAdd to pass, which means rows are present and idIntent is
   * positive.
   */
  private void onSetConData(ModelConAll modKey) {
    if (modKey != null && CheckAllApp.checkBooStr(modKey.getModKey()) && checkTypeAdd()) {
      switch (modKey.getModKey()) {
        case "addExcelAddNewRowProduct": {
          // The gates run in order: proxy id, user role, logged-in user id, then a known
          // keyIntent. Each passes its message and condition to CheckAllApp.setCheckBool, and
          // insertion starts only when all four hold.
          if (checkImpData(getString(R.string.error_data_product), idIntent > 0)) {
            if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
              if (checkImpData(getString(R.string.error_data_product), new CheckUser(this).userId() > 0)) {
                if (checkImpData(getString(R.string.not_stand_add), keyIntent.equals("selectedProxyAppId") || keyIntent.equals("addNewProxyUser"))) {
                  // Marks the activity busy from here until the end key comes back, so navigation
                  // is refused while rows are written.
                  checkRun = false;
                  textNoteProAddExl.setVisibility(View.VISIBLE);
                  progressNotePro.setVisibility(View.GONE);
                  textNoteProAddExl.setText(getString(R.string.add_data_product));
                  // The runner gets the row count, the rows, the user id, the proxy id and the
                  // key. It calls back with the "endExcelAddNewRowProduct" model, which is handled
                  // in the next case.
                  new RunCheckAddNewDrugSQLite(this, this::onSetConData, listDataStrProduct.size(), new ModelConAll("endExcelAddNewRowProduct"), listDataStrProduct, new CheckUser(this).userId(), idIntent, keyIntent, linearRunRoleAddExl, textProAddExl, progressAddPro).run();
                }
              }
            }
          }
          break;
        }
        case "endExcelAddNewRowProduct": {
          // Final step after insertion. It is reached only when checkTypeAdd still passes.
          checkRun = false;
          finishEndAllProduct();
          break;
        }
      }
    }
  }

  /**
   * Up-directory button. The storage permission check must pass before the stack is stepped back.
   */
  private void butBackListMemory() {
    if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(this)) {
      setBackListMemory();
    }
  }

  /**
   * Reopens the browser at the storage root once the permission check passes.
   */
  private void butShowMemory() {
    if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(this)) {
      setShowMemory();
      onResume();
    }
  }

  /**
   * Builds a help message around the three-column layout that setRowProduct enforces. The dialog
   * also offers a sample image.
   */
  private void setBtnInfoFile() {
    String resuleRowCol = getString(R.string.resule_row_col);
    String colInfo = getString(R.string.start_col_num_all_row) + " " + "3";
    setMesShowImgExcel(CheckAllApp.strCheckStrLen(getString(R.string.info_file_excel), resuleRowCol, colInfo, getString(R.string.add_product_new_drug_con_cel)));
  }


  /**
   * The listing opens only when the request code matches and the first two results are both
   * granted; every other outcome shows the cannot-read-files dialog.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        setShowMemory();
      } else {
        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read_file));
      }
    } else {
      CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read_file));
    }
  }

  /**
   * The positive choice opens the sample image fragment; the other button only closes the dialog.
   */
  private void setMesShowImgExcel(String messageKeyOk) {
    CheckAllApp.setShowDialog(this, delegateKeyBoolean -> {
      if (delegateKeyBoolean) {
        showFragmentShowImg();
      }
    }, messageKeyOk, getString(R.string.show_img), getString(R.string.close));
  }

  private void showFragmentShowImg() {
    getByFragFragment(new ShowPhotoViewFrag(R.drawable.img_info_add_con));
  }

  /**
   * At the root the button is hidden and the stack is left alone; otherwise the top path is
   * removed and the parent is listed again. Passing "" means no file is selected.
   */
  private void setBackListMemory() {
    if (checkBoolRun()) {
      if (count == 0) {
        butDirectory.setVisibility(View.INVISIBLE);
      } else {
        butDirectory.setVisibility(View.VISIBLE);
        pathHistory.remove(count);
        --count;
        checkInternalStorage("");
      }
    }
  }

  /**
   * Resets the stack to a single entry, the value of the EXTERNAL_STORAGE environment variable,
   * and lists it.
   */
  private void setShowMemory() {
    if (checkBoolRun()) {
      count = 0;
      pathHistory = new ArrayList<>();
      pathHistory.add(count, System.getenv("EXTERNAL_STORAGE"));
      checkInternalStorage("");
    }
  }

  /**
   * Back is handled only when CheckFragment returns true and nothing is running. At the root the
   * activity finishes; deeper in, it goes up one level as setBackListMemory does.
   */
  private void setFragmentBackPressed() {
    if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
      if (checkBoolRun()) {
        if (count == 0) {
          finish();
        } else {
          butDirectory.setVisibility(View.VISIBLE);
          pathHistory.remove(count);
          --count;
          checkInternalStorage("");
        }
      }
    }
  }

  /**
   * Checks the path against ConfigFile's list of types, then tests ".xls" (HSSF) before ".xlsx"
   * (XSSF). Every failure, including exceptions thrown while opening, ends in setDataExceptionExl,
   * which returns the screen to idle.
   */
  private void checkFilePathXl(String filePath) {
    try {
      if (CheckAllApp.checkBooStr(filePath)) {
        if (CheckDataFile.checkLoopToLowerCaseFilePathType(filePath, ConfigFile.listTypeFileXlsXlsxLastIndex)) {
          if (CheckDataFile.checkLoopToLowerCaseFilePathType(filePath, ".xls")) {
            HSSFWorkbook workbook = CheckDataFile.setHSSFWorkbookExl(this, filePath);
            readExcelDataHSSF(workbook);
          } else if (CheckDataFile.checkLoopToLowerCaseFilePathType(filePath, ".xlsx")) {
            XSSFWorkbook workbook = CheckDataFile.setXSSFWorkbookExl(this, filePath);
            readExcelDataXSSF(workbook);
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

  /**
   * Reader for .xls workbooks, using only sheet 0. It marks the activity busy and shows a waiting
   * note, checks the rows with checkInt, then starts reading row by row.
   */
  private void readExcelDataHSSF(HSSFWorkbook workbook) {
    try {
      listDataStrProduct.clear();
      checkRun = false;
      textNoteProAddExl.setVisibility(View.VISIBLE);
      textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
      progressNotePro.setVisibility(View.VISIBLE);
      if (workbook != null) {
        HSSFSheet sheet = workbook.getSheetAt(0);
        int doPhysicalNumberOfRows = CheckFileExcel.rowCount(sheet);
        HSSFFormulaEvaluator formulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();
        // When checkInt fails it has already shown its own dialog and reset the state; the else
        // branch then adds the read-error dialog.
        if (checkInt(doPhysicalNumberOfRows, sheet, null, formulaEvaluator, "excelH")) {
          progressNotePro.setVisibility(View.GONE);
          textNoteProAddExl.setText(getString(R.string.wait_check_data));
          // This first run call is synchronous; the runner posts every later step itself.
          new RunCheckDataFiles(this, doPhysicalNumberOfRows, sheet, null, "excelH", formulaEvaluator, linearRunRoleAddExl, textProAddExl, progressAddPro).run();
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
   * Same flow as readExcelDataHSSF for .xlsx. The XSSF sheet goes in the second slot and "excelX"
   * is passed so that setRow reads from it.
   */
  private void readExcelDataXSSF(XSSFWorkbook workbook) {
    try {
      listDataStrProduct.clear();
      checkRun = false;
      textNoteProAddExl.setVisibility(View.VISIBLE);
      textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
      progressNotePro.setVisibility(View.VISIBLE);
      if (workbook != null) {
        XSSFSheet sheet = workbook.getSheetAt(0);
        int physicalNumberOfRows = CheckFileExcel.rowCount(sheet);
        XSSFFormulaEvaluator formulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();
        if (checkInt(physicalNumberOfRows, null, sheet, formulaEvaluator, "excelX")) {
          progressNotePro.setVisibility(View.GONE);
          textNoteProAddExl.setText(getString(R.string.wait_check_data));
          new RunCheckDataFiles(this, physicalNumberOfRows, null, sheet, "excelX", formulaEvaluator, linearRunRoleAddExl, textProAddExl, progressAddPro).run();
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
   * Common failure exit: returns to idle, clears and hides the note, then shows the message.
   */
  private void setDataExceptionExl(String messageKeyOk) {
    checkRun = true;
    textNoteProAddExl.setVisibility(View.GONE);
    textNoteProAddExl.setText("");
    progressNotePro.setVisibility(View.GONE);
    CheckAllApp.setShowDialog(this, CheckAllApp.checkStr(messageKeyOk), getString(R.string.close));
  }

  /**
   * Called by the runner after the last row. If no row passed the length checks in setIntAllData,
   * checkTypeAdd shows the error instead of opening the fragment.
   */
  private void checkDataFrag() {
    if (checkTypeAdd()) {
      setAddExcelRowProduct();
    }
  }

  /**
   * Adds the proxy's two names to every accepted row; a row (a, b, c) becomes (a, b, c, p1, p2).
   * If idIntent is 0, the key is unknown or the lookup fails, both names stay "".
   */
  private void setAddExcelRowProduct() {
    ArrayList<ModelConAll> arrProxyModelCon = new ArrayList<>();
    String strPro1 = "";
    String strPro2 = "";
    if (idIntent > 0) {
      switch (keyIntent) {
        case "selectedProxyAppId": {
          ModelDirDrug modelDirDrug = SetDrugSQLite.getProxyOnlyArEn(this, idIntent);
          if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() == idIntent) {
            strPro1 = modelDirDrug.getModDirStr().getName1();
            strPro2 = modelDirDrug.getModDirStr().getName2();
          }
          break;
        }
        case "addNewProxyUser": {
          // This case looks the proxy up with setProxyOnly, whereas the label in checkNameProxy
          // comes from setProxyFree.
          ModelConAll modelConAll = CheckSQLiteUser.setProxyOnly(this, idIntent);
          if (modelConAll != null && modelConAll.getModConInt().getId1() == idIntent) {
            strPro1 = modelConAll.getModConStr().getName2();
            strPro2 = modelConAll.getModConStr().getName3();
          }
          break;
        }
      }
    }
    for (ModelConAll model : listDataStrProduct) {
      arrProxyModelCon.add(new ModelConAll(new ModConStr(model.getModConStr().getName1(), model.getModConStr().getName2(), model.getModConStr().getName3(), strPro1, strPro2)));
    }
    InsertImportFileExcelDataConUserFrag frag = new InsertImportFileExcelDataConUserFrag(this::onSetConData, arrProxyModelCon);
    getByFragFragment(frag);
    // Back to idle, so the user can navigate while the fragment waits for confirmation.
    checkRun = true;
  }

  /**
   * Success exit: clears the note and shows a toast, then opens StartUpdateAddConUser with id 0
   * and key "addDrugName". It finishes this activity so that Back does not return here.
   */
  private void finishEndAllProduct() {
    textNoteProAddExl.setVisibility(View.GONE);
    progressNotePro.setVisibility(View.GONE);
    textNoteProAddExl.setText("");
    CheckAllApp.setMesToastLong(this, getString(R.string.ok_done));
    checkRun = true;
    Intent intent = new Intent(this, StartUpdateAddConUser.class);
    intent.putExtra("idIntent", 0);
    intent.putExtra("keyIntent", "addDrugName");
    startActivity(intent);
    finish();
  }

  /**
   * Guard used before the fragment opens and on each callback. For example, an empty row list or
   * idIntent 0 returns false, resets to idle and shows the product-data error.
   */
  private boolean checkTypeAdd() {
    if (listDataStrProduct.size() > 0 && idIntent > 0) {
      return true;
    }
    checkRun = true;
    textNoteProAddExl.setVisibility(View.GONE);
    textNoteProAddExl.setText("");
    CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.error_data_product));
    return false;
  }

  /**
   * Lists pathHistory[count] into the adapter. File.listFiles returns null for a path that is not
   * a directory, so list.length throws NullPointerException. If storage is not mounted, file keeps
   * its previous value after the dialog.
   */
  private void checkInternalStorage(String keyString) {
    try {
      if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_data));
      } else {
        file = new File(pathHistory.get(count));
      }
      File[] list = file.listFiles();
      String[] fileListAbsolutePath = new String[list.length];
      String[] fileListName = new String[list.length];
      for (int i = 0; i < list.length; i++) {
        fileListAbsolutePath[i] = list[i].getAbsolutePath();
        fileListName[i] = list[i].getName();
      }
      RecyclerAddNewSDrugFile recyclerAddress = new RecyclerAddNewSDrugFile(fileListAbsolutePath, fileListName);
      recyclerView.setAdapter(recyclerAddress);
    } catch (NullPointerException nullPointerException) {
      // a path that is not a directory lists nothing; treat it as a selected file
      getDataListDirectory(keyString);
    }
  }

  /**
   * Acts only when keyString passes checkBooStr and equals the top path, which means a file entry
   * just pushed by setResultRecycler. The file is opened and count drops back to its directory;
   * the pushed entry stays in the list.
   */
  private void getDataListDirectory(String keyString) {
    if (CheckAllApp.checkBooStr(keyString)) {
      lastDirectory = pathHistory.get(count);
      if (lastDirectory.equals(keyString)) {
        checkFilePathXl(lastDirectory);
        --count;
      }
    }
  }

  /**
   * Trims the string and sets its case, for example "  aSPIRIN " becomes 'A' + "spirin" =
   * "Aspirin". It returns "" when texStr rejects the lower-cased text for the given len and max.
   */
  private String setStrCheck(String str, int len, int max) {
    if (CheckAllApp.texStr(str.toLowerCase(Locale.getDefault()).trim(), len, max)) {
      return str.toUpperCase(Locale.getDefault()).trim().charAt(0) + str.toLowerCase(Locale.getDefault()).trim().substring(1);
    } else {
      return "";
    }
  }

  /**
   * Row reader that reschedules itself on the main looper, so it can update views between rows.
   */
  private static class RunCheckDataFiles implements Runnable {
    /**
     * startCheck turns true once the progress bar is set up; num is the index of the next row to
     * read.
     */
    private boolean startCheck;
    private final StartAddNewDrugImportFileExcelConUser startAddNewDrugImportFileExcelConUser;
    private final int numAllSize;
    private int num;
    private final Handler handler;
    private final HSSFSheet startHSheet;
    private final XSSFSheet startXSheet;
    private final String typeExcel;
    private final FormulaEvaluator startFormulaEvaluator;
    private final ProgressBar progressStart;
    private final TextView textStartPro;
    private final LinearLayout linearStart;


    RunCheckDataFiles(StartAddNewDrugImportFileExcelConUser startAddNewDrugImportFileExcelConUser, int numAllSize, HSSFSheet startHSheet, XSSFSheet startXSheet, String typeExcel, FormulaEvaluator startFormulaEvaluator, LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
      this.startCheck = false;
      this.num = 0;
      // Bound to the main looper, so every reposted step runs on the UI thread.
      this.handler = new Handler(Looper.getMainLooper());
      this.startAddNewDrugImportFileExcelConUser = startAddNewDrugImportFileExcelConUser;
      this.numAllSize = numAllSize;
      this.startHSheet = startHSheet;
      this.startXSheet = startXSheet;
      this.typeExcel = typeExcel;
      this.startFormulaEvaluator = startFormulaEvaluator;
      this.linearStart = linearStart;
      this.textStartPro = textStartPro;
      this.progressStart = progressStart;
    }

    // reads one row per step and reschedules itself on the main thread until all rows are done
    @Override
    public void run() {
      // Stops once the activity is finishing; a pending post then does nothing and the chain ends.
      if (startAddNewDrugImportFileExcelConUser != null && !startAddNewDrugImportFileExcelConUser.isFinishing()) {
        // The first pass sets the progress maximum to the row count. A count of 0 never starts the
        // run, which is why checkInt rejects empty sheets beforehand.
        if (numAllSize > 0 && !startCheck) {
          linearStart.setVisibility(View.VISIBLE);
          progressStart.setMax(numAllSize);
          progressStart.setProgress(0);
          textStartPro.setText(String.valueOf(0));
          startCheck = true;
        }
        if (startCheck) {
          if (num < numAllSize) {
            synchronized (this) {
              // Reads one row per step, and the returned index is always num + 1. For numAllSize
              // 3, rows 0, 1 and 2 are read; a fourth call about 150 ms later reaches the else
              // branch.
              num = startAddNewDrugImportFileExcelConUser.checkTypeFileExcel(startHSheet, startXSheet, typeExcel, startFormulaEvaluator, num);
              textStartPro.setText(String.valueOf(num));
              progressStart.setProgress(num);
              handler.postDelayed(this, 50);
            }
          } else {
            // Stops further posts, hides the panel and hands the rows to checkDataFrag.
            handler.removeCallbacks(this);
            linearStart.setVisibility(View.GONE);
            startAddNewDrugImportFileExcelConUser.checkDataFrag();
          }
        }
      }
    }
  }

  /**
   * A missing (null) row is skipped, and the index still moves on by one.
   */
  private synchronized int checkTypeFileExcel(HSSFSheet sheet, XSSFSheet sheetXSSFSheet, String typeExcel, FormulaEvaluator formulaEvaluator, int i) {
    Row row = setRow(sheet, sheetXSSFSheet, i, typeExcel);
    if (row == null) {
      return i + 1;
    }
    return setIntAllData(row, formulaEvaluator, i);
  }

  /**
   * A row count of 0 shows the empty-file dialog and resets to idle; any other count goes through
   * full row checks.
   */
  private boolean checkInt(int doPhysicalNumberOfRows, HSSFSheet sheet, XSSFSheet sheetXSSFSheet, FormulaEvaluator formulaEvaluator, String typeExcel) {
    boolean boo;
    if (doPhysicalNumberOfRows == 0) {
      CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.row_excel_empty));
      checkRun = true;
      textNoteProAddExl.setVisibility(View.GONE);
      textNoteProAddExl.setText("");
      progressNotePro.setVisibility(View.GONE);
      boo = false;
    } else {
      boo = setRowProduct(doPhysicalNumberOfRows, sheet, sheetXSSFSheet, formulaEvaluator, typeExcel);
    }
    return boo;
  }

  /**
   * Adds a row only if column 0 or column 1 passes texStr with bounds 2..250. Each cell is then
   * normalised by setStrCheck, and the third cell uses bounds 1..200. Rows that fail are dropped
   * without a message.
   */
  private synchronized int setIntAllData(Row row, FormulaEvaluator formulaEvaluator, int i) {
    if (CheckAllApp.texStr(CheckFileExcel.getCellValueString(row, 0, formulaEvaluator), 2, 250) || CheckAllApp.texStr(CheckFileExcel.getCellValueString(row, 1, formulaEvaluator), 2, 250)) {
      listDataStrProduct.add(new ModelConAll(new ModConStr(setStrCheck(CheckFileExcel.getCellValueString(row, 0, formulaEvaluator), 2, 250), setStrCheck(CheckFileExcel.getCellValueString(row, 1, formulaEvaluator), 2, 250), setStrCheck(CheckFileExcel.getCellValueString(row, 2, formulaEvaluator), 1, 200))));
    }
    return i + 1;
  }

  /**
   * Check pass over every row before any is read. Null rows are allowed; true is returned only if
   * no row breaks a rule.
   */
  private synchronized boolean setRowProduct(int numRows, HSSFSheet sheet, XSSFSheet sheetXSSFSheet, FormulaEvaluator formulaEvaluator, String typeExcel) {
    boolean boo = false;
    int i = 0;
    while (i < numRows) {
      // check is the 1-based row number used in messages; row index 4 is reported as row 5.
      int check = i + 1;
      Row row = setRow(sheet, sheetXSSFSheet, i, typeExcel);
      if (row == null) {
        i = check;
      } else if (row.getPhysicalNumberOfCells() > 3) {
        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.cel_row_not) + " " + check + "\n" + getString(R.string.cel_row_larg) + " " + 3 + " " + getString(R.string.only) + "\n" + getString(R.string.delete_cel_row));
        checkRun = true;
        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        progressNotePro.setVisibility(View.GONE);
        return boo;
      } else if (!CheckAllApp.strCheckBoolNullOrEmpty(CheckFileExcel.getCellValueString(row, 0, formulaEvaluator)) || !CheckAllApp.strCheckBoolNullOrEmpty(CheckFileExcel.getCellValueString(row, 1, formulaEvaluator))) {
        i = check;
      } else {
        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.row_num) + " " + check + "\n" + getString(R.string.add_pro_cell));
        checkRun = true;
        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        progressNotePro.setVisibility(View.GONE);
        return boo;
      }
    }
    boo = true;
    return boo;
  }

  /**
   * "excelH" reads from the HSSF sheet and "excelX" from the XSSF one; any other type returns
   * null, which callers treat as a missing row.
   */
  private Row setRow(HSSFSheet sheet, XSSFSheet sheetXSSFSheet, int i, String typeExcel) {
    Row rows = null;
    switch (typeExcel) {
      case "excelH":
        rows = sheet.getRow(i);
        break;
      case "excelX":
        rows = sheetXSSFSheet.getRow(i);
        break;
    }
    return rows;
  }

  /**
   * Navigation gate: it returns false and shows the wait toast while checkRun is false.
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
   * Handles a tap on a list entry. A path equal to the current top is opened directly as a file.
   * Any other path is pushed and listed; if it is a file, listing fails and getDataListDirectory
   * opens it.
   */
  private void setResultRecycler(String keyString) {
    if (checkBoolRun()) {
      butDirectory.setVisibility(View.VISIBLE);
      lastDirectory = pathHistory.get(count);
      if (lastDirectory.equals(keyString)) {
        checkFilePathXl(lastDirectory);
      } else {
        pathHistory.add(++count, keyString);
        checkInternalStorage(keyString);
      }
    }
  }

  /**
   * Returns the result of CheckAllApp.setCheckBool for the given message and condition.
   */
  private boolean checkImpData(String messageKeyOk, boolean bool) {
    return CheckAllApp.setCheckBool(this, messageKeyOk, bool);
  }

  /**
   * Replaces whatever fragment the container holds; a null fragment is ignored.
   */
  private void getByFragFragment(Fragment fragment) {
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.fragStartAddNewDrugImportFileExcelConUserId, fragment).commit();
    }
  }

  /**
   * Adapter over the two parallel arrays built in checkInternalStorage. It is an inner class, so
   * taps can call setResultRecycler directly.
   */
  public class RecyclerAddNewSDrugFile extends RecyclerView.Adapter<RecyclerAddNewSDrugFile.MyViewHolder> {
    private final String[] fileListAbsolutePath;
    private final String[] fileListName;

    RecyclerAddNewSDrugFile(String[] fileListAbsolutePath, String[] fileListName) {
      this.fileListAbsolutePath = fileListAbsolutePath;
      this.fileListName = fileListName;
    }

    @NonNull
    @Override
    public RecyclerAddNewSDrugFile.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.item_recycler_my_file, parent, false);
      return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StartAddNewDrugImportFileExcelConUser.RecyclerAddNewSDrugFile.MyViewHolder holder, final int position) {
      holder.textUriFile.setText(fileListName[position]);
      // The tap passes the entry's absolute path, not its display name.
      holder.itemView.setOnClickListener(v -> setResultRecycler(fileListAbsolutePath[position]));
    }

    @Override
    public int getItemCount() {
      // The count comes from the path array, which checkInternalStorage fills in step with the
      // name array.
      return fileListAbsolutePath.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
      private final TextView textUriFile;

      MyViewHolder(@NonNull View itemView) {
        super(itemView);
        textUriFile = itemView.findViewById(R.id.textUriFileId);
      }
    }
  }
}
