/*
 * Binds a list of business phone entries to RecyclerView rows, showing each entry's type, number,
 * source and company name, and choosing which action buttons appear from its phone type. Every
 * button click is forwarded to the FaceBusinessPhone callback as a fixed action string plus the
 * entry, so the receiver decides what each action does. The update and delete controls are gated
 * twice: checkRoleUser decides their visibility while binding, and checkRoleUpdateDataOnClickPhone
 * checks isRole and CheckUser.checkUserActive again at click time before forwarding. The adapter
 * reads the caller's list directly rather than a copy.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;

public class RecyclerBusinessPhone extends RecyclerView.Adapter<RecyclerBusinessPhone.MyViewHolder> {

    private final Activity activity;
    /**
     * When false, the update and delete controls stay hidden on every row, and their clicks are
     * dropped whatever the user's state.
     */
    private final boolean isRole;
    private final FaceBusinessPhone faceBusinessPhone;
    /**
     * Read on every bind and every click; getItemCount returns its size, so an empty list shows no
     * rows.
     */
    private final ArrayList<ModelBusinessPhone> listPhone;

    public RecyclerBusinessPhone(Activity activity, boolean isRole,
                                 FaceBusinessPhone faceBusinessPhone,
                                 ArrayList<ModelBusinessPhone> listPhone) {
        this.activity = activity;
        this.isRole = isRole;
        this.faceBusinessPhone = faceBusinessPhone;
        this.listPhone = listPhone;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root's layout params be resolved against it.
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_business_phone, parent, false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Runs before the listeners are set and resets the admin panel on every bind, because
        // holders are reused across positions.
        checkDataItemPhone(activity, isRole, holder, listPhone.get(position));

        // Each listener reads listPhone at the position captured at bind time and passes a fixed
        // action tag, so the callback must match these exact strings.
        holder.linearCallPhone.setOnClickListener(view ->
                faceBusinessPhone.onBusinessPhone("setItemCallPhone", listPhone.get(position)));

        holder.linearWhatsAppPhone.setOnClickListener(view ->
                faceBusinessPhone.onBusinessPhone("setItemWhatsAppPhone", listPhone.get(position)));

        holder.linearBusinessWhatsAppPhone.setOnClickListener(view ->
                faceBusinessPhone.onBusinessPhone("setItemBusinessWhatsAppPhone", listPhone.get(position)));

        holder.linearSharingPhone.setOnClickListener(view ->
                faceBusinessPhone.onBusinessPhone("setItemSharingPhone", listPhone.get(position)));

        holder.linearCopyPhone.setOnClickListener(view ->
                faceBusinessPhone.onBusinessPhone("setItemCopyPhone", listPhone.get(position)));

        // Update and delete do not call the callback directly; they go through the role check, so
        // a panel left visible still triggers nothing unless isRole is true and the user is active
        // at click time.
        holder.linearUpdateDataPhoneBusinessByAdmin.setOnClickListener(view ->
                checkRoleUpdateDataOnClickPhone(activity, isRole, "setItemUpdatePhoneByAdmin", listPhone.get(position)));

        holder.linearDeleteDataPhoneBusinessByAdmin.setOnClickListener(view ->
                checkRoleUpdateDataOnClickPhone(activity, isRole, "setItemDeletePhoneByAdmin", listPhone.get(position)));
    }

    @Override
    public int getItemCount() {
        return listPhone.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets text and visibility.
     * The update-delete view is what checkRoleUser toggles, while the separate update and delete
     * views receive the clicks.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerPhone;
        private final TextView textPhoneType;
        private final TextView textPhoneNumber;
        private final TextView textPhoneFrom;
        private final TextView textPhoneNameCompany;
        private final LinearLayout linearCallPhone;
        private final LinearLayout linearWhatsAppPhone;
        private final LinearLayout linearBusinessWhatsAppPhone;
        private final LinearLayout linearSharingPhone;
        private final LinearLayout linearCopyPhone;
        private final LinearLayout linearUpdateDeleteDataPhoneBusinessByAdmin;
        private final LinearLayout linearUpdateDataPhoneBusinessByAdmin;
        private final LinearLayout linearDeleteDataPhoneBusinessByAdmin;
        MyViewHolder(View itemView) {
            super(itemView);
            linearRecyclerPhone = itemView.findViewById(R.id.linearRecyclerPhoneBusinessId);
            textPhoneType = itemView.findViewById(R.id.textPhoneTypeBusinessId);
            textPhoneNumber = itemView.findViewById(R.id.textPhoneNumberBusinessId);
            textPhoneFrom = itemView.findViewById(R.id.textPhoneFromBusinessId);
            textPhoneNameCompany = itemView.findViewById(R.id.textPhoneNameCompanyBusinessId);
            linearCallPhone = itemView.findViewById(R.id.linearCallPhoneBusinessId);
            linearWhatsAppPhone = itemView.findViewById(R.id.linearWhatsAppPhoneBusinessId);
            linearBusinessWhatsAppPhone = itemView.findViewById(R.id.linearBusinessWhatsAppPhoneBusinessId);
            linearSharingPhone = itemView.findViewById(R.id.linearSharingPhoneBusinessId);
            linearCopyPhone = itemView.findViewById(R.id.linearCopyPhoneBusinessId);
            linearUpdateDeleteDataPhoneBusinessByAdmin = itemView.findViewById(R.id.linearUpdateDeleteDataPhoneBusinessByAdminId);
            linearUpdateDataPhoneBusinessByAdmin = itemView.findViewById(R.id.linearUpdateDataPhoneBusinessByAdminId);
            linearDeleteDataPhoneBusinessByAdmin = itemView.findViewById(R.id.linearDeleteDataPhoneBusinessByAdminId);

        }
    }

    /**
     * Hides the whole row when the entry is null, when its number fails CheckAllApp.checkBooStr,
     * or when ConfigPhoneEmail.checkTypePhone rejects its type. The null test comes first, so no
     * getter is called on null.
     */
    private void checkDataItemPhone(Activity activity, boolean isRole,
                                    MyViewHolder holder, ModelBusinessPhone modelBusinessPhone) {
        // Reset first: a recycled holder may still show the panel from an earlier row, and the
        // hidden-row branch never touches it.
        holder.linearUpdateDeleteDataPhoneBusinessByAdmin.setVisibility(View.GONE);
        if (modelBusinessPhone != null && CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneNumber()) &&
                ConfigPhoneEmail.checkTypePhone(modelBusinessPhone.getPhoneType())) {
            holder.linearRecyclerPhone.setVisibility(View.VISIBLE);

            //check phone Type
            switch (modelBusinessPhone.getPhoneType()) {
                // Mobile is the only type that shows the WhatsApp and WhatsApp Business buttons;
                // fax and phone set the same buttons and differ only in their label.
                case "mobile":
                    holder.linearCallPhone.setVisibility(View.VISIBLE);
                    holder.linearWhatsAppPhone.setVisibility(View.VISIBLE);
                    holder.linearBusinessWhatsAppPhone.setVisibility(View.VISIBLE);
                    holder.linearCopyPhone.setVisibility(View.VISIBLE);
                    holder.linearSharingPhone.setVisibility(View.VISIBLE);
                    holder.textPhoneType.setText(activity.getString(R.string.mobile));
                    break;
                case "fax":
                    holder.linearCallPhone.setVisibility(View.VISIBLE);
                    holder.linearWhatsAppPhone.setVisibility(View.GONE);
                    holder.linearBusinessWhatsAppPhone.setVisibility(View.GONE);
                    holder.linearCopyPhone.setVisibility(View.VISIBLE);
                    holder.linearSharingPhone.setVisibility(View.VISIBLE);
                    holder.textPhoneType.setText(activity.getString(R.string.fax));
                    break;
                case "phone":
                    holder.linearCallPhone.setVisibility(View.VISIBLE);
                    holder.linearWhatsAppPhone.setVisibility(View.GONE);
                    holder.linearBusinessWhatsAppPhone.setVisibility(View.GONE);
                    holder.linearCopyPhone.setVisibility(View.VISIBLE);
                    holder.linearSharingPhone.setVisibility(View.VISIBLE);
                    holder.textPhoneType.setText(activity.getString(R.string.phone_name));
                    break;
            }
            //set phone  Number
            holder.textPhoneNumber.setText(CheckAllApp.strLenNotDotEmp(modelBusinessPhone.getPhoneNumber(), 20));

            //set phone  From
            if (CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneFrom())) {
                // The value general counts as no specific source: the label is cleared and hidden,
                // just as when the value fails checkBooStr.
                if (modelBusinessPhone.getPhoneFrom().equals("general")) {
                    holder.textPhoneFrom.setText("");
                    holder.textPhoneFrom.setVisibility(View.GONE);
                } else {
                    CheckAllApp.strLenEmpNotDotTextView(holder.textPhoneFrom, modelBusinessPhone.getPhoneFrom(), 200);
                }
            } else {
                holder.textPhoneFrom.setText("");
                holder.textPhoneFrom.setVisibility(View.GONE);
            }

            //set phone Name Company
            CheckAllApp.strLenEmpNotDotTextView(holder.textPhoneNameCompany, modelBusinessPhone.getPhoneNameCompany(), 200);
            //check Role User
            checkRoleUser(activity, isRole, holder);

        } else {
            holder.linearRecyclerPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the panel only when isRole is true and a CheckUser built for this activity reports an
     * active user; a new CheckUser is built on each bind of a visible row.
     */
    private void checkRoleUser(Activity activity, boolean isRole, MyViewHolder holder) {
        if (isRole) {
            CheckUser checkUser = new CheckUser(activity);
            if (checkUser.checkUserActive()) {
                holder.linearUpdateDeleteDataPhoneBusinessByAdmin.setVisibility(View.VISIBLE);
            } else {
                holder.linearUpdateDeleteDataPhoneBusinessByAdmin.setVisibility(View.GONE);
            }
        } else {
            holder.linearUpdateDeleteDataPhoneBusinessByAdmin.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when isRole is false, when the entry is null or when the user is not active, so
     * the callback gets update and delete tags only for allowed clicks.
     */
    private void checkRoleUpdateDataOnClickPhone(Activity activity, boolean isRole, String status, ModelBusinessPhone modelBusinessPhone) {
        if (isRole && modelBusinessPhone != null) {
            CheckUser checkUser = new CheckUser(activity);
            if (checkUser.checkUserActive()) {
                faceBusinessPhone.onBusinessPhone(status, modelBusinessPhone);
            }
        }
    }
}
