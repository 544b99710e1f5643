/*
 * Lists agents or groups by name and passes a tapped row's id to the host activity. Names come
 * from name1 of each row's ModStr and are cut to 100 characters with a suffix from R.string.dot. A
 * tap sends "showDrugByGroupId" with the row's id1 through InterfaceMyOrder, which the activity
 * must implement because onCreateViewHolder casts it.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerShowProxyOrGroupById extends RecyclerView.Adapter<RecyclerShowProxyOrGroupById.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelOrderAll> arraylist;
    InterfaceMyOrder interfaceMyOrder;

    public RecyclerShowProxyOrGroupById(Activity activity, ArrayList<ModelOrderAll> arraylist) {

        this.activity=activity;
        this.arraylist=arraylist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_show_proxy_or_group_by_id,parent,false);
        // Throws ClassCastException if the activity does not implement InterfaceMyOrder.
        interfaceMyOrder=(InterfaceMyOrder)activity;
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView textNameProxyOrGroup;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textNameProxyOrGroup=itemView.findViewById(R.id.textNameProxyOrGroupId);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // A 99-character name is shown as is. A name of exactly 100 characters goes to the else
        // branch, where substring(0,100) returns the whole name and the dot text is still added. A
        // 150-character name shows its first 100 characters plus the dot text.
        if (arraylist.get(position).getModStr().getName1().length()<100){

            holder.textNameProxyOrGroup.setText(arraylist.get(position).getModStr().getName1());

        }else {
            String text=arraylist.get(position).getModStr().getName1().substring(0,100)+activity.getString(R.string.dot);
            holder.textNameProxyOrGroup.setText(text);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the same key, "showDrugByGroupId", whichever kind of name the row holds;
                // the activity decides what to do with id1.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("showDrugByGroupId",new ModInt(arraylist.get(position).getModInt().getId1())));


            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }
}
