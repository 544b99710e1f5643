/*
 * Binds a list of ModelBranchProxy records to rows that show Arabic and English names, branch
 * type, address parts and buttons for phone, email, branch count, website and map. Each bind fills
 * the row through checkDataItemAddressProxy in condensed mode. Button clicks send a ConfigAddProxy
 * tag and the bound record to the FaceAddressProxy owner, which decides what to do. The read-more
 * link refills the same row in full mode, and the report button opens a popup menu whose choice
 * goes to CheckReportProposal. The list is kept by reference, so the owner's changes appear once
 * it notifies the adapter.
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
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.SetFontChanger;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

public class RecyclerProxyAddress extends RecyclerView.Adapter<RecyclerProxyAddress.MyViewHolder> {
    /**
     * Receives every row action; the adapter itself starts no network or navigation work.
     */
    private final FaceAddressProxy faceAddressProxy;
    private final Activity activity;
    /**
     * The owner's own list object, read at each bind and click.
     */
    private final ArrayList<ModelBranchProxy> proxyList;

    RecyclerProxyAddress(Activity activity,
                         FaceAddressProxy faceAddressProxy,
                         ArrayList<ModelBranchProxy> proxyList) {
        this.activity = activity;
        this.faceAddressProxy = faceAddressProxy;
        this.proxyList = proxyList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_proxy_address, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // the last item of a longer list asks the owner to load more
        if (proxyList.size() > 2 && position > 0 &&
                position == proxyList.size() - 1) {
            faceAddressProxy.onAddressProxy("setEndList", null);
        }

        // true selects condensed mode, in which texts are passed with checkDet set and the
        // read-more link may appear.
        checkDataItemAddressProxy(activity, true, holder, proxyList.get(position));
        // Each button sends its own tag with the record at this position, so the owner can tell
        // phone, email, branch, website and map clicks apart.
        holder.linearPhone.setOnClickListener(view ->
                faceAddressProxy.onAddressProxy(ConfigAddProxy.setItemShowRowProxyPhone, proxyList.get(position)));

        holder.linearEmail.setOnClickListener(view ->
                faceAddressProxy.onAddressProxy(ConfigAddProxy.setItemShowRowProxyEmail, proxyList.get(position)));
        holder.linearRowBranch.setOnClickListener(view ->
                faceAddressProxy.onAddressProxy(ConfigAddProxy.setItemShowRowProxyBranch, proxyList.get(position)));

        holder.linearWebSite.setOnClickListener(view ->
                faceAddressProxy.onAddressProxy(ConfigAddProxy.setItemShowWebSite, proxyList.get(position)));
        holder.linearMaps.setOnClickListener(view ->
                faceAddressProxy.onAddressProxy(ConfigAddProxy.setItemShowMaps, proxyList.get(position)));

        // Rebinding with checkDet false skips the length test, so the read-more link goes GONE and
        // the text helpers are called in full mode.
        holder.linearReadMoreAddressProxy.setOnClickListener(view ->
                checkDataItemAddressProxy(activity, false, holder, proxyList.get(position)));

        // A new popup is built on each click, anchored to the clicked report view.
        holder.linearReport.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_report_proposal, popupMenu.getMenu());
            popupMenu.show();
            // The listener returns true for every item, marking the click as handled.
            popupMenu.setOnMenuItemClickListener(item -> {
                setDataReportProposalMenu(activity, item.getItemId(), proxyList.get(position));
                return true;
            });
        });
    }

    @Override
    public int getItemCount() {
        return proxyList.size();
    }

    /**
     * Looks up all row views once per holder, so binds only change their content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearReport, linearReadMoreAddressProxy;
        private final TextView textNameArProxy, textNameEnProxy, textBranchOfficeType,
                textProvinceName, textCityName, textStreetName, textAdditionalBranchAddress;

        private final LinearLayout linearPhone, linearEmail, linearWebSite, linearMaps;
        private final ImageView imagePhone, imageEmail, imageWebSite, imageMaps, imgRowBranch;
        private final TextView textPhone, textEmail, textWebSite, textMaps;

        private final LinearLayout linearRowBranch;
        private final TextView textRowBranch;

        MyViewHolder(View view) {
            super(view);
            linearReport = view.findViewById(R.id.linearReportItemShowAddressProxyId);
            textNameArProxy = view.findViewById(R.id.textNameArAddressProxyId);
            textNameEnProxy = view.findViewById(R.id.textNameEnAddressProxyId);
            textBranchOfficeType = view.findViewById(R.id.textBranchOfficeTypeAddressProxyId);

            textProvinceName = view.findViewById(R.id.textProvinceNameAddressProxyId);
            textCityName = view.findViewById(R.id.textCityNameAddressProxyId);
            textStreetName = view.findViewById(R.id.textStreetNameAddressProxyId);
            textAdditionalBranchAddress = view.findViewById(R.id.textAdditionalBranchAddressProxyId);
            linearReadMoreAddressProxy = view.findViewById(R.id.linearReadMoreAddressProxyId);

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

            linearRowBranch = view.findViewById(R.id.linearRowBranchAddressProxyId);
            textRowBranch = view.findViewById(R.id.textRowBranchAddressProxyId);
            imgRowBranch = view.findViewById(R.id.imgRowBranchAddressProxyId);

            // Fonts are set at creation only, because a recycled holder keeps the same TextViews.
            SetFontChanger.setChangeFont(activity, textNameArProxy);
            SetFontChanger.setChangeFont(activity, textNameEnProxy);
            SetFontChanger.setChangeFont(activity, textBranchOfficeType);
            SetFontChanger.setChangeFont(activity, textProvinceName);
            SetFontChanger.setChangeFont(activity, textCityName);
            SetFontChanger.setChangeFont(activity, textStreetName);
            SetFontChanger.setChangeFont(activity, textAdditionalBranchAddress);
        }
    }

    /**
     * checkDet true is the condensed first bind, false the expanded view after read-more. A null
     * proxy leaves everything except the button icons and colours as the recycled row last had
     * them.
     */
    private void checkDataItemAddressProxy(Activity activity, boolean checkDet, RecyclerProxyAddress.MyViewHolder holder, final ModelBranchProxy proxy) {
        // Runs before the null check, so icons and label colours are reset even when no record is
        // bound.
        setViewPhoneEmailWebSiteMaps(activity, holder);
        if (proxy != null) {
            // The read-more link shows only in condensed mode and only when one of the six length
            // checks returns true. Names are checked against 120 and address parts against 100,
            // the same limits the text helpers below use.
            if (checkDet && (CheckAllApp.checkStrLenDataMor(proxy.getProxyNameAr(), 120) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getProxyNameEn(), 120) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getBranchProvinceName(), 100) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getBranchCityName(), 100) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getBranchStreetName(), 100) ||
                    CheckAllApp.checkStrLenDataMor(proxy.getAdditionalBranchAddress(), 100))) {
                holder.linearReadMoreAddressProxy.setVisibility(View.VISIBLE);
            } else
                holder.linearReadMoreAddressProxy.setVisibility(View.GONE);

            // The name fields use the INVISIBLE variant of the helper, while the address fields
            // below use the plain one.
            CheckAllApp.checkLenEmpTextStrIsMorDetailsINVISIBLE(checkDet, holder.textNameArProxy, proxy.getProxyNameAr(), 120);
            CheckAllApp.checkLenEmpTextStrIsMorDetailsINVISIBLE(checkDet, holder.textNameEnProxy, proxy.getProxyNameEn(), 120);

            // Without a usable branch type the label is removed (GONE) instead of showing a
            // default.
            if (CheckAllApp.checkBooStr(proxy.getBranchType())) {
                holder.textBranchOfficeType.setVisibility(View.VISIBLE);
                if (proxy.getBranchType().equals(ConfigAddProxy.headOffice)) {
                    holder.textBranchOfficeType.setText(activity.getString(R.string.head_office_note));
                    CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.myColor7);
                } else {
                    holder.textBranchOfficeType.setText(activity.getString(R.string.branch_note));
                    CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.black);
                }
            } else {
                holder.textBranchOfficeType.setVisibility(View.GONE);
            }
            // The limit of 100 matches the read-more test above, so the link and the text display
            // judge each field the same way.
            CheckAllApp.checkLenEmpTextStrIsMorDetails(checkDet, holder.textProvinceName, proxy.getBranchProvinceName(), 100);
            CheckAllApp.checkLenEmpTextStrIsMorDetails(checkDet, holder.textCityName, proxy.getBranchCityName(), 100);
            CheckAllApp.checkLenEmpTextStrIsMorDetails(checkDet, holder.textStreetName, proxy.getBranchStreetName(), 100);
            CheckAllApp.checkLenEmpTextStrIsMorDetails(checkDet, holder.textAdditionalBranchAddress, proxy.getAdditionalBranchAddress(), 100);

            // INVISIBLE, not GONE, keeps the button's space so the other buttons in the row don't
            // shift.
            if (proxy.getRowPhoneBranch() > 0) {
                holder.linearPhone.setVisibility(View.VISIBLE);
            } else
                holder.linearPhone.setVisibility(View.INVISIBLE);

            if (proxy.getRowEmailBranch() > 0) {
                holder.linearEmail.setVisibility(View.VISIBLE);
            } else
                holder.linearEmail.setVisibility(View.INVISIBLE);

            // A positive count shows the active icon and combines the branch label with the count.
            // With zero or less, the label appears alone in myColor59 with the inactive icon.
            if (proxy.getRowProxyBranch() > 0) {
                holder.imgRowBranch.setImageResource(R.drawable.ic_branch_black);
                CheckLayoutParams.setTextDataColor(activity, holder.textRowBranch, R.color.black);
                holder.textRowBranch.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.branch_all), String.valueOf(proxy.getRowProxyBranch())));
            } else {
                holder.imgRowBranch.setImageResource(R.drawable.ic_branch_non);
                CheckLayoutParams.setTextDataColor(activity, holder.textRowBranch, R.color.myColor59);
                holder.textRowBranch.setText(activity.getString(R.string.branch_all));
            }

            // The website button shows only when checkWebSiteUrl accepts the stored address;
            // otherwise it stays INVISIBLE, keeping its space.
            if (CheckAllApp.checkWebSiteUrl(proxy.getBranchWebSite())) {
                holder.linearWebSite.setVisibility(View.VISIBLE);
            } else
                holder.linearWebSite.setVisibility(View.INVISIBLE);

            // Latitude and longitude are checked together, so the map button needs both to pass
            // CheckMaps.
            if (CheckMaps.checkDoubleStrMaps(proxy.getBranchLatitude(), proxy.getBranchLongitude())) {
                holder.linearMaps.setVisibility(View.VISIBLE);
            } else
                holder.linearMaps.setVisibility(View.INVISIBLE);
        }
    }

    private void setViewPhoneEmailWebSiteMaps(Activity activity, MyViewHolder holder) {
        // A null activity skips the reset, because the colour helper needs it.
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

    private void setDataReportProposalMenu(Activity activity, int idItem, ModelBranchProxy proxy) {
        // The menu item id must be positive and the record present. A proxyId of 0 or less also
        // sends nothing, so unsaved records can't be reported.
        if (CheckAllApp.checkActivity(activity) && idItem > 0 && proxy != null) {
            if (proxy.getProxyId() > 0) {
                // The fixed 0 and "tableAddressProxy" go with the proxy id as they stand.
                CheckReportProposal.checkReportProposalMenuItemId(activity, idItem, proxy.getProxyId(), 0, "tableAddressProxy");
            }
        }
    }
}
