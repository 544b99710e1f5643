/*
 * Shows one notice about a change to a business, a branch, a phone, an email or a user's
 * membership, using values passed to the constructor rather than a fetched record. onViewCreated
 * looks up every view, then setDataNoticeBusinessBranchFrag checks the arguments and resets the
 * screen with setEmptyData. It then picks a checkDataNotice* method from actionType. That method
 * parses the resultNotice JSON through CheckModelNoticeJson into a model and reveals its section
 * only when the model's ids match the constructor ids. Branch notices store their model in
 * setModelBranch, which the map and website click handlers read later. Any rejected input shows a
 * toast and removes the fragment through the parent fragment manager.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelBusinessEmail;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelUser;
import net.telvivik.pharmadirectory.models.ModelUserBranch;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;

/**
 * The layout has four sections: business, branch, phone/email and affected user. A notice reveals
 * at most one of them, while the action title and the old/new label sit above it.
 */
public class NoticeBusinessBranchFrag extends Fragment {
    private TextView textResultNoticeOldNew;
    private LinearLayout linearActivity;
    private TextView textActionType;
    private LinearLayout linearInfoBusiness;
    private TextView textFirstBusinessName;
    private TextView textSecondBusinessName;
    private ImageView imageIconBusiness;
    private TextView textBusinessNature;
    private TextView textBusinessTypeAccount;
    private LinearLayout linearBusinessStatus;
    private TextView textBusinessStatus;
    private LinearLayout linearInfoBranch;
    private TextView textBranchOfficeType;
    private TextView textCountryName;
    private TextView textProvinceName;
    private TextView textCityName;
    private TextView textStreetName;
    private TextView textExtraAddress;
    private TextView textNoteBranch;
    private LinearLayout linearPhone;
    private LinearLayout linearEmail;
    private LinearLayout linearWebSite;
    private ImageView imageWebSite;
    private TextView textWebSite;
    private LinearLayout linearMaps;
    private ImageView imageMaps;
    private TextView textMaps;
    private LinearLayout linearInfoPhoneEmail;
    private TextView textPhoneType;
    private TextView textPhoneEmailNumberAddress;
    private TextView textPhoneEmailFrom;
    private TextView textPhoneEmailNameCompany;
    private LinearLayout linearInfoStatusFunctionUser;
    private ImageView imageUserAffected;
    private TextView textUserAffectedName;
    private TextView textUserAffectedFunction;
    private TextView textUserAffectedStatus;
    /**
     * The seven final fields below keep the constructor arguments for the fragment's lifetime.
     * They are not written to an arguments Bundle, so an instance built through the no-arg
     * constructor carries zeros and nulls instead.
     */
    private final int businessId;
    private final int branchId;
    private final String actionType;
    private final String resultNoticeOldNew;
    private final String resultNotice;
    private final String firstBusinessName;
    private final String secondBusinessName;
    /**
     * Stays null until checkDataNoticeBranch accepts a branch model, and setEmptyData clears it
     * again. For business, phone, email and user notices it stays null when the map and website
     * handlers pass it on.
     */
    private ModelBranch setModelBranch;

    /**
     * Delegates with businessId 0 and null strings, so setDataNoticeBusinessBranchFrag fails its
     * businessId > 0 test, shows the error toast and removes the fragment.
     */
    public NoticeBusinessBranchFrag() {
        this(0, 0, null, null, null, null, null);
    }

    /**
     * Package-private, so only code in this package builds a notice with real values. branchId
     * matters only for phone, email and user-branch notices, and the two business names only reach
     * the map handler.
     */
    NoticeBusinessBranchFrag(int businessId, int branchId, String actionType, String resultNoticeOldNew, String resultNotice,
                             String firstBusinessName, String secondBusinessName) {
        this.businessId = businessId;
        this.branchId = branchId;
        this.actionType = actionType;
        this.resultNoticeOldNew = resultNoticeOldNew;
        this.resultNotice = resultNotice;
        this.firstBusinessName = firstBusinessName;
        this.secondBusinessName = secondBusinessName;
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notice_business_branch_frag, container, false);
    }

    /**
     * Every findViewById must run before setDataNoticeBusinessBranchFrag, because setEmptyData and
     * the section fillers write to these fields at once. A view missing from the layout would be
     * null here and throw there.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearActivity = view.findViewById(R.id.linearActivityNoticeBusinessBranchFragId);
        textActionType = view.findViewById(R.id.textActionTypeNoticeBusinessBranchFragId);
        textResultNoticeOldNew = view.findViewById(R.id.textResultNoticeOldNewNoticeBusinessBranchFragId);
        // Kept local because the close button is only used to attach its listener below.
        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseNoticeBusinessBranchFragId);

        linearInfoBusiness = view.findViewById(R.id.linearInfoBusinessNoticeBusinessBranchFragId);
        textFirstBusinessName = view.findViewById(R.id.textFirstBusinessNameNoticeBusinessBranchFragId);
        textSecondBusinessName = view.findViewById(R.id.textSecondBusinessNameNoticeBusinessBranchFragId);
        imageIconBusiness = view.findViewById(R.id.imageIconBusinessNoticeBusinessBranchFragId);
        textBusinessNature = view.findViewById(R.id.textBusinessNatureNoticeBusinessBranchFragId);
        textBusinessTypeAccount = view.findViewById(R.id.textBusinessTypeAccountNoticeBusinessBranchFragId);
        linearBusinessStatus = view.findViewById(R.id.linearBusinessStatusNoticeBusinessBranchFragId);
        textBusinessStatus = view.findViewById(R.id.textBusinessStatusNoticeBusinessBranchFragId);

        linearInfoBranch = view.findViewById(R.id.linearInfoBranchNoticeBusinessBranchFragId);
        textBranchOfficeType = view.findViewById(R.id.textBranchOfficeTypeNoticeBusinessBranchFragId);
        textCountryName = view.findViewById(R.id.textCountryNameNoticeBusinessBranchFragId);
        textProvinceName = view.findViewById(R.id.textProvinceNameNoticeBusinessBranchFragId);
        textCityName = view.findViewById(R.id.textCityNameNoticeBusinessBranchFragId);
        textStreetName = view.findViewById(R.id.textStreetNameNoticeBusinessBranchFragId);
        textExtraAddress = view.findViewById(R.id.textExtraAddressBranchNoticeBusinessBranchFragId);
        textNoteBranch = view.findViewById(R.id.textNoteBranchNoticeBusinessBranchFragId);

        // These four belong to the branch action row. setEmptyData makes phone and email
        // INVISIBLE, which keeps their space in the row, while the website and maps entries are
        // enabled or disabled only by checkDataNoticeBranch.
        linearPhone = view.findViewById(R.id.linearPhoneButActionBranchId);
        linearEmail = view.findViewById(R.id.linearEmailButActionBranchId);
        linearWebSite = view.findViewById(R.id.linearWebSiteButActionBranchId);
        imageWebSite = view.findViewById(R.id.imageWebSiteButActionBranchId);
        textWebSite = view.findViewById(R.id.textWebSiteButActionBranchId);
        linearMaps = view.findViewById(R.id.linearMapsButActionBranchId);
        imageMaps = view.findViewById(R.id.imageMapsButActionBranchId);
        textMaps = view.findViewById(R.id.textMapsButActionBranchId);

        // One shared block serves both phone and email notices; only textPhoneType is
        // phone-specific.
        linearInfoPhoneEmail = view.findViewById(R.id.linearInfoPhoneEmailNoticeBusinessBranchFragId);
        textPhoneType = view.findViewById(R.id.textPhoneTypeNoticeBusinessBranchFragId);
        textPhoneEmailNumberAddress = view.findViewById(R.id.textPhoneEmailNumberAddressNoticeBusinessBranchFragId);
        textPhoneEmailFrom = view.findViewById(R.id.textPhoneEmailFromNoticeBusinessBranchFragId);
        textPhoneEmailNameCompany = view.findViewById(R.id.textPhoneEmailNameCompanyNoticeBusinessBranchFragId);

        linearInfoStatusFunctionUser = view.findViewById(R.id.linearInfoStatusFunctionUserNoticeBusinessBranchFragId);
        imageUserAffected = view.findViewById(R.id.imageUserAffectedINoticeBusinessBranchFragId);
        textUserAffectedName = view.findViewById(R.id.textUserAffectedNameNoticeBusinessBranchFragId);
        textUserAffectedFunction = view.findViewById(R.id.textUserAffectedFunctionNoticeBusinessBranchFragId);
        textUserAffectedStatus = view.findViewById(R.id.textUserAffectedStatusNoticeBusinessBranchFragId);

        // On bad input this call may already have asked for removal. commit() only schedules the
        // transaction, so the listener lines below still run against the live views.
        setDataNoticeBusinessBranchFrag(businessId, branchId, actionType, resultNoticeOldNew, resultNotice);

        // The website and maps handlers depend on setModelBranch, which holds a model only after a
        // branch notice was accepted.
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        linearWebSite.setOnClickListener(v -> setLinearWebSite());
        linearMaps.setOnClickListener(v -> setLinearMaps());
    }

    /**
     * Resets the screen to nothing shown so that only the section chosen by the later dispatch
     * becomes visible. textPhoneType is made VISIBLE here, and the phone notice sets its text
     * later. Phone and email buttons use INVISIBLE rather than GONE so the branch action row keeps
     * its layout.
     */
    private void setEmptyData() {
        linearActivity.setVisibility(View.GONE);
        setModelBranch = null;
        textActionType.setVisibility(View.GONE);
        textActionType.setText("");
        linearInfoBusiness.setVisibility(View.GONE);
        linearInfoBranch.setVisibility(View.GONE);
        linearInfoPhoneEmail.setVisibility(View.GONE);
        textPhoneType.setVisibility(View.VISIBLE);
        linearInfoStatusFunctionUser.setVisibility(View.GONE);
        linearPhone.setVisibility(View.INVISIBLE);
        linearEmail.setVisibility(View.INVISIBLE);
    }

    /**
     * Example: businessId 5, actionType "addPhone", and a resultNotice that checkBooStr accepts.
     * The guard passes, the screen is reset, the old/new label is set, and checkStrActionType
     * sends the notice to checkDataNoticePhone. "updateIconBusiness" is rejected here on purpose,
     * so it falls into the error branch even when the other checks pass.
     */
    private void setDataNoticeBusinessBranchFrag(int businessId, int branchId, String actionType, String resultNoticeOldNew, String resultNotice) {
        if (businessId > 0 && CheckAllApp.checkBooStr(actionType) && CheckAllApp.checkBooStr(resultNotice)
                && !actionType.equals("updateIconBusiness")) {
            setEmptyData();
            // The old/new label depends only on actionType and resultNoticeOldNew, so it is set
            // before the section is chosen and stays even if that section's data is rejected.
            checkStrResultNoticeOldNew(actionType, resultNoticeOldNew);
            // "updateStatusBusiness" has no case in checkStrActionType's switch, so this branch is
            // the only way to reach it.
            if (actionType.equals("updateStatusBusiness")) {
                // only admins and above may see business status changes
                if (new CheckUser(getActivity()).roleAdminOver()) {
                    linearActivity.setVisibility(View.VISIBLE);
                    textActionType.setVisibility(View.VISIBLE);
                    textActionType.setText(getString(R.string.update_status_business));
                    checkDataNoticeBusiness(businessId, resultNotice);
                } else {
                    // A user below admin gets the generic error toast and the notice closes, so
                    // the status notice is never shown to them.
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                }
            } else {
                // The container and title are shown before dispatch. If actionType matches no
                // case, the switch's default removes the fragment right after.
                linearActivity.setVisibility(View.VISIBLE);
                textActionType.setVisibility(View.VISIBLE);

                checkStrActionType(businessId, branchId, actionType, resultNotice);

            }
        } else {
            // Reached when businessId is 0 or less, when checkBooStr rejects actionType or
            // resultNotice, or when the action is "updateIconBusiness".
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Maps each of the 22 known action strings to a title and one of six section fillers.
     * Business, branch and user-business fillers get only businessId. Phone, email and user-branch
     * fillers also get branchId and need it above zero. Each filler quietly leaves its section
     * hidden when the parsed data does not match.
     */
    private void checkStrActionType(int businessId, int branchId, String actionType, String resultNotice) {
        switch (actionType) {
            case "addBusiness":
                textActionType.setText(getString(R.string.add_new_business));
                checkDataNoticeBusiness(businessId, resultNotice);
                break;
            case "updateBusiness":
                textActionType.setText(getString(R.string.update_data_business));
                checkDataNoticeBusiness(businessId, resultNotice);
                break;
            case "deleteBusiness":
                textActionType.setText(getString(R.string.delete_data_business));
                checkDataNoticeBusiness(businessId, resultNotice);
                break;
            // Branch notices pass only businessId, so the branch shown is whichever branch the
            // JSON holds under that business. The constructor branchId is not compared here.
            case "addBranch":
                textActionType.setText(getString(R.string.add_new_branch));
                checkDataNoticeBranch(businessId, resultNotice);
                break;
            case "updateBranch":
                textActionType.setText(getString(R.string.update_data_branch));
                checkDataNoticeBranch(businessId, resultNotice);
                break;
            case "deleteBranch":
                textActionType.setText(getString(R.string.delete_data_branch));
                checkDataNoticeBranch(businessId, resultNotice);
                break;
            // Phone and email fillers need both ids, so a phone notice built with branchId 0 shows
            // only the title.
            case "addPhone":
                textActionType.setText(getString(R.string.add_new_phone));
                checkDataNoticePhone(businessId, branchId, resultNotice);
                break;
            case "updatePhone":
                textActionType.setText(getString(R.string.upd_phone));
                checkDataNoticePhone(businessId, branchId, resultNotice);
                break;
            case "deletePhone":
                textActionType.setText(getString(R.string.del_phone));
                checkDataNoticePhone(businessId, branchId, resultNotice);
                break;
            case "addEmail":
                textActionType.setText(getString(R.string.add_new_email));
                checkDataNoticeEmail(businessId, branchId, resultNotice);
                break;
            case "updateEmail":
                textActionType.setText(getString(R.string.upd_email));
                checkDataNoticeEmail(businessId, branchId, resultNotice);
                break;
            case "deleteEmail":
                textActionType.setText(getString(R.string.del_email));
                checkDataNoticeEmail(businessId, branchId, resultNotice);
                break;
            // Membership actions for a whole business; the user-branch group that follows uses the
            // same display but also needs branchId.
            case "addUserBusinessByInvitation":
                textActionType.setText(getString(R.string.add_user_business_by_invitation));
                checkDataNoticeUserBusiness(businessId, resultNotice);
                break;
            case "updateStatusUserBusiness":
                textActionType.setText(getString(R.string.update_status_user_business));
                checkDataNoticeUserBusiness(businessId, resultNotice);
                break;
            case "updateDataUserBusiness":
                textActionType.setText(getString(R.string.update_data_user_business));
                checkDataNoticeUserBusiness(businessId, resultNotice);
                break;
            case "deleteUserBusinessByUser":
                textActionType.setText(getString(R.string.delete_user_business_by_user));
                checkDataNoticeUserBusiness(businessId, resultNotice);
                break;
            case "deleteUserBusinessByAdmin":
                textActionType.setText(getString(R.string.delete_user_business_by_admin));
                checkDataNoticeUserBusiness(businessId, resultNotice);
                break;
            case "addUserBranchByInvitation":
                textActionType.setText(getString(R.string.add_user_branch_by_invitation));
                checkDataNoticeUserBranch(businessId, branchId, resultNotice);
                break;
            case "updateStatusUserBranch":
                textActionType.setText(getString(R.string.update_status_user_branch));
                checkDataNoticeUserBranch(businessId, branchId, resultNotice);
                break;
            case "updateDataUserBranch":
                textActionType.setText(getString(R.string.update_data_user_branch));
                checkDataNoticeUserBranch(businessId, branchId, resultNotice);
                break;
            case "deleteUserBranchByUser":
                textActionType.setText(getString(R.string.delete_user_branch_by_user));
                checkDataNoticeUserBranch(businessId, branchId, resultNotice);
                break;
            case "deleteUserBranchByAdmin":
                textActionType.setText(getString(R.string.delete_user_branch_by_admin));
                checkDataNoticeUserBranch(businessId, branchId, resultNotice);
                break;
            // Any unknown action string closes the notice with the generic error toast, after the
            // title was already made visible.
            default:
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
                break;
        }
    }

    /**
     * "dataNew" shows a fixed label. "dataOld" shows text that CheckModelNoticeJson builds from
     * actionType. Any other accepted value hides the label. If checkBooStr rejects the value, the
     * label keeps whatever visibility and text the layout gave it.
     */
    private void checkStrResultNoticeOldNew(String actionType, String resultNoticeOldNew) {
        if (CheckAllApp.checkBooStr(resultNoticeOldNew)) {
            if (resultNoticeOldNew.equals("dataNew")) {
                textResultNoticeOldNew.setVisibility(View.VISIBLE);
                textResultNoticeOldNew.setText(getString(R.string.show_data_new));
            } else if (resultNoticeOldNew.equals("dataOld")) {
                textResultNoticeOldNew.setVisibility(View.VISIBLE);
                textResultNoticeOldNew.setText(CheckModelNoticeJson.strResultNoticeOldNote(getActivity(), actionType));
            } else {
                textResultNoticeOldNew.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses the notice as a business and shows it only if its id is positive and equals the
     * constructor businessId. For example, JSON holding id 7 for a notice built with 5 leaves the
     * business section hidden, with no toast. Both names are capped at 255 and fall back to
     * R.string.non. The fallback is red for the first name and black for the second.
     */
    private void checkDataNoticeBusiness(int businessId, String resultNotice) {
        if (businessId > 0 && CheckAllApp.checkBooStr(resultNotice)) {
            ModelBusiness setModelBusiness = CheckModelNoticeJson.setResultModelNoticeBusiness(resultNotice);
            if (setModelBusiness != null && setModelBusiness.getBusinessId() > 0
                    && setModelBusiness.getBusinessId() == businessId) {
                linearInfoBusiness.setVisibility(View.VISIBLE);
                CheckAllApp.strCheckTextSetInfoError(getActivity(), textFirstBusinessName
                        , setModelBusiness.getFirstBusinessName(), getString(R.string.non), 255
                        , R.color.myColor5, R.color.myColorRed);
                CheckAllApp.strCheckTextSetInfoError(getActivity(), textSecondBusinessName
                        , setModelBusiness.getSecondBusinessName(), getString(R.string.non), 255
                        , R.color.myColor5, R.color.black);
                // The icon URL is the site URL from CheckVersionApp followed by the path from
                // CheckDataBusiness.checkUrlIconBusiness, loaded as a 70 by 70 circle.
                CheckDataFile.setPicassoImageCircular(getActivity(), imageIconBusiness, 70, 70,
                        new CheckVersionApp(getActivity()).setSitUrl() +
                                CheckDataBusiness.checkUrlIconBusiness(setModelBusiness.getIconBusiness()));

                // Only "institution" and "personal" get a label in myColor7. Any other value, or
                // one checkBooStr rejects, shows R.string.non in red.
                if (CheckAllApp.checkBooStr(setModelBusiness.getBusinessAccountType())) {
                    if (setModelBusiness.getBusinessAccountType().equals("institution")) {
                        textBusinessTypeAccount.setText(getString(R.string.institution));
                        CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColor7);
                    } else if (setModelBusiness.getBusinessAccountType().equals("personal")) {
                        textBusinessTypeAccount.setText(getString(R.string.personal));
                        CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColor7);
                    } else {
                        textBusinessTypeAccount.setText(getString(R.string.non));
                        CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColorRed);
                    }
                } else {
                    textBusinessTypeAccount.setText(getString(R.string.non));
                    CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColorRed);
                }
                // The nature text comes from the business type id together with the embedded type
                // result. If that name is rejected it shows R.string.non in red.
                CheckAllApp.strCheckTextSetInfoError(getActivity(), textBusinessNature
                        , CheckModelBusiness.setBusinessTypeNameArOrEn(setModelBusiness.getBusinessTypeId()
                                , setModelBusiness.getResultBusinessType()), getString(R.string.non),
                        255, R.color.myColor5, R.color.myColorRed);
                // The status row appears only for admins and above, even for actions other than
                // "updateStatusBusiness". "active" shows in myColor5, while "inactive" and
                // anything else show in red.
                if (new CheckUser(getActivity()).roleAdminOver()) {
                    linearBusinessStatus.setVisibility(View.VISIBLE);
                    if (CheckAllApp.checkBooStr(setModelBusiness.getStatusBusiness())) {
                        if (setModelBusiness.getStatusBusiness().equals("active")) {
                            textBusinessStatus.setText(getString(R.string.ad_active));
                            CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColor5);
                        } else if (setModelBusiness.getStatusBusiness().equals("inactive")) {
                            textBusinessStatus.setText(getString(R.string.role_disabled));
                            CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColorRed);
                        } else {
                            textBusinessStatus.setText(getString(R.string.non));
                            CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColorRed);
                        }
                    } else {
                        textBusinessStatus.setText(getString(R.string.non));
                        CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColorRed);
                    }
                } else {
                    linearBusinessStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Unlike the other fillers, this one stores its accepted model in setModelBranch, because the
     * maps and website click handlers need it after this method returns. It requires a positive
     * branch id and a positive business id equal to the constructor businessId.
     */
    private void checkDataNoticeBranch(int businessId, String resultNotice) {
        if (businessId > 0 && CheckAllApp.checkBooStr(resultNotice)) {
            ModelBranch setModelBranchV = CheckModelNoticeJson.setResultModelNoticeBranch(resultNotice);
            if (setModelBranchV != null && setModelBranchV.getBranchId() > 0 && setModelBranchV.getBusinessId() > 0
                    && setModelBranchV.getBusinessId() == businessId) {
                setModelBranch = setModelBranchV;
                linearInfoBranch.setVisibility(View.VISIBLE);
                // Only "headOffice" gets the head-office label. Any other accepted value counts as
                // an ordinary branch, and a rejected value shows R.string.non in red.
                if (CheckAllApp.checkBooStr(setModelBranchV.getBranchType())) {
                    if (setModelBranchV.getBranchType().equals("headOffice")) {
                        textBranchOfficeType.setText(getString(R.string.head_office));
                        CheckLayoutParams.setTextDataColor(getActivity(), textBranchOfficeType, R.color.myColor7);
                    } else {
                        textBranchOfficeType.setText(getString(R.string.branch));
                        CheckLayoutParams.setTextDataColor(getActivity(), textBranchOfficeType, R.color.myColor7);
                    }
                } else {
                    textBranchOfficeType.setText(getString(R.string.non));
                    CheckLayoutParams.setTextDataColor(getActivity(), textBranchOfficeType, R.color.myColorRed);
                }
                // Country goes through the overload that also takes colors, black when present and
                // red for the fallback. Province, city, street, extra address and note use the
                // four-argument overload. Country, province, city and note fall back to
                // R.string.non_pr, street and extra address to R.string.non. The note may be up to
                // 1000 characters, the rest up to 255.
                CheckAllApp.strCheckTextSetInfoError(getActivity(), textCountryName
                        , CheckModelCountry.setCountryNameArOrEn(setModelBranchV.getCountryId(), setModelBranchV.getResultCountry())
                        , getString(R.string.non_pr), 255, R.color.black, R.color.myColorRed);
                CheckAllApp.strCheckTextSetInfoError(textProvinceName
                        , CheckModelCountry.setProvinceNameArOrEn(setModelBranchV.getCountryId(), setModelBranchV.getProvinceId()
                                , setModelBranchV.getResultProvince()), getString(R.string.non_pr), 255);
                CheckAllApp.strCheckTextSetInfoError(textCityName,
                        CheckModelCountry.setDirectorateNameArOrEn(setModelBranchV.getCountryId(), setModelBranchV.getProvinceId()
                                , setModelBranchV.getDirectorateId(), setModelBranchV.getResultDirectorate()), getString(R.string.non_pr), 255);
                CheckAllApp.strCheckTextSetInfoError(textStreetName, setModelBranchV.getStreetName(), getString(R.string.non), 255);
                CheckAllApp.strCheckTextSetInfoError(textExtraAddress, setModelBranchV.getExtraAddress(), getString(R.string.non), 255);
                CheckAllApp.strCheckTextSetInfoError(textNoteBranch, setModelBranchV.getNote(), getString(R.string.non_pr), 1000);
                // The website entry is clickable only when the branch has a website. The icon and
                // text color switch between the active and the dimmed myColor59 look to match.
                if (CheckAllApp.checkBooStr(setModelBranchV.getWebSite())) {
                    linearWebSite.setEnabled(true);
                    imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
                    CheckLayoutParams.setTextDataColor(getActivity(), textWebSite, R.color.black);
                } else {
                    linearWebSite.setEnabled(false);
                    imageWebSite.setImageResource(R.drawable.ic_web_site_non);
                    CheckLayoutParams.setTextDataColor(getActivity(), textWebSite, R.color.myColor59);
                }
                // Maps need both latitude and longitude to pass checkBooStr. With only one of them
                // the entry stays disabled and dimmed.
                if (CheckAllApp.checkBooStr(setModelBranchV.getMapLat()) && CheckAllApp.checkBooStr(setModelBranchV.getMapLong())) {
                    linearMaps.setEnabled(true);
                    imageMaps.setImageResource(R.drawable.ic_maps_place_red);
                    CheckLayoutParams.setTextDataColor(getActivity(), textMaps, R.color.black);
                } else {
                    linearMaps.setEnabled(false);
                    imageMaps.setImageResource(R.drawable.ic_maps_place_non);
                    CheckLayoutParams.setTextDataColor(getActivity(), textMaps, R.color.myColor59);
                }
            }
        }
    }

    /**
     * Shows a phone only when its phone, business and branch ids are all positive and both ids
     * equal the constructor ids. The number must pass checkBooStr and
     * ConfigPhoneEmail.checkTypePhone must accept the type. Any failed check leaves the
     * phone/email block hidden with no toast.
     */
    private void checkDataNoticePhone(int businessId, int branchId, String resultNotice) {
        if (businessId > 0 && branchId > 0 && CheckAllApp.checkBooStr(resultNotice)) {
            ModelBusinessPhone setModelBusinessPhone = CheckModelNoticeJson.setResultModelNoticeBusinessPhone(resultNotice);
            if (setModelBusinessPhone != null && setModelBusinessPhone.getPhoneId() > 0 && setModelBusinessPhone.getBusinessId() > 0
                    && setModelBusinessPhone.getBranchId() > 0 && setModelBusinessPhone.getBusinessId() == businessId
                    && setModelBusinessPhone.getBranchId() == branchId
                    && CheckAllApp.checkBooStr(setModelBusinessPhone.getPhoneNumber())
                    && ConfigPhoneEmail.checkTypePhone(setModelBusinessPhone.getPhoneType())) {
                linearInfoPhoneEmail.setVisibility(View.VISIBLE);
                textPhoneType.setVisibility(View.VISIBLE);
                // The switch labels "mobile", "phone" and "fax". Any other type that
                // checkTypePhone accepts leaves textPhoneType's text unchanged.
                switch (setModelBusinessPhone.getPhoneType()) {
                    case "mobile":
                        textPhoneType.setText(getString(R.string.mobile));
                        break;
                    case "phone":
                        textPhoneType.setText(getString(R.string.phone_name));
                        break;
                    case "fax":
                        textPhoneType.setText(getString(R.string.fax));
                        break;
                }
                // The number is passed through strLenNotDotEmp with a limit of 20, while the email
                // filler uses 255 for addresses.
                textPhoneEmailNumberAddress.setText(CheckAllApp.strLenNotDotEmp(setModelBusinessPhone.getPhoneNumber(), 20));
                // A "from" of "general", or a value checkBooStr rejects, clears and hides the
                // line. Any other value is shown with a limit of 200.
                if (CheckAllApp.checkBooStr(setModelBusinessPhone.getPhoneFrom())) {
                    if (setModelBusinessPhone.getPhoneFrom().equals("general")) {
                        textPhoneEmailFrom.setText("");
                        textPhoneEmailFrom.setVisibility(View.GONE);
                    } else {
                        CheckAllApp.strLenEmpNotDotTextView(textPhoneEmailFrom, setModelBusinessPhone.getPhoneFrom(), 200);
                    }
                } else {
                    textPhoneEmailFrom.setText("");
                    textPhoneEmailFrom.setVisibility(View.GONE);
                }
                CheckAllApp.strLenEmpNotDotTextView(textPhoneEmailNameCompany, setModelBusinessPhone.getPhoneNameCompany(), 200);
            }
        }
    }

    /**
     * Uses the same id and branch matching as the phone filler, without a type check. This method
     * never sets textPhoneType, so it keeps the state setEmptyData left it in.
     */
    private void checkDataNoticeEmail(int businessId, int branchId, String resultNotice) {
        if (businessId > 0 && branchId > 0 && CheckAllApp.checkBooStr(resultNotice)) {
            ModelBusinessEmail setModelBusinessEmail = CheckModelNoticeJson.setResultModelNoticeBusinessEmail(resultNotice);
            if (setModelBusinessEmail != null && setModelBusinessEmail.getEmailId() > 0 && setModelBusinessEmail.getBusinessId() > 0
                    && setModelBusinessEmail.getBranchId() > 0 && setModelBusinessEmail.getBusinessId() == businessId
                    && setModelBusinessEmail.getBranchId() == branchId
                    && CheckAllApp.checkBooStr(setModelBusinessEmail.getEmailAddress())) {
                linearInfoPhoneEmail.setVisibility(View.VISIBLE);
                textPhoneEmailNumberAddress.setText(CheckAllApp.strLenNotDotEmp(setModelBusinessEmail.getEmailAddress(), 255));
                // Same "general" rule as for phones: that value, or a rejected value, hides the
                // line.
                if (CheckAllApp.checkBooStr(setModelBusinessEmail.getEmailFrom())) {
                    if (setModelBusinessEmail.getEmailFrom().equals("general")) {
                        textPhoneEmailFrom.setText("");
                        textPhoneEmailFrom.setVisibility(View.GONE);
                    } else {
                        CheckAllApp.strLenEmpNotDotTextView(textPhoneEmailFrom, setModelBusinessEmail.getEmailFrom(), 200);
                    }
                } else {
                    textPhoneEmailFrom.setText("");
                    textPhoneEmailFrom.setVisibility(View.GONE);
                }
                CheckAllApp.strLenEmpNotDotTextView(textPhoneEmailNameCompany, setModelBusinessEmail.getEmailNameCompany(), 200);
            }
        }
    }

    /**
     * Works in two steps. The notice JSON becomes a ModelUserBusiness, then its embedded
     * resultUser string is parsed by CheckModelBusiness into a ModelUser. Example: a membership
     * with userId 12 and an embedded user with id 12 is shown, while an embedded id of 13 leaves
     * the user section hidden.
     */
    private void checkDataNoticeUserBusiness(int businessId, String resultNotice) {
        if (businessId > 0 && CheckAllApp.checkBooStr(resultNotice)) {
            ModelUserBusiness setModelUserBusiness = CheckModelNoticeJson.setResultModelNoticeUserBusiness(resultNotice);
            if (setModelUserBusiness != null && setModelUserBusiness.getUserBusinessId() > 0
                    && setModelUserBusiness.getBusinessId() > 0 && setModelUserBusiness.getUserId() > 0
                    && setModelUserBusiness.getBusinessId() == businessId
                    && CheckAllApp.checkBooStr(setModelUserBusiness.getResultUser())) {
                ModelUser setModelUser = CheckModelBusiness.setResultModelUser(setModelUserBusiness.getResultUser());
                if (setModelUser != null && setModelUser.getUserId() > 0
                        && setModelUser.getUserId() == setModelUserBusiness.getUserId()) {
                    linearInfoStatusFunctionUser.setVisibility(View.VISIBLE);
                    // The name is capped at 150, and the avatar source comes from
                    // CheckUserActivity.checkImageUser, drawn as a 70 by 70 circle.
                    CheckAllApp.strLenEmpTextView(textUserAffectedName, setModelUser.getUserName(), 150);
                    CheckDataFile.setPicassoImageCircular(getActivity(), imageUserAffected, 70, 70
                            , CheckUserActivity.checkImageUser(getActivity(), setModelUser.getImageUser()));

                    // The function line is built from the R.string.function_note label and the
                    // member's function, capped at 150.
                    CheckAllApp.strCheckInfoStrTextView(textUserAffectedFunction, getString(R.string.function_note)
                            , setModelUserBusiness.getUserFunction(), 150);

                    // "manager" shows in myColor52 and "supervisor" in myColor53. Any other value,
                    // or one checkBooStr rejects, shows R.string.non_role in black.
                    if (CheckAllApp.checkBooStr(setModelUserBusiness.getStatusUser())) {
                        if (setModelUserBusiness.getStatusUser().equals("manager")) {
                            textUserAffectedStatus.setText(getString(R.string.business_manager));
                            CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.myColor52);
                        } else if (setModelUserBusiness.getStatusUser().equals("supervisor")) {
                            textUserAffectedStatus.setText(getString(R.string.business_supervisor));
                            CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.myColor53);
                        } else {
                            textUserAffectedStatus.setText(getString(R.string.non_role));
                            CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.black);
                        }
                    } else {
                        textUserAffectedStatus.setText(getString(R.string.non_role));
                        CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.black);
                    }
                }
            }
        }
    }

    /**
     * Same two-step parse as the business-membership filler, but the membership must match both
     * constructor ids and the embedded user id must equal the membership's userId.
     */
    private void checkDataNoticeUserBranch(int businessId, int branchId, String resultNotice) {
        if (businessId > 0 && branchId > 0 && CheckAllApp.checkBooStr(resultNotice)) {
            ModelUserBranch setModelUserBranch = CheckModelNoticeJson.setResultModelNoticeUserBranch(resultNotice);
            if (setModelUserBranch != null && setModelUserBranch.getUserBranchId() > 0
                    && setModelUserBranch.getBranchId() > 0 && setModelUserBranch.getBusinessId() > 0
                    && setModelUserBranch.getBranchId() == branchId && setModelUserBranch.getBusinessId() == businessId
                    && setModelUserBranch.getUserId() > 0 && CheckAllApp.checkBooStr(setModelUserBranch.getResultUser())) {
                ModelUser setModelUser = CheckModelBusiness.setResultModelUser(setModelUserBranch.getResultUser());
                if (setModelUser != null && setModelUser.getUserId() > 0
                        && setModelUser.getUserId() == setModelUserBranch.getUserId()) {
                    linearInfoStatusFunctionUser.setVisibility(View.VISIBLE);

                    CheckAllApp.strLenEmpTextView(textUserAffectedName, setModelUser.getUserName(), 150);
                    CheckDataFile.setPicassoImageCircular(getActivity(), imageUserAffected, 70, 70
                            , CheckUserActivity.checkImageUser(getActivity(), setModelUser.getImageUser()));

                    CheckAllApp.strCheckInfoStrTextView(textUserAffectedFunction, getString(R.string.function_note)
                            , setModelUserBranch.getUserFunction(), 150);

                    // Branch roles reuse the business_manager and business_supervisor strings and
                    // the same colors as business memberships.
                    if (CheckAllApp.checkBooStr(setModelUserBranch.getStatusUser())) {
                        if (setModelUserBranch.getStatusUser().equals("manager")) {
                            textUserAffectedStatus.setText(getString(R.string.business_manager));
                            CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.myColor52);
                        } else if (setModelUserBranch.getStatusUser().equals("supervisor")) {
                            textUserAffectedStatus.setText(getString(R.string.business_supervisor));
                            CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.myColor53);
                        } else {
                            textUserAffectedStatus.setText(getString(R.string.non_role));
                            CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.black);
                        }
                    } else {
                        textUserAffectedStatus.setText(getString(R.string.non_role));
                        CheckLayoutParams.setTextDataColor(getActivity(), textUserAffectedStatus, R.color.black);
                    }
                }
            }
        }
    }


    /**
     * Hands the ids, the stored branch model and the two constructor names to CheckDataBusiness.
     * The button is only enabled when an accepted branch notice had both coordinates.
     */
    private void setLinearMaps() {
        CheckDataBusiness.setCheckShowMaps(getActivity(), businessId, branchId, setModelBranch, firstBusinessName, secondBusinessName);
    }

    /**
     * Passes only businessId and the stored branch model; the branch's website is read from that
     * model.
     */
    private void setLinearWebSite() {
        CheckDataBusiness.setCheckShowWebSite(getActivity(), businessId, setModelBranch);
    }

    /**
     * Removes this fragment from the parent manager. commit() only schedules the removal, so code
     * that runs after a call here still sees the attached views until the transaction runs.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
