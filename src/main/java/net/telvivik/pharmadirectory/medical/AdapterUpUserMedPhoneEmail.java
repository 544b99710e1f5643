/*
 * Builds list rows that show either the phone numbers or the email addresses of one medical
 * branch, with the mode chosen by the typeTablet string "startPhone" or "startEmail". getView
 * inflates or recycles a row through ViewHolder, sets which action areas and type label are
 * visible, and attaches copy, call, email, edit and delete handlers. Edit and delete do no work
 * here: they pack the row's ids and position into a ModelMedical and hand it to the hosting
 * activity through InterMedicalFace. The activity must therefore implement that interface. The
 * cast happens on the first row inflation, together with creating the CheckVersionApp and
 * CheckUser helpers that later handlers depend on.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

/**
 * Adapter for one branch's contact list; a row can be edited or deleted only when its idA2 and
 * idA3 equal this adapter's medicalId and branchId.
 */
public class AdapterUpUserMedPhoneEmail extends BaseAdapter {
    /**
     * The adapter keeps the caller's list itself, so changes the caller makes to it show after
     * notifyDataSetChanged.
     */
    ArrayList<ModelMedArray> datalist;
    final Activity activity;
    /**
     * Set from the activity cast on first inflation; null until getView has created at least one
     * row.
     */
    InterMedicalFace interMedicalFace;
    final LayoutInflater inflater;

    CheckVersionApp checkApp;
    final int medicalId;
    final int branchId;
    /**
     * Not read here except to be forwarded inside every MedicalAsy, so the activity can locate the
     * branch the row belongs to.
     */
    final int positBranchId;
    /**
     * Mode switch: "startPhone" shows call areas and type labels, "startEmail" shows the email
     * area; other values leave visibility untouched and make edit and delete do nothing.
     */
    final String typeTablet;
    CheckUser checkUser;

    AdapterUpUserMedPhoneEmail(Activity activity,
                               ArrayList<ModelMedArray> datalist,
                               int medicalId,
                               int branchId,
                               int positBranchId,
                               String typeTablet
    ) {
        this.activity = activity;
        this.medicalId = medicalId;
        this.branchId = branchId;
        this.positBranchId = positBranchId;
        this.typeTablet = typeTablet;
        inflater = LayoutInflater.from(activity);
        this.datalist = new ArrayList<ModelMedArray>();

        this.datalist = datalist;

    }


    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {

        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are list positions, so they are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(final int position, View itconvertView, ViewGroup parent) {

        View rowView;
        ViewHolder holder;
        if (itconvertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.list_up_add_phone_medical, parent, false);
            // Throws ClassCastException here if the hosting activity does not implement
            // InterMedicalFace.
            interMedicalFace = (InterMedicalFace) activity;
            checkApp = new CheckVersionApp(activity);
            checkUser = new CheckUser(activity);

            holder.textPhoneNumber = rowView.findViewById(R.id.listMedicalUpPhoneNumberId);
            holder.textTypePhone = rowView.findViewById(R.id.listMedicalUpPhoneTypeId);

            holder.linearCallPhone = rowView.findViewById(R.id.linearCallMedicalUpPhoneId);
            holder.linearSendMedicalEmail = rowView.findViewById(R.id.linearSendMedicalUpEmailId);
            holder.linearCopePhoneEmail = rowView.findViewById(R.id.linearCopeMedicalUpPhoneId);

            holder.butDelListCar = rowView.findViewById(R.id.butDelListMedUpPhoneId);
            holder.butUpListCar = rowView.findViewById(R.id.butUpListMedUpPhoneId);

            rowView.setTag(holder);
        } else {
            rowView = itconvertView;
            holder = (ViewHolder) itconvertView.getTag();
        }

        // Column arrayName1 holds the number or address itself; arrayName2 holds the phone type
        // and is only read in phone mode.
        holder.textPhoneNumber.setText(datalist.get(position).getArrayName1());
        // In email mode an empty type is passed, and checkPhoneEmail ignores it in that mode.
        if (typeTablet.equals("startPhone")) {
            checkPhoneEmail(holder, datalist.get(position).getArrayName2(), typeTablet);
        } else {
            checkPhoneEmail(holder, "", typeTablet);
        }

        // Listeners are set again on every bind because position is captured in the closure; a
        // recycled row would otherwise act on its previous item.
        holder.linearCopePhoneEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckActionIntent.copyAppText(activity, datalist.get(position).getArrayName1());
            }
        });

        holder.linearCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + datalist.get(position).getArrayName1())));
            }
        });

        // Runs on every bind so a recycled row picks up the current login state.
        checkButUser(holder);

        holder.butDelListCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.delete_exp);
                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The role check runs when the user confirms, not when the dialog opens,
                        // and deletePhone or deleteEmail checks it once more before sending.
                        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                            // Rows that belong to another medical entry or branch are not deleted;
                            // the dialog simply closes.
                            if (medicalId == datalist.get(position).getIdA2() &&
                                    branchId == datalist.get(position).getIdA3()) {

                                checkTypeDeleteTab(typeTablet, position);
                            }

                        }
                    }
                });

                // The negative button only dismisses the dialog.
                builder.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            }
        });

        holder.butUpListCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                    if (medicalId == datalist.get(position).getIdA2() &&
                            branchId == datalist.get(position).getIdA3()) {
                        // Phone edits also carry the type from arrayName2 so the edit dialog can
                        // show it; email edits send only the address.
                        if (typeTablet.equals("startPhone")) {
                            interMedicalFace.getModelMedical(new ModelMedical("updateDiaPhone", datalist.get(position).getArrayName1(),
                                    datalist.get(position).getArrayName2(),
                                    new MedicalAsy(
                                            datalist.get(position).getIdA1(),
                                            datalist.get(position).getIdA2(),
                                            datalist.get(position).getIdA3(),
                                            position,
                                            positBranchId)));

                        } else if (typeTablet.equals("startEmail")) {
                            interMedicalFace.getModelMedical(new ModelMedical("updateDiaEmail", datalist.get(position).getArrayName1(),
                                    new MedicalAsy(
                                            datalist.get(position).getIdA1(),
                                            datalist.get(position).getIdA2(),
                                            datalist.get(position).getIdA3(),
                                            position,
                                            positBranchId)));

                        }
                    }
                }
            }
        });


        // A view runs only its last OnClickListener, so this handler, not the ACTION_VIEW one set
        // above, is what runs when the call area is tapped.
        holder.linearCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckActionIntent.setCheckCallPhone(activity, datalist.get(position).getArrayName1());
            }
        });

        holder.linearSendMedicalEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckActionIntent.setCheckSendEmail(activity, datalist.get(position).getArrayName1());
            }
        });

        holder.linearCopePhoneEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckActionIntent.copyAppText(activity, datalist.get(position).getArrayName1());
            }
        });

        return rowView;
    }

    /**
     * phoneType matters only in phone mode; in email mode the call area is hidden and the type
     * label is not changed.
     */
    private void checkPhoneEmail(ViewHolder holder, String phoneType, String typeTablet) {
        if (typeTablet.equals("startPhone")) {
            holder.linearSendMedicalEmail.setVisibility(View.GONE);
            checkPhone(holder, phoneType);
        } else if (typeTablet.equals("startEmail")) {
            holder.linearSendMedicalEmail.setVisibility(View.VISIBLE);
            holder.linearCallPhone.setVisibility(View.GONE);
        }
    }

    private void checkPhone(ViewHolder holder, String phoneType) {
        // Each case sets both the call area and the label, so a recycled row never keeps an
        // earlier row's state. For example, "fax" hides the call area but shows the fax label,
        // while any unknown value such as "other" hides both and clears the text.
        switch (phoneType) {
            case "phone":
                holder.linearCallPhone.setVisibility(View.VISIBLE);

                holder.textTypePhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setText(R.string.phone_name);

                break;
            case "mobile":
                holder.linearCallPhone.setVisibility(View.VISIBLE);

                holder.textTypePhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setText(R.string.mobile);


                break;
            case "fax":
                holder.linearCallPhone.setVisibility(View.GONE);

                holder.textTypePhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setText(R.string.fax);

                break;

            default:
                holder.linearCallPhone.setVisibility(View.GONE);

                holder.textTypePhone.setVisibility(View.GONE);
                holder.textTypePhone.setText("");

        }

    }

    private void checkButUser(ViewHolder holder) {
        // A userId of 0 or less counts as logged out and hides both edit and delete.
        if (checkUser.userId() > 0) {
            holder.butDelListCar.setVisibility(View.VISIBLE);
            holder.butUpListCar.setVisibility(View.VISIBLE);

        } else {
            holder.butDelListCar.setVisibility(View.GONE);
            holder.butUpListCar.setVisibility(View.GONE);
        }
    }

    private void checkTypeDeleteTab(String typeTablet, int position) {
        // Only the two known modes send a request; any other value makes the delete silently do
        // nothing.
        switch (typeTablet) {
            case "startPhone":
                deletePhone(medicalId, branchId, datalist.get(position).getIdA1(), position, positBranchId);
                break;
            case "startEmail":
                deleteEmail(medicalId, branchId, datalist.get(position).getIdA1(), position, positBranchId);
                break;
        }
    }


    /**
     * phoneId comes from the row's idA1. The request needs network access: with none, the user
     * gets a long toast and nothing is sent.
     */
    private void deletePhone(int medicalId, int branchId, int phoneId, int position, int positBranchId) {
        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {

            if (CheckAllApp.checkInternet(activity)) {

                // These entries become the request parameters; userId is read at send time, not
                // from when the row was bound.
                HashMap<String, String> por = new HashMap<>();
                por.put("medicalId", String.valueOf(medicalId));
                por.put("branchId", String.valueOf(branchId));
                por.put("userId", String.valueOf(checkUser.userId()));
                por.put("phoneId", String.valueOf(phoneId));


                // The activity performs the request; the extra MedicalAsy strings and the position
                // tell it which list entry to drop when the result comes back.
                interMedicalFace.getModelMedical(new ModelMedical("startGetResultDeletePhoneId",
                        checkApp.setSitUrl() + "medical/deleteUserPhone.php",
                        new MedicalAsy("upUserAddPro",
                                "emptyUpUserAddData",
                                "okPro", medicalId, branchId, phoneId, position, positBranchId),
                        por));
            } else {

                CheckAllApp.setMesToastLong(activity, R.string.not_internet);
            }
        }
    }

    /**
     * Same flow as deletePhone, but the row's idA1 is sent as emailId to the email endpoint.
     */
    private void deleteEmail(int medicalId, int branchId, int emailId, int position, int positBranchId) {
        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
            if (CheckAllApp.checkInternet(activity)) {

                HashMap<String, String> por = new HashMap<>();
                por.put("medicalId", String.valueOf(medicalId));
                por.put("branchId", String.valueOf(branchId));
                por.put("userId", String.valueOf(checkUser.userId()));
                por.put("emailId", String.valueOf(emailId));


                // The result is tagged "startGetResultDeleteEmailId" so the activity can tell it
                // apart from a phone deletion.
                interMedicalFace.getModelMedical(new ModelMedical("startGetResultDeleteEmailId",
                        checkApp.setSitUrl() + "medical/deleteUserEmail.php",
                        new MedicalAsy("upUserAddPro",
                                "emptyUpUserAddData",
                                "okPro", medicalId, branchId, emailId, position, positBranchId),
                        por));
            } else {

                CheckAllApp.setMesToastLong(activity, R.string.not_internet);
            }
        }
    }

    /**
     * Caches a row's child views in its tag so recycled rows skip findViewById.
     */
    static class ViewHolder {


        TextView textPhoneNumber;
        TextView textTypePhone;

        LinearLayout linearCallPhone;
        LinearLayout linearSendMedicalEmail;
        LinearLayout linearCopePhoneEmail;

        /**
         * The edit and delete buttons of the row, shown only to a logged-in user.
         */
        Button butDelListCar;
        Button butUpListCar;
    }

}
