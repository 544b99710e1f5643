/*
 * Backs up the user's own drug, group, order and deleted-order rows from the two local SQLite
 * helpers into one CSV-formatted file in the app's external files folder, and restores them from
 * that file. A backup or restore tap first records which action was asked for in typyBut and
 * checks the storage permissions; if they are missing, onRequestPermissionsResult resumes that
 * action once both are granted. Restore wipes all four tables and re-inserts rows by their leading
 * tag; users without the paid role get a row-by-row gated restore instead. While work is running,
 * runCheck is false and a waiting panel replaces the buttons, which blocks back navigation.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.opencsv.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class BackupOrRestoreSQLitData  extends AppCompatActivity {

    /**
     * The first layout holds the normal backup/restore controls and the second is the waiting
     * panel; the two helper methods below always show one and hide the other.
     */
    LinearLayout linearAllDataBackUpRestore, linearNoteWietProTextBackUpRestore;
    TextView textMyDataResult;
    /**
     * Tappable layouts used as the backup and restore buttons.
     */
    LinearLayout butRestoreMyDataCvs, butBackupMyDataCvs;
    /**
     * Filled only on API 23 and above by checkVersionPermission; on older devices
     * checkStoragePermission returns true, so requestStoragePermission, which passes this array,
     * is not reached.
     */
    private String [] storagePermissions;
    // 0 -, 1 - backUp, 2 restore
    int typyBut;
    /**
     * True when no backup or restore is in progress; onBackPressed finishes the activity only
     * while it is true.
     */
    boolean runCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.backup_or_restore_s_q_lit_data);


        linearAllDataBackUpRestore = findViewById(R.id.linearAllDataBackUpRestoreId);
        linearNoteWietProTextBackUpRestore = findViewById(R.id.linearNoteWietProTextBackUpRestoreId);
        textMyDataResult = findViewById(R.id.textMyDataResultBackupRestoreId);

        butRestoreMyDataCvs = findViewById(R.id.linearMyRestoreCvsId);
        butBackupMyDataCvs = findViewById(R.id.linearMyDataBackupCvsId);

        // Starts with no pending action, so a permission result that arrives before any tap falls
        // to the "not set" toast.
        typyBut = 0;
        runCheck = true;

        // Starts with the controls shown and the waiting panel hidden.
        linearNoteWietProBackUpGone();

        // Must run before any tap so the permission array exists when a request is needed.
        checkVersionPermission();

        butBackupMyDataCvs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             butBackupMyData();
            }
        });
        butRestoreMyDataCvs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butRestoreMyData();
            }
        });


    }
    /**
     * Shows the controls and hides the waiting panel; called when an action ends.
     */
    private void linearNoteWietProBackUpGone() {
        linearAllDataBackUpRestore.setVisibility(View.VISIBLE);
        linearNoteWietProTextBackUpRestore.setVisibility(View.GONE);
    }
    /**
     * Shows the waiting panel in place of the controls while a backup or restore runs.
     */
    private void linearNoteWietProBackUpVisible() {
        linearAllDataBackUpRestore.setVisibility(View.GONE);
        linearNoteWietProTextBackUpRestore.setVisibility(View.VISIBLE);
    }

    /**
     * Records action 1 before the permission check so the permission callback knows to start the
     * backup if access has to be asked for first.
     */
    private void butBackupMyData() {
        typyBut= 1;
        if (checkStoragePermission()){
            setBackUpMyData();
            onResume();
        }  else {
            requestStoragePermission();
        }
    }
    /**
     * Records action 2, then either asks for confirmation now or, without permission, after the
     * user grants it in the callback.
     */
    private void butRestoreMyData() {
        typyBut= 2;
        if (checkStoragePermission()){
                      setOKRestoreDialog();
            onResume();
        }  else {
            requestStoragePermission();
        }
    }


    /**
     * Restore replaces the current data, so the user must confirm; the button labelled yes leads
     * to checkRestoreMyData, and the other closes the dialog without doing anything.
     */
    public void setOKRestoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.ok_replace_data_back_up));
        builder.setNegativeButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                checkRestoreMyData();
            }
        });
        builder.setPositiveButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

     //check  permission
    private void checkVersionPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            storagePermissions= new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    //check permission
    private boolean checkStoragePermission(){
        // Below API 23 storage permissions are granted at install, so no runtime check is needed.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;}
        // Both write and read access must be granted; either one missing counts as not granted.
        boolean result= ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== (PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED;

        return result;}

    private void requestStoragePermission(){
        // Request code 501 is the value onRequestPermissionsResult compares against to recognise
        // this request.
        ActivityCompat.requestPermissions(this, storagePermissions, 501);}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code, an empty result array, or a denial shows the same "cannot read
        // or write" dialog.
        if (requestCode == 501) {
            if (grantResults.length > 0) {
                // The two results follow the order of storagePermissions: write first, then read.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the action stored when the button was tapped: 1 runs the backup at
                    // once, 2 opens the restore confirmation, and anything else only shows a
                    // toast.
                    if(typyBut == 1){
                        setBackUpMyData();
                    } else if(typyBut == 2){
                        setOKRestoreDialog();
                    } else {
                        SetAllMethodApp.setMesToastLong(this, getString(R.string.not_stand_add));
                    }
                } else {
                    SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read));
                }
            } else {
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read));
            }
        } else {
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read));
        }
    }

    @Override
    public void onBackPressed() {
        // While a backup or restore is running, back shows a wait toast and the activity stays
        // open.
        if (checkBoolRun()) {
            finish();
        }
    }
    //*************** backup *******************

    private void setBackUpMyData() {

        // setRowDataBackUp counts the four tables first; if all are empty it has already shown a
        // message, and nothing is written, so an existing backup file is left unchanged.
        if (setRowDataBackUp()) {
            try {
                linearNoteWietProBackUpVisible();
                runCheck = false;
                // SDcard path
                File direct = new File(getExternalFilesDir("/"), "backUpRestoreDataUser");
                // Set only when mkdir runs and reports success; it stays false when the folder
                // already existed, and that later picks the "replaced" message instead of the
                // "created" one.
                boolean falseSSS3 = false;
                if (!direct.exists()) {
                    falseSSS3 = direct.mkdir();
                }
                // The file ends in .db but holds comma-separated text rows; restore reads this
                // same path under the same folder.
                String backUpPath = direct.toString() + "/backUpBdDataUser.db";

                DataBaseUserSQLite dbUser = new DataBaseUserSQLite(this);
                DataBaseMyOrderSQLite dbMyOrder = new DataBaseMyOrderSQLite(this);
                ArrayList<ModelOrderAll> modUserDrug = new ArrayList<>();
                ArrayList<ModelOrderAll> modUserGroup = new ArrayList<>();
                ArrayList<ModelOrderAll> modMyOrder = new ArrayList<>();
                ArrayList<ModelOrderAll> modDeleteOrder = new ArrayList<>();
                // FileWriter opens the file for overwrite, so any earlier backup at this path is
                // truncated here.
                FileWriter fw = new FileWriter(backUpPath);

                modUserDrug.clear();
                modUserGroup.clear();
                modMyOrder.clear();
                modDeleteOrder.clear();

                // Each query result replaces the empty list created above, so the earlier clear
                // calls have no effect on what gets written.
                modUserDrug = dbUser.setBackUpAllUserProduct();
                modUserGroup = dbUser.setBackUpAllUserGroup();
                modMyOrder = dbMyOrder.setBackUpAllOrderDrug();
                modDeleteOrder = dbMyOrder.setBackUpAllDeleteDrug();

                // Each drug row has 12 fields: the tag, three numeric ids and eight quoted text
                // fields; restore reads them back as indexes 0 to 11. Numbers are written bare and
                // text goes through csvField.
                if (modUserDrug.size() > 0) {
                    for (ModelOrderAll temp : modUserDrug) {
                        fw.append("" ).append("rowTabletUserDrug");
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId1()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId2()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId3()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName1()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName2()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName3()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName4()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName5()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName6()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName7()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName8()));
                        fw.append("\n");
                    }
                }

                // Each group row has 4 fields: the tag, one id and two quoted text fields, read
                // back as indexes 0 to 3.
                if (modUserGroup.size() > 0) {
                    for (ModelOrderAll temp : modUserGroup) {
                        fw.append("" ).append("rowTabletUserGroup");
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId1()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName1()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName2()));
                        fw.append("\n");
                    }
                }

                // Each order row has 17 fields: the tag, three ids and thirteen quoted text
                // fields, read back as indexes 0 to 16.
                if (modMyOrder.size() > 0) {
                    for (ModelOrderAll temp : modMyOrder) {
                        fw.append("" ).append("rowTabletMyOrder");
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId1()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId2()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId3()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName1()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName2()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName3()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName4()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName5()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName6()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName7()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName8()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName9()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName10()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName11()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName12()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName13()));
                        fw.append("\n");
                    }
                }

                // Deleted-order rows use the same 17-field layout as order rows, with only a
                // different tag.
                if (modDeleteOrder.size() > 0) {
                    for (ModelOrderAll temp : modDeleteOrder) {
                        fw.append("" ).append("rowTabletMyDelete");
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId1()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId2()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(String.valueOf(temp.getModInt().getId3()));//not change '""'
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName1()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName2()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName3()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName4()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName5()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName6()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName7()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName8()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName9()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName10()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName11()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName12()));
                        fw.append(",");
                        fw.append("" ).append(csvField(temp.getModStr().getName13()));
                        fw.append("\n");
                    }
                }


                // The file must be flushed and closed before the success message, so the whole
                // backup is on disk before the user is told it worked.
                fw.flush();
                fw.close();
                dbUser.dbUser.close();
                dbMyOrder.dbMyOrder.close();

                // Only the part of the path from the last "Android" onward is shown, for example
                // Android/data/.../files/backUpRestoreDataUser/backUpBdDataUser.db, which keeps
                // the message short.
                if (falseSSS3) {
                    textMyDataResult.setText((MessageFormat.format("{0}\n{1}", getString(R.string.backup_ok),
                            backUpPath.substring(backUpPath.lastIndexOf("Android")))));
                } else {
                    textMyDataResult.setText((MessageFormat.format("{0}\n{1}", getString(R.string.backup_ok_replace),
                            backUpPath.substring(backUpPath.lastIndexOf("Android")))));
                }
                // Back navigation and the controls come back only after a successful write; the
                // catch blocks below only show an error dialog.
                runCheck = true;
                linearNoteWietProBackUpGone();

            } catch (IOException ioException) {
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.error_app_exception));
                ioException.printStackTrace();
            } catch (Exception exception) {
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.error_app_exception));
                exception.printStackTrace();
            }
        }
    }

    //***************** Restore  ********************************

      private void checkRestoreMyData() {
        // Users with the paid role get a full restore at once; others are first warned, and their
        // restore then checks a limit before inserting each row.
        if(CheckRolePaid.checkPaidRoleAll(this)) {
            setRestoreMyDataOkRolePaid();
        }
        else {
            setRestoreMyDataNotRolePaidDialog();
        }
    }

    /**
     * Full restore: clears the four tables, then inserts every valid row from the backup file,
     * sending it to the table named by its first field.
     */
    private void setRestoreMyDataOkRolePaid() {
        // SDcard path
        File direct = new File(getExternalFilesDir("/"), "backUpRestoreDataUser/backUpBdDataUser.db");
        if(direct.exists()){
            try {

                linearNoteWietProBackUpVisible();
                  runCheck = false;
                // opencsv's CSVReader splits each line into fields and removes the quotes and
                // doubled quotes that csvField added.
                CSVReader reader = new CSVReader(new FileReader(direct.getAbsolutePath()));

                DataBaseUserSQLite dbUser = new DataBaseUserSQLite(this);
                DataBaseMyOrderSQLite dbMyOrder = new DataBaseMyOrderSQLite(this);

                //deleted all table for old-data
                CheckOrderSQLUser.deleteDataBaseUserAllDrug(this);
                // The old rows are gone before the first line is read, so a failure part-way
                // through leaves only the rows inserted up to that point.
                CheckOrderSQLUser.deleteDataBaseUserAllGroup(this);
                CheckOrderSQLUser.deleteDataBaseOrderDrug(this);
                CheckOrderSQLUser.deleteDataBaseDelete(this);
                String[] nextLine;
                while ((nextLine = reader.readNext()) != null) {
                    // Lines whose first field is missing or empty are skipped without being
                    // counted.
                    if (nextLine[0] != null && !nextLine[0].isEmpty()){
                        int type = -1;
                        // Maps the row tag to a table: drug 0, group 1, order 2, deleted order 3.
                        // An unknown tag keeps -1 and matches no case below, so that line is
                        // ignored.
                        switch (nextLine[0]){
                            case "rowTabletUserDrug": type = 0;
                                       break;
                            case "rowTabletUserGroup": type = 1;
                                break;
                            case "rowTabletMyOrder": type = 2;
                                break;
                            case "rowTabletMyDelete": type = 3;
                                break;
                        }
                        switch (type){
                            case 0 : {
                                // The first id must give a number above zero; lines where it does
                                // not are skipped instead of inserted.
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    // The stored ids come back through intTabId, so an id of zero
                                    // or less is replaced by 10 instead of being stored as is;
                                    // fields 4 to 11 are passed as text in the order they were
                                    // written.
                                    dbUser.insertByBackUpDrug(SetAllMethodApp.setDobLongStrInt(nextLine[1]),
                                            intTabId(nextLine[2]),
                                            intTabId(nextLine[3]),
                                            nextLine[4], nextLine[5], nextLine[6], nextLine[7], nextLine[8],
                                            nextLine[9], nextLine[10], nextLine[11]);
                                }
                                    break;
                            }
                            case 1 : {
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    // Group rows pass the parsed id and the two text fields at
                                    // indexes 2 and 3.
                                    dbUser.insertProxyByBackUp(SetAllMethodApp.setDobLongStrInt(nextLine[1]), nextLine[2], nextLine[3]);
                                }
                                break;
                            }
                            case 2 : {
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    // Order rows pass 3 ids and 13 text fields, indexes 1 through
                                    // 16, matching the 17-field backup layout.
                                    dbMyOrder.addOrderByBackUpInsert(SetAllMethodApp.setDobLongStrInt(nextLine[1]),
                                            intTabId(nextLine[2]), intTabId(nextLine[3]),
                                            nextLine[4], nextLine[5], nextLine[6], nextLine[7], nextLine[8], nextLine[9],
                                            nextLine[10], nextLine[11], nextLine[12], nextLine[13], nextLine[14], nextLine[15], nextLine[16]);
                                }
                                break;
                            }
                            case 3 : {
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    dbMyOrder.addTabDeleteByBackUpInsert(SetAllMethodApp.setDobLongStrInt(nextLine[1]),
                                            intTabId(nextLine[2]), intTabId(nextLine[3]),
                                            nextLine[4], nextLine[5], nextLine[6], nextLine[7], nextLine[8],
                                            nextLine[9], nextLine[10], nextLine[11], nextLine[12], nextLine[13], nextLine[14],
                                            nextLine[15], nextLine[16]);
                                }
                                break;
                            }
                        }

                    }
                }

                // Closes both database handles after the last insert; this is reached only when
                // every line was read without an exception.
                dbUser.dbUser.close();
                dbMyOrder.dbMyOrder.close();
                SetAllMethodApp.setMesToastLong(this, getString(R.string.restore_ok));
            }
            catch (IOException ioException) {
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close),
                        (getString(R.string.error_file_db) + "\n" + direct.getAbsolutePath().substring(direct.getAbsolutePath().lastIndexOf("Android"))));
                ioException.printStackTrace();
            } catch (Exception exception) {
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close),
                        (getString(R.string.error_file_db) + "\n" + direct.getAbsolutePath().substring(direct.getAbsolutePath().lastIndexOf("Android"))));
                exception.printStackTrace();
            } finally {
                // Runs on success and on failure, so the controls and back navigation always come
                // back after a restore attempt.
                runCheck = true;
                linearNoteWietProBackUpGone();
            }
        } else {
            // When no backup file exists nothing is deleted; only a "file not found" dialog is
            // shown.
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.error_found_db_file));
        }
    }

    /**
     * Warns a user without the paid role before the limited restore; the button labelled yes
     * starts it and the other closes the dialog.
     */
    public void setRestoreMyDataNotRolePaidDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.not_paid_replace_data_back));
        builder.setNegativeButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                setRestoreMyDataNotRolePaid();
            }
        });
        builder.setPositiveButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Same steps as the full restore, except that each row is inserted only while the matching
     * CheckPaidOrder check passes; the check is made again for every row, so rows that fail it are
     * skipped while reading continues.
     */
    private void setRestoreMyDataNotRolePaid() {
        // SDcard path
        File direct = new File(getExternalFilesDir("/"), "backUpRestoreDataUser/backUpBdDataUser.db");
        if(direct.exists()){
            try {
                linearNoteWietProBackUpVisible();
                runCheck = false;
                CSVReader reader = new CSVReader(new FileReader(direct.getAbsolutePath()));

                DataBaseUserSQLite dbUser = new DataBaseUserSQLite(this);
                DataBaseMyOrderSQLite dbMyOrder = new DataBaseMyOrderSQLite(this);

                //deleted all table for old-data
                CheckOrderSQLUser.deleteDataBaseUserAllDrug(this);
                CheckOrderSQLUser.deleteDataBaseUserAllGroup(this);
                CheckOrderSQLUser.deleteDataBaseOrderDrug(this);
                CheckOrderSQLUser.deleteDataBaseDelete(this);
                String[] nextLine;
                while ((nextLine = reader.readNext()) != null) {
                    if (nextLine[0] != null && !nextLine[0].isEmpty()){
                        int type = -1;
                        switch (nextLine[0]){
                            case "rowTabletUserDrug": type = 0;
                                break;
                            case "rowTabletUserGroup": type = 1;
                                break;
                            case "rowTabletMyOrder": type = 2;
                                break;
                            case "rowTabletMyDelete": type = 3;
                                break;
                        }
                        switch (type){
                            case 0 : {
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    // Drug rows are gated by their own check, separate from the
                                    // group and order checks.
                                    if (CheckPaidOrder.checkOnlyRowDrugUser(this)) {
                                        dbUser.insertByBackUpDrug(SetAllMethodApp.setDobLongStrInt(nextLine[1]),
                                                intTabId(nextLine[2]), intTabId(nextLine[3]),
                                                nextLine[4], nextLine[5], nextLine[6], nextLine[7], nextLine[8],
                                                nextLine[9], nextLine[10], nextLine[11]);
                                    }
                                }
                                break;
                            }
                            case 1 : {
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    if (CheckPaidOrder.checkOnlyRowGroupUser(this)) {
                                        dbUser.insertProxyByBackUp(SetAllMethodApp.setDobLongStrInt(nextLine[1]), nextLine[2], nextLine[3]);
                                    }
                                }
                                break;
                            }
                            case 2 : {
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    // Order rows and deleted-order rows share one check.
                                    if (CheckPaidOrder.checkOnlyOrderAndDelete(this)) {
                                        dbMyOrder.addOrderByBackUpInsert(SetAllMethodApp.setDobLongStrInt(nextLine[1]),
                                                intTabId(nextLine[2]), intTabId(nextLine[3]),
                                                nextLine[4], nextLine[5], nextLine[6], nextLine[7], nextLine[8], nextLine[9],
                                                nextLine[10], nextLine[11], nextLine[12], nextLine[13], nextLine[14], nextLine[15], nextLine[16]);
                                    }
                                }
                                break;
                            }
                            case 3 : {
                                if (checkTabId(nextLine[1])) {  // empty line , in this point we have to skip it.
                                    if (CheckPaidOrder.checkOnlyOrderAndDelete(this)) {
                                        dbMyOrder.addTabDeleteByBackUpInsert(SetAllMethodApp.setDobLongStrInt(nextLine[1]),
                                                intTabId(nextLine[2]), intTabId(nextLine[3]),
                                                nextLine[4], nextLine[5], nextLine[6], nextLine[7], nextLine[8],
                                                nextLine[9], nextLine[10], nextLine[11], nextLine[12], nextLine[13], nextLine[14],
                                                nextLine[15], nextLine[16]);
                                    }
                                }
                                break;
                            }
                        }

                    }
                }

                dbUser.dbUser.close();
                dbMyOrder.dbMyOrder.close();
                SetAllMethodApp.setMesToastLong(this, getString(R.string.restore_ok));
            }
            catch (IOException ioException) {
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close),
                        (getString(R.string.error_file_db) + "\n" + direct.getAbsolutePath().substring(direct.getAbsolutePath().lastIndexOf("Android"))));
                ioException.printStackTrace();
            } catch (Exception exception) {
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close),
                        (getString(R.string.error_file_db) + "\n" + direct.getAbsolutePath().substring(direct.getAbsolutePath().lastIndexOf("Android"))));
                exception.printStackTrace();
            } finally {
                runCheck = true;
                linearNoteWietProBackUpGone();
            }
        } else {
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.error_found_db_file));
        }
    }

    /**
     * Wraps text in double quotes, doubles every quote, and doubles every backslash, since
     * opencsv's reader treats a backslash as an escape by default; for example a"b\c is written as
     * "a""b\\c". A null value becomes the text null through String.valueOf.
     */
    private String csvField(String value) {
        return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\"\"") + "\"";
    }

    /**
     * Returns the parsed id when it is above zero and 10 otherwise; for example "7" gives 7, while
     * "0" or "-3" give 10.
     */
    private int intTabId(String nextLine) {
        int temp;
        if(SetAllMethodApp.setDobLongStrInt(nextLine) > 0){
            temp = SetAllMethodApp.setDobLongStrInt(nextLine);
            return temp;
        } else return 10;
    }

    /**
     * True only when the field gives a number above zero; restore uses it to decide whether a line
     * is inserted at all.
     */
    private boolean checkTabId(String nextLine) {
        boolean temp;
        if(SetAllMethodApp.setDobLongStrInt(nextLine) > 0){
            temp = true;
        } else temp = false;
        return temp;
    }

    //  сheck bool run
    private boolean checkBoolRun() {
        boolean tempBool;
        if(runCheck){
            tempBool = true;
        } else {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.wait));
            tempBool = false;
        }
        return tempBool;
    }

    /**
     * Opens both helpers, reads the four row counts and closes the helpers before checking them.
     * It returns false with an "empty data" dialog only when all four counts are zero or less; if
     * any one table has rows, the backup goes ahead.
     */
    public boolean setRowDataBackUp() {
        DataBaseUserSQLite dbUser = new DataBaseUserSQLite(this);
        DataBaseMyOrderSQLite dbMyOrder = new DataBaseMyOrderSQLite(this);
        int rowTabDrug = dbUser.setRowDrug();
        int rowTabGroup = dbUser.setRowGroup();
        int rowTabMyOrder = dbMyOrder.setRowOrder();
        int rowTabDelete = dbMyOrder.setRowDelete();
        dbUser.dbUser.close();
        dbMyOrder.dbMyOrder.close();

        if(rowTabDrug <= 0 && rowTabGroup <= 0 && rowTabMyOrder <= 0 && rowTabDelete <= 0){
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.empty_data_backup));
            return false;} else {
            return true;
        }
    }
}
