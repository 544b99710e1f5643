/*
 * Backs up the app's four local order tables (user drugs, user groups, current orders and deleted
 * orders) into one CSV text file in app-specific external storage, and restores them from that
 * file. Both buttons first go through a storage permission check. typeBut records which button was
 * pressed, so onRequestPermissionsResult can resume that action once permission is granted. Backup
 * writes one line per table row, and the first column of each line is a tag naming the table.
 * Restore empties all four tables and re-inserts each tagged line; users without the paid role get
 * a restricted path where each row also needs a CheckPaidOrder check. While either job runs,
 * runCheck is false and a wait panel replaces the main panel.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

public class BackupOrRestoreSQLitData extends AppCompatActivity {
	/**
	 * Two panels that swap: the main content and the wait note. linearNoteWietProBackUpGone and
	 * linearNoteWietProBackUpVisible keep exactly one of them visible.
	 */
	private LinearLayout linearAllDataBackUpRestore, linearNoteWietProTextBackUpRestore;
	private TextView textMyDataResult;
	/**
	 * 0 until a button is pressed, then 1 for backup or 2 for restore. onRequestPermissionsResult
	 * reads it to decide which action to resume after the permission dialog.
	 */
	private int typeBut;
	/**
	 * True while no backup or restore is running. checkBoolRun lets the screen close on back press
	 * only while this is true.
	 */
	private boolean runCheck;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backup_or_restore_s_q_lit_data);

		linearAllDataBackUpRestore= findViewById(R.id.linearAllDataBackUpRestoreId);
		linearNoteWietProTextBackUpRestore= findViewById(R.id.linearNoteWietProTextBackUpRestoreId);
		textMyDataResult= findViewById(R.id.textMyDataResultBackupRestoreId);
		LinearLayout linearMyRestoreCvs= findViewById(R.id.linearMyRestoreCvsId);
		LinearLayout linearMyDataBackupCvs= findViewById(R.id.linearMyDataBackupCvsId);

		// Back presses are routed to setFragmentBackPressed instead of closing the screen
		// directly, so a running job cannot be left by pressing back.
		CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(this, this::setFragmentBackPressed);
		checkOnBackPressed.appBackPressed();

		// Start idle, with no button recorded and the main panel shown.
		typeBut=0;
		runCheck=true;
		linearNoteWietProBackUpGone();
		linearMyDataBackupCvs.setOnClickListener(v -> butBackupMyData());
		linearMyRestoreCvs.setOnClickListener(v -> butRestoreMyData());
	}

	// ******************************************************************  BUT  ********************************************************************
	private void linearNoteWietProBackUpGone(){
		linearAllDataBackUpRestore.setVisibility(View.VISIBLE);
		linearNoteWietProTextBackUpRestore.setVisibility(View.GONE);
	}
	private void linearNoteWietProBackUpVisible(){
		linearAllDataBackUpRestore.setVisibility(View.GONE);
		linearNoteWietProTextBackUpRestore.setVisibility(View.VISIBLE);
	}
	/**
	 * If storage permission is already held, the backup runs at once. Otherwise the permission
	 * result calls setItemBackUpMyData later, because typeBut is 1.
	 */
	private void butBackupMyData() {
		typeBut=1;
		if(CheckPermission.checkRequestWriteReadPermissionExternalMemory(this)){
			setItemBackUpMyData();onResume();
		}
	}
	/**
	 * Restore goes through a confirmation dialog first, because it replaces all current data in
	 * the four tables.
	 */
	private void butRestoreMyData() {
		typeBut=2;
		if(CheckPermission.checkRequestWriteReadPermissionExternalMemory(this)){
			setOKRestoreDialog();onResume();
		}
	}
	private void setOKRestoreDialog() {
		// Only a positive answer continues; choosing retreat leaves the data untouched.
		CheckAllApp.setShowDialog(this, isOk -> {
			if(isOk){checkRestoreMyData();}
		}, getString(R.string.ok_replace_data_back_up),getString(R.string.yes),getString(R.string.retreat));
	}
	@Override
	public void onRequestPermissionsResult(int resultCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(resultCode, permissions, grantResults);
		// Only Config.STORAGE_REQUEST_MEMORY_CODE is handled. Any other request code shows the
		// cannot-read-or-write dialog.
		switch (resultCode) {
			case Config.STORAGE_REQUEST_MEMORY_CODE:
				// The first two grant results must both be granted. If either is denied, nothing
				// runs and the dialog explains why.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					if(typeBut==1) {
						setItemBackUpMyData();
					}else if(typeBut==2) {
						setOKRestoreDialog();
					}else {CheckAllApp.setMesToastLong(this,getString(R.string.not_stand_file));}
				} else {
					CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.not_write_read_file));}
		  			break;
			default:CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.not_write_read_file));
				    break;
		}
	}

	//**********************************************************  BACK PRESS  *****************************************************

	private void setFragmentBackPressed() {
		// checkBoolRun shows the wait toast and returns false while a job runs, so the activity
		// stays open.
		if(checkBoolRun()){finish();}
	}

	/**
	 * Catches any unchecked exception from the backup. IOException is already handled inside
	 * setBackUpMyData.
	 */
	private void setItemBackUpMyData(){
		try {
			setBackUpMyData();
		}catch (Exception e){
			CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_app_exception));
			e.printStackTrace();
		}
	}

	private void setBackUpMyData(){
		boolean checkFileExists;
		// If all four tables are empty, setRowDataBackUp shows the empty-data dialog and returns
		// false. No file is opened then, so an earlier backup file stays as it was.
		if(setRowDataBackUp()) {
			try {
				linearNoteWietProBackUpVisible();
				// runCheck stays false until the work ends, so back presses show the wait message
				// meanwhile.
				runCheck=false;
				// The folder sits under the app's own external files directory, so writing needs
				// no path outside the app.
				File myDir = new File(getExternalFilesDir("/"),"backUpRestoreDataUser");
				if (!myDir.exists()) {
					// checkFileExists is true only when this call created the folder. An existing
					// folder gives false, which picks the "replaced" message below even if the
					// file itself was absent.
					checkFileExists = myDir.mkdir();
				} else {checkFileExists = false;}
				// The name ends in .db, but the content is CSV text that the restore methods read
				// with CSVReader.
				String fileName = "backUpBdDataUser.db";
				String filePath = myDir + "/" + fileName;
				DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(this);
				DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);

				// FileWriter without the append flag truncates any earlier backup at this path
				// before writing.
				FileWriter fileWriter= new FileWriter(filePath);
				// All four lists are loaded before writing. Lines are written in this order: user
				// drugs, then groups, then orders, then deleted rows.
				ArrayList<ModelUserDrugOrder> listDrugUser = dataBaseUserOrderSQLite.setBackUpAllUserProduct();
				ArrayList<ModelGroupOrder> listGroupUser = dataBaseUserOrderSQLite.setBackUpAllUserGroup();
				ArrayList<ModelUserDrugOrder> listOrdering = dataBaseMyOrderSQLite.setBackUpAllOrderDrug();
				ArrayList<ModelUserDrugOrder> listDrugDelete = dataBaseMyOrderSQLite.setBackUpAllDeleteDrug();
				if(listDrugUser.size()>0){
					// Each user drug line has 12 columns: the tag, three numeric ids left
					// unquoted, then eight quoted text fields. The restore methods read indexes 1
					// to 11 in this same order.
					for(ModelUserDrugOrder model: listDrugUser){
						fileWriter.append("").append("rowTabletUserDrug");
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getId()));
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getScientificId()));
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getProxyId()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getDrugNameEn()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getDrugNameAr()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getPack()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getUnit()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getPrice()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getCashBonus()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getYupBonus()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getScientificNameEn()));
						fileWriter.append("\n");
					}
				}
				if(listGroupUser.size()>0){
					for(ModelGroupOrder model: listGroupUser){
						// Each group line has 4 columns: the tag, the proxy id, the name and the
						// short name. The restore methods read indexes 1 to 3.
						fileWriter.append("").append("rowTabletUserGroup");
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getProxyId()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getProxyName()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getShortProxyName()));
						fileWriter.append("\n");
					}
				}
				if(listOrdering.size()>0){
					for(ModelUserDrugOrder model: listOrdering){
						// Each order line has 17 columns: the 12 drug columns, then proxy name,
						// short proxy name, quantity, good and note. The restore methods read
						// indexes 1 to 16.
						fileWriter.append("").append("rowTabletMyOrder");
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getId()));
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getScientificId()));
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getProxyId()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getDrugNameEn()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getDrugNameAr()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getPack()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getUnit()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getPrice()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getCashBonus()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getYupBonus()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getScientificNameEn()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getProxyName()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getShortProxyName()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getOrderQuantity()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getOrderGood()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getOrderNote()));
						fileWriter.append("\n");
					}
				}
				if(listDrugDelete.size()>0){
					for(ModelUserDrugOrder model: listDrugDelete){
						// Deleted-order lines use the same 17-column layout as order lines, so
						// both restore branches read the same positions.
						fileWriter.append("").append("rowTabletMyDelete");
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getId()));
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getScientificId()));
						fileWriter.append(",");
						fileWriter.append("").append(String.valueOf(model.getProxyId()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getDrugNameEn()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getDrugNameAr()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getPack()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getUnit()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getPrice()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getCashBonus()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getYupBonus()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getScientificNameEn()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getProxyName()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getShortProxyName()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getOrderQuantity()));
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getOrderGood()));
						// Text fields are quoted, with quotes and backslashes doubled, so a comma
						// or line break inside them stays within its own column.
						fileWriter.append(",");
						fileWriter.append("").append(csvField(model.getOrderNote()));
						fileWriter.append("\n");
					}
				}
				// The file is flushed and closed before the databases are closed. Both must finish
				// before the success text is shown.
				fileWriter.flush();
				fileWriter.close();
				dataBaseUserOrderSQLite.dbUserOrder.close();
				dataBaseMyOrderSQLite.dbMyOrder.close();

				if(checkFileExists){
					// The path is shown from its last "Android" segment onward, which drops the
					// device-specific prefix before it.
					textMyDataResult.setText(MessageFormat.format("{0}\n{1}",getString(R.string.backup_ok),filePath.substring(filePath.lastIndexOf("Android"))));
				}else{
					textMyDataResult.setText(MessageFormat.format("{0}\n{1}",getString(R.string.backup_ok_replace),filePath.substring(filePath.lastIndexOf("Android"))));}
			} catch (IOException e) {
				CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_app_exception));
				e.printStackTrace();
			} finally {
				// Runs after success and after an IOException alike, so the screen always returns
				// to the main panel and back presses work again.
				runCheck=true;linearNoteWietProBackUpGone();
			}
		}
	}

	private void checkRestoreMyData(){
		// Users with the paid role restore every row. Others are first asked to confirm the
		// restricted restore.
		if(CheckRolePaid.checkPaidRoleAll(this)){
			try {
				setRestoreMyDataOkRolePaid();
			}catch (Exception e){
				CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_file_db));
				e.printStackTrace();
			}
		}else{setRestoreMyDataNotRolePaidDialog();}
	}
	private void setRestoreMyDataOkRolePaid(){
		// This is the same fixed folder and file name that setBackUpMyData writes.
		File myDir= new File(getExternalFilesDir("/"),"backUpRestoreDataUser/backUpBdDataUser.db");
		if(myDir.exists()){
			try {
				linearNoteWietProBackUpVisible();runCheck= false;
				String filePath= myDir.getAbsolutePath();
				// CSVReader honours the quotes added by csvField, so a comma or line break inside
				// a quoted field comes back as one column.
				CSVReader reader = new CSVReader(new FileReader(filePath));
				String [] nextLine;
				DataBaseUserOrderSQLite dataBaseUserOrderSQLite=new DataBaseUserOrderSQLite(this);
				DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);
				// All four tables are cleared before the first line is read. If reading fails
				// partway, the tables hold only the rows inserted before the failure.
				CheckOrderSQLUser.deleteDataBaseUserAllDrug(this);
				CheckOrderSQLUser.deleteDataBaseUserAllGroup(this);
				CheckOrderSQLUser.deleteDataBaseOrderDrug(this);
				CheckOrderSQLUser.deleteDataBaseDelete(this);
				while ((nextLine = reader.readNext()) != null) {
					// A line is used only when checkBooStr accepts its first column. Tags not
					// among the four known ones map to -1 and are skipped.
					if(CheckAllApp.checkBooStr(nextLine[0])){
						int typeRow;
						switch (nextLine[0]) {
							case "rowTabletUserDrug": typeRow = 0; break;
							case "rowTabletUserGroup": typeRow = 1; break;
							case "rowTabletMyOrder": typeRow = 2; break;
							case "rowTabletMyDelete": typeRow = 3; break;
							default: typeRow = -1;break;
						}
						switch (typeRow){
							case 0:
								// A row whose id column does not give a positive value through
								// setDobLongStrInt is skipped. The second and third ids go through
								// intTabId.
								if(checkTabId(nextLine[1])){dataBaseUserOrderSQLite.insertByBackUpDrug(CheckAllApp.setDobLongStrInt(nextLine[1]),intTabId(nextLine[2]),intTabId(nextLine[3]),nextLine[4],nextLine[5],nextLine[6],nextLine[7],nextLine[8],nextLine[9],nextLine[10],nextLine[11]);}break;
							case 1:
								if(checkTabId(nextLine[1])){dataBaseUserOrderSQLite.insertProxyByBackUp(CheckAllApp.setDobLongStrInt(nextLine[1]),nextLine[2],nextLine[3]);}break;
							case 2:
								if(checkTabId(nextLine[1])){dataBaseMyOrderSQLite.addOrderByBackUpInsert(CheckAllApp.setDobLongStrInt(nextLine[1]),intTabId(nextLine[2]),intTabId(nextLine[3]),nextLine[4],nextLine[5],nextLine[6],nextLine[7],nextLine[8],nextLine[9],nextLine[10],nextLine[11],nextLine[12],nextLine[13],nextLine[14],nextLine[15],nextLine[16]);}break;
							case 3:
								if(checkTabId(nextLine[1])){dataBaseMyOrderSQLite.addTabDeleteByBackUpInsert(CheckAllApp.setDobLongStrInt(nextLine[1]),intTabId(nextLine[2]),intTabId(nextLine[3]),nextLine[4],nextLine[5],nextLine[6],nextLine[7],nextLine[8],nextLine[9],nextLine[10],nextLine[11],nextLine[12],nextLine[13],nextLine[14],nextLine[15],nextLine[16]);}break;
							default:break;
						}
					}
				}
				dataBaseUserOrderSQLite.dbUserOrder.close();
				dataBaseMyOrderSQLite.dbMyOrder.close();
				CheckAllApp.setMesToastLong(this,getString(R.string.restore_ok));
			}catch (IOException | CsvValidationException e){
				// The error dialog adds the file path from "Android" onward, the same shortening
				// used after a backup.
				CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_file_db)+"\n"+myDir.getAbsolutePath().substring(myDir.getAbsolutePath().lastIndexOf("Android")));
				e.printStackTrace();
			} finally {
				runCheck= true;linearNoteWietProBackUpGone();
			}
		}else {CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_found_db_file));}
	}
	/**
	 * Only a positive answer runs the restricted restore; retreat leaves the tables as they are.
	 */
	private void setRestoreMyDataNotRolePaidDialog(){
		CheckAllApp.setShowDialog(this, isOk -> {
			if(isOk){setRestoreDataNotRolePaid();}
		}, getString(R.string.not_paid_replace_data_back),getString(R.string.yes),getString(R.string.retreat));
	}
	/**
	 * Catches any unchecked exception from the restricted restore and reports it as a database
	 * file error.
	 */
	private void setRestoreDataNotRolePaid(){
		try {
			setRestoreMyDataNotRolePaid();
		}catch (Exception e){
			CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_file_db));
			e.printStackTrace();
		}
	}
	private void setRestoreMyDataNotRolePaid(){
		File myDir= new File(getExternalFilesDir("/"),"backUpRestoreDataUser/backUpBdDataUser.db");
		if(myDir.exists()){
			try {
				// Same flow as setRestoreMyDataOkRolePaid, except that each insert below is also
				// gated by a CheckPaidOrder check.
				linearNoteWietProBackUpVisible();runCheck= false;
				String filePath= myDir.getAbsolutePath();
				CSVReader reader = new CSVReader(new FileReader(filePath));
				String [] nextLine;
				DataBaseUserOrderSQLite dataBaseUserOrderSQLite=new DataBaseUserOrderSQLite(this);
				DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);
				// As in the paid restore, all four tables are emptied before the file is read.
				CheckOrderSQLUser.deleteDataBaseUserAllDrug(this);
				CheckOrderSQLUser.deleteDataBaseUserAllGroup(this);
				CheckOrderSQLUser.deleteDataBaseOrderDrug(this);
				CheckOrderSQLUser.deleteDataBaseDelete(this);
				while ((nextLine = reader.readNext()) != null) {
					if(CheckAllApp.checkBooStr(nextLine[0])){
						int typeRow;
						switch (nextLine[0]) {
							case "rowTabletUserDrug": typeRow = 0;break;
							case "rowTabletUserGroup": typeRow = 1;break;
							case "rowTabletMyOrder": typeRow = 2;break;
							case "rowTabletMyDelete": typeRow = 3;break;
							default: typeRow = -1;break;
						}
						switch (typeRow){
							case 0:
								// checkTabId is tested first, so the CheckPaidOrder check runs
								// only for rows with a positive id. It is evaluated again for
								// every row, and a row that fails is skipped while reading
								// continues.
								if(checkTabId(nextLine[1])&&CheckPaidOrder.checkOnlyRowDrugUser(this)){dataBaseUserOrderSQLite.insertByBackUpDrug(CheckAllApp.setDobLongStrInt(nextLine[1]),intTabId(nextLine[2]),intTabId(nextLine[3]),nextLine[4],nextLine[5],nextLine[6],nextLine[7],nextLine[8],nextLine[9],nextLine[10],nextLine[11]);}break;
							case 1:
								if(checkTabId(nextLine[1])&&CheckPaidOrder.checkOnlyRowGroupUser(this)){dataBaseUserOrderSQLite.insertProxyByBackUp(CheckAllApp.setDobLongStrInt(nextLine[1]),nextLine[2],nextLine[3]);}break;
							case 2:
								// Order rows and deleted rows share the same CheckPaidOrder check,
								// checkOnlyOrderAndDelete.
								if(checkTabId(nextLine[1])&&CheckPaidOrder.checkOnlyOrderAndDelete(this)){dataBaseMyOrderSQLite.addOrderByBackUpInsert(CheckAllApp.setDobLongStrInt(nextLine[1]),intTabId(nextLine[2]),intTabId(nextLine[3]),nextLine[4],nextLine[5],nextLine[6],nextLine[7],nextLine[8],nextLine[9],nextLine[10],nextLine[11],nextLine[12],nextLine[13],nextLine[14],nextLine[15],nextLine[16]);}break;
							case 3:
								if(checkTabId(nextLine[1])&&CheckPaidOrder.checkOnlyOrderAndDelete(this)){dataBaseMyOrderSQLite.addTabDeleteByBackUpInsert(CheckAllApp.setDobLongStrInt(nextLine[1]),intTabId(nextLine[2]),intTabId(nextLine[3]),nextLine[4],nextLine[5],nextLine[6],nextLine[7],nextLine[8],nextLine[9],nextLine[10],nextLine[11],nextLine[12],nextLine[13],nextLine[14],nextLine[15],nextLine[16]);}break;
							default:break;
						}
					}
				}
				dataBaseUserOrderSQLite.dbUserOrder.close();
				dataBaseMyOrderSQLite.dbMyOrder.close();
				CheckAllApp.setMesToastLong(this,getString(R.string.restore_ok));
			}catch (IOException | CsvValidationException e){
				CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_file_db)+"\n"+myDir.getAbsolutePath().substring(myDir.getAbsolutePath().lastIndexOf("Android")));
				e.printStackTrace();
			} finally {
				runCheck= true;linearNoteWietProBackUpGone();
			}
		}else {CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.error_found_db_file));}
	}

	/**
	 * Falls back to 10 when the parsed value is not positive. For example, "5" gives 5, while "0"
	 * gives 10.
	 */
	private int intTabId(String id){
		if(CheckAllApp.setDobLongStrInt(id)>0){return CheckAllApp.setDobLongStrInt(id);}else{return 10;}
	}
	/**
	 * Decides whether a backup line is restored at all, using the same parse as intTabId.
	 */
	private boolean checkTabId(String id){
		return CheckAllApp.setDobLongStrInt(id)>0;
	}
	/**
	 * A false result also shows the wait toast, so callers need not show it themselves.
	 */
	private boolean checkBoolRun(){
		if(runCheck){return true;}
		else{CheckAllApp.setMesToastLong(this,getString(R.string.wait));return false;}
	}
	/**
	 * Counts the rows of each table through CheckOrderSQLUser. A backup proceeds if any one count
	 * is above zero.
	 */
	private boolean setRowDataBackUp(){
		boolean checkBuRow;
		int userDrug= CheckOrderSQLUser.setRowDrug(this);
		int userGroup= CheckOrderSQLUser.setRowGroup(this);
		int userOrdering= CheckOrderSQLUser.setRowOrderOrder(this);
		int userDelete= CheckOrderSQLUser.setRowDeleteOrder(this);
		if(userDrug>0||userGroup>0||userOrdering>0||userDelete>0){checkBuRow=true;}
		else{
			CheckAllApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.empty_data_backup));
			checkBuRow=false;}
		return checkBuRow;
	}
	/**
	 * Wraps the value in quotes, doubling quotes and backslashes. For example, He said "hi"
	 * becomes "He said ""hi""" and a\b becomes "a\\b". A null value becomes the quoted text null,
	 * which is restored as that text.
	 */
	private static String csvField(Object value){
		return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\"\"") + "\"";
	}
}
