/*
 * Binds a list of job vacancy models to RecyclerView rows and turns row taps into string-keyed
 * events on a FaceVacanciesJob callback. Each bind goes through checkDataItem: it first resets
 * every optional view, then either hides an invalid row or fills text and shows buttons from the
 * model using the CheckVacanciesJob, CheckAllApp and CheckModelCountry helpers. The first bind
 * passes isDetails as true, and tapping the "more" control rebinds the same holder with false.
 * getItemViewType marks every seventh position as type 1, and only those rows may show an ad
 * frame. Binding the last row of a list longer than two sends "setEndList" to the callback.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

public class RecyclerShowVacanciesJob extends RecyclerView.Adapter<RecyclerShowVacanciesJob.MyViewHolder> {

    /**
     * Used for helper checks, string lookups, the report popup and ad loading;
     * setViewPhoneEmailWebSiteMapsQualificationExperience skips styling when it is null.
     */
    private final Activity activity;
    /**
     * Passed to checkUpdateModelVacanciesJobAdminUser, which decides both whether the control area
     * is visible and whether tapping it is forwarded.
     */
    private final boolean isRole;

    /**
     * Receives every row event as a string key plus the tapped model, or a null model for
     * "setEndList".
     */
    private final FaceVacanciesJob faceVacanciesJob;

    /**
     * Stored by reference rather than copied, so getItemCount and binding see later changes the
     * caller makes; the adapter must be notified after such changes for rows to refresh.
     */
    private final ArrayList<ModelVacanciesJob> vacanciesJobList;


    RecyclerShowVacanciesJob(Activity activity, boolean isRole,
                             FaceVacanciesJob faceVacanciesJob,
                             ArrayList<ModelVacanciesJob> vacanciesJobList) {

        this.activity = activity;
        this.isRole = isRole;

        this.faceVacanciesJob = faceVacanciesJob;

        this.vacanciesJobList = vacanciesJobList;
    }

    @NonNull
    @Override
    public RecyclerShowVacanciesJob.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; both view types use
        // this one layout and differ only in whether the ad frame is shown.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_vacancies_job, parent, false);

        return new RecyclerShowVacanciesJob.MyViewHolder(v);
    }

    /**
     * Looks up each row view once per inflated layout; the holder is recycled across positions, so
     * every bind must reset all the visibility it may have changed.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearRecyclerShowVacanciesJob;
        private final LinearLayout linearReport;

        private final TextView textVacanciesJobType;
        private final TextView textNameVacanciesJob;

        private final TextView textAccountType;
        private final TextView textNatureType;
        private final TextView textPostVacanciesJob;
        private final TextView textCountry;
        private final TextView textProvince;
        private final TextView textDirectorate;
        private final TextView textStreet;
        private final TextView textExtraAddress;
        private final TextView textGender;
        private final TextView textAeg;
        private final TextView textOutYear;
        private final TextView textExperienceYear;

        private final LinearLayout linearMorDataVacanciesJob;
        private final TextView textDateTime;

        private final LinearLayout linearPhoneEmailWebSiteMaps;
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

        private final LinearLayout linearQualificationExperience;
        private final LinearLayout linearQualification;
        private final ImageView imageQualification;
        private final TextView textQualification;

        private final LinearLayout linearExperience;
        private final ImageView imageExperience;
        private final TextView textExperience;

        private final LinearLayout linearDataControlFace;

        private final FrameLayout frameAppBannerImage;

        MyViewHolder(View view) {
            super(view);

            linearRecyclerShowVacanciesJob = view.findViewById(R.id.linearRecyclerShowVacanciesJobId);
            linearReport = view.findViewById(R.id.linearReportItemShowVacanciesJobId);

            textVacanciesJobType = view.findViewById(R.id.textVacanciesJobTypeItemShowVacanciesJobId);
            textNameVacanciesJob = view.findViewById(R.id.textNameVacanciesJobItemShowVacanciesJobId);

            textAccountType = view.findViewById(R.id.textAccountTypeItemShowVacanciesJobId);
            textNatureType = view.findViewById(R.id.textNatureTypeItemShowVacanciesJobId);
            textPostVacanciesJob = view.findViewById(R.id.textPostVacanciesJobItemShowVacanciesJobId);
            textCountry = view.findViewById(R.id.textCountryItemShowVacanciesJobId);
            textProvince = view.findViewById(R.id.textProvinceItemShowVacanciesJobId);
            textDirectorate = view.findViewById(R.id.textDirectorateItemShowVacanciesJobId);
            textStreet = view.findViewById(R.id.textStreetItemShowVacanciesJobId);
            textExtraAddress = view.findViewById(R.id.textExtraAddressItemShowVacanciesJobId);
            textGender = view.findViewById(R.id.textGenderItemShowVacanciesJobId);
            textAeg = view.findViewById(R.id.textAegItemShowVacanciesJobId);
            textOutYear = view.findViewById(R.id.textOutYearItemShowVacanciesJobId);
            textExperienceYear = view.findViewById(R.id.textExperienceYearItemShowVacanciesJobId);

            linearMorDataVacanciesJob = view.findViewById(R.id.linearMorDataVacanciesJobItemShowVacanciesJobId);
            textDateTime = view.findViewById(R.id.textDateTimeItemShowVacanciesJobId);

            linearPhoneEmailWebSiteMaps = view.findViewById(R.id.linearPhoneEmailWebSiteMapsButActionBranchId);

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

            linearQualificationExperience = view.findViewById(R.id.linearQualificationExperienceButActionId);

            linearQualification = view.findViewById(R.id.linearQualificationButActionId);
            imageQualification = view.findViewById(R.id.imageQualificationButActionId);
            textQualification = view.findViewById(R.id.textQualificationButActionId);

            linearExperience = view.findViewById(R.id.linearExperienceButActionId);
            imageExperience = view.findViewById(R.id.imageExperienceButActionId);
            textExperience = view.findViewById(R.id.textExperienceButActionId);

            linearDataControlFace = view.findViewById(R.id.linearDataControlFaceItemVacanciesJobId);

            frameAppBannerImage = view.findViewById(R.id.frameShowBannerImageVacanciesJobId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerShowVacanciesJob.MyViewHolder holder, int position) {

        // This is the type RecyclerView assigned when the holder was created, taken from
        // getItemViewType for this position.
        int itemViewType = holder.getItemViewType();

        // End-of-list signal, e.g. with 10 items it fires when position 9 is bound, and never for
        // lists of 2 or fewer; it fires on every bind of that last row, not only the first.
        if (vacanciesJobList.size() > 2 && position > 0 && position == (vacanciesJobList.size() - 1)) {
            faceVacanciesJob.onDataVacanciesJob("setEndList", null);
        }

        // The first bind always uses isDetails true; only the "more" tap below rebinds with false.
        checkDataItem(activity, isRole, true, holder, vacanciesJobList.get(position), itemViewType);

        // Every listener is replaced on each bind, so a recycled holder never keeps the previous
        // row's handler; the model is read at click time using the position captured here.
        holder.linearPhone.setOnClickListener((View v) ->
                faceVacanciesJob.onDataVacanciesJob("setItemShowRowPhone", vacanciesJobList.get(position)));

        holder.linearEmail.setOnClickListener((View v) ->
                faceVacanciesJob.onDataVacanciesJob("setItemShowRowEmail", vacanciesJobList.get(position)));

        holder.linearQualification.setOnClickListener((View v) ->
                faceVacanciesJob.onDataVacanciesJob("setItemShowRowQualification", vacanciesJobList.get(position)));

        holder.linearExperience.setOnClickListener((View v) ->
                faceVacanciesJob.onDataVacanciesJob("setItemShowRowExperience", vacanciesJobList.get(position)));

        holder.linearWebSite.setOnClickListener((View v) ->
                faceVacanciesJob.onDataVacanciesJob("setItemShowWebSite", vacanciesJobList.get(position)));

        holder.linearMaps.setOnClickListener((View v) ->
                faceVacanciesJob.onDataVacanciesJob("setItemShowMaps", vacanciesJobList.get(position)));

        // Rebinds this holder in place with isDetails false and the same view type; because
        // checkDataItem resets first, the "more" control ends hidden and the banner check runs
        // again.
        holder.linearMorDataVacanciesJob.setOnClickListener((View v) ->
                checkDataItem(activity, isRole, false, holder, vacanciesJobList.get(position), itemViewType));

        // Visibility alone is not relied on; setCheckLinearDataControlFace repeats the admin check
        // at tap time before forwarding.
        holder.linearDataControlFace.setOnClickListener((View v) ->
                setCheckLinearDataControlFace(activity, isRole, vacanciesJobList.get(position)));

        holder.linearReport.setOnClickListener((View v) -> {

            PopupMenu popup = new PopupMenu(activity, v);
            popup.getMenuInflater().inflate(R.menu.menu_report_proposal, popup.getMenu());
            popup.show();

            // Returning true marks the menu click as handled; the popup is shown before the
            // listener is set, which is fine because a click can only arrive later on the UI
            // thread.
            popup.setOnMenuItemClickListener((MenuItem item) -> {
                setDataReportProposalMenu(activity, item.getItemId(), vacanciesJobList.get(position));
                return true;
            });
        });
    }

    @Override
    public int getItemCount() {
        return vacanciesJobList.size();
    }

    /**
     * Returns the position itself, so an id follows the slot rather than the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Returns 0 for ordinary rows and 1 for rows that may also carry an ad: positions 6, 13
        // and 20 give position+1 = 7, 14 and 21, so they get type 1, while position 7 gives 8 and
        // stays 0.
        int viewType = 0;

        // every seventh item is a banner slot
        if (position > 0 && (position + 1) % 7 == 0) {
            viewType = 1;
        }

        return viewType;
    }

    /**
     * The order matters: reset everything, then fill only when checkVacanciesJobAll accepts the
     * model; a rejected model collapses the whole row but still counts in getItemCount and never
     * shows a banner.
     */
    private void checkDataItem(Activity activity, boolean isRole, boolean isDetails, MyViewHolder holder, ModelVacanciesJob modelVacanciesJob, int viewType) {

        // Without this reset, a recycled holder would keep buttons, personal fields or a banner
        // left over from the item it showed before.
        setEmptyData(holder);

        if (CheckVacanciesJob.checkVacanciesJobAll(activity, modelVacanciesJob)) {

            holder.linearRecyclerShowVacanciesJob.setVisibility(View.VISIBLE);

            // Sets the control area before the detail fields; a later step in this method does not
            // undo it.
            checkItemUpdateModelVacanciesJobAdminUser(activity, isRole, holder, modelVacanciesJob);

            // The "more" control appears only on a details bind, and only when one of these holds:
            // name or post passes the 150-length check, the localized province or directorate name
            // passes checkBooStr, or checkDataPersonalJob reports personal data. On the isDetails
            // false rebind it is always GONE.
            if (isDetails
                    && (CheckAllApp.checkStrLenDataMor(modelVacanciesJob.getNameVacanciesJob(), 150)
                    || CheckAllApp.checkStrLenDataMor(modelVacanciesJob.getPostVacanciesJob(), 150)
                    || CheckAllApp.checkBooStr(CheckModelCountry.setProvinceNameArOrEn(
                    modelVacanciesJob.getCountryId(),
                    modelVacanciesJob.getProvinceId(),
                    modelVacanciesJob.getResultProvince()))
                    || CheckAllApp.checkBooStr(CheckModelCountry.setDirectorateNameArOrEn(
                    modelVacanciesJob.getCountryId(),
                    modelVacanciesJob.getProvinceId(),
                    modelVacanciesJob.getDirectorateId(),
                    modelVacanciesJob.getResultDirectorate()))
                    || CheckVacanciesJob.checkDataPersonalJob(activity, modelVacanciesJob)
            )) {
                holder.linearMorDataVacanciesJob.setVisibility(View.VISIBLE);
            } else {
                holder.linearMorDataVacanciesJob.setVisibility(View.GONE);
            }

            CheckAllApp.checkLenEmpTextStrIsMorDetails(
                    isDetails,
                    holder.textVacanciesJobType,
                    CheckVacanciesJob.setVacanciesJobType(activity, modelVacanciesJob.getVacanciesJobType()),
                    150);

            // Name and post use the same 150 limit as the "more" condition above; changing one
            // limit without the other would let the control and the text disagree.
            CheckAllApp.checkLenEmpTextStrIsMorDetails(
                    isDetails,
                    holder.textNameVacanciesJob,
                    modelVacanciesJob.getNameVacanciesJob(),
                    150);

            // Account type is set with no isDetails or length limit, so it shows the same on both
            // binds.
            CheckAllApp.checkStrText(
                    holder.textAccountType,
                    CheckVacanciesJob.setVacanciesJobAccountType(activity, modelVacanciesJob.getVacanciesJobAccountType())
            );

            CheckAllApp.checkLenEmpTextStrIsMorDetails(
                    isDetails,
                    holder.textNatureType,
                    CheckVacanciesJob.setCheckDataNatureTypeNameArOrEn(modelVacanciesJob),
                    150);

            CheckAllApp.checkLenEmpTextStrIsMorDetails(
                    isDetails,
                    holder.textCountry,
                    CheckModelCountry.setCountryNameArOrEn(
                            modelVacanciesJob.getCountryId(),
                            modelVacanciesJob.getResultCountry()),
                    150);

            // Combines the model's time and date into one label with a limit of 100, independent
            // of isDetails.
            CheckAllApp.setStrDateTimeText(
                    holder.textDateTime,
                    modelVacanciesJob.getVarTime(),
                    modelVacanciesJob.getVarDate(),
                    100);

            CheckAllApp.checkLenEmpTextStrIsMorDetails(
                    isDetails,
                    holder.textPostVacanciesJob,
                    modelVacanciesJob.getPostVacanciesJob(),
                    150);

            // Province and directorate use the Gone variant with a 250 limit; the same name
            // lookups also feed the "more" condition above.
            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textProvince,
                    CheckModelCountry.setProvinceNameArOrEn(
                            modelVacanciesJob.getCountryId(),
                            modelVacanciesJob.getProvinceId(),
                            modelVacanciesJob.getResultProvince()),
                    250);

            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textDirectorate,
                    CheckModelCountry.setDirectorateNameArOrEn(
                            modelVacanciesJob.getCountryId(),
                            modelVacanciesJob.getProvinceId(),
                            modelVacanciesJob.getDirectorateId(),
                            modelVacanciesJob.getResultDirectorate()),
                    250);

            // Must run after the reset: it chooses between the personal fields (gender, age,
            // years) and the address fields (street, extra address).
            checkItemByVacanciesJobAccountPersonalTypeAndJobType(activity, isDetails, holder, modelVacanciesJob);

            // Decides which buttons are visible before
            // setViewPhoneEmailWebSiteMapsQualificationExperience sets their icons and text
            // colours.
            checkItemPhoneEmailWebSiteMaps(holder, modelVacanciesJob);
            checkItemQualificationExperience(holder, modelVacanciesJob);

            setViewPhoneEmailWebSiteMapsQualificationExperience(activity, holder);

            // Runs last and only inside the valid-model branch, so an ad is considered only for
            // type 1 rows whose model passed the check.
            setShowFrameAppBannerImage(activity, holder, viewType);

        } else {
            // Only the outer container is hidden; the inner views keep the state setEmptyData just
            // gave them.
            holder.linearRecyclerShowVacanciesJob.setVisibility(View.GONE);
        }
    }

    /**
     * Groups are set to GONE so they take no space, while single buttons are set to INVISIBLE so
     * that, once their group is shown, hidden buttons keep their slots and the visible ones stay
     * aligned.
     */
    private void setEmptyData(MyViewHolder holder) {

        holder.frameAppBannerImage.setVisibility(View.GONE);

        holder.linearDataControlFace.setVisibility(View.GONE);
        holder.linearMorDataVacanciesJob.setVisibility(View.GONE);
        holder.linearPhoneEmailWebSiteMaps.setVisibility(View.GONE);
        holder.linearQualificationExperience.setVisibility(View.GONE);

        holder.linearPhone.setVisibility(View.INVISIBLE);
        holder.linearEmail.setVisibility(View.INVISIBLE);
        holder.linearWebSite.setVisibility(View.INVISIBLE);
        holder.linearMaps.setVisibility(View.INVISIBLE);
        holder.linearQualification.setVisibility(View.INVISIBLE);
        holder.linearExperience.setVisibility(View.INVISIBLE);

        holder.linearMorDataVacanciesJob.setVisibility(View.GONE);

        holder.textStreet.setVisibility(View.GONE);
        holder.textExtraAddress.setVisibility(View.GONE);

        holder.textGender.setVisibility(View.GONE);
        holder.textAeg.setVisibility(View.GONE);
        holder.textOutYear.setVisibility(View.GONE);
        holder.textExperienceYear.setVisibility(View.GONE);
    }

    /**
     * Grants the edit/control area per model, based on the role flag and
     * checkUpdateModelVacanciesJobAdminUser.
     */
    private void checkItemUpdateModelVacanciesJobAdminUser(Activity activity, boolean isRole, MyViewHolder holder, ModelVacanciesJob modelVacanciesJob) {
        if (CheckVacanciesJob.checkUpdateModelVacanciesJobAdminUser(activity, isRole, modelVacanciesJob)) {
            holder.linearDataControlFace.setVisibility(View.VISIBLE);
        } else {
            holder.linearDataControlFace.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the contact group only when checkPhoneEmailWebSiteMaps passes. Phone and email each
     * need a row count above zero, e.g. rowPhone 2 and rowEmail 0 shows phone and leaves an empty
     * email slot. Website and maps also need checkVacanciesJobTypeNotJob to pass for the job type,
     * and then a URL or coordinate pair accepted by the respective check.
     */
    private void checkItemPhoneEmailWebSiteMaps(MyViewHolder holder, ModelVacanciesJob modelVacanciesJob) {

        if (CheckVacanciesJob.checkPhoneEmailWebSiteMaps(modelVacanciesJob)) {

            holder.linearPhoneEmailWebSiteMaps.setVisibility(View.VISIBLE);

            if (modelVacanciesJob.getRowPhone() > 0) {
                holder.linearPhone.setVisibility(View.VISIBLE);
            } else {
                holder.linearPhone.setVisibility(View.INVISIBLE);
            }

            if (modelVacanciesJob.getRowEmail() > 0) {
                holder.linearEmail.setVisibility(View.VISIBLE);
            } else {
                holder.linearEmail.setVisibility(View.INVISIBLE);
            }

            if (CheckVacanciesJob.checkVacanciesJobTypeNotJob(modelVacanciesJob.getVacanciesJobType())) {

                if (CheckAllApp.checkWebSiteUrl(modelVacanciesJob.getWebSite())) {
                    holder.linearWebSite.setVisibility(View.VISIBLE);
                } else {
                    holder.linearWebSite.setVisibility(View.INVISIBLE);
                }

                if (CheckMaps.checkDoubleStrMaps(modelVacanciesJob.getMapLat(), modelVacanciesJob.getMapLong())) {
                    holder.linearMaps.setVisibility(View.VISIBLE);
                } else {
                    holder.linearMaps.setVisibility(View.INVISIBLE);
                }

            } else {
                // For types that fail checkVacanciesJobTypeNotJob, website and maps stay hidden
                // even if the model carries a URL or coordinates.
                holder.linearWebSite.setVisibility(View.INVISIBLE);
                holder.linearMaps.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.linearPhoneEmailWebSiteMaps.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the contact group: the group needs checkRowQualificationExperience, and each
     * button needs its own row count above zero.
     */
    private void checkItemQualificationExperience(MyViewHolder holder, ModelVacanciesJob modelVacanciesJob) {

        if (CheckVacanciesJob.checkRowQualificationExperience(modelVacanciesJob)) {

            holder.linearQualificationExperience.setVisibility(View.VISIBLE);

            if (modelVacanciesJob.getRowQualification() > 0) {
                holder.linearQualification.setVisibility(View.VISIBLE);
            } else {
                holder.linearQualification.setVisibility(View.INVISIBLE);
            }

            if (modelVacanciesJob.getRowExperience() > 0) {
                holder.linearExperience.setVisibility(View.VISIBLE);
            } else {
                holder.linearExperience.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.linearQualificationExperience.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the field set from the account type and job type together. Each branch explicitly
     * hides the other branch's views, so the result is consistent even without the earlier reset.
     */
    private void checkItemByVacanciesJobAccountPersonalTypeAndJobType(Activity activity, boolean isDetails, MyViewHolder holder, ModelVacanciesJob modelVacanciesJob) {

        if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(modelVacanciesJob.getVacanciesJobAccountType(), modelVacanciesJob.getVacanciesJobType())) {

            holder.textStreet.setVisibility(View.GONE);
            holder.textExtraAddress.setVisibility(View.GONE);

            // This Gone overload also takes a label string shown with the value; all four personal
            // fields use a limit of 100.
            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textGender,
                    activity.getString(R.string.ware_you_not),
                    CheckVacanciesJob.setGender(activity, modelVacanciesJob.getGender()),
                    100);

            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textAeg,
                    activity.getString(R.string.aeg_note),
                    CheckVacanciesJob.setCheckStrAeg(modelVacanciesJob.getAeg()),
                    100);

            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textOutYear,
                    activity.getString(R.string.out_year_note),
                    CheckVacanciesJob.setCheckStrOutYear(modelVacanciesJob.getOutYear()),
                    100);

            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textExperienceYear,
                    activity.getString(R.string.experience_year_note),
                    CheckVacanciesJob.setCheckStrExperienceYear(modelVacanciesJob.getExperienceYear()),
                    100);

        } else {

            holder.textGender.setVisibility(View.GONE);
            holder.textAeg.setVisibility(View.GONE);
            holder.textOutYear.setVisibility(View.GONE);
            holder.textExperienceYear.setVisibility(View.GONE);

            // Address lines use the larger limit of 255.
            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textStreet,
                    modelVacanciesJob.getStreetName(),
                    255);

            CheckAllApp.checkLenEmpTextStrIsMorDetailsGone(
                    isDetails,
                    holder.textExtraAddress,
                    modelVacanciesJob.getExtraAddress(),
                    255);
        }
    }

    /**
     * Sets the icons and black text colour on every bind; a null activity leaves whatever the
     * layout or earlier binds set.
     */
    private void setViewPhoneEmailWebSiteMapsQualificationExperience(Activity activity, MyViewHolder holder) {

        if (activity != null) {

            holder.imagePhone.setImageResource(R.drawable.ic_call_green);
            CheckLayoutParams.setTextDataColor(activity, holder.textPhone, R.color.black);

            holder.imageEmail.setImageResource(R.drawable.ic_email_yellow);
            CheckLayoutParams.setTextDataColor(activity, holder.textEmail, R.color.black);

            holder.imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
            CheckLayoutParams.setTextDataColor(activity, holder.textWebSite, R.color.black);

            holder.imageMaps.setImageResource(R.drawable.ic_maps_place_red);
            CheckLayoutParams.setTextDataColor(activity, holder.textMaps, R.color.black);

            holder.imageQualification.setImageResource(R.drawable.ic_more_details);
            CheckLayoutParams.setTextDataColor(activity, holder.textQualification, R.color.black);

            holder.imageExperience.setImageResource(R.drawable.ic_more_details);
            CheckLayoutParams.setTextDataColor(activity, holder.textExperience, R.color.black);
        }
    }

    /**
     * Forwards "setItemDataControlFaceVacanciesJob" only if the admin check passes for this model
     * when tapped; otherwise the tap does nothing.
     */
    private void setCheckLinearDataControlFace(Activity activity, boolean isRole, ModelVacanciesJob modelVacanciesJob) {

        if (CheckVacanciesJob.checkUpdateModelVacanciesJobAdminUser(activity, isRole, modelVacanciesJob)) {
            faceVacanciesJob.onDataVacanciesJob("setItemDataControlFaceVacanciesJob", modelVacanciesJob);
        }
    }

    /**
     * A report is sent only with a usable activity, a positive menu item id and a model that
     * passes checkVacanciesJobAll. It passes the vacancy id, 0 and the table name
     * "tableVacanciesJob" to CheckReportProposal.
     */
    private void setDataReportProposalMenu(Activity activity, int itemId, ModelVacanciesJob modelVacanciesJob) {

        if (CheckAllApp.checkActivity(activity) && itemId > 0
                && CheckVacanciesJob.checkVacanciesJobAll(activity, modelVacanciesJob)) {

            CheckReportProposal.checkReportProposalMenuItemId(
                    activity,
                    itemId,
                    modelVacanciesJob.getVacanciesJobId(),
                    0,
                    "tableVacanciesJob");
        }
    }

    /**
     * Creates a new CheckAppAd on each call, including the "more" rebind. The frame is shown only
     * for type 1 rows when checkAppBannerNativeImageVideo(activity, 4) passes; otherwise it stays
     * GONE.
     */
    private void setShowFrameAppBannerImage(Activity activity, MyViewHolder holder, int viewType) {

        CheckAppAd checkAppAd = new CheckAppAd();

        if (viewType == 1 && checkAppAd.checkAppBannerNativeImageVideo(activity, 4)) {

            holder.frameAppBannerImage.setVisibility(View.VISIBLE);

            checkAppAd.showAppBannerImageAdByShared(
                    activity,
                    (int result) -> {
                        // A positive result from the ad loader hides the frame again, so a row
                        // does not keep an empty ad slot.
                        if (result > 0) {
                            holder.frameAppBannerImage.setVisibility(View.GONE);
                        }
                    },
                    holder.frameAppBannerImage,
                    ModelBannerNative.setModelViewBanner0(),
                    ModelBannerNative.setModelViewNativeImage0(),
                    false,
                    0
            );
        } else {
            holder.frameAppBannerImage.setVisibility(View.GONE);
        }
    }
}
