/*
 * Renders the users interested in a recipe as RecyclerView rows, each with a circular user image,
 * a name and a date-time text. The list reference passed to the constructor is stored, not copied,
 * so changes the caller makes to it appear on the next getItemCount and bind. Binding sends two
 * events through the callback interface. "setEndList" is sent when the last row of a list longer
 * than one is bound. "setItemShowProfileUser" is sent with the row's model when a row is tapped.
 * Rows whose model fails validation stay counted in the list but are hidden.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelRecipeInterested;

public class RecyclerShowUserInterested extends RecyclerView.Adapter<RecyclerShowUserInterested.MyViewHolder> {
    private final Activity activity;
    /**
     * Receives the string-keyed events from binding: an event name plus a model, or null when the
     * event carries no row.
     */
    private final InterFaceRecipeInterested interFaceRecipeInterested;
    /**
     * Positions passed to onBindViewHolder index straight into this list, so it must not shrink
     * between a bind and its click.
     */
    private final ArrayList<ModelRecipeInterested> listInterested;

    //Constructor
    RecyclerShowUserInterested(Activity activity,
                               InterFaceRecipeInterested interFaceRecipeInterested,
                               ArrayList<ModelRecipeInterested> listInterested) {
        this.activity = activity;
        this.interFaceRecipeInterested = interFaceRecipeInterested;
        this.listInterested = listInterested;
    }

    //----------------------------------------------------------------------------------------------
    //View holder item
    //----------------------------------------------------------------------------------------------
    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * checkDataItem toggles this container's visibility to hide or show a row's content.
         */
        private final LinearLayout linearItemShowUserInterested;
        private final android.widget.ImageView imageUser;
        /**
         * Set visible on every valid bind and never hidden anywhere in this adapter.
         */
        private final LinearLayout linearAddInterested;
        private final TextView nameUser;

        private final TextView textDateTime;

        /**
         * Views are looked up once per holder, so later binds reuse them instead of calling
         * findViewById again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            linearItemShowUserInterested = itemView.findViewById(R.id.linearItemShowUserInterestedId);
            imageUser = itemView.findViewById(R.id.imageUserItemShowUserInterestedId);
            linearAddInterested = itemView.findViewById(R.id.linearAddInterestedItemShowUserInterestedId);
            nameUser = itemView.findViewById(R.id.nameUserItemShowUserInterestedId);
            textDateTime = itemView.findViewById(R.id.textDateTimeItemShowUserInterestedId);
        }
    }

    //----------------------------------------------------------------------------------------------
    //Get row
    //----------------------------------------------------------------------------------------------
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_user_interested, parent, false);
        return new MyViewHolder(view);
    }

    //----------------------------------------------------------------------------------------------
    //Set row
    //----------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position > 0 excludes a one-item list, whose only row is position 0, so no end event
        // fires for it; with size 5 the event fires when position 4 is bound. It fires again each
        // time that last row is rebound.
        if (position > 0 && position == listInterested.size() - 1) {
            // The end event carries no row, so the model argument is null.
            interFaceRecipeInterested.onDataInterested("setEndList", null);
        }
        // Validation and view filling happen in checkDataItem; the click listener below is
        // attached even when that call hid the row.
        checkDataItem(activity, holder, listInterested.get(position));

        //---------------------------------------------------------------------------------
        //Set show profile user
        //---------------------------------------------------------------------------------
        holder.itemView.setOnClickListener(v -> interFaceRecipeInterested.onDataInterested("setItemShowProfileUser", listInterested.get(position)));
    }

    //----------------------------------------------------------------------------------------------
    //Size get data
    //----------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        // Counts every element, including invalid ones that bind as hidden rows.
        return listInterested.size();
    }

    //----------------------------------------------------------------------------------------------
    //Check data item
    //----------------------------------------------------------------------------------------------
    private void checkDataItem(Activity activity, MyViewHolder holder, ModelRecipeInterested modelRecipeInterested) {
        // A missing activity or model, or a non-positive interested, recipe or user id, hides the
        // row and skips filling; for example userId 0 hides it. The early return leaves the
        // recycled holder's old text and image in place, unseen only because the container is
        // GONE.
        if (activity == null || modelRecipeInterested == null || modelRecipeInterested.getInterestedId() <= 0 || modelRecipeInterested.getRecipeId() <= 0 || modelRecipeInterested.getUserId() <= 0) {
            holder.linearItemShowUserInterested.setVisibility(View.GONE);
            return;
        }
        // Reset to VISIBLE because recycled holders may have been hidden by an earlier invalid
        // row. The steps below set the name and date-time through CheckAllApp.strLenEmpTextView
        // with 100 as its limit argument, and load the image as a 100x100 circle from the path
        // that CheckUserActivity.checkImageUser resolves.
        holder.linearItemShowUserInterested.setVisibility(View.VISIBLE);

        //---------------------------------------------------------------------------------
        //Set data string main name
        //---------------------------------------------------------------------------------
        CheckAllApp.strLenEmpTextView(holder.nameUser, modelRecipeInterested.getUserName(), 100);

        //---------------------------------------------------------------------------------
        //Set image
        //---------------------------------------------------------------------------------
        CheckDataFile.setPicassoImageCircular(activity, holder.imageUser, 100, 100, CheckUserActivity.checkImageUser(activity, modelRecipeInterested.getUserImage()));

        //---------------------------------------------------------------------------------
        //Show add interested
        //---------------------------------------------------------------------------------
        holder.linearAddInterested.setVisibility(View.VISIBLE);

        //---------------------------------------------------------------------------------
        //Set time add
        //---------------------------------------------------------------------------------
        CheckAllApp.strLenEmpTextView(holder.textDateTime, modelRecipeInterested.getDateTime(), 100);
    }
}
