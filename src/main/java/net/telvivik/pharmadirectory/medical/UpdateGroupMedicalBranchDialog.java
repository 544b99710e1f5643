/*
 * Edits one text field of a medical entry, picked by typeName: Arabic name, English name, summary
 * note, extra address or website. checkDataShow shows the one matching editor, prefilled with
 * dataMedical. Send passes the internet and role checks, then switchAllData routes to a per-type
 * method. That method rejects unchanged text, validates the input and hands a ModelMedical with an
 * action tag to the host Activity, which must implement InterMedicalFace. A typeName outside the
 * five cases sets no visibility and makes send do nothing after the checks.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class UpdateGroupMedicalBranchDialog extends AppCompatDialog {

    final InterMedicalFace interMedicalFace;
    final CheckVersionApp checkApp;
    final CheckUser checkUser;
    final int medicalId;
    final int branchId;
    final int positionId;
    /**
     * Current value of the field being edited. It prefills the editor and is the value each send
     * method compares the trimmed input against.
     */
    final String dataMedical;
    final String typeName;

    final Button butSend;
    final Button butClose;
    final TextView textTypeDataMedBr;
    final EditText editNameTypeDataArEn;
    final EditText editUpNotaMedBr;
    final EditText edeitNameExtraAddressMedBr;
    final EditText editNameWebSiteMedBr;

    public UpdateGroupMedicalBranchDialog(@NonNull final Activity activity, final int medicalId,
                                          int branchId, final int positionId,
                                          String dataMedical, String typeName) {
        super(activity);
        this.medicalId = medicalId;
        this.branchId = branchId;
        this.positionId = positionId;
        this.dataMedical = dataMedical;
        this.typeName = typeName;

        setContentView(R.layout.update_group_medical_branch_dialog);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        interMedicalFace = (InterMedicalFace) activity;

        butSend = findViewById(R.id.butStartSandDataGrMedBrId);
        butClose = findViewById(R.id.butStartCloseDataGrMedBrId);
        textTypeDataMedBr = findViewById(R.id.textTypeDataGrMedBrId);
        editNameTypeDataArEn = findViewById(R.id.edeitNameArEnGrMedBrId);
        editUpNotaMedBr = findViewById(R.id.editUpNotaGrMedBrId);
        edeitNameExtraAddressMedBr = findViewById(R.id.edeitNameExtraAddressGrMedBrId);
        editNameWebSiteMedBr = findViewById(R.id.editNameWebSiteGrMedBrId);

        // Must run after the view lookups above, because it sets visibility and text on those
        // views.
        checkDataShow();

        butSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInternet(activity);
            }
        });

        butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    //*********** التحقق من نوع البيانات لعرض واجهة الارسال  **********//
    private void checkDataShow() {

        // typeName must not be null, because a switch on a null String throws
        // NullPointerException. Each case shows its own editor and hides the other three.
        switch (typeName) {

            case "upNameAr":
                textTypeDataMedBr.setText(R.string.drug_name_ar);
                editNameTypeDataArEn.setVisibility(View.VISIBLE);
                editNameTypeDataArEn.setText(dataMedical);
                editUpNotaMedBr.setVisibility(View.GONE);
                edeitNameExtraAddressMedBr.setVisibility(View.GONE);
                editNameWebSiteMedBr.setVisibility(View.GONE);
                break;
            case "upNameEn":
                textTypeDataMedBr.setText(R.string.start_name_en);
                editNameTypeDataArEn.setVisibility(View.VISIBLE);
                editNameTypeDataArEn.setText(dataMedical);
                editUpNotaMedBr.setVisibility(View.GONE);
                edeitNameExtraAddressMedBr.setVisibility(View.GONE);
                editNameWebSiteMedBr.setVisibility(View.GONE);
                break;
            case "upNota":
                textTypeDataMedBr.setText(R.string.summary);
                editNameTypeDataArEn.setVisibility(View.GONE);
                editUpNotaMedBr.setVisibility(View.VISIBLE);
                editUpNotaMedBr.setText(dataMedical);
                edeitNameExtraAddressMedBr.setVisibility(View.GONE);
                editNameWebSiteMedBr.setVisibility(View.GONE);
                break;
            case "upExtraAddress":
                textTypeDataMedBr.setText(R.string.order_address_nota);
                editNameTypeDataArEn.setVisibility(View.GONE);
                editUpNotaMedBr.setVisibility(View.GONE);
                edeitNameExtraAddressMedBr.setVisibility(View.VISIBLE);
                edeitNameExtraAddressMedBr.setText(dataMedical);
                editNameWebSiteMedBr.setVisibility(View.GONE);
                break;
            case "upWebSite":
                textTypeDataMedBr.setText(R.string.branch_web_site_nota);
                editNameTypeDataArEn.setVisibility(View.GONE);
                editUpNotaMedBr.setVisibility(View.GONE);
                edeitNameExtraAddressMedBr.setVisibility(View.GONE);
                editNameWebSiteMedBr.setVisibility(View.VISIBLE);
                editNameWebSiteMedBr.setText(dataMedical);
                break;
        }
    }

    /**
     * A failed role check closes the dialog. A missing connection only shows a toast and leaves
     * the dialog open for a retry.
     */
    private void checkInternet(Activity activity) {
        if (CheckAllApp.checkInternet(activity)) {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                switchAllData(activity, typeName);
            } else {
                dismiss();
            }
        } else {
            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }
    }

    //*********** التحقق من نوع البيانات قبل الارسال  **********//
    private void switchAllData(Activity activity, String typeName) {

        switch (typeName) {
            case "upNameAr":
                sendNameAr(activity);
                break;
            case "upNameEn":
                sendNameEn(activity);
                break;
            case "upNota":
                sendNota(activity);
                break;
            case "upExtraAddress":
                sendExtraAddress(activity);
                break;
            case "upWebSite":
                sendWebSit(activity);
                break;
        }
    }

    //*********** ارسال البيانات إلى داتا بيس  **********//
    private void sendNameAr(Activity activity) {

        // If the trimmed input equals dataMedical, nothing is sent and the dialog stays open. For
        // example, "Ali " against stored "Ali" counts as unchanged.
        if (editNameTypeDataArEn.getText().toString().trim().equals(dataMedical)){
            Toast.makeText(activity, R.string.date_equ_nota, Toast.LENGTH_LONG).show();
        }else {

            // Arabic names must pass the 4 to 60 length check before sending, and the dialog
            // closes only after a successful send.
            if (CheckAllApp.texLength(activity, editNameTypeDataArEn.getText().toString().trim(),
                R.string.text_name_empty, 4, 60,
                R.string.text_name_short, R.string.text_name_long)) {

            // Name updates pass zeros for the two values after medicalId in MedicalAsy. The note,
            // address and website updates pass branchId and positionId there instead.
            interMedicalFace.getModelMedical(new ModelMedical("setUpNameAr", editNameTypeDataArEn.getText().toString().trim(),
                    typeName, new MedicalAsy(medicalId, 0, 0)));
            dismiss();
            }
        }
    }

    //*********** ارسال البيانات إلى داتا بيس  **********//
    private void sendNameEn(Activity activity) {

        if (editNameTypeDataArEn.getText().toString().trim().equals(dataMedical)){
            Toast.makeText(activity, R.string.date_equ_nota, Toast.LENGTH_LONG).show();
        }else {

        // Same 4 to 60 bounds and messages as the Arabic name.
        if (CheckAllApp.texLength(activity, editNameTypeDataArEn.getText().toString().trim(),
                R.string.text_name_empty, 4, 60,
                R.string.text_name_short, R.string.text_name_long)) {

            interMedicalFace.getModelMedical(new ModelMedical("setUpNameEn", editNameTypeDataArEn.getText().toString().trim(),
                    typeName, new MedicalAsy(medicalId, 0, 0)));
            dismiss();
        }
        }
    }

    //*********** ارسال البيانات إلى داتا بيس  **********//
    private void sendNota(Activity activity) {

        if (editUpNotaMedBr.getText().toString().trim().equals(dataMedical)){
            Toast.makeText(activity, R.string.date_equ_nota, Toast.LENGTH_LONG).show();
        }else {

            // The summary allows a longer text, 10 to 250 characters, with its own messages.
            if (CheckAllApp.texLength(activity, editUpNotaMedBr.getText().toString().trim(),
                    R.string.summary_empty, 10, 250,
                    R.string.summary_short, R.string.summary_long)) {

                interMedicalFace.getModelMedical(new ModelMedical("setUpNota", editUpNotaMedBr.getText().toString().trim(),
                        typeName, new MedicalAsy(medicalId, branchId, positionId)));
                dismiss();
            }
        }
    }

    //*********** ارسال البيانات إلى داتا بيس  **********//
    private void sendExtraAddress(Activity activity) {

        if (edeitNameExtraAddressMedBr.getText().toString().trim().equals(dataMedical)){
            Toast.makeText(activity, R.string.date_equ_nota, Toast.LENGTH_LONG).show();
        }else {

            // The extra address accepts 2 to 60 characters.
            if (CheckAllApp.texLength(activity, edeitNameExtraAddressMedBr.getText().toString().trim(),
                    R.string.order_address_empty, 2, 60,
                    R.string.order_address_shart, R.string.order_address_empty_larg)) {

                interMedicalFace.getModelMedical(new ModelMedical("setUpExtraAddress", edeitNameExtraAddressMedBr.getText().toString().trim(),
                        typeName, new MedicalAsy(medicalId, branchId, positionId)));
                dismiss();
            }
        }
    }

    //*********** ارسال البيانات إلى داتا بيس  **********//
    private void sendWebSit(Activity activity) {

        if (editNameWebSiteMedBr.getText().toString().trim().equals(dataMedical)){
            Toast.makeText(activity, R.string.date_equ_nota, Toast.LENGTH_LONG).show();
        }else {

            // The website uses a URL check instead of a length check. When it returns false, this
            // method shows nothing and the dialog stays open.
            if (CheckAllApp.checkWebSiteUrl(editNameWebSiteMedBr.getText().toString().trim())) {

                interMedicalFace.getModelMedical(new ModelMedical("setUpWebSite", editNameWebSiteMedBr.getText().toString().trim(),
                        typeName, new MedicalAsy(medicalId, branchId, positionId)));
                dismiss();
            }
        }
    }
}
