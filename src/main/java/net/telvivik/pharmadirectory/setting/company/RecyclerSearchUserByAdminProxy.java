/*
 * A RecyclerView adapter for user search results. Each row shows a name, an email, a circular
 * picture, a role label and a proxy-role label, and may show a button that offers a new proxy role
 * to that user. The adapter talks back through InterfaceSearchProxy in two ways. It sends an
 * "endList" event when the last row of a list of two or more is bound. It sends a
 * "sendNewOkRoleProxyByProxyAdmin" request carrying the row's data when the button is tapped. The
 * list is held by reference and read live by getItemCount, so the caller must notify the adapter
 * after changing it.
 */
package net.telvivik.pharmadirectory.setting.company;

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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

public class RecyclerSearchUserByAdminProxy extends RecyclerView.Adapter<RecyclerSearchUserByAdminProxy.MyViewHolder> {

    private final Activity activity;
    private final InterfaceSearchProxy interfaceSearchProxy;
    /**
     * Per row, getName1..getName5 hold name, email, image, role and proxy role. getId1 and getId2
     * hold the branch and function proxy ids.
     */
    private final ArrayList<ModelGeneral> listSandRoleProxy;

    RecyclerSearchUserByAdminProxy(Activity activity, InterfaceSearchProxy interfaceSearchProxy, ArrayList<ModelGeneral> listSandRoleProxy) {
        this.activity = activity;
        this.interfaceSearchProxy = interfaceSearchProxy;
        this.listSandRoleProxy = listSandRoleProxy;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_search_user_by_admin_proxy, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The position > 0 test keeps a one-item list from firing. With 10 items, binding position
        // 9 sends "endList". It fires again each time that row is rebound, for example after
        // scrolling away and back.
        if (position > 0 && (position == (listSandRoleProxy.size() - 1))) {
            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("endList"));
        }

        // send_names
        holder.textUserName.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_note), listSandRoleProxy.get(position).getModelStr().getName1(), 150));

        // send_email
        holder.textUserEmail.setText(CheckAllApp.strLenEmp(activity.getString(R.string.user_email_note), listSandRoleProxy.get(position).getModelStr().getName2(), 200));

        // send_image
        CheckDataFile.setPicassoImageCircular(activity, holder.img, 100, 100,
                CheckUserActivity.checkImageUser(activity, listSandRoleProxy.get(position).getModelStr().getName3()));

        // role
        checkRole(activity, holder, listSandRoleProxy.get(position).getModelStr().getName4());
        // role proxy
        checkRoleProxy(activity, holder, listSandRoleProxy.get(position).getModelStr().getName5());
        // role user
        checkLinearRoleUserProxy(holder, listSandRoleProxy.get(position).getModelInt().getId1(),
                listSandRoleProxy.get(position).getModelInt().getId2(),
                listSandRoleProxy.get(position).getModelStr().getName4(),
                listSandRoleProxy.get(position).getModelStr().getName5());

        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // row's data. The admin permission is checked when the button is tapped, not when the row
        // is bound.
        holder.linearButItemSendNewRole.setOnClickListener(v -> {
            if (new CheckUser(activity).roleProxyAdmin()) {
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("sendNewOkRoleProxyByProxyAdmin",
                        listSandRoleProxy.get(position).getModelStr().getName1(),
                        listSandRoleProxy.get(position).getModelStr().getName4(),
                        listSandRoleProxy.get(position).getModelStr().getName5(),
                        listSandRoleProxy.get(position).getModelInt().getId1(),
                        listSandRoleProxy.get(position).getModelInt().getId2()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSandRoleProxy.size();
    }

    // checkLinearRoleUserProxy
    private void checkLinearRoleUserProxy(MyViewHolder holder, int branchProxyId, int functionProxyId,
                                          String role, String roleProxy) {
        // Visibility is set on both the view and the button in every branch because holders are
        // recycled. Without that, a button shown for an earlier row would stay visible. The button
        // appears only when role and proxy role both pass checkBooStr, the branch id is positive,
        // the function id is 0, the role is neither userNotEnabled nor userChilled, and the proxy
        // role is neither proxyAdmin nor proxyOver.
        if (!CheckAllApp.checkBooStr(role) || !CheckAllApp.checkBooStr(roleProxy)) {
            holder.viewButItemSendNewRole.setVisibility(View.GONE);
            holder.linearButItemSendNewRole.setVisibility(View.GONE);
        } else {
            // With branch 5, function 0, role "userEnabled" and proxy role "NotRoleProxy", the
            // button shows. The same row with function 3 hides it.
            if (branchProxyId > 0 && functionProxyId == 0) {
                if (!role.equals("userNotEnabled") && !role.equals("userChilled")) {
                    if (!roleProxy.equals("proxyAdmin") && !roleProxy.equals("proxyOver")) {
                        holder.viewButItemSendNewRole.setVisibility(View.VISIBLE);
                        holder.linearButItemSendNewRole.setVisibility(View.VISIBLE);
                    } else {
                        holder.viewButItemSendNewRole.setVisibility(View.GONE);
                        holder.linearButItemSendNewRole.setVisibility(View.GONE);
                    }
                } else {
                    holder.viewButItemSendNewRole.setVisibility(View.GONE);
                    holder.linearButItemSendNewRole.setVisibility(View.GONE);
                }
            } else {
                holder.viewButItemSendNewRole.setVisibility(View.GONE);
                holder.linearButItemSendNewRole.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each known role string is turned into the shared prefix plus a translated role name. A
     * failed checkBooStr or an unknown role shows only the prefix. For example, "userChilled"
     * shows the prefix plus the attended string.
     */
    private void checkRole(Activity activity, MyViewHolder holder, String role) {

        if (!CheckAllApp.checkBooStr(role)) {
            holder.textUserRole.setText(activity.getString(R.string.sand_user_role));
        } else {
            switch (role) {
                case "adminTop":
                    holder.textUserRole.setText(CheckAllApp.strLenEmp(activity.getString(R.string.sand_user_role),
                            activity.getString(R.string.admin_general)));
                    break;
                case "userOver":
                    holder.textUserRole.setText(CheckAllApp.strLenEmp(activity.getString(R.string.sand_user_role),
                            activity.getString(R.string.over_general)));
                    break;
                case "userEnabled":
                    holder.textUserRole.setText(CheckAllApp.strLenEmp(activity.getString(R.string.sand_user_role),
                            activity.getString(R.string.user)));
                    break;
                case "userNotEnabled":
                    holder.textUserRole.setText(CheckAllApp.strLenEmp(activity.getString(R.string.sand_user_role),
                            activity.getString(R.string.inactive)));
                    break;
                case "userChilled":
                    holder.textUserRole.setText(CheckAllApp.strLenEmp(activity.getString(R.string.sand_user_role),
                            activity.getString(R.string.attended)));
                    break;
                default:
                    holder.textUserRole.setText(activity.getString(R.string.sand_user_role));
                    break;
            }
        }
    }

    /**
     * This works like checkRole but for the proxy role: proxyAdmin, proxyOver and NotRoleProxy get
     * a suffix, and anything else shows only the prefix.
     */
    private void checkRoleProxy(Activity activity, MyViewHolder holder, String roleProxy) {

        if (!CheckAllApp.checkBooStr(roleProxy)) {
            holder.textUserRoleProxy.setText(activity.getString(R.string.role_pr));
        } else {
            switch (roleProxy) {
                case "proxyAdmin":
                    holder.textUserRoleProxy.setText(CheckAllApp.strLenEmp(activity.getString(R.string.role_pr),
                            activity.getString(R.string.admin_prod)));
                    break;
                case "proxyOver":
                    holder.textUserRoleProxy.setText(CheckAllApp.strLenEmp(activity.getString(R.string.role_pr),
                            activity.getString(R.string.over_prod)));
                    break;
                case "NotRoleProxy":
                    holder.textUserRoleProxy.setText(CheckAllApp.strLenEmp(activity.getString(R.string.role_pr),
                            activity.getString(R.string.non_role)));
                    break;
                default:
                    holder.textUserRoleProxy.setText(activity.getString(R.string.role_pr));
                    break;
            }
        }
    }

    /**
     * The row's views are looked up once per inflated layout. Binds then reuse these references
     * instead of calling findViewById each time.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textUserName;
        private final TextView textUserEmail;
        private final ImageView img;
        private final TextView textUserRole;
        private final TextView textUserRoleProxy;
        private final View viewButItemSendNewRole;
        private final LinearLayout linearButItemSendNewRole;

        MyViewHolder(View view) {
            super(view);
            textUserName = view.findViewById(R.id.textUserNameSearchByAdminProId);
            textUserEmail = view.findViewById(R.id.textEmailUserSearchByAdminProId);
            textUserRole = view.findViewById(R.id.textUserRoleSearchByAdminProId);
            textUserRoleProxy = view.findViewById(R.id.textUserRoleProxySearchByAdminProId);
            img = view.findViewById(R.id.imgUserSearchByAdminProId);
            viewButItemSendNewRole = view.findViewById(R.id.viewButItemSendNewRoleSearchByAdminProId);
            linearButItemSendNewRole = view.findViewById(R.id.linearButItemSendNewRoleSearchByAdminProId);
        }
    }
}
