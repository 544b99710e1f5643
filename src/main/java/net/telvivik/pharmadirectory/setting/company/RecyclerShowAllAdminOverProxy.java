/*
 * A RecyclerView adapter that lists users holding an admin or over proxy role. Each row passes a
 * set of consistency checks before it is drawn, and a row that fails is collapsed rather than
 * removed. Through InterFaceProxyUser it reports "setEndList" when the last row of a list longer
 * than two is bound. It reports "setShowProfileUserProxyByUserId" with the row's user id when the
 * picture is tapped.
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
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelProxyUser;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;

public class RecyclerShowAllAdminOverProxy extends RecyclerView.Adapter<RecyclerShowAllAdminOverProxy.MyViewHolder> {

    private final Activity activity;
    private final InterFaceProxyUser interFaceProxyUser;
    private final ArrayList<ModelProxyUser> listProxyUser;

    RecyclerShowAllAdminOverProxy(Activity activity, InterFaceProxyUser interFaceProxyUser,
                                  ArrayList<ModelProxyUser> listProxyUser) {
        this.activity = activity;
        this.interFaceProxyUser = interFaceProxyUser;
        this.listProxyUser = listProxyUser;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_item_show_admin_over_proxy, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Lists of one or two items never send "setEndList". With 3 items, binding position 2
        // sends it.
        if (listProxyUser.size() > 2) {
            if (position > 0 && (position == (listProxyUser.size() - 1))) {
                interFaceProxyUser.onDataInterFaceProxyUser("setEndList", 0);
            }
        }

        // Set_Items
        checkDataUserProxyItem(activity, holder, listProxyUser.get(position));

        // show the user's profile when the image is clicked
        holder.imageUserProxy.setOnClickListener(v ->
                interFaceProxyUser.onDataInterFaceProxyUser("setShowProfileUserProxyByUserId",
                        listProxyUser.get(position).getUserId()));
    }

    @Override
    public int getItemCount() {
        return listProxyUser.size();
    }

    // checkDataUserProxyItem
    private void checkDataUserProxyItem(Activity activity, MyViewHolder holder, ModelProxyUser modelProxyUser) {
        // A row is hidden when any of these holds: the activity check fails, the model is null,
        // userId or proxyId is not positive, proxyId is 10, proxyUserId differs from proxyId, or
        // the proxy role is neither CheckData's admin nor its over value. For example, proxyId 4,
        // proxyUserId 4 and the admin role is shown. Hidden rows still count in getItemCount.
        if (!CheckAllApp.checkActivity(activity) || modelProxyUser == null ||
                modelProxyUser.getUserId() <= 0 || modelProxyUser.getProxyId() <= 0
                || modelProxyUser.getProxyId() == 10
                || modelProxyUser.getProxyUserId() != modelProxyUser.getProxyId()
                || !CheckAllApp.checkBooStr(modelProxyUser.getRoleProxy())
                || !(modelProxyUser.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                modelProxyUser.getRoleProxy().equals(CheckData.getProxyOver()))) {

            // Only the container is collapsed, and the child views keep whatever a previous bind
            // set.
            holder.linearItemAllUserAdminOverProxy.setVisibility(View.GONE);

        } else {
            // VISIBLE must be set again because a recycled holder may have been collapsed by an
            // earlier invalid row.
            holder.linearItemAllUserAdminOverProxy.setVisibility(View.VISIBLE);

            // SEND_IMAGE
            CheckDataFile.setPicassoImageCircular(activity, holder.imageUserProxy, 70, 70,
                    CheckUserActivity.checkImageUser(activity, modelProxyUser.getImgUser()));

            // SEND_NAME
            holder.textUserName.setText(CheckAllApp.strLenEmp(modelProxyUser.getNameUser(), 150));

            // SET_ROLE_PROXY  SET_ROLE_PROXY_COLOR = checkTextFromHtmlColorGone
            CheckHtmlColor.checkTextFromHtmlColorGone(holder.textUserRoleProxyAdminOver,
                    CheckProfileUser.setRoleProxyColor(activity, modelProxyUser.getRoleProxy(),
                            modelProxyUser.getProxyId()));

            // Function CompanyName, BranchName
            CheckAllApp.checkStrText(holder.textFunctionCompanyNameBranch,
                    CheckProfileUser.setRoleProxyInfoListItem(activity, modelProxyUser));
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textUserName;
        private final ImageView imageUserProxy;
        private final LinearLayout linearItemAllUserAdminOverProxy;
        private final TextView textUserRoleProxyAdminOver;
        private final TextView textFunctionCompanyNameBranch;

        MyViewHolder(View view) {
            super(view);
            linearItemAllUserAdminOverProxy = view.findViewById(R.id.linearItemAllUserAdminOverProxyId);
            textUserName = view.findViewById(R.id.textNameUserAdminOverProxyId);
            imageUserProxy = view.findViewById(R.id.imgAdminOverProxyId);
            textUserRoleProxyAdminOver = view.findViewById(R.id.textUserRoleProxyAdminOverProxyId);
            textFunctionCompanyNameBranch = view.findViewById(R.id.textFunctionCompanyNameBranchAdminOverProxyId);
        }
    }
}
