/*
 * Adapter that shows saved user emails in a RecyclerView, one row per ModelCheckUserSave in the
 * list it was given. Each bound row forwards taps to the InterFaceSaveEmailUser callback. It sends
 * code 1 when the row is tapped and code 2 when its delete icon is tapped, and leaves the action
 * itself to the callback.
 */
package net.telvivik.pharmadirectory.setting.data_user;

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

public class RecyclerSaveEmailUser extends RecyclerView.Adapter<RecyclerSaveEmailUser.MyViewHolder> {

    private final InterFaceSaveEmailUser interFaceSaveEmailUser;
    /**
     * The caller's list is kept by reference, not copied. After the caller adds or removes
     * entries, it must notify this adapter so that getItemCount and the bindings follow.
     */
    private final ArrayList<ModelCheckUserSave> list;

    public RecyclerSaveEmailUser(InterFaceSaveEmailUser interFaceSaveEmailUser, ArrayList<ModelCheckUserSave> list) {
        this.interFaceSaveEmailUser = interFaceSaveEmailUser;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recycler_save_email_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerSaveEmailUser.MyViewHolder holder, int position) {

        holder.textEmail.setText(CheckAllApp.checkStrTrim(list.get(position).getUserEmail()));
        // Both lambdas capture the position at bind time and look up the item only on click. The
        // list must therefore not shrink between binding and a tap without the adapter being
        // notified.
        holder.linearItemSaveEmail.setOnClickListener(view ->
                interFaceSaveEmailUser.setOnModelCheckUserSave(1, list.get(position))
        );
        holder.imageDeleteItem.setOnClickListener(view ->
                interFaceSaveEmailUser.setOnModelCheckUserSave(2, list.get(position))
        );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemSaveEmail;
        private final TextView textEmail;
        private final ImageView imageDeleteItem;

        MyViewHolder(View view) {
            super(view);

            linearItemSaveEmail = view.findViewById(R.id.linearItemSaveEmailId);

            textEmail = view.findViewById(R.id.textItemSaveEmailId);

            imageDeleteItem = view.findViewById(R.id.imageDeleteItemSaveEmailId);
        }
    }
}
