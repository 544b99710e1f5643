/*
 * Adapter for a horizontal list of ad image strings, with one ImageView per item loaded through
 * CheckDataFile.setPicassoImage. Every bind also reports its position to the host callback.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;

public class RecyclerHorizontalShowDesignNativeImageAd extends RecyclerView.Adapter<RecyclerHorizontalShowDesignNativeImageAd.MyViewHolder> {
    private final InterFaceHorizontalDesignImage interFaceHorizontalDesignImage;
    private final List<String> listImageAd;

    RecyclerHorizontalShowDesignNativeImageAd(InterFaceHorizontalDesignImage interFaceHorizontalDesignImage
            , List<String> listImageAd) {
        this.interFaceHorizontalDesignImage = interFaceHorizontalDesignImage;
        this.listImageAd = listImageAd;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_horizontal_show_design_native_image_video_ad
                , parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Called on each bind, including when a recycled holder is bound again while scrolling, so
        // the host may hear the same position more than once.
        interFaceHorizontalDesignImage.setHorizontalDesignImage(position);

        checkDataItemImage(holder, listImageAd.get(position));
    }

    @Override
    public int getItemCount() {
        return listImageAd.size();
    }

    private void checkDataItemImage(@NonNull MyViewHolder holder, String image) {
        // Only strings accepted by checkBooStr are loaded; otherwise the ImageView is left
        // unchanged.
        if (CheckAllApp.checkBooStr(image)) {
            CheckDataFile.setPicassoImage(holder.imageAd, image);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageAd;

        MyViewHolder(View itemView) {
            super(itemView);

            imageAd = itemView.findViewById(R.id.imageRecyclerHorizontalShowDesignNativeImageAdId);

        }
    }

}
