/*
 * Shows one paid user's record to an admin and lets a spinner trigger actions on it. The host
 * calls setDateUserPaidFrag with a key and a ModelPaid, and the fragment clears itself, validates
 * them, fills the text views and keeps both values in fields that getResultPaidType reads later
 * when a spinner item is picked. Copy and share actions run inside the fragment. Role changes and
 * deletion go back to the host activity through InterPaidServices, in a model that carries only
 * the record id. The host then drives the progress and result display through
 * setPaidVisibleGoneProgressFrag, and the fragment passes a successful reply back to the host
 * without parsing it.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CopyText;

public class SetUpdateRolePaidUserByAdminFrag extends Fragment {
    private InterPaidServices interPaidServices;
    private LinearLayout linearButClose;
    private TextView textNotInterNetOrder;
    private LinearLayout linearAllViewAcceptOk;
    private Spinner spinnerUpdateRole;
    private ArrayAdapter<CharSequence> adapterPaidSpinner;
    private TextView textPriceId;
    private TextView textUserName;
    private TextView textUserPhone;
    private TextView textUserSerialNumber;
    private TextView textUserMacAddress;
    private TextView textCodeUserPrice;
    private TextView securityCodeUserPrice;
    private TextView textRoleActivePriceUser;
    private TextView textRoleWaitPriceUser;
    private TextView textRoleExpiredPriceUser;
    private TextView textRoleDisabledPriceUser;
    private TextView textDateUserPrice;
    private TextView textRowDay;
    private LinearLayout linearProgress;

    /**
     * Key and record from the last setDateUserPaidFrag call. getResultPaidType acts only while
     * both still pass the same checks, so emptyDataPaid setting them to empty and null turns the
     * spinner actions off.
     */
    private String setStrKey;
    private ModelPaid model;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewFrag = inflater.inflate(R.layout.set_update_role_paid_user_by_admin_frag, container, false);
        // The host activity must implement InterPaidServices, or this cast throws
        // ClassCastException. The reference is used for closing, for role commands and for
        // forwarding results.
        interPaidServices = (InterPaidServices) getActivity();
        linearButClose = viewFrag.findViewById(R.id.linearButClosePaidRoleFragByAdminId);
        textNotInterNetOrder = viewFrag.findViewById(R.id.textNotInterNetPaidRoleFragByAdminId);
        linearAllViewAcceptOk = viewFrag.findViewById(R.id.linearAllViewPaidRoleFragByAdminId);
        spinnerUpdateRole = viewFrag.findViewById(R.id.spinnerUpdateRolePriceByAdminId);
        textPriceId = viewFrag.findViewById(R.id.priceIdRoleByAdminId);
        textUserName = viewFrag.findViewById(R.id.userNamePriceRoleByAdminId);
        textUserPhone = viewFrag.findViewById(R.id.phoneUserPriceRoleByAdminId);
        textUserSerialNumber = viewFrag.findViewById(R.id.serialNumberPriceRoleByAdminId);
        textUserMacAddress = viewFrag.findViewById(R.id.macAddressPriceRoleByAdminId);
        textCodeUserPrice = viewFrag.findViewById(R.id.codeUserPriceRoleByAdminId);
        securityCodeUserPrice = viewFrag.findViewById(R.id.securityCodeUserPriceRoleByAdminId);
        textRoleActivePriceUser = viewFrag.findViewById(R.id.roleUserActivePriceRoleByAdminId);
        textRoleWaitPriceUser = viewFrag.findViewById(R.id.roleUserWaitPriceRoleByAdminId);
        textRoleExpiredPriceUser = viewFrag.findViewById(R.id.roleUserPriceExpiredRoleByAdminId);
        textRoleDisabledPriceUser = viewFrag.findViewById(R.id.roleUserPriceDisabledRoleByAdminId);
        textDateUserPrice = viewFrag.findViewById(R.id.dateAllUserPriceRoleByAdminId);
        textRowDay = viewFrag.findViewById(R.id.dateDayNumUserPriceRoleByAdminId);
        linearProgress = viewFrag.findViewById(R.id.linearProPaidRoleFragByAdminId);


        // ArrayAdapter.getItemId returns the position itself, so the numbers that
        // getResultPaidType switches on follow the order of the select_role_paid array, and
        // position 0 runs nothing.
        adapterPaidSpinner = ArrayAdapter.createFromResource(
                requireActivity(), R.array.select_role_paid, android.R.layout.simple_spinner_item);
        adapterPaidSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUpdateRole.setAdapter(adapterPaidSpinner);
        spinnerUpdateRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Android also fires this for the initial selection and for setSelection(0) in
                // emptyDataPaid, and both land on 0 and are ignored. Picking the item that is
                // already selected fires nothing, so the same action cannot run twice in a row
                // until the selection changes.
                getResultPaidType((int) adapterPaidSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first position, which runs no action.
                spinnerUpdateRole.setSelection(0);
            }
        });

        // The close button does not remove the fragment itself; it asks the host to close it with
        // the key closeFragRoleUserPaid.
        linearButClose.setOnClickListener(view -> interPaidServices.onPaidServices(
                "closeFragRoleUserPaid", null));

        return viewFrag;
    }

    /**
     * Blanks every shown field and hides the role labels, the error text, the content and the
     * progress. It also drops the stored key and model, so no action can run against the previous
     * user.
     */
    private void emptyDataPaid() {
        setStrKey = "";
        model = null;
        spinnerUpdateRole.setSelection(0);
        textPriceId.setText("");
        textUserName.setText("");
        textUserPhone.setText("");
        textUserSerialNumber.setText("");
        textUserMacAddress.setText("");
        textCodeUserPrice.setText("");
        securityCodeUserPrice.setText("");
        textRoleActivePriceUser.setVisibility(View.GONE);
        textRoleWaitPriceUser.setVisibility(View.GONE);
        textRoleExpiredPriceUser.setVisibility(View.GONE);
        textRoleDisabledPriceUser.setVisibility(View.GONE);
        textDateUserPrice.setText("");
        textRowDay.setText("");
        textNotInterNetOrder.setVisibility(View.GONE);
        linearAllViewAcceptOk.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
    }

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    void setDateUserPaidFrag(String setStrKey, ModelPaid model) {
        // Clearing first means a rejected call leaves a blank, hidden panel rather than the
        // previous user's data.
        emptyDataPaid();
        this.setStrKey = setStrKey;
        this.model = model;
        // Accepts only the exact key setDataItemPaidRoleUser with both halves of the model present
        // and a positive id. For example, id 0 or a null ModPaidStr returns here with the content
        // still hidden.
        if (!CheckAllApp.checkBooStr(this.setStrKey) ||
                !this.setStrKey.equals("setDataItemPaidRoleUser") ||
                this.model == null || this.model.getModPaidInt() == null ||
                this.model.getModPaidStr() == null || this.model.getModPaidInt().getId1() <= 0)
            return;
        linearAllViewAcceptOk.setVisibility(View.VISIBLE);

        textPriceId.setText(String.valueOf(this.model.getModPaidInt().getId1()));
        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note),
                this.model.getModPaidStr().getName1(), 100));
        textUserPhone.setText(CheckAllApp.strLenEmp(getString(R.string.phone_note),
                this.model.getModPaidStr().getName2()));

        textUserSerialNumber.setText(CheckAllApp.strLenEmp(getString(R.string.serial_show),
                this.model.getModPaidStr().getName3()));
        textUserMacAddress.setText(CheckAllApp.strLenEmp(getString(R.string.mac_show),
                this.model.getModPaidStr().getName4()));
        textCodeUserPrice.setText(CheckAllApp.strLenEmp(getString(R.string.price_user_code_note),
                this.model.getModPaidStr().getName5()));
        securityCodeUserPrice.setText(CheckAllApp.strLenEmp(getString(R.string.security_code_note),
                this.model.getModPaidStr().getName6()));

        // Passing the date parts as strings keeps MessageFormat from applying locale number
        // formatting, so a part of 1000 shows as 1000, not 1,000. With parts 12, 3 and 7 the line
        // reads the action_date label followed by 12 - 3 - 7.
        textDateUserPrice.setText(MessageFormat.format("{0} {1} - {2} - {3}",
                getString(R.string.action_date),
                String.valueOf(this.model.getModPaidInt().getId2()),
                String.valueOf(this.model.getModPaidInt().getId3()),
                String.valueOf(this.model.getModPaidInt().getId4())));

        textRowDay.setText(CheckAllApp.strLenEmp(getString(R.string.num_day_price),
                String.valueOf(this.model.getModPaidInt().getId5())));

        // name7 holds the role key that decides which status label is shown.
        checkRolePriceUserFrag(this.model.getModPaidStr().getName7());
    }

    // The spinner position selects the action to run on the loaded user.
    private void getResultPaidType(int resultPaidType) {
        // Repeats the checks of setDateUserPaidFrag, because a selection can fire before any
        // record is loaded or after it was cleared. A type of zero or less, which position 0
        // gives, also returns.
        if (!CheckAllApp.checkBooStr(setStrKey) ||
                !setStrKey.equals("setDataItemPaidRoleUser") ||
                model == null || model.getModPaidInt() == null ||
                model.getModPaidStr() == null || model.getModPaidInt().getId1() <= 0 ||
                resultPaidType <= 0) return;
        switch (resultPaidType) {
            // Cases 1 and 2 copy name5 and name6, the values shown under the price user code and
            // security code labels, to the clipboard.
            case 1:
                CopyText.setCopyStr(getActivity(),
                        model.getModPaidStr().getName5());
                break;
            case 2:
                CopyText.setCopyStr(getActivity(),
                        model.getModPaidStr().getName6());
                break;
            case 3:
                setStartRoleCopeAll(model);
                break;
            case 4:
                setStartStrRoleInfo(model);
                break;
            // Cases 5 to 7 send only the record id to the host, under the keys userPriceActive,
            // userPriceDisabled and deleteRoleUser; the host does the actual work.
            case 5:
                interPaidServices.onPaidServices("userPriceActive",
                        new ModelPaid(
                                new ModPaidInt(model.getModPaidInt().getId1())));
                break;
            case 6:
                interPaidServices.onPaidServices("userPriceDisabled",
                        new ModelPaid(
                                new ModPaidInt(model.getModPaidInt().getId1())));
                break;
            case 7:
                interPaidServices.onPaidServices("deleteRoleUser",
                        new ModelPaid(
                                new ModPaidInt(model.getModPaidInt().getId1())));
                break;
        }
    }

    /**
     * Builds a multi-line text of every shown field, with each label on its own line above its
     * value and the date and day count on single lines, then copies it to the clipboard. Fields
     * are not null-checked, so a null value appears as the text null.
     */
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    private void setStartRoleCopeAll(ModelPaid model) {
        String strAccept = getString(R.string.paid_id_user) + "\n" +
                model.getModPaidInt().getId1() + "\n" +
                getString(R.string.name_note) + "\n" +
                model.getModPaidStr().getName1() + "\n" +
                getString(R.string.phone_note) + "\n" +
                model.getModPaidStr().getName2() + "\n" +

                getString(R.string.serial_show) + "\n" +
                model.getModPaidStr().getName3() + "\n" +
                getString(R.string.mac_show) + "\n" +
                model.getModPaidStr().getName4() + "\n" +

                getString(R.string.price_user_code_note) + "\n" +
                model.getModPaidStr().getName5() + "\n" +
                getString(R.string.security_code_note) + "\n" +
                model.getModPaidStr().getName6() + "\n" +

                getString(R.string.action_date) + " " +
                model.getModPaidInt().getId2() + " - " +
                model.getModPaidInt().getId3() + " - " +
                model.getModPaidInt().getId4() + "\n" +

                getString(R.string.num_day_price) + " " +
                model.getModPaidInt().getId5() + "\n";
        CopyText.setCopyStr(getActivity(), strAccept);
    }

    /**
     * Hands a shorter text of name, phone, price code and security code to
     * CheckActionIntent.setTextExtra instead of the clipboard. Id, serial number, MAC and dates
     * are left out.
     */
    private void setStartStrRoleInfo(ModelPaid model) {
        String strAccept = getString(R.string.name_note) + "\n" +
                model.getModPaidStr().getName1() + "\n" +
                getString(R.string.phone_note) + "\n" +
                model.getModPaidStr().getName2() + "\n" +
                getString(R.string.price_user_code_note) + "\n" +
                model.getModPaidStr().getName5() + "\n" +
                getString(R.string.security_code_note) + "\n" +
                model.getModPaidStr().getName6() + "\n";
        CheckActionIntent.setTextExtra(getActivity(), strAccept);
    }

    /**
     * Shows at most one of the four status labels. Both userPriceDisabled and
     * userPriceDisabledByDataApp map to the disabled label, while null, empty or any other key
     * hides all four.
     */
    private void checkRolePriceUserFrag(String strRole) {
        if (strRole == null || strRole.isEmpty()) {
            textRoleActivePriceUser.setVisibility(View.GONE);
            textRoleWaitPriceUser.setVisibility(View.GONE);
            textRoleExpiredPriceUser.setVisibility(View.GONE);
            textRoleDisabledPriceUser.setVisibility(View.GONE);
            return;
        }
        switch (strRole) {
            case "userPriceActive":
                textRoleActivePriceUser.setVisibility(View.VISIBLE);
                textRoleWaitPriceUser.setVisibility(View.GONE);
                textRoleExpiredPriceUser.setVisibility(View.GONE);
                textRoleDisabledPriceUser.setVisibility(View.GONE);
                break;
            case "userPriceWait":
                textRoleActivePriceUser.setVisibility(View.GONE);
                textRoleWaitPriceUser.setVisibility(View.VISIBLE);
                textRoleExpiredPriceUser.setVisibility(View.GONE);
                textRoleDisabledPriceUser.setVisibility(View.GONE);

                break;
            case "userPriceExpired":
                textRoleActivePriceUser.setVisibility(View.GONE);
                textRoleWaitPriceUser.setVisibility(View.GONE);
                textRoleExpiredPriceUser.setVisibility(View.VISIBLE);
                textRoleDisabledPriceUser.setVisibility(View.GONE);
                break;
            case "userPriceDisabled":
            case "userPriceDisabledByDataApp":
                textRoleActivePriceUser.setVisibility(View.GONE);
                textRoleWaitPriceUser.setVisibility(View.GONE);
                textRoleExpiredPriceUser.setVisibility(View.GONE);
                textRoleDisabledPriceUser.setVisibility(View.VISIBLE);
                break;
            default:
                textRoleActivePriceUser.setVisibility(View.GONE);
                textRoleWaitPriceUser.setVisibility(View.GONE);
                textRoleExpiredPriceUser.setVisibility(View.GONE);
                textRoleDisabledPriceUser.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Drives the request display by stage. 1 shows progress and hides the close button and
     * content, 2 ends progress and handles strResult, 3 ends progress and shows the no-connection
     * text, and any value above 3 changes nothing.
     */
    void setPaidVisibleGoneProgressFrag(final int step, final String strResult) {
        // Zero or a negative value counts as a hard failure: the error view is shown, a long toast
        // appears and the host is asked to close the fragment at once.
        if (step <= 0) {
            linearProgress.setVisibility(View.GONE);
            linearButClose.setVisibility(View.VISIBLE);
            linearAllViewAcceptOk.setVisibility(View.VISIBLE);
            textNotInterNetOrder.setVisibility(View.VISIBLE);
            CheckAllApp.setMesToastLong(getActivity(),
                    getString(R.string.unable_to_contact_try_again));
            interPaidServices.onPaidServices("closeFragRoleUserPaid", null);
            return;
        }
        switch (step) {
            case 1:
                linearProgress.setVisibility(View.VISIBLE);
                linearButClose.setVisibility(View.GONE);
                linearAllViewAcceptOk.setVisibility(View.GONE);
                break;
            case 2:
                linearProgress.setVisibility(View.GONE);
                linearButClose.setVisibility(View.VISIBLE);
                linearAllViewAcceptOk.setVisibility(View.VISIBLE);

                // Only a reply that passes checkResultRequest is forwarded; otherwise the
                // no-connection text appears and the content stays visible.
                if (CheckAllApp.checkResultRequest(strResult)) {
                    checkAcceptJsonFrag(strResult);
                } else {
                    textNotInterNetOrder.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                linearProgress.setVisibility(View.GONE);
                linearButClose.setVisibility(View.VISIBLE);
                linearAllViewAcceptOk.setVisibility(View.VISIBLE);
                textNotInterNetOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The raw reply is wrapped in a ModPaidStr and left to the host to parse.
     */
    private void checkAcceptJsonFrag(String stResult) {
        interPaidServices.onPaidServices("setResultUpdatePaidRoleByAdminJson",
                new ModelPaid(new ModPaidStr(stResult)));
    }
}
