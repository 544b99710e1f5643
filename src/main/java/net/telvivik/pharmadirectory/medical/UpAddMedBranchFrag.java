/*
 * Shows the details of one medical branch and turns user actions on it into requests that the host
 * activity carries out. The host first supplies a branch through showDataBranchFragment, which
 * fills the views, shortens long names and notes, and shows the edit spinner only for the "owner"
 * or "over" role or when checkUser.roleAdminOver() is true. After that, spinner choices, popup
 * report items, the map and website links and the close button each build a ModelMedical, tagged
 * with an action key, and pass it to the activity through InterMedicalFace.getModelMedical. The
 * fragment only shows data and asks for changes. It never changes the data itself, so every
 * update, delete or share happens in the host.
 */
package net.telvivik.pharmadirectory.medical;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

/**
 * Every handler that reads contactMedBranch depends on showDataBranchFragment having run after
 * onCreateView. Until then the field is null, so a click would throw a NullPointerException.
 */
public class UpAddMedBranchFrag extends Fragment {
    /**
     * This is the host activity, cast once in onCreateView. It is the only channel through which
     * requests leave the fragment.
     */
    InterMedicalFace interMedicalFace;
    CheckUser checkUser;
    CheckVersionApp checkApp;
    /**
     * This is the list position of the shown branch. It is copied into most requests so the host
     * can find the matching row, and it stays 0 until showDataBranchFragment sets it.
     */
    int positionId;
    /**
     * This is the branch currently shown. It is replaced on each showDataBranchFragment call and
     * read again at each click, so actions always use the latest branch.
     */
    ContactMedBranch contactMedBranch;
    /**
     * This holds the entries of R.array.update_data_med_branch. Entry 0 does nothing, and entries
     * 1 to 9 map to the cases in checkRowSpinner.
     */
    ArrayAdapter<CharSequence> adapterMed;
    /**
     * These are the full, untruncated business names. They are kept for the map request and the
     * map-link choice, while the TextViews may show only their first 60 characters.
     */
    String nameBusAr, nameBusEn;

    ImageButton butClose;
    LinearLayout linearReportMedBranch;
    TextView nameAr;
    TextView nameEn;
    TextView nameNoteBr;
    LinearLayout linearShowDetails;
    TextView nameTypeBr;
    TextView countryAr;
    TextView provinceAr;
    TextView directorateAr;
    TextView extraAddressBr;
    LinearLayout linearWebSiteBr;
    LinearLayout linearMapsIconBr;
    LinearLayout linearSpinnerMed;
    Spinner spinnerMed;
    TextView varDateTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vi = inflater.inflate(R.layout.up_add_med_branch_frag, container, false);
        // The cast throws ClassCastException if the hosting activity does not implement
        // InterMedicalFace.
        interMedicalFace = (InterMedicalFace) getActivity();
        checkUser = new CheckUser(getActivity());
        checkApp = new CheckVersionApp(getActivity());
        // These fields are reset each time the view is rebuilt, so values from an earlier view do
        // not carry over before the next showDataBranchFragment call.
        positionId = 0;
        contactMedBranch = null;
        nameBusAr = "";
        nameBusEn = "";

        butClose = vi.findViewById(R.id.butCloseMedBranchId);
        linearReportMedBranch = vi.findViewById(R.id.linearReportMedBranchAddUpFragId);
        nameAr = vi.findViewById(R.id.nameArMedBranchFragUpId);
        nameEn = vi.findViewById(R.id.nameEnMedBranchFragUpId);
        nameNoteBr = vi.findViewById(R.id.branchMedNoteFragId);
        linearShowDetails = vi.findViewById(R.id.linearDetailsAllMedBranchFragId);
        nameTypeBr = vi.findViewById(R.id.branchMedNameTypeFragId);
        countryAr = vi.findViewById(R.id.branchMedCountryArFragId);
        provinceAr = vi.findViewById(R.id.branchMedProvinceArFragId);
        directorateAr = vi.findViewById(R.id.branchMedDirectorateArFragId);
        extraAddressBr = vi.findViewById(R.id.branchMedExtraAddressFragId);
        linearWebSiteBr = vi.findViewById(R.id.linearWebSiteMedBranchFragId);
        linearMapsIconBr = vi.findViewById(R.id.linearMapsIconMedBranchFragId);
        linearSpinnerMed = vi.findViewById(R.id.linearSpinnerMedBranchId);
        spinnerMed = vi.findViewById(R.id.spinnerMedBranchFragId);
        varDateTime = vi.findViewById(R.id.varDateTimeMedBranchUpFragId);

        // The edit spinner starts hidden, and only showDataBranchFragment can reveal it after
        // checking the role.
        linearSpinnerMed.setVisibility(View.GONE);
        adapterMed = ArrayAdapter.createFromResource(getContext(),
                R.array.update_data_med_branch, android.R.layout.simple_spinner_item);
        adapterMed.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMed.setAdapter(adapterMed);
        spinnerMed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // ArrayAdapter.getItemId returns the position, so the row number equals the
                // selected index. The spinner also reports index 0 when it is first laid out and
                // after each reset, and 0 matches no case, so nothing is sent then.
                checkRowSpinner((int) adapterMed.getItemId(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // This puts the spinner back on the neutral entry so that a later choice of the
                // same action still counts as a change.
                spinnerMed.setSelection(0);
            }
        });

        butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeThisFrag();
            }
        });
        linearWebSiteBr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The website stored on the branch at click time is opened, and an empty value
                // only shows a toast.
                butLinearWebSiteIcon(contactMedBranch.getWebSite());
            }
        });
        linearMapsIconBr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the Arabic and English names are passed in, and checkMapsIcon decides which
                // one labels the map.
                checkMapsIcon(contactMedBranch.getMapLat(), contactMedBranch.getMapLong(),
                        nameBusAr, nameBusEn, contactMedBranch.getExtraAddress());
            }
        });
        linearShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This replaces the 150-character preview with the whole note. The "summary"
                // prefix is not added back here, and the link hides itself so it cannot be pressed
                // twice.
                nameNoteBr.setText(contactMedBranch.getNote());
                linearShowDetails.setVisibility(View.GONE);
            }
        });
        linearReportMedBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped view, and its items come from
                // R.menu.menu_med_branch.
                PopupMenu popupMenu = new PopupMenu(getContext(), v);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.menu_med_branch, popupMenu.getMenu());
                popupMenu.show();

                // The listener is attached after show() and before any tap can reach it, so the
                // order still works.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int idMenu = item.getItemId();
                        if (idMenu == R.id.shareMedMedBranMenuId) {
                            // Share is the only menu action with no role check and no internet
                            // check. It is also the only one that includes positionId.
                            interMedicalFace.getModelMedical(new ModelMedical("startShareBranchUpAdd",
                                    new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(), positionId)));
                        } else if (idMenu == R.id.outMedBranId) {
                            // Each report option is sent only when checkUserRoleReasonAction passes;
                            // unlike the edit actions, no internet check is made here.
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver",
                                        "repBranch", "outPost",
                                        new MedicalAsy(contactMedBranch.getMedicalId(),
                                                contactMedBranch.getBranchId())));
                            }
                        } else if (idMenu == R.id.bedMedBranId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver",
                                        "repBranch", "bedPost",
                                        new MedicalAsy(contactMedBranch.getMedicalId(),
                                                contactMedBranch.getBranchId())));
                            }
                        } else if (idMenu == R.id.doesMedBranNotWorkId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver",
                                        "repBranch", "doesNotWork",
                                        new MedicalAsy(contactMedBranch.getMedicalId(),
                                                contactMedBranch.getBranchId())));
                            }
                        } else if (idMenu == R.id.orderMedBranId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver",
                                        "repBranch", "orderPost",
                                        new MedicalAsy(contactMedBranch.getMedicalId(),
                                                contactMedBranch.getBranchId())));
                            }
                        }

                        // This returns true for every item, including ids not matched above, so
                        // the click is always treated as handled.
                        return true;
                    }
                });

            }
        });


        return vi;
    }

    /**
     * This must be called after onCreateView, because it writes into the views found there.
     * nameAddAr, nameAddEn, nameRole and each text getter used below must be non-null, since
     * isEmpty or equals is called on them directly.
     */
    public void showDataBranchFragment(ContactMedBranch contactMedBranch, String nameAddAr,
                                       String nameAddEn, String nameRole, int position) {
        this.contactMedBranch = contactMedBranch;
        this.nameBusAr = nameAddAr;
        this.nameBusEn = nameAddEn;
        positionId = position;

        if (!nameAddAr.isEmpty()) {
            nameAr.setVisibility(View.VISIBLE);
            // A name shorter than 60 characters is shown whole, and anything longer is cut to its
            // first 60. For example, a 75-character name shows characters 0 to 59, and a name of
            // exactly 60 characters also shows in full, because substring(0, 60) returns the whole
            // string.
            if (nameAddAr.length() < 60) {
                nameAr.setText(nameAddAr);
            } else {
                String shortAddAr = nameAddAr.substring(0, 60);
                nameAr.setText(shortAddAr);
            }
        } else {
            nameAr.setVisibility(View.GONE);
        }

        if (!nameAddEn.isEmpty()) {
            nameEn.setVisibility(View.VISIBLE);
            if (nameAddEn.length() < 60) {
                nameEn.setText(nameAddEn);
            } else {
                String shortAddEn = nameAddEn.substring(0, 60);
                nameEn.setText(shortAddEn);
            }
        } else {
            nameEn.setVisibility(View.GONE);
        }

        // A note under 150 characters is shown after the localized prefix with no link. A longer
        // note shows only its first 150 characters and reveals linearShowDetails, so the reader
        // can load the rest.
        if (!contactMedBranch.getNote().isEmpty()) {
            if (contactMedBranch.getNote().length() < 150) {
                nameNoteBr.setText(MessageFormat.format("{0}\n{1}", getString(R.string.summary_nota), contactMedBranch.getNote()));
                linearShowDetails.setVisibility(View.GONE);
            } else {
                String newNote = contactMedBranch.getNote().substring(0, 150);
                nameNoteBr.setText(MessageFormat.format("{0}\n{1}", getString(R.string.summary_nota), newNote));
                linearShowDetails.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty note still shows the prefix, followed by the "not present" text on the same
            // line.
            nameNoteBr.setText(MessageFormat.format("{0} {1}", getString(R.string.summary_nota), getString(R.string.non_pr)));
            linearShowDetails.setVisibility(View.GONE);
        }

        // Any one of the three conditions is enough to show the edit spinner. Role strings are
        // compared exactly, so "Owner" would not match.
        if (nameRole.equals("owner") || nameRole.equals("over") || checkUser.roleAdminOver()) {
            linearSpinnerMed.setVisibility(View.VISIBLE);
        } else {
            linearSpinnerMed.setVisibility(View.GONE);
        }

        // The date and time are joined with two spaces. Empty values are not checked, so an empty
        // date still leaves the separator showing.
        varDateTime.setText(MessageFormat.format("{0}  {1}", contactMedBranch.getVarDate(),
                contactMedBranch.getVarTime()));

        // Each of the three address parts falls back to R.string.non_pr when empty, so each line
        // keeps its label.
        if (!contactMedBranch.getArabicName().isEmpty()) {
            countryAr.setText(MessageFormat.format("{0} {1}", getString(R.string.country_note), contactMedBranch.getArabicName()));
        } else {
            countryAr.setText(MessageFormat.format("{0} {1}", getString(R.string.country_note), getString(R.string.non_pr)));
        }
        if (!contactMedBranch.getNameProvinceAr().isEmpty()) {
            provinceAr.setText(MessageFormat.format("{0} {1}", getString(R.string.province_nota), contactMedBranch.getNameProvinceAr()));
        } else {
            provinceAr.setText(MessageFormat.format("{0} {1}", getString(R.string.province_nota), getString(R.string.non_pr)));
        }
        if (!contactMedBranch.getNameDirectorateAr().isEmpty()) {
            directorateAr.setText(MessageFormat.format("{0} {1}", getString(R.string.directorate_note), contactMedBranch.getNameDirectorateAr()));
        } else {
            directorateAr.setText(MessageFormat.format("{0} {1}", getString(R.string.directorate_note), getString(R.string.non_pr)));
        }

        // A non-empty extra address goes on its own line under the label. An empty one shows
        // R.string.non on the label's line.
        if (!contactMedBranch.getExtraAddress().isEmpty()) {
            extraAddressBr.setText(MessageFormat.format("{0}\n{1}", getString(R.string.order_address_nota), contactMedBranch.getExtraAddress()));
        } else {
            extraAddressBr.setText(MessageFormat.format("{0} {1}", getString(R.string.order_address_nota), getString(R.string.non)));
        }

        // The type label is set last, from the branch type string.
        checkBranchType(contactMedBranch.getBranchType());
    }



    /**
     * Only the exact values "headOffice" and "branch" are recognized. Any other string, including
     * an empty one, is shown with the R.string.non text, and a null type would throw.
     */
    private void checkBranchType(String type) {
        if (type.equals("headOffice")) {
            nameTypeBr.setText(MessageFormat.format("{0} {1}", getString(R.string.address_type), getString(R.string.head_office)));
        } else if (type.equals("branch")) {
            nameTypeBr.setText(MessageFormat.format("{0} {1}", getString(R.string.address_type), getString(R.string.branch_med)));
        } else {
            nameTypeBr.setText(MessageFormat.format("{0} {1}", getString(R.string.address_type), getString(R.string.non)));
        }
    }

    /**
     * The cases match spinner entries 1 to 9, and values outside that range are ignored. After
     * each action the spinner returns to 0, which sets off one more onItemSelected with row 0, and
     * that call does nothing.
     */
    private void checkRowSpinner(int row) {
        switch (row) {
            case 1:
                updateType();
                spinnerMed.setSelection(0);
                break;
            case 2:
                updateCountry();
                spinnerMed.setSelection(0);
                break;
            case 3:
                updateProvince();
                spinnerMed.setSelection(0);
                break;
            case 4:
                updateDirectorate();
                spinnerMed.setSelection(0);
                break;
            case 5:
                updateNote();
                spinnerMed.setSelection(0);
                break;
            case 6:
                updateExtraAddress();
                spinnerMed.setSelection(0);
                break;
            case 7:
                updateWebSite();
                spinnerMed.setSelection(0);
                break;
            case 8:
                updateMap();
                spinnerMed.setSelection(0);
                break;
            case 9:
                deleteBranch();
                spinnerMed.setSelection(0);
                break;
        }
    }

    /**
     * The edit actions below share one pattern: without a connection a toast is shown and nothing
     * is sent; with one, the request goes to the host only if checkUserRoleReasonAction passes.
     */
    private void updateType() {
        // The current branch type is sent along so the host can start from the existing value.
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                interMedicalFace.getModelMedical(new ModelMedical("upBranchType", contactMedBranch.getBranchType(),
                        new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(), positionId)));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void updateCountry() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                interMedicalFace.getModelMedical(new ModelMedical("upCountry",
                        new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(), positionId)));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void updateProvince() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                // These are the request parameters for the province lookup. Ids are sent as
                // strings made with String.valueOf, so a numeric id such as 12 becomes "12".
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                hashMap.put("countryId", String.valueOf(contactMedBranch.getCountryId()));
                // The endpoint is built from the site base URL in CheckVersionApp plus a fixed
                // path. The MedicalAsy carries the marker strings and ids that the host uses once
                // the province list comes back.
                interMedicalFace.getModelMedical(new ModelMedical("startGetArrayProvinceByCouId",
                        checkApp.setSitUrl() + "medical/showProvinceByCountryId.php",
                        new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro",
                                contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(),
                                contactMedBranch.getCountryId(), positionId), hashMap));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void updateDirectorate() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                hashMap.put("countryId", String.valueOf(contactMedBranch.getCountryId()));
                // Directorates depend on both country and province, so provinceId is added to the
                // parameters and to the MedicalAsy, unlike the province lookup.
                hashMap.put("provinceId", String.valueOf(contactMedBranch.getProvinceId()));
                interMedicalFace.getModelMedical(new ModelMedical("startGetArrayDirectorateByCouId",
                        checkApp.setSitUrl() + "medical/showDireProvByCountryId.php",
                        new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro",
                                contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(),
                                contactMedBranch.getCountryId(), contactMedBranch.getProvinceId(),
                                positionId), hashMap));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void updateNote() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                // The current note is passed so the host's dialog can open with it. The "upNota"
                // key tells this request apart from the other groupMedDialog uses below.
                interMedicalFace.getModelMedical(new ModelMedical("groupMedDialog",
                        contactMedBranch.getNote(), "upNota",
                        new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(),
                                positionId)));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void updateExtraAddress() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                // This uses the same dialog route as the note, with "upExtraAddress" as the field
                // key and the current extra address as the starting text.
                interMedicalFace.getModelMedical(new ModelMedical("groupMedDialog",
                        contactMedBranch.getExtraAddress(), "upExtraAddress",
                        new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(),
                                positionId)));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void updateWebSite() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                // This uses the same dialog route again, with "upWebSite" as the key and the
                // current website as the starting text.
                interMedicalFace.getModelMedical(new ModelMedical("groupMedDialog",
                        contactMedBranch.getWebSite(), "upWebSite",
                        new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(),
                                positionId)));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void updateMap() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                // The untruncated names, the extra address and the current coordinates go to the
                // host so the map editor can start with the existing point. Unlike the other
                // edits, positionId is not included.
                interMedicalFace.getModelMedical(new ModelMedical("upMap",
                        nameBusAr, nameBusEn, contactMedBranch.getExtraAddress(),
                        contactMedBranch.getMapLat(), contactMedBranch.getMapLong(),
                        new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId())));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void deleteBranch() {
        // Selecting delete only opens a confirmation. The internet and role checks run later, in
        // setDeleteBranchFrag, when the user confirms.
        checkDelete();
    }

    //**********************    GO MAPS ICON   ********************************************//
    private void checkMapsIcon(String Lat, String Long, String addAr,
                               String addEn, String addExtra) {

        // If either coordinate is empty, only a toast is shown and no map request is made.
        if (Lat.equals("") || Long.equals("")) {
            Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
        } else {

            // The Arabic name is preferred, then the English name, then an empty label. The extra
            // address is passed on unchanged in each branch. For example, with an empty Arabic
            // name, the English name "X" and an empty extra address, the call is
            // butLinearMapsIcon(Lat, Long, "X", "").
            if (!addAr.isEmpty()) {
                if (!addExtra.isEmpty()) {
                    butLinearMapsIcon(Lat, Long, addAr, addExtra);
                } else {
                    butLinearMapsIcon(Lat, Long, addAr, "");
                }
            } else if (!addEn.isEmpty()) {
                if (!addExtra.isEmpty()) {
                    butLinearMapsIcon(Lat, Long, addEn, addExtra);
                } else {
                    butLinearMapsIcon(Lat, Long, addEn, "");
                }
            } else {
                if (!addExtra.isEmpty()) {
                    butLinearMapsIcon(Lat, Long, "", addExtra);
                } else {
                    butLinearMapsIcon(Lat, Long, "", "");
                }
            }

        }

    }

    private void butLinearMapsIcon(String Lat, String Long, String address, String addExtral) {
        // This hands the chosen coordinates and labels to the host under the "showMapsUpAdd" key,
        // so the host opens the map, not this fragment.
        interMedicalFace.getModelMedical(new ModelMedical("showMapsUpAdd", Lat, Long, address, addExtral));
    }

    //-------------------  GO WEB SITE  ---------------------------------//
    private void butLinearWebSiteIcon(String site) {
        // Any non-empty text is parsed as a URI; if no app can open it, the "none" text is shown.
        if (!site.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The site string is parsed exactly as stored, with no scheme added.
            intent.setData(Uri.parse(site));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
        }
    }

    public void checkDelete() {
        // The dialog uses the fragment's context, so it must be shown while the fragment is
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.ok_delete_med_branch);

        builder.setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        setDeleteBranchFrag();
                    }
                });
        // The negative button has an empty handler. Choosing it only closes the dialog, and
        // nothing is sent.
        builder.setNegativeButton(getString(R.string.retreat_delet),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    //---------------------   EXECUTE BRANCH MED UP DEL FRAG  -----------------
    private void setDeleteBranchFrag() {
        // This runs only after the user confirms. Connectivity and role are checked at that
        // moment, and the request includes positionId so the host can remove the matching row.
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                interMedicalFace.getModelMedical(new ModelMedical("deleteMedBranchFrag",
                        new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(), positionId)));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    private void closeThisFrag() {
        // Closing is left to the host. The fragment only sends the "branchUpClose" key and does
        // not remove itself.
        interMedicalFace.getModelMedical(new ModelMedical("branchUpClose"));
    }

}
