/*
 * Lets a user edit one stored phone number or email address of a medical branch and hands the
 * change to the host activity. The constructor takes a key that selects the mode, shows the
 * matching input section and pre-fills it with the current value; for phones it also checks the
 * radio button for the current type. Radio clicks keep typePhone in step with the user's choice.
 * The send button runs checkInternet, then checkSetTypeTablet, then the phone or email validator,
 * and finally updateNowPhone or updateNowEmail. Those two pack the ids and the value into a map,
 * pass a ModelMedical to the activity through InterMedicalFace and close the dialog.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class UpdatePhoneEmailMedicalDialog extends AppCompatDialog {
     final Button butPhoneEmailMedical;
    final CheckVersionApp checkApp;
    final CheckUser checkUser;
     final InterMedicalFace interMedicalFace;
     final Activity activity;
     final RadioButton phoneMobile;
     final RadioButton phoneTyp;
     final RadioButton phoneFax;
     /**
      * Current phone type. It starts as the caller's value and is reset by checkTypePhone and by
      * radio clicks. A phone update is sent only when it is "mobile", "phone" or "fax". Email mode
      * never reads it.
      */
     String typePhone;
     /**
      * Mode key: "updateDiaPhone" selects phone editing and "updateDiaEmail" selects email
      * editing.
      */
     final String typeKey;
     final String dataName;
    final EditText editAddUpPhoneUser;
    final CountryCodePicker ccpPhone;
     final EditText editAddUpQuaExpEmailMedical;
    final TextView nameTextTab;
    final int medicalId;
    final int branchId;
    final int id;
    /**
     * These two positions are not read here; they are only forwarded into the MedicalAsy of each
     * request.
     */
    final int positPhoneEmailId;
    final int positionBranId;
    boolean checkTypePhon;

    public UpdatePhoneEmailMedicalDialog(final Activity activity, String keyType , int dtMediId , int dtBranId , int dtId ,
                                         int positPhoneId , int positBranId , String dtName , String typePhon) {
        super(activity);
        this.typeKey = keyType;
        this.medicalId = dtMediId;
        this.branchId = dtBranId;
        this.id = dtId;
        this.positPhoneEmailId = positPhoneId;
        this.positionBranId = positBranId;
        this.dataName = dtName;
        this.typePhone = typePhon;
        setContentView(R.layout.phone_email_medical_dialog);

        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        // The host activity must implement InterMedicalFace, or this cast throws
        // ClassCastException while the dialog is built. Every result leaves the dialog through
        // this interface.
        interMedicalFace = (InterMedicalFace)activity;
        this.activity = activity;

        phoneMobile = findViewById(R.id.radioPhoneMobileMedicalUpId);
        phoneTyp = findViewById(R.id.radioPhoneMedicalUpId);
        phoneFax = findViewById(R.id.radioPhoneFaxMedicalUpId);
        butPhoneEmailMedical = findViewById(R.id.butPhoneEmailMedicalDialogId);

        editAddUpPhoneUser = findViewById(R.id.editAddUpMedicalPhoneUserId);
        editAddUpQuaExpEmailMedical = findViewById(R.id.editAddUpEmailMedicalDialogId);
        nameTextTab = findViewById(R.id.nameTextMedTabId);

        checkTypePhon = false;

        ccpPhone = findViewById(R.id.ccpAddUpMedicalPhoneUserId);
        // Registering the edit text lets the picker join its selected country code to the typed
        // digits, which getFullNumberWithPlus reads later.
        ccpPhone.registerCarrierNumberEditText(editAddUpPhoneUser);

        // Both sections start hidden, and checkPhoneOnly then shows exactly one of them.
        findViewById(R.id.linearPhoneOnlyMedicalDialogId).setVisibility(View.GONE);
        findViewById(R.id.linearQuaExpEmailOnlyMedicalDialogId).setVisibility(View.GONE);

        checkPhoneOnly(keyType);

         // This must run after the views are bound because it writes into them. In phone mode it
         // also overwrites typePhone through checkTypePhone.
         checkTypeTablet(keyType ,typePhon);
         phoneMobile.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Only a checked button changes typePhone, so the last button selected decides
                 // the type that is sent.
                 checkTypePhon = ((RadioButton)v).isChecked();
                 if (checkTypePhon) {
                     typePhone = "mobile";
                 }
             }
         });
         phoneTyp.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     checkTypePhon = ((RadioButton)v).isChecked();
                     if (checkTypePhon) {
                         typePhone = "phone";
                     }
                 }
            });
           phoneFax.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     checkTypePhon = ((RadioButton)v).isChecked();
                     if (checkTypePhon) {
                         typePhone = "fax";
                     }
                 }
            });

          butPhoneEmailMedical.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  // Passes the mode fixed at construction, so one dialog never switches between
                  // phone and email.
                  checkInternet(activity ,typeKey);
              }
          });
    }
    /**
     * Any key other than "updateDiaPhone", including "updateDiaEmail", shows the email section.
     */
    private void checkPhoneOnly (String keyPhone){
        if (keyPhone.equals("updateDiaPhone")){
            findViewById(R.id.linearPhoneOnlyMedicalDialogId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearQuaExpEmailOnlyMedicalDialogId).setVisibility(View.GONE);
        } else {
            findViewById(R.id.linearPhoneOnlyMedicalDialogId).setVisibility(View.GONE);
            findViewById(R.id.linearQuaExpEmailOnlyMedicalDialogId).setVisibility(View.VISIBLE);
        }
    }
    /**
     * An unknown key matches neither case and leaves the fields as laid out; the send button later
     * does nothing for it.
     */
    private void checkTypeTablet(String keyType, String keyPhon){
          switch (keyType) {
              case "updateDiaPhone":
                  checkTypePhone(keyPhon);
                  editAddUpPhoneUser.setText(dataName);
                  editAddUpQuaExpEmailMedical.setText("");
                  nameTextTab.setText("");
                  break;
              case "updateDiaEmail":
                  editAddUpPhoneUser.setText("");
                  editAddUpQuaExpEmailMedical.setText(dataName);
                  nameTextTab.setText(R.string.email_user);
                  break;
          }
    }
    /**
     * An unrecognised type checks no radio button and leaves typePhone as given. Sending then
     * stops in checkUpdateSandPhone with the slect_phone toast until the user picks a type.
     */
    private void checkTypePhone(String keyPhone){
        switch (keyPhone) {
            case "mobile":
                phoneMobile.setChecked(true);
                typePhone = "mobile";
                break;
            case "phone":
                phoneTyp.setChecked(true);
                typePhone = "phone";
                break;
            case "fax":
                phoneFax.setChecked(true);
                typePhone = "fax";
                break;
        }
    }

    /**
     * A user who passes checkUserRoleReasonAction but has no positive id has the dialog closed
     * without sending anything.
     */
    private void  checkInternet(final Activity activity ,final String keyType){
        // The checks run in order: connectivity, then role, then user id. A failed role check
        // leaves the dialog open, and nothing is sent from here.
        if (CheckAllApp.checkInternet(activity)) {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                if (checkUser.userId() > 0)
                    checkSetTypeTablet(activity ,keyType);
                  else dismiss();
            }
        }else CheckAllApp.setMesToastLong(activity, R.string.not_internet);
    }

     /**
      * Keys other than these two do nothing, so the dialog stays open.
      */
     private void checkSetTypeTablet(Activity activity ,String keyType){
         switch (keyType) {
             case "updateDiaPhone":
                 checkUpdateSandPhone(activity);
                 break;
             case "updateDiaEmail":
                 checkUpdateSandEmail();
                 break;
         }
    }

     private void checkUpdateSandPhone(Activity activity){
          // The type is checked again because typePhone may still hold the caller's unrecognised
          // value.
          if (typePhone.equals("mobile") || typePhone.equals("phone") || typePhone.equals("fax")) {

              // The full number includes the plus sign and country code; for example, code 20 with
              // digits "1001234567" gives "+201001234567", 13 characters. It goes to
              // CheckAllApp.texLength with bounds 10 and 19 and the empty, short and long
              // messages, and only a true result sends. On false the dialog stays open.
              if (CheckAllApp.texLength(activity, ccpPhone.getFullNumberWithPlus(), R.string.tru_num_empt, 10, 19
                      , R.string.phne_shart_ye, R.string.phne_loge_ye))
                  updateNowPhone(ccpPhone.getFullNumberWithPlus() ,typePhone
                 ,medicalId ,branchId ,id ,positPhoneEmailId ,positionBranId);

          } else Toast.makeText(activity, R.string.slect_phone, Toast.LENGTH_LONG).show();
    }
        private void checkUpdateSandEmail(){
            // The trimmed address goes through the same check with bounds 6 and 201, and that same
            // trimmed text is what gets sent.
            if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailMedical.getText().toString().trim(),R.string.nu_email,6,201,R.string.email_shart,R.string.email_larg))
           updateNowEmail(editAddUpQuaExpEmailMedical.getText().toString().trim()
                          ,medicalId ,branchId ,id ,positPhoneEmailId ,positionBranId);
    }

      /**
       * Repeats the role and connectivity checks, in the reverse order of checkInternet, right
       * before the request is built.
       */
      private void updateNowPhone(String setPhone ,String typePhone ,int dataMedi ,int dataBran ,int dataPhone ,int putionId ,int posBran)  {
         if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
             if (CheckAllApp.checkInternet(activity)) {

                 // The map's keys and values go with the request to updateUserPhone.php. The user
                 // id is read from CheckUser at send time.
                 final HashMap<String, String> hashMap = new HashMap<>();
                 hashMap.put("medicalId", String.valueOf(dataMedi));
                 hashMap.put("branchId", String.valueOf(dataBran));
                 hashMap.put("userId", String.valueOf(checkUser.userId()));
                 hashMap.put("phoneId", String.valueOf(dataPhone));
                 hashMap.put("phoneNumber", setPhone);
                 hashMap.put("phoneType", typePhone);
                 // The activity receives the result key, the endpoint built from setSitUrl and a
                 // MedicalAsy carrying the ids and positions. The dialog closes right after
                 // handing these over, without waiting for a response.
                 interMedicalFace.getModelMedical(new ModelMedical("startGetResultUpPhoneId",
                         checkApp.setSitUrl() + "medical/updateUserPhone.php",
                         new MedicalAsy("upUserAddPro", "emptyUpUserAddData",
                                 "okPro", dataMedi, dataBran, dataPhone, putionId, posBran), hashMap));
                 dismiss();

             }else CheckAllApp.setMesToastLong(activity, R.string.not_internet);
         }
     }
    /**
     * Works the same way as updateNowPhone, but uses the emailId and emailAddress keys and
     * updateUserEmail.php.
     */
    private void updateNowEmail(String setEmail ,int dataMedi ,int dataBran ,int dataEmail ,int putionId ,int posBran)  {
        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
            if (CheckAllApp.checkInternet(activity)) {

                final HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("medicalId", String.valueOf(dataMedi));
                hashMap.put("branchId", String.valueOf(dataBran));
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                hashMap.put("emailId", String.valueOf(dataEmail));
                hashMap.put("emailAddress", setEmail);
                interMedicalFace.getModelMedical(new ModelMedical("startGetResultUpEmailId",
                        checkApp.setSitUrl() + "medical/updateUserEmail.php",
                        new MedicalAsy("upUserAddPro", "emptyUpUserAddData",
                                "okPro", dataMedi, dataBran, dataEmail, putionId, posBran), hashMap));
                dismiss();

            }else CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }
    }
}
