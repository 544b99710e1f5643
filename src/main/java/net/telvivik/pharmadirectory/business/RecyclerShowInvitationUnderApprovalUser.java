/*
 * Shows the current user's pending business or branch invitations as RecyclerView rows and reports
 * events back through FaceInvitation. A row is filled only when the invitation's ids are positive,
 * its user id matches the logged-in user from CheckUser, and the CheckDataBusiness and
 * CheckUserBusiness checks accept its type and statuses; otherwise the row is hidden. A role label
 * is picked from the invitation type and business status. The owner receives "setEndList" when the
 * last row is bound and "setItemActionInvitation" with the model when a row's action area is
 * tapped.
 */
package net.telvivik.pharmadirectory.business;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;

public class RecyclerShowInvitationUnderApprovalUser extends RecyclerView.Adapter<RecyclerShowInvitationUnderApprovalUser.MyViewHolder> {

    private final Activity activity;
    /**
     * The only way out of this adapter: each call passes a string key plus either an invitation
     * model or null.
     */
    private final FaceInvitation faceInvitation;

    /**
     * The caller's list is kept by reference, and getItemCount reads its live size, so changes the
     * caller makes show up once the adapter is notified.
     */
    private final ArrayList<ModelBusinessBranchInvitation> listInvitation;

    /**
     * Package-private, so only code in this package can build the adapter.
     */
    RecyclerShowInvitationUnderApprovalUser(Activity activity, FaceInvitation faceInvitation, ArrayList<ModelBusinessBranchInvitation> listInvitation) {
        this.activity = activity;
        this.faceInvitation = faceInvitation;

        this.listInvitation = listInvitation;
    }

    /**
     * Looks up each view once per inflated row so that binding does not repeat findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemInvitation;

        private final TextView textAdminUserName;
        private final TextView textSecondName;
        private final ImageView imageAdmin;
        private final TextView textTypeStatus;
        private final TextView textUserFunction;
        private final TextView textDateTime;
        private final LinearLayout linearActionItemInvitation;

        MyViewHolder(View view) {
            super(view);
            linearItemInvitation = view.findViewById(R.id.linearItemInvitationUnderApprovalId);

            textAdminUserName = view.findViewById(R.id.textForeNameItemTextImageId);
            textSecondName = view.findViewById(R.id.textSecondNameItemTextImageId);
            imageAdmin = view.findViewById(R.id.imageItemTextImageId);
            textTypeStatus = view.findViewById(R.id.textTypeStatusItemInvitationUnderApprovalId);
            textUserFunction = view.findViewById(R.id.textUserFunctionItemInvitationUnderApprovalId);
            textDateTime = view.findViewById(R.id.textDateTimeItemInvitationUnderApprovalId);
            linearActionItemInvitation = view.findViewById(R.id.linearActionItemInvitationUnderApprovalId);

        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; passing the
     * parent still applies its layout params.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Charge l'item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_invitation_under_approval_user, parent, false);
        // Return une classe d'affichage
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Fires each time the last row is bound, including when it is bound again on scrolling
        // back. With 5 invitations, position 4 triggers it. A one-item list never triggers it,
        // because position 0 fails the position > 0 test.
        if (position > 0 && position ==  listInvitation.size() - 1) {
            faceInvitation.onDataInvitation("setEndList", null);
        }

        // The row's content is set before the click listener; the listener reads the list again
        // when it is tapped rather than keeping this model.
        checkDataItemAll(activity, holder, listInvitation.get(position));
        // The click reads the holder's current adapter position, so a list change without a
        // rebind still selects this row's invitation.
        holder.linearActionItemInvitation.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                checkLinearButAction(activity, listInvitation.get(currentPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listInvitation.size();
    }

    //================================================================================================================================================
    private void checkDataItemAll(Activity activity, MyViewHolder holder, ModelBusinessBranchInvitation modelBusinessBranchInvitation) {
        // Every condition must hold for the row to show. Because of short-circuiting, CheckUser is
        // only constructed once the four ids are positive, and the helper checks run only for the
        // current user's invitations.
        if (activity != null && modelBusinessBranchInvitation != null
                && modelBusinessBranchInvitation.getInvitationId() > 0 && modelBusinessBranchInvitation.getAdminId() > 0 && modelBusinessBranchInvitation.getUserId() > 0 && modelBusinessBranchInvitation.getBusinessId() > 0
                && new CheckUser(activity).userId() == modelBusinessBranchInvitation.getUserId()
                && CheckDataBusiness.checkInvitationType(modelBusinessBranchInvitation.getBusinessId(), modelBusinessBranchInvitation.getBranchId(), modelBusinessBranchInvitation.getInvitationType())
                && CheckDataBusiness.checkStatusInvitationUnder(modelBusinessBranchInvitation.getStatusInvitation())
                && CheckUserBusiness.checkStatusUserAll(modelBusinessBranchInvitation.getStatusBusinessBranch())) {
            // Holders are recycled, so visibility is set in both branches; otherwise a row hidden
            // earlier could stay hidden for a valid invitation.
            holder.linearItemInvitation.setVisibility(View.VISIBLE);

            holder.linearActionItemInvitation.setVisibility(View.VISIBLE);
            // The second-name view is hidden in both branches, so this layout never shows it.
            holder.textSecondName.setVisibility(View.GONE);

            CheckAllApp.strLenEmpTextView(holder.textAdminUserName, modelBusinessBranchInvitation.getUserNameAdmin(), 150);

            // The image source comes from CheckUserActivity.checkImageUser and is drawn as a 70 by
            // 70 circle.
            CheckDataFile.setPicassoImageCircular(activity, holder.imageAdmin, 70, 70, CheckUserActivity.checkImageUser(activity, modelBusinessBranchInvitation.getUserImageAdmin()));
            
            CheckAllApp.strCheckInfoStrTextView(holder.textUserFunction, activity.getString(R.string.function_note), modelBusinessBranchInvitation.getUserFunction(), 250);

            // The role label repeats part of the validation above because checkRoleBusinessBranch
            // tests its inputs for itself.
            checkRoleBusinessBranch(activity, holder, modelBusinessBranchInvitation.getBusinessId(), modelBusinessBranchInvitation.getBranchId(), modelBusinessBranchInvitation.getInvitationType(), modelBusinessBranchInvitation.getStatusBusinessBranch());

            CheckAllApp.setStrDateTimeText(holder.textDateTime, modelBusinessBranchInvitation.getVarTime(), modelBusinessBranchInvitation.getVarDate(), 100);

        } else {
            // An invalid invitation keeps its position in the list and is counted by getItemCount;
            // only its views are hidden.
            holder.linearItemInvitation.setVisibility(View.GONE);

            holder.linearActionItemInvitation.setVisibility(View.GONE);
            holder.textSecondName.setVisibility(View.GONE);
        }
    }

    private void checkRoleBusinessBranch(Activity activity, MyViewHolder holder, int businessId, int branchId, String invitationType, String statusBusiness) {
        // Any failed check hides the label instead of leaving the text from the invitation the
        // holder last showed.
        if (businessId > 0 && CheckDataBusiness.checkInvitationType(businessId, branchId, invitationType) && CheckUserBusiness.checkStatusUserAll(statusBusiness)) {
            // Example: invitationType "branch" with status "supervisor" sets the text to
            // branch_supervisor in myColor53; "business" with "manager" gives business_manager in
            // myColor52.
            switch (invitationType) {
                case "branch":
                    if (statusBusiness.equals("manager")) {
                        holder.textTypeStatus.setVisibility(View.VISIBLE);
                        holder.textTypeStatus.setText(activity.getString(R.string.branch_manager));
                        CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor52);
                    } else if (statusBusiness.equals("supervisor")) {
                        holder.textTypeStatus.setVisibility(View.VISIBLE);
                        holder.textTypeStatus.setText(activity.getString(R.string.branch_supervisor));
                        CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor53);
                    } else {
                        // A status other than manager or supervisor hides the label rather than
                        // showing a blank one.
                        holder.textTypeStatus.setVisibility(View.GONE);
                    }
                    break;
                case "business":
                    if (statusBusiness.equals("manager")) {
                        holder.textTypeStatus.setVisibility(View.VISIBLE);
                        holder.textTypeStatus.setText(activity.getString(R.string.business_manager));
                        CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor52);
                    } else if (statusBusiness.equals("supervisor")) {
                        holder.textTypeStatus.setVisibility(View.VISIBLE);
                        holder.textTypeStatus.setText(activity.getString(R.string.business_supervisor));
                        CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor53);
                    } else {
                        holder.textTypeStatus.setVisibility(View.GONE);
                    }
                    break;
                // A type that is neither "branch" nor "business" also hides the label, so every
                // path sets its visibility.
                default:
                    // Gone
                    holder.textTypeStatus.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.textTypeStatus.setVisibility(View.GONE);
        }
    }

    //================================================================================================================================================
    private void checkLinearButAction(Activity activity, ModelBusinessBranchInvitation modelBusinessBranchInvitation) {
        // The same rules as the row display are checked again at tap time, because the list may
        // have changed since the row was bound. If any rule fails, the tap is dropped without
        // calling the owner.
        if (activity != null && modelBusinessBranchInvitation != null && modelBusinessBranchInvitation.getInvitationId() > 0 && modelBusinessBranchInvitation.getAdminId() > 0 && modelBusinessBranchInvitation.getUserId() > 0
                && new CheckUser(activity).userId() == modelBusinessBranchInvitation.getUserId()
                && modelBusinessBranchInvitation.getBusinessId() > 0 && CheckDataBusiness.checkInvitationType(modelBusinessBranchInvitation.getBusinessId(), modelBusinessBranchInvitation.getBranchId(), modelBusinessBranchInvitation.getInvitationType())
                && CheckDataBusiness.checkStatusInvitationUnder(modelBusinessBranchInvitation.getStatusInvitation())
                && CheckUserBusiness.checkStatusUserAll(modelBusinessBranchInvitation.getStatusBusinessBranch())) {
            // The owner receives the full model and decides what to do with the invitation.
            faceInvitation.onDataInvitation("setItemActionInvitation", modelBusinessBranchInvitation);
        }
    }

}
