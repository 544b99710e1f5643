/*
 * A RecyclerView adapter that draws one card per invitation from a list it shares by reference
 * with its creator, and reports two events back through FaceInvitation. During a bind,
 * checkDataItemAll checks the item first and hides the whole card unless every id and status check
 * passes and the CheckUserBusiness role check passes. Only then does it fill the panels for the
 * affected user, the admin, the invitation status and acting user, the role label, the business
 * and branch, and the date. Every branch of these helpers sets visibility explicitly, because
 * RecyclerView reuses holders and a panel shown for one item would otherwise stay visible for the
 * next. When the last row is bound, the adapter sends "setEndList". When the cancel area is tapped
 * and a second round of checks passes, it sends "setItemCancelInvitation" with the item.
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
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;

/**
 * The item count is the size of the list, so a card hidden by the checks still takes up a slot
 * with zero visible content.
 */
public class RecyclerShowInvitationAll extends RecyclerView.Adapter<RecyclerShowInvitationAll.MyViewHolder> {

    private final Activity activity;
    private final FaceInvitation faceInvitation;
    /**
     * The constructor stores the caller's ArrayList itself, not a copy. Anything the caller adds
     * or removes shows up here, and the caller must notify the adapter afterwards.
     */
    private final ArrayList<ModelBusinessBranchInvitation> listInvitation;

    /**
     * The constructor is package-private, so only classes in this package can create the adapter.
     */
    RecyclerShowInvitationAll(Activity activity, FaceInvitation faceInvitation, ArrayList<ModelBusinessBranchInvitation> listInvitation) {
        this.activity = activity;
        this.faceInvitation = faceInvitation;
        this.listInvitation = listInvitation;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last argument is false because RecyclerView attaches the item view itself. Attaching
        // it here as well would add it to the parent twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_invitation_all, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // This fires when the final index is bound and the list holds more than one item. For
        // example, with size 10 it fires at position 9, but with size 1 position 0 never fires. It
        // runs again each time that last row is rebound, and it always passes null as the item.
        if (position > 0 && position == listInvitation.size() - 1) {
            faceInvitation.onDataInvitation("setEndList", null);
        }

        // Display uses the bind-time position. The click handler below looks up its position again
        // when tapped.
        checkDataItemAll(activity, holder, listInvitation.get(position));

        // The click reads the holder's current adapter position, so a list change without a
        // rebind still selects this row's item. All checks are run again on click.
        holder.linearActionCancelItemInvitation.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                // A tap does not act on its own: checkLinearButAction runs its full set of checks
                // before anything is reported.
                checkLinearButAction(activity, listInvitation.get(currentPosition));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listInvitation.size();
    }

    /**
     * This is the gate for the whole card. If any check in the outer if or in the role check
     * fails, the card stays GONE and none of the panel helpers run, so their panels may keep state
     * from an earlier item.
     */
    private void checkDataItemAll(Activity activity,
                                  MyViewHolder holder,
                                  ModelBusinessBranchInvitation invitation) {

        // branchId is not checked directly. It is passed with businessId and the type to
        // checkInvitationType, which decides whether the combination is valid. Statuses are
        // checked here with checkStatusInvitation, while the click path uses
        // checkStatusInvitationUnder.
        if (activity != null && invitation != null
                && invitation.getInvitationId() > 0
                && invitation.getAdminId() > 0
                && invitation.getUserId() > 0
                && invitation.getBusinessId() > 0
                && CheckDataBusiness.checkInvitationType(
                invitation.getBusinessId(),
                invitation.getBranchId(),
                invitation.getInvitationType())
                && CheckDataBusiness.checkStatusInvitation(invitation.getStatusInvitation())
                && CheckUserBusiness.checkStatusUserAll(invitation.getStatusBusinessBranch())) {

            // This runs the CheckUserBusiness role check on the activity and the invitation.
            // checkStatusInvitation and checkLinearButAction run the same check again.
            if (CheckUserBusiness.roleUserAdminBusinessManagerBranchManager(activity, invitation)) {

                holder.linearItemInvitation.setVisibility(View.VISIBLE);

                // The image and function line for the affected user are set only inside this
                // branch. When there is no name, the whole panel is hidden, so a stale image from
                // a recycled holder cannot show.
                if (CheckAllApp.checkBooStr(invitation.getUserNameAffected())) {

                    holder.linearUserAffected.setVisibility(View.VISIBLE);

                    CheckAllApp.strLenEmpTextView(holder.textUserAffectedName, invitation.getUserNameAffected(), 150);

                    CheckDataFile.setPicassoImageCircular(
                            activity, holder.imageUserAffected, 70, 70,
                            CheckUserActivity.checkImageUser(activity, invitation.getUserImageAffected()));

                    // The function line combines the localized function_note label with the user's
                    // function, which is limited to 250.
                    CheckAllApp.strCheckInfoStrTextView(
                            holder.textUserAffectedFunction,
                            activity.getString(R.string.function_note),
                            invitation.getUserFunction(),
                            250);

                } else {
                    holder.linearUserAffected.setVisibility(View.GONE);
                }

                if (CheckAllApp.checkBooStr(invitation.getUserNameAdmin())) {

                    holder.linearUserAdmin.setVisibility(View.VISIBLE);

                    CheckAllApp.strLenEmpTextView(holder.textUserAdminName, invitation.getUserNameAdmin(), 150);

                    CheckDataFile.setPicassoImageCircular(
                            activity, holder.imageUserAdmin, 70, 70,
                            CheckUserActivity.checkImageUser(activity, invitation.getUserImageAdmin()));

                } else {
                    holder.linearUserAdmin.setVisibility(View.GONE);
                }

                // These helpers each set their own panels. The order only matters because
                // checkStatusInvitation sets linearUserAction and linearActionItemInvitation, and
                // no later helper touches them.
                checkStatusInvitation(activity, holder, invitation);

                checkRoleBusinessBranch(
                        activity, holder,
                        invitation.getBusinessId(),
                        invitation.getBranchId(),
                        invitation.getInvitationType(),
                        invitation.getStatusBusinessBranch());

                checkSetDataBusinessBranch(activity, holder, invitation);

                // The time is passed before the date, which is the argument order
                // setStrDateTimeText takes.
                CheckAllApp.setStrDateTimeText(holder.textDateTime, invitation.getVarTime(), invitation.getVarDate(), 100);

            } else {
                holder.linearItemInvitation.setVisibility(View.GONE);
            }

        } else {
            holder.linearItemInvitation.setVisibility(View.GONE);
        }
    }

    /**
     * This checks the status again before the switch. A status that passes checkStatusInvitation
     * but matches none of the four exact strings falls through to default, which hides the label,
     * the acting user and the action bar.
     */
    private void checkStatusInvitation(Activity activity,
                                       MyViewHolder holder,
                                       ModelBusinessBranchInvitation invitation) {

        if (CheckDataBusiness.checkStatusInvitation(invitation.getStatusInvitation())) {

            switch (invitation.getStatusInvitation()) {
                // For accepted, cancel and reject, checkLinearUserAction handles linearUserAction
                // itself, and the action bar is hidden because there is nothing left to cancel.
                case "accepted": {

                    holder.textStatusInvitation.setVisibility(View.VISIBLE);

                    holder.textStatusInvitation.setText(activity.getString(R.string.invitation_accepted));
                    CheckLayoutParams.setTextDataColor(
                            activity,
                            holder.textStatusInvitation,
                            R.color.myColor53);

                    checkLinearUserAction(activity, holder,
                            invitation.getUserActionId(),
                            invitation.getUserNameAction(),
                            invitation.getUserImageAction(),
                            activity.getString(R.string.invitation_accepted_by));


                    holder.linearActionItemInvitation.setVisibility(View.GONE);

                    break;
                }
                case "cancel": {

                    holder.textStatusInvitation.setVisibility(View.VISIBLE);

                    holder.textStatusInvitation.setText(activity.getString(R.string.invitation_cancel));
                    // Cancel and reject both use myColorRed, while accepted uses myColor53.
                    CheckLayoutParams.setTextDataColor(
                            activity,
                            holder.textStatusInvitation,
                            R.color.myColorRed);

                    checkLinearUserAction(activity, holder,
                            invitation.getUserActionId(),
                            invitation.getUserNameAction(),
                            invitation.getUserImageAction(),
                            activity.getString(R.string.invitation_cancel_by));

                    holder.linearActionItemInvitation.setVisibility(View.GONE);

                    break;
                }
                case "reject": {
                    holder.textStatusInvitation.setVisibility(View.VISIBLE);

                    holder.textStatusInvitation.setText(activity.getString(R.string.invitation_reject));
                    CheckLayoutParams.setTextDataColor(
                            activity,
                            holder.textStatusInvitation,
                            R.color.myColorRed);

                    checkLinearUserAction(activity, holder,
                            invitation.getUserActionId(),
                            invitation.getUserNameAction(),
                            invitation.getUserImageAction(),
                            activity.getString(R.string.invitation_reject_by));


                    holder.linearActionItemInvitation.setVisibility(View.GONE);

                    break;
                }
                case "underApproval": {

                    holder.textStatusInvitation.setVisibility(View.VISIBLE);
                    // There is no acting user yet for an under-approval invitation, so this panel
                    // is hidden explicitly. Otherwise a holder reused from an accepted, cancel or
                    // reject card would still show one.
                    holder.linearUserAction.setVisibility(View.GONE);

                    holder.textStatusInvitation.setText(activity.getString(R.string.invitation_under_approval));
                    CheckLayoutParams.setTextDataColor(
                            activity,
                            holder.textStatusInvitation,
                            R.color.myColor5);

                    // This is the only path that shows the cancel action bar. In this adapter the
                    // card only reaches here after checkDataItemAll's identical role check has
                    // passed.
                    if (CheckUserBusiness.roleUserAdminBusinessManagerBranchManager(activity, invitation)) {
                        holder.linearActionItemInvitation.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearActionItemInvitation.setVisibility(View.GONE);
                    }

                    break;
                }
                default: {

                    holder.textStatusInvitation.setVisibility(View.GONE);

                    holder.linearUserAction.setVisibility(View.GONE);

                    holder.linearActionItemInvitation.setVisibility(View.GONE);

                    break;
                }
            }

        } else {

            holder.textStatusInvitation.setVisibility(View.GONE);

            holder.linearUserAction.setVisibility(View.GONE);

            holder.linearActionItemInvitation.setVisibility(View.GONE);
        }

    }

    // ------------------- User Invitation -------------------

    private void checkLinearUserAction(Activity activity,
                                       MyViewHolder holder,
                                       int userActionId,
                                       String userNameAction,
                                       String userImageAction,
                                       String strAction) {

        // The acting-user panel needs both a positive id and a name that passes checkBooStr. If
        // either is missing, for example an id of 0 with a name, the panel is hidden.
        if (userActionId > 0 && CheckAllApp.checkBooStr(userNameAction)) {

            holder.linearUserAction.setVisibility(View.VISIBLE);

            // The caller passes a localized string such as invitation_accepted_by, which is
            // trimmed before display.
            holder.textStatusInvitationUserAction.setText(CheckAllApp.checkStrTrim(strAction));

            CheckAllApp.strLenEmpTextView(holder.textUserActionName, userNameAction, 150);

            CheckDataFile.setPicassoImageCircular(
                    activity, holder.imageUserAction, 70, 70,
                    CheckUserActivity.checkImageUser(activity, userImageAction));

        } else {

            holder.linearUserAction.setVisibility(View.GONE);

            // Clearing the label, not just hiding the panel, keeps old text from a recycled holder
            // from reappearing when the panel is shown again.
            holder.textStatusInvitationUserAction.setText("");

        }
    }

    /**
     * This maps the invitation type ("branch" or "business") and the user status ("manager" or
     * "supervisor") to one of four localized labels. Manager labels use myColor52 and supervisor
     * labels use myColor53. Any other status that checkStatusUserAll accepts hides the label.
     */
    private void checkRoleBusinessBranch(Activity activity,
                                         MyViewHolder holder,
                                         int businessId,
                                         int branchId,
                                         String businessBranchInvitation,
                                         String businessBranchUserStatus) {

        if (businessId > 0
                && CheckDataBusiness.checkInvitationType(businessId, branchId, businessBranchInvitation)
                && CheckUserBusiness.checkStatusUserAll(businessBranchUserStatus)) {

            switch (businessBranchInvitation) {
                case "branch": {
                    switch (businessBranchUserStatus) {
                        case "manager": {
                            holder.linearTypeStatus.setVisibility(View.VISIBLE);
                            holder.textTypeStatus.setText(activity.getString(R.string.branch_manager));

                            CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor52);
                            break;
                        }
                        case "supervisor": {
                            holder.linearTypeStatus.setVisibility(View.VISIBLE);
                            holder.textTypeStatus.setText(activity.getString(R.string.branch_supervisor));

                            CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor53);
                            break;
                        }
                        default: {
                            holder.linearTypeStatus.setVisibility(View.GONE);
                            holder.textTypeStatus.setText("");
                            break;
                        }
                    }
                    break;
                }
                case "business": {
                    switch (businessBranchUserStatus) {
                        case "manager": {
                            holder.linearTypeStatus.setVisibility(View.VISIBLE);
                            holder.textTypeStatus.setText(activity.getString(R.string.business_manager));

                            CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor52);
                            break;
                        }
                        case "supervisor": {
                            holder.linearTypeStatus.setVisibility(View.VISIBLE);
                            holder.textTypeStatus.setText(activity.getString(R.string.business_supervisor));

                            CheckLayoutParams.setTextDataColor(activity, holder.textTypeStatus, R.color.myColor53);
                            break;
                        }
                        default: {
                            holder.linearTypeStatus.setVisibility(View.GONE);
                            holder.textTypeStatus.setText("");
                            break;
                        }
                    }
                    break;
                }
                default: {
                    holder.linearTypeStatus.setVisibility(View.GONE);
                    holder.textTypeStatus.setText("");
                    break;
                }
            }

        } else {
            holder.textTypeStatus.setVisibility(View.GONE);

        }

    }

    // ------------------- Business Branch Invitation -------------------

    private void checkSetDataBusinessBranch(Activity activity,
                                            MyViewHolder holder,
                                            ModelBusinessBranchInvitation invitation) {

        // For a "branch" type, both the business and branch panels are filled. For "business",
        // only the business panel is filled and the branch panel is hidden. Any other type hides
        // both.
        if (invitation.getBusinessId() > 0
                && CheckDataBusiness.checkInvitationType(invitation.getBusinessId(),
                invitation.getBranchId(),
                invitation.getInvitationType())) {

            switch (invitation.getInvitationType()) {
                case "branch": {
                    checkDataSetLinearBusiness(activity, holder, invitation);
                    checkDataSetLinearBranch(activity, holder, invitation);
                    break;
                }
                case "business": {
                    checkDataSetLinearBusiness(activity, holder, invitation);

                    holder.linearBranch.setVisibility(View.GONE);

                    break;
                }
                default: {
                    holder.linearBusiness.setVisibility(View.GONE);
                    holder.linearBranch.setVisibility(View.GONE);
                    break;
                }
            }

        } else {
            holder.linearBusiness.setVisibility(View.GONE);
            holder.linearBranch.setVisibility(View.GONE);
        }

    }

    private void checkDataSetLinearBusiness(Activity activity,
                                            MyViewHolder holder,
                                            ModelBusinessBranchInvitation invitation) {

        if (invitation != null
                && invitation.getBusinessId() > 0
                && CheckDataBusiness.checkInvitationType(invitation.getBusinessId(),
                invitation.getBranchId(),
                invitation.getInvitationType())) {


            // The business panel appears if either name passes checkBooStr. Both text views are
            // still set, and strLenEmpTextView receives the possibly empty other name.
            if (CheckAllApp.checkBooStr(invitation.getFirstBusinessName())
                    || CheckAllApp.checkBooStr(invitation.getSecondBusinessName())) {

                holder.linearBusiness.setVisibility(View.VISIBLE);

                CheckAllApp.strLenEmpTextView(holder.textFirstBusinessName, invitation.getFirstBusinessName(), 150);
                CheckAllApp.strLenEmpTextView(holder.textSecondBusinessName, invitation.getSecondBusinessName(), 150);

                // The icon URL is the base from CheckVersionApp.setSitUrl() followed by the path
                // that checkUrlIconBusiness returns for the stored icon value.
                CheckDataFile.setPicassoImageCircular(
                        activity, holder.imageIconBusiness, 70, 70,
                        new CheckVersionApp(activity).setSitUrl() + CheckDataBusiness.checkUrlIconBusiness(invitation.getIconBusiness()));

            } else {
                holder.linearBusiness.setVisibility(View.GONE);
            }

        } else {
            holder.linearBusiness.setVisibility(View.GONE);
        }
    }

    private void checkDataSetLinearBranch(Activity activity,
                                          MyViewHolder holder,
                                          ModelBusinessBranchInvitation invitation) {

        // Unlike the business panel, this one also requires the type to be exactly "branch", so a
        // business invitation never shows it, even when called directly.
        if (invitation != null
                && invitation.getBusinessId() > 0
                && CheckDataBusiness.checkInvitationType(
                invitation.getBusinessId(),
                invitation.getBranchId(),
                invitation.getInvitationType())
                && invitation.getInvitationType().equals("branch")) {

            // The branch panel depends only on the country name. The province name is passed along
            // even when it is empty, and strCheckInfoStrForeSecondByArrowTextView decides how it
            // appears.
            if (CheckAllApp.checkBooStr(CheckModelCountry.setCountryNameArOrEn(invitation.getResultCountry()))) {

                holder.linearBranch.setVisibility(View.VISIBLE);

                CheckAllApp.strCheckInfoStrForeSecondByArrowTextView(
                        holder.textInfoBranch,
                        activity.getString(R.string.branch),
                        CheckModelCountry.setCountryNameArOrEn(invitation.getResultCountry()),
                        CheckModelCountry.setProvinceNameArOrEn(invitation.getResultProvince()), 200);

            } else {
                holder.linearBranch.setVisibility(View.GONE);
            }

        } else {
            holder.linearBranch.setVisibility(View.GONE);
        }

    }

    /**
     * This is the click-time gate. It repeats the bind checks, but uses checkStatusInvitationUnder
     * in place of checkStatusInvitation and adds the role check. Only if all of them pass is the
     * item sent to FaceInvitation. On failure, the tap does nothing and shows no message.
     */
    private void checkLinearButAction(Activity activity,
                                      ModelBusinessBranchInvitation invitation) {

        if (activity != null && invitation != null
                && invitation.getInvitationId() > 0
                && invitation.getAdminId() > 0
                && invitation.getUserId() > 0
                && invitation.getBusinessId() > 0
                && CheckDataBusiness.checkInvitationType(
                invitation.getBusinessId(),
                invitation.getBranchId(),
                invitation.getInvitationType())
                && CheckDataBusiness.checkStatusInvitationUnder(invitation.getStatusInvitation())
                && CheckUserBusiness.checkStatusUserAll(invitation.getStatusBusinessBranch())
                && CheckUserBusiness.roleUserAdminBusinessManagerBranchManager(activity, invitation)) {

            faceInvitation.onDataInvitation("setItemCancelInvitation", invitation);

        }

    }

    /**
     * This looks up every view once when the row is inflated, so binding never calls findViewById.
     * The fields are private, but the outer adapter can still read them because this is a nested
     * class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemInvitation;
        private final TextView textStatusInvitation;

        private final LinearLayout linearUserAffected;
        private final ImageView imageUserAffected;
        private final TextView textUserAffectedName;
        private final TextView textUserAffectedFunction;

        private final LinearLayout linearUserAdmin;
        private final ImageView imageUserAdmin;
        private final TextView textUserAdminName;

        private final LinearLayout linearUserAction;
        private final TextView textStatusInvitationUserAction;
        private final ImageView imageUserAction;
        private final TextView textUserActionName;

        private final LinearLayout linearTypeStatus;
        private final TextView textTypeStatus;

        private final LinearLayout linearBusiness;
        private final TextView textFirstBusinessName;
        private final TextView textSecondBusinessName;
        private final ImageView imageIconBusiness;

        private final LinearLayout linearBranch;
        private final TextView textInfoBranch;

        private final TextView textDateTime;

        /**
         * linearActionItemInvitation is the container that checkStatusInvitation shows or hides.
         * linearActionCancelItemInvitation inside it is the area that receives the click listener.
         */
        private final LinearLayout linearActionItemInvitation;
        private final LinearLayout linearActionCancelItemInvitation;

        MyViewHolder(View itemView) {
            super(itemView);

            linearItemInvitation = itemView.findViewById(R.id.linearItemInvitationAllId);

            textStatusInvitation = itemView.findViewById(R.id.textStatusInvitationItemInvitationAllId);

            linearUserAffected = itemView.findViewById(R.id.linearUserAffectedNameItemInvitationAllId);
            imageUserAffected = itemView.findViewById(R.id.imageUserAffectedItemInvitationAllId);
            textUserAffectedName = itemView.findViewById(R.id.textUserAffectedNameItemInvitationAllId);
            textUserAffectedFunction = itemView.findViewById(R.id.textUserAffectedFunctionItemInvitationAllId);

            linearUserAdmin = itemView.findViewById(R.id.linearUserAdminNameItemInvitationAllId);
            imageUserAdmin = itemView.findViewById(R.id.imageUserAdminItemInvitationAllId);
            textUserAdminName = itemView.findViewById(R.id.textUserAdminNameItemInvitationAllId);

            linearUserAction = itemView.findViewById(R.id.linearUserActionNameItemInvitationAllId);
            textStatusInvitationUserAction = itemView.findViewById(R.id.textStatusInvitationUserActionItemInvitationAllId);
            imageUserAction = itemView.findViewById(R.id.imageUserActionItemInvitationAllId);
            textUserActionName = itemView.findViewById(R.id.textUserActionNameItemInvitationAllId);

            linearTypeStatus = itemView.findViewById(R.id.linearTypeStatusItemInvitationAllId);
            textTypeStatus = itemView.findViewById(R.id.textTypeStatusItemInvitationAllId);

            linearBusiness = itemView.findViewById(R.id.linearBusinessItemInvitationAllId);
            textFirstBusinessName = itemView.findViewById(R.id.textFirstBusinessNameItemInvitationAllId);
            textSecondBusinessName = itemView.findViewById(R.id.textSecondBusinessNameItemInvitationAllId);
            imageIconBusiness = itemView.findViewById(R.id.imageIconBusinessItemInvitationAllId);

            linearBranch = itemView.findViewById(R.id.linearBranchItemInvitationAllId);
            textInfoBranch = itemView.findViewById(R.id.textInfoBranchItemInvitationAllId);

            textDateTime = itemView.findViewById(R.id.textDateTimeItemInvitationAllId);

            linearActionItemInvitation = itemView.findViewById(R.id.linearActionItemInvitationAllId);
            linearActionCancelItemInvitation = itemView.findViewById(R.id.linearActionCancelItemInvitationAllId);
        }
    }

}
