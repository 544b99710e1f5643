/*
 * Shows users in one of several display modes, each row holding a name, a round picture, a general
 * role label, optional phone, email and proxy-role lines, and an optional action button. The mode
 * typeData, the action text strAction and its icon imageActionId are fixed at construction and
 * apply to every row. Each bind first resets all optional views, then fills the common parts, then
 * applies the mode, so a recycled holder never shows the previous row's data. Row taps, action
 * taps and reaching the end go to InterUserItemRecycler as a tag string plus the arguments that
 * tag uses.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelUser;

public class RecyclerShowDataUser extends RecyclerView.Adapter<RecyclerShowDataUser.MyViewHolder> {
    private final ArrayList<ModelUser> listUser;
    private final Activity activity;
    /**
     * Selects the display mode. checkDataItemTypeData recognises "setShowItemNormal",
     * "setShowItemEmail", "setShowItemByUserAdmin", "setShowItemByUserProxy" and
     * "setShowItemByUserOver"; any other value that checkBooStr accepts leaves the optional lines
     * hidden. The mode is also passed back with each tap.
     */
    private final String typeData;
    /**
     * Label for the action button, which shows only together with a positive imageActionId.
     */
    private final String strAction;
    private final int imageActionId;
    private final InterUserItemRecycler interUserItemRecycler;

    public RecyclerShowDataUser(Activity activity, InterUserItemRecycler interUserItemRecycler, ArrayList<ModelUser> listUser,
                                String typeData, String strAction, int imageActionId) {
        this.activity = activity;
        this.interUserItemRecycler = interUserItemRecycler;
        this.listUser = listUser;
        this.typeData = typeData;
        this.strAction = strAction;
        this.imageActionId = imageActionId;
    }

    /**
     * Caches the row's views; of the three action slots, this adapter fills and attaches a
     * listener to only the second.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textUserName, textUserPhone, textUserEmail, textUserFunction, textUserRole,
                textUserRoleProxy, textActionFirst, textActionSecond, textActionThird;
        private final ImageView imageUserItemRecycler, imageActionFirst, imageActionSecond, imageActionThird;
        private final LinearLayout linearItemDataAndImageUser, linearButAction,
                linearActionFirst, linearActionSecond, linearActionThird;

        MyViewHolder(View itemView) {
            super(itemView);
            linearItemDataAndImageUser = itemView.findViewById(R.id.linearItemDataAndImageUserId);
            textUserName = itemView.findViewById(R.id.textUserNameItemDataAndImageUserId);
            textUserPhone = itemView.findViewById(R.id.textUserPhoneItemDataAndImageUserId);
            textUserEmail = itemView.findViewById(R.id.textUserEmailItemDataAndImageUserId);
            textUserFunction = itemView.findViewById(R.id.textUserFunctionItemDataAndImageUserId);
            textUserRole = itemView.findViewById(R.id.textUserRoleItemDataAndImageUserId);
            textUserRoleProxy = itemView.findViewById(R.id.textUserRoleBusinessItemDataAndImageUserId);
            imageUserItemRecycler = itemView.findViewById(R.id.imageItemDataAndImageUserId);

            linearButAction = itemView.findViewById(R.id.linearButActionItemRecyclerId);

            linearActionFirst = itemView.findViewById(R.id.linearFirstActionItemRecyclerId);
            imageActionFirst = itemView.findViewById(R.id.imageFirstActionItemRecyclerId);
            textActionFirst = itemView.findViewById(R.id.textFirstActionItemRecyclerId);

            linearActionSecond = itemView.findViewById(R.id.linearSecondActionItemRecyclerId);
            imageActionSecond = itemView.findViewById(R.id.imageSecondActionItemRecyclerId);
            textActionSecond = itemView.findViewById(R.id.textSecondActionItemRecyclerId);

            linearActionThird = itemView.findViewById(R.id.linearThirdActionItemRecyclerId);
            imageActionThird = itemView.findViewById(R.id.imageThirdActionItemRecyclerId);
            textActionThird = itemView.findViewById(R.id.textThirdActionItemRecyclerId);
        }
    }

    @NotNull
    @Override
    public RecyclerShowDataUser.MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_data_user,
                parent, false);
        return new RecyclerShowDataUser.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerShowDataUser.MyViewHolder holder, int position) {
        // The position must be above zero, so a one-item list never sends "setEndList"; for longer
        // lists, binding the last row sends it with id 0 and a null model.
        if (position > 0) {
            if (position == listUser.size() - 1) {
                interUserItemRecycler.onUserItemRecycler("setEndList", "", 0, null);
            }
        }
        checkDataItemAll(activity, typeData, strAction, imageActionId, holder, listUser.get(position));

        // The data area reports the row's user id, and setLinearShowDataUser drops the tap when
        // that id is not positive.
        holder.linearItemDataAndImageUser.setOnClickListener((View view) -> {
            setLinearShowDataUser(typeData, listUser.get(position).getUserId());
        });
        // Only the second action slot gets a listener; it hands back the mode and the whole model.
        holder.linearActionSecond.setOnClickListener((View view) -> {
            setLinearButAction(typeData, listUser.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return listUser.size();
    }


    /**
     * Sends "setShowById" with the mode as the type; an id of zero or below sends nothing.
     */
    private void setLinearShowDataUser(String strType, int userId) {
        if (userId > 0) {
            interUserItemRecycler.onUserItemRecycler("setShowById", strType, userId, null);
        }
    }

    /**
     * The parameter named strAction receives typeData from the caller, not the adapter's action
     * label, so the callback gets the mode.
     */
    private void setLinearButAction(String strAction, ModelUser model) {
        interUserItemRecycler.onUserItemRecycler("setButByAction", strAction, 0, model);
    }

    /**
     * Runs only for a non-null model and a mode that checkBooStr accepts; otherwise it hides both
     * the data area and the action bar.
     */
    private void checkDataItemAll(Activity activity, String strTypeData, String strAction, int imageActionId
            , @NotNull MyViewHolder holder, ModelUser model) {
        if (model != null && CheckAllApp.checkBooStr(strTypeData)) {
            // The reset below hides the optional lines, clears their texts and images, and sets
            // the action bar to GONE, so every later step only has to switch on what the mode
            // needs.
            holder.linearItemDataAndImageUser.setVisibility(View.VISIBLE);
            holder.linearButAction.setVisibility(View.GONE);

            holder.textUserPhone.setVisibility(View.GONE);
            holder.textUserEmail.setVisibility(View.GONE);
            holder.textUserFunction.setVisibility(View.GONE);
            holder.textUserRoleProxy.setVisibility(View.GONE);

            holder.textUserPhone.setText("");
            holder.textUserEmail.setText("");
            holder.textUserFunction.setText("");
            holder.textUserRoleProxy.setText("");

            // The action slots use INVISIBLE rather than GONE, so hidden slots keep their space in
            // the action bar.
            holder.linearActionFirst.setVisibility(View.INVISIBLE);
            holder.imageActionFirst.setImageResource(0);
            holder.textActionFirst.setText("");

            holder.linearActionSecond.setVisibility(View.INVISIBLE);
            holder.imageActionSecond.setImageResource(0);
            holder.textActionSecond.setText("");

            holder.linearActionThird.setVisibility(View.INVISIBLE);
            holder.imageActionThird.setImageResource(0);
            holder.textActionThird.setText("");

            // The name goes through strLenEmpTextView with a limit of 150; the common parts and
            // the general role are set before the mode-specific step.
            CheckAllApp.strLenEmpTextView(holder.textUserName, model.getUserName(), 150);
            CheckDataFile.setPicassoImageCircular(activity, holder.imageUserItemRecycler, 70, 70
                    , CheckUserActivity.checkImageUser(activity, model.getImageUser()));

            setCheckRole(activity, holder, model.getRole());

            checkDataItemTypeData(activity, strTypeData, strAction, imageActionId, holder, model);
        } else {
            holder.linearButAction.setVisibility(View.GONE);
            holder.linearItemDataAndImageUser.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the mode. "Normal" shows the proxy role without phone or email, "email" shows only
     * the email, "admin" shows phone, email and proxy role, and the proxy and over modes show
     * email and proxy role. An unknown mode matches no case and keeps the reset state.
     */
    @SuppressLint("SetTextI18n")
    private void checkDataItemTypeData(Activity activity, String strTypeData, String strAction, int imageActionId
            , @NotNull MyViewHolder holder, ModelUser model) {
        if (model != null && CheckAllApp.checkBooStr(strTypeData)) {
            switch (strTypeData) {
                case "setShowItemNormal":
                    holder.textUserPhone.setVisibility(View.GONE);
                    holder.textUserEmail.setVisibility(View.GONE);
                    checkRoleProxy(activity, holder, model);
                    break;
                case "setShowItemEmail":
                    holder.textUserPhone.setVisibility(View.GONE);
                    holder.textUserRoleProxy.setVisibility(View.GONE);
                    CheckAllApp.strLenEmpTextView(holder.textUserEmail, model.getUserEmail(), 150);
                    break;
                case "setShowItemByUserAdmin":
                    CheckAllApp.strLenEmpTextView(holder.textUserPhone, model.getUserPhone(), 150);
                    CheckAllApp.strLenEmpTextView(holder.textUserEmail, model.getUserEmail(), 150);
                    checkRoleProxy(activity, holder, model);
                    break;
                case "setShowItemByUserProxy":
                case "setShowItemByUserOver":
                    holder.textUserPhone.setVisibility(View.GONE);
                    CheckAllApp.strLenEmpTextView(holder.textUserEmail, model.getUserEmail(), 150);
                    checkRoleProxy(activity, holder, model);
                    break;
            }
            // The action bar and its second slot become visible only when strAction passes
            // checkBooStr and imageActionId is positive; with imageActionId 0, the bar stays GONE
            // from the reset.
            if (CheckAllApp.checkBooStr(strAction) && imageActionId > 0) {
                holder.linearButAction.setVisibility(View.VISIBLE);
                holder.linearActionSecond.setVisibility(View.VISIBLE);
                holder.imageActionSecond.setImageResource(imageActionId);
                CheckAllApp.strLenEmpTextView(holder.textActionSecond, strAction, 150);
            }
        } else {
            holder.linearButAction.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the proxy role only when the user id and proxy user id are both positive, role and
     * roleProxy pass checkBooStr, and the general role is "adminTop", "userOver" or "userEnabled".
     * So a "userChilled" user with "proxyAdmin" gets no proxy line. "proxyAdmin" uses the
     * admin_prod text in myColor52 and "proxyOver" uses over_prod in myColor53, the same colours
     * setCheckRole uses for "adminTop" and "userOver".
     */
    private void checkRoleProxy(Activity activity, @NotNull MyViewHolder holder, ModelUser model) {
        if (model != null && model.getUserId() > 0 && model.getProxyUserId() > 0 &&
                CheckAllApp.checkBooStr(model.getRole()) && CheckAllApp.checkBooStr(model.getRoleProxy())) {
            if (model.getRole().equals("adminTop") || model.getRole().equals("userOver") || model.getRole().equals("userEnabled")) {
                if (model.getRoleProxy().equals("proxyAdmin")) {
                    CheckAllApp.checkStrText(holder.textUserRoleProxy, activity.getString(R.string.admin_prod));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleProxy, R.color.myColor52);
                } else if (model.getRoleProxy().equals("proxyOver")) {
                    CheckAllApp.checkStrText(holder.textUserRoleProxy, activity.getString(R.string.over_prod));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleProxy, R.color.myColor53);
                } else {
                    holder.textUserRoleProxy.setVisibility(View.GONE);
                }
            }else {
                holder.textUserRoleProxy.setVisibility(View.GONE);
            }
        } else {
            holder.textUserRoleProxy.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the general role to a label and colour: "adminTop" gets myColor52, "userOver"
     * myColor53, "userEnabled" black, "userChilled" myColorRed and "userNotEnabled" myColor54. Any
     * other accepted value gets the no-role label in myColor28.
     */
    private void setCheckRole(Activity activity, MyViewHolder holder, @NotNull String strRole) {
        if (CheckAllApp.checkBooStr(strRole)) {
            switch (strRole) {
                case "adminTop":
                    CheckAllApp.checkStrText(holder.textUserRole, activity.getString(R.string.admin_general));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor52);
                    break;
                case "userOver":
                    CheckAllApp.checkStrText(holder.textUserRole, activity.getString(R.string.over_general));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor53);
                    break;
                case "userEnabled":
                    CheckAllApp.checkStrText(holder.textUserRole, activity.getString(R.string.user));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.black);
                    break;
                case "userChilled":
                    CheckAllApp.checkStrText(holder.textUserRole, activity.getString(R.string.attended));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColorRed);
                    break;
                case "userNotEnabled":
                    CheckAllApp.checkStrText(holder.textUserRole, activity.getString(R.string.inactive));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor54);
                    break;
                default:
                    CheckAllApp.checkStrText(holder.textUserRole, activity.getString(R.string.user_not_role));
                    CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor28);
                    break;
            }
        } else {
            // A role that checkBooStr rejects also gets the no-role label in myColor28, but the
            // text is set directly rather than through checkStrText.
            holder.textUserRole.setText(activity.getString(R.string.user_not_role));
            CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor28);
        }
    }

}
