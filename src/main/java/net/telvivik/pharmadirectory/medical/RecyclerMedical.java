/*
 * Binds ContactAllMed records to item_recycler_medical rows and reports row events to the hosting
 * activity through InterShowMedical. Each bind trims the business, Arabic and English names. It
 * fills the branch block only for a head-office branch with a positive id, and shows the
 * show-all-branches button only when that head office has status "accept". Binding the last row of
 * a list with more than one item sends an "endList" model. The button sends "showMedAllBranch"
 * after id, type and connectivity checks. A tap on the row itself sends "showMedicalControl" only
 * when the CheckUser checks and connectivity pass.
 */
package net.telvivik.pharmadirectory.medical;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerMedical extends RecyclerView.Adapter<RecyclerMedical.MyViewHolder> {
    private final Activity activity;
    /**
     * Kept by reference; the caller must notify the adapter after changing it, since every bind
     * and getItemCount read it directly.
     */
    private final ArrayList<ContactAllMed> arrayAllList;
    CheckVersionApp checkApp;
    /**
     * Created in onCreateViewHolder, so it exists before any row can be clicked; only the row
     * click listener reads it.
     */
    CheckUser checkUser;
    /**
     * Cast from the hosting activity in onCreateViewHolder, which throws ClassCastException unless
     * the activity implements InterShowMedical.
     */
    InterShowMedical interShowMedical;

    public RecyclerMedical(Activity activity, ArrayList<ContactAllMed> arrayAllList) {
        this.activity = activity;
        this.arrayAllList = arrayAllList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_medical, parent, false);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);

        interShowMedical = (InterShowMedical) activity;
        return new RecyclerMedical.MyViewHolder(view);
    }


    /**
     * Both click listeners are rewired on every bind and capture this bind's position, so a
     * recycled holder always acts on its current item.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerMedical.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // notify when the last item is shown
        if (position > 0){
            // Reached only when position > 0, so a one-item list never sends "endList". With 20
            // items it fires when position 19 is bound, and again on each later bind of that row,
            // so the host may receive it more than once.
            if (position == arrayAllList.size()-1){
               interShowMedical.onShowMedical(new ModelMedical("endList"));
            }
        }

        // check Product Business Name
        checkNameBusiness(holder, arrayAllList.get(position).getNameBusiness());

        // check product Arabic Name
        checkNameAr(holder, arrayAllList.get(position).getNameAr());

        // check product English Name
        checkNameEn(holder, arrayAllList.get(position).getNameEn());

        // product branch data
        checkBranchDataEmpty(holder, arrayAllList.get(position).getBranchId(),arrayAllList.get(position).getBranchType(),
                arrayAllList.get(position).getNote(),  arrayAllList.get(position).getArabicName(), arrayAllList.get(position).getNameProvinceAr(),
                arrayAllList.get(position).getNameDirectorateAr(), arrayAllList.get(position).getStatus());


        // show all branches of the medical
        holder.butBrDetailsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  check if Connected Internet
                if (CheckAllApp.checkInternet(activity)){
                                     // An offline tap does nothing and shows no message.
                                     // checkButToBranch repeats the connectivity check and adds
                                     // its own id and type conditions.
                                     checkButToBranch(arrayAllList.get(position).getMedicalId(),
                                               arrayAllList.get(position).getBranchId(),
                                              arrayAllList.get(position).getBranchType());}

            }
        });

        // onClick go to Medical Control
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // All three checks must pass in order: checkFreeUser, then roleAdminOver, then
            // connectivity. A failure at any step ends the tap without sending anything.
            @Override
            public void onClick(View v) {
                //  check if Connected Internet And User
                if (checkUser.checkFreeUser()) {
                    if (checkUser.roleAdminOver()) {
                        if (CheckAllApp.checkInternet(activity)) {
                            checkButToAdmin( arrayAllList.get(position).getMedicalId());
                    }
               }
            }
          }
       });

    }

    @Override
    public int getItemCount() {
        return arrayAllList.size();
    }

    /**
     * Wraps only the medical id in a MedicalAsy tagged "showMedicalControl" and hands it to the
     * activity.
     */
    private void checkButToAdmin(int medId) {
        //  send medical id to go Other Act
        interShowMedical.onShowMedical(new ModelMedical("showMedicalControl",new MedicalAsy(medId)));
    }
    /**
     * Sends "showMedAllBranch" only when medId > 0, branchId > 0 and branchType equals
     * "headOffice". Example: medId 5 with branchId 0 sends nothing. The record's status is not
     * checked here; it only decides, through checkStatus, whether the button's container is
     * visible.
     */
    private void checkButToBranch(int medId, int branchId, String branchType) {
        if (medId>0){
            if (branchId>0) {
                if (!branchType.isEmpty()){
                    if (branchType.equals("headOffice")){
                        if (CheckAllApp.checkInternet(activity)){
               interShowMedical.onShowMedical(new ModelMedical("showMedAllBranch",new MedicalAsy(medId)));
                    }
               }
            }

          }
       }
    }


    /**
     * Each view is looked up once per holder. linearOfBranch and linearButReShowAll are the two
     * views whose visibility checkBranchDataEmpty and checkStatus switch.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView medNota;
        private final TextView nameBusiness;
        private final TextView textNameAr;
        private final TextView textNameEn;
        private final LinearLayout linearOfBranch;
        private final TextView recBraNameType;
        private final TextView recyclerBrCountry;
        private final TextView provinceBr;
        private final TextView directorateBr;
        private final LinearLayout linearButReShowAll;
        private final Button butBrDetailsCall;


        //findViewById
        MyViewHolder(View itemView) {
            super(itemView);
            nameBusiness = itemView.findViewById(R.id.nameBusinessShowAllMedId);
            textNameAr = itemView.findViewById(R.id.nameArShowAllMedId);
            textNameEn = itemView.findViewById(R.id.nameEnShowAllMedId);

            //data Of Branch
            linearOfBranch = itemView.findViewById(R.id.linearOfBranchId);

            medNota = itemView.findViewById(R.id.medShowAllBrNotaId);
            recBraNameType = itemView.findViewById(R.id.medShowAllBrNameTypeId);

            // country, Province , Directorate
            recyclerBrCountry = itemView.findViewById(R.id.medShowAllBrCountryArId);
            provinceBr = itemView.findViewById(R.id.medShowAllBrProvinceBrId);
            directorateBr = itemView.findViewById(R.id.medShowAllBrDirectorateBrId);

            // linear Of Button And But Send Data
            linearButReShowAll = itemView.findViewById(R.id.linearButReShowAllMedDetailsId);
            butBrDetailsCall = itemView.findViewById(R.id.butReShowAllMedDetailsId);
        }
    }

    /**
     * A name shorter than 60 characters is shown whole. A longer one, or one of exactly 60, is cut
     * to its first 60 characters with no suffix. An empty name hides the view.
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
     * Unlike the business name, a cut Arabic name gets R.string.dot appended: a 75-character name
     * shows characters 0 to 59 followed by that string. A name of exactly 60 characters also takes
     * this branch and gets the suffix, even though nothing was removed.
     */
    private void checkNameAr(MyViewHolder holder, String nameAr) {
        // check if Arabic Name is Empty
        if (!nameAr.isEmpty()) {
            holder.textNameAr.setVisibility(View.VISIBLE);
            if (nameAr.length() < 60) {
                holder.textNameAr.setText(nameAr);

            } else {
                String nameShortAr = nameAr.substring(0, 60);
                holder.textNameAr.setText(MessageFormat.format("{0}{1}", nameShortAr, activity.getString(R.string.dot)));

            }
        } else {
            holder.textNameAr.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the Arabic name: under 60 characters it is shown whole, otherwise the first 60
     * plus R.string.dot, and an empty name hides the view.
     */
    private void checkNameEn(MyViewHolder holder, String nameEn) {
        // check if English Name is Empty
        if (!nameEn.isEmpty()) {
            holder.textNameEn.setVisibility(View.VISIBLE);
            // product name English.
            if (nameEn.length() < 60) {
                holder.textNameEn.setText(nameEn);
            } else {
                String nameShortEn = nameEn.substring(0, 60);
                holder.textNameEn.setText(MessageFormat.format("{0}{1}", nameShortEn, activity.getString(R.string.dot)));
            }
        } else {
            holder.textNameEn.setVisibility(View.GONE);
        }
    }

    /**
     * Only a branch with a positive id and type "headOffice" shows linearOfBranch and fills the
     * type label, note and location; every other combination hides linearOfBranch. checkStatus
     * runs on every path, so a recycled row's button visibility is always reset.
     */
    private void checkBranchDataEmpty(MyViewHolder holder, int branchId, String brType, String nota,
                                      String country, String province, String directorate, String status) {
        // check if Branch is Data Empty
        if (branchId > 0) {
            if (!brType.isEmpty()) {
                if (brType.equals("headOffice")) {

                    // data
                    holder.linearOfBranch.setVisibility(View.VISIBLE);
                    // item of Recycler
                    holder.recBraNameType.setText(activity.getString(R.string.head_office_proxy));

                    checkStatus(holder, brType, status);

                    // check nota of Branch is Empty Or Not
                    checkNota(holder, nota);

                    // check Province And Directorate Is Empty Or Not
                    checkCountryProDir(holder,  country,  province,  directorate);

                }  else {
                    checkStatus(holder, brType, status);
                    holder.linearOfBranch.setVisibility(View.GONE);

                }
            } else {
                checkStatus(holder, brType, status);
                holder.linearOfBranch.setVisibility(View.GONE);

            }
        } else {
            checkStatus(holder, brType, status);
            holder.linearOfBranch.setVisibility(View.GONE);

        }

    }

    /**
     * Shows the button container only for type "headOffice" with status "accept". A head office
     * with status "underAccept", or any type other than "headOffice", hides it.
     */
    private void checkStatus(MyViewHolder holder, String type, String status) {
        if (type.equals("headOffice") && status.equals("accept")){
            holder.linearButReShowAll.setVisibility(View.VISIBLE);

        } else{
            holder.linearButReShowAll.setVisibility(View.GONE);
        }
    }

    /**
     * A note under 150 characters is shown whole. A longer one is cut to 150 characters with
     * R.string.dot appended. An empty note hides the view.
     */
    private void checkNota(MyViewHolder holder, String nota) {
        // check if Nota is Empty  for Branch
        if (!nota.isEmpty()) {
            holder.medNota.setVisibility(View.VISIBLE);
            //  nota of Branch.
            if (nota.length() < 150) {
                holder.medNota.setText(nota);
            } else {
                String nameNota = nota.substring(0, 150);
                holder.medNota.setText(MessageFormat.format("{0}{1}", nameNota, activity.getString(R.string.dot)));
            }
        } else {
            holder.medNota.setVisibility(View.GONE);
        }
    }

    /**
     * Each level is shown only when it and every level above it are non-empty. Every path sets all
     * three visibilities, so stale values from a recycled row are cleared.
     */
    private void checkCountryProDir(MyViewHolder holder, String country, String province, String directorate) {
        // check if Country is Empty,
        if (!country.isEmpty()) {
            // country ARABIC
            holder.recyclerBrCountry.setVisibility(View.VISIBLE);
            holder.recyclerBrCountry.setText(country);

            // if is not empty for Province
            if (!province.isEmpty()) {
                //  province
                holder.provinceBr.setVisibility(View.VISIBLE);
                holder.provinceBr.setText(province);
                // if is not empty for Directorate
                if (!directorate.isEmpty()) {
                    //  directorate
                    holder.directorateBr.setVisibility(View.VISIBLE);
                    holder.directorateBr.setText(directorate);

                } else {
                    holder.directorateBr.setVisibility(View.GONE);
                }
            } else {
                holder.provinceBr.setVisibility(View.GONE);
                holder.directorateBr.setVisibility(View.GONE);
            }
        } else {
            holder.recyclerBrCountry.setVisibility(View.GONE);
            holder.provinceBr.setVisibility(View.GONE);
            holder.directorateBr.setVisibility(View.GONE);
        }
    }
}
