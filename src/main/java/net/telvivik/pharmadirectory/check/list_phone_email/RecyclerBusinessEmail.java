/*
 * RecyclerView adapter that shows a list of business emails, one row per ModelBusinessEmail.
 * Binding fills the texts through checkDataItemEmail and wires each button to pass an action key
 * from ConfigPhoneEmail, together with the row's item, to FaceBusinessEmail. Send, share and copy
 * always pass through. Update and delete pass through only when the adapter-wide isRole flag is
 * set and CheckUser reports an active user at tap time. Rows with an invalid address are still
 * counted but collapsed with GONE.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelBusinessEmail;

public class RecyclerBusinessEmail extends RecyclerView.Adapter<RecyclerBusinessEmail.MyViewHolder> {

    private final FaceBusinessEmail faceBusinessEmail;
    /**
     * Fixed for the adapter's lifetime; even when true, the admin controls still depend on
     * CheckUser at both bind time and click time.
     */
    private final boolean isRole;
    private final Activity activity;
    /**
     * The constructor keeps this reference rather than copying the list, so getItemCount reflects
     * its current size.
     */
    private final ArrayList<ModelBusinessEmail> listEmail;


    public RecyclerBusinessEmail(Activity activity, boolean isRole, FaceBusinessEmail faceBusinessEmail, ArrayList<ModelBusinessEmail> listEmail) {
        this.activity = activity;
        this.isRole = isRole;
        this.faceBusinessEmail = faceBusinessEmail;
        this.listEmail = listEmail;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_business_email, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        //check data and validation
        checkDataItemEmail(activity, isRole, holder, listEmail.get(position));

        //callback interface
        holder.linearSendEmail.setOnClickListener(v -> faceBusinessEmail.onBusinessEmail(ConfigPhoneEmail.setItemSendEmail, listEmail.get(position)));

        holder.linearSharingEmail.setOnClickListener(v -> faceBusinessEmail.onBusinessEmail(ConfigPhoneEmail.setItemSharingEmail, listEmail.get(position)));

        holder.linearCopyEmail.setOnClickListener(v -> faceBusinessEmail.onBusinessEmail(ConfigPhoneEmail.setItemCopyEmail, listEmail.get(position)));


        // Update and delete go through the role check again rather than calling the interface
        // directly, so a user who became inactive after binding gets no callback.
        holder.linearUpdateDataEmailBusinessByAdmin.setOnClickListener(v -> checkRoleUpdateDataOnClickEmail(activity, isRole, ConfigPhoneEmail.setItemUpdateEmailByAdmin, listEmail.get(position)));

        holder.linearDeleteDataEmailBusinessByAdmin.setOnClickListener(v -> checkRoleUpdateDataOnClickEmail(activity, isRole, ConfigPhoneEmail.setItemDeleteEmailByAdmin, listEmail.get(position)));
    }


    @Override
    public int getItemCount() {
        return listEmail.size();
    }

    /**
     * Holds every view of one row, looked up once per inflated layout and reused each time
     * RecyclerView rebinds the holder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerEmail, linearSendEmail, linearSharingEmail, linearCopyEmail, linearUpdateDataEmailBusinessByAdmin,
                linearDeleteDataEmailBusinessByAdmin, linearUpdateDeleteDataEmailBusinessByAdmin;
        private final TextView textEmailAddress, textEmailFrom, textEmailNameCompany;

        MyViewHolder(View view) {
            super(view);
            linearRecyclerEmail = view.findViewById(R.id.linearRecyclerEmailBusinessId);
            textEmailAddress = view.findViewById(R.id.textEmailAddressBusinessId);
            textEmailFrom = view.findViewById(R.id.textEmailFromBusinessId);
            textEmailNameCompany = view.findViewById(R.id.textEmailNameCompanyBusinessId);
            linearSendEmail = view.findViewById(R.id.linearSendEmailBusinessId);
            linearSharingEmail = view.findViewById(R.id.linearSharingEmailBusinessId);
            linearCopyEmail = view.findViewById(R.id.linearCopyEmailBusinessId);
            linearUpdateDeleteDataEmailBusinessByAdmin = view.findViewById(R.id.linearUpdateDeleteDataEmailBusinessByAdminId);
            linearUpdateDataEmailBusinessByAdmin = view.findViewById(R.id.linearUpdateDataEmailBusinessByAdminId);
            linearDeleteDataEmailBusinessByAdmin = view.findViewById(R.id.linearDeleteDataEmailBusinessByAdminId);
        }
    }

    /**
     * The admin panel is hidden first because holders are recycled: a row last bound for an active
     * admin would otherwise keep its update and delete controls when reused. A null model, or an
     * address rejected by CheckAllApp.checkEmail, collapses the whole row and skips the role
     * check.
     */
    private void checkDataItemEmail(Activity activity, boolean isRole, MyViewHolder holder, ModelBusinessEmail emailModel) {
        holder.linearUpdateDeleteDataEmailBusinessByAdmin.setVisibility(View.GONE);

        if (emailModel != null && CheckAllApp.checkEmail(emailModel.getEmailAddress())) {
            holder.linearRecyclerEmail.setVisibility(View.VISIBLE);

            //________________________________email___________________________________________________
            holder.textEmailAddress.setText(CheckAllApp.strLenNotDotEmp(emailModel.getEmailAddress(), 200));

            //__________________________________strFrom__________________________________________________
            if (CheckAllApp.checkBooStr(emailModel.getEmailFrom())) {
                // A source of general, like an empty one, clears and hides the from text. Any
                // other value goes through strLenEmpNotDotTextView with 200 as its length
                // argument.
                if (emailModel.getEmailFrom().equals(ConfigPhoneEmail.general)) {
                    holder.textEmailFrom.setText("");
                    holder.textEmailFrom.setVisibility(View.GONE);
                } else {
                    CheckAllApp.strLenEmpNotDotTextView(holder.textEmailFrom, emailModel.getEmailFrom(), 200);
                }
            } else {
                holder.textEmailFrom.setText("");
                holder.textEmailFrom.setVisibility(View.GONE);
            }

            //_________________________________email name company________________________________________
            // An empty company name clears and hides the text view.
            CheckAllApp.strLenEmpNotDotTextView(holder.textEmailNameCompany, emailModel.getEmailNameCompany(), 200);


            //________________________________check role__________________________________________-
            checkRoleUser(activity, isRole, holder);

        } else {
            holder.linearRecyclerEmail.setVisibility(View.GONE);
        }
    }


    //________________________check role_________________________________________________-
    private void checkRoleUser(Activity activity, boolean isRole, MyViewHolder holder) {
        // Shows the update/delete panel only when isRole is true and a new CheckUser reports an
        // active user; every other combination hides it.
        if (isRole) {
            //if active user then visible update delete
            if (new CheckUser(activity).checkUserActive()) {
                holder.linearUpdateDeleteDataEmailBusinessByAdmin.setVisibility(View.VISIBLE);
            } else {
                holder.linearUpdateDeleteDataEmailBusinessByAdmin.setVisibility(View.GONE);
            }
        } else {
            holder.linearUpdateDeleteDataEmailBusinessByAdmin.setVisibility(View.GONE);
        }
    }

    private void checkRoleUpdateDataOnClickEmail(Activity activity, boolean isRole, String action, ModelBusinessEmail emailModel) {
        // isRole is tested first, so adapters without the role never create a CheckUser on click;
        // a null item is ignored without any callback.
        if (isRole && emailModel != null && new CheckUser(activity).checkUserActive()) {
            faceBusinessEmail.onBusinessEmail(action, emailModel);
        }
    }


}
