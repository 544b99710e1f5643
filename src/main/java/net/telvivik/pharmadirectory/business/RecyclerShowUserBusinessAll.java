/*
 * Binds a list of user-to-business links to rows of the shared user layout, the business-level
 * counterpart of the branch adapter. Each row shows name, picture, function note and business
 * role, and the update-function, update-status and remove buttons appear only when
 * checkResultUserAdminShowBusinessManager passes for that link. Binding first sends setEndList
 * with a null item when the last row of a list longer than one is reached; then checkDataItemAll
 * resets and fills the recycled row and checkRoleBusiness sets the role label. Clicks read the
 * row's current position in checkActionAtClick, and checkLinearButAction repeats the admin check
 * before calling onUserShowRecycler.
 */
package net.telvivik.pharmadirectory.business;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelUser;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;

public class RecyclerShowUserBusinessAll extends RecyclerView.Adapter<RecyclerShowUserBusinessAll.MyViewHolder> {

    private final Activity activity;
    /**
     * Gets onUserShowRecycler calls: "setEndList" with null, or a button's action name with the
     * clicked link.
     */
    private final InterShowUserBusinessAll interShowUserBusinessAll;
    /**
     * Kept by reference; the owner's later additions show only after it notifies the adapter.
     */
    private final ArrayList<ModelUserBusiness> listUser;

    RecyclerShowUserBusinessAll(Activity activity,
                                InterShowUserBusinessAll interShowUserBusinessAll,
                                ArrayList<ModelUserBusiness> listUser) {
        this.activity = activity;
        this.interShowUserBusinessAll = interShowUserBusinessAll;
        this.listUser = listUser;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_data_user, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Example: with 3 items, only binding position 2 sends setEndList, and each rebind of that row
     * sends it again; a single-item list never does, as position 0 is excluded.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // reaching the last item asks the listener to load more
        if (position > 0 && position == listUser.size() - 1) interShowUserBusinessAll.onUserShowRecycler("setEndList", null);
        // Runs on every bind so the recycled holder drops the previous item's visibility, texts
        // and icons.
        checkDataItemAll(activity, holder, listUser.get(position));
        // The holder's current adapter position is read at click time, so the click acts on the
        // user this row shows. The permission is checked again in checkLinearButAction.
        holder.linearActionFirst.setOnClickListener(v -> checkActionAtClick(holder, "setItemUpdateFunctionUser"));
        holder.linearActionSecond.setOnClickListener(v -> checkActionAtClick(holder, "setItemUpdateStatusUser"));
        holder.linearActionThird.setOnClickListener(v -> checkActionAtClick(holder, "setItemRemoveStatusUser"));
    }

    /** Acts on the user the row shows when clicked, read from the holder's current position. */
    private void checkActionAtClick(MyViewHolder holder, String nameFun) {
        // NO_POSITION means the row left the data or a change has not yet been laid out; the click
        // is then ignored.
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) checkLinearButAction(activity, nameFun, listUser.get(pos));
    }

    @Override
    public int getItemCount() {
        // Hidden items still count, so an invalid link occupies a slot whose content is GONE.
        return listUser.size();
    }

    /**
     * Child views are found once per inflated row and reused on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemDataAndImageUser;
        private final TextView textUserName;
        private final TextView textUserPhone;
        private final TextView textUserEmail;
        private final TextView textUserFunction;
        private final TextView textUserRole;
        private final TextView textUserRoleBusiness;
        private final ImageView imageUserItemRecycler;
        private final LinearLayout linearButAction;
        private final LinearLayout linearActionFirst;
        private final ImageView imageActionFirst;
        private final TextView textActionFirst;
        private final LinearLayout linearActionSecond;
        private final ImageView imageActionSecond;
        private final TextView textActionSecond;
        private final LinearLayout linearActionThird;
        private final ImageView imageActionThird;
        private final TextView textActionThird;

        MyViewHolder(View view) {
            super(view);
            linearItemDataAndImageUser = view.findViewById(R.id.linearItemDataAndImageUserId);
            textUserName = view.findViewById(R.id.textUserNameItemDataAndImageUserId);
            textUserPhone = view.findViewById(R.id.textUserPhoneItemDataAndImageUserId);
            textUserEmail = view.findViewById(R.id.textUserEmailItemDataAndImageUserId);
            textUserFunction = view.findViewById(R.id.textUserFunctionItemDataAndImageUserId);
            textUserRole = view.findViewById(R.id.textUserRoleItemDataAndImageUserId);
            // The role label uses the same view id as the branch adapter's role label.
            textUserRoleBusiness = view.findViewById(R.id.textUserRoleBusinessItemDataAndImageUserId);
            imageUserItemRecycler = view.findViewById(R.id.imageItemDataAndImageUserId);
            linearButAction = view.findViewById(R.id.linearButActionItemRecyclerId);
            linearActionFirst = view.findViewById(R.id.linearFirstActionItemRecyclerId);
            imageActionFirst = view.findViewById(R.id.imageFirstActionItemRecyclerId);
            textActionFirst = view.findViewById(R.id.textFirstActionItemRecyclerId);
            linearActionSecond = view.findViewById(R.id.linearSecondActionItemRecyclerId);
            imageActionSecond = view.findViewById(R.id.imageSecondActionItemRecyclerId);
            textActionSecond = view.findViewById(R.id.textSecondActionItemRecyclerId);
            linearActionThird = view.findViewById(R.id.linearThirdActionItemRecyclerId);
            imageActionThird = view.findViewById(R.id.imageThirdActionItemRecyclerId);
            textActionThird = view.findViewById(R.id.textThirdActionItemRecyclerId);
        }
    }

    /**
     * Needs positive link, business and user ids (no branch id here), a user result passing
     * checkBooStr and a status passing checkStatusUserAll; otherwise content and buttons are GONE.
     */
    private void checkDataItemAll(Activity activity, MyViewHolder holder, ModelUserBusiness modelUserBusiness) {
        if (modelUserBusiness != null
                && modelUserBusiness.getUserBusinessId() > 0
                && modelUserBusiness.getBusinessId() > 0
                && modelUserBusiness.getUserId() > 0
                && CheckAllApp.checkBooStr(modelUserBusiness.getResultUser())
                && CheckUserBusiness.checkStatusUserAll(modelUserBusiness.getStatusUser())
        ) {
            // The parsed user must exist, match the link's user id and hold one of three roles.
            // Example: link userId 4 with a parsed user id 4 and role "userOver" is shown.
            ModelUser modelUser = CheckModelBusiness.setResultModelUser(modelUserBusiness.getResultUser());
            if (modelUser != null && modelUser.getUserId() > 0
                    && modelUser.getUserId() == modelUserBusiness.getUserId()
                    && (modelUser.getRole().equals("adminTop")
                    || modelUser.getRole().equals("userOver")
                    || modelUser.getRole().equals("userEnabled"))
            ) {
                // Resets all optional views to hidden and empty before filling, so values from a
                // previously bound item cannot remain.
                holder.linearItemDataAndImageUser.setVisibility(View.VISIBLE);
                holder.linearButAction.setVisibility(View.GONE);
                holder.textUserPhone.setVisibility(View.GONE);
                holder.textUserEmail.setVisibility(View.GONE);
                holder.textUserFunction.setVisibility(View.GONE);
                holder.textUserRole.setVisibility(View.GONE);
                holder.textUserRoleBusiness.setVisibility(View.GONE);
                holder.textUserPhone.setText("");
                holder.textUserEmail.setText("");
                holder.textUserFunction.setText("");
                holder.textUserRole.setText("");
                holder.textUserRoleBusiness.setText("");
                // INVISIBLE keeps each action slot's space in the bar; resource 0 removes the old
                // icon.
                holder.linearActionFirst.setVisibility(View.INVISIBLE);
                holder.imageActionFirst.setImageResource(0);
                holder.textActionFirst.setText("");
                holder.linearActionSecond.setVisibility(View.INVISIBLE);
                holder.imageActionSecond.setImageResource(0);
                holder.textActionSecond.setText("");
                holder.linearActionThird.setVisibility(View.INVISIBLE);
                holder.imageActionThird.setImageResource(0);
                holder.textActionThird.setText("");
                // Filled for every valid row regardless of the viewer's rights.
                CheckAllApp.strLenEmpTextView(holder.textUserName, modelUser.getUserName(), 150);
                CheckDataFile.setPicassoImageCircular(activity, holder.imageUserItemRecycler, 70, 70,
						CheckUserActivity.checkImageUser(activity, modelUser.getImageUser()));
                CheckAllApp.strCheckInfoStrTextView(holder.textUserFunction, activity.getString(R.string.function_note), modelUserBusiness.getUserFunction(), 150);
                checkRoleBusiness(activity, holder, modelUserBusiness);
                // Contact details and the three actions need this single admin check, the same one
                // checkLinearButAction applies to clicks.
                if (CheckUserBusiness.checkResultUserAdminShowBusinessManager(activity, modelUserBusiness)) {
                    CheckAllApp.strLenEmpTextView(holder.textUserPhone, modelUser.getUserPhone(), 150);
                    CheckAllApp.strLenEmpTextView(holder.textUserEmail, modelUser.getUserEmail(), 150);
                    holder.linearButAction.setVisibility(View.VISIBLE);
                    holder.linearActionFirst.setVisibility(View.VISIBLE);
                    holder.imageActionFirst.setImageResource(R.drawable.ic_edit_update);
                    holder.textActionFirst.setText(activity.getString(R.string.update_function));
                    holder.linearActionSecond.setVisibility(View.VISIBLE);
                    holder.imageActionSecond.setImageResource(R.drawable.ic_edit_update);
                    holder.textActionSecond.setText(activity.getString(R.string.update_status_role));
                    holder.linearActionThird.setVisibility(View.VISIBLE);
                    holder.imageActionThird.setImageResource(R.drawable.ic_delete);
                    holder.textActionThird.setText(activity.getString(R.string.remove));
                } else holder.linearButAction.setVisibility(View.GONE);
            } else {
                // A user that fails the id or role test hides the row like an invalid link.
                holder.linearButAction.setVisibility(View.GONE);
                holder.linearItemDataAndImageUser.setVisibility(View.GONE);
            }
        } else {
            holder.linearButAction.setVisibility(View.GONE);
            holder.linearItemDataAndImageUser.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the link again without the user result test; "manager" and "supervisor" get their own
     * label and color, and any other accepted status leaves the label GONE and empty.
     */
    private void checkRoleBusiness(Activity activity, MyViewHolder holder, ModelUserBusiness modelUserBusiness) {
        if (modelUserBusiness != null
                && modelUserBusiness.getUserBusinessId() > 0
                && modelUserBusiness.getBusinessId() > 0
                && modelUserBusiness.getUserId() > 0
                && CheckUserBusiness.checkStatusUserAll(modelUserBusiness.getStatusUser())
        ) {
            if (modelUserBusiness.getStatusUser().equals("manager")) {
                holder.textUserRoleBusiness.setVisibility(View.VISIBLE);
                holder.textUserRoleBusiness.setText(activity.getString(R.string.business_manager));
                // The color is set each time because the holder may carry the other role's color
                // from an earlier bind.
                CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleBusiness, R.color.myColor52);
            } else if (modelUserBusiness.getStatusUser().equals("supervisor")) {
                holder.textUserRoleBusiness.setVisibility(View.VISIBLE);
                holder.textUserRoleBusiness.setText(activity.getString(R.string.business_supervisor));
                CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleBusiness, R.color.myColor53);
            } else {
                holder.textUserRoleBusiness.setVisibility(View.GONE);
                holder.textUserRoleBusiness.setText("");
            }
        } else {
            holder.textUserRoleBusiness.setVisibility(View.GONE);
            holder.textUserRoleBusiness.setText("");
        }
    }

    /**
     * Checked again at click time with the current item, so a row whose buttons were hidden cannot
     * send an action.
     */
    private void checkLinearButAction(Activity activity, String nameFun, ModelUserBusiness modelUserBusiness) {
        if (CheckUserBusiness.checkResultUserAdminShowBusinessManager(activity, modelUserBusiness))
            interShowUserBusinessAll.onUserShowRecycler(nameFun, modelUserBusiness);
    }

}
