/*
 * Shows role proxy users in a RecyclerView, one row per ModelGeneral, with name, email, a circular
 * photo, role labels, branch and function. Rows do not act on their own; they report actions back
 * through InterfaceSearchProxy as ModelProProxy events. The events are reaching the last row of a
 * long list, and tapping update or delete. Update and delete controls appear only when CheckUser
 * reports roleProxyAdmin, and the check is repeated when a control is tapped.
 */
package net.telvivik.pharmadirectory.setting.company;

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
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

public class RecyclerAdapterALLShow extends RecyclerView.Adapter<RecyclerAdapterALLShow.MyViewHolder> {

    private final Activity activity;
    /**
     * Held by reference, not copied. The caller changes this same list and must notify the
     * adapter, so that getItemCount and the bound rows stay in step.
     */
    private final ArrayList<ModelGeneral> listRoleProxy;
    private final InterfaceSearchProxy interfaceSearchProxy;

    RecyclerAdapterALLShow(Activity activity, InterfaceSearchProxy interfaceSearchProxy, ArrayList<ModelGeneral> listRoleProxy) {
        this.activity = activity;
        this.interfaceSearchProxy=interfaceSearchProxy;
        this.listRoleProxy = listRoleProxy;
    }

    @NonNull
    @Override
    public RecyclerAdapterALLShow.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lisit_item_show_user_proxy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapterALLShow.MyViewHolder holder, final int position) {
        // Paging signal that fires only when the last row is bound and its index is above 8, which
        // means lists of 10 or more rows. With 20 rows, binding position 19 sends setEndList; with
        // 9 rows, the last index is 8 and nothing is sent. It can fire again each time the last
        // row is rebound.
        if (position > 8 && position == listRoleProxy.size() - 1) {
          interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setEndList"));
        }
        // Visibility is set on every bind because a recycled holder keeps the state of the row it
        // showed before.
        checkAdminThisRoleProxy(activity, holder);
        holder.textUserName.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_note), listRoleProxy.get(position).getModelStr().getName1(), 150));
        holder.textUserEmail.setText(CheckAllApp.strLenEmp(activity.getString(R.string.user_email_note), listRoleProxy.get(position).getModelStr().getName2(), 200));
        // CheckUserActivity.checkImageUser turns name3 into the image source, which is then loaded
        // at 100 by 100.
        CheckDataFile.setPicassoImageCircular(activity, holder.img, 100, 100, CheckUserActivity.checkImageUser(activity, listRoleProxy.get(position).getModelStr().getName3()));
        checkRoleProxy(holder, listRoleProxy.get(position).getModelStr().getName4());
        holder.textBranch.setText(CheckAllApp.strLenEmp(activity.getString(R.string.this_branch_note), listRoleProxy.get(position).getModelStr().getName5(), 150));
        holder.textFunction.setText(CheckAllApp.strLenEmp(activity.getString(R.string.function_user_not), listRoleProxy.get(position).getModelStr().getName6(), 150));
        // position is captured when the row is bound, so the listener reads whatever list entry is
        // at that index at click time.
        holder.linearLayoutUpdate.setOnClickListener(v -> {
            if (new CheckUser(activity).roleProxyAdmin()) {
                // Rechecks the admin role at click time. The event carries name1, role (name4),
                // branch (name5), function (name6), id1 and id2.
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy(ConfigProxy.updateOkRoleProxyByProxyAdmin,
                        listRoleProxy.get(position).getModelStr().getName1(), listRoleProxy.get(position).getModelStr().getName4(),
                        listRoleProxy.get(position).getModelStr().getName5(), listRoleProxy.get(position).getModelStr().getName6(),
                        listRoleProxy.get(position).getModelInt().getId1(), listRoleProxy.get(position).getModelInt().getId2()));
            }
        });
        holder.linearLayoutDelete.setOnClickListener(v -> {
            if (new CheckUser(activity).roleProxyAdmin()) {
                // An admin cannot delete their own entry. The row's id1 is compared with the
                // signed-in user's id, and on a match a long toast is shown instead of sending the
                // event.
                if (listRoleProxy.get(position).getModelInt().getId1() != new CheckUser(activity).userId()) {
                    interfaceSearchProxy.onUserProxySearch(new ModelProProxy(ConfigProxy.deleteOkRoleProxyByProxyAdmin,
                            listRoleProxy.get(position).getModelStr().getName1(), listRoleProxy.get(position).getModelStr().getName4(),
                            listRoleProxy.get(position).getModelStr().getName5(), listRoleProxy.get(position).getModelStr().getName6(),
                            listRoleProxy.get(position).getModelInt().getId1(), listRoleProxy.get(position).getModelInt().getId2()));
                } else {
                    CheckAllApp.setMesToastLong(activity, activity.getString(R.string.your_delete_role_proxy));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listRoleProxy.size();
    }

    private void checkAdminThisRoleProxy(Activity activity, MyViewHolder holder) {
        if (new CheckUser(activity).roleProxyAdmin()) {
            holder.linearLayoutUpdateOrDelete.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayoutUpdateOrDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one label or none: proxyOver shows the over label, proxyAdmin the admin label, and any
     * other value hides both. Both labels are set on every call so a recycled row never keeps the
     * previous row's label.
     */
    private void checkRoleProxy(MyViewHolder holder, String name4) {
        // The switch runs only when CheckAllApp.checkBooStr accepts name4; otherwise both labels
        // are hidden.
        if (CheckAllApp.checkBooStr(name4)) {
            switch (name4) {
                case "proxyOver":
                    holder.textUserRoleAdmin.setVisibility(View.GONE);
                    holder.textUserRoleOver.setVisibility(View.VISIBLE);
                    break;
                case "proxyAdmin":
                    holder.textUserRoleAdmin.setVisibility(View.VISIBLE);
                    holder.textUserRoleOver.setVisibility(View.GONE);
                    break;
                default:
                    holder.textUserRoleAdmin.setVisibility(View.GONE);
                    holder.textUserRoleOver.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.textUserRoleAdmin.setVisibility(View.GONE);
            holder.textUserRoleOver.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up each child view once when the row is created, so binding only sets text, images,
     * visibility and listeners.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textUserName;
        private final TextView textUserEmail;
        private final ImageView img;
        private final TextView textUserRoleAdmin;
        private final TextView textUserRoleOver;
        private final TextView textBranch;
        private final TextView textFunction;
        private final LinearLayout linearLayoutUpdateOrDelete;
        private final LinearLayout linearLayoutUpdate;
        private final LinearLayout linearLayoutDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            textUserName = itemView.findViewById(R.id.textUserNameShowId);
            textUserEmail = itemView.findViewById(R.id.textEmailShowUserId);
            textUserRoleAdmin = itemView.findViewById(R.id.textShowUserAdminRoleProxyId);
            textUserRoleOver = itemView.findViewById(R.id.textShowUserOverRoleProxyId);
            img = itemView.findViewById(R.id.imgShowUserId);
            textBranch=itemView.findViewById(R.id.textShowBieUserId);
            textFunction=itemView.findViewById(R.id.textShowFunUserId);
            linearLayoutUpdateOrDelete=itemView.findViewById(R.id.linearUpdateDeleteUserProxyByAdminProxyOnlyId);
            linearLayoutUpdate=itemView.findViewById(R.id.linearUpdateUserProxyByAdminProxyOnlyId);
            linearLayoutDelete=itemView.findViewById(R.id.linearDeleteUserProxyByAdminProxyOnlyId);
        }
    }

}
