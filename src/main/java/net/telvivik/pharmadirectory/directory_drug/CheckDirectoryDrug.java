/*
 * Turns a ModelDirDrug into navigation. setCheckDirectory switches on its key and then opens the
 * details screen with its first string, opens the similar-composition screen or a contribute
 * dialog, or sends the user to the paid sign-in screen. The contribute path passes several checks
 * before starting StartUpdataAddConUser, and a failed check just ends the call.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import net.telvivik.pharmadirectory.ActivityBrandSimilarNameDrugComposition;
import net.telvivik.pharmadirectory.ActivityShowDetails;
import net.telvivik.pharmadirectory.CheckDrugActivity;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteConAll;
import net.telvivik.pharmadirectory.contribute_user.StartUpdataAddConUser;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;

public class CheckDirectoryDrug {


    public static void setCheckDirectory(Activity activity, ModelDirDrug modelDirDrug) {

        // A null model is ignored and an unmatched key does nothing; a null key would make the
        // String switch throw a NullPointerException.
        if (modelDirDrug != null) {
            switch (modelDirDrug.getKeyMod()) {

                case ConfigDrug.setDrugDetails:
                    CheckDirectoryDrug.setDetails(activity, modelDirDrug.getModDirStr().getName1());
                    break;

                case ConfigDrug.setDrugSimilar:
                    CheckDirectoryDrug.setSimilarFires(activity,modelDirDrug.getModDirInt().getId1(),modelDirDrug.getModDirInt().getId2());
                    break;

                case ConfigDrug.setNotPaidShowPrice:
                    CheckDirectoryDrug.setButShowPriceOnly(activity);
                    break;

                default:

                    break;
            }
        }
    }

    //************************************Fires******************************
    private static void setDialogBuilderFires(final Activity activity,final int id) {
        // The id used below is the method argument; the listener's id1 is the clicked button and
        // is not used. Both buttons close the dialog, and only the positive one goes on to the
        // contribute checks.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.non_name_simial));

        builder.setPositiveButton(activity.getString(R.string.input_but), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id1) {
                CheckDirectoryDrug.setUpdataAddConUser(activity, id);

            }
        });
        builder.setNegativeButton(activity.getString(R.string.not_now), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id1) {
            }
        });
        builder.create().show();
    }


    public static void setDetails(Activity activity,String id){
        Intent intent = new Intent(activity, ActivityShowDetails.class);
        // setCheckDirectory passes the model's first name string here, and it is sent as the id
        // extra.
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }



    public static void setSimilarFires(Activity activity,int id,int idScien){
        // Any idScien other than 10 opens the similar-composition screen with idScien as a String
        // extra; exactly 10 shows the contribute dialog for id instead, e.g. 7 opens the screen
        // and 10 shows the dialog.
        if (idScien != 10) {
            Intent intent = new Intent(activity, ActivityBrandSimilarNameDrugComposition.class);
            intent.putExtra("idScien", String.valueOf(idScien));
            activity.startActivity(intent);
        }else {
            setDialogBuilderFires(activity, id);
        }
    }




    public static void setUpdataAddConUser(Activity activity,int id) {
        if (new CheckUser(activity).checkShowCauseGoodUser()) {
            // The gates must pass in order: the user check, then setCheckBool on whether
            // checkTypeConDrugUser returns 0 for this user, id and key, then checkNewUpdateDate,
            // then setCheckBool on id > 0. With id 0 the last gate fails and no screen opens.
            boolean typeUser = SetAllMethodApp.setCheckBool(activity,activity.getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(activity,new CheckUser(activity).userId(),id,"updaetScientificDrugId") == 0);
            if (typeUser) {
                boolean checkNew = CheckDrugActivity.checkNewUpdateDate(activity,activity.getString(R.string.dow_up_new_con));
                if (checkNew){
                    if (SetAllMethodApp.setCheckBool(activity,activity.getString(R.string.not_data_id),id > 0)) {
                        Intent intent = new Intent(activity, StartUpdataAddConUser.class);
                        // The id goes as an int extra, and the key string is the same one passed
                        // to checkTypeConDrugUser above.
                        intent.putExtra("idIntent", id);
                        intent.putExtra("keyIntent", "updaetScientificDrugId");
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }





    private static void setButShowPriceOnly(Activity activity) {
        activity.startActivity(new Intent(activity, LogInSignPaid.class));

    }



}
