/*
 * Shows an admin's search results for paid users, with annual renewal data, as cards in a
 * RecyclerView. There is one card per ModelGeneral in a list that the host activity supplies and
 * this adapter keeps by reference. The host activity also serves as the InterPaidServices
 * listener. Binding the last row of a list longer than one sends "endList". Tapping a card sends
 * "setDataItemPaidRoleUser" with a ModelPaid built from that row. Each bind fills the texts from
 * the row's int and string fields, then shows at most one of four status badges, chosen from the
 * role string.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

/**
 * Reads id2 to id7 and name1 to name8 of each ModelGeneral; id1 is never read here.
 */
public class RecyclerSearchPaidRoleUserAnnualRenewalByAdmin extends RecyclerView.Adapter<RecyclerSearchPaidRoleUserAnnualRenewalByAdmin.MyViewHolder> {

    private final Activity activity;
    /**
     * Stored as given, not copied, so changes the caller makes to this list reach the adapter once
     * it is notified.
     */
    private final ArrayList<ModelGeneral> arrayList;
    // Send Data By Interface (  Search Paid User Role When End List )
    private InterPaidServices interPaidServices;

    /*
     * ---------------------------------   Constructor   ---------------------------------
     */
    RecyclerSearchPaidRoleUserAnnualRenewalByAdmin (Activity activity, ArrayList<ModelGeneral> arrayList) {

        this.activity = activity;
        this.arrayList = arrayList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_search_paid_role_annual_renewal_by_admin, parent, false);

        // The cast runs on every holder creation and throws ClassCastException if the activity
        // does not implement InterPaidServices. The field stays null until the first holder
        // exists, which RecyclerView always creates before any bind.
        interPaidServices = (InterPaidServices) activity;

        return new MyViewHolder(itemView);

    }


    /**
     * Fills one card from arrayList at position. It first signals the end of the list, then sets
     * the texts, the status badge and the renewal text from name8, and finally the click listener.
     * The click payload carries id2 to id6 and name1 to name7, so id7 and name8 are shown but not
     * sent.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Fires only when the last index is above 0, so a one-row list never sends "endList". With
        // 5 rows, binding position 4 sends it. It repeats on every rebind of that row, for example
        // after scrolling back down.
        if (position > 0 && position == arrayList.size() - 1) {
            // The payload is null; the event name alone carries the meaning.
            interPaidServices.onPaidServices("endList", null);
        }

        // The price id shown is id2, while the date parts, day count and row number come from id3
        // to id7.
        holder.textPriceId.setText(String.valueOf(arrayList.get(position).getModelInt().getId2()));
        holder.textUserName.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_note), arrayList.get(position).getModelStr().getName1(), 100));
        holder.textUserPhone.setText(CheckAllApp.strLenEmp(activity.getString(R.string.phone_note), arrayList.get(position).getModelStr().getName2()));
        holder.textUserSerialNumber.setText(CheckAllApp.strLenEmp(activity.getString(R.string.serial_show), arrayList.get(position).getModelStr().getName3()));
        holder.textUserMacAddress.setText(CheckAllApp.strLenEmp(activity.getString(R.string.mac_show), arrayList.get(position).getModelStr().getName4()));
        holder.textCodeUserPrice.setText(CheckAllApp.strLenEmp(activity.getString(R.string.price_user_code_note), arrayList.get(position).getModelStr().getName5()));
        holder.textSecurityCode.setText(CheckAllApp.strLenEmp(activity.getString(R.string.security_code_note), arrayList.get(position).getModelStr().getName6()));
        // Each number is turned into a String first so MessageFormat inserts it as is. A raw
        // Integer would get digit grouping, and 2024 would show as "2,024". With id3 to id5 of
        // 2024, 3 and 15, the text is the action_date label followed by "2024 - 3 - 15".
        holder.textDateUserPrice.setText(MessageFormat.format("{0} {1} - {2} - {3}",
                        activity.getString(R.string.action_date),
                        String.valueOf(arrayList.get(position).getModelInt().getId3()),
                        String.valueOf(arrayList.get(position).getModelInt().getId4()),
                        String.valueOf(arrayList.get(position).getModelInt().getId5())));
        // The day count is id6, passed as text.
        holder.textRowDay.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.num_day_price), String.valueOf(arrayList.get(position).getModelInt().getId6())));
        // The row number is id7; it is displayed but not included in the click payload.
        holder.textNumRowRenewalPaidUser
                .setText(CheckAllApp.strCheckInfoStr(
                        activity.getString(R.string.num_row_paid),
                        String.valueOf(arrayList.get(position).getModelInt().getId7())));

        // Check User Role Paid [ userPriceActive , userPriceWait , userPriceExpired , userPriceDisabled ]
        checkRolePriceUser(holder, arrayList.get(position).getModelStr().getName7());

        // Set Data Renewal Paid User
        CheckAllApp.checkStrText(holder.textPaidDateAnnualRenewal, arrayList.get(position).getModelStr().getName8());



        // Click On Layout For Inter User Price When Click On User Price Layout
        holder.butAllRole.setOnClickListener(view ->
                interPaidServices.onPaidServices(
                        "setDataItemPaidRoleUser",
                        new ModelPaid(
                                new ModPaidInt(
                                        arrayList.get(position).getModelInt().getId2(),
                                        arrayList.get(position).getModelInt().getId3(),
                                        arrayList.get(position).getModelInt().getId4(),
                                        arrayList.get(position).getModelInt().getId5(),
                                        arrayList.get(position).getModelInt().getId6()),
                                new ModPaidStr(
                                        arrayList.get(position).getModelStr().getName1(),
                                        arrayList.get(position).getModelStr().getName2(),
                                        arrayList.get(position).getModelStr().getName3(),
                                        arrayList.get(position).getModelStr().getName4(),
                                        arrayList.get(position).getModelStr().getName5(),
                                        arrayList.get(position).getModelStr().getName6(),
                                        arrayList.get(position).getModelStr().getName7())
                        )));



    }


    /**
     * The count follows the shared list's current size, so rows appear or vanish only after the
     * caller changes that list and notifies.
     */
    @Override
    public int getItemCount() {

        // An empty list gives 0, and then no bind or "endList" call happens.
        return arrayList.size();

    }


    /*
     * Class MyViewHolder
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        // View General
        private final CardView butAllRole;

        // View Price User
        private final TextView textPriceId, textUserName, textUserPhone, textUserSerialNumber, textUserMacAddress,
                textCodeUserPrice, textSecurityCode, textRoleActivePriceUser,textRoleWaitPriceUser, textRoleExpiredPriceUser,
                textRoleDisabledPriceUser, textDateUserPrice, textRowDay, textNumRowRenewalPaidUser, textPaidDateAnnualRenewal;

        /**
         * Looks each view up once per holder so that later binds reuse the references. Every id
         * must exist in the annual renewal item layout; otherwise findViewById returns null and
         * the first setText or setVisibility on it throws.
         */
        MyViewHolder(View view) {
            super(view);

            // View General
            butAllRole = view.findViewById(R.id.interUpdateRolePriceAnnualRenewalAdminId);

            // View Price User
            textPriceId = view.findViewById(R.id.priceIdRoleAnnualRenewalAdminId);
            textUserName = view.findViewById(R.id.userNamePriceRoleAnnualRenewalAdminId);
            textUserPhone = view.findViewById(R.id.phoneUserPriceRoleAnnualRenewalAdminId);
            textUserSerialNumber = view.findViewById(R.id.serialNumberPriceRoleAnnualRenewalAdminId);
            textUserMacAddress = view.findViewById(R.id.macAddressPriceRoleAnnualRenewalAdminId);
            textCodeUserPrice = view.findViewById(R.id.codeUserPriceRoleAnnualRenewalAdminId);
            textSecurityCode = view.findViewById(R.id.securityCodeUserRoleAnnualRenewalAdminId);
            textRoleActivePriceUser = view.findViewById(R.id.roleUserActivePriceRoleAnnualRenewalAdminId);
            textRoleWaitPriceUser = view.findViewById(R.id.roleUserWaitPriceRoleAnnualRenewalAdminId);
            textRoleExpiredPriceUser = view.findViewById(R.id.roleUserPriceExpiredRoleAnnualRenewalAdminId);
            textRoleDisabledPriceUser = view.findViewById(R.id.roleUserPriceDisabledRoleAnnualRenewalAdminId);
            textDateUserPrice = view.findViewById(R.id.dateAllUserPriceRoleAnnualRenewalAdminId);
            textRowDay = view.findViewById(R.id.dateDayNumUserPriceRoleAnnualRenewalAdminId);
            textNumRowRenewalPaidUser = view.findViewById(R.id.textNumRowRenewalPaidUserAnnualRenewalAdminId);
            // The renewal text view is the one this holder has beyond the plain paid-role holder.
            textPaidDateAnnualRenewal = view.findViewById(R.id.textPaidDateAnnualRenewalAdminId);

        }
    }


    /*
     * ---------------------------------   Check User Role PAID   ---------------------------------
     */
    private void checkRolePriceUser(final MyViewHolder holder, final String rolePrice) {
        // Every branch sets all four badges, not only the one to show, because a recycled holder
        // would otherwise keep a badge from an earlier row. A null, empty or unrecognised role
        // hides all four.
        if (rolePrice != null && !rolePrice.isEmpty()) {
            switch (rolePrice) {
                case "userPriceActive":
                    holder.textRoleActivePriceUser.setVisibility(View.VISIBLE);
                    holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                    holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                    holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                    break;

                case "userPriceWait":
                    holder.textRoleActivePriceUser.setVisibility(View.GONE);
                    holder.textRoleWaitPriceUser.setVisibility(View.VISIBLE);
                    holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                    holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                    break;

                case "userPriceExpired":
                    holder.textRoleActivePriceUser.setVisibility(View.GONE);
                    holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                    holder.textRoleExpiredPriceUser.setVisibility(View.VISIBLE);
                    holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                    break;

                // Both disabled role values share the disabled badge.
                case "userPriceDisabledByDataApp":
                case "userPriceDisabled":
                    holder.textRoleActivePriceUser.setVisibility(View.GONE);
                    holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                    holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                    holder.textRoleDisabledPriceUser.setVisibility(View.VISIBLE);
                    break;

                // Any other non-empty role, for example a misspelt one, leaves the card with no
                // badge.
                default:
                    holder.textRoleActivePriceUser.setVisibility(View.GONE);
                    holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                    holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                    holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.textRoleActivePriceUser.setVisibility(View.GONE);
            holder.textRoleWaitPriceUser.setVisibility(View.GONE);
            holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
            holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
        }
    }

}
