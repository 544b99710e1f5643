/*
 * Adapter that binds ModelListAction items to rows showing a label, an icon and a background
 * colour or drawable, resolved through CheckLayoutParams with the given Activity. Rows whose item
 * fails validation are set to GONE but still occupy their adapter position. Taps on a row's layout
 * forward the item to InterRecyclerDataAction only when its action id is positive. The list is
 * held by reference and its size is read on each getItemCount call.
 */
package net.telvivik.pharmadirectory.check;

import android.annotation.SuppressLint;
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
import net.telvivik.pharmadirectory.models.ModelListAction;

public class RecyclerButtonDataAction extends RecyclerView.Adapter<RecyclerButtonDataAction.MyViewHolder> {

    private final InterRecyclerDataAction interRecyclerDataAction;
    private final ArrayList<ModelListAction> listModel;
    private final Activity activity;

    /**
     * Package-private; ListButtonDataActionFrag in the same package creates it.
     */
    RecyclerButtonDataAction(Activity activity,
                             InterRecyclerDataAction interRecyclerDataAction,
                             ArrayList<ModelListAction> list) {

        this.activity = activity;
        this.interRecyclerDataAction = interRecyclerDataAction;
        this.listModel = list;

    }

    @NonNull
    @Override
    public RecyclerButtonDataAction.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_button_data_action, parent, false);
        return new MyViewHolder(mView);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerButtonDataAction.MyViewHolder holder, final int position) {

        // Visibility and content are reset on every bind, so recycled holders never keep a
        // previous item's state.
        checkRecyclerDataAction(activity, holder, listModel.get(position));

        // The item is looked up at click time by the position captured at bind.
        holder.linearRecyclerButtonDataAction.setOnClickListener(v ->

                setOnClickButtonDataAction(listModel.get(position))
        );

    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearRecyclerButtonDataAction;
        private final TextView textRecyclerButtonDataAction;
        private final ImageView imageRecyclerButtonDataAction;

        MyViewHolder(View itemView) {
            super(itemView);

            linearRecyclerButtonDataAction = itemView.findViewById(R.id.linearRecyclerButtonDataActionId);
            textRecyclerButtonDataAction = itemView.findViewById(R.id.textRecyclerButtonDataActionId);
            imageRecyclerButtonDataAction = itemView.findViewById(R.id.imageRecyclerButtonDataActionId);

        }
    }

    /**
     * Null items and ids of 0 or less are dropped silently, so the callback never sees them.
     */
    private void setOnClickButtonDataAction(ModelListAction modelListAction){

        if (modelListAction != null){

            if (modelListAction.getActionId() > 0){

                interRecyclerDataAction.onDataAction(modelListAction);
            }
        }
    }

    /**
     * A row is shown only when the item is non-null, has positive action and image ids, and a name
     * that passes checkBooStr; e.g. an item with imageId 0 is hidden even though it has a name.
     */
    private void checkRecyclerDataAction(Activity activity, MyViewHolder holder, ModelListAction modelListAction){

        if (modelListAction != null
                && modelListAction.getActionId() > 0
                && modelListAction.getImageId() > 0
                && CheckAllApp.checkBooStr(modelListAction.getNameAction())){

            holder.linearRecyclerButtonDataAction.setVisibility(View.VISIBLE);

            CheckAllApp.strLenEmpTextView(holder.textRecyclerButtonDataAction,
                    modelListAction.getNameAction(), 100);

            // Background priority is colour, then drawable, then white; e.g. colour 0 with a
            // positive drawable id uses the drawable.
            if (modelListAction.getLinearColorId() > 0){
                CheckLayoutParams.setViewBackgroundColor(activity, holder.linearRecyclerButtonDataAction,
                        modelListAction.getLinearColorId());
            }else if (modelListAction.getLinearDrawableId() > 0){
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearRecyclerButtonDataAction,
                        modelListAction.getLinearDrawableId());
            } else {
                CheckLayoutParams.setViewBackgroundColor(activity, holder.linearRecyclerButtonDataAction,
                        R.color.white);
            }

            holder.imageRecyclerButtonDataAction.setImageResource(modelListAction.getImageId());

        }else {

            holder.linearRecyclerButtonDataAction.setVisibility(View.GONE);
        }

    }

}
