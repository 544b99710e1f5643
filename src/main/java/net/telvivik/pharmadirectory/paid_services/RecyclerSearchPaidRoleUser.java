/*
 * Binds a list of paid-user records to cards. Each card shows the id, name, phone, serial, MAC
 * address, code, start date, day count and one status label, and a tap opens a menu of actions.
 * The adapter talks back only through the host activity cast to InterfaceSearchUserPaid. Binding
 * the last row, when it is not the first, sends "endList", and each menu choice sends a key with
 * the row position and a copy of that row's fields. The callback and the menu adapter are shared
 * fields set in onCreateViewHolder, so they exist before any bind or tap uses them.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerSearchPaidRoleUser extends RecyclerView.Adapter<RecyclerSearchPaidRoleUser.MyViewHolder> {

    /**
     * Held by reference rather than copied; the row count and every bound value come from this
     * list.
     */
    private final ArrayList<ModelDataPaidUser> arraylist;
    private final Activity activity;
    InterfaceSearchUserPaid interfaceSearchUserPaid;
    /**
     * Menu items come from R.array.select_role_price. The index tapped in showSettingPriceUser
     * maps to an action key, so the order of the resource items must match cases 0 to 5.
     */
    ArrayAdapter<CharSequence> adaptrRole;

    public RecyclerSearchPaidRoleUser(Activity activityBack, ArrayList<ModelDataPaidUser> arraylistBack) {
        activity = activityBack;
        arraylist = arraylistBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_recycler_search_paid_role_user, parent, false);
        // Reassigned on every holder creation with the same activity. The host must implement
        // InterfaceSearchUserPaid, otherwise this cast throws ClassCastException.
        interfaceSearchUserPaid = (InterfaceSearchUserPaid) activity;
        adaptrRole = ArrayAdapter.createFromResource(activity, R.array.select_role_price, android.R.layout.simple_spinner_item);
        adaptrRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Position 0 is skipped, so a one-row list never reports its end. For 20 rows, binding
        // position 19 sends "endList", and it sends it again each time that row is rebound.
        if (position > 0) {
            if (position == (arraylist.size() - 1))   // الوصول إلى نهاية القائمة
                interfaceSearchUserPaid.onUserSearchPaidUser(new ModelAsync("endList"));
        }


        holder.textPriceId.setText(String.valueOf(arraylist.get(position).getPriceId()));

        // Names under 50 characters are shown whole; longer ones are cut to 50 characters and the
        // dot string is appended. A name of exactly 50 characters takes the else branch and shows
        // all 50 characters plus the dot.
        if (arraylist.get(position).getUserName().length() < 50)
            holder.textUserName.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.name_note), arraylist.get(position).getUserName()));
        else {
            String moreStrName = arraylist.get(position).getUserName().substring(0, 50) + activity.getString(R.string.dot);
            holder.textUserName.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.name_note), moreStrName));
        }

        holder.textUserPhone.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.phone_nota), arraylist.get(position).getUserPhone()));
        holder.textUserSerialNumber.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.serial_show), arraylist.get(position).getUserSerialNumber()));
        holder.textUserMacAddress.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.mac_show), arraylist.get(position).getUserMacAddress()));
        holder.textCodeUserPrice.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.price_user_code_nota), arraylist.get(position).getCodeUserPrice()));
        // Year, month and day are turned into strings first because MessageFormat would format
        // numbers with locale grouping, so 2024 could become 2,024.
        holder.textDateUserPrice.setText(MessageFormat.format("{0} {1} - {2} - {3}", activity.getString(R.string.acion_date),
                String.valueOf(arraylist.get(position).getStartYear()),
                String.valueOf(arraylist.get(position).getStartMonth()),
                String.valueOf(arraylist.get(position).getStartDay())));
        holder.textRowDay.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.num_day_price), String.valueOf(arraylist.get(position).getRowDay())));
        // Every bind resets all four status labels, since holders are reused across rows.
        checkRolePriceUser(holder, arraylist.get(position).getRolePriceUser());

        //(-----)خاص بعرض الخيارات (-----)
        holder.butAllRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row is read when the tap happens, using the position captured at bind time.
                // Its eleven fields are copied into a new ModelDataPaidUser, which is passed on
                // together with that position.
                showSettingPriceUser(activity, position,
                        new ModelDataPaidUser(
                                arraylist.get(position).getPriceId(),
                                arraylist.get(position).getUserName(),
                                arraylist.get(position).getUserPhone(),
                                arraylist.get(position).getUserSerialNumber(),
                                arraylist.get(position).getUserMacAddress(),
                                arraylist.get(position).getCodeUserPrice(),
                                arraylist.get(position).getStartYear(),
                                arraylist.get(position).getStartMonth(),
                                arraylist.get(position).getStartDay(),
                                arraylist.get(position).getRolePriceUser(),
                                arraylist.get(position).getRowDay()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Looks up every view once per holder, so binding only sets text and visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textPriceId;
        private final TextView textUserName;
        private final TextView textUserPhone;
        private final TextView textUserSerialNumber;
        private final TextView textUserMacAddress;
        private final TextView textCodeUserPrice;
        private final TextView textRoleActivePriceUser;
        private final TextView textRoleWaitPriceUser;
        private final TextView textRoleExpiredPriceUser;
        private final TextView textRoleDisabledPriceUser;
        private final TextView textDateUserPrice;
        private final TextView textRowDay;
        private final View butAllRole;

        MyViewHolder(View v) {
            super(v);

            butAllRole = v.findViewById(R.id.interUpdateRolePriceAdminId);
            textPriceId = v.findViewById(R.id.priceIdRoleAdminId);
            textUserName = v.findViewById(R.id.userNamePriceRoleAdminId);
            textUserPhone = v.findViewById(R.id.phoneUserPriceRoleAdminId);
            textUserSerialNumber = v.findViewById(R.id.serialNumberPriceRoleAdminId);
            textUserMacAddress = v.findViewById(R.id.macAddressPriceRoleAdminId);
            textCodeUserPrice = v.findViewById(R.id.codeUserPriceRoleAdminId);
            textRoleActivePriceUser = v.findViewById(R.id.roleUserActivePriceRoleAdminId);
            textRoleWaitPriceUser = v.findViewById(R.id.roleUserWaitPriceRoleAdminId);
            textRoleExpiredPriceUser = v.findViewById(R.id.roleUserPriceExpiredRoleAdminId);
            textRoleDisabledPriceUser = v.findViewById(R.id.roleUserPriceDisabledRoleAdminId);
            textDateUserPrice = v.findViewById(R.id.dateAllUserPriceRoleAdminId);
            textRowDay = v.findViewById(R.id.dateDayNumUserPriceRoleAdminId);

        }
    }


    //-(1)- خاص بإظهار حالة صلاحية المستخدم -(1)-
    private void checkRolePriceUser(MyViewHolder holder, String typeRole) {
        // Exactly one label shows for each of the four known keys, and any other key hides all
        // four. Every case sets all four labels because a recycled holder may still show the
        // previous row's label.
        switch (typeRole) {
            case "userPriceActive": {
                holder.textRoleActivePriceUser.setVisibility(View.VISIBLE);
                holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                break;
            }
            case "userPriceExpired": {
                holder.textRoleActivePriceUser.setVisibility(View.GONE);
                holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                holder.textRoleExpiredPriceUser.setVisibility(View.VISIBLE);
                holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                break;
            }
            case "userPriceWait": {
                holder.textRoleActivePriceUser.setVisibility(View.GONE);
                holder.textRoleWaitPriceUser.setVisibility(View.VISIBLE);
                holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                break;
            }
            case "userPriceDisabled": {
                holder.textRoleActivePriceUser.setVisibility(View.GONE);
                holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                holder.textRoleDisabledPriceUser.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                holder.textRoleActivePriceUser.setVisibility(View.GONE);
                holder.textRoleWaitPriceUser.setVisibility(View.GONE);
                holder.textRoleExpiredPriceUser.setVisibility(View.GONE);
                holder.textRoleDisabledPriceUser.setVisibility(View.GONE);
                break;
            }
        }
    }

    //-(1)- خاص بعرض خيارات المستخدم -(1)-
    public void showSettingPriceUser(final Activity activity, final int positionId, final ModelDataPaidUser modelDataPaidUserBack) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        //-(2)- خاص بعرض خيارات التفاعل -(2)-
        alert.setAdapter(adaptrRole, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: {
                        interfaceSearchUserPaid.onUserSearchPaidUser(new ModelAsync("copyCode",positionId,modelDataPaidUserBack));
                        break;
                    }
                    case 1: {
                        interfaceSearchUserPaid.onUserSearchPaidUser(new ModelAsync("copyAll",positionId,modelDataPaidUserBack));
                        break;
                    }
                    case 2: {
                        interfaceSearchUserPaid.onUserSearchPaidUser(new ModelAsync("shartInfoRole",positionId,modelDataPaidUserBack));
                        break;
                    }
                    case 3:{
                        interfaceSearchUserPaid.onUserSearchPaidUser(new ModelAsync("userPriceActive",positionId,modelDataPaidUserBack));
                        break;
                    }
                    case 4:{
                        interfaceSearchUserPaid.onUserSearchPaidUser(new ModelAsync("userPriceDisabled",positionId,modelDataPaidUserBack));
                        break;
                    }
                    case 5: {
                        interfaceSearchUserPaid.onUserSearchPaidUser(new ModelAsync("deleteRoleUser",positionId,modelDataPaidUserBack));
                        break;
                    }
                }
            }
        });
        //(إظهار) رسالة التنبيه
        AlertDialog alertDialog = alert.create();
        // A tap on a list item also closes the dialog, as AlertDialog does for lists set through
        // setAdapter.
        alertDialog.show();
    }

}
