/*
 * Displays one career post and sends every action on it to the host activity, which must implement
 * InterCareerFace and receives a ModelCareer tagged with a string through getModelAll.
 * onCreateView binds the views, hides the details link, owner spinners and personal-only block,
 * and wires the listeners. showDataCareerFragment must then be called to store the post in
 * contactCareer, fill the texts and choose which spinner and icons appear. Every click handler
 * reads that same contactCareer. The owner edits through two spinners whose row positions map to
 * update methods, and any user files reports through a popup menu; the fragment itself changes no
 * data.
 */
package net.telvivik.pharmadirectory.career;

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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

// Shows a career post and, for its owner, spinners to update or delete it
public class UpdateAndAddCareerFragment extends Fragment {
    /**
     * Host activity cast to the callback interface in onCreateView; every request leaves the
     * fragment through its getModelAll.
     */
    InterCareerFace interCareerFace;
    CheckUser checkUser;
    CheckVersionApp checkApp;

    /**
     * The post currently shown, set only by showDataCareerFragment and read by every click handler
     * and update method, so it must be set before any of them run.
     */
    ContactCareer contactCareer;

    LinearLayout linearReportCareer, linearMapsIconCareer,
            linearAllSpinnerCareer,linearSpinnerPerCareer, linearSpinnerBusCareer, linearShowDetails,
            linearWebSiteCareer, linearWebSiteMapsCareer, linearShowPersonalOnly;

    Spinner spinnerBusiness, spinnerPersonal;
    ArrayAdapter<CharSequence> adapterBus, adapterPer;

    TextView renderingOrDemandType, namePersonalBusiness, personalCompanyType,
            countryCareer, provinceArCareer, directorateArCareer,
            careerPost, experienceYearCareer, nameBusinessAr;
    TextView aegCareer, outYearCareer, typeGenderCareer, extraAddress, varDateTime;

    /**
     * Inflates the layout and binds every view before any data is shown, hiding the blocks that
     * depend on the post until showDataCareerFragment decides them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_and_add_career_fragment,
                container, false);
        // The cast succeeds only if the hosting activity implements InterCareerFace; any other
        // host throws ClassCastException here.
        interCareerFace = (InterCareerFace) getActivity();
        checkUser = new CheckUser(getActivity());
        checkApp = new CheckVersionApp(getActivity());

        // Cleared on each new view so no earlier post survives; handlers depend on
        // showDataCareerFragment filling it again.
        contactCareer = null;

        // linear to pop menu , report , copes user )
        linearReportCareer = view.findViewById(R.id.linearReportCareerAddUpFragId);

        /// spinners
        linearAllSpinnerCareer = view.findViewById(R.id.linearAllSpinnerCareerId);
        linearSpinnerBusCareer = view.findViewById(R.id.linearSpinnerBusCareerId);
        linearSpinnerPerCareer = view.findViewById(R.id.linearSpinnerPerCareerId);
        // for business or personal
        spinnerBusiness = view.findViewById(R.id.spinnerCareerBusFragId);
        spinnerPersonal = view.findViewById(R.id.spinnerCareerPerFragId);

        careerPost = view.findViewById(R.id.careerPostShowFragUpId);
        linearShowDetails = view.findViewById(R.id.linearShowDetailsCareerFragUpId);
        namePersonalBusiness = view.findViewById(R.id.namePersonalBusinessShowFragUpId);
        personalCompanyType = view.findViewById(R.id.personalCompanyTypeShowFragUpId);
        nameBusinessAr = view.findViewById(R.id.nameBusinessArShowFragUpId);
        renderingOrDemandType = view.findViewById(R.id.renderingOrDemandTypeShowFragUpId);
        countryCareer = view.findViewById(R.id.countryArCareerShowFragUpId);
        provinceArCareer = view.findViewById(R.id.provinceArCareerShowFragUpId);
        directorateArCareer = view.findViewById(R.id.directorateArCareerShowFragUpId);
        extraAddress = view.findViewById(R.id.extraAddressCareerShowFragUpId);

        aegCareer = view.findViewById(R.id.aegCareerShowFragUpId);
        typeGenderCareer = view.findViewById(R.id.typeGenderCareerShowFragUpId);
        experienceYearCareer =  view.findViewById(R.id.experienceYearCareerShowFragUpId);
        outYearCareer = view.findViewById(R.id.outYearCareerShowFragUpId);

        varDateTime = view.findViewById(R.id.varDateTimeCareerShowFragUpId);

        linearWebSiteMapsCareer = view.findViewById(R.id.linearWebSiteMapsCareerShowFragUpId);
        linearWebSiteCareer = view.findViewById(R.id.linearWebSiteCareerShowFragUpId);
        linearMapsIconCareer = view.findViewById(R.id.linearMapsIconCareerShowFragUpId);
        linearShowPersonalOnly = view.findViewById(R.id.linearShowPersonalOnlyUpId);

        // The details link, both spinner rows and the personal-only block start hidden, so an
        // empty screen shows no owner controls or expand link before a post arrives.
        linearShowDetails.setVisibility(View.GONE);
        linearAllSpinnerCareer.setVisibility(View.GONE);
        linearSpinnerBusCareer.setVisibility(View.GONE);
        linearSpinnerPerCareer.setVisibility(View.GONE);

        linearShowPersonalOnly.setVisibility(View.GONE);

        // spinner for business
        /// when selection one item from spinner
        adapterBus = ArrayAdapter.createFromResource(getContext(),
                R.array.update_data_career_bus, android.R.layout.simple_spinner_item);
        // Dropdown rows use the platform dropdown layout, while the closed spinner uses
        // simple_spinner_item from the line above.
        adapterBus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBusiness.setAdapter(adapterBus);

        // Spinner also calls onItemSelected when it is first laid out with row 0, which
        // checkRowSpinnerBusiness ignores because it only acts on ids above 0.
        spinnerBusiness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so readRowId is the row
                // index in R.array.update_data_career_bus, and reordering that array changes which
                // action each row runs.
                final int readRowId = (int) adapterBus.getItemId(position);
                checkRowSpinnerBusiness(readRowId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the placeholder row 0, which triggers no action.
                spinnerBusiness.setSelection(0);
            }
        });

        // spinner personal
        adapterPer = ArrayAdapter.createFromResource(getContext(),
                R.array.update_data_career_per, android.R.layout.simple_spinner_item);
        // Same setup as the business spinner, but rows come from R.array.update_data_career_per
        // and map through checkRowSpinnerPersonal.
        adapterPer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPersonal.setAdapter(adapterPer);
        spinnerPersonal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with the business spinner, the position is the row id; for example, position
                // 7 runs updateTypeGender.
                final int readRowId = (int) adapterPer.getItemId(position);
                checkRowSpinnerPersonal(readRowId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerPersonal.setSelection(0);
            }
        });

        // linear here report and copy user;
        linearReportCareer.setOnClickListener(new View.OnClickListener() {
            // Builds a fresh popup on every tap, anchored to the tapped view, offering copy and
            // the four report kinds.
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getContext(), v);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.menu_career, popupMenu.getMenu());
                popupMenu.show();
                // The listener is attached after show but before the user can tap an item, so
                // every choice still reaches it.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // here for copy item id
                        if (item.getItemId() == R.id.copeCareerMenuPostId) {
                            // Copying needs no role check and sends only the career id under the
                            // "setShartAddUpCareer" tag.
                            interCareerFace.getModelAll(new ModelCareer("setShartAddUpCareer", contactCareer.getCareerId()));
                        }
                        // here for report about out career
                        else if (item.getItemId() == R.id.outCareerPostId) {
                            // Reports are sent only when checkUserRoleReasonAction passes. The third
                            // argument tells the host which kind of report it is: "outPost",
                            // "bedPost", "doesNotWork" or "orderPost".
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interCareerFace.getModelAll(new ModelCareer("reportShowUser",
                                        contactCareer.getCareerId(), "outPost"));
                            }
                        }
                        // here for report about bed style career
                        else if (item.getItemId() == R.id.bedCareerPostId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interCareerFace.getModelAll(new ModelCareer("reportShowUser",
                                        contactCareer.getCareerId(),
                                        "bedPost"));
                            }
                        }
                        //here for does not work
                        else if (item.getItemId() == R.id.doesCareerNotWorkId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interCareerFace.getModelAll(new ModelCareer("reportShowUser",
                                        contactCareer.getCareerId(),
                                        "doesNotWork"));
                            }
                        } else if (item.getItemId() == R.id.orderCareerPostId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interCareerFace.getModelAll(new ModelCareer("reportShowUser",
                                        contactCareer.getCareerId(),
                                        "orderPost"));
                            }
                        }
                        // Returns true for every item, marking the click handled even when the
                        // role check blocks the report.
                        return true;
                    }
                });
            }
        });
        //  butLinearWebSiteIcon
        linearWebSiteCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the stored web address; the icon is only visible when that address is
                // non-empty, and butLinearWebSiteIcon checks again.
                butLinearWebSiteIcon(contactCareer.getWebSiteAddress());
            }
        });
        //  checkMapsIcon
        linearMapsIconCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes coordinates plus name and extra address; checkMapsIcon decides whether
                // the name and address go along.
                checkMapsIcon(contactCareer.getMapLat(),
                        contactCareer.getMapLong(),
                        contactCareer.getNamePersonalOrCompany(),
                        contactCareer.getExtraAddress());
            }
        });
        // expands the shortened post to the full text
        linearShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the 150-character preview with the full post and hides the link, so it
                // works once per shown post.
                careerPost.setText(contactCareer.getCareerPost());
                linearShowDetails.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * Runs only after the user confirms in checkDelete: it needs internet, then the role check,
     * then ownership, and only then asks the host to delete using the career id and owner id.
     */
    private void setDeleteAllCareer() {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                // Non-owners fall through silently here, with no message.
                if (contactCareer.getUserId() == checkUser.userId()) {
                    interCareerFace.getModelAll(new ModelCareer("setDeleteCareer",
                            contactCareer.getCareerId(),
                            contactCareer.getUserId()));
                }
            }
        } else {
            // Without a connection the user only gets the long no-internet toast and nothing is
            // sent.
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }

    // here for show data in fragment
    public void showDataCareerFragment(ContactCareer careerList) {
        // Stores the post first so later handlers and the lines below read the same object.
        contactCareer = careerList;
        // try to display the contents
        if (!careerList.getCareerPost().isEmpty()) {
            // Posts under 150 characters show in full; for example, a 200-character post shows
            // characters 0 to 149 and reveals the details link. An empty post leaves careerPost
            // text and the link as they were.
            if (careerList.getCareerPost().length() < 150) {
                careerPost.setText(careerList.getCareerPost());
                linearShowDetails.setVisibility(View.GONE);
            } else {
                String short_post = careerList.getCareerPost().substring(0, 150);
                careerPost.setText(short_post);
                linearShowDetails.setVisibility(View.VISIBLE);
            }
        }
        namePersonalBusiness.setText(careerList.getNamePersonalOrCompany());

        // Joins date and time with two spaces between them.
        varDateTime.setText(MessageFormat.format("{0}  {1}",careerList.getVarDate(),careerList.getVarTime() ));

        // Country, province and directorate each fall back to a placeholder string when empty:
        // country uses R.string.non, while province and directorate use R.string.non_pr.
        if (!careerList.getArabicName().isEmpty()) {
            countryCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.country_note), careerList.getArabicName()));
        } else {
            countryCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.country_note) , getString(R.string.non)));
        }
        if (!careerList.getNameProvinceAr().isEmpty()) {
            provinceArCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.province_nota), careerList.getNameProvinceAr()));
        } else {
            provinceArCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.province_nota), getString(R.string.non_pr)));
        }
        if (!careerList.getNameDirectorateAr().isEmpty()) {
            directorateArCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.directorate_note), careerList.getNameDirectorateAr()));
        } else {
            directorateArCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.directorate_note), getString(R.string.non_pr)));
        }
        // here if is same user any show here spinner
        if (checkUser.checkFreeUser()) {
            // Both ids must be above 0, so two unset ids of 0 never count as the same owner.
            if (checkUser.userId() > 0 && contactCareer.getUserId() > 0
                    && checkUser.userId() == contactCareer.getUserId()) {
                linearAllSpinnerCareer.setVisibility(View.VISIBLE);
            } else {
                linearAllSpinnerCareer.setVisibility(View.GONE);
            }
        }
        // extra address
        if (!careerList.getExtraAddress().isEmpty()) {
            extraAddress.setText(MessageFormat.format("{0} {1}", getString(R.string.order_address_nota), careerList.getExtraAddress()));
        } else {
            extraAddress.setText(MessageFormat.format("{0} {1}", getString(R.string.order_address_nota), getString(R.string.non)));
        }
        // here type gender
        if (!careerList.getTypeGender().isEmpty()) {
            typeGenderCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.ware_you_not), careerList.getTypeGender()));
        } else {
            typeGenderCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.ware_you_not), getString(R.string.non)));
        }
        // Age is shown only for one to three characters; for example, "35" appears with its label,
        // while a four-character value or an empty one hides the view and clears its text.
        if (!careerList.getAeg().isEmpty()) {
            if (careerList.getAeg().length() < 4) {
                aegCareer.setVisibility(View.VISIBLE);
                aegCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.aeg_nota), careerList.getAeg()));
            } else {
                aegCareer.setVisibility(View.GONE);
                aegCareer.setText("");
            }
        } else {
            aegCareer.setVisibility(View.GONE);
            aegCareer.setText("");
        }
        // Out year allows up to four characters; a five-character value is hidden like an empty
        // one.
        if (!careerList.getOutYear().isEmpty()) {
            if (careerList.getOutYear().length() < 5) {
                outYearCareer.setVisibility(View.VISIBLE);
                // contactCareer and careerList are the same object here, assigned at the top of
                // this method.
                outYearCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.out_year_nota), contactCareer.getOutYear()));
            } else {
                outYearCareer.setVisibility(View.GONE);
                outYearCareer.setText("");
            }
        } else {
            outYearCareer.setVisibility(View.GONE);
            outYearCareer.setText("");
        }
        // Experience years follow the age rule: one to three characters are shown, anything else
        // is hidden and cleared.
        if (!careerList.getExperienceYear().isEmpty()) {
            if (careerList.getExperienceYear().length() < 4) {
                experienceYearCareer.setVisibility(View.VISIBLE);
                experienceYearCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.experience_year_nota), careerList.getExperienceYear()));
            } else {
                experienceYearCareer.setVisibility(View.GONE);
                experienceYearCareer.setText("");
            }
        } else {
            experienceYearCareer.setVisibility(View.GONE);
            experienceYearCareer.setText("");
        }
        // here to chek type career
        checkPersonalCompanyType(careerList.getCareerPersonalCompanyType(), careerList.getNameBusiness());
        //check type demand and rendering
        checkRenderingOrDemandType(careerList.getRenderingOrDemandType());

        // Decides the web and map icons from the raw values, not from the labelled texts above.
        checkLinearSitWebAndMaps(careerList.getWebSiteAddress(), careerList.getMapLat(),
                careerList.getMapLong());
    }

    /**
     * For "personal" it shows the personal spinner row and the personal-only block and hides the
     * business name. For "business" it shows the business spinner row and the business name. Any
     * other value clears and hides the business name and type text but leaves both spinner rows
     * and the personal-only block unchanged.
     */
    private void checkPersonalCompanyType(String personalOrCompanyStyle, String nameBusiness) {
        if (personalOrCompanyStyle.equals("personal")) {
            linearSpinnerBusCareer.setVisibility(View.GONE);
            linearSpinnerPerCareer.setVisibility(View.VISIBLE);

            linearShowPersonalOnly.setVisibility(View.VISIBLE);
            // getContext is used here, so the fragment must be attached when
            // showDataCareerFragment is called.
            personalCompanyType.setText(getContext().getString(R.string.type_career_personal));
            nameBusinessAr.setText("");
            nameBusinessAr.setVisibility(View.GONE);

        } else if (personalOrCompanyStyle.equals("business")) {
            linearSpinnerBusCareer.setVisibility(View.VISIBLE);
            linearSpinnerPerCareer.setVisibility(View.GONE);

            linearShowPersonalOnly.setVisibility(View.GONE);
            personalCompanyType.setText(getContext().getString(R.string.type_business));
            nameBusinessAr.setText(nameBusiness);
            nameBusinessAr.setVisibility(View.VISIBLE);
        } else {
            nameBusinessAr.setText("");
            personalCompanyType.setText("");
            nameBusinessAr.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the stored type string to an index and then the index to a label; an unknown string
     * keeps -1 and gets an empty label.
     */
    private void checkRenderingOrDemandType(String styleOrder) {
        // -1 stays only when no case matches, which routes to the default branch below.
        int readStyleSelect = -1;
        switch (styleOrder) {
            case "rendering":
                readStyleSelect = 0;
                break;
            case "demand":
                readStyleSelect = 1;
                break;
            case "renderingRole":
                readStyleSelect = 2;
                break;
            case "demandRole":
                readStyleSelect = 3;
                break;
            case "general":
                readStyleSelect = 4;
                break;
        }
        // For example, "renderingRole" becomes 2 and shows R.string.rendering_role.
        switch (readStyleSelect) {
            case 0:
                // rendering
                renderingOrDemandType.setText(getContext().getString(R.string.start_rendering));
                break;
            case 1:
                // demand
                renderingOrDemandType.setText(getContext().getString(R.string.start_demand));
                break;
            case 2:
                //"renderingRole" text
                renderingOrDemandType.setText(getContext().getString(R.string.rendering_role));
                break;
            case 3:
                //demandRole
                renderingOrDemandType.setText(getContext().getString(R.string.demand_role));
                break;
            case 4:
                //general
                renderingOrDemandType.setText(getContext().getString(R.string.general));
                break;
            default:
                renderingOrDemandType.setText("");
                break;
        }
    }

    /**
     * Like every update method below, it rechecks the role and ownership at the time of the
     * request, then sends "groupDialog" with the career id, owner id, current value and the field
     * key the host should edit.
     */
    private void updateNameBusOrPreCareer() {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(),
                        contactCareer.getNamePersonalOrCompany(),
                        "namePersonalOrCompany"));
            }
        }
    }

    // careerPost
    private void updatePoset() {
        // Sends the full post text, not the 150-character preview, as the value to edit.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog", contactCareer.getCareerId(),
                        contactCareer.getUserId(), contactCareer.getCareerPost(), "careerPost"));
            }
        }
    }

    // nameBusiness
    private void updateNameBusiness() {
        // Only reachable from the business spinner, row 2.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(),
                        contactCareer.getNameBusiness(),
                        "nameBusiness"));
            }
        }
    }

    //aeg
    private void updateAeg() {
        // Only reachable from the personal spinner, row 8.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(),
                        contactCareer.getAeg(),
                        "aeg"));
            }
        }
    }

    /**
     * Uses its own "showTypeGender.php" tag with no field key, unlike the groupDialog updates.
     */
    private void updateTypeGender() {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("showTypeGender.php",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(),
                        contactCareer.getTypeGender()));
            }
        }
    }

    //outYear
    private void updateOutYear() {
        // Sends the stored out year even when it was hidden for being too long.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(),
                        contactCareer.getOutYear(), "outYear"));
            }
        }
    }

    //experienceYear
    private void updateExperienceYear() {
        // Reachable only from the personal spinner, row 10.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(),
                        contactCareer.getExperienceYear(),
                        "experienceYear"));
            }
        }
    }

    // updateCountry
    private void updateCountry() {
        // Sends only the career and owner ids; no current country is passed.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("country", contactCareer.getCareerId(), contactCareer.getUserId()));
            }
        }
    }

    //updateProvince
    private void updateProvince() {
        // Carries the current country id so the host can offer provinces of that country.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("getProvince", contactCareer.getCareerId(),
                        contactCareer.getUserId(), contactCareer.getCountryId()));
            }
        }
    }

    //updateDirectorate
    private void updateDirectorate() {
        // A directorate can only be chosen once a province is set; with province id 0 or less,
        // only the province_check toast appears and the role check is skipped.
        if (contactCareer.getProvinceId() > 0) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                if (contactCareer.getUserId() == checkUser.userId()) {
                    // Passes both country and province ids so the list can be narrowed to that
                    // province.
                    interCareerFace.getModelAll(new ModelCareer("getDirectorate", contactCareer.getCareerId(),
                            contactCareer.getUserId(), contactCareer.getCountryId(), contactCareer.getProvinceId()));
                }
            }
        } else {
            Toast.makeText(getContext(), R.string.province_check, Toast.LENGTH_LONG).show();

        }
    }

    //extraAddress
    private void updateExtraAddress() {
        // Reachable from business row 8 and personal row 11.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(), contactCareer.getExtraAddress(),
                        "extraAddress"));
            }
        }
    }

    // webSiteAddress
    private void updateWebSite() {
        // Reachable from business row 9 and personal row 12; an empty address is still sent so one
        // can be added.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("groupDialog",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(), contactCareer.getWebSiteAddress(),
                        "webSiteAddress"));
            }
        }
    }

    // map
    private void updateMap() {
        // Sends the name, address and current coordinates under "updateMap", so the host can start
        // from the existing point.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("updateMap", contactCareer.getCareerId(),
                        contactCareer.getUserId(), contactCareer.getNamePersonalOrCompany(),
                        contactCareer.getExtraAddress(), contactCareer.getMapLat(), contactCareer.getMapLong()));
            }
        }
    }

    // checkLinearSitWebAndMaps
    private void checkLinearSitWebAndMaps(String webSiteAddress, String mapsLat, String mapsLong) {
        // here to check if is empty webSiteAddress and maps Lat Lang
        if (webSiteAddress.isEmpty() && mapsLat.isEmpty() && mapsLong.isEmpty()) {
            // The whole web-and-map container is hidden only when all three values are empty; each
            // icon is then decided on its own below.
            linearWebSiteMapsCareer.setVisibility(View.GONE);
        }

        //here to chek if is show or hide webSiteAddress icon
        if (!webSiteAddress.isEmpty()) {
            linearWebSiteCareer.setVisibility(View.VISIBLE);
        } else {
            linearWebSiteCareer.setVisibility(View.GONE);
        }
        // here to check if is show or hide maps Lat Lang
        if (!mapsLat.isEmpty() && !mapsLong.isEmpty()) {
            // The map icon needs both coordinates; a latitude without a longitude hides it.
            linearMapsIconCareer.setVisibility(View.VISIBLE);
        } else {
            linearMapsIconCareer.setVisibility(View.GONE);
        }
    }

    // butLinearWebSiteIcon
    private void butLinearWebSiteIcon(String webSite) {
        // An empty address shows the R.string.non toast instead of opening anything.
        if (!webSite.isEmpty()) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            // The text is parsed as given with no scheme added, so a value no app can open lands
            // in the catch below.
            Uri webUri = Uri.parse(webSite);
            webIntent.setData(webUri);
            try {
                startActivity(webIntent);
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means no installed app handles ACTION_VIEW for this
                // Uri; the user gets the same toast as for an empty address.
                Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
        }
    }

    // opens the map when coordinates exist, with name and address only if both are set
    private void checkMapsIcon(String mapsLat, String mapsLong, String namePersonal, String extraAddress) {
        // For example, with both coordinates set but an empty extra address, the map request goes
        // out with both name and address as empty strings.
        if ((!mapsLat.isEmpty()) && (!mapsLong.isEmpty())) {
            if ((!namePersonal.isEmpty()) && (!extraAddress.isEmpty())) {
                butLinearMapsIcon(mapsLat, mapsLong, namePersonal, extraAddress);
            } else {
                butLinearMapsIcon(mapsLat, mapsLong, "", "");
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.non), Toast.LENGTH_LONG).show();
        }
    }

    // butLinearMapsIcon
    private void butLinearMapsIcon(String lat, String long_0, String namePersonal, String extra) {
        // Opening the map is left to the host; this only forwards the values under the
        // "showIntentMapsUpAdd" tag.
        interCareerFace.getModelAll(new ModelCareer("showIntentMapsUpAdd", lat, long_0, namePersonal, extra));
    }

    // checkRowSpinnerBusiness
    private void checkRowSpinnerBusiness(int rowId) {
        // Row 0 is the placeholder and ids above 11 match no case, so both do nothing. Each
        // handled row resets the spinner to 0 so the same action can be picked again, since
        // Spinner does not report reselecting the current row.
        if (rowId > 0) {
            switch (rowId) {
                case 1:
                    updateTypeRenderingOrDemand();
                    spinnerBusiness.setSelection(0);
                    break;
                case 2:
                    updateNameBusiness();
                    spinnerBusiness.setSelection(0);
                    break;
                case 3:
                    updateCountry();
                    spinnerBusiness.setSelection(0);
                    break;
                case 4:
                    updateProvince();
                    spinnerBusiness.setSelection(0);
                    break;
                case 5:
                    updateDirectorate();
                    spinnerBusiness.setSelection(0);
                    break;
                case 6:
                    updateNameBusOrPreCareer();
                    spinnerBusiness.setSelection(0);
                    break;
                case 7:
                    updatePoset();
                    spinnerBusiness.setSelection(0);
                    break;
                case 8:
                    updateExtraAddress();
                    spinnerBusiness.setSelection(0);
                    break;
                case 9:
                    updateWebSite();
                    spinnerBusiness.setSelection(0);
                    break;
                case 10:
                    updateMap();
                    spinnerBusiness.setSelection(0);
                    break;
                case 11:
                    // Deletion first asks for confirmation; the actual request happens in
                    // setDeleteAllCareer.
                    checkDelete();
                    spinnerBusiness.setSelection(0);
                    break;
            }
        }
    }

    /**
     * Reachable from row 1 of both spinners; it sends the current type string under its own
     * "showRenderingOrDemandType" tag.
     */
    private void updateTypeRenderingOrDemand() {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (contactCareer.getUserId() == checkUser.userId()) {
                interCareerFace.getModelAll(new ModelCareer("showRenderingOrDemandType",
                        contactCareer.getCareerId(),
                        contactCareer.getUserId(),
                        contactCareer.getRenderingOrDemandType()));
            }
        }
    }

    // checkRowSpinnerPersonal
    private void checkRowSpinnerPersonal(int rowId) {
        // Personal rows differ from business rows: there is no business name, but gender, age, out
        // year and experience are added, so the same action has a different row number, for
        // example web site is 12 here and 9 in the business spinner.
        if (rowId > 0) {
            switch (rowId) {
                case 1:
                    updateTypeRenderingOrDemand();
                    spinnerPersonal.setSelection(0);
                    break;
                case 2:
                    updateCountry();
                    spinnerPersonal.setSelection(0);
                    break;
                case 3:
                    updateProvince();
                    spinnerPersonal.setSelection(0);
                    break;
                case 4:
                    updateDirectorate();
                    spinnerPersonal.setSelection(0);
                    break;
                case 5:
                    updateNameBusOrPreCareer();
                    spinnerPersonal.setSelection(0);
                    break;
                case 6:
                    updatePoset();
                    spinnerPersonal.setSelection(0);
                    break;
                case 7:
                    updateTypeGender();
                    spinnerPersonal.setSelection(0);
                    break;
                case 8:
                    updateAeg();
                    spinnerPersonal.setSelection(0);
                    break;

                case 9:
                    updateOutYear();
                    spinnerPersonal.setSelection(0);
                    break;
                case 10:
                    updateExperienceYear();
                    spinnerPersonal.setSelection(0);
                    break;
                case 11:
                    updateExtraAddress();
                    spinnerPersonal.setSelection(0);
                    break;
                case 12:
                    updateWebSite();
                    spinnerPersonal.setSelection(0);
                    break;
                case 13:
                    updateMap();
                    spinnerPersonal.setSelection(0);
                    break;
                case 14:
                    // Same confirmation path as business row 11.
                    checkDelete();
                    spinnerPersonal.setSelection(0);
                    break;
            }
        }
    }

    // checkDelete
    public void checkDelete() {
        // The dialog only confirms; the internet, role and ownership checks run in
        // setDeleteAllCareer after the user taps yes.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.ok_delete_career);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setDeleteAllCareer();
            }
        });
        // The negative listener does nothing; the dialog closes on its own when a button is
        // pressed, so no delete request is sent.
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
