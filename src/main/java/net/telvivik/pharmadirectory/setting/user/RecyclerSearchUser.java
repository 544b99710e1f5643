/*
 * Binds user search results into rows, each with a shortened name, a round profile picture and one
 * role label, and reports row taps and the end of the list to the hosting activity. The activity
 * passed to the constructor is also the callback: it is cast to InterSearchUser when a holder is
 * created, so it must implement that interface. Binding relies on that cast having already run,
 * which RecyclerView's create-before-bind order ensures. checkRoleProxyUser chooses the role label
 * and falls back to checkRoleUser for users with "NotRoleProxy".
 */
package net.telvivik.pharmadirectory.setting.user;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelUser;

public class RecyclerSearchUser extends RecyclerView.Adapter<RecyclerSearchUser.MyViewHolder> {
    private final ArrayList<ModelUser> arraylist;
    private final Activity activity;
    /**
     * Not final because it is assigned in onCreateViewHolder rather than in the constructor.
     */
    private InterSearchUser interSearchUser;

    RecyclerSearchUser(Activity activity, ArrayList<ModelUser> arraylist) {
        this.activity = activity;
        this.arraylist = arraylist;
    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_activity_show_profile_user_search, parent, false);
        // Repeated on every holder creation; the cast throws ClassCastException if the activity
        // does not implement InterSearchUser.
        interSearchUser = (InterSearchUser) activity;
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder viewHolder, final int position) {
        // The position must be above zero, so a one-item list never reports its end; otherwise
        // binding the last row sends "endList" with id 0.
        if (position > 0) {
            if (position == arraylist.size() - 1) {
                interSearchUser.onSetUser("endList", 0);
            }
        }
        // Names of 50 characters or more are cut to their first 50 plus " ...": a 60-character
        // name becomes 54 characters. A name of exactly 50 characters also gets the suffix,
        // because the test is strictly less than 50.
        if (arraylist.get(position).getUserName().length() < 50) {
            viewHolder.textUserName.setText(arraylist.get(position).getUserName());
        } else {
            String strImageUserName = arraylist.get(position).getUserName().substring(0, 50) + " ...";
            viewHolder.textUserName.setText(strImageUserName);
        }

        CheckDataFile.setPicassoImageCircular(activity, viewHolder.img, 70, 70
                , CheckUserActivity.checkImageUser(activity, arraylist.get(position).getImageUser()));

        checkRoleProxyUser(viewHolder, arraylist.get(position).getRoleProxy(), arraylist.get(position).getRole());

        // The tap sends "getUserNow" with the user id read from the list at tap time.
        viewHolder.itemView.setOnClickListener(view -> interSearchUser.onSetUser("getUserNow", arraylist.get(position).getUserId()));
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Each matched case sets all three labels, showing one and clearing and hiding the others,
     * because recycled holders keep the previous row's state. A roleProxy value that matches no
     * case leaves the labels unchanged, and a null one throws, as any String switch does.
     */
    private void checkRoleProxyUser(@NotNull MyViewHolder holder, @NotNull String strRoleProxy, String strRole) {
        switch (strRoleProxy) {
            case "proxyAdmin":
                holder.textUserRoleProxyAdmin.setText(activity.getString(R.string.admin_prod));
                holder.textUserRoleProxyAdmin.setVisibility(View.VISIBLE);

                holder.textUserRoleProxyOver.setText("");
                holder.textUserRoleProxyOver.setVisibility(View.GONE);

                holder.textUserRoleNonProxy.setText("");
                holder.textUserRoleNonProxy.setVisibility(View.GONE);
                break;
            case "proxyOver":
                holder.textUserRoleProxyAdmin.setText("");
                holder.textUserRoleProxyAdmin.setVisibility(View.GONE);

                holder.textUserRoleProxyOver.setText(activity.getString(R.string.over_prod));
                holder.textUserRoleProxyOver.setVisibility(View.VISIBLE);

                holder.textUserRoleNonProxy.setText("");
                holder.textUserRoleNonProxy.setVisibility(View.GONE);
                break;
            case "NotRoleProxy":
                checkRoleUser(holder, strRole);
                break;
        }
    }

    /**
     * Any role other than "userNotEnabled" or "userChilled" gets the plain user label.
     */
    private void checkRoleUser(@NotNull MyViewHolder holder, @NotNull String strRole) {
        if (strRole.equals("userNotEnabled") || strRole.equals("userChilled")) {
            holder.textUserRoleProxyAdmin.setText("");
            holder.textUserRoleProxyAdmin.setVisibility(View.GONE);

            holder.textUserRoleProxyOver.setText("");
            holder.textUserRoleProxyOver.setVisibility(View.GONE);

            holder.textUserRoleNonProxy.setText(activity.getString(R.string.user_not_role));
            holder.textUserRoleNonProxy.setVisibility(View.VISIBLE);
        } else {
            holder.textUserRoleProxyAdmin.setText("");
            holder.textUserRoleProxyAdmin.setVisibility(View.GONE);

            holder.textUserRoleProxyOver.setText("");
            holder.textUserRoleProxyOver.setVisibility(View.GONE);

            holder.textUserRoleNonProxy.setText(activity.getString(R.string.user));
            holder.textUserRoleNonProxy.setVisibility(View.VISIBLE);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textUserName, textUserRoleProxyAdmin, textUserRoleProxyOver, textUserRoleNonProxy;
        private final ImageView img;

        MyViewHolder(View itemView) {
            super(itemView);
            textUserName = itemView.findViewById(R.id.textNameUserProfileId);
            img = itemView.findViewById(R.id.img_user_profielId);
            textUserRoleProxyAdmin = itemView.findViewById(R.id.textNameUserProxyAdminId);
            textUserRoleProxyOver = itemView.findViewById(R.id.textNameUseProxyOverId);
            textUserRoleNonProxy = itemView.findViewById(R.id.textNameUserNoRoleProxyId);
        }
    }
}
