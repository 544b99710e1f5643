/*
 * RecyclerView adapter that lists the branch addresses of a proxy, one row per ModelBranchProxy,
 * with phone, email, website, map, report and admin buttons. onBindViewHolder fills a row through
 * checkDataItemAddressProxy and attaches click listeners. Most listeners forward an action name
 * plus the row's model to the FaceAddressProxy callback, which does the actual work. Admin
 * controls are shown only when isRole is true and CheckUser grants rights for the row's proxy id.
 * Their click handlers repeat that check before forwarding anything, so hiding the panel is not
 * the only guard.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.SetFontChanger;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

public class RecyclerProxyBranch extends RecyclerView.Adapter<RecyclerProxyBranch.MyViewHolder> {
    private final Activity activity;
    /**
     * When false, the admin panel is always hidden and every admin click is ignored, whatever
     * CheckUser would say.
     */
    private final boolean isRole;
    /**
     * Receives every user action as a string name (for example "setItemShowMaps") plus the
     * affected model, or null for "setEndList".
     */
    private final FaceAddressProxy faceAddressProxy;
    /**
     * Backs getItemCount and every row; the adapter reads it on each bind and again on each click.
     */
    private final ArrayList<ModelBranchProxy> proxyList;

    RecyclerProxyBranch(Activity activity, boolean isRole, FaceAddressProxy faceAddressProxy, ArrayList<ModelBranchProxy> proxyList) {
        this.activity = activity;
        this.faceAddressProxy = faceAddressProxy;
        this.isRole = isRole;
        this.proxyList = proxyList;
    }

    /**
     * Looks up each view of recycler_proxy_branch once per inflated row, so rebinding a recycled
     * holder reuses these references instead of searching again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearReport,
                linearReadMoreBranchProxy,
                linearPhone,
                linearEmail,
                linearWebSite,
                linearMaps,
                linearItemAddUpdateByAdmin,
                linearAddNewPhoneByAdmin,
                linearAddNewEmailByAdmin,
                linearUpdateByAdmin,
                linearDeleteByAdmin;
        private final TextView textBranchOfficeType,
                textProvinceName,
                textCityName,
                textStreetName,
                textAdditionalBranchAddress,
                textPhone,
                textEmail,
                textWebSite,
                textMaps;
        private final ImageView imagePhone,
                imageEmail,
                imageWebSite,
                imageMaps;

        MyViewHolder(View view) {
            super(view);
            linearReport = view.findViewById(R.id.linearReportItemShowBranchProxyId);
            textBranchOfficeType = view.findViewById(R.id.textBranchOfficeTypeBranchProxyId);
            textProvinceName = view.findViewById(R.id.textProvinceNameBranchProxyId);
            textCityName = view.findViewById(R.id.textCityNameBranchProxyId);
            textStreetName = view.findViewById(R.id.textStreetNameBranchProxyId);
            textAdditionalBranchAddress = view.findViewById(R.id.textAdditionalBranchAddressBranchProxyId);
            linearReadMoreBranchProxy = view.findViewById(R.id.linearReadMoreBranchProxyId);
            linearPhone = view.findViewById(R.id.linearPhoneButActionBranchId);
            imagePhone = view.findViewById(R.id.imagePhoneButActionBranchId);
            textPhone = view.findViewById(R.id.textPhoneButActionBranchId);
            linearEmail = view.findViewById(R.id.linearEmailButActionBranchId);
            imageEmail = view.findViewById(R.id.imageEmailButActionBranchId);
            textEmail = view.findViewById(R.id.textEmailButActionBranchId);
            linearWebSite = view.findViewById(R.id.linearWebSiteButActionBranchId);
            imageWebSite = view.findViewById(R.id.imageWebSiteButActionBranchId);
            textWebSite = view.findViewById(R.id.textWebSiteButActionBranchId);
            linearMaps = view.findViewById(R.id.linearMapsButActionBranchId);
            imageMaps = view.findViewById(R.id.imageMapsButActionBranchId);
            textMaps = view.findViewById(R.id.textMapsButActionBranchId);
            linearItemAddUpdateByAdmin = view.findViewById(R.id.linearItemAddUpdateBranchProxyByAdminId);
            linearAddNewPhoneByAdmin = view.findViewById(R.id.linearAddNewPhoneBranchProxyByAdminId);
            linearAddNewEmailByAdmin = view.findViewById(R.id.linearAddNewEmailBranchProxyByAdminId);
            linearUpdateByAdmin = view.findViewById(R.id.linearUpdateBranchProxyByAdminId);
            linearDeleteByAdmin = view.findViewById(R.id.linearDeleteBranchProxyByAdminId);
            // The font is applied here, once per holder, rather than on every bind.
            SetFontChanger.setChangeFont(activity, textBranchOfficeType);
            SetFontChanger.setChangeFont(activity, textProvinceName);
            SetFontChanger.setChangeFont(activity, textCityName);
            SetFontChanger.setChangeFont(activity, textStreetName);
            SetFontChanger.setChangeFont(activity, textAdditionalBranchAddress);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_proxy_branch, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int pos) {
        // Needs at least two items and the last index. With size 5, binding pos 4 sends
        // "setEndList" with a null model. A one-item list never sends it, and scrolling back to
        // the last row sends it again.
        if (proxyList.size() > 1 && (pos > 0) && (pos == (proxyList.size() - 1)))
            faceAddressProxy.onAddressProxy("setEndList", null);

        // isLimitLength true binds the short form: long address fields are limited and the
        // read-more link may appear.
        checkDataItemAddressProxy(activity, isRole, true, holder, proxyList.get(pos));

        // Each listener captures pos from this bind but calls proxyList.get(pos) only when
        // clicked, so it uses whatever item sits at that index at click time.
        holder.linearPhone.setOnClickListener(view -> faceAddressProxy.onAddressProxy("setItemShowRowProxyPhone", proxyList.get(pos)));

        holder.linearEmail.setOnClickListener(view -> faceAddressProxy.onAddressProxy("setItemShowRowProxyEmail", proxyList.get(pos)));

        holder.linearWebSite.setOnClickListener(view -> faceAddressProxy.onAddressProxy("setItemShowWebSite", proxyList.get(pos)));

        holder.linearMaps.setOnClickListener(view -> faceAddressProxy.onAddressProxy("setItemShowMaps", proxyList.get(pos)));

        // Read-more rebinds this same holder with isLimitLength false. That shows the full texts
        // and hides the read-more link, which is only made visible in the limited mode.
        holder.linearReadMoreBranchProxy.setOnClickListener(view -> checkDataItemAddressProxy(activity, isRole, false, holder, proxyList.get(pos)));

        // Add-phone, add-email and delete pass a new model holding only the proxy id and branch
        // id, while update passes the full row model.
        holder.linearAddNewPhoneByAdmin.setOnClickListener(view -> checkRoleUpdateDataOnClickProxyBranch(activity, isRole, "setItemAddNewPhone", new ModelBranchProxy(proxyList.get(pos).getProxyId(), proxyList.get(pos).getBranchId())));

        holder.linearAddNewEmailByAdmin.setOnClickListener(view -> checkRoleUpdateDataOnClickProxyBranch(activity, isRole, "setItemAddNewEmail", new ModelBranchProxy(proxyList.get(pos).getProxyId(), proxyList.get(pos).getBranchId())));

        holder.linearUpdateByAdmin.setOnClickListener(view -> checkRoleUpdateDataOnClickProxyBranch(activity, isRole, "setItemUpdateData", proxyList.get(pos)));

        holder.linearDeleteByAdmin.setOnClickListener(view -> checkRoleUpdateDataOnClickProxyBranch(activity, isRole, "setItemDeleteData", new ModelBranchProxy(proxyList.get(pos).getProxyId(), proxyList.get(pos).getBranchId())));

        // A new popup is built on every tap; the chosen menu item id is passed on together with
        // the row's model.
        holder.linearReport.setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(activity, view);
            menu.getMenuInflater().inflate(R.menu.menu_report_proposal, menu.getMenu());
            menu.show();
            menu.setOnMenuItemClickListener(item -> {
                setDataReportProposalMenu(activity, item.getItemId(), proxyList.get(pos));
                return true;
            });
        });
    }

    @Override
    public int getItemCount() {
        return proxyList.size();
    }

    /**
     * Hides the admin panel and resets the button icons first, so a recycled holder never keeps
     * another row's state. With a null proxy nothing else is touched, and texts from the previous
     * binding stay as they were.
     */
    private void checkDataItemAddressProxy(Activity activity, boolean isRole, boolean isLimitLength, MyViewHolder holder, ModelBranchProxy proxy) {
        holder.linearItemAddUpdateByAdmin.setVisibility(View.GONE);
        setViewPhoneEmailWebSiteMaps(activity, holder);
        if (proxy != null) {
            // Read-more shows only in limited mode and when checkStrLenDataMor(…, 100) is true for
            // at least one of the four address fields.
            if (isLimitLength && (CheckAllApp.checkStrLenDataMor(proxy.getBranchProvinceName(), 100) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getBranchCityName(), 100) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getBranchStreetName(), 100) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getAdditionalBranchAddress(), 100))) {
                holder.linearReadMoreBranchProxy.setVisibility(View.VISIBLE);
            } else
                holder.linearReadMoreBranchProxy.setVisibility(View.GONE);

            // Only the exact, case-sensitive value "headOffice" gets the head-office label in
            // myColor7. Any other value accepted by checkBooStr is labelled as a branch in black;
            // otherwise the label is hidden.
            if (CheckAllApp.checkBooStr(proxy.getBranchType())) {
                holder.textBranchOfficeType.setVisibility(View.VISIBLE);

                if (proxy.getBranchType().equals("headOffice")) {
                    holder.textBranchOfficeType.setText(activity.getString(R.string.head_office_note));
                    CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.myColor7);
                } else {
                    holder.textBranchOfficeType.setText(activity.getString(R.string.branch_note));
                    CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.black);
                }
            } else
                holder.textBranchOfficeType.setVisibility(View.GONE);

            // All four address texts use the same limit of 100 and the same isLimitLength flag as
            // the read-more test above, so the link and the shortened text agree.
            CheckAllApp.checkLenEmpTextStrIsMorDetails(isLimitLength, holder.textProvinceName, proxy.getBranchProvinceName(), 100);

            CheckAllApp.checkLenEmpTextStrIsMorDetails(isLimitLength, holder.textCityName, proxy.getBranchCityName(), 100);

            CheckAllApp.checkLenEmpTextStrIsMorDetails(isLimitLength, holder.textStreetName, proxy.getBranchStreetName(), 100);

            CheckAllApp.checkLenEmpTextStrIsMorDetails(isLimitLength, holder.textAdditionalBranchAddress, proxy.getAdditionalBranchAddress(), 100);

            // A positive row count shows the button. INVISIBLE, unlike GONE, keeps the button's
            // space in the layout.
            if (proxy.getRowPhoneBranch() > 0)
                holder.linearPhone.setVisibility(View.VISIBLE);
            else
                holder.linearPhone.setVisibility(View.INVISIBLE);

            if (proxy.getRowEmailBranch() > 0)
                holder.linearEmail.setVisibility(View.VISIBLE);
            else
                holder.linearEmail.setVisibility(View.INVISIBLE);

            // The website button depends on CheckAllApp.checkWebSiteUrl accepting the stored
            // address, not merely on it being non-empty.
            if (CheckAllApp.checkWebSiteUrl(proxy.getBranchWebSite()))
                holder.linearWebSite.setVisibility(View.VISIBLE);
            else
                holder.linearWebSite.setVisibility(View.INVISIBLE);

            // The map button appears only when CheckMaps.checkDoubleStrMaps accepts the latitude
            // and longitude strings as a pair.
            if (CheckMaps.checkDoubleStrMaps(proxy.getBranchLatitude(), proxy.getBranchLongitude()))
                holder.linearMaps.setVisibility(View.VISIBLE);
            else
                holder.linearMaps.setVisibility(View.INVISIBLE);

            // Runs last, so the admin panel hidden at the top of this method is re-shown only when
            // the role check passes.
            checkRoleUserProxy(activity, isRole, holder, proxy.getProxyId());
        }
    }

    /**
     * Restores the default icons and black text colours; nothing is changed when activity is null.
     */
    private void setViewPhoneEmailWebSiteMaps(Activity activity, MyViewHolder holder) {
        if (activity != null) {
            holder.imagePhone.setImageResource(R.drawable.ic_call_green);
            CheckLayoutParams.setTextDataColor(activity, holder.textPhone, R.color.black);
            holder.imageEmail.setImageResource(R.drawable.ic_email_yellow);
            CheckLayoutParams.setTextDataColor(activity, holder.textEmail, R.color.black);
            holder.imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
            CheckLayoutParams.setTextDataColor(activity, holder.textWebSite, R.color.black);
            holder.imageMaps.setImageResource(R.drawable.ic_maps_place_red);
            CheckLayoutParams.setTextDataColor(activity, holder.textMaps, R.color.black);
        }
    }

    /**
     * The role is checked per row against that row's proxy id, so in one list a user may see admin
     * controls on some rows and not on others.
     */
    private void checkRoleUserProxy(Activity activity, boolean isRole, MyViewHolder holder, int proxyId) {
        if (isRole) {
            if (new CheckUser(activity).roleUserOrProxyAdminOver(proxyId))
                holder.linearItemAddUpdateByAdmin.setVisibility(View.VISIBLE);
            else {
                holder.linearItemAddUpdateByAdmin.setVisibility(View.GONE);
            }
        } else
            holder.linearItemAddUpdateByAdmin.setVisibility(View.GONE);
    }

    /**
     * Silently does nothing when isRole is false, the model is null, or CheckUser rejects the
     * proxy id; only on success does the action reach the callback.
     */
    private void checkRoleUpdateDataOnClickProxyBranch(Activity activity, boolean isRole, String actionName, ModelBranchProxy dataAddressProxy) {
        if (isRole) {
            if (dataAddressProxy != null)
                if (new CheckUser(activity).roleUserOrProxyAdminOver(dataAddressProxy.getProxyId()))
                    faceAddressProxy.onAddressProxy(actionName, dataAddressProxy);
        }
    }

    /**
     * The report is sent only when the activity passes checkActivity, the menu id is positive and
     * the proxy id is positive. It is tagged with the table name "tableAddressProxyBranch" and
     * both ids.
     */
    private void setDataReportProposalMenu(Activity activity, int menuItemId, ModelBranchProxy proxy) {
        if (CheckAllApp.checkActivity(activity) && menuItemId > 0 && proxy != null && proxy.getProxyId() > 0)
            CheckReportProposal.checkReportProposalMenuItemId(activity, menuItemId, proxy.getProxyId(), proxy.getBranchId(), "tableAddressProxyBranch");
    }
}
