/*
 * Adapter over a list of drawable resource ids that shows each id as a tappable image. A tap
 * reports the adapter position, not the resource id, through InterFaceButtonIconResource, so
 * callers map the position back into their own list.
 */
package net.telvivik.pharmadirectory.check;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.telvivik.pharmadirectory.R;

public class RecyclerHorizontalButtonIcon extends RecyclerView.Adapter<RecyclerHorizontalButtonIcon.MyViewHolder> {


    private final InterFaceButtonIconResource interFaceButtonIconResource;
    private final List<Integer> listResource;

    public RecyclerHorizontalButtonIcon(InterFaceButtonIconResource interFaceButtonIconResource,
                                        List<Integer> listResource) {

        this.interFaceButtonIconResource = interFaceButtonIconResource;
        this.listResource = listResource;
    }

    @NonNull
    @Override
    public RecyclerHorizontalButtonIcon.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_horizontal_button_icon, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHorizontalButtonIcon.MyViewHolder holder, int position) {

        // The callback receives the position captured at bind time.
        holder.imageButIcon.setOnClickListener(v -> {

            interFaceButtonIconResource.setButtonIconResource(position);
        });

        // get returns an Integer that is auto-unboxed into the int parameter, so a null entry
        // throws NullPointerException.
        checkDataItemImage(holder, listResource.get(position));
    }

    @Override
    public int getItemCount() {
        return listResource.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageButIcon;

        MyViewHolder(View itemView) {
            super(itemView);

            imageButIcon = itemView.findViewById(R.id.imageRecyclerHorizontalButtonIconId);
        }
    }

    /**
     * Ids of 0 or less skip setImageResource entirely.
     */
    private void checkDataItemImage(MyViewHolder holder, int image){

        if (image > 0){

            holder.imageButIcon.setImageResource(image);

        }
    }

}
