/*
 * Binds a caller-owned list of ContactCommentLast entries into item_comment_last rows. Each row
 * shows the author name, a date/time line, a circular avatar loaded with Picasso, the comment text
 * and an optional note label. The hosting Activity must implement InterCommFace.
 * onCreateViewHolder casts it and creates CheckUser and CheckVersionApp, so binding relies on at
 * least one holder having been created first. Row actions never change the list here: reply, edit,
 * report and confirmed delete each wrap row values in a ModelAllRecipe with a string tag and pass
 * it to the Activity through getModelAll. Which buttons a row shows depends on checkUser and on
 * whether the comment's user id matches the current user.
 */
package net.telvivik.pharmadirectory.recipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

/**
 * The adapter keeps the list reference it is given, so rows are added or removed by changing that
 * list from outside together with the matching RecyclerView notify calls.
 */
public class RecyclerCommentLast  extends RecyclerView.Adapter<RecyclerCommentLast.MyViewHolder> {
    private final Activity activity;
     private final ArrayList<ContactCommentLast> arrayListCommentLast;
   /**
    * Assigned in onCreateViewHolder by casting the Activity, which throws ClassCastException if
    * the Activity does not implement InterCommFace.
    */
   InterCommFace interCommFace;
    CheckUser checkUser;
    CheckVersionApp checkApp;

    public RecyclerCommentLast(Activity activity, ArrayList<ContactCommentLast> arrayListCommentLast) {
        this.activity = activity;
        this.arrayListCommentLast=arrayListCommentLast;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_last,parent,false);
        // These helpers are recreated for every new holder, and because they are adapter fields,
        // all rows use the most recently created instances.
        checkUser=new CheckUser(activity);
        checkApp=new CheckVersionApp(activity);
        interCommFace=(InterCommFace)activity;
        return new RecyclerCommentLast.MyViewHolder(listItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerCommentLast.MyViewHolder hold,  final int position) {
        // Joins first and last name with one space, then lets checName cap the result at 50
        // characters.
        checName(hold,arrayListCommentLast.get(position).getFiresUserName()+" "+arrayListCommentLast.get(position).getLastUserName());
        hold.dataTime.setText(  MessageFormat.format("{0} {1}",arrayListCommentLast.get(position).getRecipeComLastDate(), arrayListCommentLast.get(position).getRecipeComLastTime()));
        // With no getDateLast value the line reads "date  time" with two spaces, and otherwise
        // getDateLast is put in front, as in "dateLast date  time".
        if (arrayListCommentLast.get(position).getDateLast().isEmpty()){
            hold.dataTime.setText(MessageFormat.format("{0}  {1}", arrayListCommentLast.get(position).getRecipeComLastDate(), arrayListCommentLast.get(position).getRecipeComLastTime()));
        } else {
            hold.dataTime.setText(MessageFormat.format("{0} {1}  {2}", arrayListCommentLast.get(position).getDateLast(),arrayListCommentLast.get(position).getRecipeComLastDate(), arrayListCommentLast.get(position).getRecipeComLastTime()));
        }
        // The avatar URL is the base from checkApp.setSitUrl() followed by "image/" and the user's
        // image file name, and Picasso scales the image to 70 by 70 pixels.
        Picasso.get()
                .load( checkApp.setSitUrl()+"image/"+arrayListCommentLast.get(position).getImgUser()).resize(70, 70)
                .into(hold.imageUserIcon, new Callback() {
                    @Override
                    public void onSuccess() {
                        // This relies on Picasso having set a BitmapDrawable, and it replaces that
                        // drawable with a circular one whose radius is half the larger side, so a
                        // 70 by 70 image gets a radius of 35.
                        Bitmap imageBitmap = ((BitmapDrawable) hold.imageUserIcon.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), imageBitmap);
                        imageDrawable.setCircular(true);
                        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                        hold.imageUserIcon.setImageDrawable(imageDrawable);
                    }
                    @Override
                    public void onError(Exception e) {
                    e.getMessage();
                    }
                });
        hold.commentUserPres.setText(arrayListCommentLast.get(position).getRecipeCommentLast());
        // The note label and the visibility of the reply, delete and edit buttons are set on every
        // bind, so a recycled row does not keep the previous comment's state.
        checkNotaAddOrUpdate(hold,arrayListCommentLast.get(position).getNotCommPost());
        checkLinearUpAndDelete(hold,arrayListCommentLast.get(position).getRecipeComUserLastId());
        // The listeners read the holder's current adapter position when they run, so rows removed
        // without rebinding do not point them at a different comment.
        hold.linearStartAddReplyCommPresLast .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               int position = hold.getAdapterPosition();
               if (position == RecyclerView.NO_POSITION) return;
               // The action goes ahead only when CheckUserActivity allows it, and reply is sent
               // only for another user's comment, carrying the author's full name under
               // "replyStartAddByName".
               if ( CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                   if (  arrayListCommentLast.get(position).getRecipeComUserLastId()!=  checkUser.userId()) {
                       interCommFace.getModelAll(new ModelAllRecipe("replyStartAddByName",arrayListCommentLast.get(position).getFiresUserName()+" "+ arrayListCommentLast.get(position).getLastUserName()));
                   }
               }
            }
        });
        hold.linearStartDeleteReplyCommPresLast .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = hold.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if ( CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                    // Only the comment's own author can delete it, and the request first goes
                    // through a confirmation dialog rather than straight to the Activity.
                    if (  arrayListCommentLast.get(position).getRecipeComUserLastId()==  checkUser.userId()) {
                        startDeleteCommentLast(  arrayListCommentLast.get(position).getRecipeComLastId(),arrayListCommentLast.get(position).getRecipeComPostLastId(), arrayListCommentLast.get(position).getRecipeCommentLastId(), arrayListCommentLast.get(position).getRecipeComUserLastId() ,position);
                    }}
            }
        });
        hold.linearStartUpdatReplyCommPresLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = hold.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if ( CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                    if (  arrayListCommentLast.get(position).getRecipeComUserLastId()==  checkUser.userId()) {
                        // The "upFragReply" tag carries the comment text, its three ids, the
                        // author id and the current position so the Activity can edit this exact
                        // comment.
                        interCommFace.getModelAll(new ModelAllRecipe("upFragReply",arrayListCommentLast.get(position).getRecipeCommentLast(), arrayListCommentLast.get(position).getRecipeComLastId(), arrayListCommentLast.get(position).getRecipeComPostLastId(), arrayListCommentLast.get(position).getRecipeCommentLastId(), arrayListCommentLast.get(position).getRecipeComUserLastId() ,position));
                     }}
            }
        });
        hold.linearMenuCommentLast .setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press builds a fresh popup from menu_recipe_comment_last each time
                    // and attaches the click handler after it is shown.
                    @SuppressLint("RestrictedApi") PopupMenu popupMenu = new PopupMenu(activity, view);
                    MenuInflater inflater = popupMenu.getMenuInflater();
                    inflater.inflate(R.menu.menu_recipe_comment_last, popupMenu.getMenu());
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The position is read when a menu item is picked, so it reflects the
                            // list at that moment and not when the menu opened.
                            int position = hold.getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) return true;
                            // Each of the three report items sends "intentAddReportLast" with
                            // "repCommentLast" and its own reason tag ("bedPost", "doesNotWork" or
                            // "orderPost"), followed by the post, comment, record and user ids.
                            if (item.getItemId() == R.id.bedPostComLastId) {
                                if ( CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                                    interCommFace.getModelAll(new ModelAllRecipe("intentAddReportLast","repCommentLast","bedPost", arrayListCommentLast.get(position).getRecipeComPostLastId(), arrayListCommentLast.get(position).getRecipeCommentLastId(), arrayListCommentLast.get(position).getRecipeComLastId(), arrayListCommentLast.get(position).getRecipeComUserLastId()));
                                }
                            } else if (item.getItemId() == R.id.doesNotWorkComLastId) {
                                if ( CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                                    interCommFace.getModelAll(new ModelAllRecipe("intentAddReportLast","repCommentLast","doesNotWork", arrayListCommentLast.get(position).getRecipeComPostLastId(), arrayListCommentLast.get(position).getRecipeCommentLastId(), arrayListCommentLast.get(position).getRecipeComLastId(), arrayListCommentLast.get(position).getRecipeComUserLastId()));
                                }
                            } else if (item.getItemId() == R.id.orderPostComLastId) {
                                if ( CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                                    interCommFace.getModelAll(new ModelAllRecipe("intentAddReportLast","repCommentLast","orderPost", arrayListCommentLast.get(position).getRecipeComPostLastId(), arrayListCommentLast.get(position).getRecipeCommentLastId(), arrayListCommentLast.get(position).getRecipeComLastId(), arrayListCommentLast.get(position).getRecipeComUserLastId()));
                                }
                            }
                            // Returns true, which marks the menu click as handled even when no
                            // item id matches.
                            return true;
                        }
                    });
                    // Returning false reports the long press as not consumed by this listener.
                    return false;
                }
            });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return arrayListCommentLast.size();
    }

    /**
     * Looks up each row view by id once per holder so that binding does not search the layout
     * again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView dataTime;
        private final TextView nameUser;
        private final ImageView imageUserIcon;
        private final TextView commentUserPres;
        private final TextView notAddUpdateCommentUser;
        private final LinearLayout linearStartAddReplyCommPresLast;
        private final LinearLayout linearStartDeleteReplyCommPresLast;
        private final LinearLayout linearStartUpdatReplyCommPresLast;
        private final LinearLayout linearMenuCommentLast;

        MyViewHolder(View itemView) {
            super(itemView);
            dataTime = itemView.findViewById(R.id.dataTimeCommRecipeLastId);
            nameUser = itemView.findViewById(R.id.nameUserPostCommPresLastId);
            imageUserIcon = itemView.findViewById(R.id.imageCommUserIconLastId);
            commentUserPres = itemView.findViewById(R.id.commentUserPresLastId);
            notAddUpdateCommentUser = itemView.findViewById(R.id.notAddUpdateCommentLastUserPresId);
            linearStartAddReplyCommPresLast = itemView.findViewById(R.id.linearStartAddReplyCommPresLastId);
             linearStartDeleteReplyCommPresLast= itemView.findViewById(R.id.linearStartDeleteReplyCommPresLastId);
            linearStartUpdatReplyCommPresLast = itemView.findViewById(R.id.linearStartUpdatReplyCommPresLastId);
            linearMenuCommentLast = itemView.findViewById(R.id.linearMenuCommentLastId);
        }
    }
    @SuppressLint("SetTextI18n")
    private void checName(RecyclerCommentLast.MyViewHolder hold, String nameUser) {
        // Names shorter than 50 characters are shown whole. Longer ones keep their first 50
        // characters plus R.string.dot, so a 60-character name shows 50 characters and the dot,
        // and a name of exactly 50 is also cut and given the dot.
        if (nameUser.length()<50){
            hold.nameUser.setText(nameUser);
        } else {
            //noinspection SpellCheckingInspection
            String nameUp=nameUser.substring(0,50)+activity.getString(R.string.dot);
            hold.nameUser.setText(nameUp);
        }
    }
    @SuppressLint("SetTextI18n")
    private void checkNotaAddOrUpdate(RecyclerCommentLast.MyViewHolder holder,String notAUpAdd) {
        // A null value would throw NullPointerException in this string switch, and any value other
        // than the three cases leaves the label as it was last set on this recycled row.
        switch (notAUpAdd) {
            case "updateNota":
                holder.notAddUpdateCommentUser.setVisibility(View.VISIBLE);
                holder.notAddUpdateCommentUser.setText(activity.getString(R.string.set_up_data_comment));
                break;
            case "addNota":
                holder.notAddUpdateCommentUser.setVisibility(View.VISIBLE);
                holder.notAddUpdateCommentUser.setText(activity.getString(R.string.set_add_data_comment));
                break;
            case "notNota":
                holder.notAddUpdateCommentUser.setVisibility(View.GONE);
                holder.notAddUpdateCommentUser.setText("");
                break;
        }
    }
    /**
     * When checkFreeUser is true, the author of the comment sees delete and edit with reply
     * hidden, and anyone else sees only reply. When it is false, only reply shows. Each branch
     * sets all three buttons so that recycled rows are fully reset.
     */
    private void checkLinearUpAndDelete(RecyclerCommentLast.MyViewHolder holder, int userAduddCommRecp) {
        if (checkUser.checkFreeUser()) {
            if (userAduddCommRecp != checkUser.userId()) {
                holder.linearStartAddReplyCommPresLast.setVisibility(View.VISIBLE);
                holder.linearStartDeleteReplyCommPresLast.setVisibility(View.GONE);
                holder.linearStartUpdatReplyCommPresLast.setVisibility(View.GONE);
            } else {
                holder.linearStartAddReplyCommPresLast.setVisibility(View.GONE);
                holder.linearStartDeleteReplyCommPresLast.setVisibility(View.VISIBLE);
                holder.linearStartUpdatReplyCommPresLast.setVisibility(View.VISIBLE);
            }
        } else {
            holder.linearStartAddReplyCommPresLast.setVisibility(View.VISIBLE);
            holder.linearStartDeleteReplyCommPresLast.setVisibility(View.GONE);
            holder.linearStartUpdatReplyCommPresLast.setVisibility(View.GONE);
        }
    }
    /**
     * The position passed in is the one read when the delete button was clicked, and nothing is
     * sent unless the user confirms.
     */
    private void startDeleteCommentLast(final int idCommDelete,final int idRecPost,final int idReCom,final int userIdCommRec,final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.delete_recipe_comm));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Sends "REPLY_DELETE" with an empty string, the comment ids, the author id and
                // the position, so the Activity can delete the comment and remove the row.
                interCommFace.getModelAll(new ModelAllRecipe("REPLY_DELETE","",idCommDelete, idRecPost, idReCom, userIdCommRec,position));
            }
        });
        // The negative button only closes the dialog.
        builder.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
