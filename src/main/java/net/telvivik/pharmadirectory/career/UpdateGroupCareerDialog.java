/*
 * Edits one field of a career record in a dialog and sends the change to the server. The
 * constructor binds the layout's views, then checkDataShow uses the type key to show one prefilled
 * editor with its label. The Send button runs a connection check and a user check, then
 * switchAllData routes the same key to one send method. Each send method rejects an unchanged
 * value, validates the trimmed text, starts an update request to a path specific to that field
 * under the site URL and closes the dialog. The type key, the starting value and the two ids are
 * fixed at construction and shared by every step.
 */
package net.telvivik.pharmadirectory.career;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class UpdateGroupCareerDialog extends AppCompatDialog {

    /**
     * careerId is sent with every request to name the record; userId is the record's owner and
     * must equal the current user before anything is sent.
     */
    final int careerId,userId;
    /**
     * dataCareer is the value before editing, used both to prefill the editor and to detect an
     * unchanged submit; typeName picks the field in both switches, so the two switches must use
     * the same keys.
     */
    final String dataCareer,typeName;
    final CheckUser checkUser;
    final CheckVersionApp checkApp;
    final Button butSend,butClose;
    final TextView textTypeDataCareer;

    /**
     * Eight editors share one layout; for a known type, checkDataShow leaves exactly one of them
     * visible.
     */
    final EditText editNameTypeDataCareer,
            edeitNameBusiness,
            editAddPostCareerDialog,
            editAegDialog,
            editOutYearDialog,
            editExperienceYearDialog,
            edeitNameExtraAddressDialog,
            editNameWebSiteDialog;

    /**
     * Views can only be looked up after setContentView, so that call must stay ahead of every
     * findViewById; otherwise the final view fields would be null. checkDataShow runs only once
     * all views are bound.
     */
    public UpdateGroupCareerDialog(Activity activity, int careerId, int userId, String data, String type) {
        super(activity);
        this.careerId=careerId;
        this.userId=userId;
        this.dataCareer=data;
        this.typeName=type;
        setContentView(R.layout.update_group_career_dialog);
        checkUser=new CheckUser(activity);
        checkApp=new CheckVersionApp(activity);
        butSend=findViewById(R.id.butStartSandDataCareerDialogId);
        butClose=findViewById(R.id.butStartCloseDataCareerDialogId);
        textTypeDataCareer=findViewById(R.id.textTypeDataCareerId);
        editNameTypeDataCareer=findViewById(R.id.edeitNameTypePerlBussDialogId);
        edeitNameBusiness=findViewById(R.id.edeitNameBusinessDialogId);
        editAddPostCareerDialog=findViewById(R.id.editAddPostCareerDialogId);
        editAegDialog=findViewById(R.id.editAegDialogId);
        editOutYearDialog=findViewById(R.id.editOutYearDialogId);
        editExperienceYearDialog=findViewById(R.id.editExperienceYearDialogId);
        edeitNameExtraAddressDialog=findViewById(R.id.edeitNameExtraAddressDialogId);
        editNameWebSiteDialog=findViewById(R.id.editNameWebSiteDialogId);
        // A null type would make the String switch inside throw a NullPointerException, so the
        // dialog cannot be built without a type.
        checkDataShow();
        // Send does not validate directly; it goes through the connection and user checks first.
        butSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkInternet(activity);
            }
        });
        // Close discards any edit; nothing is sent.
        butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Each case sets the label, makes its own editor visible and fills it with dataCareer, then
     * hides the other seven. A key that matches no case changes nothing, so every editor keeps the
     * visibility the layout gives it.
     */
    private void checkDataShow(){
        switch (typeName){
            case "namePersonalOrCompany":
                textTypeDataCareer.setText(R.string.name);
                editNameTypeDataCareer.setVisibility(View.VISIBLE);
                editNameTypeDataCareer.setText(dataCareer);
                edeitNameBusiness.setVisibility(View.GONE);
                editAddPostCareerDialog.setVisibility(View.GONE);
                editAegDialog.setVisibility(View.GONE);
                editOutYearDialog.setVisibility(View.GONE);
                editExperienceYearDialog.setVisibility(View.GONE);
                edeitNameExtraAddressDialog.setVisibility(View.GONE);
                editNameWebSiteDialog.setVisibility(View.GONE);
                break;
            case "nameBusiness":
                textTypeDataCareer.setText(R.string.type_business_nota);
                editNameTypeDataCareer.setVisibility(View.GONE);
                edeitNameBusiness.setVisibility(View.VISIBLE);
                edeitNameBusiness.setText(dataCareer);
                editAddPostCareerDialog.setVisibility(View.GONE);
                editAegDialog.setVisibility(View.GONE);
                editOutYearDialog.setVisibility(View.GONE);
                editExperienceYearDialog.setVisibility(View.GONE);
                edeitNameExtraAddressDialog.setVisibility(View.GONE);
                editNameWebSiteDialog.setVisibility(View.GONE);
                break;
            case "careerPost":
                textTypeDataCareer.setText(R.string.post);
                editNameTypeDataCareer.setVisibility(View.GONE);
                edeitNameBusiness.setVisibility(View.GONE);
                editAddPostCareerDialog.setVisibility(View.VISIBLE);
                editAddPostCareerDialog.setText(dataCareer);
                editAegDialog.setVisibility(View.GONE);
                editOutYearDialog.setVisibility(View.GONE);
                editExperienceYearDialog.setVisibility(View.GONE);
                edeitNameExtraAddressDialog.setVisibility(View.GONE);
                editNameWebSiteDialog.setVisibility(View.GONE);
            break;
            case "aeg":
                textTypeDataCareer.setText(R.string.aeg_nota);
                editNameTypeDataCareer.setVisibility(View.GONE);
                edeitNameBusiness.setVisibility(View.GONE);
                editAddPostCareerDialog.setVisibility(View.GONE);
                editAegDialog.setVisibility(View.VISIBLE);
                editAegDialog.setText(dataCareer);
                editOutYearDialog.setVisibility(View.GONE);
                editExperienceYearDialog.setVisibility(View.GONE);
                edeitNameExtraAddressDialog.setVisibility(View.GONE);
                editNameWebSiteDialog.setVisibility(View.GONE);
                break;
            case "outYear":
                textTypeDataCareer.setText(R.string.out_year_nota);
                editNameTypeDataCareer.setVisibility(View.GONE);
                edeitNameBusiness.setVisibility(View.GONE);
                editAddPostCareerDialog.setVisibility(View.GONE);
                editAegDialog.setVisibility(View.GONE);
                editOutYearDialog.setVisibility(View.VISIBLE);
                editOutYearDialog.setText(dataCareer);
                editExperienceYearDialog.setVisibility(View.GONE);
                edeitNameExtraAddressDialog.setVisibility(View.GONE);
                editNameWebSiteDialog.setVisibility(View.GONE);
                break;
            case "experienceYear":
                textTypeDataCareer.setText(R.string.experience_year_nota);
                editNameTypeDataCareer.setVisibility(View.GONE);
                edeitNameBusiness.setVisibility(View.GONE);
                editAddPostCareerDialog.setVisibility(View.GONE);
                editAegDialog.setVisibility(View.GONE);
                editOutYearDialog.setVisibility(View.GONE);
                editExperienceYearDialog.setVisibility(View.VISIBLE);
                editExperienceYearDialog.setText(dataCareer);
                edeitNameExtraAddressDialog.setVisibility(View.GONE);
                editNameWebSiteDialog.setVisibility(View.GONE);
                break;
            case "extraAddress":
                textTypeDataCareer.setText(R.string.order_address_nota);
                editNameTypeDataCareer.setVisibility(View.GONE);
                edeitNameBusiness.setVisibility(View.GONE);
                editAddPostCareerDialog.setVisibility(View.GONE);
                editAegDialog.setVisibility(View.GONE);
                editOutYearDialog.setVisibility(View.GONE);
                editExperienceYearDialog.setVisibility(View.GONE);
                edeitNameExtraAddressDialog.setVisibility(View.VISIBLE);
                edeitNameExtraAddressDialog.setText(dataCareer);
                editNameWebSiteDialog.setVisibility(View.GONE);
                break;
            case "webSiteAddress":
                textTypeDataCareer.setText(R.string.branch_web_site_nota);
                editNameTypeDataCareer.setVisibility(View.GONE);
                edeitNameBusiness.setVisibility(View.GONE);
                editAddPostCareerDialog.setVisibility(View.GONE);
                editAegDialog.setVisibility(View.GONE);
                editOutYearDialog.setVisibility(View.GONE);
                editExperienceYearDialog.setVisibility(View.GONE);
                edeitNameExtraAddressDialog.setVisibility(View.GONE);
                editNameWebSiteDialog.setVisibility(View.VISIBLE);
                editNameWebSiteDialog.setText(dataCareer);
                break;
        }
    }

    /**
     * Order of checks: connection first, then the user check, then the dialog's userId must equal
     * the current user. A mismatched user only closes the dialog, with no message; a failed
     * checkUserRoleReasonAction does nothing here.
     */
    private void checkInternet(Activity activity){
        // Without a connection only a toast appears and the dialog stays open, so the user can
        // retry.
        if(CheckAllApp.checkInternet(activity)){
            if(CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                // The id passed in at construction is compared with the current user's id, read
                // fresh from checkUser on each press.
                if(userId==checkUser.userId()){
                    switchAllData(activity,typeName);
                }else
                    dismiss();
            }
        }else{
            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }
    }

    /**
     * Keys here mirror checkDataShow. A new field type needs a case in both switches and its own
     * send method. An unknown key falls through silently, so Send then does nothing.
     */
    private void switchAllData(Activity activity,String type){
        switch (type){
            case "namePersonalOrCompany":
                sendName(activity);
                break;
            case "nameBusiness":
                sendNameBusiness(activity);
                break;
            case "careerPost":
                sendPost(activity);
                break;
            case "aeg":
                sendAeg(activity);
                break;
            case "outYear":
                sendOutYear(activity);
                break;
            case "experienceYear":
                sendExperienceYear(activity);
                break;
            case "extraAddress":
                sendExtraAddress(activity);
                break;
            case "webSiteAddress":
                sendWebSit(activity);
                break;

        }
    }

    /**
     * Worked case: with dataCareer "Sara" and the editor holding " Sara ", the trimmed text equals
     * the old value, so only the toast shows and no request is made. Otherwise texLength gets the
     * trimmed name with an empty message, bounds 4 and 60, and short and long messages. Only a
     * true result starts the request.
     */
    private void sendName(Activity activity){
        if(editNameTypeDataCareer.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.texLength(activity, editNameTypeDataCareer.getText().toString().trim(),
                R.string.text_name_empty,4,60,
                R.string.text_name_short,R.string.text_name_long)==true) {
            // The trimmed text is read again from the editor for the request, and the user id
            // comes from checkUser, which equals userId at this point.
            new RequestAll.UpdateGroupDialog(activity, checkApp.setSitUrl() + "career/updateNamePersonalOrCompany.php",
                    careerId, checkUser.userId(),
                    editNameTypeDataCareer.getText().toString().trim(),
                    typeName)
                    .execute();
            // The dialog closes right after the request is started and does not wait for it to
            // finish, so this dialog's views cannot show the request's outcome.
            dismiss();
        }
    }

    /**
     * Same flow as sendName, with bounds 2 and 100 and the business-name messages.
     */
    private void sendNameBusiness(Activity activity){
        if(edeitNameBusiness.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.texLength(activity, edeitNameBusiness.getText().toString().trim(),
                R.string.wet_type_business,2,100,
                R.string.name_business_short,R.string.name_business_long)==true){
            // Business-name changes go to their own path, with the type key sent alongside the
            // value.
            new RequestAll.UpdateGroupDialog(activity,checkApp.setSitUrl()+"career/updateNameBusiness.php",
                    careerId, checkUser.userId(),
                    edeitNameBusiness.getText().toString().trim(),
                    typeName)
                    .execute();
            dismiss();
        }
    }

    /**
     * The post text gets the widest bounds in this dialog, 10 and 400. It is passed
     * text_name_short for the short case and text_post_long for the long case.
     */
    private void sendPost(Activity activity){
        if(editAddPostCareerDialog.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.texLength(activity, editAddPostCareerDialog.getText().toString().trim(),
                R.string.text_post_empty,10,400,
                R.string.text_name_short,R.string.text_post_long)==true){
            // Post changes use a separate path, with the same careerId, user id and type key as
            // the other fields.
            new RequestAll.UpdateGroupDialog(activity,checkApp.setSitUrl()+"career/updateCareerPost.php",
                    careerId, checkUser.userId(),
                    editAddPostCareerDialog.getText().toString().trim(),
                    typeName)
                    .execute();
            dismiss();
        }
    }

    /**
     * One string, num_aeg_good, serves as the empty, short and long message, with bounds 1 and 3.
     * Nothing here checks that the text is numeric.
     */
    private void sendAeg(Activity activity){
        if(editAegDialog.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.texLength(activity, editAegDialog.getText().toString().trim(),
                R.string.num_aeg_good,1,3,
                R.string.num_aeg_good,R.string.num_aeg_good)==true){
            // The value is sent as text, exactly as trimmed from the editor.
            new RequestAll.UpdateGroupDialog(activity,checkApp.setSitUrl()+"career/updateCareerAeg.php",
                    careerId, checkUser.userId(),
                    editAegDialog.getText().toString().trim(),
                    typeName)
                    .execute();
            dismiss();
        }
    }

    /**
     * Both bounds are 4, and num_aeg_good's counterpart out_year_good is used for every failure
     * message.
     */
    private void sendOutYear(Activity activity){
        if(editOutYearDialog.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.texLength(activity, editOutYearDialog.getText().toString().trim(),
                R.string.out_year_good,4,4,
                R.string.out_year_good,R.string.out_year_good)==true){
            // The year is passed on as the trimmed string.
            new RequestAll.UpdateGroupDialog(activity,checkApp.setSitUrl()+"career/updateCareerOutYear.php",
                    careerId, checkUser.userId(),
                    editOutYearDialog.getText().toString().trim(),
                    typeName)
                    .execute();
            dismiss();
        }
    }

    /**
     * Bounds 1 and 2, with experience_year_good as the message in every failing case.
     */
    private void sendExperienceYear(Activity activity){
        if(editExperienceYearDialog.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.texLength(activity, editExperienceYearDialog.getText().toString().trim(),
                R.string.experience_year_good,1,2,
                R.string.experience_year_good,R.string.experience_year_good)==true) {
            // Same request shape as the other fields, with the path for experience years.
            new RequestAll.UpdateGroupDialog(activity, checkApp.setSitUrl() + "career/updateCareerExperienceYear.php",
                    careerId, checkUser.userId(),
                    editExperienceYearDialog.getText().toString().trim(),
                    typeName)
                    .execute();
            dismiss();
        }
    }

    /**
     * Bounds 2 and 60, with separate messages for empty, short and long text.
     */
    private void sendExtraAddress(Activity activity){
        if(edeitNameExtraAddressDialog.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.texLength(activity, edeitNameExtraAddressDialog.getText().toString().trim(),
                R.string.order_address_empty,2,60,
                R.string.order_address_shart,R.string.order_address_empty_larg)==true){
            // The extra address travels to its own path, together with careerId and the type key.
            new RequestAll.UpdateGroupDialog(activity,checkApp.setSitUrl()+"career/updateCareerExtraAddress.php",
                    careerId, checkUser.userId(),
                    edeitNameExtraAddressDialog.getText().toString().trim(),
                    typeName)
                    .execute();
            dismiss();
        }
    }

    /**
     * Unlike the other fields, this one uses no length bounds. Only checkWebSiteUrl decides, and
     * when it returns false nothing is sent and the dialog stays open.
     */
    private void sendWebSit(Activity activity){
        if(editNameWebSiteDialog.getText().toString().trim().equals(dataCareer)==true){
            Toast.makeText(activity,R.string.date_equ_nota,Toast.LENGTH_LONG).show();
        }else if(CheckAllApp.checkWebSiteUrl(editNameWebSiteDialog.getText().toString().trim())==true){
            // Only a value that differs from dataCareer and passes the URL check reaches this
            // request.
            new RequestAll.UpdateGroupDialog(activity,checkApp.setSitUrl()+"career/updateWabSit.php",
                    careerId, checkUser.userId(),
                    editNameWebSiteDialog.getText().toString().trim(),
                    typeName)
                    .execute();
            // The dialog closes whether or not the update later succeeds.
            dismiss();
        }
    }
}
