/*
 * Shows the details of one medical branch: its names, note, branch type, address lines, update
 * date and time, and website and map shortcuts. onCreateView inflates the layout, takes the host
 * activity as the InterShowUserMedBr callback, resets the per-branch fields and attaches the click
 * listeners. The host must then call showDataBranchFragment, which stores the branch and fills the
 * views. The listeners read the stored branch when they fire, so they rely on that call having
 * happened first. Every user action that leaves this screen (close, share, report, open map) is
 * passed to the host through onShowUser as a ModelMedical carrying a command string.
 */
package net.telvivik.pharmadirectory.medical;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class ShowUserMedBranchFrag extends Fragment {
    /**
     * Host callback that receives every command this fragment emits. It is assigned by casting the
     * activity, so a host that does not implement the interface fails with a ClassCastException
     * when the view is created.
     */
    InterShowUserMedBr interShowUserMedBr;
    CheckUser checkUser;

    ImageButton butClose;
    LinearLayout linearReportMedBranch, linearShowDetails, linearWebSiteMapsBr, linearWebSiteBr, linearMapsIconBr;
    TextView nameAr, nameEn, nameNoteBr, nameTypeBr, countryAr, provinceAr, directorateAr, extraAddressBr, varDateTime;

    /**
     * Branch currently on screen. It is null from onCreateView until showDataBranchFragment runs,
     * and every listener reads it at tap time.
     */
    ContactMedBranch contactMedBranch;
    String nameBusAr, nameBusEn;
    /**
     * Position handed in by the host; it is sent back only with the share command.
     */
    int positionId;

    final ArrayList<String> arrayContributory = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.show_user_med_branch_frag, container, false);
        interShowUserMedBr = ((InterShowUserMedBr) getActivity());
        checkUser = new CheckUser(getActivity());

        // The per-branch state is reset on each view creation, so a recreated view holds no data
        // until the host supplies a branch again.
        contactMedBranch = null;
        nameBusAr = "";
        nameBusEn = "";
        positionId = 0;

        arrayContributory.clear();
        //========================================= Find View ==================================================================================

        butClose = view.findViewById(R.id.butCloseMedBranchUserFragId);
        linearReportMedBranch = view.findViewById(R.id.linearReportMedBranchUserFragId);
        nameAr = view.findViewById(R.id.nameArMedBranchUserFragId);
        nameEn = view.findViewById(R.id.nameEnMedBranchUserFragId);
        nameNoteBr = view.findViewById(R.id.branchMedNoteUserFragId);
        linearShowDetails = view.findViewById(R.id.linearDetailsAllMedBranchUserFragId);
        nameTypeBr = view.findViewById(R.id.branchMedNameTypeUserFragId);
        countryAr = view.findViewById(R.id.branchMedCountryArUserFragId);
        provinceAr = view.findViewById(R.id.branchMedProvinceArUserFragId);
        directorateAr = view.findViewById(R.id.branchMedDirectorateArUserFragId);
        extraAddressBr = view.findViewById(R.id.branchMedExtraAddressUserFragId);
        linearWebSiteMapsBr = view.findViewById(R.id.linearWebSiteMapsMedBranchUserFragId);
        linearWebSiteBr = view.findViewById(R.id.linearWebSiteMedBranchUserFragId);
        linearMapsIconBr = view.findViewById(R.id.linearMapsIconMedBranchUserFragId);
        varDateTime = view.findViewById(R.id.varDateTimeMedBranchUserFragId);

        butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeThisFrag();
            }
        });

        linearWebSiteBr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The website is read when the tap happens, so it always reflects the branch from
                // the latest showDataBranchFragment call.
                butLinearWebSiteIcon(contactMedBranch.getWebSite());
            }
        });

        linearMapsIconBr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current names and extra address are passed so checkMapsIcon can choose a
                // label for the map point.
                checkMapsIcon(contactMedBranch.getMapLat(), contactMedBranch.getMapLong(), nameBusAr, nameBusEn, contactMedBranch.getExtraAddress());
            }
        });

        linearShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the truncated note with the full text. The row is then hidden because
                // it appears only when the note was cut at 150 characters.
                nameNoteBr.setText(contactMedBranch.getNote());
                linearShowDetails.setVisibility(View.GONE);
            }
        });

        linearReportMedBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped report row.
                PopupMenu popupmenu = new PopupMenu(getContext(), v);
                popupmenu.getMenuInflater().inflate(R.menu.menu_med_branch, popupmenu.getMenu());
                popupmenu.show();
                popupmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int idIt = item.getItemId();
                        if (idIt == R.id.shareMedMedBranMenuId) {
                            // Sharing skips the role check that the report items require. Unlike
                            // the reports, it also carries positionId alongside the medical and
                            // branch ids.
                            interShowUserMedBr.onShowUser(new ModelMedical("startShareBranchOnly", new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId(), positionId)));
                        } else if (idIt == R.id.outMedBranId) {
                            // Each report is sent only when checkUserRoleReasonAction
                            // passes. When it does not, the tap is consumed with no command sent.
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repBranch", "outPost", new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId())));
                            }
                        } else if (idIt == R.id.bedMedBranId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repBranch", "bedPost", new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId())));
                            }
                        } else if (idIt == R.id.doesMedBranNotWorkId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repBranch", "doesNotWork", new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId())));
                            }
                        } else if (idIt == R.id.orderMedBranId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repBranch", "orderPost", new MedicalAsy(contactMedBranch.getMedicalId(), contactMedBranch.getBranchId())));
                            }
                        }
                        // Returns true for every item, including ids not matched above, so the
                        // menu always treats the click as handled.
                        return true;
                    }
                });
            }
        });

        return view;
    }

    /**
     * Touches the views found in onCreateView, so it must run after the view exists. It also keeps
     * its arguments in fields for the listeners. Names are cut to 60 characters and the note to
     * 150, and the empty parts are hidden.
     */
    public void showDataBranchFragment(ContactMedBranch contactMedBranch, String nameBusAr, String nameBusEn, int positionId) {
        this.contactMedBranch = contactMedBranch;
        this.nameBusAr = nameBusAr;
        this.nameBusEn = nameBusEn;
        this.positionId = positionId;

        if (!nameBusAr.isEmpty()) {
            nameAr.setVisibility(View.VISIBLE);
            // A 75-character name shows its first 60 characters. A name of exactly 60 takes the
            // else branch, but substring(0, 60) returns the whole name, so the result is the same.
            if (nameBusAr.length() < 60) {
                nameAr.setText(nameBusAr);
            } else {
                String shortNameAr = nameBusAr.substring(0, 60);
                nameAr.setText(shortNameAr);
            }
        } else {
            nameAr.setVisibility(View.GONE);
        }

        if (!nameBusEn.isEmpty()) {
            nameEn.setVisibility(View.VISIBLE);
            if (nameBusEn.length() < 60) {
                nameEn.setText(nameBusEn);
            } else {
                String shortNameEn = nameBusEn.substring(0, 60);
                nameEn.setText(shortNameEn);
            }
        } else {
            nameEn.setVisibility(View.GONE);
        }

        if (!contactMedBranch.getNote().isEmpty()) {
            nameNoteBr.setVisibility(View.VISIBLE);
            // With a 200-character note, the first 150 characters are shown and the show-details
            // row becomes visible; the full text appears only after that row is tapped.
            if (contactMedBranch.getNote().length() < 150) {
                nameNoteBr.setText(contactMedBranch.getNote());
                linearShowDetails.setVisibility(View.GONE);
            } else {
                String shortNote = contactMedBranch.getNote().substring(0, 150);
                nameNoteBr.setText(shortNote);
                linearShowDetails.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty note hides both the note and its details row.
            linearShowDetails.setVisibility(View.GONE);
            nameNoteBr.setVisibility(View.GONE);
        }

        // Date and time are joined with two spaces between them.
        varDateTime.setText(MessageFormat.format("{0}  {1}", contactMedBranch.getVarDate(), contactMedBranch.getVarTime()));
        checkCountryProDir(contactMedBranch.getArabicName(), contactMedBranch.getNameProvinceAr(), contactMedBranch.getNameDirectorateAr());

        if (!contactMedBranch.getExtraAddress().isEmpty()) {
            extraAddressBr.setVisibility(View.VISIBLE);
            extraAddressBr.setText(contactMedBranch.getExtraAddress());
        } else {
            extraAddressBr.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so the previous branch's address does not
            // stay in the view.
            extraAddressBr.setText("");
        }
        checkBranchType(contactMedBranch.getBranchType());
        checkLinearSitWebAndMaps(contactMedBranch.getWebSite(), contactMedBranch.getMapLat(), contactMedBranch.getMapLong());

    }

    /**
     * The three lines form a chain: province is shown only when the country is non-empty, and
     * directorate only when province is also shown. For example, a non-empty country, empty
     * province and non-empty directorate show only the country line. Each visible line is prefixed
     * with its label string.
     */
    private void checkCountryProDir(String countryAr1, String provinceAr, String directorateAr1) {
        if (!countryAr1.isEmpty()) {
            countryAr.setVisibility(View.VISIBLE);
            countryAr.setText(MessageFormat.format("{0} {1}", getString(R.string.country_note), countryAr1));
            if (!provinceAr.isEmpty()) {
                this.provinceAr.setVisibility(View.VISIBLE);
                this.provinceAr.setText(MessageFormat.format("{0} {1}", getString(R.string.province_nota), provinceAr));
                if (!directorateAr1.isEmpty()) {
                    this.directorateAr.setVisibility(View.VISIBLE);
                    this.directorateAr.setText(MessageFormat.format("{0} {1}", getString(R.string.directorate_note), directorateAr1));
                } else {
                    this.directorateAr.setVisibility(View.GONE);
                }
            } else {
                this.provinceAr.setVisibility(View.GONE);
                this.directorateAr.setVisibility(View.GONE);
            }
        } else {
            this.countryAr.setVisibility(View.GONE);
            this.provinceAr.setVisibility(View.GONE);
            this.directorateAr.setVisibility(View.GONE);
        }
    }

    /**
     * The outer row is hidden only when all three values are empty. The map icon needs both
     * latitude and longitude; one coordinate alone hides it. The outer row is set back to
     * visible whenever any of the three values is present.
     */
    private void checkLinearSitWebAndMaps(String webSite, String mapLat, String mapLong) {
        if (!webSite.isEmpty() || !mapLat.isEmpty() || !mapLong.isEmpty()) {
            linearWebSiteMapsBr.setVisibility(View.VISIBLE);
            if (!webSite.isEmpty()) {
                linearWebSiteBr.setVisibility(View.VISIBLE);
            } else {
                linearWebSiteBr.setVisibility(View.GONE);
            }
            if (!mapLat.isEmpty() && !mapLong.isEmpty()) {
                linearMapsIconBr.setVisibility(View.VISIBLE);
            } else {
                linearMapsIconBr.setVisibility(View.GONE);
            }
        } else {
            linearWebSiteMapsBr.setVisibility(View.GONE);
        }
    }

    /**
     * Matching is exact and case-sensitive. Any value other than the two known types leaves the
     * label blank, and a null type throws NullPointerException from the equals call.
     */
    private void checkBranchType(String branchType) {
        if (branchType.equals("headOffice")) {
            nameTypeBr.setText(getString(R.string.head_office_proxy));
        } else if (branchType.equals("branch")) {
            nameTypeBr.setText(getString(R.string.branch_proxy_nota));
        } else {
            nameTypeBr.setText("");
        }
    }

    //************************************ Butts **************************************
    private void checkMapsIcon(String mapLat, String mapLong, String nameBusAr, String nameBusEn, String address) {
        // Picks the label for the map point: the Arabic name when present, otherwise the English
        // name, otherwise an empty string. The address is passed through and is "" when empty. For
        // example, empty Arabic and non-empty English names send the English name.
        if (!mapLat.isEmpty() && !mapLong.isEmpty()) {
            if (!nameBusAr.isEmpty()) {
                if (!address.isEmpty()) {
                    butLinearMapsIcon(mapLat, mapLong, nameBusAr, address);
                } else {
                    butLinearMapsIcon(mapLat, mapLong, nameBusAr, "");
                }
            } else if (!nameBusEn.isEmpty()) {
                if (!address.isEmpty()) {
                    butLinearMapsIcon(mapLat, mapLong, nameBusEn, address);
                } else {
                    butLinearMapsIcon(mapLat, mapLong, nameBusEn, "");
                }
            } else {
                if (!address.isEmpty()) {
                    butLinearMapsIcon(mapLat, mapLong, "", address);
                } else {
                    butLinearMapsIcon(mapLat, mapLong, "", "");
                }
            }
        } else {
            // Shown when either coordinate is missing; in that case checkLinearSitWebAndMaps has
            // already hidden the map icon.
            Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
        }
    }

    private void butLinearMapsIcon(String mapLat, String mapLong, String nameBusAr, String address) {
        // The map request goes to the host as the "showMapsUpAdd" command with the coordinates,
        // chosen label and address.
        interShowUserMedBr.onShowUser(new ModelMedical("showMapsUpAdd", mapLat, mapLong, nameBusAr, address));
    }

    private void butLinearWebSiteIcon(String webSite) {
        if (!webSite.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The website string is parsed as given, with no scheme added. If no installed app can
            // handle the resulting URI, a toast is shown instead.
            intent.setData(Uri.parse(webSite));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
            }
        } else {
            // An empty website shows the same toast as a URI with no handling app.
            Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
        }
    }

    private void closeThisFrag() {
        // Closing is left to the host; the fragment only sends the "branchUpClose" command and
        // does not remove itself.
        interShowUserMedBr.onShowUser(new ModelMedical("branchUpClose"));
    }
}
