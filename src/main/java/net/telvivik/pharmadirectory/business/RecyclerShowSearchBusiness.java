/*
 * RecyclerView adapter for a list of businesses from a search, where each row shows one business
 * together with a branch record parsed from that business. Binding first resets the recycled row's
 * controls, then either fills it from the business and branch or hides it entirely. Every user
 * action is passed to the shared FaceBusiness callback as a string key plus the business at that
 * index, so the host screen handles all navigation. Every seventh row (view type 1) may also show
 * an image banner ad. Binding the last row of a list longer than two items also asks the host for
 * more data.
 */
package net.telvivik.pharmadirectory.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

public class RecyclerShowSearchBusiness extends RecyclerView.Adapter<RecyclerShowSearchBusiness.MyViewHolder> {
    private final Activity activity;

    /**
     * Gates every admin feature: when false, the control buttons stay hidden and their click
     * handlers do nothing, whatever the role checks would return.
     */
    private final boolean isRole;
    /**
     * Single outlet for row events; each call passes a string key naming the action and the
     * business it concerns (null for the load-more request).
     */
    private final FaceBusiness faceBusiness;

    /**
     * Held by reference, not copied, so items the host adds later show up in getItemCount and in
     * later binds and clicks.
     */
    private final ArrayList<ModelBusiness> businessList;

    RecyclerShowSearchBusiness(Activity activity, boolean isRole, FaceBusiness faceBusiness, ArrayList<ModelBusiness> businessList) {
        this.activity = activity;

        this.isRole = isRole;
        this.faceBusiness = faceBusiness;

        this.businessList = businessList;
    }

    /**
     * The id is the adapter index itself, so it follows the position rather than any business id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return businessList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Marks one row in seven as the ad slot: position 6 gives (6 + 1) % 7 == 0, so type 1, as
        // do 13 and 20; position 5 gives 6 % 7 == 6, so type 0.
        if (position > 0 && (position + 1) % 7 == 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; type 1 only differs at bind time, where its
        // banner frame may be shown. attachToRoot is false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_search_business, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Holds the holder's view type (0 or 1), not a position; it is handed down so the banner
        // step knows whether this row is an ad slot.
        final int mPos = holder.getItemViewType();

        // Load data more.
        if (businessList.size() > 2 && (position > 0 && position == businessList.size() - 1)) {
            // Fires when the last index is bound, for example position 9 of a 10-item list. With
            // two or fewer items it never fires, and position 0 never triggers it.
            faceBusiness.onDataBusiness("setEndList", null);
        }

        // No read more.
        checkDataItemBusiness(activity, isRole, true, holder, businessList.get(position), mPos);

        // The listeners capture the bind-time position and read businessList at click time, so
        // each click acts on whatever item sits at that index when the user taps.
        holder.linearPhone.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowRowBusinessPhone",
                businessList.get(position)));

        holder.linearEmail.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowRowBusinessEmail",
                businessList.get(position)));

        holder.linearRowBranch.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowRowBusinessBranch",
                businessList.get(position)));

        holder.linearWebSite.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowWebSite",
                businessList.get(position)));

        holder.linearMaps.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowMaps",
                businessList.get(position)));

        // Read more.
        holder.linearReadMoreBusiness.setOnClickListener(view -> checkDataItemBusiness(activity, isRole, false, holder,
                businessList.get(position), mPos));

        // Button control face business or branch.
        holder.linearControlFaceBusiness.setOnClickListener(view ->

                setCheckLinearControlFaceBusiness(activity, isRole, businessList.get(position)));

        // Button control face business or branches.
        holder.linearControlFaceBranch.setOnClickListener(view ->

                setCheckLinearControlFaceBranch(activity, isRole, businessList.get(position)));

        // Report proposal.
        holder.linearReport.setOnClickListener(view -> {
            // The report menu is built fresh on every tap and anchored to the tapped view.
            PopupMenu menu = new PopupMenu(activity, view);
            MenuInflater inflater = menu.getMenuInflater();
            inflater.inflate(R.menu.menu_report_proposal, menu.getMenu());
            menu.show();
            // The listener can be set after show() because a menu item can only be picked later;
            // the item's resource id is passed on as the report choice.
            menu.setOnMenuItemClickListener(item -> {
                setDataReportProposalMenu(activity, item.getItemId(), businessList.get(position));
                return true;
            });
        });
    }

    /**
     * Fills or hides one row. The first pass from onBindViewHolder uses mRead true; the read-more
     * click calls it again on the same holder with mRead false, which rebinds all fields, hides
     * the read-more row and re-runs the banner step. The row is shown only when the business id is
     * positive and its branch string parses to a branch with a positive id and the same business
     * id; otherwise the whole row is set GONE.
     */
    private void checkDataItemBusiness(Activity activity, boolean isRole, boolean mRead, MyViewHolder holder,
                                       ModelBusiness models, int mType) {
        // Button control face business.
        holder.linearControlFaceBusinessOrBranch.setVisibility(View.GONE);
        // Holders are recycled, so the admin container and banner frame are hidden before any
        // checks; a previous row's state can't leak into a row that fails validation.
        holder.frameAppBannerImage.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps these buttons' space in the layout while they are
        // hidden.
        holder.linearControlFaceBusiness.setVisibility(View.INVISIBLE);

        // Button control face branches.
        holder.linearControlFaceBranch.setVisibility(View.INVISIBLE);

        // Restores the default icons and text colours of the four action buttons on every bind,
        // whether or not the row ends up shown.
        setViewPhoneEmailWebSiteMaps(activity, holder);

        if (models != null && models.getBusinessId() > 0) {
            // Set result ModelBranch.
            if (CheckAllApp.checkBooStr(models.getResultBranch())) {
                // Parses the branch record embedded in the business; later fields such as country,
                // address, phone count and map coordinates all come from this parsed object, while
                // names, type and icon come from the business itself.
                ModelBranch models1 = CheckModelBusiness.setResultModelBranch(models.getResultBranch());

                // The matching business id guards against showing a branch that belongs to a
                // different business.
                if (models1 != null && models1.getBranchId() > 0 && models1.getBusinessId() == models.getBusinessId()) {
                    holder.linearRecyclerShowBusiness.setVisibility(View.VISIBLE);

                    // Check Role User get id button control business.
                    checkRoleUserControlFaceBusinessBranch(activity, isRole, holder, models);

                    // The read-more row appears only in the first pass and only if any one of nine
                    // values (type name, both business names, country, province, directorate,
                    // extra address, street, note) passes the check with the 150 limit; with mRead
                    // false the whole condition is false and the row is hidden.
                    if (mRead && (CheckAllApp.checkStrLenDataMor(CheckModelBusiness.setBusinessTypeNameArOrEn

                                    (models.getBusinessTypeId(), models.getResultBusinessType()), 150) ||

                            CheckAllApp.checkStrLenDataMor(models.getFirstBusinessName(), 150) ||

                            CheckAllApp.checkStrLenDataMor(models.getSecondBusinessName(), 150) ||

                            CheckAllApp.checkStrLenDataMor(CheckModelCountry.setCountryNameArOrEn

                                    (models1.getCountryId(), models1.getResultCountry()), 150) ||

                            CheckAllApp.checkStrLenDataMor(CheckModelCountry.setProvinceNameArOrEn

                                    (models1.getCountryId(), models1.getProvinceId(), models1.getResultProvince()), 150) ||

                            CheckAllApp.checkStrLenDataMor(CheckModelCountry.setDirectorateNameArOrEn

                                    (models1.getCountryId(), models1.getProvinceId(), models1.getDirectorateId(),
                                            models1.getResultDirectorate()), 150) ||

                            CheckAllApp.checkStrLenDataMor(models1.getExtraAddress(), 150) ||

                            CheckAllApp.checkStrLenDataMor(models1.getStreetName(), 150) ||

                            CheckAllApp.checkStrLenDataMor(models1.getNote(), 150))) {

                        // Once the user taps read more, the second pass hides this row again, so
                        // the full text can only be requested once per bind.
                        holder.linearReadMoreBusiness.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearReadMoreBusiness.setVisibility(View.GONE);
                    }

                    // BusinessTypeNature.
                    CheckAllApp.checkLenEmpTextStrIsMorDetailsINVISIBLE(mRead, holder.textBusinessTypeNature,
                            CheckModelBusiness.setBusinessTypeNameArOrEn(models.getBusinessTypeId(),
                                    models.getResultBusinessType()), 150);
                    // FirstBusinessName.
                    CheckAllApp.checkLenEmpTextStrIsMorDetailsINVISIBLE(mRead, holder.textFirstBusinessName,
                            models.getFirstBusinessName(), 150);
                    // SecondBusinessName.
                    CheckAllApp.checkLenEmpTextStrIsMorDetailsINVISIBLE(mRead, holder.textSecondBusinessName,
                            models.getSecondBusinessName(), 150);
                    // Image icon business.
                    CheckDataFile.setPicassoImageCircular(activity, holder.imageIconBusiness, 70, 70,
                            new CheckVersionApp(activity).setSitUrl() + CheckDataBusiness.checkUrlIconBusiness(models.getIconBusiness()));

                    // BranchOfficeType.
                    if (CheckAllApp.checkBooStr(models1.getBranchType())) {
                        // The label is shown whenever the branch type passes the string check;
                        // only the exact value "headOffice" gets the head office text, and any
                        // other value gets the branch text, both in the same colour.
                        holder.textBranchOfficeType.setVisibility(View.VISIBLE);
                        if (models1.getBranchType().equals("headOffice")) {
                            holder.textBranchOfficeType.setText(activity.getString(R.string.head_office_note));

                            CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.myColor7);
                        } else {
                            holder.textBranchOfficeType.setText(activity.getString(R.string.branch_note));

                            CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.myColor7);
                        }
                    } else {
                        // Branch type failing the check hides the label and frees its space.
                        holder.textBranchOfficeType.setVisibility(View.GONE);
                    }

                    // CountryName.
                    CheckAllApp.checkLenEmpTextStrIsMorDetails(mRead, holder.textCountryName,
                            CheckModelCountry.setCountryNameArOrEn(models1.getCountryId(), models1.getResultCountry()), 150);
                    // ProvinceName.
                    CheckAllApp.checkLenEmpTextStrIsMorDetails(mRead, holder.textProvinceName,
                            CheckModelCountry.setProvinceNameArOrEn(models1.getCountryId(), models1.getProvinceId(),
                                    models1.getResultProvince()), 150);
                    // CityName.
                    CheckAllApp.checkLenEmpTextStrIsMorDetails(mRead, holder.textCityName,
                            CheckModelCountry.setDirectorateNameArOrEn(models1.getCountryId(), models1.getProvinceId(),
                                    models1.getDirectorateId(), models1.getResultDirectorate()), 150);

                    // StreetName.
                    CheckAllApp.checkLenEmpTextStrIsMorDetails(mRead, holder.textStreetName,
                            models1.getStreetName(), 150);
                    // ExtraAddress.
                    CheckAllApp.checkLenEmpTextStrIsMorDetails(mRead, holder.textExtraAddress,
                            models1.getExtraAddress(), 150);
                    // NoteBranch.
                    CheckAllApp.checkLenEmpTextStrIsMorDetails(mRead, holder.textNoteBranch,
                            models1.getNote(), 150);

                    // Button action.

                    // Show and hide linearPhone.
                    if (models1.getRowPhoneBranch() > 0) {
                        // A positive phone count on the branch makes the button visible; a count
                        // of zero or less keeps its slot but hides it, so the other buttons don't
                        // shift.
                        holder.linearPhone.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearPhone.setVisibility(View.INVISIBLE);
                    }

                    // Show and hide linearEmail.
                    if (models1.getRowEmailBranch() > 0) {
                        // Same rule for email: shown only for a positive email count.
                        holder.linearEmail.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearEmail.setVisibility(View.INVISIBLE);
                    }

                    // RowBranch.
                    if (models.getRowBranchNotHeadOffice() > 0) {
                        // A positive count of non-head-office branches shows the black icon and
                        // the label combined with the count; zero or less shows the grey icon and
                        // the plain label.
                        holder.imgRowBranch.setImageResource(R.drawable.ic_branch_black);
                        CheckLayoutParams.setTextDataColor(activity, holder.textRowBranch, R.color.black);
                        holder.textRowBranch.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.branch_all),
                                String.valueOf(models.getRowBranchNotHeadOffice())));
                    } else {
                        // This branch keeps the row's layout the same and only changes its look,
                        // so the branch button stays visible and clickable in both cases.
                        holder.imgRowBranch.setImageResource(R.drawable.ic_branch_non);
                        CheckLayoutParams.setTextDataColor(activity, holder.textRowBranch, R.color.myColor59);
                        holder.textRowBranch.setText(activity.getString(R.string.branch_all));
                    }


                    // Show and hide linearWebSite.
                    if (CheckAllApp.checkWebSiteUrl(models1.getWebSite())) {
                        // The website button is shown only when the branch's website string passes
                        // the URL check.
                        holder.linearWebSite.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearWebSite.setVisibility(View.INVISIBLE);
                    }

                    // Show and hide linearMaps.
                    if ((CheckMaps.checkDoubleStrMaps(models1.getMapLat(), models1.getMapLong()))) {
                        // The maps button is shown only when the branch's latitude and longitude
                        // strings pass the map check together.
                        holder.linearMaps.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearMaps.setVisibility(View.INVISIBLE);
                    }

                    // The banner step runs only for rows that passed validation; hidden rows keep
                    // the frame hidden from the reset above.
                    setShowFrameAppBannerImage(activity, holder, mType);

                } else {
                    // The branch failed to parse, has no positive id, or belongs to another
                    // business.
                    holder.linearRecyclerShowBusiness.setVisibility(View.GONE);
                }
            } else {
                // The business carries no usable branch string.
                holder.linearRecyclerShowBusiness.setVisibility(View.GONE);
            }
        } else {
            // Null business or non-positive business id.
            holder.linearRecyclerShowBusiness.setVisibility(View.GONE);
        }
    }

    // Button action.
    private void setViewPhoneEmailWebSiteMaps(Activity activity, MyViewHolder holder) {
        // With a null activity the icons and colours are left as they were, since the colour
        // helper needs a context.
        if (activity != null) {

            // Button Phone.
            holder.imagePhone.setImageResource(R.drawable.ic_call_green);
            CheckLayoutParams.setTextDataColor(activity, holder.textPhone, R.color.black);

            // Button Email.
            holder.imageEmail.setImageResource(R.drawable.ic_email_yellow);
            CheckLayoutParams.setTextDataColor(activity, holder.textEmail, R.color.black);

            // Button WebSite.
            holder.imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
            CheckLayoutParams.setTextDataColor(activity, holder.textWebSite, R.color.black);

            // Button Maps.
            holder.imageMaps.setImageResource(R.drawable.ic_maps_place_red);
            CheckLayoutParams.setTextDataColor(activity, holder.textMaps, R.color.black);
        }
    }

    // Button control or branches.
    private void checkRoleUserControlFaceBusinessBranch(Activity activity, boolean isRole, MyViewHolder holder,
                                                        ModelBusiness models) {

        // Three outcomes: business-wide admins get both buttons, branch-wide admins get only the
        // branch button, and everyone else gets neither with the container removed.
        if (isRole) {
            // Checked first, so a user who passes both role checks is treated as a business-wide
            // admin and sees both buttons.
            if (CheckUserBusiness.roleUserAdminOverBusinessAll(activity, models)) {
                holder.linearControlFaceBusinessOrBranch.setVisibility(View.VISIBLE);

                // Button control face business.
                holder.linearControlFaceBusiness.setVisibility(View.VISIBLE);

                // Button control face branches.
                holder.linearControlFaceBranch.setVisibility(View.VISIBLE);

            } else if (CheckUserBusiness.roleUserAdminOverBranchAll(activity, models)) {
                // The business button stays INVISIBLE but keeps its slot, so the branch button
                // stays in the same place as for a business-wide admin.
                holder.linearControlFaceBusinessOrBranch.setVisibility(View.VISIBLE);

                // Button control face business.
                holder.linearControlFaceBusiness.setVisibility(View.INVISIBLE);

                // Button control face branches.
                holder.linearControlFaceBranch.setVisibility(View.VISIBLE);
            } else {

                // The container is GONE, so the INVISIBLE children beneath it take no space
                // either.
                holder.linearControlFaceBusinessOrBranch.setVisibility(View.GONE);

                // Button control face business.
                holder.linearControlFaceBusiness.setVisibility(View.INVISIBLE);

                // Button control face branches.
                holder.linearControlFaceBranch.setVisibility(View.INVISIBLE);
            }

        } else {
            // Non-admin screens always remove the whole control container.
            holder.linearControlFaceBusinessOrBranch.setVisibility(View.GONE);

            // Button control face business.
            holder.linearControlFaceBusiness.setVisibility(View.INVISIBLE);

            // Button control face branches.
            holder.linearControlFaceBranch.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Click handler for the business control; it repeats the isRole, id and role checks so the
     * event is sent only when they hold at click time, even if the button is tapped while shown.
     */
    private void setCheckLinearControlFaceBusiness(Activity activity, boolean isRole, ModelBusiness models) {
        if (isRole) {
            // Guards against a null business or a non-positive id before any role lookup.
            if (models != null && models.getBusinessId() > 0) {
                // Check role admin over Business all.
                if (CheckUserBusiness.roleUserAdminOverBusinessAll(activity, models)) {
                    faceBusiness.onDataBusiness("setItemShowControlFaceBusiness", models);
                }
            }
        }
    }

    /**
     * Click handler for the branch control; it uses a role check that covers either business-wide
     * or branch-wide admins, matching the two cases in which the branch button is shown.
     */
    private void setCheckLinearControlFaceBranch(Activity activity, boolean isRole, ModelBusiness models) {
        if (isRole) {
            if (models != null && models.getBusinessId() > 0) {
                // Check role admin over Business all or Branch all.
                if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(activity, models)) {
                    // Only after all three guards pass does the host receive the branch control
                    // event for this business.
                    faceBusiness.onDataBusiness("setItemShowControlFaceBranch", models);
                }
            }
        }
    }

    // Report proposal menu item id.
    private void setDataReportProposalMenu(Activity activity, int mShowId, ModelBusiness models) {

        // Nothing happens if the activity check fails, the menu id is not positive, or the
        // business is null or lacks a positive id.
        if (CheckAllApp.checkActivity(activity)) {

            if (mShowId > 0) {

                if (models != null && models.getBusinessId() > 0) {

                    // The report is filed against the business id with 0 as the next argument and
                    // "tableBusiness" as the table name, so it always targets the business itself
                    // rather than a branch.
                    CheckReportProposal.checkReportProposalMenuItemId(activity, mShowId,
                            models.getBusinessId(), 0, "tableBusiness");
                }
            }
        }
    }

    ////// ShowFrameAppBannerImage  //////
    private void setShowFrameAppBannerImage(Activity activity, MyViewHolder holder, int mType) {
        // Ads are considered only for type-1 rows and only when the ad check with 4 passes; every
        // other row hides the frame.
        CheckAppAd appAd = new CheckAppAd();
        if (mType == 1 && appAd.checkAppBannerNativeImageVideo(activity, 4)) {
            // The frame is made visible before the ad loads so the ad call has a visible container
            // to fill.
            holder.frameAppBannerImage.setVisibility(View.VISIBLE);
            appAd.showAppBannerImageAdByShared(activity,
                    isReference -> {
                        // The callback hides the frame when it reports a positive value; a value
                        // of zero or less leaves the frame visible.
                        if (isReference > 0) {
                            holder.frameAppBannerImage.setVisibility(View.GONE);
                        }
                    },
                    holder.frameAppBannerImage, ModelBannerNative.setModelViewBanner0(),
                    ModelBannerNative.setModelViewNativeImage0(), false, 0);
        } else {
            // Also hides the frame on type-1 rows whose ad check fails, which matters because
            // holders are recycled between ad and non-ad positions.
            holder.frameAppBannerImage.setVisibility(View.GONE);
        }
    }

    /**
     * Caches every view the row needs, so binds and the read-more rebind reuse these references
     * instead of searching the layout each time.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearRecyclerShowBusiness, linearReport;

        private final TextView textBusinessTypeNature, textFirstBusinessName, textSecondBusinessName;
        private final ImageView imageIconBusiness;

        private final TextView textBranchOfficeType, textCountryName, textProvinceName, textCityName,
                textStreetName, textExtraAddress, textNoteBranch;

        private final LinearLayout linearReadMoreBusiness, linearPhone, linearEmail, linearWebSite,
                linearMaps, linearRowBranch;

        private final ImageView imagePhone, imageEmail, imageWebSite, imageMaps, imgRowBranch;
        private final TextView textPhone, textEmail, textWebSite, textMaps, textRowBranch;

        private final LinearLayout linearControlFaceBusinessOrBranch, linearControlFaceBusiness,
                linearControlFaceBranch;

        private final FrameLayout frameAppBannerImage;

        /**
         * All lookups run once per inflated row; every field is final and set here from the same
         * layout that onCreateViewHolder inflates.
         */
        MyViewHolder(View view) {
            super(view);
            linearRecyclerShowBusiness = view.findViewById(R.id.linearRecyclerShowBusinessId);
            linearReport = view.findViewById(R.id.linearReportItemShowBusinessId);

            textBusinessTypeNature = view.findViewById(R.id.textBusinessTypeNatureShowBusinessId);
            textFirstBusinessName = view.findViewById(R.id.textFirstBusinessNameShowBusinessId);
            textSecondBusinessName = view.findViewById(R.id.textSecondBusinessNameShowBusinessId);
            imageIconBusiness = view.findViewById(R.id.imageIconBusinessShowBusinessId);

            textBranchOfficeType = view.findViewById(R.id.textBranchOfficeTypeShowBusinessId);
            textCountryName = view.findViewById(R.id.textCountryNameShowBusinessId);
            textProvinceName = view.findViewById(R.id.textProvinceNameShowBusinessId);
            textCityName = view.findViewById(R.id.textCityNameShowBusinessId);
            textStreetName = view.findViewById(R.id.textStreetNameShowBusinessId);
            textExtraAddress = view.findViewById(R.id.textExtraAddressBranchShowBusinessId);
            textNoteBranch = view.findViewById(R.id.textNoteBranchShowBusinessId);

            linearReadMoreBusiness = view.findViewById(R.id.linearReadMoreShowBusinessId);

            // Action buttons.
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

            // RowBranch.
            linearRowBranch = view.findViewById(R.id.linearRowBranchShowBusinessId);
            textRowBranch = view.findViewById(R.id.textRowBranchShowBusinessId);
            imgRowBranch = view.findViewById(R.id.imgRowBranchShowBusinessId);

            //// Check role id button control business or branch.
            linearControlFaceBusinessOrBranch = view.findViewById(R.id.linearControlFaceBusinessOrBranchByAdminId);

            // Check role Admin Over Business.
            linearControlFaceBusiness = view.findViewById(R.id.linearControlFaceBusinessByAdminId);

            // Check role Admin Over Branches.
            linearControlFaceBranch = view.findViewById(R.id.linearControlFaceBranchBusinessByAdminId);

            // Frame used only by the banner step; it is reset to GONE at the start of every row
            // bind.
            frameAppBannerImage = view.findViewById(R.id.frameShowBannerImageBusinessId);

        }
    }
}
