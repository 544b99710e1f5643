/*
 * Adapter for a list of notices, where each row shows a text preview, a count badge and an icon.
 * Binding runs through a guarded helper that fills the row only when the model and its key pass
 * CheckAllApp.checkBooStr. The helper then hands the count to the badge logic and the icon id to
 * the image logic. Tapping a row sends a new ModelConAll holding just that row's key to the host
 * activity through InterFaceConUser, so the host must implement that interface.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

class RecyclerNoticeConUser extends RecyclerView.Adapter<RecyclerNoticeConUser.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelConAll> arrayList;
    /**
     * Assigned by casting the activity in onCreateViewHolder, which runs before any bind that sets
     * a click listener.
     */
    private InterFaceConUser interFaceConUser;

    RecyclerNoticeConUser(Activity activity, ArrayList<ModelConAll> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_notice_con_user, parent, false);

        // Throws ClassCastException if the activity does not implement InterFaceConUser.
        interFaceConUser = (InterFaceConUser) activity;

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Filling and click handling both read the row from arrayList by position; the whole row
        // view is the click target.
        checkItemDataNoticeModelAll(holder, arrayList.get(position));

        // Notice Item Linear..
        holder.itemView.setOnClickListener(view -> setInterFaceDataNotice(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The two badge views are alternatives: at most one is visible at a time, as chosen in
         * checkItemNumRowNotice.
         */
        private final TextView butShowNoticeSmall, butShowNoticeLarge, textShowNotice;
        private final ImageView imageConNotice;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            butShowNoticeSmall = itemView.findViewById(R.id.butNoticeConSmallId);
            butShowNoticeLarge = itemView.findViewById(R.id.butNoticeConLargeId);

            textShowNotice = itemView.findViewById(R.id.textNoticeConLargeId);
            imageConNotice = itemView.findViewById(R.id.imageConNoticeConUserId);
        }
    }

    /**
     * Any exception while filling a row is caught and printed, so one malformed model does not
     * stop the list from binding.
     */
    private void checkItemDataNoticeModelAll(@NonNull MyViewHolder holder, ModelConAll modelConAll) {
        try {
            if (modelConAll != null) {
                if (CheckAllApp.checkBooStr(modelConAll.getModKey())) {

                    if (CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
                        // The preview text is set only when name1 passes the check, with a length
                        // limit of 50.
                        holder.textShowNotice.setText(CheckAllApp.strLenNotDotEmp(modelConAll.getModConStr().getName1(), 50));
                    }

                    // id1 carries the badge count and id2 the drawable resource id for the icon.
                    checkItemNumRowNotice(holder, modelConAll.getModConInt().getId1());
                    checkImageResourceId(holder, modelConAll.getModConInt().getId2());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts of 1 to 10 use the small badge and counts above 10 use the large one. A count of zero
     * or less hides both badges.
     */
    private void checkItemNumRowNotice(@NonNull MyViewHolder holder, int numRow) {
        if (numRow > 0) {
            // For example, 10 shows "10" in the small badge and 11 shows "11" in the large one;
            // the other badge is hidden each time because the holder may be reused.
            if (numRow > 10) {
                holder.butShowNoticeLarge.setVisibility(View.VISIBLE);
                holder.butShowNoticeSmall.setVisibility(View.GONE);

                holder.butShowNoticeLarge.setText(String.valueOf(numRow));
            } else {
                holder.butShowNoticeSmall.setVisibility(View.VISIBLE);
                holder.butShowNoticeLarge.setVisibility(View.GONE);

                holder.butShowNoticeSmall.setText(String.valueOf(numRow));
            }
        } else {
            holder.butShowNoticeSmall.setVisibility(View.GONE);
            holder.butShowNoticeLarge.setVisibility(View.GONE);
        }
    }

    private void checkImageResourceId(@NonNull MyViewHolder holder, int imageId) {
        try {
            // A positive id is used directly as a drawable resource; zero or a negative id falls
            // back to the bell icon.
            if (imageId > 0) {
                holder.imageConNotice.setImageResource(imageId);
            } else {
                holder.imageConNotice.setImageResource(R.drawable.ic_notifications_black);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is sent for a null model or a key that fails the check; otherwise only the key is
     * passed on, not the rest of the model.
     */
    private void setInterFaceDataNotice(ModelConAll modelConAll) {
        if (modelConAll != null) {
            if (CheckAllApp.checkBooStr(modelConAll.getModKey())) {
                interFaceConUser.onConData(new ModelConAll(modelConAll.getModKey()));
            }
        }
    }
}
