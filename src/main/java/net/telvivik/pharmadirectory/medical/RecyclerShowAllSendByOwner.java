/*
 * Binds ModelSendUser records into RecyclerView rows that show the medical name in two languages,
 * two users with circular avatars, a role label, the date and time, and a delete button.
 * onCreateViewHolder inflates the row and sets the shared collaborators, including the
 * InterShowOwnerSend host callback cast from the activity; onBindViewHolder needs these. Each bind
 * runs the check helpers for text and visibility, loads both avatars through Picasso, and signals
 * "endList" when the last row of a list longer than eleven is bound. Delete taps that pass
 * CheckUserActivity's check send the record ids and position to the host as
 * "recyclerUpdateOrDeleteSendByOwner".
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class RecyclerShowAllSendByOwner extends RecyclerView.Adapter<RecyclerShowAllSendByOwner.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelSendUser> arrayListUser;
    CheckVersionApp checkApp;
    CheckUser checkUser;
    /**
     * Assigned by casting the activity in onCreateViewHolder. The activity must implement
     * InterShowOwnerSend or the cast throws ClassCastException.
     */
    InterShowOwnerSend interShowOwnerSend;

    public RecyclerShowAllSendByOwner(Activity activity, ArrayList<ModelSendUser> arrayListUser) {
        this.activity = activity;
        this.arrayListUser = arrayListUser;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemSearch = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_show_all_send_by_owner, parent, false);
        // Recreated for every new holder. onBindViewHolder can depend on them because a holder is
        // always created before one is bound.
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        interShowOwnerSend = (InterShowOwnerSend) activity;
        return new MyViewHolder(itemSearch);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The threshold is higher than in the add-user list: a list of twelve items has last
        // position 11, which is over 10, so it fires. A list of eleven does not.
        if (position > 10 && position == arrayListUser.size() - 1) {
            interShowOwnerSend.onShowAllSend(new ModelMedical("endList"));
        }

        // Every view is set on every bind, including hidden or blank states. Holders are recycled,
        // so a skipped view would keep the previous row's content.
        checkNameAr(holder, arrayListUser.get(position).getNameAr());
        checkNameEn(holder, arrayListUser.get(position).getNameEn());
        // The "us" fields and the "owner" fields of the record fill two separate name views and
        // two separate avatars.
        checkUsThisUserName(holder, arrayListUser.get(position).getUsFiresUserName() + " " + arrayListUser.get(position).getUsLastUserName());
        checkOwnerUserName(holder, arrayListUser.get(position).getOwnerFiresUserName() + " " + arrayListUser.get(position).getOwnerLastUserName());
        checkTypeRole(holder, arrayListUser.get(position).getRoleType());

        String sitUrl = checkApp.setSitUrl();
        // First avatar load, for the "us" user, into usImagUser. Both loads use the same base URL
        // and the same 70 by 70 resize.
        Picasso.get().load(sitUrl + "image/" + arrayListUser.get(position).getUsImgUser())
                .resize(70, 70)
                .into(holder.usImagUser, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Turns the loaded square bitmap into a circle. A 70 by 70 bitmap gets
                        // radius 35.
                        Bitmap bitmap = ((BitmapDrawable) holder.usImagUser.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
                        imageDrawable.setCircular(true);
                        imageDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                        holder.usImagUser.setImageDrawable(imageDrawable);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.getMessage();
                    }
                });


        // Second avatar load, for the owner user, into ownerImagUser, with its own callback.
        Picasso.get().load(sitUrl + "image/" + arrayListUser.get(position).getOwnerImgUser())
                .resize(70, 70)
                .into(holder.ownerImagUser, new Callback() {
                    @Override
                    public void onSuccess() {
                        Bitmap bitmap = ((BitmapDrawable) holder.ownerImagUser.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
                        imageDrawable.setCircular(true);
                        imageDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                        holder.ownerImagUser.setImageDrawable(imageDrawable);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.getMessage();
                    }
                });

        // Date and time are joined with two spaces by MessageFormat.
        holder.dateTime.setText(MessageFormat.format("{0}  {1}",
                arrayListUser.get(position).getVarDate(), arrayListUser.get(position).getVarTime()));

        holder.butDeleteSendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request is sent only when checkUserRoleReasonAction returns true;
                // otherwise the tap does nothing here.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                        // The ids are read by the position captured at bind time. That position is
                        // also forwarded to the host with the ids.
                        setDataStartClass(arrayListUser.get(position).getId()
                            , arrayListUser.get(position).getMedicalId()
                            , arrayListUser.get(position).getSendUserId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListUser.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Medical name in two languages. Each is hidden when its value is empty.
         */
        private final TextView textNameAr, textNameEn;
        private final ImageView ownerImagUser;
        private final TextView ownerUserName;
        private final ImageView usImagUser;
        private final TextView usUserName;

        /**
         * Only one of these two role labels is visible at a time, chosen by checkTypeRole.
         */
        private final TextView textUserNameOwner, textUserNameOver;
        private final TextView dateTime;
        private final Button butDeleteSendUser;


        MyViewHolder(View itemSearch) {
            super(itemSearch);

            textNameAr = itemSearch.findViewById(R.id.ownerSendMedNameArId);
            textNameEn = itemSearch.findViewById(R.id.ownerSendMedNameEnId);

            ownerImagUser = itemSearch.findViewById(R.id.ownerThisSendImgUserMedId);
            ownerUserName = itemSearch.findViewById(R.id.ownerThisSendUserNameMedId);

            usImagUser = itemSearch.findViewById(R.id.usThisSendImgUserMedId);
            usUserName = itemSearch.findViewById(R.id.usThisSendUserNameMedId);

            textUserNameOwner = itemSearch.findViewById(R.id.byOwnerSendUserNameOwnerMedId);
            textUserNameOver = itemSearch.findViewById(R.id.byOwnerSendUserNameOverMedId);

            dateTime = itemSearch.findViewById(R.id.byOwnerSendVarDateTimeMedId);
            butDeleteSendUser = itemSearch.findViewById(R.id.butDeleteByOwnerSendUserMedId);

        }
    }


    /**
     * An empty name hides the view. A non-empty name shows it, whole if under 60 characters,
     * otherwise cut to the first 60 plus R.string.dot. nameAr must not be null because isEmpty()
     * is called on it directly.
     */
    private void checkNameAr(MyViewHolder holder, String nameAr) {
        if (!nameAr.isEmpty()) {
            holder.textNameAr.setVisibility(View.VISIBLE);
            if (nameAr.length() < 60) {
                holder.textNameAr.setText(nameAr);
            } else {
                // For a 75-character name this keeps characters 0 to 59 and appends the suffix. A
                // name of exactly 60 keeps all 60 and still gets the suffix.
                String subSequence = nameAr.substring(0, 60);
                holder.textNameAr.setText(MessageFormat.format("{0}{1}", subSequence, activity.getString(R.string.dot)));
            }
        } else {
            holder.textNameAr.setVisibility(View.GONE);
        }

    }

    /**
     * Same rules as checkNameAr, applied to the other language's view.
     */
    private void checkNameEn(MyViewHolder holder, String nameEn) {
        if (!nameEn.isEmpty()) {
            holder.textNameEn.setVisibility(View.VISIBLE);
            if (nameEn.length() < 60) {
                holder.textNameEn.setText(nameEn);
            } else {
                String subSequence = nameEn.substring(0, 60);
                holder.textNameEn.setText(MessageFormat.format("{0}{1}", subSequence, activity.getString(R.string.dot)));
            }
        } else {
            holder.textNameEn.setVisibility(View.GONE);
        }
    }

    /**
     * Same 50-character cut as the owner name below: a 64-character full name shows 50 characters
     * followed by R.string.dot.
     */
    private void checkUsThisUserName(MyViewHolder holder, String userNameStr) {
        if (userNameStr.length() < 50) {
            holder.usUserName.setText(userNameStr);
        } else {
            String subSequence = userNameStr.substring(0, 50) + activity.getString(R.string.dot);
            holder.usUserName.setText(subSequence);
        }
    }

    private void checkOwnerUserName(MyViewHolder holder, String userNameStr) {
        if (userNameStr.length() < 50) {
            holder.ownerUserName.setText(userNameStr);
        } else {
            String subSequence = userNameStr.substring(0, 50) + activity.getString(R.string.dot);
            holder.ownerUserName.setText(subSequence);
        }
    }

    /**
     * Exact, case-sensitive matches only. "owner" shows the admin label, "over" shows the over
     * label, and any other value, empty included, hides and blanks both.
     */
    private void checkTypeRole(MyViewHolder holder, String roleType) {
        if (!roleType.isEmpty()) {
            if (roleType.equals("owner")) {
                holder.textUserNameOwner.setVisibility(View.VISIBLE);
                holder.textUserNameOver.setVisibility(View.GONE);
                holder.textUserNameOwner.setText(activity.getString(R.string.admin));
                // The label that is not shown is still blanked. A recycled holder may carry text
                // from another role.
                holder.textUserNameOver.setText("");
            } else if (roleType.equals("over")) {
                holder.textUserNameOwner.setVisibility(View.GONE);
                holder.textUserNameOver.setVisibility(View.VISIBLE);
                holder.textUserNameOwner.setText("");
                holder.textUserNameOver.setText(activity.getString(R.string.over));
            } else {
                holder.textUserNameOwner.setVisibility(View.GONE);
                holder.textUserNameOver.setVisibility(View.GONE);
                holder.textUserNameOwner.setText("");
                holder.textUserNameOver.setText("");
            }
        } else {
            holder.textUserNameOwner.setVisibility(View.GONE);
            holder.textUserNameOver.setVisibility(View.GONE);
            holder.textUserNameOwner.setText("");
            holder.textUserNameOver.setText("");
        }
    }


    /**
     * Packs the record id, medical id, send-user id and adapter position into one MedicalAsy. They
     * reach the host under the "recyclerUpdateOrDeleteSendByOwner" tag.
     */
    private void setDataStartClass(final int id, final int medicalId, final int sendUserId, int position) {
        interShowOwnerSend.onShowAllSend(new ModelMedical("recyclerUpdateOrDeleteSendByOwner",
                new MedicalAsy(id, medicalId, sendUserId, position)));
    }

}
