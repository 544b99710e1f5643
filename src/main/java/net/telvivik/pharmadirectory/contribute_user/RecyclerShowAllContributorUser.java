/*
 * Adapter listing contributor users, each row showing a name, a circular picture and a progress
 * bar with a count. Binding the last row of a list with more than one entry sends an "endList"
 * event to the host, which lets the host react when the end is reached. Tapping a row's details
 * area sends "showConUserOnly" with that user's id1. Both events go through InterFaceConUser,
 * which the host activity must implement because the adapter casts it.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;

public class RecyclerShowAllContributorUser extends RecyclerView.Adapter<RecyclerShowAllContributorUser.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelConAll> listShowCon;

    /**
     * Assigned in onCreateViewHolder before any bind, since onBindViewHolder uses it right away
     * for the "endList" event.
     */
    private InterFaceConUser interFaceConUser;

    RecyclerShowAllContributorUser(Activity activity, ArrayList<ModelConAll> modelConAllList) {
        this.activity = activity;
        listShowCon = modelConAllList;
    }

    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_show_all_contributor_user, parent, false);

        // Throws ClassCastException if the activity does not implement InterFaceConUser.
        interFaceConUser = (InterFaceConUser) activity;

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // With 20 rows, binding position 19 sends "endList". Position 0 is excluded, so a one-row
        // list never sends it. The event fires again each time the last row is rebound.
        if (position > 0) {
            if (position == listShowCon.size() - 1) {
                interFaceConUser.onConData(new ModelConAll("endList"));
            }
        }

        // Set Text to  Textview.
        holder.texUserName.setText(CheckAllApp.strLenEmp(listShowCon.get(position).getModConStr().getName1(), 100));

        // id2 sets the bar's maximum and id3 its progress and displayed count.
        checkConNum(holder, listShowCon.get(position).getModConInt().getId2(), listShowCon.get(position).getModConInt().getId3());

        // The picture source is chosen by CheckUserActivity.checkImageUser from name2 and loaded
        // as a 100 by 100 circle.
        CheckDataFile.setPicassoImageCircular(activity, holder.imgStartUser, 100, 100
                , CheckUserActivity.checkImageUser(activity, listShowCon.get(position).getModConStr().getName2()));

        // Button Show All Linear Details
        holder.linearButMorDetails.setOnClickListener(view -> interFaceConUser.onConData(new ModelConAll("showConUserOnly"
                , new ModConInt(listShowCon.get(position).getModConInt().getId1()))));
    }

    @Override
    public int getItemCount() {
        return listShowCon.size();
    }

    /**
     * Caches the row's views once when the row is inflated; the progress bar and count text are
     * filled by checkConNum.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView texConAcceptUser, texUserName;
        private final ImageView imgStartUser;
        private final ProgressBar progressCon;
        private final LinearLayout linearButMorDetails;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            texConAcceptUser = itemView.findViewById(R.id.numYourContributorShowConId);
            texUserName = itemView.findViewById(R.id.textNameUserShowConId);
            imgStartUser = itemView.findViewById(R.id.imgUserShowConId);
            progressCon = itemView.findViewById(R.id.progressYourContributorShowConId);
            linearButMorDetails = itemView.findViewById(R.id.linearButMorDetailsContributorShowConId);
        }
    }

    /**
     * For a maximum of 40 and progress of 10, the bar is a quarter full and the text reads "10".
     */
    private void checkConNum(@NonNull MyViewHolder holder, int contributorId2, int contributorId3) {
        // Contributor Acceptance Rate.

        holder.progressCon.setMax(contributorId2);
        // The maximum is set before the progress so that ProgressBar, which clamps progress to the
        // current maximum, does not clamp against the previous row's maximum.
        holder.progressCon.setProgress(contributorId3);
        holder.texConAcceptUser.setText(String.valueOf(contributorId3));

    }
}
