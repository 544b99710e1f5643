/*
 * Binds ModelNotice items to rows with a name, a count badge and an icon, and on tap passes the
 * item's key and notice id to an InterNotice listener. Binding runs checkItemDataNoticeModelAll,
 * which sets the name and then calls checkItemNumRowNotice for the badge and checkImageResourceId
 * for the icon. Items that are null, or whose key fails CheckAllApp.checkBooStr, are skipped both
 * when binding and when tapped. The list is the caller's own and is read live on every bind.
 */
package net.telvivik.pharmadirectory.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelNotice;

public class RecyclerNoticeMain extends RecyclerView.Adapter<RecyclerNoticeMain.MyViewHolder> {

    @androidx.annotation.NonNull
    private final InterNotice interNotice;
    private final ArrayList<ModelNotice> arrayList;

    public RecyclerNoticeMain(@androidx.annotation.NonNull InterNotice interNotice, ArrayList<ModelNotice> arrayList) {
        this.interNotice = interNotice;
        this.arrayList = arrayList;
    }

    @androidx.annotation.NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recycler_notice_main, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MyViewHolder holder, int position) {
        checkItemDataNoticeModelAll(holder, arrayList.get(position));
        // The whole item view is clickable here. The captured position is resolved against the
        // list at tap time.
        holder.itemView.setOnClickListener(v -> setInterFaceDataNotice(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private void checkItemDataNoticeModelAll(@androidx.annotation.NonNull MyViewHolder holder, ModelNotice modelNotice) {
        try {
            // A null model or a key failing checkBooStr leaves the recycled row's views untouched.
            if (modelNotice != null && CheckAllApp.checkBooStr(modelNotice.getKeyNotice())) {
                if (CheckAllApp.checkBooStr(modelNotice.getNameNotice())) {
                    holder.textStrNotice.setText(CheckAllApp.strLenNotDotEmp(modelNotice.getNameNotice(), 50));
                }

                checkItemNumRowNotice(holder, modelNotice.getRowNoticeId());
                checkImageResourceId(holder, modelNotice.getImgNoticeId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets visibility and text on both badges every time, so recycled rows drop old values.
     * Example: 12 shows "12" in the large badge, and 5 shows "5" in the small one. For 0 or less,
     * the large badge is hidden and the small one is made INVISIBLE, so it keeps its layout space.
     */
    private void checkItemNumRowNotice(@androidx.annotation.NonNull MyViewHolder holder, int itemNumRow) {
        if (itemNumRow > 0) {
            if (itemNumRow > 10) {
                holder.textNumSmallNotice.setVisibility(View.GONE);
                holder.textNumLargeNotice.setVisibility(View.VISIBLE);

                holder.textNumSmallNotice.setText("");
                holder.textNumLargeNotice.setText(String.valueOf(itemNumRow));
            } else {
                holder.textNumLargeNotice.setVisibility(View.GONE);
                holder.textNumSmallNotice.setVisibility(View.VISIBLE);

                holder.textNumLargeNotice.setText("");
                holder.textNumSmallNotice.setText(String.valueOf(itemNumRow));
            }
        } else {
            holder.textNumSmallNotice.setVisibility(View.INVISIBLE);
            holder.textNumLargeNotice.setVisibility(View.GONE);

            holder.textNumSmallNotice.setText("");
            holder.textNumLargeNotice.setText("");
        }
    }

    private void checkImageResourceId(@androidx.annotation.NonNull MyViewHolder holder, int imgResId) {
        try {
            // Zero or a negative id falls back to the black bell drawable. Any positive id is used
            // as given.
            if (imgResId > 0) {
                holder.imgNotice.setImageResource(imgResId);
            } else {
                holder.imgNotice.setImageResource(R.drawable.ic_notifications_black);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setInterFaceDataNotice(ModelNotice modelNotice) {

        if (modelNotice != null && CheckAllApp.checkBooStr(modelNotice.getKeyNotice())) {
            // Sends getNoticeId, not the getRowNoticeId shown in the badge, along with the key.
            interNotice.setDataNotice(modelNotice.getKeyNotice(), modelNotice.getNoticeId());
        }

    }

    /**
     * Caches the four child views of recycler_notice_main once per inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textNumSmallNotice, textNumLargeNotice, textStrNotice;
        private final ImageView imgNotice;

        MyViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            textNumSmallNotice = itemView.findViewById(R.id.textItemNumSmallNoticeId);
            imgNotice = itemView.findViewById(R.id.imgItemNoticeId);
            textNumLargeNotice = itemView.findViewById(R.id.textItemNumLargeNoticeId);
            textStrNotice = itemView.findViewById(R.id.textItemStrNoticeId);
        }
    }
}
