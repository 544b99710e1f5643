/*
 * Shows an admin's search results for paid users as cards in a RecyclerView, one card per
 * ModelGeneral in a list that the host activity supplies and this adapter keeps by reference. The
 * host activity is also the InterPaidServices listener. When the last row of a list longer than
 * one is bound, the adapter sends "endList". When a card is tapped, it sends
 * "setDataItemPaidRoleUser" with a ModelPaid copied from that row. Each bind writes the texts from
 * the row's int and string fields, then picks at most one of four status badges from the role
 * string.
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
 * Reads id1 to id6 and name1 to name7 of each ModelGeneral, with no renewal text.
 */
public class RecyclerSearchPaidRoleUserByAdmin extends RecyclerView.Adapter<RecyclerSearchPaidRoleUserByAdmin.MyViewHolder> {

    private final Activity activity;
    /**
     * Kept as the same list object the caller passed, so later edits by the caller show once the
     * adapter is notified.
     */
    private final ArrayList<ModelGeneral> arrayList;
    // Send Data By Interface (  Search Paid User Role When End List )
    private InterPaidServices interPaidServices;

    /*
     * ---------------------------------   Constructor   ---------------------------------
     */
    RecyclerSearchPaidRoleUserByAdmin (Activity activity, ArrayList<ModelGeneral> arrayList) {

        this.activity = activity;
        this.arrayList = arrayList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // attachToRoot is false because RecyclerView adds the row to itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_search_paid_role_user, parent, false);

        // Cast again for each new holder. An activity that does not implement InterPaidServices
        // makes this throw ClassCastException. Until the first holder is made the field is null,
        // but RecyclerView always creates a holder before binding it.
        interPaidServices = (InterPaidServices) activity;

        return new MyViewHolder(itemView);

    }


    /**
     * Binds one card from arrayList at position in this order: the end-of-list signal, the texts,
     * and the badge via checkRolePriceUser. It then sets a click listener whose payload carries
     * id1 to id5 and name1 to name7, so id6 is displayed but not sent.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Position 0 never triggers, so a single-row list sends nothing. With 3 rows, binding
        // position 2 sends "endList", and it sends again each time that row is rebound.
        if (position > 0 && position == arrayList.size() - 1) {
            interPaidServices.onPaidServices("endList", null);
        }

        // Here the price id is id1, one index lower than in the annual renewal adapter, and the
        // other numbers shift down with it.
        holder.textPriceId.setText(String.valueOf(arrayList.get(position).getModelInt().getId1()));
        holder.textUserName.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_note), arrayList.get(position).getModelStr().getName1(), 100));
        holder.textUserPhone.setText(CheckAllApp.strLenEmp(activity.getString(R.string.phone_note), arrayList.get(position).getModelStr().getName2()));
        holder.textUserSerialNumber.setText(CheckAllApp.strLenEmp(activity.getString(R.string.serial_show), arrayList.get(position).getModelStr().getName3()));
        holder.textUserMacAddress.setText(CheckAllApp.strLenEmp(activity.getString(R.string.mac_show), arrayList.get(position).getModelStr().getName4()));
        holder.textCodeUserPrice.setText(CheckAllApp.strLenEmp(activity.getString(R.string.price_user_code_note), arrayList.get(position).getModelStr().getName5()));
        holder.textSecurityCode.setText(CheckAllApp.strLenEmp(activity.getString(R.string.security_code_note), arrayList.get(position).getModelStr().getName6()));
        // Numbers become Strings before formatting so MessageFormat does not group digits. As an
        // Integer, 2024 would print as "2,024". With id2 to id4 of 2024, 3 and 15, the text reads
        // as the action_date label then "2024 - 3 - 15".
        holder.textDateUserPrice.setText(MessageFormat.format("{0} {1} - {2} - {3}",
                        activity.getString(R.string.action_date),
                        String.valueOf(arrayList.get(position).getModelInt().getId2()),
                        String.valueOf(arrayList.get(position).getModelInt().getId3()),
                        String.valueOf(arrayList.get(position).getModelInt().getId4())));
        // The day count comes from id5.
        holder.textRowDay.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.num_day_price), String.valueOf(arrayList.get(position).getModelInt().getId5())));
        // The row number comes from id6.
        holder.textNumRowRenewalPaidUser
                .setText(CheckAllApp.strCheckInfoStr(
                        activity.getString(R.string.num_row_paid),
                        String.valueOf(arrayList.get(position).getModelInt().getId6())));


        // Check User Role Paid [ userPriceActive , userPriceWait , userPriceExpired , userPriceDisabled ]
        checkRolePriceUser(holder, arrayList.get(position).getModelStr().getName7());



        // Click On Layout For Inter User Price When Click On User Price Layout
        holder.butAllRole.setOnClickListener(view ->
                interPaidServices.onPaidServices(
                        "setDataItemPaidRoleUser",
                        new ModelPaid(
                                new ModPaidInt(
                                        arrayList.get(position).getModelInt().getId1(),
                                        arrayList.get(position).getModelInt().getId2(),
                                        arrayList.get(position).getModelInt().getId3(),
                                        arrayList.get(position).getModelInt().getId4(),
                                        arrayList.get(position).getModelInt().getId5()),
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
     * Reflects the shared list's size at each call. An empty list gives 0, so no bind and no
     * "endList" ever happen.
     */
    @Override
    public int getItemCount() {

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
                textRoleDisabledPriceUser, textDateUserPrice, textRowDay, textNumRowRenewalPaidUser;

        /**
         * Finds each view once so binds reuse the references. The ids must exist in
         * item_recycler_search_paid_role_user, or the field is null and the first bind that
         * touches it throws.
         */
        MyViewHolder(View view) {
            super(view);

            // View General
            butAllRole = view.findViewById(R.id.interUpdateRolePriceAdminId);

            // View Price User
            textPriceId = view.findViewById(R.id.priceIdRoleAdminId);
            textUserName = view.findViewById(R.id.userNamePriceRoleAdminId);
            textUserPhone = view.findViewById(R.id.phoneUserPriceRoleAdminId);
            textUserSerialNumber = view.findViewById(R.id.serialNumberPriceRoleAdminId);
            textUserMacAddress = view.findViewById(R.id.macAddressPriceRoleAdminId);
            textCodeUserPrice = view.findViewById(R.id.codeUserPriceRoleAdminId);
            textSecurityCode = view.findViewById(R.id.securityCodeUserRoleAdminId);
            textRoleActivePriceUser = view.findViewById(R.id.roleUserActivePriceRoleAdminId);
            textRoleWaitPriceUser = view.findViewById(R.id.roleUserWaitPriceRoleAdminId);
            textRoleExpiredPriceUser = view.findViewById(R.id.roleUserPriceExpiredRoleAdminId);
            textRoleDisabledPriceUser = view.findViewById(R.id.roleUserPriceDisabledRoleAdminId);
            textDateUserPrice = view.findViewById(R.id.dateAllUserPriceRoleAdminId);
            textRowDay = view.findViewById(R.id.dateDayNumUserPriceRoleAdminId);
            textNumRowRenewalPaidUser = view.findViewById(R.id.textNumRowRenewalPaidUserAdminId);

        }
    }


    /*
     * ---------------------------------   Check User Role PAID   ---------------------------------
     */
    private void checkRolePriceUser(final MyViewHolder holder, final String rolePrice) {
        // All four badges are set in every branch so a recycled holder never keeps the badge of
        // the row it showed before. A null or empty role falls to the else branch and hides all
        // four.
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

                // "userPriceDisabledByDataApp" and "userPriceDisabled" both show the disabled
                // badge.
                case "userPriceDisabledByDataApp":
                case "userPriceDisabled":
                    holder.textRoleActivePriceUser.setVisibility(View.GONE);
                    holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                    holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                    holder.textRoleDisabledPriceUser.setVisibility(View.VISIBLE);
                    break;

                // An unrecognised non-empty role also hides every badge.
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
