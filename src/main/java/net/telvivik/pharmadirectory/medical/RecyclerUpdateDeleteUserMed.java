/*
 * Lists ModelUser records as rows showing a name cut to 50 characters, an email and a phone that
 * are hidden when empty, a role label for "owner" or "over", and a circular avatar loaded with
 * Picasso. Helper objects and the InterUpdateUser link are created in onCreateViewHolder, so the
 * activity must implement that interface. The row button runs
 * CheckUserActivity.checkUserRoleReasonAction and then shows a confirmation dialog. Only a "yes"
 * answer builds a ModelMedical tagged "onButUpDelUser", holding the name, role and a MedicalAsy of
 * record id, medical id and user id, and passes it to the activity.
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

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class RecyclerUpdateDeleteUserMed extends RecyclerView.Adapter<RecyclerUpdateDeleteUserMed.MyViewHolder> {
    /**
     * The caller's list, used by reference; positions index straight into it.
     */
    private final ArrayList<ModelUser> arrayListUser;
    /**
     * These three fields are reassigned on every onCreateViewHolder call, so they stay null until
     * the first holder exists.
     */
    CheckUser checkUser;
    CheckVersionApp checkApp;
    private final Activity activity;
     InterUpdateUser interUpdateUser;
     static class MyViewHolder extends RecyclerView.ViewHolder {
         private final ImageView imagUser;
         private final TextView userName;
         private final TextView userEmail;
         private final TextView userPhone;
         final TextView textUserNameOwner;
         final TextView textUserNameOver;
         private final Button butUpDelUser;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imagUser = itemView.findViewById(R.id.imgUpDelUserMedId);
            userName = itemView.findViewById(R.id.textUserNameUpDelMedId);
            userEmail = itemView.findViewById(R.id.textUserEmailUpDelMedId);
            userPhone = itemView.findViewById(R.id.textUserPhoneUpDelMedId);
            textUserNameOwner = itemView.findViewById(R.id.textUserNameOwnerUpDelMedId);
            textUserNameOver = itemView.findViewById(R.id.textUserNameOverUpDelMedId);
            butUpDelUser = itemView.findViewById(R.id.butUpDelUserMedId);

        }
    }

    public RecyclerUpdateDeleteUserMed(Activity activity, ArrayList<ModelUser> arrayListUser) {
        this.activity = activity;
        this.arrayListUser = arrayListUser;
    }

    @NonNull
    @Override
    public RecyclerUpdateDeleteUserMed.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
           LayoutInflater inflater = LayoutInflater.from(parent.getContext());
           View view = inflater.inflate(R.layout.recycler_search_update_delete_user_med, parent, false);
           checkUser = new CheckUser(activity);
           checkApp = new CheckVersionApp(activity);
           // Throws ClassCastException at the first row creation if the activity does not
           // implement InterUpdateUser.
           interUpdateUser = (InterUpdateUser) activity;
           return new  RecyclerUpdateDeleteUserMed.MyViewHolder(view);
            }

    @Override
    public void onBindViewHolder(@NonNull RecyclerUpdateDeleteUserMed.MyViewHolder holder, final int position) {
        // First and last name are joined with one space before truncation, so the 50-character
        // limit applies to the full name.
        checkName(holder, arrayListUser.get(position).getFiresUserName()+" "+arrayListUser.get(position).getLastUserName());
        checkEmail(holder,arrayListUser.get(position).getEmailUser());
        checkPhone(holder,arrayListUser.get(position).getPhoneUser());
        checkTypeRole(holder,arrayListUser.get(position).getRoleType());
        // The image URL is checkApp.setSitUrl() followed by "image/" and the user's image file
        // name, and the image is resized to 70 by 70 before display.
        Picasso.get().load(checkApp.setSitUrl() +"image/"+ arrayListUser.get(position).getImgUser())
                .resize(70, 70)
                .into(holder.imagUser, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Reads back the bitmap Picasso just placed and swaps in a circular
                        // drawable of it. The corner radius is half the larger side, so a 70 by 70
                        // image gets a radius of 35.
                        Bitmap imageBitmap = ((BitmapDrawable) holder.imagUser.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), imageBitmap);
                        imageDrawable.setCircular(true);
                        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2f);
                        holder.imagUser.setImageDrawable(imageDrawable);
                    }
                    @Override
                    public void onError(Exception e) {
                        String messErr = e.getMessage();
                    }
                });
        holder.butUpDelUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only users who pass checkUserRoleReasonAction get the confirmation dialog; for
                // others the click does nothing.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                    // The fields are read from the list at click time, using the position captured
                    // when the row was bound.
                    setDataStartClass(activity, arrayListUser.get(position).getFiresUserName()+" "+arrayListUser.get(position).getLastUserName(),
                            arrayListUser.get(position).getRoleType(),arrayListUser.get(position).getId(),
                            arrayListUser.get(position).getMedicalId(),arrayListUser.get(position).getUserId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListUser.size();
    }

    /**
     * Names shorter than 50 characters are shown whole. Anything longer is cut to its first 50
     * characters and followed by the dot string. A name of exactly 50 characters keeps all its
     * characters and still gets the dot added.
     */
    private void checkName(RecyclerUpdateDeleteUserMed.MyViewHolder holder, String s) {
        if (s.length()<50){
            holder.userName.setText(s+"");
        }else {
            String subStr = s.substring(0, 50) + activity.getString(R.string.dot);
            holder.userName.setText(subStr+"");
        }
    }

    /**
     * An empty email hides the view and clears its text, so a reused holder cannot show an earlier
     * user's email; a null value would throw.
     */
    private void checkEmail(RecyclerUpdateDeleteUserMed.MyViewHolder holder, String s) {
        if (!s.isEmpty()){
            holder.userEmail.setVisibility(View.VISIBLE);
            holder.userEmail.setText(s+"");
        }else {
            holder.userEmail.setVisibility(View.GONE);
            holder.userEmail.setText("");
        }
    }
    /**
     * Handled the same way as email: empty hides and clears, and anything else is shown as is.
     */
    private void checkPhone(RecyclerUpdateDeleteUserMed.MyViewHolder holder, String s) {
        if (!s.isEmpty()){
            holder.userPhone.setVisibility(View.VISIBLE);
            holder.userPhone.setText(s+"");
        }else {
            holder.userPhone.setVisibility(View.GONE);
            holder.userPhone.setText("");
        }
    }
    /**
     * "owner" shows the admin label, and "over" shows the over label in a separate view. Any other
     * value, or an empty one, hides both. Each branch sets both views' visibility and text because
     * holders are reused.
     */
    private void checkTypeRole(RecyclerUpdateDeleteUserMed.MyViewHolder holder, String s) {
        if (!s.isEmpty()){
            if (s.equals("owner")){
                holder.textUserNameOwner.setVisibility(View.VISIBLE);
                holder.textUserNameOver.setVisibility(View.GONE);
                holder.textUserNameOwner.setText(activity.getString(R.string.admin));
                holder.textUserNameOver.setText("");
            }else  if (s.equals("over")){
                holder.textUserNameOwner.setVisibility(View.GONE);
                holder.textUserNameOver.setVisibility(View.VISIBLE);
                holder.textUserNameOwner.setText("");
                holder.textUserNameOver.setText(activity.getString(R.string.over));
            }else{
                holder.textUserNameOwner.setVisibility(View.GONE);
                holder.textUserNameOver.setVisibility(View.GONE);
                holder.textUserNameOwner.setText("");
                holder.textUserNameOver.setText("");
            }
        }else {
            holder.textUserNameOwner.setVisibility(View.GONE);
            holder.textUserNameOver.setVisibility(View.GONE);
            holder.textUserNameOwner.setText("");
            holder.textUserNameOver.setText("");
        }
    }



    /**
     * Asks for confirmation, with the user's name on its own line under the prompt. Only the
     * positive button continues to setRecData, and the neutral button closes the dialog without
     * acting. The call site passes the medical id as midId and the user id as usId.
     */
    private  void setDataStartClass(final Activity activity, final String nameUser, final String role, final int id, final int midId, final int usId ) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.role_ok_med)+"\n"+nameUser);
        builder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setRecData(nameUser,role,id,midId,usId);
            }
        });

        builder.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    private void setRecData(String nameUser, String role, int id, int midId, int usId ) {
        // The "onButUpDelUser" tag names the action for the activity, and MedicalAsy carries the
        // record id, medical id and user id in that order.
        ModelMedical medical = new ModelMedical("onButUpDelUser",nameUser, role,new MedicalAsy(id, midId,usId));
        interUpdateUser.onUpdateUser(medical);
    }
}
