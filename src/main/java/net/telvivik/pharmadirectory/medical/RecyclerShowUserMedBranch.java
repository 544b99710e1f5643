/*
 * Binds a list of ContactMedBranch records to rows that show a branch-type label and a country,
 * province and directorate line, hiding each level that is empty. The hosting activity must
 * implement InterShowUserMedBr, because onCreateViewHolder casts it to that type. Tapping a row's
 * details button first checks the internet connection. If there is a connection, it hands the
 * activity a ModelMedical tagged "recShowAllBranch" with the row's medical id, branch id and
 * position.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerShowUserMedBranch extends RecyclerView.Adapter<RecyclerShowUserMedBranch.MyViewHolder> {
     /**
      * Held by reference and never copied, so getItemCount and every position lookup read the
      * caller's current list.
      */
     private final ArrayList<ContactMedBranch> arrayListBranch;
    /**
     * Set anew in onCreateViewHolder, so it is null until the first row holder has been created.
     */
    CheckVersionApp checkApp;
    private final Activity activity;

     /**
      * Also assigned in onCreateViewHolder, which RecyclerView runs before any bind, so click
      * listeners always find it set.
      */
     InterShowUserMedBr interShowUserMedBr;


    static class MyViewHolder extends RecyclerView.ViewHolder {
         private final TextView recBraNameType;
         private final TextView recyclerBrCountry;
         private final TextView provinceBr;
         private final TextView directorateBr;
         private final Button butBrDetailsCall;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            recBraNameType = itemView.findViewById(R.id.recBraMedShowUserNameTypeId);
            recyclerBrCountry = itemView.findViewById(R.id.recBraMedShowUserCountryArId);
            provinceBr = itemView.findViewById(R.id.recBraMedShowUserProvinceBrId);
            directorateBr = itemView.findViewById(R.id.recBraMedShowUserDirectorateBrId);
            butBrDetailsCall = itemView.findViewById(R.id.butReBranchShowUserDetailsCallId);

        }
    }

public RecyclerShowUserMedBranch(Activity activity, ArrayList<ContactMedBranch> arrayListBranch) {
        this.activity = activity;
        this.arrayListBranch = arrayListBranch;
    }

    @NonNull
    @Override
    public RecyclerShowUserMedBranch.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

           LayoutInflater inflater = LayoutInflater.from(parent.getContext());
           View view = inflater.inflate(R.layout.item_recycler_show_user_med_branch, parent, false);
           checkApp = new CheckVersionApp(activity);
           // Throws ClassCastException at the first row creation if the activity does not
           // implement InterShowUserMedBr.
           interShowUserMedBr = (InterShowUserMedBr) activity;
           return new  RecyclerShowUserMedBranch.MyViewHolder(view);
            }

    @Override
    public void onBindViewHolder(@NonNull RecyclerShowUserMedBranch.MyViewHolder holder, final int position) {

        // Every bind sets all three text views and their visibility, so a reused holder keeps
        // nothing from the row it showed before.
        checkBranchType(holder,arrayListBranch.get(position).getBranchType());
        checkCountryProDir(holder,arrayListBranch.get(position).getArabicName(),
                arrayListBranch.get(position).getNameProvinceAr(),arrayListBranch.get(position).getNameDirectorateAr());
        // The position is captured when the row is bound, and the click reads the list at that
        // index when it happens.
        holder.butBrDetailsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection the click does nothing here, and no message is shown by this
                // adapter.
                if (CheckAllApp.checkInternet(activity)){

                    // The "recShowAllBranch" string tells the receiving activity which action the
                    // ModelMedical carries.
                    ModelMedical medical = new ModelMedical("recShowAllBranch",new MedicalAsy(arrayListBranch.get(position).getMedicalId(),
                            arrayListBranch.get(position).getBranchId(),position));
                    interShowUserMedBr.onShowUser(medical);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListBranch.size();
    }

    /**
     * "headOffice" and "branch" map to their label strings, and any other value clears the text; a
     * null type would throw on equals.
     */
    private void checkBranchType(RecyclerShowUserMedBranch.MyViewHolder holder, String branchType) {
        if (branchType.equals("headOffice")) {
            holder.recBraNameType.setText(activity.getString(R.string.head_office_proxy));
        } else if (branchType.equals("branch")) {
            holder.recBraNameType.setText(activity.getString(R.string.branch_proxy_nota));
        }else {
            holder.recBraNameType.setText("");
        }
    }


    /**
     * Shows the place names as a hierarchy. Province appears only under a non-empty country, and
     * directorate only under a non-empty province. For example, country "A", province "" and
     * directorate "C" shows only "A", and the directorate is hidden too.
     */
    private void checkCountryProDir(RecyclerShowUserMedBranch.MyViewHolder holder,String arabicName, String nameProvinceAr, String nameDirectorateAr) {
        if (!arabicName.isEmpty()) {
            holder.recyclerBrCountry.setVisibility(View.VISIBLE);
            holder.recyclerBrCountry.setText(arabicName + "");

            if (!nameProvinceAr.isEmpty()) {
                String trim = nameProvinceAr;
                holder.provinceBr.setVisibility(View.VISIBLE);
                holder.provinceBr.setText(trim + "");
                if (!nameDirectorateAr.isEmpty()) {
                    trim = nameDirectorateAr;
                    holder.directorateBr.setVisibility(View.VISIBLE);
                    holder.directorateBr.setText(trim + "");
                }
                else {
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
