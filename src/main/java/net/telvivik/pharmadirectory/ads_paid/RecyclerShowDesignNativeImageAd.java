/*
 * Lists ModelDesign entries as image ads, with each row showing either an image preview or an
 * error message, plus update and delete cards. Binding validates the entry through
 * checkDataItemImage. That method builds a ShowViewBackgroundImageAd into the row's frame only for
 * an image-shaped design whose background reference passes both checks. The two cards hand the
 * row's entry back through InterFaceModelDesign with the keys "faceAdUpdateDesignImage" and
 * "faceAdDeleteDesignImage", leaving the actual update or delete to the owner. The row layout and
 * its view ids are the same ones the video adapter uses.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;

public class RecyclerShowDesignNativeImageAd extends RecyclerView.Adapter<RecyclerShowDesignNativeImageAd.MyViewHolder> {

    // Class - RecyclerShowDesignNativeImageAd

    private final Activity activity;
    private final InterFaceModelDesign interFaceModelDesign;
    /**
     * Held by reference as given; the size and the per-position lookups read it live.
     */
    private final List<ModelDesign> listImageAd;

    RecyclerShowDesignNativeImageAd(Activity activity,
                                    InterFaceModelDesign interFaceModelDesign,
                                    List<ModelDesign> listImageAd) {
        this.activity = activity;
        this.interFaceModelDesign = interFaceModelDesign;
        this.listImageAd = listImageAd;
    }


    /**
     * Not attached to the parent here, since RecyclerView inserts each row itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Return
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_design_native_image_video_ad, parent, false));
    }

    /**
     * The listeners are set again on every bind and replace those from the holder's previous item,
     * so the cards report the entry at the currently bound position.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Check Data Item - ModelDesign Image Ad
        checkDataItemImage(activity, holder, listImageAd.get(position));

        // Set CardView Click - ModelDesign Image Ad
        holder.cardViewUpdateImageAd.setOnClickListener(v -> interFaceModelDesign.
                setDataModelDesign("faceAdUpdateDesignImage", listImageAd.get(position)));

        // Sends the same entry as the update card; only the key differs, so the owner has to
        // branch on the key string.
        holder.cardViewDeleteImageAd.setOnClickListener(v -> interFaceModelDesign.
                setDataModelDesign("faceAdDeleteDesignImage", listImageAd.get(position)));
    }

    @Override
    public int getItemCount() {
        // Return
        return listImageAd.size();
    }


    // MyViewHolder - RecyclerShowDesignNativeImageAd
    static class MyViewHolder extends RecyclerView.ViewHolder {

        // Declaration Variable
        private final FrameLayout frameDesignNativeImageAd;
        private final RelativeLayout relativeError;
        private final TextView textError;
        private final CardView cardViewUpdateImageAd;
        private final CardView cardViewDeleteImageAd;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Initialize
            frameDesignNativeImageAd = itemView.findViewById(R.id.frameRecyclerShowDesignNativeImageVideoAdId);
            relativeError = itemView.findViewById(R.id.relativeErrorRecyclerShowDesignNativeImageVideoAdId);
            textError = itemView.findViewById(R.id.textErrorRecyclerShowDesignNativeImageVideoAdId);
            cardViewUpdateImageAd = itemView.findViewById(R.id.cardViewUpdateRecyclerShowDesignNativeImageVideoAdId);
            cardViewDeleteImageAd = itemView.findViewById(R.id.cardViewDeleteRecyclerShowDesignNativeImageVideoAdId);
        }
    }


    /**
     * Only the two error views are reset on entry; the frame keeps its previous visibility unless
     * the shape-2 branch below sets it. Designs that fail the activity check, have a non-positive
     * design or ads id, or carry any shape id other than 2 stop after that reset. Example: a
     * design with designId 4, adsId 9, shape 2 and a background that passes both checks makes the
     * frame visible and creates a new ShowViewBackgroundImageAd for this bind.
     */
    private void checkDataItemImage(Activity activity, MyViewHolder holder,
                                    ModelDesign design) {

        // Views GONE
        holder.relativeError.setVisibility(View.GONE);
        holder.textError.setVisibility(View.GONE);
        // Clearing the text as well as hiding it keeps an earlier message from lingering in the
        // hidden view.
        holder.textError.setText("");

        // Check - Activity
        if (CheckAllApp.checkActivity(activity)) {

            // Check - ModelDesign
            if (design != null && design.getDesignId() > 0 && design.getAdsId() > 0) {

                // Check ShapeMediaAdminId - (2) Image
                if (design.getShapeMediaAdminId() == 2) {

                    // Check BackgroundAdImage
                    if (CheckAllApp.checkBooStr(design.getBackgroundAdImage())) {
                        // Check Data IsStrUrlFileFormula To String - BackgroundAdImage
                        if (CheckDataFile.isStrUrlFileFormula(design.getBackgroundAdImage(), ConfigFile.listTypeImageLastIndex)) {
                            // Views VISIBLE
                            holder.frameDesignNativeImageAd.setVisibility(View.VISIBLE);

                            // Views GONE
                            holder.relativeError.setVisibility(View.GONE);
                            holder.textError.setVisibility(View.GONE);
                            holder.textError.setText("");

                            // ShowViewBackground Image Ad class
                            ShowViewBackgroundImageAd viewBackgroundImageAd = new ShowViewBackgroundImageAd(activity,
                                    CheckAdsPaid.strCheckBackgroundAdImage(activity, design.getBackgroundAdImage())
                                    , null, holder.frameDesignNativeImageAd);
                            // checkOnCreateView
                            viewBackgroundImageAd.checkOnCreateView();
                        } else {
                            // Views GONE VISIBLE
                            holder.frameDesignNativeImageAd.setVisibility(View.GONE);
                            // Reached when checkBooStr accepts the background value but
                            // isStrUrlFileFormula rejects it against
                            // ConfigFile.listTypeImageLastIndex. The preview frame is hidden and
                            // the format error message is shown in its place.
                            holder.relativeError.setVisibility(View.VISIBLE);
                            holder.textError.setVisibility(View.VISIBLE);
                            holder.textError.setText(activity.getString(R.string.error_file_data_formula_image));
                        }
                    } else {
                        // Views GONE VISIBLE
                        holder.frameDesignNativeImageAd.setVisibility(View.GONE);
                        // Reached when checkBooStr rejects the background value. The frame is
                        // hidden so no stale preview remains, and the empty-image message replaces
                        // it.
                        holder.relativeError.setVisibility(View.VISIBLE);
                        holder.textError.setVisibility(View.VISIBLE);
                        holder.textError.setText(activity.getString(R.string.error_file_data_empty_image));
                    }
                }
            }
        }
    }
}
