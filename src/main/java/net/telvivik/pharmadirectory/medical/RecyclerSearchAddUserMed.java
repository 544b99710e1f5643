/*
 * Binds a list of ModelUser rows into RecyclerView items that each show a user's name, a circular
 * avatar and an add button. onCreateViewHolder inflates the row and sets the shared InterSearch
 * callback and CheckVersionApp, which onBindViewHolder then uses. Each bind fills the name, loads
 * the avatar with Picasso, and signals "endList" to the host when the last row of a list longer
 * than six is bound. Tapping add opens a confirmation dialog, and confirming passes the user's
 * name and id to the host activity as an "onButAddUser" ModelMedical.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerSearchAddUserMed extends RecyclerView.Adapter<RecyclerSearchAddUserMed.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelUser> arrayListUser;
        /**
         * Set in onCreateViewHolder by casting the activity, so the activity passed to the
         * constructor must implement InterSearch or the cast throws ClassCastException.
         */
        InterSearch interSearch;
        CheckVersionApp checkApp;

         public  RecyclerSearchAddUserMed(Activity activity,ArrayList<ModelUser> arrayListUser){
             this.activity    =    activity;
             this.arrayListUser=arrayListUser;

        }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemSearch = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.recycler_search_add_user_med,parent,false);
        // Both collaborators are rebuilt on every holder creation. Binding can use them because
        // RecyclerView always creates a holder before it binds one.
        checkApp      =new CheckVersionApp(activity);
        interSearch   =(InterSearch)activity;

        return new MyViewHolder(itemSearch);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
     // Fires only on the final row, and only when the list has at least seven items. With seven
     // items the last position is 6, which is over 5, so it fires; with six items the last
     // position is 5, so it does not. Rebinding that row sends the signal again.
     if (position > 5 && position == arrayListUser.size() - 1) {
       interSearch.onUser(new ModelMedical("endList"));
      }

        // Full name is first name, one space, then last name, so the space counts toward the
        // 50-character limit in checName.
        checName(holder,arrayListUser.get(position).getFiresUserName()+" "+arrayListUser.get(position).getLastUserName()) ;

     String sitUrl=checkApp.setSitUrl();
     // The image URL is the string from checkApp.setSitUrl() followed by "image/" and the user's
     // image name. Picasso scales the bitmap to 70 by 70 before it is set.
     Picasso.get().load(sitUrl + "image/" + arrayListUser.get(position).getImgUser())
                   .resize(70,70)
                   .into(holder.imagUser, new Callback() {
                      @Override
                      public void onSuccess() {
                          // Replaces the square bitmap Picasso set with a circular
                          // RoundedBitmapDrawable. This relies on the ImageView holding a
                          // BitmapDrawable after a successful load.
                          Bitmap bitmap = ((BitmapDrawable)holder.imagUser.getDrawable()).getBitmap() ;
                          RoundedBitmapDrawable imageDrawable= RoundedBitmapDrawableFactory.create(activity.getResources(),bitmap);
                          imageDrawable.setCircular(true);
                          // For the 70 by 70 bitmap this gives max(70, 70) / 2.0 = 35.
                          imageDrawable.setCornerRadius(Math.max(bitmap.getWidth(),bitmap.getHeight())/2.0f);
                          holder.imagUser.setImageDrawable(imageDrawable);
                      }

                      @Override
                      public void onError(Exception e) {
                          e.getMessage();
                      }
                  });

        holder.butAddUser.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                  // Reads the row by the position captured at bind time, so the list must not
                  // change without notifying the adapter, or the click acts on a different user.
                  setDataStartClass(activity
                             ,arrayListUser.get(position).getFiresUserName()
                              +" "
                              +arrayListUser.get(position).getLastUserName()
                                   ,
                              arrayListUser.get(position).getUserId());
             }
         });
    }

    @Override
    public int getItemCount() {
        return arrayListUser.size();
    }



    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final ImageView imagUser;
        private final TextView userName;
        private final Button butAddUser;

        MyViewHolder(View itemSearch) {
            super(itemSearch);
            imagUser     =itemSearch.findViewById(R.id.imgAddUserMedId);
            userName     =itemSearch.findViewById(R.id.textUserNameAddMedId);
            butAddUser   =itemSearch.findViewById(R.id.butAddUserMedId);
        }
    }


    /**
     * Names under 50 characters are shown whole. Longer ones are cut to their first 50 characters
     * plus the R.string.dot suffix: a 72-character name shows 50 characters and the suffix. A name
     * of exactly 50 shows all 50 characters followed by the suffix.
     */
    private void checName( MyViewHolder holder,String userNameStr) {
        if(userNameStr.length()<50) {
            holder.userName.setText(userNameStr);
        }
        else
        {
            String subSequence=userNameStr.substring(0,50)+activity.getString(R.string.dot);
            holder.userName.setText(subSequence);
        }
    }

    /**
     * Asks for confirmation before anything reaches the host. Only the positive button forwards
     * the user.
     */
    private void setDataStartClass(Activity activity, String nameUser, final int usId) {
        AlertDialog.Builder builder =new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.send_ok_med) + "\n"+nameUser);
        builder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setRecData(nameUser,usId);
            }
        });
        // The neutral button has no action of its own; AlertDialog dismisses the dialog when any
        // of its buttons is pressed.
        builder.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //close alert
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Wraps the user id in a MedicalAsy and sends it with the display name under the
     * "onButAddUser" tag.
     */
    private void setRecData(String nameUser, int usId) {
        interSearch.onUser(new ModelMedical("onButAddUser",nameUser,
                new MedicalAsy(usId)));
    }
}
