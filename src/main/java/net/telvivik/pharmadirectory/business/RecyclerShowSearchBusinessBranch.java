/*
 * A RecyclerView adapter for business search results where each row shows one business together
 * with one of its branches, taken from the business model's branch result. Binding first resets
 * the row and then shows or hides the name header, address texts, the read-more link, the contact
 * buttons and the admin control, based on the business and branch data. Taps are not handled here
 * but are passed to FaceBusiness as a key string plus the row's ModelBusiness. Reaching the last
 * row also sends "setEndList" so the caller can append more items to the list it shares with this
 * adapter.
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
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

/**
 * Rows are bound through checkDataItemBusinessBranch with a text limit first; the read-more tap
 * binds the same holder again without the limit.
 */
public class RecyclerShowSearchBusinessBranch extends RecyclerView.Adapter<RecyclerShowSearchBusinessBranch.MyViewHolder> {
    private final Activity activity;
    /**
     * When 0, each row gets the business name and icon header; any other value hides that header.
     */
    private final int businessId;
    /**
     * Must be true before the admin control can be shown or its tap forwarded; the per-business
     * role check must also pass.
     */
    private final boolean isRole;
    /**
     * Receives every row action as a key string, with the row's model or null.
     */
    private final FaceBusiness faceBusiness;
    /**
     * The caller's list is kept by reference, so items the caller adds or removes are what
     * getItemCount and binding read from then on.
     */
    private final ArrayList<ModelBusiness> businessList;

    RecyclerShowSearchBusinessBranch(Activity activity, int businessId, boolean isRole, FaceBusiness faceBusiness, ArrayList<ModelBusiness> businessList) {
        this.activity = activity;
        this.businessId = businessId;
        this.isRole = isRole;
        this.faceBusiness = faceBusiness;
        this.businessList = businessList;
    }

    @NonNull
    @Override
    public RecyclerShowSearchBusinessBranch.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to the RecyclerView to attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_search_business_branch, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // With a single item this never fires; with 5 items only position 4 sends "setEndList",
        // and it does so with a null model.
        if (businessList.size() > 1 && position > 0) {
            if (position == businessList.size() - 1) {
                // إذا شارفنا على النهاية، نطلب المزيد من العناصر
                faceBusiness.onDataBusiness("setEndList", null);
            }
        }

        // Passing true here binds the row in limited mode, so long texts go through the 150 limit
        // and the read-more link can appear.
        checkDataItemBusinessBranch(activity, businessId, isRole, true, holder, businessList.get(position));
        // Click
        holder.linearPhone.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowRowBusinessPhone", businessList.get(position)));
        holder.linearEmail.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowRowBusinessEmail", businessList.get(position)));
        holder.linearWebSite.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowWebSite", businessList.get(position)));
        holder.linearMaps.setOnClickListener(view -> faceBusiness.onDataBusiness("setItemShowMaps", businessList.get(position)));
        // This tap is routed through a second role check instead of going straight to the
        // callback.
        holder.linearControlFaceBranch.setOnClickListener(view -> setCheckLinearControlFaceBranch(activity, isRole, businessList.get(position)));
        // Binding the same holder again with isShowLimit false hides the read-more link and passes
        // false to the text helpers for every field.
        holder.linearReadMoreBusiness.setOnClickListener(view -> checkDataItemBusinessBranch(activity, businessId, isRole, false, holder, businessList.get(position)));
        // Popup Menu
        holder.linearReport.setOnClickListener(view -> {
            // Each tap builds a new menu anchored to the tapped report view.
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_report_proposal, popupMenu.getMenu());
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {
                // The chosen item id goes to the report helper; returning true marks the click as
                // consumed.
                setDataReportProposalMenu(activity, item.getItemId(), businessList.get(position));
                return true;
            });
        });
    }

    @Override
    public int getItemCount() {
        return businessList.size();
    }

    /**
     * Looks up every child view once when a row is inflated, so binding does not search the view
     * tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerShowBranchBusiness;
        private final LinearLayout linearReport;

        private final LinearLayout linearItemTextImage;
        private final TextView textFirstBusinessName;
        private final TextView textSecondBusinessName;
        private final ImageView imageIconBusiness;

        private final TextView textBranchOfficeType;
        private final TextView textFirstBranchName;
        private final TextView textSecondBranchName;
        private final TextView textCountryName;
        private final TextView textProvinceName;
        private final TextView textCityName;
        private final TextView textStreetName;
        private final TextView textExtraAddress;
        private final TextView textNoteBranch;
        private final LinearLayout linearReadMoreBusiness;

        private final LinearLayout linearPhone;
        private final ImageView imagePhone;
        private final TextView textPhone;
        private final LinearLayout linearEmail;
        private final ImageView imageEmail;
        private final TextView textEmail;

        private final LinearLayout linearWebSite;
        private final ImageView imageWebSite;
        private final TextView textWebSite;
        private final LinearLayout linearMaps;
        private final ImageView imageMaps;
        private final TextView textMaps;

        /**
         * The admin-only control; it stays hidden unless the role checks pass.
         */
        private final LinearLayout linearControlFaceBranch;

        MyViewHolder(View view) {
            super(view);
            linearRecyclerShowBranchBusiness = view.findViewById(R.id.linearRecyclerShowBusinessBranchId);
            linearReport = view.findViewById(R.id.linearReportItemShowBusinessBranchId);

            linearItemTextImage = view.findViewById(R.id.linearItemTextImageId);
            textFirstBusinessName = view.findViewById(R.id.textForeNameItemTextImageId);
            textSecondBusinessName = view.findViewById(R.id.textSecondNameItemTextImageId);
            imageIconBusiness = view.findViewById(R.id.imageItemTextImageId);

            textBranchOfficeType = view.findViewById(R.id.textBranchOfficeTypeShowBusinessBranchId);
            textFirstBranchName = view.findViewById(R.id.textFirstBranchNameShowBusinessBranchId);
            textSecondBranchName = view.findViewById(R.id.textSecondBranchNameShowBusinessBranchId);
            textCountryName = view.findViewById(R.id.textCountryNameShowBusinessBranchId);
            textProvinceName = view.findViewById(R.id.textProvinceNameShowBusinessBranchId);
            textCityName = view.findViewById(R.id.textCityNameShowBusinessBranchId);
            textStreetName = view.findViewById(R.id.textStreetNameShowBusinessBranchId);
            textExtraAddress = view.findViewById(R.id.textExtraAddressBranchShowBusinessBranchId);
            textNoteBranch = view.findViewById(R.id.textNoteBranchShowBusinessBranchId);
            linearReadMoreBusiness = view.findViewById(R.id.linearReadMoreShowBusinessBranchId);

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

            linearControlFaceBranch = view.findViewById(R.id.linearControlFaceBranchBusinessBranchByAdminId);
        }
    }

    /**
     * Fills one row from a business and its branch; isShowLimit picks the shortened view (true) or
     * the full view (false).
     */
    private void checkDataItemBusinessBranch(Activity activity, int businessId, boolean isRole, boolean isShowLimit, MyViewHolder holder, ModelBusiness businessModel) {
        // The header and the admin control start hidden so a recycled row does not keep the
        // previous item's state; later checks show them again.
        holder.linearItemTextImage.setVisibility(View.GONE);
        holder.linearControlFaceBranch.setVisibility(View.GONE);
        // Icons and text colours are reset on every bind, before any data check can hide the row.
        setViewPhoneEmailWebSiteMaps(activity, holder);
        // A null model or an id of 0 or less collapses the whole row.
        if (businessModel != null && businessModel.getBusinessId() > 0) {
            CheckLayoutParams.setTextDataColor(activity, holder.textFirstBusinessName, R.color.myColor5);
            CheckLayoutParams.setTextDataColor(activity, holder.textSecondBusinessName, R.color.myColor5);
            checkFirstSecondIconBusinessName(activity, businessId, holder, businessModel);
            // The branch is read from the business's branch result. It must have a positive id and
            // the same business id, so business 12 paired with a branch whose business id is 7
            // hides the row.
            ModelBranch branchModel = CheckModelBusiness.setResultModelBranch(businessModel.getResultBranch());
            if (branchModel != null && branchModel.getBranchId() > 0 && branchModel.getBusinessId() == businessModel.getBusinessId()) {
                holder.linearRecyclerShowBranchBusiness.setVisibility(View.VISIBLE);
                checkRoleUserControlFaceBranch(activity, isRole, holder, businessModel);
                // The link shows only in limited mode and only when at least one of the eight
                // texts passes the 150 check. Those are the same eight fields written below.
                if (isShowLimit) {
                    if (CheckAllApp.checkStrLenDataMor(branchModel.getFirstBranchName(), 150) ||
                            CheckAllApp.checkStrLenDataMor(branchModel.getSecondBranchName(), 150) ||
                            CheckAllApp.checkStrLenDataMor(CheckModelCountry.setCountryNameArOrEn(branchModel.getCountryId(), branchModel.getResultCountry()), 150) ||
                            CheckAllApp.checkStrLenDataMor(CheckModelCountry.setProvinceNameArOrEn(branchModel.getCountryId(), branchModel.getProvinceId(), branchModel.getResultProvince()), 150) ||
                            CheckAllApp.checkStrLenDataMor(CheckModelCountry.setDirectorateNameArOrEn(branchModel.getCountryId(), branchModel.getProvinceId(), branchModel.getDirectorateId(), branchModel.getResultDirectorate()), 150) ||
                            CheckAllApp.checkStrLenDataMor(branchModel.getExtraAddress(), 150) ||
                            CheckAllApp.checkStrLenDataMor(branchModel.getStreetName(), 150) ||
                            CheckAllApp.checkStrLenDataMor(branchModel.getNote(), 150)) {
                        holder.linearReadMoreBusiness.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearReadMoreBusiness.setVisibility(View.GONE);
                    }
                } else {
                    holder.linearReadMoreBusiness.setVisibility(View.GONE);
                }

                // An empty branch type hides the label. The exact value "headOffice" gets the
                // head-office text, and any other non-empty value gets the branch text.
                if (CheckAllApp.checkBooStr(branchModel.getBranchType())) {
                    holder.textBranchOfficeType.setVisibility(View.VISIBLE);
                    if (branchModel.getBranchType().equals("headOffice")) {
                        holder.textBranchOfficeType.setText(activity.getString(R.string.head_office_note));
                        CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.myColor7);
                    } else {
                        holder.textBranchOfficeType.setText(activity.getString(R.string.branch_note));
                        CheckLayoutParams.setTextDataColor(activity, holder.textBranchOfficeType, R.color.myColor7);
                    }
                } else {
                    holder.textBranchOfficeType.setVisibility(View.GONE);
                }

                // Country, province and city names come from CheckModelCountry using the branch's
                // ids and result fields; each text goes through the same helper with isShowLimit
                // and 150.
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textFirstBranchName, branchModel.getFirstBranchName(), 150);
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textSecondBranchName, branchModel.getSecondBranchName(), 150);
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textCountryName, CheckModelCountry.setCountryNameArOrEn(branchModel.getCountryId(), branchModel.getResultCountry()), 150);
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textProvinceName, CheckModelCountry.setProvinceNameArOrEn(branchModel.getCountryId(), branchModel.getProvinceId(), branchModel.getResultProvince()), 150);
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textCityName, CheckModelCountry.setDirectorateNameArOrEn(branchModel.getCountryId(), branchModel.getProvinceId(), branchModel.getDirectorateId(), branchModel.getResultDirectorate()), 150);
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textStreetName, branchModel.getStreetName(), 150);
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textExtraAddress, branchModel.getExtraAddress(), 150);
                CheckAllApp.checkLenEmpTextStrIsMorDetails(isShowLimit, holder.textNoteBranch, branchModel.getNote(), 150);

                // Phone and email buttons use the branch's row counts, and any count above 0 shows
                // them. INVISIBLE keeps the empty slot so the other buttons do not shift.
                if (branchModel.getRowPhoneBranch() > 0) {
                    holder.linearPhone.setVisibility(View.VISIBLE);
                } else {
                    holder.linearPhone.setVisibility(View.INVISIBLE);
                }

                if (branchModel.getRowEmailBranch() > 0) {
                    holder.linearEmail.setVisibility(View.VISIBLE);
                } else {
                    holder.linearEmail.setVisibility(View.INVISIBLE);
                }

                // Shown only when the branch website passes the URL check; otherwise it keeps its
                // space like the buttons above.
                if (CheckAllApp.checkWebSiteUrl(branchModel.getWebSite())) {
                    holder.linearWebSite.setVisibility(View.VISIBLE);
                } else {
                    holder.linearWebSite.setVisibility(View.INVISIBLE);
                }

                // Shown only when CheckMaps accepts the branch's latitude and longitude strings.
                if (CheckMaps.checkDoubleStrMaps(branchModel.getMapLat(), branchModel.getMapLong())) {
                    holder.linearMaps.setVisibility(View.VISIBLE);
                } else {
                    holder.linearMaps.setVisibility(View.INVISIBLE);
                }
            } else {
                // A branch that is missing, has no id, or belongs to another business collapses
                // the row.
                holder.linearRecyclerShowBranchBusiness.setVisibility(View.GONE);
            }
        } else {
            holder.linearRecyclerShowBranchBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header only when businessId is 0 and the business has an id and at least one
     * non-empty name. Each name goes to strLenEmpTextView with a limit of 100.
     */
    private void checkFirstSecondIconBusinessName(Activity activity, int businessId, MyViewHolder holder, ModelBusiness businessModel) {
        if (businessId == 0) {
            if (businessModel != null && businessModel.getBusinessId() > 0 && (CheckAllApp.checkBooStr(businessModel.getFirstBusinessName()) || CheckAllApp.checkBooStr(businessModel.getSecondBusinessName()))) {
                holder.linearItemTextImage.setVisibility(View.VISIBLE);
                CheckAllApp.strLenEmpTextView(holder.textFirstBusinessName, businessModel.getFirstBusinessName(), 100);
                CheckAllApp.strLenEmpTextView(holder.textSecondBusinessName, businessModel.getSecondBusinessName(), 100);
                if (CheckAllApp.checkBooStr(businessModel.getIconBusiness())) {
                    holder.imageIconBusiness.setVisibility(View.VISIBLE);
                    // The icon URL is the site base from CheckVersionApp followed by the path
                    // built by CheckDataBusiness, loaded as a 70 by 70 circular image.
                    CheckDataFile.setPicassoImageCircular(activity, holder.imageIconBusiness, 70, 70, new CheckVersionApp(activity).setSitUrl() + CheckDataBusiness.checkUrlIconBusiness(businessModel.getIconBusiness()));
                } else {
                    holder.imageIconBusiness.setVisibility(View.GONE);
                }
            } else {
                holder.linearItemTextImage.setVisibility(View.GONE);
            }
        } else {
            holder.linearItemTextImage.setVisibility(View.GONE);
        }
    }

    private void setViewPhoneEmailWebSiteMaps(Activity activity, MyViewHolder holder) {
        // With a null activity the icons and colours are left as they were.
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

    private void checkRoleUserControlFaceBranch(Activity activity, boolean isRole, MyViewHolder holder, ModelBusiness businessModel) {
        // Visibility needs both the isRole flag and the admin role check for this business.
        if (isRole && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(activity, businessModel)) {
            holder.linearControlFaceBranch.setVisibility(View.VISIBLE);
        } else {
            holder.linearControlFaceBranch.setVisibility(View.GONE);
        }
    }

    private void setCheckLinearControlFaceBranch(Activity activity, boolean isRole, ModelBusiness businessModel) {
        // The tap checks the role again, plus a positive business id, before sending
        // "setItemShowControlFaceBranch"; failing any check makes the tap do nothing.
        if (isRole && businessModel != null && businessModel.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(activity, businessModel)) {
            faceBusiness.onDataBusiness("setItemShowControlFaceBranch", businessModel);
        }
    }

    private void setDataReportProposalMenu(Activity activity, int findItemId, ModelBusiness businessModel) {
        // Needs an activity that passes checkActivity, a positive menu item id and a business with
        // a positive id. The business id and branch id are then passed to the report helper with
        // the key "tableBusinessBranch".
        if (CheckAllApp.checkActivity(activity) && findItemId > 0) {
            if (businessModel != null && businessModel.getBusinessId() > 0) {
                CheckReportProposal.checkReportProposalMenuItemId(activity, findItemId, businessModel.getBusinessId(), businessModel.getBranchId(), "tableBusinessBranch");
            }
        }
    }

}
