/*
 * Shows one editable order line for each ModelQuantityUint and writes every keystroke back into
 * that list entry. Drug name, agent name, unit and note flow both ways through TextWatchers, while
 * quantity is only displayed. The type string given to the constructor decides, for all rows,
 * whether the agent-name field is shown. The caller later reads the edited values straight from
 * the same list it passed in.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerShartMyOrder extends RecyclerView.Adapter<RecyclerShartMyOrder.MyViewHolder> {

    private final ArrayList<ModelQuantityUint> arrayShartList;
    /**
     * "typeEmpty" and "orderByProxyId" hide the agent-name row; any other value shows it. It must
     * be non-null.
     */
    private final String typeShart;

    public RecyclerShartMyOrder(ArrayList<ModelQuantityUint> arrayShartList, String type) {

        this.arrayShartList=arrayShartList;
        this.typeShart=type;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_shart_my_order,parent,false);

        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final EditText editNameDrug;
        private final TextView editQuantity;
        private final LinearLayout linearNameProxy;
        private final EditText editNameProxy;
        private final EditText editUint;
        private final EditText editNota;

        MyViewHolder(@NonNull View view){
            super(view);

            editNameDrug=view.findViewById(R.id.editNameDrugSendOrderId);
            editQuantity=view.findViewById(R.id.textQuantitySendOrderId);
            linearNameProxy=view.findViewById(R.id.linearNameProxySendOrderId);
            editNameProxy=view.findViewById(R.id.editNameProxySendOrderId);
            editUint=view.findViewById(R.id.editUintSendOrderId);
            editNota=view.findViewById(R.id.editNotaSendOrderId);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each EditText's tag holds the position it is bound to. The watchers read the tag when
        // the text changes instead of capturing position, so a watcher on a recycled view writes
        // into the row the view currently shows.
        holder.editNameDrug.setTag(position);
        holder.editUint.setTag(position);
        holder.editNota.setTag(position);
        holder.editNameProxy.setTag(position);

        // The watchers are attached before the setText calls at the end of this method. Those
        // calls therefore also fire onTextChanged, which writes the shown value back into the same
        // row.
        holder.editNameDrug.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unboxes the Integer stored by setTag. Local position shadows the method
                // parameter on purpose, so the current tag is used.
                int position=(int) holder.editNameDrug.getTag();
                arrayShartList.get(position).setNameDrugAr(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.editNameProxy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int position=(int) holder.editNameProxy.getTag();
                arrayShartList.get(position).setNameProxy(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.editUint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int position=(int) holder.editUint.getTag();
                arrayShartList.get(position).setUint(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.editNota.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int position=(int) holder.editNota.getTag();
                arrayShartList.get(position).setNota(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.editNameDrug.setText(arrayShartList.get(position).getNameDrugAr());
        checkShartAllOrByProxyId(holder,typeShart);
        // Quantity is a TextView with no watcher, so it only flows from the list to the screen.
        holder.editQuantity.setText(arrayShartList.get(position).getQuantity());
        holder.editUint.setText(arrayShartList.get(position).getUint());
        holder.editNota.setText(arrayShartList.get(position).getNota());
        holder.editNameProxy.setText(arrayShartList.get(position).getNameProxy());

    }

    @Override
    public int getItemCount() {
        return arrayShartList.size();
    }

    /**
     * The agent-name field stays in the layout when hidden. Its watcher still runs if its text is
     * set, as the bind does for every row.
     */
    private void checkShartAllOrByProxyId(MyViewHolder holder, String typeShart){
        if (typeShart.equals("typeEmpty")||typeShart.equals("orderByProxyId")){

            holder.linearNameProxy.setVisibility(View.GONE);

        }else {
            holder.linearNameProxy.setVisibility(View.VISIBLE);

        }
    }
}
