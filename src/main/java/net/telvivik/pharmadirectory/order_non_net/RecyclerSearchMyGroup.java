/*
 * Shows search results for drug groups, each a ModelOrderAll whose ModStr holds the group name in
 * name1 and its short name in name2, and whose ModInt holds the group id in id1. Both texts are
 * cut to a length limit with a dot string appended. Three action areas per row send
 * "showDrugByGroupId", "recyclerUpdateGroup" or "recyclerDeleteGroup" with that id to the hosting
 * activity through InterfaceMyOrder. The activity is cast to that interface when holders are
 * created.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerSearchMyGroup extends RecyclerView.Adapter<RecyclerSearchMyGroup.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelOrderAll> arraylist;
    InterfaceMyOrder interfaceMyOrder;

    public RecyclerSearchMyGroup(Activity ctx, ArrayList<ModelOrderAll> arraylist) {
        this.activity = ctx;
        this.arraylist = arraylist;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemOrder = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_my_group, parent, false);
        // Cast on every holder creation; an activity that does not implement InterfaceMyOrder
        // throws ClassCastException here.
        interfaceMyOrder = (InterfaceMyOrder) activity;
        return new MyViewHolder(itemOrder);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Names under 150 characters are shown whole. Otherwise the first 150 are kept and the dot
        // string added, so a 200-character name shows 150 plus the dot. A name of exactly 150 also
        // takes the else branch and shows in full with the dot. name1 must be non-null because
        // length() is called on it.
        if (arraylist.get(position).getModStr().getName1().length() < 150) {
            holder.textNameGroup.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.group_nota), arraylist.get(position).getModStr().getName1()));
        } else {
            String textLong = arraylist.get(position).getModStr().getName1().substring(0, 150) + activity.getString(R.string.dot);
            holder.textNameGroup.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.group_nota), textLong));
        }

        // Same rule with a limit of 100 for the short name: a 100-character short name keeps all
        // 100 characters and still gets the dot.
        if (arraylist.get(position).getModStr().getName2().length() < 100) {
            holder.textShartNameGroup.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.name_group_short_nota), arraylist.get(position).getModStr().getName2()));
        } else {
            String textLong = arraylist.get(position).getModStr().getName2().substring(0, 100) + activity.getString(R.string.dot);
            holder.textShartNameGroup.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.name_group_short_nota), textLong));
        }

        holder.butShowDrugByGroupId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Each of the three actions sends the same group id, id1; only the tag string
                // differs, and the activity picks what to do from it.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("showDrugByGroupId", new ModInt(arraylist.get(position).getModInt().getId1())));
            }
        });

        holder.butUpdateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                interfaceMyOrder.onMyOrder(new ModelOrderAll("recyclerUpdateGroup", new ModInt(arraylist.get(position).getModInt().getId1())));
            }
        });

        holder.butDeleteGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting only raises the event; the list and adapter are left unchanged here.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("recyclerDeleteGroup", new ModInt(arraylist.get(position).getModInt().getId1())));

            }
        });
        }


    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return arraylist.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textNameGroup, textShartNameGroup;
        private final LinearLayout butShowDrugByGroupId, butUpdateGroup, butDeleteGroup;


        MyViewHolder(View view) {
            super(view);
            this.textNameGroup = view.findViewById(R.id.textNameGroupByIdItemOrderId);
            this.textShartNameGroup = view.findViewById(R.id.textNameShortGroupItemOrderId);
            this.butShowDrugByGroupId = view.findViewById(R.id.linearGroupShowItemOrderId);
            this.butUpdateGroup = view.findViewById(R.id.linearGroupUpdateItemOrderId);
            this.butDeleteGroup = view.findViewById(R.id.linearGroupDeleteItemOrderId);

        }
    }
}
