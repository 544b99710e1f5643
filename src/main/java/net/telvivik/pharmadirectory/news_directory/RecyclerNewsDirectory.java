/*
 * Binds each ModelNewsDirectory in the activity's list to a row with a title, post text, an
 * optional image and an optional website link. It reads the list it was given rather than a copy,
 * so appended items appear once the activity rebinds. User actions and the end-of-list signal go
 * back to the activity through InterFaceNewsDirectory under the names endList, setUrlDataNews and
 * update.
 */
package net.telvivik.pharmadirectory.news_directory;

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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.SetFontChanger;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelNewsDirectory;

public class RecyclerNewsDirectory extends RecyclerView.Adapter<RecyclerNewsDirectory.MyViewHolder> {

    private final Activity activity;

    /**
     * Same list object the activity fills; getItemCount and every bind read it live.
     */
    private final ArrayList<ModelNewsDirectory> arrayListDirectory;

    private final InterFaceNewsDirectory interFaceNewsDirectory;

    RecyclerNewsDirectory(Activity activity, InterFaceNewsDirectory interFaceNewsDirectory, ArrayList<ModelNewsDirectory> arrayListDirectory) {
        this.activity = activity;
        this.interFaceNewsDirectory = interFaceNewsDirectory;
        this.arrayListDirectory = arrayListDirectory;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_news_directory,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Reports endList when the last row binds, except at position 0, so a single-item list
        // never reports it; with 10 items, binding position 9 sends it.
        if (position > 0 && position == arrayListDirectory.size() - 1) {
            interFaceNewsDirectory.setModelNewsDirectory("endList", "", 0);
        }

        holder.textItemTitleNewsDirectory.setText(CheckAllApp.checkStrTrim(arrayListDirectory.get(position).getTitle()));
        holder.textPostNewsDirectory.setText(CheckAllApp.checkStrTrim(arrayListDirectory.get(position).getPost()));

        // Recycled rows keep their old visibility, so both branches set it. The image is loaded at
        // 350 by 200 from the site's image folder joined with the stored file name.
        if (CheckAllApp.checkBooStr(arrayListDirectory.get(position).getImg())) {
            holder.imgItemNewsDirectory.setVisibility(View.VISIBLE);
            CheckDataFile.setPicassoImage(holder.imgItemNewsDirectory, 350, 200,
                    new CheckVersionApp(activity).setSitUrl() + "adverymendrug/image/" + arrayListDirectory.get(position).getImg());
        } else {
            holder.imgItemNewsDirectory.setVisibility(View.GONE);
        }

        // The link row shows only for a valid website URL; otherwise the text is cleared and both
        // views are hidden, so a recycled row shows no stale link.
        if (CheckAllApp.checkWebSiteUrl(arrayListDirectory.get(position).getUrlName())) {
            holder.textUrlWebSitNewsDirectory.setText(CheckAllApp.checkStrTrim(arrayListDirectory.get(position).getUrlName()));
            holder.linearWebSiteNewsDirectory.setVisibility(View.VISIBLE);
            holder.textUrlWebSitNewsDirectory.setVisibility(View.VISIBLE);
        } else {
            holder.textUrlWebSitNewsDirectory.setText("");
            holder.linearWebSiteNewsDirectory.setVisibility(View.GONE);
            holder.textUrlWebSitNewsDirectory.setVisibility(View.GONE);
        }

        // The link text and its container both send the untrimmed URL, which the activity trims.
        // These lambdas capture the position passed to this bind.
        holder.textUrlWebSitNewsDirectory.setOnClickListener(view -> interFaceNewsDirectory.
                setModelNewsDirectory("setUrlDataNews", arrayListDirectory.get(position).getUrlName(), 0));

        holder.linearWebSiteNewsDirectory.setOnClickListener(view -> interFaceNewsDirectory.
                setModelNewsDirectory("setUrlDataNews", arrayListDirectory.get(position).getUrlName(), 0));

        // The role is checked here and again in the activity. Returning false leaves the long
        // click unconsumed.
        holder.itemView.setOnLongClickListener(view -> {
            if (new CheckUser(activity).roleAdminOver()) {
                interFaceNewsDirectory.setModelNewsDirectory("update", "", arrayListDirectory.get(position).getId());
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return arrayListDirectory.size();
    }

    /**
     * The id is just the position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inner rather than static, so it can use the adapter's activity when applying the font to the
     * title and post text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textItemTitleNewsDirectory;
        private final TextView textPostNewsDirectory;
        private final ImageView imgItemNewsDirectory;
        private final TextView textUrlWebSitNewsDirectory;
        private final LinearLayout linearWebSiteNewsDirectory;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textItemTitleNewsDirectory = itemView.findViewById(R.id.textItemTitleNewsDirectoryId);
            textPostNewsDirectory = itemView.findViewById(R.id.textItemPostNewsDirectoryId);
            imgItemNewsDirectory = itemView.findViewById(R.id.imgItemNewsDirectoryId);
            textUrlWebSitNewsDirectory = itemView.findViewById(R.id.textItemUrlWebSitNewsDirectoryId);
            linearWebSiteNewsDirectory = itemView.findViewById(R.id.linearWebSiteNewsDirectoryId);

            SetFontChanger.setChangeFont(activity, textItemTitleNewsDirectory);
            SetFontChanger.setChangeFont(activity, textPostNewsDirectory);

        }
    }
}
