/*
 * Fills a detail screen for one career post and routes the user's actions back to the hosting
 * activity through InterCareerFace. onCreateView binds the views and attaches the listeners.
 * showDataCareerFragment must then be called with a ContactCareer: it stores the post in the field
 * the listeners read, sets the texts, and shows or hides rows. Copy, report, map and close actions
 * are not carried out here. Each one builds a ModelCareer tagged with a string such as
 * "reportShowAll" or "showIntentMaps", or calls getBackFrag, and leaves the work to the activity.
 * Only the website link starts an intent directly.
 */
package net.telvivik.pharmadirectory.career;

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

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class ShowAllDetailsCareerFragment extends Fragment {
    InterCareerFace interCareerFace;
    /**
     * The post currently on screen. It is null from onCreateView until showDataCareerFragment
     * stores one, and every click handler below reads it at tap time.
     */
    ContactCareer contactCareer;
    CheckUser checkUser;
    /**
     * linearShowDetails is the tap-to-expand row for a shortened post text. linearShowPersonalOnly
     * holds content that is shown only for posts of type "personal".
     */
    LinearLayout linearShowDetails,linearShowPersonalOnly;
    TextView careerPost, namePersonalBusiness, personalCompanyType,nameBusinessAr,renderingOrDemandType
            ,countryCareer, provinceArCareer, directorateArCareer, extraAddress, aegCareer,
            typeGenderCareer, experienceYearCareer, outYearCareer,varDateTime;
    ImageButton imgButShowCloseAll;
    /**
     * linearWebSiteMapsCareer is the outer row that holds the website row and the maps row. It is
     * hidden when the post has neither.
     */
    LinearLayout linearReportCareer, linearWebSiteMapsCareer,linearWebSiteCareer ,
            linearMapsIconCareer;

    public ShowAllDetailsCareerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.show_all_details_career_fragment, container, false);
        // The host activity must implement InterCareerFace, otherwise this cast throws
        // ClassCastException when the view is created.
        interCareerFace = (InterCareerFace) getActivity();
        checkUser=new CheckUser(getActivity());
        // The field is cleared on every view creation, so a post must be supplied again through
        // showDataCareerFragment.
        contactCareer = null;
        imgButShowCloseAll = view.findViewById(R.id.allShowCareerQuaExpPhoneEmailId);
        linearReportCareer = view.findViewById(R.id.linearReportCareerShowAllFragId);
        careerPost = view.findViewById(R.id.careerPostShowFragId);
        linearShowDetails = view.findViewById(R.id.linearShowDetailsAllCareerFragId);
        namePersonalBusiness = view.findViewById(R.id.namePersonalBusinessShowFragId);
        personalCompanyType = view.findViewById(R.id.personalCompanyTypeShowFragId);
        nameBusinessAr = view.findViewById(R.id.nameBusinessArShowFragId);
        renderingOrDemandType = view.findViewById(R.id.renderingOrDemandTypeShowFragId);
        countryCareer = view.findViewById(R.id.countryArCareerShowFragId);
        provinceArCareer = view.findViewById(R.id.provinceArCareerShowFragId);
        directorateArCareer = view.findViewById(R.id.directorateArCareerShowFragId);
        extraAddress = view.findViewById(R.id.extraAddressCareerShowFragId);
        aegCareer = view.findViewById(R.id.aegCareerShowFragId);
        typeGenderCareer = view.findViewById(R.id.typeGenderCareerShowFragId);
        experienceYearCareer = view.findViewById(R.id.experienceYearCareerShowFragId);
        outYearCareer = view.findViewById(R.id.outYearCareerShowFragId);
        varDateTime = view.findViewById(R.id.varDateTimeCareerShowFragId);
        linearWebSiteMapsCareer = view.findViewById(R.id.linearWebSiteMapsCareerShowFragId);
        linearWebSiteCareer = view.findViewById(R.id.linearWebSiteCareerShowFragId);
        linearMapsIconCareer = view.findViewById(R.id.linearMapsIconCareerShowFragId);
        linearShowPersonalOnly = view.findViewById(R.id.linearShowPersonalOnlyId);


        // The expand row stays hidden until showDataCareerFragment finds a post text of 150
        // characters or more.
        linearShowDetails.setVisibility(View.GONE);
        linearReportCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped row. Attaching the item listener after
                // show() still works, because item clicks arrive later on the main thread.
                PopupMenu popupMenu=new PopupMenu(getContext(),v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_career,popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int i = item.getItemId();
                        if (i == R.id.copeCareerMenuPostId) {
                            // Copy needs no user check. The four report options below go through
                            // checkUserRoleReasonAction first and send nothing when it returns false.
                            interCareerFace.getModelAll(new ModelCareer("setShartCareer",contactCareer.getCareerId()));


                        } else if (i == R.id.outCareerPostId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                // The third argument names the report reason. The four report
                                // branches differ only in this string and in the menu item that
                                // selects it.
                                interCareerFace.getModelAll(new ModelCareer("reportShowAll",contactCareer.getCareerId(),"outPost"));

                            }


                        } else if (i == R.id.bedCareerPostId) {

                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
interCareerFace.getModelAll(new ModelCareer("reportShowAll",contactCareer.getCareerId(),"bedPost"));

                            }

                        } else if (i == R.id.doesCareerNotWorkId) {

                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {

                                interCareerFace.getModelAll(new ModelCareer("reportShowAll",contactCareer.getCareerId(),"doesNotWork"));


                            }

                        } else if (i == R.id.orderCareerPostId) {

                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interCareerFace.getModelAll(new ModelCareer("reportShowAll",contactCareer.getCareerId(),"orderPost"));

                            }

                        }

                        // Returning true marks every item click as handled, including ids that
                        // match no branch.
                        return true;
                    }
                });
            }
        });
        imgButShowCloseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeThisFrag();
            }
        });
        linearWebSiteCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is read from the stored post when the row is tapped, so it follows
                // the latest showDataCareerFragment call.
                butLinearWebSiteIcon(contactCareer.getWebSiteAddress());

            }
        });
        linearMapsIconCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw coordinate strings are passed on, and checkMapsIcon decides whether the
                // name and address go with them.
                checkMapsIcon(contactCareer.getMapLat(),contactCareer.getMapLong(),
                        contactCareer.getNamePersonalOrCompany(),contactCareer.getExtraAddress());
            }
        });
        linearShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Replaces the 150-character preview with the full text and hides this row.
                    // showDataCareerFragment shows the row again for the next long post.
                    careerPost.setText(contactCareer.getCareerPost());
                    linearShowDetails.setVisibility(View.GONE);


            }
        });

        return view;
    }

    public void showDataCareerFragment(ContactCareer contactCareer) {
        this.contactCareer = contactCareer;
        // Posts under 150 characters are shown whole. Longer ones are cut to their first 150
        // characters and the expand row is made visible; for example, a 400-character post shows
        // characters 0 to 149 until the row is tapped. An empty post leaves careerPost's previous
        // text in place.
        if (!contactCareer.getCareerPost().isEmpty()) {
            if(contactCareer.getCareerPost().length()<150){
                careerPost.setText(contactCareer.getCareerPost());
                linearShowDetails.setVisibility(View.GONE);
            }else {
                String showPost=contactCareer.getCareerPost().substring(0,150);
                careerPost.setText(showPost);
                linearShowDetails.setVisibility(View.VISIBLE);
            }
        }
        namePersonalBusiness.setText(contactCareer.getNamePersonalOrCompany());
        // MessageFormat fills {0} with the date and {1} with the time, joined by two spaces.
        varDateTime.setText(MessageFormat.format("{0}  {1}",contactCareer.getVarDate(),contactCareer.getVarTime()));
        countryCareer.setText(contactCareer.getArabicName());
        // Each optional field below follows the same pattern. A non-empty value is shown, and an
        // empty one is cleared and set to GONE so it takes no layout space.
        if (!contactCareer.getNameProvinceAr().isEmpty()) {
            provinceArCareer.setText(contactCareer.getNameProvinceAr());
            provinceArCareer.setVisibility(View.VISIBLE);
        } else {
            provinceArCareer.setText("");
            provinceArCareer.setVisibility(View.GONE);
        }
        if (!contactCareer.getNameDirectorateAr().isEmpty()) {
            directorateArCareer.setText(contactCareer.getNameDirectorateAr());
            directorateArCareer.setVisibility(View.VISIBLE);
        } else {
            directorateArCareer.setText("");
            directorateArCareer.setVisibility(View.GONE);
        }
        if (!contactCareer.getExtraAddress().isEmpty()) {
            extraAddress.setVisibility(View.VISIBLE);
            extraAddress.setText(contactCareer.getExtraAddress());
        } else {
            extraAddress.setVisibility(View.GONE);
            extraAddress.setText("");
        }
        if (!contactCareer.getTypeGender().isEmpty()) {

            typeGenderCareer.setVisibility(View.VISIBLE);
            // The gender value is placed after the ware_you_not string resource, separated by one
            // space.
            typeGenderCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.ware_you_not),contactCareer.getTypeGender()));
        } else {
            typeGenderCareer.setVisibility(View.GONE);
            typeGenderCareer.setText("");
        }
        if (!contactCareer.getAeg().isEmpty()) {

            // Only values shorter than four characters are shown. For example, "35" appears after
            // the aeg_nota label, while "1234" hides the row just as an empty value does.
            if(contactCareer.getAeg().length()<4){
                aegCareer.setVisibility(View.VISIBLE);
                aegCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.aeg_nota),contactCareer.getAeg()));


            }else {
                aegCareer.setVisibility(View.GONE);
                aegCareer.setText("");
            }
        } else {
            aegCareer.setVisibility(View.GONE);
            aegCareer.setText("");
        }
        if (!contactCareer.getOutYear().isEmpty()) {
          // Here the limit is five characters. A four-character value is shown after the
          // out_year_nota label, and a five-character one hides the row.
          if(contactCareer.getOutYear().length()<5){
              outYearCareer.setVisibility(View.VISIBLE);
              outYearCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.out_year_nota),contactCareer.getOutYear()));
          }else {outYearCareer.setVisibility(View.GONE);
              outYearCareer.setText("");
          }

        } else {
            outYearCareer.setVisibility(View.GONE);
            outYearCareer.setText("");
        }
        if (!contactCareer.getExperienceYear().isEmpty()) {
            // The limit is the same as for the age: "12" is shown and "1000" hides the row.
            if(contactCareer.getExperienceYear().length()<4){
                experienceYearCareer.setVisibility(View.VISIBLE);
                experienceYearCareer.setText(MessageFormat.format("{0} {1}", getString(R.string.experience_year_nota),contactCareer.getExperienceYear()));
            }else {
                experienceYearCareer.setVisibility(View.GONE);
                experienceYearCareer.setText("");
            }

        } else {
            experienceYearCareer.setVisibility(View.GONE);
            experienceYearCareer.setText("");
        }
        // These three helpers run last, and each sets its own views from the post's type, link and
        // coordinate values.
        checkPersonalCompanyType(contactCareer.getCareerPersonalCompanyType(),contactCareer.getNameBusiness());
        checkRenderingOrDemandType(contactCareer.getRenderingOrDemandType());
        checkLinearSitWebAndMaps(contactCareer.getWebSiteAddress(),contactCareer.getMapLat()
                ,contactCareer.getMapLong());
    }
    /**
     * Only the exact strings "personal" and "business" are recognised. "personal" shows the
     * personal-only block and hides the business name, and "business" does the reverse. Any other
     * value clears both texts and hides the business name.
     */
    private void checkPersonalCompanyType(String careerPersonalCompanyType,String nameBusinessType){
        if(careerPersonalCompanyType.equals("personal")){
            linearShowPersonalOnly.setVisibility(View.VISIBLE);
            personalCompanyType.setText(getContext().getString(R.string.type_career_personal));
            nameBusinessAr.setText("");
            nameBusinessAr.setVisibility(View.GONE);

        }else if(careerPersonalCompanyType.equals("business")){
            linearShowPersonalOnly.setVisibility(View.GONE);
            personalCompanyType.setText(getContext().getString(R.string.type_business));
            nameBusinessAr.setText(nameBusinessType);
            nameBusinessAr.setVisibility(View.VISIBLE);

        }else {
            nameBusinessAr.setText("");
            personalCompanyType.setText("");
            nameBusinessAr.setVisibility(View.GONE);
        }
    }
    private void checkRenderingOrDemandType(String renderingAndDemand){
        // The string is first mapped to an index, then the index to a string resource. Any value
        // not listed keeps -1 and falls through to default, which clears the text. For example,
        // "demandRole" gives 3, which shows the demand_role text.
        int var=-1;
        switch (renderingAndDemand) {

            case "rendering":
                var=0;
                break;
            case "demand":
                var=1;
                break;
            case "renderingRole":
                var=2;
                break;
            case "demandRole":
                var=3;
                break;
            case "general":
                var=4;
                break;
        }
        switch (var) {
            case 0:
                renderingOrDemandType.setText(getContext().getString(R.string.start_rendering));
                break;
            case 1:
                renderingOrDemandType.setText(getContext().getString(R.string.start_demand));
                break;
            case 2:
                renderingOrDemandType.setText(getContext().getString(R.string.rendering_role));
                break;
            case 3:
                renderingOrDemandType.setText(getContext().getString(R.string.demand_role));
                break;
            case 4:
                renderingOrDemandType.setText(getContext().getString(R.string.general));
                break;
            default:
                renderingOrDemandType.setText("");
                break;
        }
    }
    private void checkLinearSitWebAndMaps(String webSite, String maps1, String maps2) {
        // The outer row is hidden when the post has no links and shown again when it has any.
        if (webSite.isEmpty() && maps1.isEmpty() && maps2.isEmpty()) {
            linearWebSiteMapsCareer.setVisibility(View.GONE);
        } else {
            linearWebSiteMapsCareer.setVisibility(View.VISIBLE);
        }
        if (!webSite.isEmpty()) {
            linearWebSiteCareer.setVisibility(View.VISIBLE);
        } else {
            linearWebSiteCareer.setVisibility(View.GONE);
        }
        // The website row needs only the address, but the maps row needs both coordinates. A
        // latitude without a longitude therefore hides the maps row.
        if (!maps1.isEmpty() && !maps2.isEmpty()) {
            linearMapsIconCareer.setVisibility(View.VISIBLE);
        } else {
            linearMapsIconCareer.setVisibility(View.GONE);
        }
    }
    /**
     * The address is parsed as given. Without a scheme the ACTION_VIEW intent may find no
     * activity, and a short message is shown instead.
     */
    private void butLinearWebSiteIcon(String websiteAddress) {
        // An empty address shows the same non message as a failed launch.
        if(!websiteAddress.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(websiteAddress));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(),getString(R.string.non), Toast.LENGTH_LONG).show();
            }

        }else {
            Toast.makeText(getContext(),getString(R.string.non), Toast.LENGTH_LONG).show();

        }
    }
    private void checkMapsIcon(String mapLat, String mapLong,String name, String address) {
        // Both coordinates are required, otherwise only the message is shown. Name and address
        // travel together: if either one is empty, both are sent as empty strings.
        if (!mapLat.isEmpty() && !mapLong.isEmpty()) {
            if (!name.isEmpty() && !address.isEmpty()) {
                butLinearMapsIcon(mapLat, mapLong,name,address);
            } else {
                butLinearMapsIcon(mapLat, mapLong,"","");
            }
        } else {

            Toast.makeText(getContext(),getString(R.string.non), Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Opening the map is left to the host activity, which receives the "showIntentMaps" tag along
     * with the coordinates, name and address.
     */
    private void butLinearMapsIcon(String mapLat, String mapLong, String name, String address) {
        interCareerFace.getModelAll(new ModelCareer("showIntentMaps",mapLat,mapLong,name,address));
    }

    private void closeThisFrag(){

        // Closing is delegated to the host activity through getBackFrag; the fragment does not
        // remove itself.
        interCareerFace.getBackFrag("closeAllByFab",0);
    }
}
