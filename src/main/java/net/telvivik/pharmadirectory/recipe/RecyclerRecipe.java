/*
 * Binds a list of recipe posts to rows in a RecyclerView, filling each row's author name, dates,
 * post text, avatar and recipe images, counters, status icon and doctor details from one
 * ContactRecipePoset. The adapter performs no server or screen changes itself: every row action
 * (interest toggle, comments, delete, update, report, share, full image) is packed into a
 * ModelAllRecipe with a string tag and handed to the hosting activity through InterCommFace.
 * onCreateViewHolder fills the shared fields for the current user, the site helper, the
 * update-menu adapter and the interface reference, so it must run before any bind or click reads
 * them. Binding the last row of a list with more than one item also sends "endListRecipe" to the
 * activity.
 */
package net.telvivik.pharmadirectory.recipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class RecyclerRecipe extends RecyclerView.Adapter<RecyclerRecipe.MyViewHolder> {
    /**
     * Used as the context for inflation, resources, dialogs and popup menus, and cast to
     * InterCommFace when holders are created.
     */
    private final Activity activity;
    /**
     * Held by reference, not copied; every bind and click indexes into it by position, and
     * getItemCount reports its size.
     */
    private final ArrayList<ContactRecipePoset> arrayListRecipe;
    /**
     * Set by casting the activity in onCreateViewHolder; null until the first holder is created.
     */
    InterCommFace interCommFace;
    CheckUser checkUser;
    CheckVersionApp checkApp;
    /**
     * Entries come from R.array.update_recipe; startUpdatePost maps the clicked index 1, 2 or 3 to
     * text, image or doctor update.
     */
    ArrayAdapter<CharSequence> adapterUpdatPost;

    /**
     * Only stores the two arguments; the remaining fields are filled later, in onCreateViewHolder.
     */
    public RecyclerRecipe(Activity activity, ArrayList<ContactRecipePoset> arrayListRecipe) {
        this.activity = activity;
        this.arrayListRecipe = arrayListRecipe;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; passing parent
        // still gives the layout its parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_recipe, parent, false);
        // Each new holder replaces these shared helpers with fresh instances, and every row then
        // uses the latest ones.
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        // Throws ClassCastException if the activity does not implement InterCommFace.
        interCommFace = (InterCommFace) activity;
        adapterUpdatPost = ArrayAdapter.createFromResource(activity, R.array.update_recipe, android.R.layout.simple_list_item_1);
        // Only the list item layout matters here, because startUpdatePost shows this adapter as an
        // AlertDialog item list.
        adapterUpdatPost.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1);

        return new MyViewHolder(view);

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Signals the end of the list whenever the last row is bound, including on rebinds;
        // position > 0 keeps a one-item list from firing. For example, size 10 fires at position
        // 9, and size 1 never fires.
        if (position > 0 && position == arrayListRecipe.size() - 1) {
            interCommFace.getModelAll(new ModelAllRecipe("endListRecipe"));
        }
        // First and last name joined with one space, e.g. "Sam" and "Ray" give "Sam Ray".
        String nameUserTow = arrayListRecipe.get(position).getFiresUserName() +" "+arrayListRecipe.get(position).getLastUserName();
        checName(holder,nameUserTow);
        // With no last date, only date and time are shown; otherwise the last date comes first.
        // Fields are separated by two spaces.
        if (arrayListRecipe.get(position).getDateLast().isEmpty()) {
            holder.dataTimeRecipe.setText(MessageFormat.format("{0}  {1}", arrayListRecipe.get(position).getRecipeDate(), arrayListRecipe.get(position).getRecipeTime()));
        } else {
            holder.dataTimeRecipe.setText(MessageFormat.format("{0}  {1}  {2}", arrayListRecipe.get(position).getDateLast(), arrayListRecipe.get(position).getRecipeDate(), arrayListRecipe.get(position).getRecipeTime()));
        }
        // Posts under 150 characters are shown whole with the "show more" view hidden. Longer ones
        // are cut to the first 150 characters, and the view is shown so showDetailsAllPost can
        // restore the full text. A post of exactly 150 characters is cut to the same text but
        // still shows the view.
        if (arrayListRecipe.get(position).getRecipePost().length() < 150) {
            holder.postRecipe.setText(arrayListRecipe.get(position).getRecipePost());
            holder.showDetailsPostRecipe.setVisibility(View.GONE);
        } else {
            String allPost = arrayListRecipe.get(position).getRecipePost().substring(0, 150);
            holder.postRecipe.setText(allPost);
            holder.showDetailsPostRecipe.setVisibility(View.VISIBLE);
        }
        // Chooses whether the row shows the interest button or the author's delete/update buttons.
        checkPostInterestedUserId(holder, arrayListRecipe.get(position).getRecipeUserId());
        holder.showDetailsPostRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the list at the position captured when this row was bound.
                showDetailsAllPost(holder, arrayListRecipe.get(position).getRecipePost());
            }
        });
        // The avatar URL is the site prefix plus "image/" and the stored file name; Picasso scales
        // it to 70 by 70 before the callback runs.
        String ulImageUser = checkApp.setSitUrl() + "image/" + arrayListRecipe.get(position).getImgUser();
        Picasso.get().load(ulImageUser).resize(70, 70)
                .into(holder.imageUserIcon, new Callback() {
                    @Override
                    public void onSuccess() {
                        // In onSuccess the view holds the loaded bitmap as a BitmapDrawable, which
                        // is rewrapped as a circle. The radius is half the larger side, e.g. 70 by
                        // 70 gives 35.
                        Bitmap imageBitmap = ((BitmapDrawable) holder.imageUserIcon.getDrawable()).getBitmap();
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(activity.getResources(), imageBitmap);
                        dr.setCircular(true);
                        dr.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                        holder.imageUserIcon.setImageDrawable(dr);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.getMessage();
                    }
                });
        // The recipe image shown in the row is scaled to 250 by 175.
        String ulRecipe = checkApp.setSitUrl() + "recipe/image/" + arrayListRecipe.get(position).getRecipeImage();
        Picasso.get().load(ulRecipe)
                .resize(250, 175).into(holder.imagRecipe);
        // The same URL is loaded again at full size into the hidden share image, which
        // setShartRecyclerRecipe passes to the activity with the share text.
        String ulRecipeSh = checkApp.setSitUrl() + "recipe/image/" + arrayListRecipe.get(position).getRecipeImage();
        Picasso.get().load(ulRecipeSh)
                .into(holder.imagShartRecipe);
        // The share image and its container are hidden on every bind; they are only a source for
        // sharing, never shown in the row.
        holder.linearImagShartRecipe.setVisibility(View.GONE);
        holder.imagShartRecipe.setVisibility(View.GONE);

        // A positive count is appended to the label, e.g. 3 comments gives the comments label
        // followed by " 3"; zero shows the label alone. The interested counter below follows the
        // same rule.
        if (arrayListRecipe.get(position).getCommentRow() > 0) {
            holder.numberAllCommProsRecipe.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.comments), String.valueOf(arrayListRecipe.get(position).getCommentRow())));
        } else {
            holder.numberAllCommProsRecipe.setText(activity.getString(R.string.comments));
        }

        if (arrayListRecipe.get(position).getInterestedRow() > 0) {
            holder.numberAllRecipeInterested.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.all_interested), String.valueOf(arrayListRecipe.get(position).getInterestedRow())));
        } else {
            holder.numberAllRecipeInterested.setText(activity.getString(R.string.all_interested));
        }
        checkIconAddRecipeInterested(holder, arrayListRecipe.get(position).getRecIntUserId());
        // A status answer equal to "dont" shows convinced_ok; any other value shows convinced_non.
        if (arrayListRecipe.get(position).getRecipeStatusAnswer().equals("dont")) {
            holder.iconAddDoneRecipePost.setImageResource(R.drawable.convinced_ok);
        } else {
            holder.iconAddDoneRecipePost.setImageResource(R.drawable.convinced_non);
        }
        holder.imagRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is rebuilt at click time from the same prefix and file name used for the
                // row image.
                String ulImgRec = checkApp.setSitUrl() + "recipe/image/" + arrayListRecipe.get(position).getRecipeImage();
                interCommFace.getModelAll(new ModelAllRecipe("showImgRecipe", ulImgRec));
            }
        });
        // The doctor info button is shown only when all four doctor fields are present; see
        // checkInfoDataDoctor.
        checkInfoDataDoctor(holder, arrayListRecipe.get(position).getNameProvinceDoctor(), arrayListRecipe.get(position).getNameDoctorSpecialty(), arrayListRecipe.get(position).getNameArRecDoctor(), arrayListRecipe.get(position).getCountryDoctorNameAr());
        holder.linearNumberAllRecipeInterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interested list opens only when the count is above zero; otherwise the tap
                // does nothing.
                if (arrayListRecipe.get(position).getInterestedRow() > 0) {
                    interCommFace.getModelAll(new ModelAllRecipe("goActivityShowAllInterested", arrayListRecipe.get(position).getRecipeId()));
                }
            }
        });
        holder.linearNumberAllCommProsRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comments screen opens from the counter only when comments exist; the
                // add-comment button below sends the same tag.
                if (arrayListRecipe.get(position).getCommentRow() > 0) {
                    interCommFace.getModelAll(new ModelAllRecipe("goActivityComment", arrayListRecipe.get(position).getRecipeId(), arrayListRecipe.get(position).getRecipeUserId()));
                }
            }
        });
        holder.linearAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a comment is allowed only when the recipe status equals "accept"; any
                // other status ignores the tap.
                if (arrayListRecipe.get(position).getRecipeStatus().equals("accept")) {
                    interCommFace.getModelAll(new ModelAllRecipe("goActivityComment", arrayListRecipe.get(position).getRecipeId(), arrayListRecipe.get(position).getRecipeUserId()));
                }
            }
        });
        holder.linearAddRecipeInterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is passed to checkButInterested with the row's current interested-user
                // id and its position.
                checkButInterested(holder, arrayListRecipe.get(position).getRecipeId(), arrayListRecipe.get(position).getRecipeUserId(), arrayListRecipe.get(position).getRecIntUserId(), position);
            }
        });
        holder.linearDeleteRecipePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete and update both need checkUserRoleReasonAction to pass, a positive user
                // id, and the current user to be the recipe's author.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                    if (arrayListRecipe.get(position).getRecipeUserId() == checkUser.userId() && checkUser.userId() > 0) {
                        // A confirmation dialog opens first; nothing is sent unless the user
                        // confirms.
                        startDeletePost(arrayListRecipe.get(position).getRecipeId(), arrayListRecipe.get(position).getRecipeUserId(),position);

                    }
                }
            }
        });
        holder.linearUpdateRecipePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                    if (arrayListRecipe.get(position).getRecipeUserId() == checkUser.userId() && checkUser.userId() > 0) {
                        // checkUser.userId() is passed as the user id; the check above makes it
                        // equal to the recipe's author id.
                        startUpdatePost(arrayListRecipe.get(position).getRecipeId(), checkUser.userId(), arrayListRecipe.get(position).getDoctorRecId(), arrayListRecipe.get(position).getRecipePost(), arrayListRecipe.get(position).getRecipeImage(), arrayListRecipe.get(position).getCountryDoctorNameEn(), arrayListRecipe.get(position).getCountryDoctorNameAr(), arrayListRecipe.get(position).getNameProvinceDoctor(), arrayListRecipe.get(position).getNameArRecDoctor(), arrayListRecipe.get(position).getNameDoctorSpecialty());

                    }
                }
            }
        });
        holder.linearReportRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report menu is rebuilt on every tap, and each item reads the row data at the
                // captured position.
                PopupMenu popupMenu = new PopupMenu(activity, v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_recipe, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // This item sends a report at once through addReport. The other report
                        // reasons below open the activity's report flow with
                        // "intentAddReportRecipe", the type "repPost", their own reason tag, and
                        // zeros for both comment ids.
                        if (item.getItemId() == R.id.towPostId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                String urlAddRecipePost = checkApp.setSitUrl() + "recipe/addReportRecipe.php";
                                addReport(urlAddRecipePost, arrayListRecipe.get(position).getRecipeId(), arrayListRecipe.get(position).getRecipeUserId());
                            }
                            return true;
                        } else if (item.getItemId() == R.id.copeRecipeMenuPostId) {
                            // Copy/share needs no user check; it builds the share text and hands
                            // it off along with the hidden share image.
                            setShartRecyclerRecipe(holder, arrayListRecipe.get(position).getRecipePost(), arrayListRecipe.get(position).getNameProvinceDoctor(), arrayListRecipe.get(position).getNameDoctorSpecialty(), arrayListRecipe.get(position).getNameArRecDoctor(), arrayListRecipe.get(position).getCountryDoctorNameAr());
                            return true;
                        } else if (item.getItemId() == R.id.outPostId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportRecipe", "repPost", "outPost", arrayListRecipe.get(position).getRecipeId(), 0, 0, arrayListRecipe.get(position).getRecipeUserId()));
                            }
                            return true;
                        } else if (item.getItemId() == R.id.bedPostId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportRecipe", "repPost", "bedPost", arrayListRecipe.get(position).getRecipeId(), 0, 0, arrayListRecipe.get(position).getRecipeUserId()));
                            }
                            return true;
                        } else if (item.getItemId() == R.id.doesNotWorkId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportRecipe", "repPost", "doesNotWork", arrayListRecipe.get(position).getRecipeId(), 0, 0, arrayListRecipe.get(position).getRecipeUserId()));
                            }
                            return true;
                        } else if (item.getItemId() == R.id.orderPostId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportRecipe", "repPost", "orderPost", arrayListRecipe.get(position).getRecipeId(), 0, 0, arrayListRecipe.get(position).getRecipeUserId()));
                            }
                            return true;
                        }
                        // Any other item is also reported as handled, so the menu consumes every
                        // click.
                        return true;
                    }

                });
            }
        });
        holder.linearShowInfoDoctorItem.setVisibility(View.GONE);
        holder.linearButInfoDoctorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The doctor details panel is only made visible here. Each bind hides it again, so
                // a recycled holder starts with the panel closed.
                holder.linearShowInfoDoctorItem.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the shared list.
        return arrayListRecipe.size();
    }

    /**
     * Looks up each row view once, when the row is inflated, so binds and clicks reuse the same
     * references. Only the two share fields are package-visible; the rest are private to the
     * holder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameUser;
        private final TextView dataTimeRecipe;
        private final ImageView imageUserIcon;
        private final TextView postRecipe;
        private final TextView showDetailsPostRecipe;
        private final ImageView imagRecipe;
        private final LinearLayout linearNumberAllRecipeInterested;
        private final TextView numberAllRecipeInterested;
        private final LinearLayout linearNumberAllCommProsRecipe;
        private final TextView numberAllCommProsRecipe;
        private final LinearLayout linearAddRecipeInterested;
        private final LinearLayout linearAddComment;
        private final ImageView iconAddRecipeInterested;
        private final ImageView iconAddDoneRecipePost;
        private final LinearLayout linearReportRecipe;
        private final LinearLayout linearAllDeleteAndUpdateRecipePost;
        private final LinearLayout linearUpdateRecipePost;
        private final LinearLayout linearDeleteRecipePost;
        private final LinearLayout linearButInfoDoctorItem;
        private final LinearLayout linearShowInfoDoctorItem;
        private final TextView nameDoctor;
        private final TextView nameSpecialtyDoctor;
        private final TextView countryArDoctor;
        private final TextView provinceArDoctor;
        final LinearLayout linearImagShartRecipe;
        final ImageView imagShartRecipe;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameUser = itemView.findViewById(R.id.nameUserPostRecipeId);
            dataTimeRecipe = itemView.findViewById(R.id.dataTimeRecipeId);
            imageUserIcon = itemView.findViewById(R.id.imageUserIconId);
            postRecipe = itemView.findViewById(R.id.postRecipeId);
            showDetailsPostRecipe = itemView.findViewById(R.id.showDetailsPostRecipeId);
            imagRecipe = itemView.findViewById(R.id.imagRecipeId);
            linearNumberAllRecipeInterested = itemView.findViewById(R.id.linearNumberAllRecipeInterestedId);
            numberAllRecipeInterested = itemView.findViewById(R.id.numberAllRecipeInterestedId);
            linearNumberAllCommProsRecipe = itemView.findViewById(R.id.linearNumberAllCommProsRecipeId);
            numberAllCommProsRecipe = itemView.findViewById(R.id.numberAllCommProsRecipeId);
            linearAddRecipeInterested = itemView.findViewById(R.id.linearAddRecipeInterestedId);
            linearAddComment = itemView.findViewById(R.id.linearAddCommentRecipePostId);
            iconAddRecipeInterested = itemView.findViewById(R.id.iconAddRecipeInterestedId);
            iconAddDoneRecipePost = itemView.findViewById(R.id.iconAddDoneRecipePostId);
            linearReportRecipe = itemView.findViewById(R.id.linearReportRecipeId);
            linearAllDeleteAndUpdateRecipePost = itemView.findViewById(R.id.linearAllDeleteAndUpdateRecipePostId);
            linearUpdateRecipePost = itemView.findViewById(R.id.linearUpdateRecipePostId);
            linearDeleteRecipePost = itemView.findViewById(R.id.linearDeleteRecipePostId);
            linearButInfoDoctorItem = itemView.findViewById(R.id.linearButInfoDoctorItemId);
            linearShowInfoDoctorItem = itemView.findViewById(R.id.linearShowInfoDoctorItemId);
            nameDoctor = itemView.findViewById(R.id.nameDoctorId);
            nameSpecialtyDoctor = itemView.findViewById(R.id.nameSpecialtyDoctorId);
            countryArDoctor = itemView.findViewById(R.id.countryArDoctorId);
            provinceArDoctor = itemView.findViewById(R.id.provinceArDoctorId);
            linearImagShartRecipe = itemView.findViewById(R.id.linearImagShartRecipeId);
            imagShartRecipe = itemView.findViewById(R.id.imagShartRecipeId);
        }
    }
    /**
     * The expanded text stays until the row is bound again, when onBindViewHolder truncates long
     * posts once more.
     */
    @SuppressLint("SetTextI18n")
    private void showDetailsAllPost(MyViewHolder holder, String postRecipe) {
        // Hides the "show more" view and puts the full post text in place of the truncated one.
        holder.showDetailsPostRecipe.setVisibility(View.GONE);
        holder.postRecipe.setText("");
        holder.postRecipe.setText(postRecipe);
    }

    /**
     * Names shorter than 50 characters are shown as they are. Longer ones keep their first 50
     * characters followed by R.string.dot, e.g. a 60-character name shows 50 plus the dot.
     */
    private void checName(MyViewHolder holder, String name) {
        if (name.length() < 50) {
            holder.nameUser.setText(name);
        } else {
            String nameUserItem = name.substring(0, 50) + activity.getString(R.string.dot);
            holder.nameUser.setText(nameUserItem);
        }
    }

    /**
     * The delete/update group appears only when checkFreeUser() returns true and the viewer is the
     * post's author. In every other case the interest button is shown and the group is hidden, so
     * exactly one of the two is visible.
     */
    private void checkPostInterestedUserId(MyViewHolder holder, int userIdrecipe) {
        if (checkUser.checkFreeUser()) {
            if (checkUser.userId() != userIdrecipe) {
                holder.linearAddRecipeInterested.setVisibility(View.VISIBLE);
                holder.linearAllDeleteAndUpdateRecipePost.setVisibility(View.GONE);
            } else {
                holder.linearAllDeleteAndUpdateRecipePost.setVisibility(View.VISIBLE);
                holder.linearAddRecipeInterested.setVisibility(View.GONE);
            }

        } else {
            holder.linearAddRecipeInterested.setVisibility(View.VISIBLE);
            holder.linearAllDeleteAndUpdateRecipePost.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the update choices as a dialog list. Index 0 and any index above 3 do nothing; indexes
     * 1 to 3 start text, image or doctor update with the values captured when the dialog was
     * opened.
     */
    private void startUpdatePost(final int reciId,final int recUserId,int doctorId,String recipePost,String recImage,String countryEn,String countryAr,String province,String nameArRecDoctor,String nameArSpeDoctor) {
        AlertDialog.Builder buUpdatePost = new AlertDialog.Builder(activity);
        buUpdatePost.setAdapter(adapterUpdatPost, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                if (which>0){
                    if (which==1){
                        updatePost(reciId,recUserId,recipePost);
                    }else if (which==2){
                        updateImgPost(reciId,recUserId,recImage);
                    }else if (which==3){
                        updateDoctor(reciId,recUserId,doctorId,countryEn,countryAr,province,nameArRecDoctor,nameArSpeDoctor);
                    }
                }
            }
        });
        AlertDialog adUpdatePost = buUpdatePost.create();
        adUpdatePost.show();
    }

    /**
     * Asks before deleting. Only the positive button builds the delete URL and sends the request;
     * the negative button's empty listener just lets the dialog close.
     */
    private void startDeletePost(final int reciId,final int recUserId,int posId) {
        AlertDialog.Builder buDeletPost = new AlertDialog.Builder(activity);
        buDeletPost.setMessage(activity.getString(R.string.delete_recipe));
        buDeletPost.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String urlDeletePost = checkApp.setSitUrl() + "recipe/deleteRecipe.php";
                deletRecipe(urlDeletePost, reciId, recUserId,posId);
            }
        });
        buDeletPost.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog adDeletPost = buDeletPost.create();
        adDeletPost.show();
    }
    /**
     * Hands the current post text to the activity under "intentPost" so it can be edited.
     */
    private void updatePost(int reciId,int recUserId,String postRecipe) {
        interCommFace.getModelAll(new ModelAllRecipe("intentPost", postRecipe,reciId,recUserId));
    }

    /**
     * Hands the current image file name to the activity under "intentImg".
     */
    private void updateImgPost(int reciId,int recUserId,String imgRecipe) {
        interCommFace.getModelAll(new ModelAllRecipe("intentImg", imgRecipe,reciId,recUserId));

    }
    /**
     * Passes the five doctor fields only when none equals "notAvailable". Otherwise all five are
     * sent as empty strings, so the activity gets either the full set or none; the ids are sent in
     * both cases.
     */
    private void updateDoctor(int reciId,int recUserId,int doctorId,String countryEn,String countryAr,String province,String nameArRecDoctor,String nameArSpeDoctor) {
        if (!countryEn.equals("notAvailable")&&!countryAr.equals("notAvailable")&&!province.equals("notAvailable")&&
                !nameArRecDoctor.equals("notAvailable")&&!nameArSpeDoctor.equals("notAvailable")){
            interCommFace.getModelAll(new ModelAllRecipe("intentUpDoctor",countryEn,countryAr,province,nameArRecDoctor,nameArSpeDoctor,reciId,recUserId,doctorId));

        }else {
            interCommFace.getModelAll(new ModelAllRecipe("intentUpDoctor","","","","","",reciId,recUserId,doctorId));

        }
    }
    /**
     * The filled star shows only when the row's interested-user id and the viewer's id are both
     * positive and equal. For example, 7 and 7 give star_on, while 7 and 0, or 0 and 0, give
     * star_off.
     */
    private void checkIconAddRecipeInterested(MyViewHolder holder, int recIntUserId) {
        if (recIntUserId > 0) {
            if (checkUser.userId() > 0) {
                if (recIntUserId == checkUser.userId()) {
                    holder.iconAddRecipeInterested.setImageResource(android.R.drawable.star_on);
                } else {
                    holder.iconAddRecipeInterested.setImageResource(android.R.drawable.star_off);
                }
            } else {
                holder.iconAddRecipeInterested.setImageResource(android.R.drawable.star_off);
            }
        } else {
            holder.iconAddRecipeInterested.setImageResource(android.R.drawable.star_off);
        }
    }
    /**
     * Each of the four fields must be non-empty and differ from "notAvailable". If any fails, the
     * info button is hidden; if all pass, the button is shown and the four detail views are
     * filled. The detail panel itself stays hidden until the button is tapped.
     */
    private void checkInfoDataDoctor(MyViewHolder holder,String province,String nameArSpeDoctor,String nameArRecDoctor,String countryAr) {
        if (!province.isEmpty()&&!province.equals("notAvailable")){
            if (!nameArSpeDoctor.isEmpty()&&!nameArSpeDoctor.equals("notAvailable")){
                if (!nameArRecDoctor.isEmpty()&&!nameArRecDoctor.equals("notAvailable")){
                    if (!countryAr.isEmpty()&&!countryAr.equals("notAvailable")){
                        holder.linearButInfoDoctorItem.setVisibility(View.VISIBLE);
                        checkNameDoctor(holder,nameArRecDoctor);
                        checkNameSpecialtyDoctor(holder,nameArSpeDoctor);
                        checkNameDoctorCountry(holder,countryAr);
                        checkNameDoctorProvince(holder,province);
                    }else {
                        holder.linearButInfoDoctorItem.setVisibility(View.GONE);
                    }
                }else {
                    holder.linearButInfoDoctorItem.setVisibility(View.GONE);
                }
            }else {
                holder.linearButInfoDoctorItem.setVisibility(View.GONE);
            }
        }else {
            holder.linearButInfoDoctorItem.setVisibility(View.GONE);
        }

    }
    /**
     * The share text always starts with the post and a newline. The doctor block (separator line,
     * header, then name, specialty, country and province, each under its label) is added only when
     * all four fields pass the same test used by checkInfoDataDoctor.
     */
    private void setShartRecyclerRecipe(MyViewHolder holder,String postRecipe,String province,String nameArSpeDoctor,String nameArRecDoctor,String countryAr) {
        StringBuilder stringData = new StringBuilder();
        stringData.append(postRecipe);
        stringData.append("\n");
        if (!province.isEmpty()&&province!=null&&!province.equals("notAvailable")){
            if (!nameArSpeDoctor.isEmpty()&&nameArSpeDoctor!=null&&!nameArSpeDoctor.equals("notAvailable")){
                if (!nameArRecDoctor.isEmpty()&&nameArRecDoctor!=null&&!nameArRecDoctor.equals("notAvailable")){
                    if (!countryAr.isEmpty()&&countryAr!=null&&!countryAr.equals("notAvailable")){
                        stringData.append(activity.getString(R.string.lin_share));
                        stringData.append("\n");
                        stringData.append(activity.getString(R.string.info_doctor_nota));
                        stringData.append("\n");
                        stringData.append(activity.getString(R.string.doctor));stringData.append(" ");stringData.append(nameArRecDoctor);
                        stringData.append("\n");
                        stringData.append(activity.getString(R.string.specialty_note));stringData.append(" ");stringData.append(nameArSpeDoctor);
                        stringData.append("\n");
                        stringData.append(activity.getString(R.string.country_note));stringData.append(" ");stringData.append(countryAr);
                        stringData.append("\n");
                        stringData.append(activity.getString(R.string.province_nota));stringData.append(" ");stringData.append(province);
                        stringData.append("\n");
                    }
                }
            }
        }
        // The share image view was loaded with the recipe image during bind and is passed along
        // with the text.
        interCommFace.getModelAll(new ModelAllRecipe("startShartRecipe",stringData.toString(),holder.imagShartRecipe));

    }
    /**
     * An empty name hides the view. Names under 30 characters follow the doctor label after two
     * spaces. Longer names keep their first 30 characters plus R.string.dot, e.g. 35 characters
     * show 30 and the dot.
     */
    private void checkNameDoctor(MyViewHolder holder, String nameDoctor) {
        if (!nameDoctor.isEmpty()) {
            holder.nameDoctor.setVisibility(View.VISIBLE);
            if (nameDoctor.length() < 30) {
                holder.nameDoctor.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.doctor), nameDoctor));
            } else {
                holder.nameDoctor.setText(MessageFormat.format("{0}  {1}{2}", activity.getString(R.string.doctor), nameDoctor.substring(0, 30), activity.getString(R.string.dot)));
            }
        } else {
            holder.nameDoctor.setVisibility(View.GONE);
        }

    }

    /**
     * Same rule as checkNameDoctor, with the specialty label and a single space: empty hides the
     * view, and 30 or more characters are cut to 30 plus the dot.
     */
    private void checkNameSpecialtyDoctor(MyViewHolder holder, String nameSpecialty) {
        if (!nameSpecialty.isEmpty()) {
            holder.nameSpecialtyDoctor.setVisibility(View.VISIBLE);
            if (nameSpecialty.length() < 30) {
                holder.nameSpecialtyDoctor.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.specialty_note), nameSpecialty));
            } else {
                holder.nameSpecialtyDoctor.setText(MessageFormat.format("{0} {1}{2}", activity.getString(R.string.specialty_note), nameSpecialty.substring(0, 30), activity.getString(R.string.dot)));
            }
        } else {
            holder.nameSpecialtyDoctor.setVisibility(View.GONE);
        }
    }

    /**
     * Same 30-character rule, applied to the country name under the country label.
     */
    private void checkNameDoctorCountry(MyViewHolder holder, String countryAr) {
        if (!countryAr.isEmpty()) {
            holder.countryArDoctor.setVisibility(View.VISIBLE);
            if (countryAr.length() < 30) {
                holder.countryArDoctor.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.country_note), countryAr));
            } else {
                holder.countryArDoctor.setText(MessageFormat.format("{0} {1}{2}", activity.getString(R.string.country_note), countryAr.substring(0, 30), activity.getString(R.string.dot)));
            }
        } else {
            holder.countryArDoctor.setVisibility(View.GONE);
        }

    }

    /**
     * Same 30-character rule, applied to the province under the province label.
     */
    private void checkNameDoctorProvince(MyViewHolder holder, String province) {
        if (!province.isEmpty()) {
            holder.provinceArDoctor.setVisibility(View.VISIBLE);
            if (province.length() < 30) {
                holder.provinceArDoctor.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.province_nota), province));
            } else {
                holder.provinceArDoctor.setText(MessageFormat.format("{0} {1}{2}", activity.getString(R.string.province_nota), province.substring(0, 30), activity.getString(R.string.dot)));
            }
        } else {
            holder.provinceArDoctor.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the viewer's interest. Nothing happens if the role check fails, the viewer wrote the
     * post, or the viewer's id is not positive. If the row's interested-user id equals the viewer,
     * a delete request is sent and the star turns off; otherwise an insert is sent and the star
     * turns on. Only the icon changes here; the list item keeps its old interested-user id until
     * the activity updates it.
     */
    private void checkButInterested(MyViewHolder holder, int recipeId, int recUserId, int recipeIntUser,int posId) {
        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
            if (recUserId != checkUser.userId()) {
                if (checkUser.userId() > 0) {
                    if (recipeIntUser > 0) {
                        if (recipeIntUser == checkUser.userId()) {
                            String urlDeleteInterested = checkApp.setSitUrl() + "recipe/deleteInterested.php";
                            setRequestIntRecipe(urlDeleteInterested, recipeId, checkUser.userId(),posId);
                            holder.iconAddRecipeInterested.setImageResource(android.R.drawable.star_off);
                        } else {
                            String urlInsertInterested = checkApp.setSitUrl() + "recipe/insertInterested.php";
                            setRequestIntRecipe(urlInsertInterested, recipeId, checkUser.userId(),posId);
                            holder.iconAddRecipeInterested.setImageResource(android.R.drawable.star_on);
                        }
                    } else {
                        String urlInsertInterested = checkApp.setSitUrl() + "recipe/insertInterested.php";
                        setRequestIntRecipe(urlInsertInterested, recipeId, checkUser.userId(),posId);
                        holder.iconAddRecipeInterested.setImageResource(android.R.drawable.star_on);
                    }
                }
            }
        }
    }

    /**
     * Sends the post id and user id as the request parameters, tagged "startUpDataListRecipe" with
     * the "notPro" flag; the row position is passed along with the ids.
     */
    private void setRequestIntRecipe(String urlInt, int recipeId, int useId,int posId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("recIntPostId", String.valueOf(recipeId));
        map.put("recIntUserId", String.valueOf(useId));
        interCommFace.getModelAll(new ModelAllRecipe("startUpDataListRecipe", urlInt, "notPro", recipeId, useId, posId, map));
    }
    /**
     * Same request shape as the interest request, tagged "startDeleteRecipe" with the "okPro"
     * flag, carrying the recipe id, author id and row position.
     */
    private void deletRecipe(String urlDelet, int recipeId, int recipeUserId,int posId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("recipeId", String.valueOf(recipeId));
        map.put("recipeUserId", String.valueOf(recipeUserId));
        interCommFace.getModelAll(new ModelAllRecipe("startDeleteRecipe",urlDelet,"okPro",recipeId,recipeUserId,posId, map));
    }

    /**
     * Builds a report on the post itself, so both comment ids are 0 and the type fields are fixed
     * to "towPost" and "repPost". Date and time are taken when the report is made. The reporter is
     * the current user, and the row position is sent as 0.
     */
    private void addReport(String urlRep, int recipePostId, int recipeUserId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("reportUserId", String.valueOf(checkUser.userId()));
        map.put("reportRecipePostId", String.valueOf(recipePostId));
        map.put("reportRecipeComId", String.valueOf(0));
        map.put("reportRecipeComLastId", String.valueOf(0));
        map.put("reportRecipeUserId", String.valueOf(recipeUserId));
        map.put("reportPost", "towPost");
        map.put("reportRecipeType", "repPost");
        map.put("reportType", "towPost");
        map.put("reportTypeDone", "wiet");
        map.put("reportDate", CheckAllApp.setDateFore());
        map.put("reportTime", CheckAllApp.setTime());
        interCommFace.getModelAll(new ModelAllRecipe("startReportData", urlRep, "okPro", recipePostId, checkUser.userId(), 0, map));
    }
}
