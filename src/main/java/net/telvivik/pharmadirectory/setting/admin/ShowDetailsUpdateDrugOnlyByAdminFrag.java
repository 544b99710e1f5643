/*
 * Shows the details of one drug inside an admin screen and updates them as a background request
 * moves through its stages. The host activity, reached through InterFaceAdmin, calls
 * setDetailsDrugVisibleGoneProFrag with a stage name and a response string. Each call first clears
 * and hides every detail view, then switches between the progress panel and the detail panel. For
 * a usable response, the JSON is parsed and each section (drug, scientific name, proxy, company
 * and country) appears only when its id is positive and its text is non-empty. Every failure path
 * shows a toast and asks the host to close this fragment.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowDetailsUpdateDrugOnlyByAdminFrag extends Fragment {
    /**
     * The host activity, cast in onCreateView; all close requests go through it as a ModelAdmin
     * carrying "closeDetailsUpdateDrugOnlyAdminFrag".
     */
    private InterFaceAdmin interFaceAdmin;

    /**
     * Three panels toggled by the stage: the details, the close button and the progress indicator.
     * Only one of details or progress is visible at a time.
     */
    private LinearLayout linearAllViewDetails, linearButClose , linearProgress ;

    /**
     * The views prefixed nota are section headings, shown only when their section has data; the
     * other views hold the values and are hidden when empty.
     */
    private TextView notaDrugName, drugNameEn, drugNameAr, namePack, nameUnit, namePrice, nameYupBonus, nameCashBonus, nameSpare1,
            notaScientificName, scientificNameEn, scientificNameAr,
            notaProxyName, proxyNameAr, proxyNameEn,
            notaCompanyName, companyNameEn, companyNameAr,
            notaCountryName, countryEn, countryAr;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * and take no state.
     */
    public ShowDetailsUpdateDrugOnlyByAdminFrag() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.show_details_update_drug_only_by_admin_frag, container, false);

        // The host activity must implement InterFaceAdmin, or this cast throws ClassCastException
        // when the view is created.
        interFaceAdmin = (InterFaceAdmin) getActivity();

        linearAllViewDetails = view.findViewById(R.id.linearAllViewDetailsUpDrugByAdminFragId);
        linearButClose = view.findViewById(R.id.linearButCloseDetailsUpDrugByAdminFragId);
        linearProgress = view.findViewById(R.id.linearProgressDetailsUpDrugByAdminFragId);

        notaDrugName = view.findViewById(R.id.notaDrugNameDetailsUpDrugOnlyByAdminFragId);
        drugNameEn = view.findViewById(R.id.nameDrugEnDetailsUpDrugOnlyByAdminFragId);
        drugNameAr = view.findViewById(R.id.nameDrugArDetailsUpDrugOnlyByAdminFragId);
        namePack = view.findViewById(R.id.namePackDetailsUpDrugOnlyByAdminFragId);
        nameUnit = view.findViewById(R.id.nameUintDetailsUpDrugOnlyByAdminFragId);
        namePrice = view.findViewById(R.id.namePriceDetailsUpDrugOnlyByAdminFragId);
        nameCashBonus = view.findViewById(R.id.nameCashBonusDetailsUpDrugOnlyByAdminFragId);
        nameYupBonus = view.findViewById(R.id.nameYupBonusDetailsUpDrugOnlyByAdminFragId);
        nameSpare1 = view.findViewById(R.id.nameSpare1DetailsUpDrugOnlyByAdminFragId);

        notaScientificName = view.findViewById(R.id.notaScientificNameDetailsUpDrugOnlyByAdminFragId);
        scientificNameEn = view.findViewById(R.id.nameScientificNameEnDetailsUpDrugOnlyByAdminFragId);
        scientificNameAr = view.findViewById(R.id.nameScientificNameArDetailsUpDrugOnlyByAdminFragId);

        notaProxyName = view.findViewById(R.id.nameNotaDetailsUpDrugOnlyByAdminFragId);
        proxyNameAr = view.findViewById(R.id.nameProxyArDetailsUpDrugOnlyByAdminFragId);
        proxyNameEn = view.findViewById(R.id.nameProxyEnDetailsUpDrugOnlyByAdminFragId);

        notaCompanyName = view.findViewById(R.id.nameNotaCompanyDetailsUpDrugOnlyByAdminFragId);
        companyNameEn = view.findViewById(R.id.nameCompanyEnDetailsUpDrugOnlyByAdminFragId);
        companyNameAr = view.findViewById(R.id.nameCompanyArDetailsUpDrugOnlyByAdminFragId);

        notaCountryName = view.findViewById(R.id.notaCountryDetailsUpDrugOnlyByAdminFragId);
        countryEn = view.findViewById(R.id.nameCountryEnDetailsUpDrugOnlyByAdminFragId);
        countryAr = view.findViewById(R.id.nameCountryArDetailsUpDrugOnlyByAdminFragId);

        // The close button sends the same close request that the failure paths use, so the host
        // handles both in one place.
        linearButClose.setOnClickListener(v -> interFaceAdmin.onAdminData(new ModelAdmin("closeDetailsUpdateDrugOnlyAdminFrag")));

        return view;
    }

    /**
     * Resets every value view to empty text and hides it along with its heading. This way, data
     * from an earlier drug never shows when a later response lacks that field. The three panels
     * are left alone; the caller sets them.
     */
    private void closeEmptyData() {
        drugNameEn.setText("");
        drugNameAr.setText("");
        namePack.setText("");
        nameUnit.setText("");
        namePrice.setText("");
        nameCashBonus.setText("");
        nameYupBonus.setText("");
        nameSpare1.setText("");

        scientificNameEn.setText("");
        scientificNameAr.setText("");

        proxyNameAr.setText("");
        proxyNameEn.setText("");

        companyNameEn.setText("");
        companyNameAr.setText("");

        countryEn.setText("");
        countryAr.setText("");

        notaDrugName.setVisibility(View.GONE);
        drugNameEn.setVisibility(View.GONE);
        drugNameAr.setVisibility(View.GONE);
        namePack.setVisibility(View.GONE);
        nameUnit.setVisibility(View.GONE);
        namePrice.setVisibility(View.GONE);
        nameCashBonus.setVisibility(View.GONE);
        nameYupBonus.setVisibility(View.GONE);
        nameSpare1.setVisibility(View.GONE);

        notaScientificName.setVisibility(View.GONE);
        scientificNameEn.setVisibility(View.GONE);
        scientificNameAr.setVisibility(View.GONE);

        notaProxyName.setVisibility(View.GONE);
        proxyNameAr.setVisibility(View.GONE);
        proxyNameEn.setVisibility(View.GONE);

        notaCompanyName.setVisibility(View.GONE);
        companyNameEn.setVisibility(View.GONE);
        companyNameAr.setVisibility(View.GONE);

        notaCountryName.setVisibility(View.GONE);
        countryEn.setVisibility(View.GONE);
        countryAr.setVisibility(View.GONE);
    }

    /**
     * Entry point for stage updates from outside this class. It touches the view fields, so it
     * must only run after onCreateView has assigned them. The text is cleared before the stage is
     * read, so even an unknown stage name, which matches no case, leaves all detail text empty.
     */
    void setDetailsDrugVisibleGoneProFrag(String typeMethod, String resultStr) {
        closeEmptyData();
        // The stage name is checked by CheckAllApp.checkBooStr before the switch. If that check
        // fails, the fragment shows a toast and asks to close instead of trying to guess a stage.
        if (CheckAllApp.checkBooStr(typeMethod)) {
            switch (typeMethod) {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.GONE);
                    linearAllViewDetails.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    // The detail panel is not made visible here. checkDetailsJsonFrag shows it
                    // only when the response holds exactly one record.
                    if (CheckAllApp.checkResultRequest(resultStr)) {
                        checkDetailsJsonFrag(resultStr);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
                        interFaceAdmin.onAdminData(new ModelAdmin("closeDetailsUpdateDrugOnlyAdminFrag"));
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewDetails.setVisibility(View.GONE);

                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
                    interFaceAdmin.onAdminData(new ModelAdmin("closeDetailsUpdateDrugOnlyAdminFrag"));
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeDetailsUpdateDrugOnlyAdminFrag"));
        }
    }

    /**
     * The response is expected to be an object whose "result" is either the string NOT_DATA or an
     * array. getString also returns non-string values as text, so for an array the comparison with
     * NOT_DATA fails and the array branch runs.
     */
    private void checkDetailsJsonFrag(String resultStr) {

        try {

            JSONObject jsonObject = new JSONObject(resultStr);

            // NOT_DATA shows the done_data message and closes, rather than the contact-error
            // message used elsewhere.
            if (jsonObject.getString("result").equals("NOT_DATA")) {

                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
                interFaceAdmin.onAdminData(new ModelAdmin("closeDetailsUpdateDrugOnlyAdminFrag"));

            } else {
                // Zero or several records are treated as an error. For example, an array of length
                // 2 shows the contact-error toast and closes, and no detail is displayed.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    linearAllViewDetails.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.VISIBLE);

                    linearProgress.setVisibility(View.GONE);

                    JSONObject json = jsonObject.getJSONArray("result").getJSONObject(0);

                    // A drug id of 0 or less leaves the whole drug section hidden, as
                    // closeEmptyData left it. The same rule holds for each later section.
                    if (json.getInt("id") > 0) {

                        notaDrugName.setVisibility(View.VISIBLE);
                        // The number passed with each value is CheckAllApp.strLenEmp's size
                        // argument. Name fields use 200, pack 50, and the price and bonus fields
                        // 20.
                        checkStrText(drugNameEn, json.getString("drugName_en"), 200);
                        checkStrText(drugNameAr, json.getString("drugName_ar"), 200);
                        // This overload prefixes a label string. For example, a pack of "10" is
                        // passed as strLenEmp(pack_note, "10", 50).
                        checkStrText(namePack,getString( R.string.pack_note), json.getString("pack"), 50);
                        checkStrText(nameUnit, getString(R.string.unit_note), json.getString("unit"), 20);
                        checkStrText(namePrice, getString( R.string.price_note), json.getString("price"), 20);
                        checkStrText(nameCashBonus, getString( R.string.cash_bonus_note), json.getString("cashBonus"), 20);
                        checkStrText(nameYupBonus, getString(R.string.deferred_bonus_note), json.getString("yupBonus"), 20);
                        checkStrText(nameSpare1, getString( R.string.lest_data_price), json.getString("spare1"), 100);
                    }

                    if (json.getInt("scientificId") > 0) {
                        notaScientificName.setVisibility(View.VISIBLE);

                        // An id of exactly 10 takes the other branch: only the Arabic view shows
                        // the non string, and the English view stays hidden from closeEmptyData.
                        // With scientificId 10, the heading shows and a single line reads non.
                        if (json.getInt("scientificId") != 10) {
                            checkStrText(scientificNameEn, json.getString("scientificName_en"), 300);
                            checkStrText(scientificNameAr, json.getString("scientificName_ar"), 300);
                        } else {
                            checkStrText(scientificNameAr, getString( R.string.non), 300);
                        }
                    }

                    if (json.getInt("proxyId") > 0) {
                        notaProxyName.setVisibility(View.VISIBLE);

                        // Same rule as the scientific section: proxyId 10 shows only the non
                        // string, and any other positive id shows both names.
                        if (json.getInt("proxyId") != 10) {
                            checkStrText(proxyNameAr, json.getString("proxyName_ar"), 200);
                            checkStrText(proxyNameEn, json.getString("proxyName_en"), 200);
                        } else {
                            checkStrText(proxyNameAr, getString( R.string.non), 200);
                        }
                    }

                    if (json.getInt("companyId") > 0) {
                        notaCompanyName.setVisibility(View.VISIBLE);

                        // The country lines appear only inside the company section, so a companyId
                        // of 0 or less hides the country heading as well.
                        if (json.getInt("companyId") != 10) {
                            checkStrText(companyNameEn, json.getString("companyName_en"), 200);
                            checkStrText(companyNameAr, json.getString("companyName_ar"), 200);
                            checkStrCountry(notaCountryName, countryEn, countryAr, json.getString("country_en"), json.getString("country_ar"));
                        } else {
                            checkStrText(companyNameAr, getString( R.string.non), 200);
                            // With companyId 10, the country heading and Arabic line show the non
                            // string in place of real country names.
                            checkStrCountryNot(notaCountryName, countryAr,getString(R.string.non));
                        }
                    }


                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
                    interFaceAdmin.onAdminData(new ModelAdmin("closeDetailsUpdateDrugOnlyAdminFrag"));
                }
            }

        } catch (JSONException e) {
            // A missing key, a non-numeric id or a non-array result other than NOT_DATA ends up
            // here and is only logged. The progress panel and close button keep the state set
            // before parsing.
            e.printStackTrace();
        }

    }

    // country
    private void checkStrCountry(TextView notaName, TextView strEn, TextView strAr, String countryEn, String countryAr) {
        // Both names must be non-empty before anything is shown. Otherwise only the heading is
        // hidden; the value views are already empty and hidden from closeEmptyData.
        if (countryEn != null && !countryEn.isEmpty() && countryAr != null && !countryAr.isEmpty()) {
            notaName.setVisibility(View.VISIBLE);

            checkStrText(strEn, countryEn, 100);
            checkStrText(strAr, countryAr, 100);
        } else {
            notaName.setVisibility(View.GONE);
        }
    }

    // country not
    private void checkStrCountryNot(TextView notaName, TextView strAr, String countryAr) {
        // Single-language version used for the id 10 case, where only the Arabic view is filled.
        if (countryAr != null && !countryAr.isEmpty()) {
            notaName.setVisibility(View.VISIBLE);

            checkStrText(strAr, countryAr, 100);
        } else {
            notaName.setVisibility(View.GONE);
        }
    }

    // shows the value with a label prefix, or hides the view when empty
    private void checkStrText(TextView strEn, String nota, String str, int size) {
        // A null or empty value hides the view, so the label is never shown without a value.
        if (str != null && !str.isEmpty()) {
            strEn.setVisibility(View.VISIBLE);
            strEn.setText(CheckAllApp.strLenEmp(nota, str, size));
        } else {
            strEn.setVisibility(View.GONE);
            strEn.setText("");
        }
    }

    // shows the value, or hides the view when empty
    private void checkStrText(TextView strEn, String str, int size) {
        // The text is reset as well as hidden, so a later call that only sets visibility does not
        // reveal old text.
        if (str != null && !str.isEmpty()) {
            strEn.setVisibility(View.VISIBLE);
            strEn.setText(CheckAllApp.strLenEmp(str, size));
        } else {
            strEn.setVisibility(View.GONE);
            strEn.setText("");
        }
    }


}
