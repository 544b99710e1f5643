/*
 * Binds a list of ContactMedBranch records to item_recycler_med_branch rows, one row per list
 * entry. Each bind sets a type label from the branch type. It then shows country, province and
 * directorate as a cascade, in which a level appears only when every level above it is non-empty.
 * Tapping a row's button sends the medical id, branch id and row position to the hosting activity
 * through InterMedicalFace. That happens only when the device is online and
 * CheckUserActivity.checkUserRoleReasonAction allows it.
 */
package net.telvivik.pharmadirectory.medical;

import android.annotation.SuppressLint;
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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class RecyclerAddUpMedBranch extends RecyclerView.Adapter<RecyclerAddUpMedBranch.MyViewHolder> {
    private final Activity activity;
    /**
     * Kept by reference, not copied, so getItemCount and every bind read the caller's list
     * directly; the caller must notify the adapter after changing it.
     */
    private final ArrayList<ContactMedBranch> arrayListBranch;
    /**
     * Set from the activity in onCreateViewHolder, so it is non-null whenever a row's button can
     * be tapped.
     */
    InterMedicalFace interMedicalFace;
    CheckVersionApp checkApp;
    CheckUser checkUser;

    public RecyclerAddUpMedBranch(Activity activity, ArrayList<ContactMedBranch> arrayListBranch) {
        this.activity = activity;
        this.arrayListBranch = arrayListBranch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_med_branch, parent, false);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);

        // Throws ClassCastException unless the hosting activity implements InterMedicalFace; the
        // cast repeats for every new holder but always yields the same activity.
        interMedicalFace = (InterMedicalFace) activity;
        return new RecyclerAddUpMedBranch.MyViewHolder(view);
    }


    /**
     * The click listener reads the list at the position passed to this bind; each rebind of the
     * holder replaces the listener with one for its new position.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerAddUpMedBranch.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        //check branch Type
        checkBranchType(holder, arrayListBranch.get(position).getBranchType());

        // check country And Province And Directorate
        checkCountryProDir(holder, arrayListBranch.get(position).getArabicName(), arrayListBranch.get(position).getNameProvinceAr(), arrayListBranch.get(position).getNameDirectorateAr());


        // butToSendData  Call
        holder.butBrDetailsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  check if Connected Internet
                if (CheckAllApp.checkInternet(activity)){
                    // Both checks must pass: an offline tap only shows the not_internet toast, and
                    // a refused role check sends nothing from this listener.
                    if (CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                        //  send branch id and medical id to go Other Act
                        interMedicalFace.getModelMedical(new ModelMedical("recShowAllBranch",new MedicalAsy(arrayListBranch.get(position).getMedicalId(),
                                arrayListBranch.get(position).getBranchId(),position)));}

                }else {
                    //  if is not connected Internet show Message
                    CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return arrayListBranch.size();
    }

    /**
     * Maps the branch type to a label: "headOffice" and "branch" each get their own string
     * resource.
     */
    private void checkBranchType(RecyclerAddUpMedBranch.MyViewHolder holder, String brType) {
        //  item of Recycler
        if (brType.equals("headOffice")) {
            holder.recBraNameType.setText(activity.getString(R.string.head_office_proxy));

        } else if (brType.equals("branch")) {
            // item of Recycler
            holder.recBraNameType.setText(activity.getString(R.string.branch_proxy_nota));

        }else {
            // Any other type clears the text, so a recycled row does not keep the label of its
            // previous item.
            holder.recBraNameType.setText("");
        }

    }

    /**
     * Looks up each row view once when the holder is created, so later binds only set text and
     * visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView recBraNameType;

        private final TextView recyclerBrCountry;
        private final TextView provinceBr;
        private final TextView directorateBr;
        private final Button butBrDetailsCall;

        //findViewById
        MyViewHolder(View itemView) {
            super(itemView);

            recBraNameType = itemView.findViewById(R.id.recBraMedNameTypeId);

            // country, Province , Directorate
            recyclerBrCountry = itemView.findViewById(R.id.recBraMedCountryArId);
            provinceBr = itemView.findViewById(R.id.recBraMedProvinceBrId);
            directorateBr = itemView.findViewById(R.id.recBraMedDirectorateBrId);
            butBrDetailsCall = itemView.findViewById(R.id.butReBranchDetailsCallId);
        }
    }

    /**
     * Every path sets all three visibilities, which resets whatever a recycled row showed before.
     * Example: country "A", empty province and directorate "B" shows only the country; the
     * directorate stays hidden despite having text, because each level is tested only inside its
     * parent's non-empty branch.
     */
    private void checkCountryProDir(RecyclerAddUpMedBranch . MyViewHolder holder, String country, String province, String directorate) {

        if (!country.isEmpty()) {
            // country ARABIC
            holder.recyclerBrCountry.setVisibility(View.VISIBLE);
            holder.recyclerBrCountry.setText(country);

            if (!province.isEmpty()) {
                //  province
                holder.provinceBr.setVisibility(View.VISIBLE);
                holder.provinceBr.setText(province);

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
