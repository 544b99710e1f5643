/*
 * Shows the details of one drug record in a fragment whose content is driven by its host activity.
 * The host calls setDetailsDrugVisibleGoneProgressFrag with a phase key and the response JSON, and
 * it must do so only after onCreateView has bound the views. Each call first clears and hides
 * every field, then shows progress, fills the fields from the single result row, or shows a toast
 * and asks the host to close the fragment. Closing is always requested through
 * InterfaceSearchProxy with the "closeDetailsUpdateDrugOnlyFrag" message; the fragment never
 * removes itself. The drug, scientific, proxy and company sections each appear only when their id
 * is positive.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowDetailsUpdateDrugOnlyByProxyFrag extends Fragment {

    private LinearLayout linearAllViewDetails, linearButClose, linearProgress;
    /**
     * Host callback, taken from the activity in onCreateView and used for every close request.
     */
    private InterfaceSearchProxy interfaceSearchProxy;

    /**
     * Each "nota" view is a section heading whose visibility is set apart from the value views of
     * its section.
     */
    private TextView notaDrugName, drugNameEn, drugNameAr, namePack, nameUnit, namePrice,
            nameCashBonus, nameYupBonus, nameSpare1,
            notaScientificName, scientificNameEn, scientificNameAr,
            notaProxyName, proxyNameAr, proxyNameEn,
            notaCompanyName, companyNameEn, companyNameAr,
            notaCountryName, countryEn, countryAr;

//-----------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_details_update_drug_only_by_proxy_frag, container, false);

        // The host activity must implement InterfaceSearchProxy, or this cast throws
        // ClassCastException.
        interfaceSearchProxy = (InterfaceSearchProxy) getActivity();

        linearAllViewDetails = view.findViewById(R.id.linearAllViewDetailsUpDrugProxyFragId);
        linearButClose = view.findViewById(R.id.linearButCloseDetailsUpDrugProxyFragId);
        linearProgress = view.findViewById(R.id.linearProgressDetailsUpDrugProxyFragId);

        notaDrugName = view.findViewById(R.id.notaDrugNameDetailsUpDrugOnlyFragId);
        drugNameEn = view.findViewById(R.id.nameDrugEnDetailsUpDrugOnlyFragId);
        drugNameAr = view.findViewById(R.id.nameDrugArDetailsUpDrugOnlyFragId);
        namePack = view.findViewById(R.id.namePackDetailsUpDrugOnlyFragId);
        nameUnit = view.findViewById(R.id.nameUintDetailsUpDrugOnlyFragId);
        namePrice = view.findViewById(R.id.namePriceDetailsUpDrugOnlyFragId);
        nameCashBonus = view.findViewById(R.id.nameCashBonusDetailsUpDrugOnlyFragId);
        nameYupBonus = view.findViewById(R.id.nameYupBonusDetailsUpDrugOnlyFragId);
        nameSpare1 = view.findViewById(R.id.nameSpare1DetailsUpDrugOnlyFragId);

        notaScientificName = view.findViewById(R.id.notaScientificNameDetailsUpDrugOnlyFragId);
        scientificNameEn = view.findViewById(R.id.nameScientificNameEnDetailsUpDrugOnlyFragId);
        scientificNameAr = view.findViewById(R.id.nameScientificNameArDetailsUpDrugOnlyFragId);

        notaProxyName = view.findViewById(R.id.nameNotaProxyDetailsUpDrugOnlyFragId);
        proxyNameAr = view.findViewById(R.id.nameProxyArDetailsUpDrugOnlyFragId);
        proxyNameEn = view.findViewById(R.id.nameProxyEnDetailsUpDrugOnlyFragId);

        notaCompanyName = view.findViewById(R.id.nameNotaCompanyDetailsUpDrugOnlyFragId);
        companyNameEn = view.findViewById(R.id.nameCompanyEnDetailsUpDrugOnlyFragId);
        companyNameAr = view.findViewById(R.id.nameCompanyArDetailsUpDrugOnlyFragId);

        notaCountryName = view.findViewById(R.id.notaCountryDetailsUpDrugOnlyFragId);
        countryEn = view.findViewById(R.id.nameCountryEnDetailsUpDrugOnlyFragId);
        countryAr = view.findViewById(R.id.nameCountryArDetailsUpDrugOnlyFragId);

        // The close button only sends the close message; removing the fragment is left to the
        // host.
        linearButClose.setOnClickListener(view1 ->
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeDetailsUpdateDrugOnlyFrag")));

        return view;
    }

//-----------------------------------------------------------------------------------------------------

    private void closeEmptyData() {
        // Every value and heading is cleared and hidden so fields from a previous drug cannot
        // remain; the three container layouts are left for the caller to set.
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
     * Package-private entry point for the host; closeEmptyData runs first on every call, so even
     * the progress phase wipes old content.
     */
    void setDetailsDrugVisibleGoneProgressFrag(String keyAsync, String strJSON) {
        closeEmptyData();
        if (CheckAllApp.checkBooStr(keyAsync)) {
            // A non-empty key other than these three matches no case: the fields are cleared and
            // the containers stay as they were.
            switch (keyAsync) {

                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.GONE);
                    linearAllViewDetails.setVisibility(View.GONE);
                    break;

                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    // On an unaccepted response the fragment shows a toast and asks to close;
                    // linearAllViewDetails is not hidden here and stays as it was.
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        checkDetailsJsonFrag(strJSON);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
                        interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeDetailsUpdateDrugOnlyFrag"));
                    }
                    break;

                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewDetails.setVisibility(View.GONE);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
                    interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeDetailsUpdateDrugOnlyFrag"));
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeDetailsUpdateDrugOnlyFrag"));
        }
    }

    private void checkDetailsJsonFrag(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // NOT_DATA gets the done_data message and a close request; exactly one row fills the
            // view, and zero or several rows show the contact error and close.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeDetailsUpdateDrugOnlyFrag"));
            } else if (jsonObject.getJSONArray("result").length() == 1) {

                linearAllViewDetails.setVisibility(View.VISIBLE);
                linearButClose.setVisibility(View.VISIBLE);
                linearProgress.setVisibility(View.GONE);

                JSONObject jsonObject1 = jsonObject.getJSONArray("result").getJSONObject(0);

                // For the drug section, the last argument of checkStrText is the size handed to
                // CheckAllApp.strLenEmp: 200 for names, 50 for pack, 20 for unit, price and
                // bonuses, 100 for spare1.
                if (jsonObject1.getInt("id") > 0) {
                    notaDrugName.setVisibility(View.VISIBLE);
                    checkStrText(drugNameEn, jsonObject1.getString("drugName_en"), 200);
                    checkStrText(drugNameAr, jsonObject1.getString("drugName_ar"), 200);

                    // The labelled overload pairs a resource string with the value, but only the
                    // value decides visibility: an empty price hides namePrice even though its
                    // label exists.
                    checkStrText(namePack, getString(R.string.pack_note), jsonObject1.getString("pack"), 50);
                    checkStrText(nameUnit, getString(R.string.unit_note), jsonObject1.getString("unit"), 20);
                    checkStrText(namePrice, getString(R.string.price_note), jsonObject1.getString("price"), 20);
                    checkStrText(nameCashBonus, getString(R.string.cash_bonus_note), jsonObject1.getString("cashBonus"), 20);
                    checkStrText(nameYupBonus, getString(R.string.deferred_bonus_note), jsonObject1.getString("yupBonus"), 20);
                    checkStrText(nameSpare1, getString(R.string.lest_data_price), jsonObject1.getString("spare1"), 100);
                }

                if (jsonObject1.getInt("scientificId") > 0) {
                    notaScientificName.setVisibility(View.VISIBLE);
                    // An id of exactly 10 shows only the R.string.non text in the Arabic field and
                    // leaves the English field hidden from the reset.
                    if (jsonObject1.getInt("scientificId") != 10) {
                        checkStrText(scientificNameEn, jsonObject1.getString("scientificName_en"), 300);
                        checkStrText(scientificNameAr, jsonObject1.getString("scientificName_ar"), 300);
                    } else {
                        checkStrText(scientificNameAr, getString(R.string.non), 300);
                    }
                }

                if (jsonObject1.getInt("proxyId") > 0) {
                    notaProxyName.setVisibility(View.VISIBLE);
                    if (jsonObject1.getInt("proxyId") != 10) {
                        checkStrText(proxyNameAr, jsonObject1.getString("proxyName_ar"), 200);
                        checkStrText(proxyNameEn, jsonObject1.getString("proxyName_en"), 200);
                    } else {
                        checkStrText(proxyNameAr, getString(R.string.non), 200);
                    }
                }

                if (jsonObject1.getInt("companyId") > 0) {
                    notaCompanyName.setVisibility(View.VISIBLE);
                    if (jsonObject1.getInt("companyId") != 10) {
                        checkStrText(companyNameEn, jsonObject1.getString("companyName_en"), 200);
                        checkStrText(companyNameAr, jsonObject1.getString("companyName_ar"), 200);
                        // The country is shown only for a company id other than 10 and only when
                        // both country names are non-empty; with companyId zero or below, the
                        // country heading stays hidden from the reset.
                        checkStrCountry(notaCountryName, countryEn, countryAr, jsonObject1.getString("country_en"), jsonObject1.getString("country_ar"));
                    } else {
                        checkStrText(companyNameAr, getString(R.string.non), 200);
                        // With company id 10 the country heading is shown with the same
                        // placeholder in the Arabic field.
                        checkStrCountryNot(notaCountryName, countryAr, getString(R.string.non));
                    }
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeDetailsUpdateDrugOnlyFrag"));
            }
        } catch (JSONException e) {
            // A missing key or a wrong type ends here with only a stack trace: progress is already
            // hidden, the close button stays visible, and the sections filled before the failure
            // remain.
            e.printStackTrace();
        }
    }

    private void checkStrCountry(TextView noteCountry, TextView countryEn, TextView countryAr, String country_en, String country_ar) {
        // Both names are required; otherwise only the heading is hidden, since the value views are
        // already hidden by closeEmptyData.
        if (country_en != null && !country_en.isEmpty() && country_ar != null && !country_ar.isEmpty()) {
            noteCountry.setVisibility(View.VISIBLE);
            checkStrText(countryEn, country_en, 100);
            checkStrText(countryAr, country_ar, 100);
        } else {
            noteCountry.setVisibility(View.GONE);
        }
    }

    private void checkStrCountryNot(TextView noteCountry, TextView countryAr, String country_ar) {
        // Used only for the placeholder case, so only the Arabic country field is filled.
        if (country_ar != null && !country_ar.isEmpty()) {
            noteCountry.setVisibility(View.VISIBLE);
            checkStrText(countryAr, country_ar, 100);
        } else {
            noteCountry.setVisibility(View.GONE);
        }
    }

    private void checkStrText(TextView textNameClass, String strAfter, String nameClass, int size) {
        // Hides and empties the view when the value is null or empty; otherwise it shows the view
        // with the strLenEmp result built from the label, the value and the size.
        if (nameClass != null && !nameClass.isEmpty()) {
            textNameClass.setVisibility(View.VISIBLE);
            textNameClass.setText(CheckAllApp.strLenEmp(strAfter, nameClass, size));
        } else {
            textNameClass.setVisibility(View.GONE);
            textNameClass.setText("");
        }
    }

    private void checkStrText(TextView textNameClass, String nameClass, int size) {
        // Same rule as the labelled form, but with no label passed to strLenEmp.
        if (nameClass != null && !nameClass.isEmpty()) {
            textNameClass.setVisibility(View.VISIBLE);
            textNameClass.setText(CheckAllApp.strLenEmp(nameClass, size));
        } else {
            textNameClass.setVisibility(View.GONE);
            textNameClass.setText("");
        }
    }

//-----------------------------------------------------------------------------------------------------

}
