/*
 * Binds a list of business and branch notices to RecyclerView rows, one notice per row.
 * onBindViewHolder first sends "setEndList" through the FaceNoticeBusinessBranch callback when the
 * last row of a list of two or more is bound. It then calls checkDataItemAll, which resets the
 * notice, user, reason and old/new panels and sends the notice either through the admin-only
 * status path or straight to checkDataItem. checkDataItem picks the action label from the action
 * type and fills the business, affected user, admin, reason, old/new and date parts through helper
 * methods, which often leave a panel alone rather than hiding it, so they rely on that reset
 * having run first. Taps on the old and new data buttons go back through the same callback as
 * "dataOld" and "dataNew".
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
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchNotice;
import net.telvivik.pharmadirectory.models.ModelUserBranch;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;

/**
 * The list reference is stored as given and read by position on every bind, and its size is the
 * item count, so the owner must notify the adapter after changing that same list.
 */
public class RecyclerNoticeBusinessBranchAll extends RecyclerView.Adapter<RecyclerNoticeBusinessBranchAll.MyViewHolder> {
    /**
     * Used for strings, colors, the role check and image loading; when it is null,
     * checkDataItemAll hides the whole row.
     */
    private final Activity activity;
    private final ArrayList<ModelBusinessBranchNotice> listNotice;

    /**
     * Receives "setEndList" with a null notice when the list end is bound, and "dataNew" or
     * "dataOld" with the tapped notice.
     */
    private final FaceNoticeBusinessBranch faceNoticeBusinessBranch;

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    RecyclerNoticeBusinessBranchAll(Activity activity, FaceNoticeBusinessBranch faceNoticeBusinessBranch,
                                    ArrayList<ModelBusinessBranchNotice> listNotice) {
        this.activity = activity;
        this.faceNoticeBusinessBranch = faceNoticeBusinessBranch;
        this.listNotice = listNotice;
    }

    /**
     * Caches each row view once per inflated layout, so rebinding a recycled row needs no further
     * lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemNotice;
        private final TextView textActionType;

        /**
         * Shown or hidden only by checkDataItem, and not part of the reset in checkDataItemAll.
         */
        private final LinearLayout linearBusiness;
        private final TextView textFirstBusinessName;
        private final TextView textSecondBusinessName;
        private final ImageView imageIconBusiness;

        // لمن يؤثر الاجراء
        private final LinearLayout linearUserAffected;
        /**
         * The affected-user views are filled only by setCheckDataUserAffected and its two status
         * helpers.
         */
        private final ImageView imageUserAffected;
        private final TextView textUserAffectedName;
        private final TextView textUserAffectedFunction;
        private final TextView textUserAffectedStatus;

        // المستخدم الاداري الذي ينفذ الاجراء
        private final LinearLayout linearUserAdmin;
        /**
         * The admin views are filled only by setCheckDataUserAdmin and the two admin-status
         * helpers.
         */
        private final ImageView imageUserAdmin;
        private final TextView textUserAdminName;
        private final TextView textUserAdminStatus;

        // سبب الاجراء
        private final LinearLayout linearReasonAction;
        private final TextView textReasonAction;

        /**
         * Filled by CheckAllApp.setStrDateTimeText from the notice's time and date each time
         * checkDataItem runs.
         */
        private final TextView textDateTime;

        // عرض البيانات القديمة والجديدة
        private final LinearLayout linearItemShowDataOldNew;
        // عرض البيانات القديمة
        private final LinearLayout linearItemShowDataOld;
        /**
         * Holds the note text from CheckModelNoticeJson.strResultNoticeOldNote while old data
         * exists, and is cleared to an empty string otherwise.
         */
        private final TextView textItemShowDataOld;
        // عرض البيانات الجديدة
        private final LinearLayout linearItemShowDataNew;

        /**
         * Every id must exist in recycler_notice_business_branch_all; findViewById returns null
         * for a missing id, and the later setVisibility or setText calls would then throw
         * NullPointerException.
         */
        MyViewHolder(View view) {
            super(view);
            linearItemNotice = view.findViewById(R.id.linearItemNoticeBusinessBranchAllId);
            textActionType = view.findViewById(R.id.textActionTypeItemNoticeAllId);

            linearBusiness = view.findViewById(R.id.linearBusinessItemNoticeAllId);
            textFirstBusinessName = view.findViewById(R.id.textForeNameItemTextImageId);
            textSecondBusinessName = view.findViewById(R.id.textSecondNameItemTextImageId);
            imageIconBusiness = view.findViewById(R.id.imageItemTextImageId);

            // لمن يؤثر الاجراء
            linearUserAffected = view.findViewById(R.id.linearUserAffectedNameItemNoticeAllId);
            imageUserAffected = view.findViewById(R.id.imageUserAffectedItemNoticeAllId);
            textUserAffectedName = view.findViewById(R.id.textUserAffectedNameItemNoticeAllId);
            textUserAffectedFunction = view.findViewById(R.id.textUserAffectedFunctionItemNoticeAllId);
            textUserAffectedStatus = view.findViewById(R.id.textUserAffectedStatusItemNoticeAllId);

            // المستخدم الاداري الذي ينفذ الاجراء
            linearUserAdmin = view.findViewById(R.id.linearUserAdminNameItemNoticeAllId);
            imageUserAdmin = view.findViewById(R.id.imageUserAdminItemNoticeAllId);
            textUserAdminName = view.findViewById(R.id.textUserAdminNameItemNoticeAllId);
            textUserAdminStatus = view.findViewById(R.id.textUserAdminStatusItemNoticeAllId);

            // سبب الاجراء
            linearReasonAction = view.findViewById(R.id.linearReasonActionItemNoticeAllId);
            textReasonAction = view.findViewById(R.id.textReasonActionItemNoticeAllId);

            textDateTime = view.findViewById(R.id.textDateTimeItemNoticeAllId);

            // عرض البيانات القديمة والجديدة
            linearItemShowDataOldNew = view.findViewById(R.id.linearItemShowDataOldNewNoticeAllId);
            // عرض البيانات القديمة
            linearItemShowDataOld = view.findViewById(R.id.linearItemShowDataOldNoticeAllId);
            textItemShowDataOld = view.findViewById(R.id.textItemShowDataOldNoticeAllId);
            // عرض البيانات الجديدة
            linearItemShowDataNew = view.findViewById(R.id.linearItemShowDataNewNoticeAllId);
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches each row itself; attaching it
     * here as well would add the row to the parent twice.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_notice_business_branch_all, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Called for each visible position, including when a recycled holder that last showed another
     * notice is reused.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The end signal fires only for the last index of a list with at least two items; with one
        // item, position 0 fails the first test. For example, with 20 notices it fires when
        // position 19 is bound, and fires again each time that row is rebound.
        if (position > 0 && position == listNotice.size() - 1) {
            faceNoticeBusinessBranch.onDataNotice("setEndList", null);
        }

        // The row contents come from the notice at this position. The two click listeners are then
        // set again on every bind, replacing those of the holder's earlier notice; when tapped
        // they look the notice up again by this bound position.
        checkDataItemAll(activity, holder, listNotice.get(position));

        // فحص اذا بيانات جديدة ولديه ما يعرض
        holder.linearItemShowDataNew.setOnClickListener(v ->
                checkLinearButResultNoticeJsonNew(activity, listNotice.get(position)));

        // فحص اذا بيانات قديمة ولديه ما يعرض
        holder.linearItemShowDataOld.setOnClickListener(v ->
                checkLinearButResultNoticeJsonOld(activity, listNotice.get(position)));
    }

    /**
     * The row count follows the shared list directly, so it only stays in step with the displayed
     * rows if the owner notifies the adapter after changes.
     */
    @Override
    public int getItemCount() {
        return listNotice.size();
    }

    /**
     * Entry point for filling a row. It resets the optional panels, then shows
     * "updateStatusBusiness" notices only to users who pass roleAdminOver and hands every other
     * action type to checkDataItem.
     */
    private void checkDataItemAll(Activity activity, MyViewHolder holder, ModelBusinessBranchNotice modelNotice) {
        // A null activity or notice, a business id of zero or less, or an action type that fails
        // CheckAllApp.checkBooStr hides the row through the else branch below.
        if (activity != null && modelNotice != null && modelNotice.getBusinessId() > 0
                && CheckAllApp.checkBooStr(modelNotice.getActionType())) {
            // إعادة تهيئة العناصر
            holder.linearItemNotice.setVisibility(View.GONE);

            // Recycled holders keep the visibility and text from their last notice, so these
            // panels are hidden here; the helpers called later often leave a panel alone instead
            // of hiding it.
            holder.linearUserAffected.setVisibility(View.GONE);
            holder.linearUserAdmin.setVisibility(View.GONE);

            holder.linearReasonAction.setVisibility(View.GONE);
            holder.textReasonAction.setText("");

            holder.linearItemShowDataOldNew.setVisibility(View.GONE);
            holder.textItemShowDataOld.setText("");
            // INVISIBLE rather than GONE keeps each button's space in the old/new row, so when
            // only one button is later made visible it stays in its own slot.
            holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
            holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);

            // Business name colors are set again on every bind, so a color applied elsewhere to
            // these views does not carry over to another notice.
            CheckLayoutParams.setTextDataColor(activity, holder.textFirstBusinessName, R.color.myColor5);
            CheckLayoutParams.setTextDataColor(activity, holder.textSecondBusinessName, R.color.myColor5);

            // تغيير حالة العمل يظهر فقط للمشرف العام أو المدير
            if (modelNotice.getActionType().equals("updateStatusBusiness")) {
                // Users who fail roleAdminOver never see this notice type, because the row stays
                // GONE from the reset above.
                if (new CheckUser(activity).roleAdminOver()) {
                    holder.linearItemNotice.setVisibility(View.VISIBLE);

                    // الاسم، الصورة، الاداري، التاريخ
                    checkDataItem(activity, holder, modelNotice);

                    // The label is set after checkDataItem because its switch has no case for this
                    // type and leaves the label alone; the old/new data and the reason are added
                    // the same way.
                    holder.textActionType.setText(activity.getString(R.string.update_status_business));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    // A status change can carry a reason, shown only when CheckAllApp.checkBooStr
                    // accepts it.
                    setCheckDataReasonAction(holder, modelNotice.getReasonAction());
                }
            } else {
                // Every other action type is shown to all users; checkDataItem makes the row
                // visible again itself and chooses the details.
                holder.linearItemNotice.setVisibility(View.VISIBLE);

                checkDataItem(activity, holder, modelNotice);
            }
        } else {
            // An invalid notice gets the same reset as a valid one, plus a hidden row, so no stale
            // data from an earlier binding stays in the recycled views.
            holder.linearItemNotice.setVisibility(View.GONE);

            holder.linearUserAffected.setVisibility(View.GONE);
            holder.linearUserAdmin.setVisibility(View.GONE);

            holder.linearReasonAction.setVisibility(View.GONE);
            holder.textReasonAction.setText("");

            holder.linearItemShowDataOldNew.setVisibility(View.GONE);
            holder.textItemShowDataOld.setText("");
            holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
            holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills one visible notice. The switch sets the label and decides whether the affected user,
     * the old/new data and the reason are shown; after it, the business panel, the admin panel and
     * the date and time are filled for every action type. It repeats the guard from
     * checkDataItemAll so it is also safe when called directly.
     */
    private void checkDataItem(Activity activity, MyViewHolder holder, ModelBusinessBranchNotice modelNotice) {
        if (activity != null && modelNotice != null && modelNotice.getBusinessId() > 0
                && CheckAllApp.checkBooStr(modelNotice.getActionType())) {
            holder.linearItemNotice.setVisibility(View.VISIBLE);

            // Add and delete actions pass allData false (old data only); update actions pass true
            // (old and new). User actions pass applicationType 1 for a business user, 2 for a
            // branch user, or checkStatus false with 0 for deletions. An action type with no case
            // here skips this part, and only the business, admin and date details are filled.
            switch (modelNotice.getActionType()) {
                case "addBusiness":
                    // A new business has no earlier state to compare against, so only old data can
                    // appear, and only if the notice carries it.
                    holder.textActionType.setText(activity.getString(R.string.add_new_business));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "addEmail":
                    holder.textActionType.setText(activity.getString(R.string.add_new_email));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "addPhone":
                    holder.textActionType.setText(activity.getString(R.string.add_new_phone));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "addBranch":
                    holder.textActionType.setText(activity.getString(R.string.add_new_branch));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "updateIconBusiness":
                    // An icon change offers no old/new buttons and clears that panel directly
                    // instead of calling checkLinearResultNoticeJson.
                    holder.textActionType.setText(activity.getString(R.string.update_icon_business));

                    // الصورة تم عرضها
                    holder.linearItemShowDataOldNew.setVisibility(View.GONE);
                    holder.textItemShowDataOld.setText("");
                    holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
                    holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);

                    break;
                case "updateBusiness":
                    // Update actions pass true, so both the old and the new data buttons can
                    // appear when the notice carries them.
                    holder.textActionType.setText(activity.getString(R.string.update_data_business));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    break;
                case "updateEmail":
                    holder.textActionType.setText(activity.getString(R.string.upd_email));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    break;
                case "updatePhone":
                    holder.textActionType.setText(activity.getString(R.string.upd_phone));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    break;
                case "updateBranch":
                    holder.textActionType.setText(activity.getString(R.string.update_data_branch));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    break;
                case "updateDataUserBusiness":
                    // applicationType 1 reads the affected user's role from
                    // getResultUserAffectedBusiness.
                    holder.textActionType.setText(activity.getString(R.string.update_data_user_business));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, true, 1);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    break;
                case "updateDataUserBranch":
                    // applicationType 2 reads the affected user's role from
                    // getResultUserAffectedBranch and needs a positive branch id.
                    holder.textActionType.setText(activity.getString(R.string.update_data_user_branch));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, true, 2);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    break;
                case "updateStatusUserBusiness":
                    holder.textActionType.setText(activity.getString(R.string.update_status_user_business));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, true, 1);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    // Only status changes, invitations aside, also show a reason, and only when
                    // one is present.
                    setCheckDataReasonAction(holder, modelNotice.getReasonAction());

                    break;
                case "updateStatusUserBranch":
                    holder.textActionType.setText(activity.getString(R.string.update_status_user_branch));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, true, 2);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, true, modelNotice);

                    setCheckDataReasonAction(holder, modelNotice.getReasonAction());

                    break;
                case "addUserBusinessByInvitation":
                    // Invitation notices show the affected user's role but, like other additions,
                    // only old data.
                    holder.textActionType.setText(activity.getString(R.string.add_user_business_by_invitation));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, true, 1);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "addUserBranchByInvitation":
                    holder.textActionType.setText(activity.getString(R.string.add_user_branch_by_invitation));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, true, 2);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "deleteEmail":
                    holder.textActionType.setText(activity.getString(R.string.del_email));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "deletePhone":
                    holder.textActionType.setText(activity.getString(R.string.del_phone));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "deleteBusiness":
                    holder.textActionType.setText(activity.getString(R.string.delete_data_business));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "deleteBranch":
                    holder.textActionType.setText(activity.getString(R.string.delete_data_branch));

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    break;
                case "deleteUserBusinessByUser":
                    holder.textActionType.setText(activity.getString(R.string.delete_user_business_by_user));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, false, 0);

                    // This is the only user-deletion case that does not call
                    // checkLinearResultNoticeJson, so its old/new panel stays hidden from the
                    // reset in checkDataItemAll.
                    setCheckDataReasonAction(holder, modelNotice.getReasonAction());

                    break;
                case "deleteUserBranchByUser":
                    holder.textActionType.setText(activity.getString(R.string.delete_user_branch_by_user));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, false, 0);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    setCheckDataReasonAction(holder, modelNotice.getReasonAction());

                    break;
                case "deleteUserBusinessByAdmin":
                    // The user deleted by an admin is shown without function or status, since
                    // checkStatus is false.
                    holder.textActionType.setText(activity.getString(R.string.delete_user_business_by_admin));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, false, 0);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    setCheckDataReasonAction(holder, modelNotice.getReasonAction());

                    break;
                case "deleteUserBranchByAdmin":
                    holder.textActionType.setText(activity.getString(R.string.delete_user_branch_by_admin));

                    // لمن يؤثر الاجراء
                    setCheckDataUserAffected(activity, holder, modelNotice, false, 0);

                    // بيانات تخص العمل
                    checkLinearResultNoticeJson(activity, holder, false, modelNotice);

                    setCheckDataReasonAction(holder, modelNotice.getReasonAction());

                    break;
            }

            // The business panel is never shown for "deleteBusiness", and otherwise needs at least
            // one of the two names to pass CheckAllApp.checkBooStr.
            if (!modelNotice.getActionType().equals("deleteBusiness") &&
                    (CheckAllApp.checkBooStr(modelNotice.getFirstBusinessName()) ||
                            CheckAllApp.checkBooStr(modelNotice.getSecondBusinessName()))) {
                // الاسم الأول، الاسم الثاني، الصورة
                holder.linearBusiness.setVisibility(View.VISIBLE);

                // Each name goes through strLenEmpTextView with a limit of 150.
                CheckAllApp.strLenEmpTextView(holder.textFirstBusinessName,
                        modelNotice.getFirstBusinessName(), 150);
                CheckAllApp.strLenEmpTextView(holder.textSecondBusinessName,
                        modelNotice.getSecondBusinessName(), 150);

                // The icon URL is the site URL from CheckVersionApp followed by the value from
                // CheckDataBusiness.checkUrlIconBusiness, loaded as a 70 by 70 circular image.
                CheckDataFile.setPicassoImageCircular(activity, holder.imageIconBusiness,
                        70, 70, new CheckVersionApp(activity).setSitUrl() +
                                CheckDataBusiness.checkUrlIconBusiness(modelNotice.getIconBusiness()));
            } else {
                // The admin panel and the date are still filled after this, even when the business
                // panel is hidden.
                holder.linearBusiness.setVisibility(View.GONE);
            }

            // بيانات الاداري الذي نفذ الاجراء
            setCheckDataUserAdmin(activity, holder, modelNotice);

            // Date & Time
            CheckAllApp.setStrDateTimeText(holder.textDateTime, modelNotice.getVarTime(), modelNotice.getVarDate(), 100);
        } else {
            // Failing the guard hides only the row and leaves the inner views as they were.
            holder.linearItemNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the old/new data buttons. With allData true, either side can appear; with false,
     * only old data is offered. Each view is reset first, so every path ends in a known state.
     */
    private void checkLinearResultNoticeJson(Activity activity, MyViewHolder holder, boolean allData,
                                             ModelBusinessBranchNotice modelNotice) {
        // Unlike the other guards, this one does not check the business id.
        if (activity != null && modelNotice != null && CheckAllApp.checkBooStr(modelNotice.getActionType())) {
            // إعادة تهيئة العناصر
            holder.linearItemShowDataOldNew.setVisibility(View.GONE);
            // The reset matters when this is called after checkDataItemAll already reset the
            // views, and also when it is called alone.
            holder.textItemShowDataOld.setText("");
            holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
            holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);

            if (allData) {
                // When neither old nor new data passes CheckModelNoticeJson.checkResultNoticeJson,
                // the whole panel stays GONE.
                if (!CheckModelNoticeJson.checkResultNoticeJson(modelNotice.getResultNoticeOld()) &&
                        !CheckModelNoticeJson.checkResultNoticeJson(modelNotice.getResultNoticeNew())) {
                    holder.linearItemShowDataOldNew.setVisibility(View.GONE);
                    holder.textItemShowDataOld.setText("");
                    holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
                    holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);
                } else {
                    // At least one side passed, so the row is shown, and each button is then made
                    // VISIBLE or INVISIBLE on its own.
                    holder.linearItemShowDataOldNew.setVisibility(View.VISIBLE);

                    // بيانات قديمة
                    if (CheckModelNoticeJson.checkResultNoticeJson(modelNotice.getResultNoticeOld())) {
                        // The note text depends on the action type, so the same old-data button
                        // reads differently for, say, "updateEmail" and "updateBranch".
                        holder.textItemShowDataOld.setText(CheckModelNoticeJson.strResultNoticeOldNote(
                                activity, modelNotice.getActionType()));
                        holder.linearItemShowDataOld.setVisibility(View.VISIBLE);
                    } else {
                        holder.textItemShowDataOld.setText("");
                        holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
                    }

                    // بيانات جديدة
                    if (CheckModelNoticeJson.checkResultNoticeJson(modelNotice.getResultNoticeNew())) {
                        // The new button has no text of its own here; only its visibility changes.
                        holder.linearItemShowDataNew.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);
                    }

                }
            } else {
                // بيانات قديمة تم حذفها
                if (CheckModelNoticeJson.checkResultNoticeJson(modelNotice.getResultNoticeOld())) {
                    // This path is for additions and deletions: the row and the old button appear
                    // only when old data passed the check.
                    holder.linearItemShowDataOldNew.setVisibility(View.VISIBLE);

                    holder.textItemShowDataOld.setText(CheckModelNoticeJson.strResultNoticeOldNote(
                            activity, modelNotice.getActionType()));
                    holder.linearItemShowDataOld.setVisibility(View.VISIBLE);

                    // The new button is always INVISIBLE in this mode, even if the notice carries
                    // new data.
                    holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);
                } else {
                    holder.linearItemShowDataOldNew.setVisibility(View.GONE);
                    holder.textItemShowDataOld.setText("");
                    holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
                    holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Same hidden state as the reset, set here because no reset ran before the guard.
            holder.linearItemShowDataOldNew.setVisibility(View.GONE);
            holder.linearItemShowDataOld.setVisibility(View.INVISIBLE);
            holder.textItemShowDataOld.setText("");
            holder.linearItemShowDataNew.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows who carried out the action, with their name, picture and role.
     */
    private void setCheckDataUserAdmin(Activity activity, MyViewHolder holder, ModelBusinessBranchNotice modelNotice) {
        if (activity != null && modelNotice != null) {
            // If the business or admin id is not positive, the panel is left as the caller set it,
            // which after checkDataItemAll means GONE.
            if (modelNotice.getBusinessId() > 0 && modelNotice.getAdminId() > 0) {
                // في حال كانت البيانات جيد
                if (CheckAllApp.checkBooStr(modelNotice.getUserNameAdmin())) {
                    // The panel appears only when the admin name passes CheckAllApp.checkBooStr;
                    // the name is limited to 150.
                    holder.linearUserAdmin.setVisibility(View.VISIBLE);

                    // الاسم، الصورة
                    CheckAllApp.strLenEmpTextView(holder.textUserAdminName, modelNotice.getUserNameAdmin(), 150);

                    // The picture source comes from CheckUserActivity.checkImageUser, loaded at 70
                    // by 70 as a circle.
                    CheckDataFile.setPicassoImageCircular(activity, holder.imageUserAdmin, 70,
                            70, CheckUserActivity.checkImageUser(activity, modelNotice.getUserImageAdmin()));

                    // The role is read from both the business status and the branch status; the
                    // business status takes priority.
                    setCheckStatusAdminBusinessBranch(activity, holder, modelNotice.getBusinessId(), modelNotice.getBranchId(),
                            modelNotice.getUserStatusBusiness(), modelNotice.getUserStatusBranch());
                } else {
                    // Without an admin name the panel is hidden, even when the ids are valid.
                    holder.linearUserAdmin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Picks the admin role label. A known business status wins; any other value falls back to the
     * branch status.
     */
    private void setCheckStatusAdminBusinessBranch(Activity activity, MyViewHolder holder, int businessId, int branchId,
                                                   String statusBusiness, String statusBranch) {
        if (businessId > 0) {
            // البحث عن الوظيفة بالعمل أو الفرع
            if (CheckAllApp.checkBooStr(statusBusiness)) {
                // For example, "managerBusiness" shows the business-manager label in myColor52. A
                // value matching none of the four cases goes to setCheckStatusAdminBranch: with
                // branch id 5 and "supervisorBranch" the branch-supervisor label appears in
                // myColor53, while with branch id 0 the label is hidden.
                switch (statusBusiness) {
                    case "over":
                        holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                        holder.textUserAdminStatus.setText(activity.getString(R.string.over_general));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor53);

                        break;
                    case "admin":
                        holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                        holder.textUserAdminStatus.setText(activity.getString(R.string.admin_general));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor52);

                        break;
                    case "managerBusiness":
                        holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                        holder.textUserAdminStatus.setText(activity.getString(R.string.business_manager));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor52);

                        break;
                    case "supervisorBusiness":
                        holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                        holder.textUserAdminStatus.setText(activity.getString(R.string.business_supervisor));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor53);

                        break;
                    // An unknown business status is not hidden here; the branch status gets a
                    // chance first.
                    default:
                        setCheckStatusAdminBranch(activity, holder, businessId, branchId, statusBranch);
                        break;
                }
            } else {
                // A business status that fails CheckAllApp.checkBooStr also falls back to the
                // branch status.
                setCheckStatusAdminBranch(activity, holder, businessId, branchId, statusBranch);
            }
        } else {
            // لا يوجد ما يعرض
            holder.textUserAdminStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Second choice for the admin role, used when the business status gave no label.
     */
    private void setCheckStatusAdminBranch(Activity activity, MyViewHolder holder, int businessId, int branchId,
                                           String statusBranch) {
        // A label needs a positive business id, a positive branch id and a status that passes
        // CheckAllApp.checkBooStr.
        if (businessId > 0 && (branchId > 0 & CheckAllApp.checkBooStr(statusBranch))) {
            switch (statusBranch) {
                case "over":
                    holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                    holder.textUserAdminStatus.setText(activity.getString(R.string.over_general));

                    CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor53);

                    break;
                case "admin":
                    holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                    holder.textUserAdminStatus.setText(activity.getString(R.string.admin_general));

                    CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor52);

                    break;
                case "managerBranch":
                    holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                    holder.textUserAdminStatus.setText(activity.getString(R.string.branch_manager));

                    CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor52);

                    break;
                case "supervisorBranch":
                    holder.textUserAdminStatus.setVisibility(View.VISIBLE);
                    holder.textUserAdminStatus.setText(activity.getString(R.string.branch_supervisor));

                    CheckLayoutParams.setTextDataColor(activity, holder.textUserAdminStatus, R.color.myColor53);

                    break;
                // An unrecognised branch status hides the label, so no text from an earlier
                // binding stays visible.
                default:
                    holder.textUserAdminStatus.setVisibility(View.GONE);
                    break;
            }
        } else {
            // لا يوجد ما يعرض
            holder.textUserAdminStatus.setVisibility(View.GONE);
        }
    }

    /**
     * The reason panel shows its text only when the reason passes CheckAllApp.checkBooStr, and is
     * hidden otherwise.
     */
    private void setCheckDataReasonAction(MyViewHolder holder, String reasonAction) {
        // في حال كانت البيانات جيد
        if (CheckAllApp.checkBooStr(reasonAction)) {
            holder.linearReasonAction.setVisibility(View.VISIBLE);

            // Reasons get a limit of 255, longer than the 150 used for names.
            CheckAllApp.strLenEmpTextView(holder.textReasonAction, reasonAction, 255);
        } else {
            holder.linearReasonAction.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the user the action applied to. checkStatus says whether a role is shown, and
     * applicationType picks where that role is read from: 1 for business, 2 for branch, and any
     * other value shows no role.
     */
    private void setCheckDataUserAffected(Activity activity, MyViewHolder holder, ModelBusinessBranchNotice modelNotice,
                                          boolean checkStatus, int applicationType) {
        if (activity != null && modelNotice != null) {
            // If the business or user id is not positive, the panel keeps the visibility the
            // caller left, which after checkDataItemAll is GONE.
            if (modelNotice.getBusinessId() > 0 && modelNotice.getUserId() > 0) {
                // في حال كانت البيانات جيد
                if (CheckAllApp.checkBooStr(modelNotice.getUserNameAffected())) {
                    // The panel appears only when the affected user's name passes
                    // CheckAllApp.checkBooStr; the name is limited to 150.
                    holder.linearUserAffected.setVisibility(View.VISIBLE);

                    // الاسم، الصورة
                    CheckAllApp.strLenEmpTextView(holder.textUserAffectedName, modelNotice.getUserNameAffected(), 150);

                    // Same image source and 70 by 70 circular loading as the admin picture.
                    CheckDataFile.setPicassoImageCircular(activity, holder.imageUserAffected, 70,
                            70, CheckUserActivity.checkImageUser(activity, modelNotice.getUserImageAffected()));

                    // البحث عن الوظيفة بالعمل أو الفرع
                    if (checkStatus) {
                        // 1 سيذهب للعمل
                        if (applicationType == 1) {
                            // الوظيفة والحالة
                            if (CheckAllApp.checkBooStr(modelNotice.getResultUserAffectedBusiness())) {
                                // The business path checks the stored result before calling; the
                                // branch path below leaves that check to
                                // setCheckFunctionStatusAffectedBranch.
                                setCheckFunctionStatusAffectedBusiness(activity, holder, modelNotice.getBusinessId(),
                                        modelNotice.getUserId(), modelNotice.getResultUserAffectedBusiness());
                            } else {
                                // Without a stored business result, the function and status lines
                                // are hidden.
                                holder.textUserAffectedFunction.setVisibility(View.GONE);
                                holder.textUserAffectedStatus.setVisibility(View.GONE);
                            }
                        } else if (applicationType == 2) {
                            // 2 سيذهب للفرع
                            setCheckFunctionStatusAffectedBranch(activity, holder, modelNotice.getBusinessId(),
                                    modelNotice.getBranchId(), modelNotice.getUserId(), modelNotice.getResultUserAffectedBranch());
                        } else {
                            // An applicationType other than 1 or 2 shows the name and picture
                            // only.
                            holder.textUserAffectedFunction.setVisibility(View.GONE);
                            holder.textUserAffectedStatus.setVisibility(View.GONE);
                        }
                    } else {
                        // لا يعرض البيانات التي لا يوجد داعي لعرضها
                        holder.textUserAffectedFunction.setVisibility(View.GONE);
                        // Deletions call with checkStatus false, so only the name and picture of
                        // the removed user appear.
                        holder.textUserAffectedStatus.setVisibility(View.GONE);
                    }
                } else {
                    // Without a name, the whole affected-user panel is hidden.
                    holder.linearUserAffected.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the affected user's function and business role, taken from the stored result string,
     * only when that result belongs to this notice.
     */
    private void setCheckFunctionStatusAffectedBusiness(Activity activity, MyViewHolder holder, int businessId, int userId,
                                                        String resultUserAffected) {
        if (businessId > 0 && userId > 0 && CheckAllApp.checkBooStr(resultUserAffected)) {
            // CheckModelBusiness.setResultShowModelUserBusiness turns the stored string into a
            // ModelUserBusiness; a null result hides both lines.
            ModelUserBusiness modelUserBusiness = CheckModelBusiness.setResultShowModelUserBusiness(resultUserAffected);
            // The parsed model must have positive ids that match the notice. For example, a notice
            // with business 12 and user 40 accepts a model with business 12 and user 40, but hides
            // both lines for user 41. Its status must also pass
            // CheckUserBusiness.checkStatusUserAll.
            if (modelUserBusiness != null && modelUserBusiness.getUserBusinessId() > 0 && modelUserBusiness.getBusinessId() > 0 &&
                    modelUserBusiness.getUserId() > 0 && modelUserBusiness.getBusinessId() == businessId &&
                    modelUserBusiness.getUserId() == userId && CheckUserBusiness.checkStatusUserAll(modelUserBusiness.getStatusUser())) {
                // The function is written with the function_note label through
                // strCheckInfoStrTextView, limited to 250.
                CheckAllApp.strCheckInfoStrTextView(holder.textUserAffectedFunction,
                        activity.getString(R.string.function_note), modelUserBusiness.getUserFunction(), 250);

                // "manager" and "supervisor" get the business labels in myColor52 and myColor53;
                // any other status that passed the check shows the function with no status line.
                switch (modelUserBusiness.getStatusUser()) {
                    case "manager":
                        holder.textUserAffectedStatus.setVisibility(View.VISIBLE);
                        holder.textUserAffectedStatus.setText(activity.getString(R.string.business_manager));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAffectedStatus, R.color.myColor52);

                        break;
                    case "supervisor":
                        holder.textUserAffectedStatus.setVisibility(View.VISIBLE);
                        holder.textUserAffectedStatus.setText(activity.getString(R.string.business_supervisor));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAffectedStatus, R.color.myColor53);

                        break;
                    default:
                        // Hiding the status here stops a label from an earlier notice showing on a
                        // recycled row.
                        holder.textUserAffectedStatus.setVisibility(View.GONE);
                        break;
                }
            } else {
                // لا يعرض البيانات التي لا يوجد داعي لعرضها
                holder.textUserAffectedFunction.setVisibility(View.GONE);
                // A result that does not match the notice hides both lines instead of showing
                // another user's role.
                holder.textUserAffectedStatus.setVisibility(View.GONE);
            }
        } else {
            // لا يعرض البيانات التي لا يوجد داعي لعرضها
            holder.textUserAffectedFunction.setVisibility(View.GONE);
            holder.textUserAffectedStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Branch version of the business role lookup; it also needs a positive branch id that matches
     * the stored model.
     */
    private void setCheckFunctionStatusAffectedBranch(Activity activity, MyViewHolder holder, int businessId, int branchId,
                                                      int userId, String resultUserAffected) {
        if (businessId > 0 && branchId > 0 && userId > 0 && CheckAllApp.checkBooStr(resultUserAffected)) {
            // CheckModelBusiness.setResultShowModelUserBranch turns the stored string into a
            // ModelUserBranch.
            ModelUserBranch modelUserBranch = CheckModelBusiness.setResultShowModelUserBranch(resultUserAffected);
            // All four ids must be positive, and the business, branch and user ids must equal
            // those of the notice; the status must pass CheckUserBusiness.checkStatusUserAll.
            if (modelUserBranch != null && modelUserBranch.getUserBranchId() > 0 && modelUserBranch.getBusinessId() > 0 &&
                    modelUserBranch.getBranchId() > 0 && modelUserBranch.getUserId() > 0 && modelUserBranch.getBusinessId() == businessId &&
                    modelUserBranch.getBranchId() == branchId && modelUserBranch.getUserId() == userId &&
                    CheckUserBusiness.checkStatusUserAll(modelUserBranch.getStatusUser())) {
                // Same function line as the business path: the function_note label with a limit of
                // 250.
                CheckAllApp.strCheckInfoStrTextView(holder.textUserAffectedFunction,
                        activity.getString(R.string.function_note), modelUserBranch.getUserFunction(), 250);

                // The same "manager" and "supervisor" values get the branch labels instead of the
                // business ones.
                switch (modelUserBranch.getStatusUser()) {
                    case "manager":
                        holder.textUserAffectedStatus.setVisibility(View.VISIBLE);
                        holder.textUserAffectedStatus.setText(activity.getString(R.string.branch_manager));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAffectedStatus, R.color.myColor52);

                        break;
                    case "supervisor":
                        holder.textUserAffectedStatus.setVisibility(View.VISIBLE);
                        holder.textUserAffectedStatus.setText(activity.getString(R.string.branch_supervisor));

                        CheckLayoutParams.setTextDataColor(activity, holder.textUserAffectedStatus, R.color.myColor53);

                        break;
                    default:
                        holder.textUserAffectedStatus.setVisibility(View.GONE);
                        break;
                }
            } else {
                // لا يعرض البيانات التي لا يوجد داعي لعرضها
                holder.textUserAffectedFunction.setVisibility(View.GONE);
                holder.textUserAffectedStatus.setVisibility(View.GONE);
            }
        } else {
            // لا يعرض البيانات التي لا يوجد داعي لعرضها
            holder.textUserAffectedFunction.setVisibility(View.GONE);
            holder.textUserAffectedStatus.setVisibility(View.GONE);
        }
    }

    // عرض البيانات الجديدة
    private void checkLinearButResultNoticeJsonNew(Activity activity, ModelBusinessBranchNotice modelNotice) {
        // Repeats the visibility conditions and also excludes "updateIconBusiness", so the
        // callback only receives a notice whose new data passes
        // CheckModelNoticeJson.checkResultNoticeJson.
        if (activity != null && modelNotice != null && modelNotice.getBusinessId() > 0 &&
                CheckAllApp.checkBooStr(modelNotice.getActionType()) &&
                !modelNotice.getActionType().equals("updateIconBusiness") &&
                CheckModelNoticeJson.checkResultNoticeJson(modelNotice.getResultNoticeNew())) {
            // The adapter does not show the data itself; the owner of the callback handles
            // "dataNew".
            faceNoticeBusinessBranch.onDataNotice("dataNew", modelNotice);
        }
    }

    // عرض البيانات القديمة
    private void checkLinearButResultNoticeJsonOld(Activity activity, ModelBusinessBranchNotice modelNotice) {
        // Mirror of the new-data guard, testing getResultNoticeOld instead.
        if (activity != null && modelNotice != null && modelNotice.getBusinessId() > 0 &&
                CheckAllApp.checkBooStr(modelNotice.getActionType()) &&
                !modelNotice.getActionType().equals("updateIconBusiness") &&
                CheckModelNoticeJson.checkResultNoticeJson(modelNotice.getResultNoticeOld())) {
            // The same notice object from the list is passed on under "dataOld".
            faceNoticeBusinessBranch.onDataNotice("dataOld", modelNotice);
        }
    }
}
