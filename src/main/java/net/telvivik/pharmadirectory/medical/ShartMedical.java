/*
 * Builds a plain-text summary of a medical business and passes it to the Android share chooser.
 * The summary holds a business-type heading, the Ar and En name fields, and then for each branch
 * its location, address, website, note, phones and emails. The two public entry points differ only
 * in whether they render every matching branch from a list or one given branch, and both use the
 * same private helpers. Those helpers pick phone and email entries by business id and branch id.
 * Text is built in StringBuilders, with headings from string resources and divider lines between
 * sections. A footer is then added, and text over 2900 characters gets a copy-or-share dialog
 * instead of being shared directly.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CopyText;
import net.telvivik.pharmadirectory.R;

/**
 * Holds only static helpers and keeps no state, so calls are independent and need nothing but an
 * Activity for resources and for starting intents.
 */
public class ShartMedical {

     /**
      * Shares the business with every branch in arrayBranches whose medical id matches the
      * business. The business name fields and all branch string getters must be non-null, since
      * isEmpty is called on them directly.
      */
     public static void shartStartMedicalAllBranch(Activity activity, ContactMedical contactMedical, ArrayList<ContactMedBranch> arrayBranches
             , ArrayList<ModelMedArray> arrayPhone, ArrayList<ModelMedArray> arrayEmails){
         StringBuilder shareName = new StringBuilder();
         //nameBusiness
         if (!contactMedical.getNameBusiness().isEmpty()) {
             shareName.append(activity.getString(R.string.type_bus_nota));
             shareName.append("\n");
             shareName.append(contactMedical.getNameBusiness()).append("\n");
         }
         // The divider and the name heading are written even when the business name and both name
         // fields are empty.
         shareName.append(activity.getString(R.string.lin_share)).append("\n");
         //mainName
         shareName.append(activity.getString(R.string.name_bus_nota)).append("\n");
         if (!contactMedical.getNameAr().isEmpty()) {
             shareName.append(contactMedical.getNameAr()).append("\n");
         }
         if (!contactMedical.getNameEn().isEmpty()) {
             shareName.append(contactMedical.getNameEn()).append("\n");
         }
         // Branches, phones and emails from other businesses may be in the lists; the helper
         // filters them by this medical id.
         shareName.append(getArrayBranch(activity,contactMedical.getMedicalId(), arrayBranches, arrayPhone,arrayEmails));
         // Goes through the length check rather than straight to the share sheet.
         shartSmallCheckAndPackageName (activity,shareName.toString());

     }

    /**
     * Same layout as shartStartMedicalAllBranch, but renders only the one branch passed in.
     */
    public static void shartStartMedicalOnlyBranch(Activity activity, ContactMedical contactMedical, ContactMedBranch arrayBranches
            , ArrayList<ModelMedArray> arrayPhone, ArrayList<ModelMedArray> arrayEmails){
        StringBuilder shareName = new StringBuilder();
        //nameBusiness
        if (!contactMedical.getNameBusiness().isEmpty()) {
            shareName.append(activity.getString(R.string.type_bus_nota))
                    .append("\n")
                    .append(contactMedical.getNameBusiness())
                    .append("\n");
        }
        shareName.append(activity.getString(R.string.lin_share)).append("\n");
        //mainName
        shareName.append(activity.getString(R.string.name_bus_nota)).append("\n");
        if (!contactMedical.getNameAr().isEmpty()) {
            shareName.append(contactMedical.getNameAr()).append("\n");
        }
        if (!contactMedical.getNameEn().isEmpty()) {
            shareName.append(contactMedical.getNameEn()).append("\n");
        }
        // Yields an empty string when the branch is null or belongs to another medical id, so only
        // the header and names are shared.
        shareName.append(getOnlyBranch(activity,contactMedical.getMedicalId(), arrayBranches, arrayPhone,arrayEmails));
        shartSmallCheckAndPackageName (activity,shareName.toString());
    }

    /**
     * Appends one block per branch whose medical id equals mainId, in list order. An empty list
     * gives an empty string, but the list itself must not be null.
     */
    private static String getArrayBranch(Activity activity, int mainId, ArrayList<ContactMedBranch> arrayBranches
            , ArrayList<ModelMedArray> arrayPhone, ArrayList<ModelMedArray> arrayEmails){
        StringBuilder getArray = new StringBuilder();
        if (arrayBranches.size()>0){
            for (ContactMedBranch modelBranch:arrayBranches
            ) {
                if (modelBranch.getMedicalId() == mainId){
                    getArray.append(checkBranchType(activity, modelBranch.getBranchType()));
                    // Location uses the branch's Ar country, province and directorate fields; see
                    // checkCountryProDir for which lines appear.
                    getArray.append(checkCountryProDir(activity, modelBranch.getArabicName(), modelBranch.getNameProvinceAr(), modelBranch.getNameDirectorateAr()));
                    //address
                    if (!modelBranch.getExtraAddress().isEmpty()) {
                        getArray.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.order_address_nota), modelBranch.getExtraAddress()));
                        getArray.append("\n");
                    }
                    //webSite
                    if (!modelBranch.getWebSite().isEmpty()) {
                        getArray.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.branch_web_site_nota), modelBranch.getWebSite()));
                        getArray.append("\n");
                    }
                    //note
                    if (!modelBranch.getNote().isEmpty()) {
                        getArray.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.summary_nota), modelBranch.getNote()));
                        getArray.append("\n");
                    }
                    // Phones and emails are matched on both the branch's medical id and its branch
                    // id, so entries of sibling branches are not mixed in.
                    getArray.append(getArrayPhone(activity, arrayPhone,modelBranch.getMedicalId(), modelBranch.getBranchId()));
                    getArray.append(getArrayEmail(activity, arrayEmails, modelBranch.getMedicalId(), modelBranch.getBranchId()));

                }
            }
        }else {
            getArray.append("");
        }
        return getArray.toString();
    }

    /**
     * Single-branch version of getArrayBranch's loop body, with a null guard in place of the list
     * check.
     */
    private static String getOnlyBranch(Activity activity, int mainId, ContactMedBranch modelBranch
            , ArrayList<ModelMedArray> arrayPhone, ArrayList<ModelMedArray> arrayEmails){
        StringBuilder getArray = new StringBuilder();
        if (modelBranch != null){
            if (modelBranch.getMedicalId() == mainId){
                getArray.append(checkBranchType(activity, modelBranch.getBranchType()));
                getArray.append(checkCountryProDir(activity, modelBranch.getArabicName(), modelBranch.getNameProvinceAr(), modelBranch.getNameDirectorateAr()));
                //address
                if (!modelBranch.getExtraAddress().isEmpty()) {
                    getArray.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.order_address_nota), modelBranch.getExtraAddress()));
                    getArray.append("\n");
                }
                //webSite
                if (!modelBranch.getWebSite().isEmpty()) {
                    getArray.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.branch_web_site_nota), modelBranch.getWebSite()));
                    getArray.append("\n");
                }
                //note
                if (!modelBranch.getNote().isEmpty()) {
                    getArray.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.summary_nota), modelBranch.getNote()));
                    getArray.append("\n");
                }
                getArray.append(getArrayPhone(activity, arrayPhone,modelBranch.getMedicalId(), modelBranch.getBranchId()));
                getArray.append(getArrayEmail(activity, arrayEmails, modelBranch.getMedicalId(), modelBranch.getBranchId()));

            }
        }else {
            getArray.append("");
        }
        return getArray.toString();
    }


    /**
     * Turns the branch type into a divider plus a heading. The match is exact and case-sensitive,
     * so any other value, including an empty string, adds neither divider nor heading. branchType
     * must be non-null because equals is called on it.
     */
    private static String checkBranchType(Activity activity, String branchType){
         StringBuilder stringBuilder = new StringBuilder();
        if (branchType.equals("headOffice")){
            stringBuilder.append(activity.getString(R.string.lin_share)).append("\n");
            stringBuilder.append(activity.getString(R.string.head_office_proxy)).append("\n");
        }else if (branchType.equals("branch")){
            stringBuilder.append(activity.getString(R.string.lin_share)).append("\n");
            stringBuilder.append(activity.getString(R.string.branch_proxy_nota)).append("\n");
        }
        else {
            stringBuilder.append("");
        }
         return stringBuilder.toString();
    }
    /**
     * Levels are nested, so a level is shown only when every level above it is present. For
     * example, a country "A", an empty province and a directorate "B" give just the country line,
     * and an empty country gives nothing at all.
     */
    private static String checkCountryProDir(Activity activity,String countryName, String nameProvinceAr, String nameDirectorateAr){
        StringBuilder stringBuilder = new StringBuilder();
       if (!countryName.isEmpty()){
           stringBuilder.append(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), countryName)).append("\n");
           if (!nameProvinceAr.isEmpty()){
               stringBuilder.append(MessageFormat.format("{0} {1}", activity.getString(R.string.province_nota), nameProvinceAr)).append("\n");
               if (!nameDirectorateAr.isEmpty()){
                   stringBuilder.append(MessageFormat.format("{0} {1}",activity.getString(R.string.directorate_note), nameDirectorateAr)).append("\n");
               }
           }
       }
       else {
           stringBuilder.append("");
       }
        return stringBuilder.toString();
    }

    /**
     * The outer loop only looks for the first entry matching both ids, so the divider and phones
     * heading are written once. The inner loop then writes every matching entry, and the break
     * ends the outer loop so the section is not repeated. Example: four entries of which two match
     * gives one heading followed by two label-and-number pairs.
     */
    private static String getArrayPhone(Activity activity, ArrayList<ModelMedArray> arrayPhone, int mainId, int branchId){
        StringBuilder stringBuilder = new StringBuilder();
        if (arrayPhone.size()>0){
            for (ModelMedArray modelArray:arrayPhone
            ) {
                if (modelArray.getIdA2() == mainId && modelArray.getIdA3() == branchId){
                    stringBuilder.append(activity.getString(R.string.lin_share)).append("\n");
                    stringBuilder.append(activity.getString(R.string.phones_nota)).append("\n");
                    for (ModelMedArray phone :arrayPhone
                         ) {
                        if (phone.getIdA2() == mainId && phone.getIdA3() == branchId){
                            // The second name field picks the label, and the first field is the
                            // number shown under it. Types other than phone, mobile and fax are
                            // dropped with their number. The heading stays even when every
                            // matching entry is dropped.
                            switch (phone.getArrayName2()){
                                case "phone":
                                    stringBuilder.append(activity.getString(R.string.phone_name)).append("\n");
                                    stringBuilder.append(phone.getArrayName1()).append("\n");
                                    break;
                                case "mobile":
                                    stringBuilder.append(activity.getString(R.string.mobile)).append("\n");
                                    stringBuilder.append(phone.getArrayName1()).append("\n");
                                    break;
                                case "fax":
                                    stringBuilder.append(activity.getString(R.string.fax)).append("\n");
                                    stringBuilder.append(phone.getArrayName1()).append("\n");
                                    break;
                                default:
                                    stringBuilder.append("");
                            }
                        }
                    }
                    // Without this break, each further matching entry would print the whole phone
                    // section again.
                    break;
                }
                else {
                    stringBuilder.append("");
                }
            }
        }
        else {
            stringBuilder.append("");
        }
        return stringBuilder.toString();
    }

    /**
     * Same find-first-then-list pattern as getArrayPhone, but every matching email is listed
     * without a per-entry label.
     */
    private static String getArrayEmail(Activity activity, ArrayList<ModelMedArray> arrayEmail, int mainId, int branchId){
        StringBuilder stringBuilder = new StringBuilder();
        if (arrayEmail.size()>0){
            for (ModelMedArray modelArray:arrayEmail) {
                // The first match only triggers the heading, and the inner loop writes the
                // addresses, so this entry's address is written there too.
                if (modelArray.getIdA2() == mainId && modelArray.getIdA3() == branchId){
                    stringBuilder.append(activity.getString(R.string.lin_share)).append("\n");
                    stringBuilder.append(activity.getString(R.string.emails_nota)).append("\n");
                    for (ModelMedArray email :arrayEmail) {
                        if (email.getIdA2() == mainId && email.getIdA3() == branchId){
                            stringBuilder.append(email.getArrayName1()).append("\n");
                        }
                    }
                    // Stops the outer scan so the email section appears only once per branch.
                    break;
                }else {
                    stringBuilder.append("");
                }
            }
        }else {
            stringBuilder.append("");
        }
        return stringBuilder.toString();
    }

    //shart
    public static void shartSmallCheckAndPackageName (Activity activity, String nameTex) {
        // The footer is framed by dividers and ends with the app link, made from a resource prefix
        // followed by the package name.
        String lastName = "\n"+ activity.getString(R.string.lin_share)+"\n"
                +activity.getString(R.string.by_this_app)+" "
                +activity.getString(R.string.app_name)+" "
                +activity.getString(R.string.dow_this_app)+" \n"+ activity.getString(R.string.uri_app)
                + "net.telvivik.pharmadirectory"+"\n"+ activity.getString(R.string.lin_share)+"\n";

        // The 2900 limit is checked after the footer is added, so the footer counts toward it.
        nameTex = nameTex+lastName;
        // Long text is not shared right away. The dialog's positive button copies the full text
        // through CopyText, and the negative button shares it anyway.
        if (nameTex.length() > 2900) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.check_share);
            // nameTex is reassigned above, so it is not effectively final, and the anonymous
            // listeners need final copies to capture.
            String finalNameTex = nameTex;
            builder.setPositiveButton(R.string.copy_tex, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    CopyText.setCopyStr(activity, finalNameTex);
                }
            });
            String finalNameTex1 = nameTex;
            builder.setNegativeButton(R.string.share_onle, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    shareStr(activity, finalNameTex1);
                }
            });
            builder.create().show();
        } else {
            shareStr(activity, nameTex);
        }
    }
    /**
     * Sends the text as an ACTION_SEND intent of type text/plain, wrapped in a chooser titled from
     * a string resource, so the user picks the target app each time.
     */
    public static void shareStr(Activity activity, String nameTest) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, nameTest);
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.select_app_send)));
    }
}
