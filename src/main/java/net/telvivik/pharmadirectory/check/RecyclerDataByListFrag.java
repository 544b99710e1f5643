/*
 * Adapter that lists ModelConnectionData items, showing a first name and a second name for each
 * row. A row's inner layout is visible only when the item has a positive first id and at least one
 * non-empty name. Taps on the whole item view forward the item to InterRecyclerDataByListFrag
 * whenever its first id is positive, so the click check ignores the names.
 */
package net.telvivik.pharmadirectory.check;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelConnectionData;

public class RecyclerDataByListFrag extends RecyclerView.Adapter<RecyclerDataByListFrag.MyViewHolder> {

    private final InterRecyclerDataByListFrag interRecyclerDataByListFrag;
    private final ArrayList<ModelConnectionData> listModel;

    RecyclerDataByListFrag(InterRecyclerDataByListFrag interRecyclerDataByListFrag,
                                 ArrayList<ModelConnectionData> list) {

        this.interRecyclerDataByListFrag = interRecyclerDataByListFrag;
        this.listModel = list;

    }

    @NonNull
    @Override
    public RecyclerDataByListFrag.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        @SuppressLint("InflateParams")
        final View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_data_by_list_frag, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerDataByListFrag.MyViewHolder holder, final int position) {

        setCheckItem(holder, listModel.get(position));

        // The listener sits on the whole itemView rather than linearItemData, and reads the item
        // at click time by the bound position.
        holder.itemView.setOnClickListener(v ->

                setCheckOnClickListener(listModel.get(position))
        );
    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearItemData;
        private final TextView foreName, secondName;

        MyViewHolder(View itemView) {
            super(itemView);

            linearItemData = itemView.findViewById(R.id.linearItemDataByListId);
            foreName = itemView.findViewById(R.id.textForeNameItemDataByListId);
            secondName = itemView.findViewById(R.id.textSecondNameItemDataByListId);
        }
    }

    private void setCheckItem(MyViewHolder holder, ModelConnectionData data){

        // Needs a positive first id plus at least one name; e.g. first id 5 with an empty first
        // name and a second name set is still shown.
        if (data != null && data.getFirstId() > 0
                && (CheckAllApp.checkBooStr(data.getFirstName())
                || CheckAllApp.checkBooStr(data.getSecondName()))){

            holder.linearItemData.setVisibility(View.VISIBLE);
            // Both names go through strLenEmpTextView with 255 as the limit argument, even when
            // one of them is empty.
            CheckAllApp.strLenEmpTextView(holder.foreName, data.getFirstName(), 255);
            CheckAllApp.strLenEmpTextView(holder.secondName, data.getSecondName(), 255);

        }else {

            holder.linearItemData.setVisibility(View.GONE);
        }
    }

    private void setCheckOnClickListener(ModelConnectionData data){

        // Only the first id is checked here, not the names that setCheckItem requires.
        if (data != null && data.getFirstId() > 0){

            interRecyclerDataByListFrag.onRecyclerDataByList(data);
        }
    }

}
