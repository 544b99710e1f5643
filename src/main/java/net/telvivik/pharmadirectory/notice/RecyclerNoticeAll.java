/*
 * Adapts a list of ModelNotice items to rows with a name, a count badge and an icon, and hands the
 * tapped item to an InterAllNotice listener. Binding runs checkItemDataNoticeModelAll, which sets
 * the name and then delegates the badge to setCheckRowNoticeId and the icon to
 * checkImageResourceId. Items that are null, or whose key fails CheckAllApp.checkBooStr, are
 * neither filled nor forwarded on tap.
 */
package net.telvivik.pharmadirectory.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelNotice;

public class RecyclerNoticeAll extends RecyclerView.Adapter<RecyclerNoticeAll.MyViewHolder> {

    @androidx.annotation.NonNull
    private final InterAllNotice interAllNotice;
    /**
     * The caller's list is held by reference, so every bind and every getItemCount call reads it
     * live.
     */
    private final ArrayList<ModelNotice> arrayList;

    public RecyclerNoticeAll(@androidx.annotation.NonNull InterAllNotice interAllNotice, ArrayList<ModelNotice> arrayList) {
        this.interAllNotice = interAllNotice;
        this.arrayList = arrayList;
    }

    @androidx.annotation.NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_recycler_notice_all_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MyViewHolder holder, int position) {
        checkItemDataNoticeModelAll(holder, arrayList.get(position));
        // The lambda captures the bound position and looks the item up again when tapped, so it
        // acts on whatever sits at that index at tap time.
        holder.linearNewItemNoticeAll.setOnClickListener(v -> setInterFaceDataNotice(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private void checkItemDataNoticeModelAll(@androidx.annotation.NonNull MyViewHolder holder, ModelNotice modelNotice) {
        try {
            // A null model or a key failing checkBooStr leaves the recycled row's views as they
            // were. A name that fails the check only skips setting the text.
            if (modelNotice != null && CheckAllApp.checkBooStr(modelNotice.getKeyNotice())) {
                if (CheckAllApp.checkBooStr(modelNotice.getNameNotice())) {
                    holder.textShowNotice.setText(CheckAllApp.strLenNotDotEmp(modelNotice.getNameNotice(), 50));
                }

                setCheckRowNoticeId(holder, modelNotice.getRowNoticeId());
                checkImageResourceId(holder, modelNotice.getImgNoticeId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCheckRowNoticeId(@androidx.annotation.NonNull MyViewHolder holder, int row_NoticeId) {
        // Zero or negative counts hide both badges.
        if (row_NoticeId > 0) {
            // Counts above 10 use the large badge: 11 shows "11" there. Counts from 1 to 10 use
            // the small one: 10 shows "10". Each branch hides the other badge, so a recycled row
            // never shows both.
            if (row_NoticeId > 10) {
                holder.textShowNoticeLarge.setVisibility(View.VISIBLE);
                holder.textShowNoticeSmall.setVisibility(View.GONE);
                holder.textShowNoticeLarge.setText(String.valueOf(row_NoticeId));
            } else {
                holder.textShowNoticeSmall.setVisibility(View.VISIBLE);
                holder.textShowNoticeLarge.setVisibility(View.GONE);
                holder.textShowNoticeSmall.setText(String.valueOf(row_NoticeId));
            }
        } else {
            holder.textShowNoticeSmall.setVisibility(View.GONE);
            holder.textShowNoticeLarge.setVisibility(View.GONE);
        }
    }

    private void checkImageResourceId(@androidx.annotation.NonNull MyViewHolder holder, int imgResId) {
        try {
            // A positive resource id is drawn as given. Zero or a negative id falls back to the
            // white bell drawable.
            if (imgResId > 0) {
                holder.imageIconShowNotice.setImageResource(imgResId);
            } else {
                holder.imageIconShowNotice.setImageResource(R.drawable.ic_notifications_white);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the binding's null and key check, so rows that were never filled do not reach the
     * listener.
     */
    private void setInterFaceDataNotice(ModelNotice modelNotice) {

        if (modelNotice != null && CheckAllApp.checkBooStr(modelNotice.getKeyNotice())) {
            interAllNotice.onShowAllNotice(modelNotice);
        }

    }

    /**
     * Looks up each child view once per inflated row. linearNewItemNoticeAll, not the whole item,
     * is the tappable area.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearNewItemNoticeAll;
        private final TextView textShowNoticeSmall, textShowNoticeLarge, textShowNotice;
        private final ImageView imageIconShowNotice;


        MyViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            linearNewItemNoticeAll = itemView.findViewById(R.id.linearNewItemNoticeAllNewId);

            textShowNoticeSmall = itemView.findViewById(R.id.textShowNoticeSmallNewId);
            textShowNoticeLarge = itemView.findViewById(R.id.textShowNoticeLargeNewId);
            imageIconShowNotice = itemView.findViewById(R.id.imageIconShowNoticeNewId);

            textShowNotice = itemView.findViewById(R.id.textShowNoticeNewId);
        }
    }
}
