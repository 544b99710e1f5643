/*
 * Lists recipe posts, filling each row from a ModelRecipe and passing user actions back to the
 * screen through InterFaceRecipe.onDataRecipe as a command string plus the recipe. For sharing,
 * the recipe image view is passed as well. onBindViewHolder may first send "setEndList", then
 * calls checkDataItem, which validates the recipe and hands each panel (owner controls, doctor
 * info, counts, interested button, banner) to a helper that sets both its shown and hidden state,
 * so a recycled row does not keep old state. getItemViewType marks every seventh row as type 1,
 * and only those rows may show a banner ad. Every forwarding click handler re-checks the recipe
 * before calling the interface.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.models.ModelRecipe;
import net.telvivik.pharmadirectory.models.ModelRecipeInfoDoctor;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

public class RecyclerShowRecipeAll extends RecyclerView.Adapter<RecyclerShowRecipeAll.MyViewHolder> {
    /**
     * Host activity, passed to every check helper and used for string resources and the report
     * popup.
     */
    private final Activity activity;
    /**
     * Receiver of all row actions; each action is a command string such as "showImgRecipe", plus
     * the recipe or null.
     */
    private final InterFaceRecipe interFaceRecipe;
    /**
     * Held by reference, not copied, so getItemCount and every click lookup read the caller's
     * current list.
     */
    private final ArrayList<ModelRecipe> recipeList;
    /**
     * Role flag forwarded to CheckDataRecipe.checkControlUserAndAdmin, both when the owner
     * controls are shown and when they are tapped.
     */
    private final boolean isRole;

    /**
     * Package-private, so only classes in this package can build the adapter.
     */
    RecyclerShowRecipeAll(Activity activity, InterFaceRecipe interFaceRecipe, ArrayList<ModelRecipe> recipeList,
                          boolean isRole) {
        this.activity = activity;
        this.interFaceRecipe = interFaceRecipe;
        this.recipeList = recipeList;
        this.isRole = isRole;
    }

    /**
     * Both view types inflate the same layout; a type 1 row differs only in that
     * setShowFrameAppBannerImage may reveal its banner frame.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycler_show_recipe_all, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The type this holder was created with, as given by getItemViewType; it only decides
        // whether the banner may show.
        int itemViewType = holder.getItemViewType();
        // Requires more than two items and a non-first position. For example, with 10 recipes,
        // binding position 9 sends "setEndList", while a 2-item list never sends it.
        if (recipeList.size() > 2 && position > 0 && position == recipeList.size() - 1) {
            interFaceRecipe.onDataRecipe("setEndList", null, null);
        }
        // First pass with isMor true: the post text is shortened and the "more" area is shown when
        // checkStrLenDataMor(post, 150) is true.
        checkDataItem(activity, true, holder, recipeList.get(position), isRole, itemViewType);
        // Tapping "more" rebinds the same row with isMor false, which always leaves linearMorData
        // GONE and passes false to checkLenEmpTextStrIsMorDetails.
        holder.linearMorData.setOnClickListener(v -> checkDataItem(activity, false, holder,
                recipeList.get(position), isRole, itemViewType));
        // Each listener captures the position from this bind and reads recipeList.get(position)
        // only when tapped.
        holder.linearControlUser.setOnClickListener(v -> setOnClickRecipeControlUser(activity, recipeList.get(position),
                isRole));
        holder.imageRecipe.setOnClickListener(v -> setOnClickImageRecipe(activity, recipeList.get(position)));
        holder.linearRowComment.setOnClickListener(v -> setOnClickShowRowComment(activity, recipeList.get(position)));
        holder.linearSharing.setOnClickListener(v -> setOnClickSharing(activity, holder, recipeList.get(position)));
        holder.linearRowInterested.setOnClickListener(v -> setOnClickRowInterested(activity, recipeList.get(position)));
        holder.linearAddUserComment.setOnClickListener(v -> setOnClickAddRowComment(activity, recipeList.get(position)));
        holder.linearAddDeleteUserInterested.setOnClickListener(v -> setOnClickAddDeleteUserInterested(recipeList.get(position)));
        holder.imageUser.setOnClickListener(v -> setOnClickShowProfileUser(activity, recipeList.get(position)));
        // The report menu is built on each tap; the chosen item id goes to
        // setDataReportProposalMenu, which ignores ids of 0 or below.
        holder.linearReport.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(activity, v);
            popup.getMenuInflater().inflate(R.menu.menu_report_proposal, popup.getMenu());
            popup.show();
            popup.setOnMenuItemClickListener(item -> {
                setDataReportProposalMenu(activity, item.getItemId(), recipeList.get(position));
                return true;
            });
        });
    }

    @Override
    public int getItemCount() {
        return recipeList.size();
    }

    /**
     * Position 0 is always type 0; any other position is type 1 when position + 1 is a multiple of
     * 7. For example, position 6 gives 7 and type 1, position 13 gives 14 and type 1, and position
     * 7 gives 8 and type 0.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (position > 0) {
            int newPos = position + 1;
            if (newPos % 7 == 0) {
                viewType = 1;
            }
        }
        return viewType;
    }

    /**
     * Fills one row, or hides it entirely when CheckDataRecipe.checkModelRecipeAll rejects the
     * recipe. isMor selects shortened text with a "more" control (true) or the full-text path
     * (false). itemViewType is passed on to the banner step.
     */
    private void checkDataItem(Activity activity, boolean isMor, @NonNull MyViewHolder holder, ModelRecipe recipe,
                               boolean isRole, int itemViewType) {
        // Hidden up front so that an invalid row, or a recycled holder, never keeps a banner; the
        // last step decides again.
        holder.frameAppBannerImage.setVisibility(View.GONE);
        if (CheckDataRecipe.checkModelRecipeAll(activity, recipe)) {
            // Optional panels are reset to hidden here, and the helpers below show only the ones
            // this recipe needs.
            holder.linearRecyclerShowRecipeAll.setVisibility(View.VISIBLE);
            holder.linearControlUser.setVisibility(View.GONE);
            holder.linearMorData.setVisibility(View.GONE);
            holder.linearInfoDoctor.setVisibility(View.GONE);
            holder.linearRowInterested.setVisibility(View.INVISIBLE);
            holder.linearAddDeleteUserInterested.setVisibility(View.INVISIBLE);

            setCheckControlUser(activity, holder, recipe, isRole);
            CheckAllApp.strLenEmpTextView(holder.textUserName, recipe.getUserName(), 150);

            CheckDataFile.setPicassoImageCircular(activity, holder.imageUser, 70, 70,
                    CheckUserActivity.checkImageUser(activity, recipe.getUserImage()));

            // A non-empty last-change time is shown with the "date_last" label; otherwise the
            // original time and date are shown.
            if (CheckAllApp.checkBooStr(recipe.getVarLastDateTime())) {
                CheckAllApp.strCheckInfoStrTextView(holder.textDateTime, activity.getString(R.string.date_last),
                        recipe.getVarLastDateTime(), 100);
            } else {
                CheckAllApp.setStrDateTimeText(holder.textDateTime, recipe.getVarTime(),
                        recipe.getVarDate(), 100);
            }

            CheckAllApp.checkLenEmpTextStrIsMorDetails(isMor, holder.textPostRecipe, recipe.getPostRecipe(), 150);
            if (isMor && CheckAllApp.checkStrLenDataMor(recipe.getPostRecipe(), 150)) {
                holder.linearMorData.setVisibility(View.VISIBLE);
            } else {
                holder.linearMorData.setVisibility(View.GONE);
            }

            // With no image name the view shows the layout's "no image" picture again, so a
            // recycled holder does not keep its last picture.
            if (CheckAllApp.checkBooStr(recipe.getImageRecipe())) {
                CheckDataFile.setPicassoImage(holder.imageRecipe, new CheckVersionApp(activity).setSitUrl()
                        + "recipe/image/" + recipe.getImageRecipe());
            } else {
                holder.imageRecipe.setImageResource(R.drawable.nonimg);
            }

            setDataInfoDoctor(activity, holder, recipe);

            // A positive answer status shows the "convinced_ok" icon, and zero or below shows
            // "convinced_non".
            if (recipe.getRowStatusAnswerRecipe() > 0) {
                holder.imageRowStatusAnswerRecipe.setImageResource(R.drawable.convinced_ok);
            } else {
                holder.imageRowStatusAnswerRecipe.setImageResource(R.drawable.convinced_non);
            }

            setDataRowCommentAndInterested(activity, holder, recipe);
            setDataAddOrDeleteByUserInterested(activity, holder, recipe);
            setShowFrameAppBannerImage(activity, holder, itemViewType);
        } else {
            // The holder stays bound but takes no space, and its listeners are still attached.
            holder.linearRecyclerShowRecipeAll.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same CheckDataRecipe check as setOnClickRecipeControlUser, so the controls are
     * visible exactly when tapping them forwards anything.
     */
    private void setCheckControlUser(Activity activity, @NonNull MyViewHolder holder, ModelRecipe recipe, boolean isRole) {
        if (CheckDataRecipe.checkControlUserAndAdmin(activity, recipe, isRole)) {
            holder.linearControlUser.setVisibility(View.VISIBLE);
        } else {
            holder.linearControlUser.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the doctor panel only when checkDataModelInfoDoctor passes and the built
     * ModelRecipeInfoDoctor is non-null with an id above 0; every other path sets it GONE.
     */
    private void setDataInfoDoctor(Activity activity, @NonNull MyViewHolder holder, ModelRecipe recipe) {
        if (CheckDataRecipe.checkDataModelInfoDoctor(activity, recipe)) {
            ModelRecipeInfoDoctor infoDoctor = CheckDataRecipe.setDataModelInfoDoctor(activity, recipe);
            if (infoDoctor != null && infoDoctor.getInfoDoctorId() > 0) {
                holder.linearInfoDoctor.setVisibility(View.VISIBLE);
                CheckAllApp.strCheckInfoStrTextView(holder.textNameDoctor, activity.getString(R.string.doctor_note),
                        infoDoctor.getNameDoctor(), 100);
                CheckAllApp.strCheckInfoStrTextView(holder.textSpecialtyDoctor,
                        activity.getString(R.string.specialty_note), infoDoctor.getSpecialtyDoctor(), 100);
                // The country name is computed twice. The address line is written only when the
                // name is non-empty, and otherwise textNameCountryProvince is cleared.
                if (CheckAllApp.checkBooStr(CheckModelCountry.setCountryNameArOrEn(infoDoctor.getResultCountry()))) {
                    CheckAllApp.strCheckInfoStrForeSecondByArrowTextView(holder.textNameCountryProvince,
                            activity.getString(R.string.address_note),
                            CheckModelCountry.setCountryNameArOrEn(infoDoctor.getResultCountry()),
                            CheckModelCountry.setProvinceNameArOrEn(infoDoctor.getResultProvince()), 200);
                } else {
                    holder.textNameCountryProvince.setText("");
                }
            } else {
                holder.linearInfoDoctor.setVisibility(View.GONE);
            }
        } else {
            holder.linearInfoDoctor.setVisibility(View.GONE);
        }
    }

    /**
     * The id is the adapter position, so it changes whenever items are inserted or removed before
     * this row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values and
     * visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerShowRecipeAll;
        private final LinearLayout linearReport;
        private final ImageView imageUser;
        private final TextView textUserName;
        private final TextView textDateTime;

        private final TextView textPostRecipe;
        private final LinearLayout linearMorData;
        private final ImageView imageRecipe;

        private final LinearLayout linearInfoDoctor;
        private final TextView textNameDoctor;
        private final TextView textSpecialtyDoctor;
        private final TextView textNameCountryProvince;

        private final LinearLayout linearRowInterested;
        private final TextView textRowInterested;
        private final LinearLayout linearSharing;
        private final LinearLayout linearRowComment;
        private final TextView textRowComment;
        private final ImageView imageRowStatusAnswerRecipe;
        private final LinearLayout linearAddUserComment;
        private final LinearLayout linearAddDeleteUserInterested;
        private final LinearLayout linearShapeUserInterested;

        private final LinearLayout linearControlUser;

        private final FrameLayout frameAppBannerImage;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            linearRecyclerShowRecipeAll = itemView.findViewById(R.id.linearRecyclerShowRecipeAllId);
            linearReport = itemView.findViewById(R.id.linearReportItemShowRecipeAllId);
            imageUser = itemView.findViewById(R.id.imageUserItemShowRecipeAllId);
            textUserName = itemView.findViewById(R.id.textUserNameItemShowRecipeAllId);
            textDateTime = itemView.findViewById(R.id.textDateTimeItemShowRecipeAllId);

            textPostRecipe = itemView.findViewById(R.id.textPostRecipeItemShowRecipeAllId);
            linearMorData = itemView.findViewById(R.id.linearMorDataItemShowRecipeAllId);
            imageRecipe = itemView.findViewById(R.id.imageRecipeItemShowRecipeAllId);

            linearInfoDoctor = itemView.findViewById(R.id.linearInfoDoctorItemShowRecipeAllId);
            textNameDoctor = itemView.findViewById(R.id.textNameDoctorItemShowRecipeAllId);
            textSpecialtyDoctor = itemView.findViewById(R.id.textSpecialtyDoctorItemShowRecipeAllId);
            textNameCountryProvince = itemView.findViewById(R.id.textNameCountryProvinceItemShowRecipeAllId);

            linearRowInterested = itemView.findViewById(R.id.linearRowInterestedItemShowRecipeAllId);
            textRowInterested = itemView.findViewById(R.id.textRowInterestedItemShowRecipeAllId);
            linearSharing = itemView.findViewById(R.id.linearSharingItemShowRecipeAllId);
            linearRowComment = itemView.findViewById(R.id.linearRowCommentItemShowRecipeAllId);
            textRowComment = itemView.findViewById(R.id.textRowCommentItemShowRecipeAllId);
            imageRowStatusAnswerRecipe = itemView.findViewById(R.id.imageRowStatusAnswerRecipeItemShowRecipeAllId);
            linearAddUserComment = itemView.findViewById(R.id.linearAddUserCommentItemShowRecipeAllId);
            linearAddDeleteUserInterested = itemView.findViewById(R.id.linearAddDeleteUserInterestedItemShowRecipeAllId);
            linearShapeUserInterested = itemView.findViewById(R.id.linearShapeUserInterestedItemShowRecipeAllId);

            linearControlUser = itemView.findViewById(R.id.linearControlUserItemShowRecipeAllId);
            frameAppBannerImage = itemView.findViewById(R.id.frameShowBannerImageRecipeAllId);
        }
    }

    /**
     * A positive comment count is combined with the label through strCheckInfoStr; for example, 3
     * comments passes "3" and the comments string, while 0 shows the label alone. The interested
     * count uses INVISIBLE rather than GONE, so the row keeps its width when the count is 0.
     */
    private void setDataRowCommentAndInterested(Activity activity, @NonNull MyViewHolder holder, ModelRecipe recipe) {
        if (recipe.getRowComment() > 0) {
            holder.textRowComment.setText(CheckAllApp.strCheckInfoStr(String.valueOf(recipe.getRowComment()),
                    activity.getString(R.string.comments)));
        } else {
            holder.textRowComment.setText(activity.getString(R.string.comments));
        }

        if (recipe.getRowInterested() > 0) {
            holder.linearRowInterested.setVisibility(View.VISIBLE);
            holder.textRowInterested.setText(String.valueOf(recipe.getRowInterested()));
        } else {
            holder.linearRowInterested.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When checkNotUserRecipeCommentReplyId passes, a status of 0 always shows the button, with
     * the "add" circle if the user is marked interested; a nonzero status shows the button only
     * for an interested user. When that check fails, the button shows only for status 0 and always
     * has the plain circle.
     */
    private void setDataAddOrDeleteByUserInterested(Activity activity, @NonNull MyViewHolder holder,
                                                    ModelRecipe recipe) {
        if (CheckDataRecipe.checkNotUserRecipeCommentReplyId(activity, recipe.getUserId())) {
            if (recipe.getRowStatusAnswerRecipe() == 0) {
                holder.linearAddDeleteUserInterested.setVisibility(View.VISIBLE);
                if (CheckDataRecipe.checkSetUserInterested(activity, recipe.getUserInterestedId())) {
                    CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearShapeUserInterested, R.drawable.shape_circle_interested_add);
                } else {
                    CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearShapeUserInterested, R.drawable.shape_circle_non);
                }
            } else {
                if (CheckDataRecipe.checkSetUserInterested(activity, recipe.getUserInterestedId())) {
                    holder.linearAddDeleteUserInterested.setVisibility(View.VISIBLE);
                    CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearShapeUserInterested, R.drawable.shape_circle_interested_add);
                } else {
                    holder.linearAddDeleteUserInterested.setVisibility(View.INVISIBLE);
                    CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearShapeUserInterested, R.drawable.shape_circle_non);
                }
            }
        } else {
            if (recipe.getRowStatusAnswerRecipe() == 0) {
                holder.linearAddDeleteUserInterested.setVisibility(View.VISIBLE);
            } else {
                holder.linearAddDeleteUserInterested.setVisibility(View.INVISIBLE);
            }
            CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearShapeUserInterested, R.drawable.shape_circle_non);
        }
    }

    /**
     * Forwards only when the same owner/admin check used by setCheckControlUser passes.
     */
    private void setOnClickRecipeControlUser(Activity activity, ModelRecipe recipe, boolean isRole) {
        if (CheckDataRecipe.checkControlUserAndAdmin(activity, recipe, isRole)) {
            interFaceRecipe.onDataRecipe("setItemRecipeControlUser", recipe, null);
        }
    }

    private void setOnClickImageRecipe(Activity activity, ModelRecipe recipe) {
        if (CheckDataRecipe.checkModelRecipeAll(activity, recipe)) {
            interFaceRecipe.onDataRecipe("showImgRecipe", recipe, null);
        }
    }

    private void setOnClickShowRowComment(Activity activity, ModelRecipe recipe) {
        if (CheckDataRecipe.checkModelRecipeAll(activity, recipe)) {
            interFaceRecipe.onDataRecipe("setItemShowListShowComment", recipe, null);
        }
    }

    private void setOnClickAddRowComment(Activity activity, ModelRecipe recipe) {
        if (CheckDataRecipe.checkModelRecipeAll(activity, recipe)) {
            interFaceRecipe.onDataRecipe("setItemShowListAddComment", recipe, null);
        }
    }

    /**
     * An exception thrown by the receiver while sharing is caught and reported as a long toast
     * instead of reaching the click dispatcher.
     */
    private void setOnClickSharing(Activity activity, @NonNull MyViewHolder holder, ModelRecipe recipe) {
        if (CheckAllApp.checkActivity(activity) && CheckDataRecipe.checkModelRecipeAll(activity, recipe)) {
            try {
                interFaceRecipe.onDataRecipe("setItemDataSharingRecipe", recipe, holder.imageRecipe);
            } catch (Exception ex) {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_img_sharing));
            }
        }
    }

    /**
     * A count of 0 or below makes the tap do nothing, which matches the count being INVISIBLE in
     * that case.
     */
    private void setOnClickRowInterested(Activity activity, ModelRecipe recipe) {
        if (CheckDataRecipe.checkModelRecipeAll(activity, recipe) && recipe.getRowInterested() > 0) {
            interFaceRecipe.onDataRecipe("setItemShowListInterestedId", recipe, null);
        }
    }

    /**
     * Checked with checkActiveModelRecipe, which takes no activity, unlike the other handlers.
     */
    private void setOnClickAddDeleteUserInterested(ModelRecipe recipe) {
        if (CheckDataRecipe.checkActiveModelRecipe(recipe)) {
            interFaceRecipe.onDataRecipe("setItemAddDeleteUserInterestedId", recipe, null);
        }
    }

    private void setOnClickShowProfileUser(Activity activity, ModelRecipe recipe) {
        if (CheckDataRecipe.checkModelRecipeAll(activity, recipe)) {
            interFaceRecipe.onDataRecipe("setItemShowProfileUser", recipe, null);
        }
    }

    /**
     * Sends the recipe id, a second id of 0 and the table name "tableRecipeDrug" to
     * CheckReportProposal along with the chosen menu item.
     */
    private void setDataReportProposalMenu(Activity activity, int itemId, ModelRecipe recipe) {
        if (CheckAllApp.checkActivity(activity) && itemId > 0 && CheckDataRecipe.checkModelRecipeAll(activity, recipe)) {
            CheckReportProposal.checkReportProposalMenuItemId(
                    activity, itemId, recipe.getRecipeId(), 0, "tableRecipeDrug");
        }
    }

    /**
     * Creates a new CheckAppAd on each bind. The frame is shown only for type 1 rows when
     * checkAppBannerNativeImageVideo(activity, 4) passes, and the callback hides it again when it
     * reports an id above 0.
     */
    private void setShowFrameAppBannerImage(Activity activity, @NonNull MyViewHolder holder, int itemViewType) {
        CheckAppAd checkAppAd = new CheckAppAd();
        if (itemViewType == 1 && checkAppAd.checkAppBannerNativeImageVideo(activity, 4)) {
            holder.frameAppBannerImage.setVisibility(View.VISIBLE);
            checkAppAd.showAppBannerImageAdByShared(activity, id -> {
                if (id > 0) {
                    holder.frameAppBannerImage.setVisibility(View.GONE);
                }
            }, holder.frameAppBannerImage, ModelBannerNative.setModelViewBanner0(),
                    ModelBannerNative.setModelViewNativeImage0(), false, 0);
        } else {
            holder.frameAppBannerImage.setVisibility(View.GONE);
        }
    }
}
