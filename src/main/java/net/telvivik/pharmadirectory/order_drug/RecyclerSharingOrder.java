/*
 * Shows a list of ModelQuantityUint rows as editable forms for drug name, unit, note and proxy
 * name, with the quantity shown read-only. Every keystroke is written straight into the list
 * element at the position stored in the field's tag, so the caller's list collects what was typed
 * without any save step. typeSharing decides, for all rows, whether the proxy-name block is shown.
 */
package net.telvivik.pharmadirectory.order_drug;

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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerSharingOrder extends RecyclerView.Adapter<RecyclerSharingOrder.MyViewHolder> {


    /**
     * Held by reference and changed in place by the text watchers below.
     */
    private final ArrayList<ModelQuantityUint> arraySharingList;
    private final String typeSharing;

    RecyclerSharingOrder(ArrayList<ModelQuantityUint> arraySharingList,String typeSharing) {

        this.arraySharingList = arraySharingList;
        this.typeSharing=typeSharing;


    }// end constructor


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_sharing_order, parent, false);
        return new MyViewHolder(view);
    }// end method

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The tag holds the current position. The watchers read it when the text changes instead
        // of keeping the bind-time position, so a recycled holder writes to whichever row it is
        // bound to at that moment.
        holder.editNameDrug.setTag(position);
        holder.editUnit.setTag(position);
        holder.editNote.setTag(position);
        holder.editNameProxy.setTag(position);

        holder.editNameDrug.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }// end method

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Reads the tag at edit time and stores the raw text, untrimmed.
                int mPosition=(int)holder.editNameDrug.getTag();
                arraySharingList.get(mPosition).setNameDrugAr(charSequence.toString());

            }// end method

            @Override
            public void afterTextChanged(Editable editable) {

            }// end method
        });// end listener

        holder.editNameProxy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }// end method

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                int mPosition=(int)holder.editNameProxy.getTag();
                arraySharingList.get(mPosition).setNameProxy(charSequence.toString());

            }// end method

            @Override
            public void afterTextChanged(Editable editable) {

            }// end method
        });

        holder.editUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }// end method

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                int mPosition=(int)holder.editUnit.getTag();
                arraySharingList.get(mPosition).setUint(charSequence.toString());

            }// end method

            @Override
            public void afterTextChanged(Editable editable) {

            }// end method
        });

        holder.editNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }// end method

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                int mPosition=(int)holder.editNote.getTag();
                arraySharingList.get(mPosition).setNote(charSequence.toString());

            }// end method

            @Override
            public void afterTextChanged(Editable editable) {

            }// end method
        });

        // The watchers are attached before these setText calls, so each setText triggers
        // onTextChanged and writes the shown text back into the element. When checkBooStr rejects
        // the name, the field is cleared and the element's name becomes "".
        if (CheckAllApp.checkBooStr( arraySharingList.get(position).getNameDrugAr())){
            holder.editNameDrug.setText( arraySharingList.get(position).getNameDrugAr());
        }else {
            holder.editNameDrug.setText("");
        }// end if

        // Runs on every bind so a recycled row's proxy block matches typeSharing.
        checkSharingAllOrByProxyId(holder,typeSharing);

        // The quantity is shown in a TextView with no watcher, so it is display-only and never
        // written back.
        holder.editQuantity.setText(CheckAllApp.checkStrTrim(arraySharingList.get(position).getQuantity()));
        holder.editUnit.setText(CheckAllApp.checkStrTrim(arraySharingList.get(position).getUint()));
        holder.editNote.setText(CheckAllApp.checkStrTrim(arraySharingList.get(position).getNote()));
        holder.editNameProxy.setText(CheckAllApp.checkStrTrim( arraySharingList.get(position).getNameProxy()));

    }// end method

    @Override
    public int getItemCount() {
        return arraySharingList.size();
    }// end method

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final EditText editNote, editNameDrug,editUnit,editNameProxy;
        /**
         * Despite its name this is a TextView; the user cannot edit the quantity here.
         */
        private final TextView editQuantity;
        private final LinearLayout linearNameProxy;


        MyViewHolder(View itemView) {
            super(itemView);

            editNameDrug = itemView.findViewById(R.id.editNameDrugSendSharingOrderId);
            editQuantity = itemView.findViewById(R.id.textQuantitySendSharingOrderId);
            linearNameProxy = itemView.findViewById(R.id.linearNameProxySendSharingOrderId);
            editNameProxy= itemView.findViewById(R.id.editNameProxySendSharingOrderId);
            editUnit = itemView.findViewById(R.id.editUnitSendSharingOrderId);
            editNote = itemView.findViewById(R.id.editNoteSendSharingOrderId);

        }// end constructor


    }// end Holder

    /**
     * "typeEmpty" and "orderByProxyId" hide the proxy-name block. Any other string, or one that
     * checkBooStr rejects, shows it.
     */
    private void checkSharingAllOrByProxyId(RecyclerSharingOrder.MyViewHolder holder,String strId){

        if (CheckAllApp.checkBooStr(strId)){
            switch (strId){

                case "typeEmpty":
                case "orderByProxyId":

                    holder.linearNameProxy.setVisibility(View.GONE);

                    break;
                default:

                    holder.linearNameProxy.setVisibility(View.VISIBLE);
                    break;

            }// end switch case
        }else {
            holder.linearNameProxy.setVisibility(View.VISIBLE);
        }// end if

    }// end method


}// end class
