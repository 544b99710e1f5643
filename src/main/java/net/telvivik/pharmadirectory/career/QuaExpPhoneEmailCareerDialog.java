/*
 * Dialog for adding or editing one qualification, experience, phone number or email on a career
 * entry, driven by the typeKey string passed in. In the constructor, typeKey decides which input
 * panel is shown and what the label and prefill are. On a button press, the same key routes
 * through checkInternet and checkSetTypeTablet to a per-type check. That check validates length,
 * then addRowTablet or updateRowTablet builds a form map. The map is wrapped in a ModelCareer,
 * sent via RequestAll.UpdateAddDeleteQuaExpPhoneEmail, and the dialog closes. The phone radio
 * buttons share state with the phone checks through typeNewPhone.
 */
package net.telvivik.pharmadirectory.career;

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

@SuppressWarnings("All")
public class QuaExpPhoneEmailCareerDialog extends AppCompatDialog {

    /**
     * dataName is the current value shown for editing in the update cases; add cases ignore it.
     */
    final String typeKey, dataName;
    /**
     * id identifies the existing row and is sent, as dataId, only by updateRowTablet. positionId
     * is only forwarded into the ModelCareer request object.
     */
    final int careerId, userId, id, positionId;
    /**
     * Written by the radio listeners; the phone checks read only typeNewPhone, not this flag.
     */
    boolean isTypeChecked;
    final CheckUser checkUser;
    final CheckVersionApp checkApp;
    final RadioButton phoneMobile, phoneNormal, phoneFax;
    final Button butPhoneEmailCareer;
    final EditText editAddUpPhoneUser, editAddUpQuaExpEmailCareer;
    final CountryCodePicker ccpPhone;
    final TextView nameTextTab;
    /**
     * Phone type sent as phoneType: "mobile", "phone" or "fax", or empty until a radio button is
     * clicked.
     */
    String typeNewPhone;

    public QuaExpPhoneEmailCareerDialog(final Activity activity, final String typeKey, final int careerId, final int userId,
                                        final int id, final int positionId, final String dataName) {
        super(activity);
        this.typeKey = typeKey;
        this.careerId = careerId;
        this.userId = userId;
        this.id = id;
        this.positionId = positionId;
        this.dataName = dataName;
        // Starting empty means both phone checks show the slect_phone toast until the user clicks
        // a radio button.
        typeNewPhone = "";
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.qua_exp_phone_email_career_dialog);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        phoneMobile = findViewById(R.id.radioPhoneMobileCareerUpId);
        phoneNormal = findViewById(R.id.radioPhoneCareerUpId);
        phoneFax = findViewById(R.id.radioPhoneFaxCareerUpId);
        butPhoneEmailCareer = findViewById(R.id.butPhoneEmailCareerDialogId);
        editAddUpPhoneUser = findViewById(R.id.editAddUpCareerPhoneUserId);
        editAddUpQuaExpEmailCareer = findViewById(R.id.editAddUpQaExpEmailCareerDialogId);
        nameTextTab = findViewById(R.id.nameTextTabId);
        isTypeChecked = false;
        ccpPhone = findViewById(R.id.ccpAddUpCareerPhoneUserId);
        // Links the picker to the number field, so getFullNumberWithPlus returns "+", the country
        // code and the typed digits together.
        ccpPhone.registerCarrierNumberEditText(editAddUpPhoneUser);
        // Both panels start hidden. checkPhoneOnly then shows exactly one of them.
        findViewById(R.id.linearPhoneOnlyCareerDialogId).setVisibility(View.GONE);
        findViewById(R.id.linearQuaExpEmailOnlyCareerDialogId).setVisibility(View.GONE);
        checkPhoneOnly(typeKey);
        checkTypeTablet(typeKey);
        phoneMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A radio button is checked after being clicked, so each click replaces
                // typeNewPhone with that button's value.
                isTypeChecked = ((RadioButton) view).isChecked();
                if (isTypeChecked)
                    typeNewPhone = "mobile";
            }
        });
        phoneNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTypeChecked = ((RadioButton) view).isChecked();
                if (isTypeChecked)
                    typeNewPhone = "phone";
            }
        });
        phoneFax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTypeChecked = ((RadioButton) view).isChecked();
                if (isTypeChecked)
                    typeNewPhone = "fax";
            }
        });
        butPhoneEmailCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkInternet(activity, typeKey);
            }
        });
    }

    /**
     * The two phone keys show the phone panel. Every other key, including an unknown one, shows
     * the shared qualification/experience/email text panel.
     */
    private void checkPhoneOnly(String typeKey) {
        switch (typeKey) {
            case "addDiaPhone":
            case "updateDiaPhone":
                findViewById(R.id.linearPhoneOnlyCareerDialogId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearQuaExpEmailOnlyCareerDialogId).setVisibility(View.GONE);
                break;
            default:
                findViewById(R.id.linearPhoneOnlyCareerDialogId).setVisibility(View.GONE);
                findViewById(R.id.linearQuaExpEmailOnlyCareerDialogId).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Add keys clear both fields, and update keys prefill the visible field with dataName. An
     * unknown key leaves the fields and the label unchanged.
     */
    private void checkTypeTablet(String type) {
        switch (type) {
            case "addDiaQualification":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailCareer.setText("");
                nameTextTab.setText(R.string.wiet_qualification);
                break;
            case "addDiaExperience":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailCareer.setText("");
                nameTextTab.setText(R.string.wiet_experiences);
                break;
            case "addDiaPhone":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailCareer.setText("");
                nameTextTab.setText("");
                break;
            case "addDiaEmail":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailCareer.setText("");
                nameTextTab.setText(R.string.inter_email_user);
                break;
            case "updateDiaQualification":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailCareer.setText(dataName);
                nameTextTab.setText(R.string.qualification_nota);
                break;
            case "updateDiaExperience":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailCareer.setText(dataName);
                nameTextTab.setText(R.string.experiences_nota);
                break;
            case "updateDiaEmail":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailCareer.setText(dataName);
                nameTextTab.setText(R.string.email_user);
                break;
            case "updateDiaPhone":
                checkTypePhone(type);
                // The phone value goes into the number field registered with ccpPhone, so the
                // picker reads it from there.
                editAddUpPhoneUser.setText(dataName);
                editAddUpQuaExpEmailCareer.setText("");
                nameTextTab.setText("");
                break;
        }
    }

    /**
     * Checks the radio button matching the value; any other value leaves all three unchecked.
     * setChecked does not fire the click listeners, so typeNewPhone is not changed here.
     */
    private void checkTypePhone(String dataName) {
        switch (dataName) {
            case "mobile":
                phoneMobile.setChecked(true);
                break;
            case "phone":
                phoneNormal.setChecked(true);
                break;
            case "fax":
                phoneFax.setChecked(true);
                break;
        }
    }

    /**
     * Needs a connection and a user who passes checkUserRoleReasonAction. If the check fails the
     * dialog stays open with no message. If the signed-in user differs from the userId the dialog
     * was opened with, the dialog closes without sending.
     */
    private void checkInternet(Activity activity, String typeKey) {
        if(CheckAllApp.checkInternet(activity)){
            if(CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                // Comparing against the userId the dialog was opened with means the
                // checkUser.userId() sent later in the form always equals that userId.
                if (userId == checkUser.userId()) {
                    checkSetTypeTablet(activity, typeKey);
                }else{
                    dismiss();
                }
            }
        }else {
            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }
    }

    /**
     * An unrecognised type does nothing, and the dialog stays open.
     */
    private void checkSetTypeTablet(Activity activity, String type) {
        switch (type) {
            case "addDiaQualification":
                checkAddSandQualification(activity);
                break;
            case "updateDiaQualification":
                checkUpdateSandQualification(activity);
                break;
            case "addDiaExperience":
                checkAddSandExperience(activity);
                break;
            case "updateDiaExperience":
                checkUpdateSandExperience(activity);
                break;
            case "addDiaPhone":
                checkAddSandPhone(activity);
                break;
            case "updateDiaPhone":
                checkUpdateSandPhone(activity);
                break;
            case "addDiaEmail":
                checkAddSandEmail(activity);
                break;
            case "updateDiaEmail":
                checkUpdateSandEmail(activity);
                break;
        }
    }

    /**
     * The trimmed text is checked against the bounds 2 and 100, and the same trimmed text is what
     * gets sent. Surrounding spaces therefore count toward neither the check nor the stored value.
     */
    private void checkAddSandQualification(Activity activity) {
        if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(), R.string.wiet_qualification,
                2, 100, R.string.text_qualification_shart, R.string.text_qualification_long))
            addRowTablet(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(),
                    "addStartQualification", checkApp.setSitUrl() + "career/addQualification.php");
    }

    private void checkUpdateSandQualification(Activity activity) {
        if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(), R.string.wiet_qualification,
                2, 100, R.string.text_qualification_shart, R.string.text_qualification_long))
            updateRowTablet(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(),
                    "updateStartQualification", checkApp.setSitUrl() + "career/updateQualification.php");
    }

    private void checkAddSandExperience(Activity activity) {
        if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(), R.string.wiet_experiences,
                2, 100, R.string.text_experiences_shart, R.string.text_experiences_long))
            addRowTablet(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(),
                    "addStartExperience", checkApp.setSitUrl() + "career/addExperience.php");
    }

    private void checkUpdateSandExperience(Activity activity) {
        if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(), R.string.wiet_experiences,
                2, 100, R.string.text_experiences_shart, R.string.text_experiences_long))
            updateRowTablet(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(),
                    "updateStartExperience", checkApp.setSitUrl() + "career/updateExperience.php");
    }

    /**
     * Phone numbers must have a type chosen first. The full number is then checked against 10 and
     * 19. For example, country code 44 plus 10 typed digits gives "+44" and the digits, 13
     * characters.
     */
    private void checkAddSandPhone(Activity activity) {
        if (typeNewPhone.equals("mobile") || typeNewPhone.equals("phone") || typeNewPhone.equals("fax")){
            if (CheckAllApp.texLength(activity, ccpPhone.getFullNumberWithPlus(), R.string.tru_num_empt,
                    10, 19, R.string.phne_shart_ye, R.string.phne_loge_ye))
                addRowTablet(activity, ccpPhone.getFullNumberWithPlus(), "addStartPhone",
                        checkApp.setSitUrl() + "career/addPhone.php");
        }else
            Toast.makeText(activity, R.string.slect_phone, Toast.LENGTH_LONG).show();
    }

    private void checkUpdateSandPhone(Activity activity) {
        if (typeNewPhone.equals("mobile") || typeNewPhone.equals("phone") || typeNewPhone.equals("fax")) {
            if (CheckAllApp.texLength(activity, ccpPhone.getFullNumberWithPlus(), R.string.tru_num_empt,
                    10, 19, R.string.phne_shart_ye, R.string.phne_loge_ye))
                updateRowTablet(activity, ccpPhone.getFullNumberWithPlus(), "updateStartPhone",
                        checkApp.setSitUrl() + "career/updatePhone.php");
        }else
            Toast.makeText(activity, R.string.slect_phone, Toast.LENGTH_LONG).show();
    }

    /**
     * Email uses the bounds 6 and 201, with the same trim-then-send pattern as the other text
     * fields.
     */
    private void checkAddSandEmail(Activity activity) {
        if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(), R.string.nu_email,
                6, 201, R.string.email_shart, R.string.email_larg))
            addRowTablet(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(),
                    "addStartEmail", checkApp.setSitUrl() + "career/addEmail.php");
    }

    private void checkUpdateSandEmail(Activity activity) {
        if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(), R.string.nu_email,
                6, 201, R.string.email_shart, R.string.email_larg))
            updateRowTablet(activity, editAddUpQuaExpEmailCareer.getText().toString().trim(),
                    "updateStartEmail", checkApp.setSitUrl() + "career/updateEmail.php");
    }

    /**
     * All values are sent as strings. Unlike addRowTablet, this also sends dataId so the existing
     * row can be found.
     */
    private void updateRowTablet(Activity activity, String data, String keyWork, String url) {
        HashMap map = new HashMap();
        map.put("careerId", String.valueOf(careerId));
        map.put("userId", String.valueOf(checkUser.userId()));
        map.put("dataId", String.valueOf(id));
        map.put("nameDataCareer", data);
        // phoneType is added only for the two phone keys; the other request types never carry it.
        if(keyWork.equals("addStartPhone") || keyWork.equals("updateStartPhone"))
            map.put("phoneType", typeNewPhone);
        // The request is started before dismiss. It receives the activity rather than the dialog.
        new RequestAll.UpdateAddDeleteQuaExpPhoneEmail(activity, new ModelCareer(keyWork, careerId, positionId, url, map)).execute();
        dismiss();
    }

    /**
     * Same form as updateRowTablet but without dataId, because the row does not exist yet.
     */
    private void addRowTablet(Activity activity, String data, String keyWork, String url) {
        HashMap map = new HashMap();
        map.put("careerId", String.valueOf(careerId));
        map.put("userId", String.valueOf(checkUser.userId()));
        map.put("nameDataCareer", data);
        if(keyWork.equals("addStartPhone") || keyWork.equals("updateStartPhone"))
            map.put("phoneType", typeNewPhone);
        new RequestAll.UpdateAddDeleteQuaExpPhoneEmail(activity, new ModelCareer(keyWork, careerId, positionId, url, map)).execute();
        dismiss();
    }

}
