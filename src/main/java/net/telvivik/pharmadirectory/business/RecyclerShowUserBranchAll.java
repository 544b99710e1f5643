/*
 * Binds a list of user-to-branch links to rows of a user layout. Each row shows the user's name,
 * picture, function note and branch role. The update-function, update-status and remove buttons
 * appear only when one of two CheckUserBusiness admin checks passes for that link. Binding first
 * tells the listener when the last row of a list longer than one is reached; checkDataItemAll then
 * resets and fills the recycled row, calling checkRoleBranch for the role label. A click goes
 * through checkActionAtClick to checkLinearButAction, which repeats the admin check before passing
 * the action name and link to the listener.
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
import net.telvivik.pharmadirectory.models.ModelUserBranch;

public class RecyclerShowUserBranchAll extends RecyclerView.Adapter<RecyclerShowUserBranchAll.MyViewHolder> {

    /**
     * Receives an action name with the item it concerns: "setEndList" with a null item when the
     * last row is bound, or one of the three button names with the clicked row's link.
     */
    public interface InterShowUserBranchAll {
        void onUserShowBranchRecycler(String nameFun, ModelUserBranch modelUserBranch);
    }

    private final Activity activity;
    private final InterShowUserBranchAll interShowUserBranchAll;
    /**
     * Held by reference and read on every bind and count, so items the owner adds appear only
     * after it notifies the adapter.
     */
    private final ArrayList<ModelUserBranch> listUser;

    RecyclerShowUserBranchAll(Activity activity,
                              InterShowUserBranchAll interShowUserBranchAll,
                              ArrayList<ModelUserBranch> listUser) {
        this.activity = activity;
        this.interShowUserBranchAll = interShowUserBranchAll;
        this.listUser = listUser;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // business adapter uses this same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_data_user, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Example of the end test: with 20 items, binding position 19 sends setEndList, and binding it
     * again later sends it again; a one-item list never sends it, because position 0 is excluded.
     */
    @Override
    public void onBindViewHolder(RecyclerShowUserBranchAll.MyViewHolder holder, int position) {
        // reaching the last item asks the listener to load more
        if (position > 0 && position == listUser.size() - 1) interShowUserBranchAll.onUserShowBranchRecycler("setEndList", null);
        // Must run on every bind, since a recycled holder still carries the previous item's
        // visibility, texts and icons.
        checkDataItemAll(activity, holder, listUser.get(position));
        // The lambda reads the holder's current adapter position when clicked, so it uses the
        // item this row shows at click time. checkLinearButAction repeats the permission
        // check, so a hidden button cannot trigger an action.
        holder.linearActionFirst.setOnClickListener(v -> checkActionAtClick(holder, "setItemUpdateFunctionUser"));
        // The listener tells the three buttons apart only by these action strings.
        holder.linearActionSecond.setOnClickListener(v -> checkActionAtClick(holder, "setItemUpdateStatusUser"));
        holder.linearActionThird.setOnClickListener(v -> checkActionAtClick(holder, "setItemRemoveStatusUser"));
    }

    /** Acts on the user the row shows when clicked, read from the holder's current position. */
    private void checkActionAtClick(MyViewHolder holder, String nameFun) {
        // NO_POSITION comes back when the row was removed or the data changed before a new layout
        // ran; the click is then dropped instead of indexing the list with it.
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) checkLinearButAction(activity, nameFun, listUser.get(pos));
    }

    @Override
    public int getItemCount() {
        // Counts every item, including ones checkDataItemAll hides, so a rejected item still takes
        // a slot with its content GONE.
        return listUser.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding needs no findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemDataAndImageUser;
        private final TextView textUserName;
        private final TextView textUserPhone;
        private final TextView textUserEmail;
        private final TextView textUserFunction;
        private final TextView textUserRole;
        private final TextView textUserRoleBranch;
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
            textUserRoleBranch = view.findViewById(R.id.textUserRoleBusinessItemDataAndImageUserId);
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
     * The row is shown only when the link has positive ids for itself, branch, business and user,
     * passes checkBooStr on its user result and checkStatusUserAll on its status; otherwise both
     * content and button areas are GONE.
     */
    private void checkDataItemAll(Activity activity, MyViewHolder holder, ModelUserBranch modelUserBranch) {
        if (modelUserBranch != null
                && modelUserBranch.getUserBranchId() > 0
                && modelUserBranch.getBranchId() > 0
                && modelUserBranch.getBusinessId() > 0
                && modelUserBranch.getUserId() > 0
                && CheckAllApp.checkBooStr(modelUserBranch.getResultUser())
                && CheckUserBusiness.checkStatusUserAll(modelUserBranch.getStatusUser())
        ) {
            // Builds the user from the link's stored result; the row also needs that user to
            // exist, to have the link's user id and to hold one of three roles. Example: a link
            // with userId 7 whose result gives a user with id 9 is hidden.
            ModelUser modelUser = CheckModelBusiness.setResultModelUser(modelUserBranch.getResultUser());
            if (modelUser != null && modelUser.getUserId() > 0
                    && modelUser.getUserId() == modelUserBranch.getUserId()
                    && (modelUser.getRole().equals("adminTop")
                    || modelUser.getRole().equals("userOver")
                    || modelUser.getRole().equals("userEnabled"))
            ) {
                // Everything optional is hidden and emptied first, so nothing from an earlier item
                // bound to this holder shows through; the branches below turn on only what this
                // item needs.
                holder.linearItemDataAndImageUser.setVisibility(View.VISIBLE);
                holder.linearButAction.setVisibility(View.GONE);
                holder.textUserPhone.setVisibility(View.GONE);
                holder.textUserEmail.setVisibility(View.GONE);
                holder.textUserFunction.setVisibility(View.GONE);
                holder.textUserRole.setVisibility(View.GONE);
                holder.textUserRoleBranch.setVisibility(View.GONE);
                holder.textUserPhone.setText("");
                holder.textUserEmail.setText("");
                holder.textUserFunction.setText("");
                holder.textUserRole.setText("");
                holder.textUserRoleBranch.setText("");
                // Action slots go INVISIBLE rather than GONE, so each keeps its space once the bar
                // is shown; image resource 0 clears the icon.
                holder.linearActionFirst.setVisibility(View.INVISIBLE);
                holder.imageActionFirst.setImageResource(0);
                holder.textActionFirst.setText("");
                holder.linearActionSecond.setVisibility(View.INVISIBLE);
                holder.imageActionSecond.setImageResource(0);
                holder.textActionSecond.setText("");
                holder.linearActionThird.setVisibility(View.INVISIBLE);
                holder.imageActionThird.setImageResource(0);
                holder.textActionThird.setText("");
                // Name, picture, function note and branch role are filled for every valid row,
                // whatever the viewer's rights.
                CheckAllApp.strLenEmpTextView(holder.textUserName, modelUser.getUserName(), 150);
                CheckDataFile.setPicassoImageCircular(activity, holder.imageUserItemRecycler, 70, 70,
						CheckUserActivity.checkImageUser(activity, modelUser.getImageUser()));
                CheckAllApp.strCheckInfoStrTextView(holder.textUserFunction, activity.getString(R.string.function_note), modelUserBranch.getUserFunction(), 150);
                checkRoleBranch(activity, holder, modelUserBranch);
                // Phone, email and the three actions need either admin check to pass;
                // checkLinearButAction uses the same pair, so what a row shows and what its click
                // may do agree.
                if (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(activity, modelUserBranch)
                || CheckUserBusiness.checkResultUserAdminShowBranchManager(activity, modelUserBranch)
                ) {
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
                // The parsed user failed the id or role test, so the row is hidden just like an
                // invalid link.
                holder.linearButAction.setVisibility(View.GONE);
                holder.linearItemDataAndImageUser.setVisibility(View.GONE);
            }
        } else {
            holder.linearButAction.setVisibility(View.GONE);
            holder.linearItemDataAndImageUser.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the link checks of checkDataItemAll except the user result test, so it also holds
     * when called alone. "manager" and "supervisor" each get their own label and color; any other
     * accepted status leaves the label GONE and empty.
     */
    private void checkRoleBranch(Activity activity, MyViewHolder holder, ModelUserBranch modelUserBranch) {
        if (modelUserBranch != null
                && modelUserBranch.getUserBranchId() > 0
                && modelUserBranch.getBranchId() > 0
                && modelUserBranch.getBusinessId() > 0
                && modelUserBranch.getUserId() > 0
                && CheckUserBusiness.checkStatusUserAll(modelUserBranch.getStatusUser())
        ) {
            if (modelUserBranch.getStatusUser().equals("manager")) {
                holder.textUserRoleBranch.setVisibility(View.VISIBLE);
                holder.textUserRoleBranch.setText(activity.getString(R.string.branch_manager));
                // The color is set on every show because the holder may last have shown the other
                // role's color.
                CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleBranch, R.color.myColor52);
            } else if (modelUserBranch.getStatusUser().equals("supervisor")) {
                holder.textUserRoleBranch.setVisibility(View.VISIBLE);
                holder.textUserRoleBranch.setText(activity.getString(R.string.branch_supervisor));
                CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleBranch, R.color.myColor53);
            } else {
                holder.textUserRoleBranch.setVisibility(View.GONE);
                holder.textUserRoleBranch.setText("");
            }
        } else {
            holder.textUserRoleBranch.setVisibility(View.GONE);
            holder.textUserRoleBranch.setText("");
        }
    }

    /**
     * Runs at click time with the item then in the row, and passes the action on only while one of
     * the two admin checks holds; otherwise the click does nothing.
     */
    private void checkLinearButAction(Activity activity, String nameFun, ModelUserBranch modelUserBranch) {
        if (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(activity, modelUserBranch)
                ||  CheckUserBusiness.checkResultUserAdminShowBranchManager(activity, modelUserBranch)
        ) interShowUserBranchAll.onUserShowBranchRecycler(nameFun, modelUserBranch);
    }

}
