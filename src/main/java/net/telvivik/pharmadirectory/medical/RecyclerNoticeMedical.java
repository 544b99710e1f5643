/*
 * Renders a list of change notices about medical entries as RecyclerView rows, and sends two kinds
 * of messages back to the hosting activity through InterShowNoticeMyMed: an "endNoticeList" signal
 * when the last row is bound, and a "showMyMedByNotice" request when a row's button is tapped.
 * onCreateViewHolder inflates the row and also sets the two shared fields, the activity cast to
 * the listener interface and a CheckVersionApp that supplies the image base URL. onBindViewHolder
 * uses both fields, so it depends on onCreateViewHolder having run at least once. Binding reads
 * the notice at the position and hands its fields to private check helpers, each of which owns a
 * separate group of views. Holders are reused across positions, so the helpers set visibility and
 * text in both their branches so that one notice's data does not stay on another's row.
 */
package net.telvivik.pharmadirectory.medical;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerNoticeMedical extends RecyclerView.Adapter<RecyclerNoticeMedical.MyViewHolder> {
    /**
     * Used for string resources, the Resources needed to build rounded avatars, and as the
     * listener the adapter reports to.
     */
    private final Activity activity;
    /**
     * Notices read by position on every bind; the adapter keeps the reference it was given and
     * does not copy it.
     */
    private final ArrayList<ContactMedNotice> arrayListNotice;
    /**
     * Assigned in onCreateViewHolder, not in the constructor, so it is null until the first holder
     * has been created.
     */
    InterShowNoticeMyMed interShowNoticeMyMed;
    /**
     * Source of the base URL for avatar images; it is recreated in each onCreateViewHolder call,
     * and binds use whichever instance was created last.
     */
    CheckVersionApp checkApp;

    public RecyclerNoticeMedical(Activity activity, ArrayList<ContactMedNotice> arrayListContactMed) {
        this.activity = activity;
        this.arrayListNotice = arrayListContactMed;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params of the row root are resolved.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        view = layoutInflater.inflate(R.layout.item_recycler_notice_medical, parent, false);
        checkApp = new CheckVersionApp(activity);
        // The host activity must implement InterShowNoticeMyMed, or this cast throws
        // ClassCastException when the first row is created.
        interShowNoticeMyMed = (InterShowNoticeMyMed) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // last item reached: tell the activity the end of the notice list is shown
        if (position > 0 && position == arrayListNotice.size() - 1) {
            // Example: with 10 notices this fires when position 9 is bound. A one-item list never
            // fires, because position 0 is excluded. The call repeats each time the last row is
            // bound again, for instance after scrolling away and back.
            interShowNoticeMyMed.onShowNotice(new ModelMedical("endNoticeList"));
        }


        // nameTypeData: kind of change the notice reports
        checkTypeData(activity, holder, arrayListNotice.get(position).getNameTypeData(), position);


        // user who made the change and his role
        checkUserAdminAndByRole(activity, holder, arrayListNotice.get(position).getTypeRole(), arrayListNotice.get(position).getFiresUserName() + " " + arrayListNotice.get(position).getLastUserName(), arrayListNotice.get(position).getImgUser());

        // sending user, shown only for role notices
        checkUserAcion(activity, holder, arrayListNotice.get(position).getNameTypeData(), arrayListNotice.get(position).getSendNameUser(), arrayListNotice.get(position).getSendImgUser());


        // name ar and en Med
        checkNameMed(holder, arrayListNotice.get(position).getNameAr(), arrayListNotice.get(position).getNameEn());

        // varDate and Time
        checkEmpDateTime(holder, arrayListNotice.get(position).getVarDate(), arrayListNotice.get(position).getVarTime());


        // A new listener replaces the previous one on every bind. It uses the position captured at
        // bind time, which is why the parameter carries the RecyclerView lint suppression.
        holder.butBrDetailsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the medical id is sent. The "showMyMedByNotice" tag lets the activity tell
                // this request apart from the end-of-list message, which uses the same callback.
                MedicalAsy medicalAsy = new MedicalAsy(arrayListNotice.get(position).getMedicalId());
                interShowNoticeMyMed.onShowNotice(new ModelMedical("showMyMedByNotice", medicalAsy));
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayListNotice.size();
    }

    /**
     * Looks up every view once when the row is inflated, so binds reuse these references instead
     * of calling findViewById again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView textTypeAcion;
        private final LinearLayout linearNameMed;
        private final TextView textNameArMed;
        private final TextView textNameEnMed;
        /**
         * Detail block shared by all notice kinds. Its first line (textDataNowNameFares) and
         * second line (textDataNowNameLast) take a different meaning per type, such as latitude
         * and longitude for a map update or phone number and phone type for a phone change.
         */
        private final LinearLayout linearDataNowMed;
        private final TextView textDataNowNameFares;
        private final TextView textDataNowNameLast;
        /**
         * Block for the user who made the change, with the role label, name and avatar.
         */
        private final LinearLayout linearUserOwnerMed;
        private final TextView textTypeRoleAdmin;
        private final TextView textNameUserAdmin;
        private final ImageView imgUserAdmin;
        /**
         * Block for a second user, shown by checkUserAcion only for the four role notice kinds.
         */
        private final LinearLayout linearUserAcion;
        private final TextView textNameUserAcion;
        private final ImageView imgUserAcion;
        private final Button butBrDetailsCall;
        private final TextView varDateTimeMed;

        MyViewHolder(View itemView) {
            super(itemView);
            textTypeAcion = itemView.findViewById(R.id.textTypeAcionNoticeId);
            linearNameMed = itemView.findViewById(R.id.linearNameMedNoticeId);
            textNameArMed = itemView.findViewById(R.id.textNameArMedNoticeId);
            textNameEnMed = itemView.findViewById(R.id.textNameEnMedNoticeId);

            linearDataNowMed = itemView.findViewById(R.id.linearDataNowMedNoticeId);
            textDataNowNameFares = itemView.findViewById(R.id.textDataNowNameFaresMedNoticeId);
            textDataNowNameLast = itemView.findViewById(R.id.textDataNowNameListMedNoticeId);

            linearUserOwnerMed = itemView.findViewById(R.id.linearUserOwnerMedNoticeId);

            textTypeRoleAdmin = itemView.findViewById(R.id.textTypeRoleAdminMedNoticeId);
            textNameUserAdmin = itemView.findViewById(R.id.userOwnerNoticeUserNameId);
            imgUserAdmin = itemView.findViewById(R.id.userOwnerMedNoticeImgUserId);

            linearUserAcion = itemView.findViewById(R.id.linearUserAcionMedNoticeId);
            textNameUserAcion = itemView.findViewById(R.id.userAcionNoticeUserNameId);
            imgUserAcion = itemView.findViewById(R.id.userAcionMedNoticeImgUserId);

            butBrDetailsCall = itemView.findViewById(R.id.butReShowMedBranchDetailsNoticeId);
            varDateTimeMed = itemView.findViewById(R.id.varDateTimeMedNoticeId);
        }
    }

    /**
     * Hides the whole name block when both names are empty; otherwise it shows each non-empty name
     * on its own. Example: nameAr "X" and nameEn "" give a visible block with the Arabic line
     * showing "X" and the English line gone. Both arguments must be non-null, because isEmpty is
     * called on them.
     */
    private void checkNameMed(MyViewHolder holder, String nameAr, String nameEn) {
        if (nameAr.isEmpty() && nameEn.isEmpty()) {
            holder.linearNameMed.setVisibility(View.GONE);
        } else {
            holder.linearNameMed.setVisibility(View.VISIBLE);
            if (!nameAr.isEmpty()) {
                holder.textNameArMed.setVisibility(View.VISIBLE);
                holder.textNameArMed.setText(nameAr);
            } else {
                holder.textNameArMed.setVisibility(View.GONE);
                // Cleared as well as hidden, so a reused holder does not keep the previous row's
                // name.
                holder.textNameArMed.setText("");
            }

            if (!nameEn.isEmpty()) {
                holder.textNameEnMed.setVisibility(View.VISIBLE);
                holder.textNameEnMed.setText(nameEn);
            } else {
                holder.textNameEnMed.setVisibility(View.GONE);
                holder.textNameEnMed.setText("");
            }
        }
    }

    /**
     * Shows the owner block with name and avatar when userName is non-empty, and sets the role
     * label independently of that block. The avatar URL is the CheckVersionApp base URL plus
     * "image/" plus imgUser, loaded asynchronously by Picasso and scaled to 70 by 70. Once it
     * loads, it is replaced with a rounded copy. Null arguments would throw on isEmpty.
     */
    private void checkUserAdminAndByRole(final Activity activity, final MyViewHolder holder, String typeRole, String userName, String imgUser) {
        if (!userName.isEmpty()) {
            holder.linearUserOwnerMed.setVisibility(View.VISIBLE);

            holder.textNameUserAdmin.setText(userName);

            Picasso.get().load(checkApp.setSitUrl() + "image/" + imgUser).resize(70, 70).into(holder.imgUserAdmin, new Callback() {
                @Override
                public void onSuccess() {
                    // The cast assumes the drawable Picasso placed in the view is a
                    // BitmapDrawable; the bitmap is taken from it to build the rounded version.
                    Bitmap imageBitmap = ((BitmapDrawable) holder.imgUserAdmin.getDrawable()).getBitmap();
                    RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), imageBitmap);
                    imageDrawable.setCircular(true);
                    // With the 70 by 70 resize both sides are 70, so the radius is 35, half the
                    // side, and the avatar is drawn as a full circle.
                    imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                    holder.imgUserAdmin.setImageDrawable(imageDrawable);
                }

                @Override
                public void onError(final Exception e) {
                    String msg = e.getMessage();
                }
            });

        } else {
            holder.linearUserOwnerMed.setVisibility(View.GONE);
        }

        // Only two role values give a label: "adminOver" gives by_name_nota followed by by_admin,
        // and "ownerOver" gives by_name_nota followed by admin_med. Empty or any other value
        // clears the label, so a reused row does not show a stale role.
        if (!typeRole.isEmpty()) {
            if (typeRole.equals("adminOver")) {
                holder.textTypeRoleAdmin.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.by_name_nota), activity.getString(R.string.by_admin)));
            } else if (typeRole.equals("ownerOver")) {
                holder.textTypeRoleAdmin.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.by_name_nota), activity.getString(R.string.admin_med)));
            } else {
                holder.textTypeRoleAdmin.setText("");
            }
        } else {
            holder.textTypeRoleAdmin.setText("");
        }
    }


    /**
     * Shows the second-user block only when all three checks pass: typeData is non-empty, userName
     * is non-empty, and typeData is one of the four role kinds. Every other path hides the block.
     * Example: "addPhone" with a non-empty sender name still hides it. The avatar is loaded and
     * rounded the same way as the owner avatar.
     */
    private void checkUserAcion(final Activity activity, final MyViewHolder holder, String typeData, String userName, String imgUser) {
        if (!typeData.isEmpty()) {
            if (!userName.isEmpty()) {
                if (typeData.equals("updateRoleUserMedical") || typeData.equals("deleteRoleUserMedical") ||
                        typeData.equals("departedRoleUserMedical") || typeData.equals("acceptRoleUserMedical")) {
                    holder.linearUserAcion.setVisibility(View.VISIBLE);
                    holder.textNameUserAcion.setText(userName);

                    Picasso.get().load(checkApp.setSitUrl() + "image/" + imgUser).resize(70, 70).into(holder.imgUserAcion, new Callback() {
                        @Override
                        public void onSuccess() {
                            Bitmap imageBitmap = ((BitmapDrawable) holder.imgUserAcion.getDrawable()).getBitmap();
                            RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), imageBitmap);
                            imageDrawable.setCircular(true);
                            // Same sizing as the owner avatar: 70 by 70 gives radius 35, a full
                            // circle.
                            imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                            holder.imgUserAcion.setImageDrawable(imageDrawable);
                        }

                        @Override
                        public void onError(final Exception e) {
                            String msg = e.getMessage();
                        }
                    });
                } else {
                    holder.linearUserAcion.setVisibility(View.GONE);
                }
            } else {
                holder.linearUserAcion.setVisibility(View.GONE);
            }
        } else {
            holder.linearUserAcion.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the notice type string to the action label, then fills the detail block through a
     * helper that matches the type. Types that carry no detail (deletions, the four role kinds and
     * any unknown string) call closeAllLinarText so the block is emptied. typeData must be
     * non-null, because a switch on a null String throws NullPointerException.
     */
    private void checkTypeData(final Activity activity, final MyViewHolder holder, final String typeData, final int position) {
        switch (typeData) {
            case "addMedical":
                holder.textTypeAcion.setText(activity.getString(R.string.add_new_med));
                // A new medical entry shows both names with labels in the detail block, in
                // addition to the unlabeled names set later by checkNameMed.
                checkAddNewMed(holder, arrayListNotice.get(position).getNameAr(), arrayListNotice.get(position).getNameEn());
                break;
            case "deleteMedical":
                holder.textTypeAcion.setText(activity.getString(R.string.del_med));
                closeAllLinarText(holder);
                break;

            case "addBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.add_new_branch));
                // arabicName is shown under the country label in the second line, next to the
                // branch type in the first line.
                checkAddNewBranch(activity, holder, arrayListNotice.get(position).getBranchType(), arrayListNotice.get(position).getArabicName());
                break;
            case "deleteBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.del_branch));
                closeAllLinarText(holder);
                break;

            case "addPhone":
                holder.textTypeAcion.setText(activity.getString(R.string.add_new_phone));
                // Add and update of a phone differ only in the label; both show number and type.
                checkAddORUpdaetPhone(activity, holder, arrayListNotice.get(position).getPhoneNumber(), arrayListNotice.get(position).getPhoneType());
                break;
            case "updatePhone":
                holder.textTypeAcion.setText(activity.getString(R.string.upd_phone));
                checkAddORUpdaetPhone(activity, holder, arrayListNotice.get(position).getPhoneNumber(), arrayListNotice.get(position).getPhoneType());
                break;
            case "deletePhone":
                holder.textTypeAcion.setText(activity.getString(R.string.del_phone));
                closeAllLinarText(holder);
                break;

            case "addEmail":
                holder.textTypeAcion.setText(activity.getString(R.string.add_new_email));
                // Add and update of an email differ only in the label.
                checkAddORUpdaetEmail(activity, holder, arrayListNotice.get(position).getEmailAddress());
                break;
            case "updateEmail":
                holder.textTypeAcion.setText(activity.getString(R.string.upd_email));
                checkAddORUpdaetEmail(activity, holder, arrayListNotice.get(position).getEmailAddress());
                break;
            case "deleteEmail":
                holder.textTypeAcion.setText(activity.getString(R.string.del_email));
                closeAllLinarText(holder);
                break;

            case "updateBusiness":
                holder.textTypeAcion.setText(activity.getString(R.string.upd_med_name_bus));
                checkUpdateBusType(activity, holder, arrayListNotice.get(position).getNameBusiness());
                break;
            case "updateNameAr":
                holder.textTypeAcion.setText(activity.getString(R.string.upd_med_name_ar));
                checkUpdateNameAr(activity, holder, arrayListNotice.get(position).getNameAr());
                break;
            case "updateNameEn":
                holder.textTypeAcion.setText(activity.getString(R.string.upd_med_name_en));
                checkUpdateNameEn(activity, holder, arrayListNotice.get(position).getNameEn());
                break;


            case "updateCountryBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.up_cou_branch));
                checkUpdateCountry(activity, holder, arrayListNotice.get(position).getArabicName());
                break;
            case "updateProvinceBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.up_pr_branch));
                // Requires both the country name and the province name; with either one empty the
                // whole block is hidden.
                checkUpdateProvince(activity, holder, arrayListNotice.get(position).getArabicName(), arrayListNotice.get(position).getNameProvinceAr());
                break;
            case "updateDirectorateBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.up_cy_branch));
                // Requires country, province and directorate names; with any of them empty the
                // whole block is hidden.
                checkUpdateDirectorate(activity, holder, arrayListNotice.get(position).getArabicName(), arrayListNotice.get(position).getNameProvinceAr(), arrayListNotice.get(position).getNameDirectorateAr());
                break;

            case "updateBranchType":
                holder.textTypeAcion.setText(activity.getString(R.string.up_type_branch));
                checkUpdateTypeBranch(activity, holder, arrayListNotice.get(position).getBranchType());
                break;
            case "updateWebSiteBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.up_we_branch));
                checkUpdateWebSit(activity, holder, arrayListNotice.get(position).getWebSite());
                break;

            case "updateMapBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.up_map_branch));
                checkUpdateMap(activity, holder, arrayListNotice.get(position).getMapLat(), arrayListNotice.get(position).getMapLong());
                break;

            case "updateExtraAddressBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.up_ex_branch));
                checkUpdateAdressEx(activity, holder, arrayListNotice.get(position).getExtraAddress());
                break;
            case "updateNoteBranch":
                holder.textTypeAcion.setText(activity.getString(R.string.up_no_branch));
                checkUpdateNota(activity, holder, arrayListNotice.get(position).getNote());
                break;


            case "updateRoleUserMedical":
                holder.textTypeAcion.setText(activity.getString(R.string.update_owner_or_over));
                closeAllLinarText(holder);

                break;

            case "deleteRoleUserMedical":
                holder.textTypeAcion.setText(activity.getString(R.string.delete_owner_or_over));
                closeAllLinarText(holder);

                break;

            case "departedRoleUserMedical":
                holder.textTypeAcion.setText(activity.getString(R.string.departed_owner_or_over));
                closeAllLinarText(holder);

                break;

            case "acceptRoleUserMedical":
                holder.textTypeAcion.setText(activity.getString(R.string.accept_role_send));
                closeAllLinarText(holder);
                break;

            default:
                // Any type string not listed above gets the non label and an empty detail block,
                // so new server types still bind without errors.
                holder.textTypeAcion.setText(activity.getString(R.string.non));
                closeAllLinarText(holder);
                break;
        }
    }

    /**
     * Like checkNameMed, but it writes into the detail block with label prefixes. Example: nameAr
     * "X" and nameEn "" give a visible block whose first line is the drug_name_ar_no text, a
     * space, then "X", with the second line gone. With both names empty only the block is hidden,
     * and the inner lines are left as they were.
     */
    private void checkAddNewMed(MyViewHolder holder, String nameAr, String nameEn) {

        if (nameAr.isEmpty() && nameEn.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.GONE);
        } else {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            if (!nameAr.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_ar_no), nameAr));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }

            if (!nameEn.isEmpty()) {
                holder.textDataNowNameLast.setVisibility(View.VISIBLE);
                holder.textDataNowNameLast.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_en_no), nameEn));
            } else {
                holder.textDataNowNameLast.setVisibility(View.GONE);
                holder.textDataNowNameLast.setText("");
            }

        }

    }

    /**
     * The block is shown only when branchType is non-empty. "headOffice" and "branch" map to their
     * own labels, and any other non-empty value maps to the non label. Example: branchType
     * "branch" with an empty arabicName shows the address_type text followed by the branch_med
     * text on the first line and hides the second line.
     */
    private void checkAddNewBranch(final Activity activity, final MyViewHolder holder, final String branchType, final String arabicName) {
        if (!branchType.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            if (!branchType.isEmpty()) {
                if (branchType.equals("headOffice")) {
                    holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                    holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.address_type), activity.getString(R.string.head_office)));
                } else if (branchType.equals("branch")) {
                    holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                    holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.address_type), activity.getString(R.string.branch_med)));
                } else {
                    holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                    holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.address_type), activity.getString(R.string.non)));
                }
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }

            // The country line is optional, so a branch notice without a country name still shows
            // its type.
            if (!arabicName.isEmpty()) {
                holder.textDataNowNameLast.setVisibility(View.VISIBLE);
                holder.textDataNowNameLast.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), arabicName));
            } else {
                holder.textDataNowNameLast.setVisibility(View.GONE);
                holder.textDataNowNameLast.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }


    /**
     * The phone number decides whether the block is shown; the type line is optional. Example:
     * number "123" with an empty type shows only the phone_nota line.
     */
    private void checkAddORUpdaetPhone(final Activity activity, final MyViewHolder holder, String phoneNumber, String phoneType) {

        if (!phoneNumber.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            if (!phoneNumber.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.phone_nota), phoneNumber));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }

            if (!phoneType.isEmpty()) {
                holder.textDataNowNameLast.setVisibility(View.VISIBLE);
                holder.textDataNowNameLast.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.type_phone_nota), phoneType));
            } else {
                holder.textDataNowNameLast.setVisibility(View.GONE);
                holder.textDataNowNameLast.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }

    }

    /**
     * An email has one value, so the second line is always hidden and cleared before the first
     * line is filled.
     */
    private void checkAddORUpdaetEmail(final Activity activity, MyViewHolder holder, String emailAddress) {

        if (!emailAddress.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!emailAddress.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.email_user), emailAddress));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * The same single-value pattern as the email helper: a non-empty value shows the block with
     * one labeled line, here type_bus_nota, and an empty value hides the block.
     */
    private void checkUpdateBusType(final Activity activity, MyViewHolder holder, String businessName) {
        if (!businessName.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!businessName.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.type_bus_nota), businessName));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Single-value pattern with the drug_name_ar_no label, for a change to the Arabic name.
     */
    private void checkUpdateNameAr(final Activity activity, MyViewHolder holder, String nameAr) {
        if (!nameAr.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!nameAr.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_ar_no), nameAr));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Single-value pattern with the drug_name_en_no label, for a change to the English name.
     */
    private void checkUpdateNameEn(final Activity activity, MyViewHolder holder, String nameEn) {
        if (!nameEn.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!nameEn.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.drug_name_en_no), nameEn));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Single-value pattern with the branch_web_site_nota label.
     */
    private void checkUpdateWebSit(final Activity activity, MyViewHolder holder, String webSite) {
        if (!webSite.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!webSite.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.branch_web_site_nota), webSite));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Single-value pattern with the summary_nota label.
     */
    private void checkUpdateNota(final Activity activity, MyViewHolder holder, String note) {
        if (!note.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!note.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.summary_nota), note));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Single-value pattern with the order_address_nota label.
     */
    private void checkUpdateAdressEx(final Activity activity, MyViewHolder holder, String extraAddress) {
        if (!extraAddress.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!extraAddress.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.order_address_nota), extraAddress));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Both coordinates are required. Example: latitude "15" with an empty longitude hides the
     * block and both lines. The else branch hides the lines without clearing their text; the text
     * is overwritten the next time a helper shows them.
     */
    private void checkUpdateMap(final Activity activity, MyViewHolder holder, String mapLat, String mapLong) {
        if (!mapLat.isEmpty() && !mapLong.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameFares.setVisibility(View.VISIBLE);
            holder.textDataNowNameLast.setVisibility(View.VISIBLE);

            holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.latitude_map), mapLat));
            holder.textDataNowNameLast.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.longitude_map), mapLong));

        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);

            holder.textDataNowNameFares.setVisibility(View.GONE);
            holder.textDataNowNameLast.setVisibility(View.GONE);
        }
    }

    /**
     * Single-value pattern with the country_note label, for a branch's country change.
     */
    private void checkUpdateCountry(final Activity activity, MyViewHolder holder, String arabicName) {
        if (!arabicName.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!arabicName.isEmpty()) {
                holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), arabicName));
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same branch-type mapping as checkAddNewBranch, but the second line is always hidden
     * and cleared because only the type changed.
     */
    private void checkUpdateTypeBranch(final Activity activity, MyViewHolder holder, String branchType) {
        if (!branchType.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameLast.setVisibility(View.GONE);
            holder.textDataNowNameLast.setText("");

            if (!branchType.isEmpty()) {
                if (branchType.equals("headOffice")) {
                    holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                    holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.address_type), activity.getString(R.string.head_office)));
                } else if (branchType.equals("branch")) {
                    holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                    holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.address_type), activity.getString(R.string.branch_med)));
                } else {
                    holder.textDataNowNameFares.setVisibility(View.VISIBLE);
                    holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.address_type), activity.getString(R.string.non)));
                }
            } else {
                holder.textDataNowNameFares.setVisibility(View.GONE);
                holder.textDataNowNameFares.setText("");
            }
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);
        }
    }

    /**
     * Country goes on the first line and province on the second. Both are needed for either line
     * to show.
     */
    private void checkUpdateProvince(final Activity activity, MyViewHolder holder, String arabicName, String provinceAr) {
        if (!arabicName.isEmpty() && !provinceAr.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameFares.setVisibility(View.VISIBLE);
            holder.textDataNowNameLast.setVisibility(View.VISIBLE);

            holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), arabicName));
            holder.textDataNowNameLast.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.province_nota), provinceAr));
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);

            holder.textDataNowNameFares.setVisibility(View.GONE);
            holder.textDataNowNameLast.setVisibility(View.GONE);
        }
    }

    /**
     * The first line holds two label and value pairs separated by a newline. Example: country "A"
     * and province "B" give the country_note text, " A", a line break, then the province_nota text
     * and " B". The directorate goes on the second line.
     */
    private void checkUpdateDirectorate(final Activity activity, MyViewHolder holder, String arabicName, String provinceAr, String directorateAr) {
        if (!arabicName.isEmpty() && !provinceAr.isEmpty() && !directorateAr.isEmpty()) {
            holder.linearDataNowMed.setVisibility(View.VISIBLE);

            holder.textDataNowNameFares.setVisibility(View.VISIBLE);
            holder.textDataNowNameLast.setVisibility(View.VISIBLE);

            holder.textDataNowNameFares.setText(MessageFormat.format("{0} {1}\n{2} {3}", activity.getString(R.string.country_note), arabicName, activity.getString(R.string.province_nota), provinceAr));
            holder.textDataNowNameLast.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.directorate_note), directorateAr));
        } else {
            holder.linearDataNowMed.setVisibility(View.GONE);

            holder.textDataNowNameFares.setVisibility(View.GONE);
            holder.textDataNowNameLast.setVisibility(View.GONE);
        }
    }


    /**
     * There is no empty check, and the pattern puts two spaces between date and time, so empty
     * values leave just those spaces. MessageFormat writes a null argument as the text "null".
     */
    private void checkEmpDateTime(MyViewHolder holder, String date, String time) {
        holder.varDateTimeMed.setText(MessageFormat.format("{0}  {1}", date, time));
    }

    /**
     * Hides the detail block and both of its lines and clears their text, so a reused holder shows
     * no details from the previous notice when the current type has none.
     */
    private void closeAllLinarText(MyViewHolder holder) {
        holder.linearDataNowMed.setVisibility(View.GONE);

        holder.textDataNowNameFares.setText("");
        holder.textDataNowNameLast.setText("");
        holder.textDataNowNameFares.setVisibility(View.GONE);
        holder.textDataNowNameLast.setVisibility(View.GONE);
    }

}
