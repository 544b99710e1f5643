/*
 * Builds a plain-text share message for a career listing from a ContactCareer record plus lists of
 * phone, email, qualification and experience entries, then hands it to the Android share sheet.
 * The entry method picks a personal or business layout from the record's type. Each layout appends
 * labels, the non-empty fields, address lines and the list sections filtered by career id, then
 * passes the text on. A final step adds a footer and either shares at once or, past a length
 * limit, asks the user whether to copy or share. Labels come from string resources through the
 * Activity, and no state is kept between calls.
 */
package net.telvivik.pharmadirectory.career;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CopyText;
import net.telvivik.pharmadirectory.R;

/**
 * Stateless holder of static helpers; every method needs a live Activity for resource lookups and
 * for starting the chooser or dialog.
 */
public class ShartCareer {

    /**
     * Dispatches on the exact type string. "personal" gets the full layout with qualification and
     * experience lists, and "business" gets the shorter layout that ignores those two lists. Any
     * other value, including different casing, shows a long toast and shares nothing. The type
     * must not be null, since equals is called on it.
     */
    public static void shartStartCareer(Activity activity, ContactCareer contactCareer, ArrayList<ModelCareer> phoneModelCareerList, ArrayList<ModelCareer> emailModelCareerList, ArrayList<ModelCareer> qualificationModelCareerList, ArrayList<ModelCareer> experienceQualificationModelCareerList) {
        if (contactCareer.getCareerPersonalCompanyType().equals("personal")) {
            shartCareerPersonal(activity, contactCareer, phoneModelCareerList, emailModelCareerList, qualificationModelCareerList, experienceQualificationModelCareerList);
        } else if (contactCareer.getCareerPersonalCompanyType().equals("business")) {
            shartCareerBusiness(activity, contactCareer, phoneModelCareerList, emailModelCareerList);
        } else {
            Toast.makeText(activity, activity.getString(R.string.not_shart_career), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns a two-line heading: a shared label, then the label for the given type, each ending
     * in a newline. An unmatched value leaves the result as "", so no heading is appended. A null
     * argument throws NullPointerException because switch on a String calls hashCode.
     */
    private static String checkRenOrDemType(Activity activity, String renderingOrDemandType) {
        String type = "";
        switch (renderingOrDemandType) {
            case "rendering":
                type = activity.getString(R.string.select_career_nota) + "\n" + activity.getString(R.string.start_rendering) + "\n";
                break;
            case "demand":
                type = activity.getString(R.string.select_career_nota) + "\n" + activity.getString(R.string.start_demand) + "\n";
                break;
            case "renderingRole":
                type = activity.getString(R.string.select_career_nota) + "\n" + activity.getString(R.string.rendering_role) + "\n";
                break;
            case "demandRole":
                type = activity.getString(R.string.select_career_nota) + "\n" + activity.getString(R.string.demand_role) + "\n";
                break;
            case "general":
                type = activity.getString(R.string.select_career_nota) + "\n" + activity.getString(R.string.general) + "\n";
                break;
        }
        return type;
    }

    /**
     * Same pattern as the rendering/demand heading. Any value other than "personal" or "business"
     * yields "", though the entry method only routes those two values here.
     */
    private static String getPersonalOrCompany(Activity activity, String careerPersonalCompanyType) {
        String type = "";
        if (careerPersonalCompanyType.equals("personal")) {
            type = activity.getString(R.string.type_start_career_ad_nota) + "\n" + activity.getString(R.string.type_career_personal) + "\n";
        } else if (careerPersonalCompanyType.equals("business")) {
            type = activity.getString(R.string.type_start_career_ad_nota) + "\n" + activity.getString(R.string.type_business) + "\n";
        }
        return type;
    }

    /**
     * Appends header, type lines, separator, name block, post, then the getTypeGender, getAeg,
     * getOutYear and getExperienceYear lines. After that come the address block, the four list
     * sections and the date/time line. Each optional field is skipped when empty, so every getter
     * used must return a non-null string.
     */
    private static void shartCareerPersonal(Activity activity, ContactCareer contactCareer, ArrayList<ModelCareer> phoneModelCareerList, ArrayList<ModelCareer> emailModelCareerList, ArrayList<ModelCareer> qualificationModelCareerList, ArrayList<ModelCareer> experienceQualificationModelCareerList) {

        StringBuilder shartStr = new StringBuilder();
        shartStr.append(activity.getString(R.string.add_name_career)).append("\n");
        shartStr.append(checkRenOrDemType(activity, contactCareer.getRenderingOrDemandType()));
        shartStr.append(getPersonalOrCompany(activity, contactCareer.getCareerPersonalCompanyType()));
        shartStr.append(activity.getString(R.string.lin_share)).append("\n");
        // The name is written as a label line followed by the value on its own line, unlike the
        // later fields that share one line with their label.
        if (!contactCareer.getNamePersonalOrCompany().isEmpty()) {
            shartStr.append(activity.getString(R.string.name_note)).append("\n");
            shartStr.append(contactCareer.getNamePersonalOrCompany()).append("\n");
        }
        if (!contactCareer.getCareerPost().isEmpty()) {
            shartStr.append(contactCareer.getCareerPost()).append("\n");
        }
        if (!contactCareer.getTypeGender().isEmpty()) {
            // The pattern "{0} {1}" joins label and value with one space. For example, label "A:"
            // and value "B" give "A: B". The arguments are strings, so MessageFormat inserts them
            // without number formatting.
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.ware_you_not), contactCareer.getTypeGender())).append("\n");
        }
        if (!contactCareer.getAeg().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.aeg_nota), contactCareer.getAeg())).append("\n");
        }
        if (!contactCareer.getOutYear().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.out_year_nota), contactCareer.getOutYear())).append("\n");
        }
        if (!contactCareer.getExperienceYear().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.experience_year_nota), contactCareer.getExperienceYear())).append("\n");
        }
        // A second separator opens the address block. The address heading is always appended, even
        // when every address field below is empty.
        shartStr.append(activity.getString(R.string.lin_share)).append("\n");
        shartStr.append(activity.getString(R.string.address_nota)).append("\n");
        if (!contactCareer.getArabicName().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), contactCareer.getArabicName())).append("\n");
        }
        if (!contactCareer.getNameProvinceAr().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.province_nota), contactCareer.getNameProvinceAr())).append("\n");
        }
        if (!contactCareer.getNameDirectorateAr().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.directorate_note), contactCareer.getNameDirectorateAr())).append("\n");
        }
        if (!contactCareer.getExtraAddress().isEmpty()) {
            // "{0}\n{1}" puts the label and the value on separate lines, which suits free-text
            // values such as a street description or a URL.
            shartStr.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.order_address_nota), contactCareer.getExtraAddress())).append("\n");
        }
        if (!contactCareer.getWebSiteAddress().isEmpty()) {
            shartStr.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.branch_web_site_nota), contactCareer.getWebSiteAddress())).append("\n");
        }

        // Sections are appended in this order, and each one filters its list by this career's id.
        // The lists may therefore hold entries for other careers without leaking them into the
        // text.
        shartStr.append(getArrayPhone(activity, phoneModelCareerList, contactCareer.getCareerId()));
        shartStr.append(getArrayEmail(activity, emailModelCareerList, contactCareer.getCareerId()));
        shartStr.append(getArrayQualification(activity, qualificationModelCareerList, contactCareer.getCareerId()));
        shartStr.append(getArrayExperience(activity, experienceQualificationModelCareerList, contactCareer.getCareerId()));

        // The timestamp line is added only when both date and time are non-empty. It is preceded
        // by an empty line, and the two parts are separated by two spaces.
        if (!contactCareer.getVarDate().isEmpty() && !contactCareer.getVarTime().isEmpty()) {
            shartStr.append("\n").append(MessageFormat.format("{0}  {1}", contactCareer.getVarDate(), contactCareer.getVarTime())).append("\n");
        }
        String mess = shartStr.toString();
        shartSmallCheckAndPackageName(activity, mess);
    }

    /**
     * Business layout. It adds a business-name block before the first separator and uses a
     * different label for the person or company name. It omits the gender, getAeg and year lines,
     * and it has no qualification or experience sections. The address, phone, email and timestamp
     * handling match the personal layout.
     */
    private static void shartCareerBusiness(Activity activity, ContactCareer contactCareer, ArrayList<ModelCareer> phoneModelCareerList, ArrayList<ModelCareer> emailModelCareerList) {
        StringBuilder shartStr = new StringBuilder();
        shartStr.append(activity.getString(R.string.add_name_career)).append("\n");
        shartStr.append(checkRenOrDemType(activity, contactCareer.getRenderingOrDemandType()));
        shartStr.append(getPersonalOrCompany(activity, contactCareer.getCareerPersonalCompanyType()));
        if (!contactCareer.getNameBusiness().isEmpty()) {
            shartStr.append(activity.getString(R.string.type_bus_nota)).append("\n");
            shartStr.append(contactCareer.getNameBusiness()).append("\n");
        }
        shartStr.append(activity.getString(R.string.lin_share)).append("\n");
        if (!contactCareer.getNamePersonalOrCompany().isEmpty()) {
            shartStr.append(activity.getString(R.string.name_bus_nota)).append("\n");
            shartStr.append(contactCareer.getNamePersonalOrCompany()).append("\n");
        }
        if (!contactCareer.getCareerPost().isEmpty()) {
            shartStr.append(contactCareer.getCareerPost()).append("\n");
        }
        shartStr.append(activity.getString(R.string.lin_share)).append("\n");
        shartStr.append(activity.getString(R.string.address_nota)).append("\n");
        if (!contactCareer.getArabicName().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), contactCareer.getArabicName())).append("\n");
        }
        if (!contactCareer.getNameProvinceAr().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.province_nota), contactCareer.getNameProvinceAr())).append("\n");
        }
        if (!contactCareer.getNameDirectorateAr().isEmpty()) {
            shartStr.append(MessageFormat.format("{0} {1}", activity.getString(R.string.directorate_note), contactCareer.getNameDirectorateAr())).append("\n");
        }
        if (!contactCareer.getExtraAddress().isEmpty()) {
            shartStr.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.order_address_nota), contactCareer.getExtraAddress())).append("\n");
        }
        if (!contactCareer.getWebSiteAddress().isEmpty()) {
            shartStr.append(MessageFormat.format("{0}\n{1}", activity.getString(R.string.branch_web_site_nota), contactCareer.getWebSiteAddress())).append("\n");
        }

        shartStr.append(getArrayPhone(activity, phoneModelCareerList, contactCareer.getCareerId()));
        shartStr.append(getArrayEmail(activity, emailModelCareerList, contactCareer.getCareerId()));

        if (!contactCareer.getVarDate().isEmpty() && !contactCareer.getVarTime().isEmpty()) {
            shartStr.append("\n").append(MessageFormat.format("{0}  {1}", contactCareer.getVarDate(), contactCareer.getVarTime())).append("\n");
        }

        String mess = shartStr.toString();
        shartSmallCheckAndPackageName(activity, mess);
    }


    /**
     * A non-empty list always yields the separator and the section heading. If no entry matches
     * careerId, the heading still appears with nothing under it. An empty list yields "".
     */
    private static String getArrayPhone(Activity activity, ArrayList<ModelCareer> phonePhone, int careerId) {
        StringBuilder st = new StringBuilder();
        if (phonePhone.size() > 0) {
            st.append(activity.getString(R.string.lin_share)).append("\n");
            st.append(activity.getString(R.string.phones_nota)).append("\n");
            for (ModelCareer modelCareer : phonePhone) {
                if (modelCareer.getId2() == careerId) {
                    // getDataName2 selects the label and getDataName1 supplies the number. An
                    // entry of kind "mobile" becomes the mobile label line followed by its number
                    // line. Unknown kinds are skipped because appending "" changes nothing. A null
                    // kind throws NullPointerException.
                    switch (modelCareer.getDataName2()) {
                        case "phone":
                            st.append(activity.getString(R.string.phone_name)).append("\n");
                            st.append(modelCareer.getDataName1()).append("\n");
                            break;
                        case "mobile":
                            st.append(activity.getString(R.string.mobile)).append("\n");
                            st.append(modelCareer.getDataName1()).append("\n");
                            break;
                        case "fax":
                            st.append(activity.getString(R.string.fax)).append("\n");
                            st.append(modelCareer.getDataName1()).append("\n");
                            break;
                        default:
                            st.append("");
                            break;
                    }
                }

            }
        } else {
            st.append("");
        }
        return st.toString();
    }

    /**
     * Same filtering as the phone section, but each matching entry is written as a bare value line
     * with no per-entry label.
     */
    private static String getArrayEmail(Activity activity, ArrayList<ModelCareer> emailPhone, int careerId) {
        StringBuilder st = new StringBuilder();
        if (emailPhone.size() > 0) {
            st.append(activity.getString(R.string.lin_share)).append("\n");
            st.append(activity.getString(R.string.emails_nota)).append("\n");
            for (ModelCareer modelCareer : emailPhone) {
                if (modelCareer.getId2() == careerId) {
                    st.append(modelCareer.getDataName1()).append("\n");
                }

            }
        } else {
            st.append("");
        }
        return st.toString();
    }

    /**
     * Same structure as the email section, with the qualification heading. It is only called from
     * the personal layout.
     */
    private static String getArrayQualification(Activity activity, ArrayList<ModelCareer> qualificationList, int careerId) {
        StringBuilder st = new StringBuilder();
        if (qualificationList.size() > 0) {
            st.append(activity.getString(R.string.lin_share)).append("\n");
            st.append(activity.getString(R.string.qualification_nota_sh)).append("\n");
            for (ModelCareer modelCareer : qualificationList) {
                if (modelCareer.getId2() == careerId) {
                    st.append(modelCareer.getDataName1()).append("\n");
                }
            }
        } else {
            st.append("");
        }
        return st.toString();
    }

    /**
     * Same structure again, with the experience heading. It is also only called from the personal
     * layout.
     */
    private static String getArrayExperience(Activity activity, ArrayList<ModelCareer> experienceList, int careerId) {
        StringBuilder st = new StringBuilder();
        if (experienceList.size() > 0) {
            st.append(activity.getString(R.string.lin_share)).append("\n");
            st.append(activity.getString(R.string.experiences_nota_sh)).append("\n");
            for (ModelCareer modelCareer : experienceList) {
                if (modelCareer.getId2() == careerId) {
                    st.append(modelCareer.getDataName1()).append("\n");
                }
            }
        } else {
            st.append("");
        }
        return st.toString();
    }

    /**
     * Public so other screens can share arbitrary text with the same footer. The footer is a
     * separator, a promotion line built from resource strings and the app name, then the store URI
     * prefix joined to the package name, then a closing separator.
     */
    public static void shartSmallCheckAndPackageName(Activity activity, String message) {
        String nameTex = message + "\n" +
                activity.getString(R.string.lin_share) + "\n" +
                activity.getString(R.string.by_this_app) + " " +
                activity.getString(R.string.app_name) + " " +
                activity.getString(R.string.dow_this_app) + " \n" +
                activity.getString(R.string.uri_app) + "net.telvivik.pharmadirectory" +
                "\n" + activity.getString(R.string.lin_share) + "\n";
        // The limit applies to the full text, footer included. A 3000-character result exceeds it
        // and opens the dialog. A result of exactly 2900 characters is shared directly because the
        // comparison is strict.
        int shartSize = 2900;
        // Long texts: let the user choose between copying and sharing
        if (nameTex.length() > shartSize) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage(R.string.check_share);
            // Both buttons act on the same final text: positive copies it through CopyText, and
            // negative opens the share chooser. Dismissing the dialog does neither.
            dialog.setPositiveButton(R.string.copy_tex, (dialog1, which) -> CopyText.setCopyStr(activity, nameTex));
            dialog.setNegativeButton(R.string.share_onle, (dialog12, which) -> shareStr(activity, nameTex));
            AlertDialog alert11 = dialog.create();
            alert11.show();
        } else {
            shareStr(activity, nameTex);
        }
    }

    /**
     * Sends the text as EXTRA_TEXT of a text/plain ACTION_SEND intent. The intent is wrapped in a
     * chooser with a resource title, so the app picker is shown on each share instead of any
     * remembered default.
     */
    public static void shareStr(Activity activity, String shartStr) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shartStr);
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.select_app_send)));
    }
}
