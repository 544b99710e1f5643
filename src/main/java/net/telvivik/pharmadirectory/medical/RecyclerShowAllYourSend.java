/*
 * Binds ModelSendUser records into RecyclerView rows that show the medical name in two languages,
 * one user with a circular avatar, a role label, the date and time, and accept and delete buttons.
 * onCreateViewHolder inflates the row and sets the shared collaborators, including the
 * InterShowYourSend host callback cast from the activity; onBindViewHolder needs these. Each bind
 * sets every text and visibility state and loads the avatar through Picasso. It signals "endList"
 * when the last row of a list longer than eleven is bound. Accept sends "butAcceptYourSend" with
 * the role and five values, and delete sends "butDeleteYourSend" with four; both go through the
 * same host callback.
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

public class RecyclerShowAllYourSend extends RecyclerView.Adapter<RecyclerShowAllYourSend.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelSendUser> arrayListUser;
    CheckVersionApp checkApp;
    CheckUser checkUser;
    /**
     * Set by casting the activity in onCreateViewHolder. The activity must implement
     * InterShowYourSend or the cast throws ClassCastException.
     */
    InterShowYourSend interShowYourSend;

    public RecyclerShowAllYourSend(Activity activity, ArrayList<ModelSendUser> arrayListUser) {
        this.activity = activity;
        this.arrayListUser = arrayListUser;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemSearch = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_show_all_your_send, parent, false);
        // Reassigned for every new holder. onBindViewHolder relies on them, which works because
        // RecyclerView creates a holder before binding it.
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        interShowYourSend = (InterShowYourSend) activity;
        return new MyViewHolder(itemSearch);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Needs at least twelve items: with twelve, the last position 11 is over 10 and the host
        // gets "endList". Rebinding that row sends it again.
        if (position > 10 && position == arrayListUser.size() - 1) {
            interShowYourSend.onShowAllYourSend(new ModelMedical("endList"));
        }
        checkNameAr(holder, arrayListUser.get(position).getNameAr());
        checkNameEn(holder, arrayListUser.get(position).getNameEn());
        // Uses the record's own first, last and image fields, unlike the owner-side list, which
        // reads separate "us" and owner fields.
        checkOwnerUserName(holder, arrayListUser.get(position).getFiresUserName() + " " + arrayListUser.get(position).getLastUserName());
        checkTypeRole(holder, arrayListUser.get(position).getRoleType());

        String sitUrl = checkApp.setSitUrl();
        // Base URL from setSitUrl, then "image/" and the image name. Picasso resizes the image to
        // 70 by 70 before the callback runs.
        Picasso.get().load(sitUrl + "image/" + arrayListUser.get(position).getImgUser())
                .resize(70, 70)
                .into(holder.ownerImagUser, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Requires the ImageView to hold a BitmapDrawable after the load. The
                        // circle radius is half the larger side, so 35 for 70 by 70.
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

        // Date and time are joined with two spaces.
        holder.dateTime.setText(MessageFormat.format("{0}  {1}",
                arrayListUser.get(position).getVarDate(), arrayListUser.get(position).getVarTime()));

        holder.butAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons act only when checkUserRoleReasonAction returns true.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                    // Accept forwards the role type as well as the user id. Neither is included in
                    // the delete payload.
                    setDataAcceptStartClass(arrayListUser.get(position).getRoleType(),
                            arrayListUser.get(position).getId(),
                            arrayListUser.get(position).getMedicalId(),
                            arrayListUser.get(position).getUserId(),
                            arrayListUser.get(position).getSendUserId(), position);
                }
            }
        });
        holder.butDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                    // Delete sends the same four values as the owner-side delete, under its own
                    // tag.
                    setDataDeleteStartClass(arrayListUser.get(position).getId(),
                            arrayListUser.get(position).getMedicalId(),
                            arrayListUser.get(position).getSendUserId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListUser.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textNameAr, textNameEn;
        private final ImageView ownerImagUser;
        private final TextView ownerUserName;

        /**
         * At most one of these is visible, chosen by checkTypeRole.
         */
        private final TextView textUserNameOwner, textUserNameOver;
        private final TextView dateTime;
        /**
         * Both buttons read their row by the position captured at bind time.
         */
        private final Button butDelete, butAccept;


        MyViewHolder(View itemSearch) {
            super(itemSearch);

            textNameAr = itemSearch.findViewById(R.id.sendYourMedNameArId);
            textNameEn = itemSearch.findViewById(R.id.sendYourMedNameEnId);

            ownerImagUser = itemSearch.findViewById(R.id.ownerThisSendYourImgUserMedId);
            ownerUserName = itemSearch.findViewById(R.id.ownerSendYourUserNameMedId);

            textUserNameOwner = itemSearch.findViewById(R.id.sendYourUserNameOwnerMedId);
            textUserNameOver = itemSearch.findViewById(R.id.sendYourUserNameOverMedId);

            dateTime = itemSearch.findViewById(R.id.sendYourVarDateTimeMedId);

            butDelete = itemSearch.findViewById(R.id.butNotSendYourMedId);
            butAccept = itemSearch.findViewById(R.id.butAcceptSendYourMedId);
        }
    }


    /**
     * An empty name hides the view, a name under 60 characters is shown whole, and a longer one is
     * cut to 60 plus R.string.dot. A null value would throw at isEmpty().
     */
    private void checkNameAr(MyViewHolder holder, String nameAr) {
        if (!nameAr.isEmpty()) {
            holder.textNameAr.setVisibility(View.VISIBLE);
            if (nameAr.length() < 60) {
                holder.textNameAr.setText(nameAr);
            } else {
                String subSequence = nameAr.substring(0, 60);
                holder.textNameAr.setText(MessageFormat.format("{0}{1}", subSequence, activity.getString(R.string.dot)));
            }
        } else {
            holder.textNameAr.setVisibility(View.GONE);
        }

    }

    /**
     * Same rules as checkNameAr, for the other language's view.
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
     * Names of 50 or more characters keep their first 50 plus R.string.dot, so a 50-character name
     * still gets the suffix.
     */
    private void checkOwnerUserName(MyViewHolder holder, String userNameStr) {
        if (userNameStr.length() < 50) {
            holder.ownerUserName.setText(userNameStr);
        } else {
            String subSequence = userNameStr.substring(0, 50) + activity.getString(R.string.dot);
            holder.ownerUserName.setText(subSequence);
        }
    }

    /**
     * Only exact "owner" and "over" show a label. Every branch sets both views' visibility and
     * text, because recycled holders would otherwise keep the previous row's label.
     */
    private void checkTypeRole(MyViewHolder holder, String roleType) {
        if (!roleType.isEmpty()) {
            if (roleType.equals("owner")) {
                holder.textUserNameOwner.setVisibility(View.VISIBLE);
                holder.textUserNameOver.setVisibility(View.GONE);
                holder.textUserNameOwner.setText(activity.getString(R.string.admin));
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
     * Sends id, medical id, send-user id and position in a MedicalAsy tagged "butDeleteYourSend".
     */
    private void setDataDeleteStartClass(final int id, final int medicalId, final int sendUserId, int position) {
        interShowYourSend.onShowAllYourSend(new ModelMedical("butDeleteYourSend",
                new MedicalAsy(id, medicalId, sendUserId, position)));
    }

    /**
     * Adds userId to the MedicalAsy and passes roleType beside it in the ModelMedical, which is
     * how the accept payload differs from delete.
     */
    private void setDataAcceptStartClass(String roleType, final int id, final int medicalId,
                                         final int userId, int sendUserId, int position) {
        interShowYourSend.onShowAllYourSend(new ModelMedical("butAcceptYourSend", roleType,
                new MedicalAsy(id, medicalId, userId, sendUserId, position)));
    }

}
