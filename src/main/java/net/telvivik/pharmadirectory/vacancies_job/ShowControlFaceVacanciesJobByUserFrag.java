/*
 * Shows one job vacancy record held in a ModelVacanciesJob and lets a permitted user or an admin
 * manage it through a nested action menu. onViewCreated binds the views, and setEmptyData hides
 * every optional block. checkDataControlFaceFrag then fills the texts and shows only the blocks
 * that the model's data, its type codes and the user's role allow; if the model fails its first
 * check, it shows a toast and removes the fragment. Each tap opens a child fragment in one shared
 * frame through getByFragment and passes it a method reference of this class as its callback.
 * Those callbacks either open a follow-up child screen, or report a finished update, status change
 * or delete to the FaceVacanciesJob listener and then remove this fragment.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.ListButtonDataActionFrag;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelListAction;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Only the listener and the model are final fields, set by the constructors; every other field is
 * a view reference bound in onViewCreated.
 */
public class ShowControlFaceVacanciesJobByUserFrag extends Fragment {
    private LinearLayout linearDataControlFace;
    /**
     * Receives the end-of-flow keys with a null model. It is dereferenced only from callbacks
     * wired after onViewCreated's null check, so a re-created instance never reaches it.
     */
    private final FaceVacanciesJob faceVacanciesJob;
    private TextView textVacanciesJobType, textNameVacanciesJob, textAccountType, textGender, textNatureType;
    private TextView textProvince, textDirectorate, textStreet, textPostVacanciesJob, textExtraAddress;
    private TextView textAeg, textOutYear, textExperienceYear;
    /**
     * The record on screen. Click handlers read this field, while methods called back by child
     * screens take a model parameter of the same name, which shadows this field inside them.
     */
    private final ModelVacanciesJob modelVacanciesJob;
    /**
     * Root content container. It is made visible only after the model passes checkVacanciesJobAll,
     * and hidden when that check fails.
     */
    private LinearLayout linearActivityShow;

    private LinearLayout linearPhoneEmailWebSiteMaps;
    private LinearLayout linearPhone, linearEmail, linearWebSite, linearMaps;
    private ImageView imagePhone, imageEmail, imageWebSite, imageMaps;
    private TextView textPhone, textEmail, textWebSite, textMaps;

    private LinearLayout linearQualificationExperience;
    private LinearLayout linearQualification, linearExperience;
    private ImageView imageQualification, imageExperience;
    private TextView textQualification, textExperience;
    private LinearLayout linearStatusVacanciesJob;
    private TextView textStatusVacanciesJob;

    /**
     * The fragment framework re-creates fragments through a public no-argument constructor. The
     * two nulls passed here are what onViewCreated detects so that it can remove such an instance.
     */
    public ShowControlFaceVacanciesJobByUserFrag() {
        this(null, null);
    }

    /**
     * Package-private, so only code in this package can supply the listener and the model. Both
     * live only in these fields and are not restored when the framework re-creates the fragment.
     */
    ShowControlFaceVacanciesJobByUserFrag(FaceVacanciesJob faceVacanciesJob, ModelVacanciesJob modelVacanciesJob) {
        this.faceVacanciesJob = faceVacanciesJob;
        this.modelVacanciesJob = modelVacanciesJob;
    }

    private TextView textCountry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.show_control_face_vacancies_job_by_user_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceVacanciesJob == null) {
            setRemoveFrag();
            return;
        }
        // Every lookup must come before checkDataControlFaceFrag, which reads these fields;
        // calling it earlier would hit null views.
        linearActivityShow = view.findViewById(R.id.linearActivityShowControlFaceVacanciesJobByUserFragId);
        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowControlFaceVacanciesJobByUserFragId);
        textVacanciesJobType = view.findViewById(R.id.textVacanciesJobTypeControlFaceVacanciesJobByUserFragId);
        textNameVacanciesJob = view.findViewById(R.id.textNameVacanciesJobControlFaceVacanciesJobByUserFragId);
        textAccountType = view.findViewById(R.id.textAccountTypeControlFaceVacanciesJobByUserFragId);
        textNatureType = view.findViewById(R.id.textNatureTypeControlFaceVacanciesJobByUserFragId);
        textPostVacanciesJob = view.findViewById(R.id.textPostVacanciesJobControlFaceVacanciesJobByUserFragId);

        linearStatusVacanciesJob = view.findViewById(R.id.linearStatusControlFaceVacanciesJobByUserFragId);
        textStatusVacanciesJob = view.findViewById(R.id.textStatusControlFaceVacanciesJobByUserFragId);

        textCountry = view.findViewById(R.id.textCountryControlFaceVacanciesJobByUserFragId);
        textProvince = view.findViewById(R.id.textProvinceControlFaceVacanciesJobByUserFragId);
        textDirectorate = view.findViewById(R.id.textDirectorateControlFaceVacanciesJobByUserFragId);
        textStreet = view.findViewById(R.id.textStreetControlFaceVacanciesJobByUserFragId);
        textExtraAddress = view.findViewById(R.id.textExtraAddressControlFaceVacanciesJobByUserFragId);

        textGender = view.findViewById(R.id.textGenderControlFaceVacanciesJobByUserFragId);
        textAeg = view.findViewById(R.id.textAegControlFaceVacanciesJobByUserFragId);
        textOutYear = view.findViewById(R.id.textOutYearControlFaceVacanciesJobByUserFragId);
        textExperienceYear = view.findViewById(R.id.textExperienceYearControlFaceVacanciesJobByUserFragId);


        // Each of the phone, email, website and maps actions is a container, an icon and a label.
        // The containers take clicks and visibility changes, and the icons and labels are styled
        // later in setViewPhoneEmailWebSiteMapsQualificationExperience.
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
        // The qualification and experience actions follow the same container, icon and label
        // pattern inside their own row.
        linearQualificationExperience = view.findViewById(R.id.linearQualificationExperienceButActionId);
        linearQualification = view.findViewById(R.id.linearQualificationButActionId);
        imageQualification = view.findViewById(R.id.imageQualificationButActionId);
        textQualification = view.findViewById(R.id.textQualificationButActionId);
        linearExperience = view.findViewById(R.id.linearExperienceButActionId);
        imageExperience = view.findViewById(R.id.imageExperienceButActionId);
        textExperience = view.findViewById(R.id.textExperienceButActionId);

        linearDataControlFace = view.findViewById(R.id.linearDataShowControlFaceVacanciesJobByUserFragId);
        // The data is filled before the listeners are wired. Each listener below captures the
        // modelVacanciesJob field, so a tap always acts on the record this fragment was built
        // with.
        checkDataControlFaceFrag(modelVacanciesJob);
        linearButClose.setOnClickListener(view1 -> setRemoveFrag());
        linearPhone.setOnClickListener(view1 -> resultSetDataPhone(modelVacanciesJob));
        linearEmail.setOnClickListener(view1 -> resultSetDataEmail(modelVacanciesJob));
        linearQualification.setOnClickListener(view1 -> resultSetDataQualification(modelVacanciesJob));
        linearExperience.setOnClickListener(view1 -> resultSetDataExperience(modelVacanciesJob));
        // Website and maps taps go straight to CheckVacanciesJob with the host activity and the
        // model, with no check in this class.
        linearWebSite.setOnClickListener(view1 -> CheckVacanciesJob.checkStrWebSite(getActivity(), modelVacanciesJob));
        linearMaps.setOnClickListener(view1 -> CheckVacanciesJob.checkDataMaps(getActivity(), modelVacanciesJob));
        // Tapping the control panel opens the action menu.
        // checkItemUpdateModelVacanciesJobAdminUser makes the panel visible only when the
        // permission check passes, and setCheckLinearDataControlFace repeats that check at tap
        // time.
        linearDataControlFace.setOnClickListener(view1 -> setCheckLinearDataControlFace(modelVacanciesJob));
    }

    /**
     * Resets every optional block before data is applied. Blocks hidden with GONE give up their
     * space. The single action buttons use INVISIBLE, so a missing button keeps its slot and the
     * remaining buttons stay in place within their row.
     */
    private void setEmptyData() {
        linearDataControlFace.setVisibility(View.GONE);
        linearStatusVacanciesJob.setVisibility(View.GONE);
        linearPhoneEmailWebSiteMaps.setVisibility(View.GONE);
        linearQualificationExperience.setVisibility(View.GONE);
        linearPhone.setVisibility(View.INVISIBLE);
        linearEmail.setVisibility(View.INVISIBLE);
        linearWebSite.setVisibility(View.INVISIBLE);
        linearMaps.setVisibility(View.INVISIBLE);
        linearQualification.setVisibility(View.INVISIBLE);
        linearExperience.setVisibility(View.INVISIBLE);
        textStreet.setVisibility(View.GONE);
        textExtraAddress.setVisibility(View.GONE);
        textGender.setVisibility(View.GONE);
        textAeg.setVisibility(View.GONE);
        textOutYear.setVisibility(View.GONE);
        textExperienceYear.setVisibility(View.GONE);
    }

    /**
     * Runs once per view creation. First everything optional is hidden, then each check below
     * shows only what applies, so the result does not depend on what an earlier view showed.
     */
    private void checkDataControlFaceFrag(ModelVacanciesJob modelVacanciesJob) {
        setEmptyData();
        // When the model fails the combined check, the root is hidden, a generic error toast is
        // shown and the fragment removes itself, so no half-filled screen stays up.
        if (CheckVacanciesJob.checkVacanciesJobAll(getActivity(), modelVacanciesJob)) {
            linearActivityShow.setVisibility(View.VISIBLE);
            checkItemUpdateModelVacanciesJobAdminUser(modelVacanciesJob);
            checkVacanciesJobStatusByAdmin(modelVacanciesJob);
            // Each text view is filled through CheckAllApp.checkStrText, either with a raw model
            // value or with a display string that a CheckVacanciesJob helper maps from a type
            // code.
            CheckAllApp.checkStrText(textVacanciesJobType, CheckVacanciesJob.setVacanciesJobType(getActivity(), modelVacanciesJob.getVacanciesJobType()));
            CheckAllApp.checkStrText(textNameVacanciesJob, modelVacanciesJob.getNameVacanciesJob());
            CheckAllApp.checkStrText(textAccountType, CheckVacanciesJob.setVacanciesJobAccountType(getActivity(), modelVacanciesJob.getVacanciesJobAccountType()));
            CheckAllApp.checkStrText(textNatureType, CheckVacanciesJob.setCheckDataNatureTypeNameArOrEn(modelVacanciesJob));
            // Country, province and directorate names are resolved from their ids together with
            // the result strings carried by the model. The directorate needs all three ids, and
            // the province needs the country and province ids.
            CheckAllApp.checkStrText(textCountry, CheckModelCountry.setCountryNameArOrEn(modelVacanciesJob.getCountryId(), modelVacanciesJob.getResultCountry()));
            CheckAllApp.checkStrText(textPostVacanciesJob, modelVacanciesJob.getPostVacanciesJob());
            CheckAllApp.checkStrText(textProvince, CheckModelCountry.setProvinceNameArOrEn(modelVacanciesJob.getCountryId(), modelVacanciesJob.getProvinceId(), modelVacanciesJob.getResultProvince()));
            CheckAllApp.checkStrText(textDirectorate, CheckModelCountry.setDirectorateNameArOrEn(modelVacanciesJob.getCountryId(), modelVacanciesJob.getProvinceId(),
                    modelVacanciesJob.getDirectorateId(), modelVacanciesJob.getResultDirectorate()));

            // These three calls each decide which of the blocks hidden by setEmptyData to show
            // again, depending on the account type, the job type and the row counts in the model.
            checkItemByVacanciesJobAccountPersonalTypeAndJobType(modelVacanciesJob);
            checkItemPhoneEmailWebSiteMaps(modelVacanciesJob);
            checkItemQualificationExperience(modelVacanciesJob);

            // Icons and label colours are applied last, after visibility is settled. They are set
            // whether or not their containers ended up visible.
            setViewPhoneEmailWebSiteMapsQualificationExperience();
        } else {
            linearActivityShow.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Shows the control panel only when checkUpdateModelVacanciesJobAdminUser accepts the current
     * user for this record; otherwise the panel stays hidden and no action menu can be opened from
     * it.
     */
    private void checkItemUpdateModelVacanciesJobAdminUser(ModelVacanciesJob modelVacanciesJob) {
        if (CheckVacanciesJob.checkUpdateModelVacanciesJobAdminUser(getActivity(), modelVacanciesJob)) {
            linearDataControlFace.setVisibility(View.VISIBLE);
        } else {
            linearDataControlFace.setVisibility(View.GONE);
        }
    }

    /**
     * The status row appears only for roleAdminOver users. For example, status "active" shows
     * ad_active in myColor5, "inactive" shows role_disabled in red, and any other value, such as
     * "pending", shows the non text in red.
     */
    private void checkVacanciesJobStatusByAdmin(ModelVacanciesJob modelVacanciesJob) {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            linearStatusVacanciesJob.setVisibility(View.VISIBLE);
            // equals is called only after checkBooStr accepts the status string; a rejected status
            // falls through to the same non text in red as an unknown value.
            if (CheckAllApp.checkBooStr(modelVacanciesJob.getStatus())) {
                if (modelVacanciesJob.getStatus().equals("active")) {
                    textStatusVacanciesJob.setText(getString(R.string.ad_active));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusVacanciesJob, R.color.myColor5);
                } else if (modelVacanciesJob.getStatus().equals("inactive")) {
                    textStatusVacanciesJob.setText(getString(R.string.role_disabled));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusVacanciesJob, R.color.myColorRed);
                } else {
                    textStatusVacanciesJob.setText(getString(R.string.non));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusVacanciesJob, R.color.myColorRed);
                }
            } else {
                textStatusVacanciesJob.setText(getString(R.string.non));
                CheckLayoutParams.setTextDataColor(getActivity(), textStatusVacanciesJob, R.color.myColorRed);
            }
        } else {
            linearStatusVacanciesJob.setVisibility(View.GONE);
        }
    }

    /**
     * The row is shown only when checkPhoneEmailWebSiteMaps passes. Inside it each button depends
     * on its own data: for example, getRowPhone() of 3 shows the phone button, and 0 leaves it
     * invisible while it keeps its slot.
     */
    private void checkItemPhoneEmailWebSiteMaps(ModelVacanciesJob modelVacanciesJob) {
        if (CheckVacanciesJob.checkPhoneEmailWebSiteMaps(modelVacanciesJob)) {
            linearPhoneEmailWebSiteMaps.setVisibility(View.VISIBLE);
            if (modelVacanciesJob.getRowPhone() > 0) {
                linearPhone.setVisibility(View.VISIBLE);
            } else {
                linearPhone.setVisibility(View.INVISIBLE);
            }

            if (modelVacanciesJob.getRowEmail() > 0) {
                linearEmail.setVisibility(View.VISIBLE);
            } else {
                linearEmail.setVisibility(View.INVISIBLE);
            }

            // Website and maps are considered only when checkVacanciesJobTypeNotJob accepts the
            // vacancy type; otherwise both stay invisible even if a URL or coordinates exist.
            if (CheckVacanciesJob.checkVacanciesJobTypeNotJob(modelVacanciesJob.getVacanciesJobType())) {
                if (CheckAllApp.checkWebSiteUrl(modelVacanciesJob.getWebSite())) {
                    linearWebSite.setVisibility(View.VISIBLE);
                } else {
                    linearWebSite.setVisibility(View.INVISIBLE);
                }
                // Coordinates are passed as the latitude and longitude strings to
                // CheckMaps.checkDoubleStrMaps, which decides whether the maps button is shown.
                if (CheckMaps.checkDoubleStrMaps(modelVacanciesJob.getMapLat(), modelVacanciesJob.getMapLong())) {
                    linearMaps.setVisibility(View.VISIBLE);
                } else {
                    linearMaps.setVisibility(View.INVISIBLE);
                }
            } else {
                linearWebSite.setVisibility(View.INVISIBLE);
                linearMaps.setVisibility(View.INVISIBLE);
            }

        } else {
            linearPhoneEmailWebSiteMaps.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the phone row: the whole row depends on checkRowQualificationExperience, and
     * each button inside it is shown only when its row count is above zero.
     */
    private void checkItemQualificationExperience(ModelVacanciesJob modelVacanciesJob) {
        if (CheckVacanciesJob.checkRowQualificationExperience(modelVacanciesJob)) {
            linearQualificationExperience.setVisibility(View.VISIBLE);
            if (modelVacanciesJob.getRowQualification() > 0) {
                linearQualification.setVisibility(View.VISIBLE);
            } else {
                linearQualification.setVisibility(View.INVISIBLE);
            }

            if (modelVacanciesJob.getRowExperience() > 0) {
                linearExperience.setVisibility(View.VISIBLE);
            } else {
                linearExperience.setVisibility(View.INVISIBLE);
            }
        } else {
            linearQualificationExperience.setVisibility(View.GONE);
        }
    }

    /**
     * The two branches are exact opposites. When the account and job type check passes, the street
     * and extra address lines are hidden and the gender, Aeg, out year and experience year lines
     * are filled, each with its note label. Otherwise those four lines are hidden and the address
     * lines are filled.
     */
    private void checkItemByVacanciesJobAccountPersonalTypeAndJobType(ModelVacanciesJob modelVacanciesJob) {
        if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(modelVacanciesJob.getVacanciesJobAccountType(), modelVacanciesJob.getVacanciesJobType())) {

            textStreet.setVisibility(View.GONE);
            textExtraAddress.setVisibility(View.GONE);
            CheckAllApp.strCheckInfoStrTextView(textGender, getString(R.string.ware_you_not), CheckVacanciesJob.setGender(getActivity(), modelVacanciesJob.getGender()), 100);
            CheckAllApp.strCheckInfoStrTextView(textAeg, getString(R.string.aeg_note), CheckVacanciesJob.setCheckStrAeg(modelVacanciesJob.getAeg()), 100);
            CheckAllApp.strCheckInfoStrTextView(textOutYear, getString(R.string.out_year_note), CheckVacanciesJob.setCheckStrOutYear(modelVacanciesJob.getOutYear()), 100);
            CheckAllApp.strCheckInfoStrTextView(textExperienceYear, getString(R.string.experience_year_note), CheckVacanciesJob.setCheckStrExperienceYear(modelVacanciesJob.getExperienceYear()), 100);
        } else {
            textGender.setVisibility(View.GONE);
            textAeg.setVisibility(View.GONE);
            textOutYear.setVisibility(View.GONE);
            textExperienceYear.setVisibility(View.GONE);
            CheckAllApp.checkStrText(textStreet, modelVacanciesJob.getStreetName());
            CheckAllApp.checkStrText(textExtraAddress, modelVacanciesJob.getExtraAddress());
        }
    }

    /**
     * Every styling call needs the host activity. The guard skips all styling when the fragment is
     * no longer attached and getActivity() returns null.
     */
    private void setViewPhoneEmailWebSiteMapsQualificationExperience() {
        if (getActivity() != null) {
            imagePhone.setImageResource(R.drawable.ic_call_green);
            CheckLayoutParams.setTextDataColor(getActivity(), textPhone, R.color.black);
            imageEmail.setImageResource(R.drawable.ic_email_yellow);
            CheckLayoutParams.setTextDataColor(getActivity(), textEmail, R.color.black);
            imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
            CheckLayoutParams.setTextDataColor(getActivity(), textWebSite, R.color.black);
            imageMaps.setImageResource(R.drawable.ic_maps_place_red);
            CheckLayoutParams.setTextDataColor(getActivity(), textMaps, R.color.black);
            imageQualification.setImageResource(R.drawable.ic_more_details);
            CheckLayoutParams.setTextDataColor(getActivity(), textQualification, R.color.black);
            imageExperience.setImageResource(R.drawable.ic_more_details);
            CheckLayoutParams.setTextDataColor(getActivity(), textExperience, R.color.black);
        }
    }

    //---------control face-----------------------------

    private void setCheckLinearDataControlFace(ModelVacanciesJob modelVacanciesJob) {
        // Permission is checked again at tap time rather than relying on the panel's visibility;
        // on failure the user gets the error toast and the fragment is removed.
        if (CheckVacanciesJob.checkUpdateModelVacanciesJobAdminUser(getActivity(), modelVacanciesJob)) {
            // Action ids are fixed and matched by setOnListAction. A roleAdminOver user on a
            // matching type sees ids 1 to 7; a plain user on another type sees only 1, 3, 4 and 7,
            // in that order.
            ArrayList<ModelListAction> arrayList = new ArrayList<>();
            arrayList.add(new ModelListAction(1, R.drawable.ic_edit_update, R.color.white, 0, getString(R.string.update_data_vacancies_job)));
            if (new CheckUser(getActivity()).roleAdminOver()) {
                arrayList.add(new ModelListAction(2, R.drawable.ic_edit_update, R.color.white, 0, getString(R.string.update_status_vacancies_job)));
            }
            arrayList.add(new ModelListAction(3, R.drawable.ic_add_circle_black, R.color.white, 0, getString(R.string.add_new_phone)));
            arrayList.add(new ModelListAction(4, R.drawable.ic_add_circle_black, R.color.white, 0, getString(R.string.add_new_email)));
            if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(modelVacanciesJob.getVacanciesJobAccountType(), modelVacanciesJob.getVacanciesJobType())) {
                arrayList.add(new ModelListAction(5, R.drawable.ic_add_circle_black, R.color.white, 0, getString(R.string.add_qualification)));
                arrayList.add(new ModelListAction(6, R.drawable.ic_add_circle_black, R.color.white, 0, getString(R.string.add_experience)));
            }
            arrayList.add(new ModelListAction(7, R.drawable.ic_delete, R.color.white, 0, getString(R.string.delete_data_vacancies_job)));
            setListActionSize(arrayList);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Its only caller always adds at least ids 1, 3, 4 and 7, so the list is never empty here. The
     * menu fragment receives setOnListAction as its callback, along with colours, a background
     * shape and a title.
     */
    private void setListActionSize(ArrayList<ModelListAction> arrayList) {
        if (arrayList.size() > 0) {
            getByFragment(new ListButtonDataActionFrag(this::setOnListAction, arrayList, R.color.myColor1, R.drawable.shape_white_radius_5, R.color.myColor5, getString(R.string.control_face_advertising), true, false));
        }
    }

    /**
     * A null action or an id of zero or less is ignored. Permission is checked again for each
     * selection, because the menu can outlive a change in the user's rights or in the record.
     */
    private void setOnListAction(ModelListAction modelListAction) {
        if (modelListAction != null) {
            if (modelListAction.getActionId() > 0) {
                if (CheckVacanciesJob.checkUpdateModelVacanciesJobAdminUser(getActivity(), modelVacanciesJob)) {
                    switch (modelListAction.getActionId()) {
                        case 1:
                            // The mode string ("update", "updateStatus" or "delete") tells
                            // UpdateDeleteVacanciesJobFrag what to do, and setDataVacanciesFrag
                            // receives its result.
                            getByFragment(new UpdateDeleteVacanciesJobFrag(this::setDataVacanciesFrag, "update", modelVacanciesJob));
                            break;
                        case 2:
                            // The status action is offered only to roleAdminOver users, but the
                            // role is checked again here so that a stale menu cannot open the
                            // status editor.
                            if (new CheckUser(getActivity()).roleAdminOver()) {
                                getByFragment(new UpdateDeleteVacanciesJobFrag(this::setDataVacanciesFrag, "updateStatus", modelVacanciesJob));
                            }
                            break;
                        case 7:
                            getByFragment(new UpdateDeleteVacanciesJobFrag(this::setDataVacanciesFrag, "delete", modelVacanciesJob));
                            break;
                        case 3:
                            // Adding a phone or email is gated by checkModelVacanciesJobUser. A
                            // new entry is passed an id of 0 and empty strings, which is what
                            // these child screens receive in "add" mode.
                            if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                                getByFragment(new AddUpdateDeletePhoneVacanciesJobFrag(this::setDataVacanciesFrag, "add",
                                        modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), 0, "",
                                        ""));
                            }
                            break;
                        case 4:
                            if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                                getByFragment(new AddUpdateDeleteEmailVacanciesJobFrag(this::setDataVacanciesFrag, "add",
                                        modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), 0, ""));
                            }
                            break;

                        case 5:
                            // Ids 5 and 6 repeat the account and job type check used when the menu
                            // was built, then the user check, before opening the shared
                            // qualification and experience editor for the chosen kind.
                            if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(modelVacanciesJob.getVacanciesJobAccountType(),
                                    modelVacanciesJob.getVacanciesJobType())) {
                                if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                                    getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                                            "add", "qualification", modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), 0, ""));
                                }
                            }
                            break;
                        case 6:
                            if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(modelVacanciesJob.getVacanciesJobAccountType(),
                                    modelVacanciesJob.getVacanciesJobType())) {
                                if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                                    getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                                            "add", "experience", modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), 0, ""));
                                }
                            }
                            break;

                    }
                }
            }
        }

    }

    /**
     * Callback handed to most child screens. Keys that checkBooStr rejects are dropped here before
     * dispatch.
     */
    private void setDataVacanciesFrag(String keyData, ModelVacanciesJob modelVacanciesJob) {
        if (CheckAllApp.checkBooStr(keyData)) {
            setDataVacanciesFragAll(keyData, modelVacanciesJob);
        }
    }

    /**
     * Dispatches on the key a child screen reports. End keys close the flow; add keys chain
     * straight into another add screen; admin keys reopen the phone or email editor for the entry
     * carried by the returned model.
     */
    private void setDataVacanciesFragAll(String keyData, ModelVacanciesJob modelVacanciesJob) {
        if (!CheckAllApp.checkBooStr(keyData)) {
            return;
        }
        switch (keyData) {
            // Each end key is forwarded to the listener with a null model, and then this fragment
            // is removed, so the listener must reload rather than read data from this call.
            case "setEndUpdateData": {
                faceVacanciesJob.onDataVacanciesJob("setEndUpdateData", null);
                setRemoveFrag();
            }
            break;

            case "setEndDeleteVacanciesJob": {
                faceVacanciesJob.onDataVacanciesJob("setEndDeleteVacanciesJob", null);
                setRemoveFrag();
            }
            break;
            case "setEndUpdateStatus": {
                faceVacanciesJob.onDataVacanciesJob("setEndUpdateStatus", null);
                setRemoveFrag();
            }
            break;

            // The add keys let a child screen ask for a fresh add form right after saving. The
            // model passed back by the child is used, not the field.
            case "setItemAddNewPhone": {
                if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                    getByFragment(new AddUpdateDeletePhoneVacanciesJobFrag(this::setDataVacanciesFrag, "add", modelVacanciesJob,
                            modelVacanciesJob.getVacanciesJobId(), 0, "", ""));
                }
            }
            break;
            case "setItemAddNewEmail": {
                if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                    getByFragment(new AddUpdateDeleteEmailVacanciesJobFrag(this::setDataVacanciesFrag, "add", modelVacanciesJob,
                            modelVacanciesJob.getVacanciesJobId(), 0, ""));
                }
            }
            break;

            case "setItemAddNewQualification": {
                if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                    getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                            "add", "qualification", modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), 0, ""));
                }
            }
            break;

            case "setItemAddNewExperience": {
                if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                    getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                            "add", "experience", modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), 0, ""));
                }
            }
            break;
            // Admin update and delete keys rely on the returned model carrying the selected phone
            // or email entry. The helpers check for that before they open the editor.
            case "setItemUpdatePhoneByAdmin":
                checkAddUpdateDeletePhoneVacanciesJobFrag("update", modelVacanciesJob);
                break;
            case "setItemUpdateEmailByAdmin":
                checkAddUpdateDeleteEmailVacanciesJobFrag("update", modelVacanciesJob);
                break;
            case "setItemDeletePhoneByAdmin":
                checkAddUpdateDeletePhoneVacanciesJobFrag("delete", modelVacanciesJob);
                break;
            case "setItemDeleteEmailByAdmin":
                checkAddUpdateDeleteEmailVacanciesJobFrag("delete", modelVacanciesJob);
                break;
        }
    }

    /**
     * Callback for qualification and experience screens. It forwards only when the key is
     * accepted, the three-argument user check passes with the record id, and the kind is exactly
     * "qualification" or "experience".
     */
    private void onSetQualificationExperience(String keyData, String qualificationOrExperience, ModelVacanciesJob modelVacanciesJob) {
        if (CheckAllApp.checkBooStr(keyData)) {
            if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, modelVacanciesJob.getVacanciesJobId())) {
                if (CheckAllApp.checkBooStr(qualificationOrExperience)) {
                    if (qualificationOrExperience.equals("qualification") || qualificationOrExperience.equals("experience")) {
                        onSetQualificationExperienceAll(keyData, qualificationOrExperience, modelVacanciesJob);
                    }
                }
            }
        }
    }

    /**
     * Runs the same guards again, so a direct call with input that onSetQualificationExperience
     * would reject still returns early.
     */
    private void onSetQualificationExperienceAll(String keyData, String qualificationOrExperience, ModelVacanciesJob modelVacanciesJob) {
        if (!(CheckAllApp.checkBooStr(keyData)
                && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, modelVacanciesJob.getVacanciesJobId())
                && CheckAllApp.checkBooStr(qualificationOrExperience)
                && (qualificationOrExperience.equals("qualification") || qualificationOrExperience.equals("experience")))) {
            return;
        }
        switch (keyData) {

            // Ending an edit here also notifies the listener with a null model and removes this
            // fragment.
            case "setEndUpdateData": {
                faceVacanciesJob.onDataVacanciesJob("setEndUpdateData", null);
                setRemoveFrag();
            }
            break;

            // Opens another add form for the same kind that the child reported, so the user can
            // add several entries in a row.
            case "setItemAddNewQualificationExperience": {
                if (CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob)) {
                    getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                            "add", qualificationOrExperience, modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), 0, ""));
                }
            }
            break;

            // Update and delete reuse the kind string so that the editor opens on the right list.
            case "setItemUpdateQualificationExperience":
                checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag("update", qualificationOrExperience, modelVacanciesJob);
                break;

            case "setItemDeleteQualificationExperience":
                checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag("delete", qualificationOrExperience, modelVacanciesJob);
                break;
        }
    }

    /**
     * Opens the phone list when the model has a positive id and usable phone data. "NOT_DATA"
     * gives a toast, "[]" parses to length 0 and does nothing, and a one-element array opens
     * ShowVacanciesJobPhoneFrag.
     */
    private void resultSetDataPhone(ModelVacanciesJob modelAdvertisingCompany_data) {
        try {
            if (modelAdvertisingCompany_data != null) {
                if (modelAdvertisingCompany_data.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelAdvertisingCompany_data.getResultPhone())) {
                        if (modelAdvertisingCompany_data.getResultPhone().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
                        } else {
                            // The JSON is parsed only to test for emptiness; the child screen
                            // receives the raw string and not the parsed array.
                            JSONArray arrayJson = new JSONArray(modelAdvertisingCompany_data.getResultPhone());
                            if (arrayJson.length() > 0) {
                                getByFragment(new ShowVacanciesJobPhoneFrag("setDataPhoneByStrResult",
                                        true, this::setDataVacanciesFrag, modelAdvertisingCompany_data,
                                        modelAdvertisingCompany_data.getVacanciesJobId(), modelAdvertisingCompany_data.getResultPhone(),
                                        null));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON such as "abc" ends up here. Only a stack trace is printed and the
            // user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the phone list, applied to the email result string. ShowVacanciesJobEmailFrag
     * takes no key string and reports back through setDataVacanciesFrag.
     */
    private void resultSetDataEmail(ModelVacanciesJob modelAdvertisingCompany_data) {
        try {
            if (modelAdvertisingCompany_data != null) {
                if (modelAdvertisingCompany_data.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelAdvertisingCompany_data.getResultEmail())) {
                        if (modelAdvertisingCompany_data.getResultEmail().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
                        } else {
                            JSONArray arrayJson = new JSONArray(modelAdvertisingCompany_data.getResultEmail());
                            if (arrayJson.length() > 0) {
                                getByFragment(new ShowVacanciesJobEmailFrag(true, this::setDataVacanciesFrag,
                                        modelAdvertisingCompany_data, modelAdvertisingCompany_data.getVacanciesJobId(), modelAdvertisingCompany_data.getResultEmail()));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for qualifications. This screen reports through onSetQualificationExperience with
     * the kind "qualification" rather than through setDataVacanciesFrag.
     */
    private void resultSetDataQualification(ModelVacanciesJob modelAdvertisingCompany_data) {
        try {
            if (modelAdvertisingCompany_data != null) {
                if (modelAdvertisingCompany_data.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelAdvertisingCompany_data.getResultQualification())) {
                        if (modelAdvertisingCompany_data.getResultQualification().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
                        } else {
                            JSONArray arrayJson = new JSONArray(modelAdvertisingCompany_data.getResultQualification());
                            if (arrayJson.length() > 0) {
                                getByFragment(new ShowVacanciesJobQualificationExperienceFrag(true, "qualification", this::onSetQualificationExperience,
                                        modelAdvertisingCompany_data, modelAdvertisingCompany_data.getVacanciesJobId(), modelAdvertisingCompany_data.getResultQualification()));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for experience. Its screen reports back through onSetQualificationExperience with
     * the kind "experience".
     */
    private void resultSetDataExperience(ModelVacanciesJob modelAdvertisingCompany_data) {
        try {
            if (modelAdvertisingCompany_data != null) {
                if (modelAdvertisingCompany_data.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelAdvertisingCompany_data.getResultExperience())) {
                        if (modelAdvertisingCompany_data.getResultExperience().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
                        } else {
                            JSONArray arrayJson = new JSONArray(modelAdvertisingCompany_data.getResultExperience());
                            if (arrayJson.length() > 0) {
                                getByFragment(new ShowVacanciesJobQualificationExperienceFrag(true, "experience", this::onSetQualificationExperience,
                                        modelAdvertisingCompany_data, modelAdvertisingCompany_data.getVacanciesJobId(), modelAdvertisingCompany_data.getResultExperience()));
                            }
                        }

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts only "update" or "delete". The phone id, number and type come from
     * getModelBusinessPhone() of the model returned by the child screen.
     * checkModelVacanciesJobUserUpdateDeletePhone is checked before those getters are read.
     */
    private void checkAddUpdateDeletePhoneVacanciesJobFrag(String keyUpdateDelete, ModelVacanciesJob modelVacanciesJob) {
        if (CheckAllApp.checkBooStr(keyUpdateDelete)) {
            if (keyUpdateDelete.equals("update") || keyUpdateDelete.equals("delete")) {
                if (CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeletePhone(getActivity(), modelVacanciesJob)) {
                    getByFragment(new AddUpdateDeletePhoneVacanciesJobFrag(this::setDataVacanciesFrag, keyUpdateDelete,
                            modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), modelVacanciesJob.getModelBusinessPhone().getPhoneId(),
                            CheckAllApp.checkStrTrim(modelVacanciesJob.getModelBusinessPhone().getPhoneNumber()),
                            CheckAllApp.checkStrTrim(modelVacanciesJob.getModelBusinessPhone().getPhoneType())));
                }
            }
        }
    }

    /**
     * Mirrors the phone helper for email. The entry's id and trimmed address come from
     * getModelBusinessEmail(), after checkModelVacanciesJobUserUpdateDeleteEmail accepts the
     * model.
     */
    private void checkAddUpdateDeleteEmailVacanciesJobFrag(String keyUpdateDelete, ModelVacanciesJob modelVacanciesJob) {
        if (CheckAllApp.checkBooStr(keyUpdateDelete)) {
            if (keyUpdateDelete.equals("update") || keyUpdateDelete.equals("delete")) {
                if (CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeleteEmail(getActivity(), modelVacanciesJob)) {
                    getByFragment(new AddUpdateDeleteEmailVacanciesJobFrag(this::setDataVacanciesFrag, keyUpdateDelete, modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(),
                            modelVacanciesJob.getModelBusinessEmail().getEmailId(), CheckAllApp.checkStrTrim(modelVacanciesJob.getModelBusinessEmail().getEmailAddress())));
                }
            }
        }
    }

    /**
     * Checks the mode, then the kind, then the model, in that order. Only then does it read the
     * selected entry's id and trimmed text from getModelQualificationExperienceUser().
     */
    private void checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag(String keyUpdateDelete, String qualificationOrExperience, ModelVacanciesJob modelVacanciesJob) {
        if (CheckAllApp.checkBooStr(keyUpdateDelete)) {
            if (keyUpdateDelete.equals("update") || keyUpdateDelete.equals("delete")) {
                if (CheckAllApp.checkBooStr(qualificationOrExperience)) {
                    if (qualificationOrExperience.equals("qualification") || qualificationOrExperience.equals("experience")) {
                        if (CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeleteQualificationExperience(getActivity(), modelVacanciesJob)) {
                            getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience, keyUpdateDelete, qualificationOrExperience, modelVacanciesJob,
                                    modelVacanciesJob.getVacanciesJobId(), modelVacanciesJob.getModelQualificationExperienceUser().getQualificationExperienceId(), CheckAllApp.checkStrTrim(modelVacanciesJob.getModelQualificationExperienceUser().getQualificationExperience())));
                        }
                    }
                }
            }
        }
    }

    // -------------------------------setRemoveFrag----------------------------------------------
    private void setRemoveFrag() {
        // commitAllowingStateLoss lets removal go ahead even after the host has saved its state,
        // for example when a callback arrives late; the framework does not throw in that case.
        getParentFragmentManager().beginTransaction().remove(ShowControlFaceVacanciesJobByUserFrag.this).commitAllowingStateLoss();
    }

    /**
     * Child screens share one frame and each replace drops the previous one, so at most one child
     * is shown at a time. commit() throws if it is called after the host has saved its state.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowControlFaceVacanciesJobByUserFragId, fragment).commit();
        }
    }
}
