/*
 * Shows a caller-owned list of ContactRecNotice entries as item_recycler_notice_recipe rows. Each
 * row has an optional block with the acting user's text and circular avatar, an optional date/time
 * line, and a tap that asks the Activity to show the related recipe. The hosting Activity must
 * implement InterShowNoticeMyRec, which onCreateViewHolder casts alongside creating CheckUser and
 * CheckVersionApp. Binding the last row of a list with more than one entry also sends
 * "endNoticeList" to the Activity.
 */
package net.telvivik.pharmadirectory.recipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class RecyclerNoticeRecipe extends  RecyclerView.Adapter<RecyclerNoticeRecipe.MyViewHolder>{
    private final Activity activity;
    CheckUser checkUser;
    CheckVersionApp checkApp;
    InterShowNoticeMyRec interShowNoticeMyRec;
    private final ArrayList<ContactRecNotice> arrayListNotice;

    public RecyclerNoticeRecipe(Activity activity, ArrayList<ContactRecNotice> arrayListNotice) {
        this.activity=activity;
        this.arrayListNotice=arrayListNotice;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_notice_recipe,parent,false);
        checkUser=new CheckUser(activity);
        checkApp=new CheckVersionApp(activity);
        // Throws ClassCastException if the Activity does not implement InterShowNoticeMyRec.
        interShowNoticeMyRec=(InterShowNoticeMyRec) activity;
        return new RecyclerNoticeRecipe.MyViewHolder(layoutItem);
    }

    @Override
    public void onBindViewHolder(final  MyViewHolder hold, final int position) {
        // With 10 items, binding position 9 sends the end signal. A one-item list never sends it
        // because position 0 is excluded, and the signal is sent again each time the last row is
        // rebound.
        if (position > 0 && position == arrayListNotice.size() - 1) {
            interShowNoticeMyRec.onShowNotice(new ModelAllRecipe("endNoticeList"));
        }
              checkUserAcion(activity,hold,arrayListNotice.get(position).getNoticeAllData(),arrayListNotice.get(position).getImgUser());
              checkEmpDateTime(hold, arrayListNotice.get(position).getVarDate(), arrayListNotice.get(position).getVarTime());
        // The tap sends the notice's recipe id under "showMyRecByNotice", but only after the role
        // check passes and CheckAllApp.checkInternet reports a connection.
        hold.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (   CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                   if( CheckAllApp.checkInternet(activity)){
                    interShowNoticeMyRec.onShowNotice(new ModelAllRecipe("showMyRecByNotice",arrayListNotice.get(position).getRecipeNoticeId()));
                }
              }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListNotice.size();
    }

    /**
     * Caches the row's views by id for reuse when the holder is recycled.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearDataNowRec;
        private final TextView textNameUserNoticeAllData;
        private final ImageView imgUserAcion;
        private final TextView varDateTimeMed;

        MyViewHolder(View itemView) {
            super(itemView);
            linearDataNowRec = itemView.findViewById(R.id.linearDataNowRecNoticeId);
            textNameUserNoticeAllData = itemView.findViewById(R.id.textNameUserNoticeAllDataId);
            imgUserAcion = itemView.findViewById(R.id.userAcionRecNoticeImgUserId);
            varDateTimeMed = itemView.findViewById(R.id.varDateTimeRecNoticeId);
        }
    }
    private void checkUserAcion(final Activity activity, final MyViewHolder hold, String userName, String imageUser) {
        // An empty user text hides the whole user block and skips the image request.
        if (!userName.isEmpty()) {
            hold.linearDataNowRec.setVisibility(View.VISIBLE);
            hold.textNameUserNoticeAllData.setText(userName);
            // The avatar URL is built from the setSitUrl() base, "image/" and the file name.
            // Picasso scales it to 70 by 70, and on success it is rounded to a circle with radius
            // 35.
            Picasso.get()
                    .load(checkApp.setSitUrl()+ "image/" + imageUser).resize(70, 70)
                    .into(hold.imgUserAcion, new Callback() {
                        @Override
                        public void onSuccess() {
                            Bitmap imageBitmap = ((BitmapDrawable) hold.imgUserAcion.getDrawable()).getBitmap();
                            RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), imageBitmap);
                            imageDrawable.setCircular(true);
                            imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                            hold.imgUserAcion.setImageDrawable(imageDrawable);
                        }

                        @Override
                        public void onError(Exception e) {
                            e.getMessage();
                        }
                    });
        } else {
            hold.linearDataNowRec.setVisibility(View.GONE);
        }
    }
    @SuppressLint("SetTextI18n")
    private void checkEmpDateTime(MyViewHolder holder,String date,String time){
        // If either the date or the time is empty, the line is cleared and hidden. Otherwise it
        // reads "date  time" with two spaces.
        if (date.isEmpty()||time.isEmpty()){
            holder.varDateTimeMed.setText("");
            holder.varDateTimeMed.setVisibility(View.GONE);
        } else {
            holder.varDateTimeMed.setText(MessageFormat.format("{0}  {1}", date, time));
            holder.varDateTimeMed.setVisibility(View.VISIBLE);
        }
    }
}
