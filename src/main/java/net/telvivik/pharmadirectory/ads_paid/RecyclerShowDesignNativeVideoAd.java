/*
 * Lists ModelDesign entries as video ads, with each row holding a video player area or an error
 * message, plus update and delete cards. On bind, checkDataItemVideo looks at designs with shape
 * id 3 only. It creates a ShowVideoViewMediaPlayer in the row's frame when the video reference
 * passes checkBooStr and isStrUrlFileFormula; otherwise it shows one of two error strings. Taps on
 * the cards pass the bound entry back through InterFaceModelDesign as "faceAdUpdateDesignVideo" or
 * "faceAdDeleteDesignVideo". It shares its row layout and ids with the image adapter, differing
 * only in the shape id, the file check list and the view built into the frame.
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
import net.telvivik.pharmadirectory.check.video.ShowVideoViewMediaPlayer;

public class RecyclerShowDesignNativeVideoAd extends RecyclerView.Adapter<RecyclerShowDesignNativeVideoAd.MyViewHolder> {

    // Class - RecyclerShowDesignNativeVideoAd

    private final Activity activity;
    private final InterFaceModelDesign interFaceModelDesign;
    /**
     * The caller's list itself, not a copy; item count and clicks look it up at call time.
     */
    private final List<ModelDesign> listVideoAd;

    RecyclerShowDesignNativeVideoAd(Activity activity,
                                    InterFaceModelDesign interFaceModelDesign,
                                    List<ModelDesign> listVideoAd) {
        this.activity = activity;
        this.interFaceModelDesign = interFaceModelDesign;
        this.listVideoAd = listVideoAd;
    }


    /**
     * Uses the same row layout as the image adapter, inflated unattached for RecyclerView to
     * place.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Return
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_design_native_image_video_ad, parent, false));
    }

    /**
     * Listeners are replaced on each bind, so a recycled holder's cards point at the entry now
     * bound rather than the earlier one.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Check Data Item - ModelDesign Video Ad
        checkDataItemVideo(activity, holder, listVideoAd.get(position));

        // Set CardView Click - ModelDesign Video Ad
        holder.cardViewUpdateVideoAd.setOnClickListener(v -> interFaceModelDesign.
                setDataModelDesign("faceAdUpdateDesignVideo", listVideoAd.get(position)));

        // Delivers the same entry as the update card; the owner tells update from delete only by
        // the key string.
        holder.cardViewDeleteVideoAd.setOnClickListener(v -> interFaceModelDesign.
                setDataModelDesign("faceAdDeleteDesignVideo", listVideoAd.get(position)));

    }

    @Override
    public int getItemCount() {
        // Return
        return listVideoAd.size();
    }


    // MyViewHolder - RecyclerShowDesignNativeVideoAd
    static class MyViewHolder extends RecyclerView.ViewHolder {

        // Declaration Variable
        private final FrameLayout frameDesignNativeVideoAd;
        private final RelativeLayout relativeError;
        private final TextView textError;
        private final CardView cardViewUpdateVideoAd;
        private final CardView cardViewDeleteVideoAd;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Initialize
            frameDesignNativeVideoAd = itemView.findViewById(R.id.frameRecyclerShowDesignNativeImageVideoAdId);
            relativeError = itemView.findViewById(R.id.relativeErrorRecyclerShowDesignNativeImageVideoAdId);
            textError = itemView.findViewById(R.id.textErrorRecyclerShowDesignNativeImageVideoAdId);
            cardViewUpdateVideoAd = itemView.findViewById(R.id.cardViewUpdateRecyclerShowDesignNativeImageVideoAdId);
            cardViewDeleteVideoAd = itemView.findViewById(R.id.cardViewDeleteRecyclerShowDesignNativeImageVideoAdId);
        }
    }


    /**
     * The error views are reset first, but the frame's visibility is changed only inside the
     * shape-3 branch. Rows whose design fails the activity or id checks, or whose shape id is not
     * 3, keep whatever frame state the holder last had. Example: a design with shape id 2 bound
     * here gets only the error reset and no player. A shape-3 design with a video reference that
     * passes both checks gets a freshly built player, and checkOnCreateViewPlayer is called on it.
     */
    private void checkDataItemVideo(Activity activity, MyViewHolder holder,
                                    ModelDesign design) {

        // Views GONE
        holder.relativeError.setVisibility(View.GONE);
        // Emptying the text as well as hiding it means a row that goes on to succeed shows no
        // earlier error message.
        holder.textError.setVisibility(View.GONE);
        holder.textError.setText("");

        // Check - Activity
        if (CheckAllApp.checkActivity(activity)) {

            // Check - ModelDesign
            if (design != null && design.getDesignId() > 0 && design.getAdsId() > 0) {

                // Check ShapeMediaAdminId - (3) Video
                if (design.getShapeMediaAdminId() == 3) {

                    // Check VideoAd
                    if (CheckAllApp.checkBooStr(design.getVideoAd())) {
                        // Check Data IsStrUrlFileFormula To String - VideoAd
                        if (CheckDataFile.isStrUrlFileFormula(design.getVideoAd(), ConfigFile.listTypeVideoLastIndex)) {
                            // Views VISIBLE
                            holder.frameDesignNativeVideoAd.setVisibility(View.VISIBLE);

                            // Views GONE
                            holder.relativeError.setVisibility(View.GONE);
                            holder.textError.setVisibility(View.GONE);
                            holder.textError.setText("");

                            // ShowVideoViewMediaPlayer Video Ad class
                            ShowVideoViewMediaPlayer videoViewMediaPlayer = new ShowVideoViewMediaPlayer(activity,
                                    CheckAdsPaid.strCheckVideoAd(activity, design.getVideoAd())
                                    , null, 1, 2, holder.frameDesignNativeVideoAd, false);
                            // checkOnCreateViewPlayer
                            videoViewMediaPlayer.checkOnCreateViewPlayer();
                        } else {
                            // Views GONE VISIBLE
                            holder.frameDesignNativeVideoAd.setVisibility(View.GONE);
                            // The video value is present according to checkBooStr but fails
                            // isStrUrlFileFormula against ConfigFile.listTypeVideoLastIndex. The
                            // frame is hidden and the video format error is shown.
                            holder.relativeError.setVisibility(View.VISIBLE);
                            holder.textError.setVisibility(View.VISIBLE);
                            holder.textError.setText(activity.getString(R.string.error_file_data_formula_video));
                        }
                    } else {
                        // Views GONE VISIBLE
                        holder.frameDesignNativeVideoAd.setVisibility(View.GONE);
                        // checkBooStr rejected the video value, so the frame is hidden and the
                        // empty-video message is shown instead.
                        holder.relativeError.setVisibility(View.VISIBLE);
                        holder.textError.setVisibility(View.VISIBLE);
                        holder.textError.setText(activity.getString(R.string.error_file_data_empty_video));
                    }
                }
            }
        }
    }
}
