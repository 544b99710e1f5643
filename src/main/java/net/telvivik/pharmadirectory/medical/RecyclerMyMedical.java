/*
 * Binds ContactAllMed records to item_recycler_my_medical rows, mostly writing each field as a
 * label string plus its value, or a placeholder string when the value is empty. Each bind fills
 * the names, the head-office branch details and a status line mapped from the record's status. The
 * row button passes the medical id, tagged "showMedMyAllBranch", to the hosting activity through
 * InterShowMyMed. It does so only when the device is online,
 * CheckUserActivity.checkUserRoleReasonAction allows it, and checkStatus accepts the record's
 * status or the user's role.
 */
package net.telvivik.pharmadirectory.medical;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class RecyclerMyMedical extends RecyclerView.Adapter<RecyclerMyMedical.MyViewHolder> {
    /**
     * Stored as the activity for toasts and string lookups and, once cast in onCreateViewHolder,
     * as the target of button events.
     */
    private final Activity activity;
    /**
     * Kept by reference; the caller must notify the adapter after changing it.
     */
    private final ArrayList<ContactAllMed> arrayAllList;
    CheckVersionApp checkApp;
    /**
     * Created in onCreateViewHolder; checkStatus reads it for the role fallback, which runs only
     * from a button tap, after a holder exists.
     */
    CheckUser checkUser;
    /**
     * Cast from the hosting activity in onCreateViewHolder, which throws ClassCastException unless
     * the activity implements InterShowMyMed.
     */
    InterShowMyMed interShowMyMed;

    public RecyclerMyMedical(Activity activity, ArrayList<ContactAllMed> arrayAllList) {
        this.activity = activity;
        this.arrayAllList = arrayAllList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_my_medical, parent, false);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);

        interShowMyMed = (InterShowMyMed) activity;
        return new RecyclerMyMedical.MyViewHolder(view);
    }


    /**
     * Fills names, branch details and status for this position, then rewires the button with a
     * listener bound to this position; each rebind replaces the previous listener.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerMyMedical.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
     
        // check Product Business Name
        checkNameBusiness(holder, arrayAllList.get(position).getNameBusiness());

        // check product Arabic Name
        checkNameAr(holder, arrayAllList.get(position).getNameAr());

        // check product English Name
        checkNameEn(holder, arrayAllList.get(position).getNameEn());

        // if branchMed is Not Empty
        checkBranchDataEmpty(holder, arrayAllList.get(position).getBranchId(),arrayAllList.get(position).getBranchType(),
                arrayAllList.get(position).getNote(),  arrayAllList.get(position).getArabicName(), arrayAllList.get(position).getNameProvinceAr(),
                arrayAllList.get(position).getNameDirectorateAr());

        // check Type Status Of Med
        checkTypeStatus(holder, arrayAllList.get(position).getStatus());

        // show all branches of my medical
        holder.butBrDetailsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  check if Connected Internet
                if (CheckAllApp.checkInternet(activity)){
                    // Three gates apply in order: connectivity, the role check in
                    // CheckUserActivity, then checkStatus, which may show its own toast. An
                    // offline tap ends without a message.
                    if (CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                        //  send medical id to go Other Act
                        if (checkStatus(arrayAllList.get(position).getStatus()))
                        interShowMyMed.onShowMyMed(new ModelMedical("showMedMyAllBranch",new MedicalAsy(arrayAllList.get(position).getMedicalId())));

                    }}
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayAllList.size();
    }


    /**
     * Each row view is looked up once when the holder is created; binds only set text and, for the
     * location views, visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView medNota;
        private final TextView nameBusiness;
        private final TextView textNameAr;
        private final TextView textNameEn;
        private final TextView recBraNameType;
        private final TextView recyclerBrCountry;
        private final TextView provinceBr;
        private final TextView directorateBr;
        private final TextView typeMedStatus;
        private final Button butBrDetailsCall;


        //findViewById
        MyViewHolder(View itemView) {
            super(itemView);

            nameBusiness = itemView.findViewById(R.id.nameBusinessMyMedId);
            textNameAr = itemView.findViewById(R.id.nameArMyMedId);
            textNameEn = itemView.findViewById(R.id.nameEnMyMedId);

            //data Of Branch
            medNota = itemView.findViewById(R.id.medMyBrNotaId);
            recBraNameType = itemView.findViewById(R.id.medMyBrNameTypeId);

            // country, Province , Directorate
            recyclerBrCountry = itemView.findViewById(R.id.medMyBrCountryArId);
            provinceBr = itemView.findViewById(R.id.medMyBrProvinceBrId);
            directorateBr = itemView.findViewById(R.id.medMyBrDirectorateBrId);

            // Type Status Of Med
            typeMedStatus = itemView.findViewById(R.id.medMyTypeStatusId);
            butBrDetailsCall = itemView.findViewById(R.id.butReMyMedDetailsId);
        }
    }

    /**
     * A name of 60 characters or more is cut to its first 60 with no suffix, and an empty name
     * hides the view. Unlike the Arabic and English names, this field carries no label.
     */
    private void checkNameBusiness(MyViewHolder holder, String nameB) {
        // check if Business Name is Empty
        if (!nameB.isEmpty()) {
            holder.nameBusiness.setVisibility(View.VISIBLE);
            if (nameB.length() < 60) {
                holder.nameBusiness.setText(nameB);
            } else {
                String nameShortB = nameB.substring(0, 60);
                holder.nameBusiness.setText(nameShortB);
            }
        } else {
            holder.nameBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * Never changes visibility. It always writes the R.string.drug_name_ar_no label, a space, and
     * then the name (cut to 60 characters with no suffix when 60 or longer) or R.string.non when
     * the name is empty.
     */
    private void checkNameAr(MyViewHolder holder, String nameAr) {
        // check if Arabic Name is Empty
        if (!nameAr.isEmpty()) {

            if (nameAr.length() < 60) {
                holder.textNameAr.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_ar_no), nameAr));

            } else {
                String nameShortAr = nameAr.substring(0, 60);
                holder.textNameAr.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_ar_no), nameShortAr));

            }
        } else {
            holder.textNameAr.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_ar_no), activity.getString(R.string.non)));

        }
    }

    /**
     * Same format as the Arabic name, using the R.string.drug_name_en_no label; an empty name
     * yields the label followed by R.string.non.
     */
    private void checkNameEn(MyViewHolder holder, String nameEn) {
        // check if English Name is Empty
        if (!nameEn.isEmpty()) {

            // product name English.
            if (nameEn.length() < 60) {
                holder.textNameEn.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_en_no), nameEn));
            } else {
                String nameShortEn = nameEn.substring(0, 60);
                holder.textNameEn.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_en_no), nameShortEn));
            }
        } else {
            holder.textNameEn.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_en_no), activity.getString(R.string.non)));
        }
    }

    /**
     * This fills the branch fields only if branchId is positive and the type is "headOffice", and
     * it changes no visibility. Rows without such a branch show empty branch fields.
     */
    private void checkBranchDataEmpty(MyViewHolder holder, int branchId, String brType, String nota,
                                      String country, String province, String directorate) {
        // Clears all five branch texts first, so a recycled holder whose new row is not a
        // positive-id head office does not show the previous row's branch details.
        holder.recBraNameType.setText("");
        holder.medNota.setText("");
        holder.recyclerBrCountry.setText("");
        holder.provinceBr.setText("");
        holder.directorateBr.setText("");
        // check if Branch is Data Empty
        if (branchId > 0) {
            if (!brType.isEmpty()) {
                if (brType.equals("headOffice")) {

                    // item of Recycler
                    holder.recBraNameType.setText(activity.getString(R.string.head_office_proxy));

                    // check nota of Branch is Empty Or Not
                    checkNota(holder, nota);

                    // check Province And Directorate Is Empty Or Not
                    checkCountryProDir(holder, country,  province,  directorate);

                }

            }

        }

    }

    /**
     * A note under 150 characters follows the R.string.summary_nota label on a new line. A longer
     * one is cut to its first 150 characters with no suffix. An empty note puts R.string.non_pr
     * after the label on the same line, separated by a space.
     */
    private void checkNota(MyViewHolder holder, String nota) {
        // check if Nota is Empty  for Branch
        if (!nota.isEmpty()) {
            //  nota of Branch.
            if (nota.length() < 150) {
                holder.medNota.setText(MessageFormat.format("{0}\n{1}", activity.getString(R.string.summary_nota), nota));
            } else {
                String nameNota = nota.substring(0, 150);
                holder.medNota.setText(MessageFormat.format("{0}\n{1}", activity.getString(R.string.summary_nota), nameNota));
            }
        } else {
            holder.medNota.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.summary_nota), activity.getString(R.string.non_pr)));
        }
    }

    /**
     * Each text is a label followed by the value or R.string.non_pr. The country text is always
     * set and its visibility never changed here. Example: country "A" with an empty province gives
     * the country line, a visible province line ending in R.string.non_pr, and a hidden
     * directorate.
     */
    private void checkCountryProDir(MyViewHolder holder, String country, String province, String directorate) {
        // check if Country is Empty,
        if (!country.isEmpty()) {
            // country ARABIC
            holder.recyclerBrCountry.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), country));
            // The province view depends only on a non-empty country, so it is shown before its
            // text is chosen.
            holder.provinceBr.setVisibility(View.VISIBLE);

            // if is not empty for Province
            if (!province.isEmpty()) {
                //  province
                holder.provinceBr.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.province_nota), province));
                // The directorate view is shown whenever the province is non-empty; an empty
                // directorate still gets a line, with R.string.non_pr as its value.
                holder.directorateBr.setVisibility(View.VISIBLE);
                // if is not empty for Directorate
                if (!directorate.isEmpty()) {
                    //  directorate
                    holder.directorateBr.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.directorate_note), directorate));

                } else {
                    holder.directorateBr.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.directorate_note), activity.getString(R.string.non_pr)));
                }
            } else {
                holder.provinceBr.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.province_nota),activity.getString(R.string.non_pr)));
                holder.directorateBr.setVisibility(View.GONE);
            }
        } else {
            holder.recyclerBrCountry.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), activity.getString(R.string.non_pr)));
            holder.provinceBr.setVisibility(View.GONE);
            holder.directorateBr.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the three known statuses to their labels after the R.string.check_status_med prefix.
     * Any other value, including an empty one, gets R.string.activ_not.
     */
    private void checkTypeStatus(MyViewHolder holder, String status) {
        switch (status) {
            case "underAccept":
                holder.typeMedStatus.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.check_status_med), activity.getString(R.string.ad_wait)));
                break;
            case "attendance":
                holder.typeMedStatus.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.check_status_med), activity.getString(R.string.typ_attended)));
                break;
            case "accept":
                holder.typeMedStatus.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.check_status_med), activity.getString(R.string.ad_active)));
                break;
            default:
                holder.typeMedStatus.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.check_status_med), activity.getString(R.string.activ_not)));
                break;
        }
    }

    /**
     * Returns true for status "accept" regardless of role, and for any other status only when
     * roleAdminOver holds. Otherwise it shows the not_active_med_user toast and returns false.
     * Example: status "underAccept" with a user failing roleAdminOver toasts and blocks the tap.
     * The empty and non-empty branches give the same results.
     */
    private boolean checkStatus(String status) {
        if (!status.isEmpty()){
            if (status.equals("accept")){
                return true;
            }else if (checkUser.roleAdminOver()){
            return true;
            }else {
                Toast.makeText(activity, activity.getString(R.string.not_active_med_user), Toast.LENGTH_LONG).show();
                return false;
            }
        }else if (checkUser.roleAdminOver()){
            return true;
        }else {
            Toast.makeText(activity, activity.getString(R.string.not_active_med_user), Toast.LENGTH_LONG).show();
            return false;
        }

    }
}
