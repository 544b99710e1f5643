/*
 * Shows each ModelOrderAll in arraylist as a selectable drug card and sends the user's choices
 * back to the list, the local order database and the host activity. The text comes from the row's
 * ModStr. The priority ("good") and note flags are read from DataBaseMyOrderSQLite by the row's
 * ModInt id1 each time the row is bound. The adapter-wide model's key order decides which sections
 * and which details button are visible, and that choice is the same for every row. The host
 * activity must implement InterfaceMyOrder, because onCreateViewHolder casts it and the similar
 * button reports through it.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerSendSelectMyAllOrderDrug extends RecyclerView.Adapter<RecyclerSendSelectMyAllOrderDrug.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelOrderAll> arraylist;
    /**
     * Shared by all rows: only its key order is read, and it drives both visibility checks in
     * onBindViewHolder.
     */
    private final ModelOrderAll model;
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder is created; click
     * listeners can only fire after binding, by which time it is set.
     */
    InterfaceMyOrder interfaceMyOrder;
    public RecyclerSendSelectMyAllOrderDrug(Activity activity, ArrayList<ModelOrderAll> arraylist, ModelOrderAll model) {

        this.activity=activity;
        this.arraylist=arraylist;
        this.model=model;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_send_select_my_all_order_drug,parent,false);
        // The cast throws ClassCastException if the activity does not implement InterfaceMyOrder.
        // It runs for each new holder but always yields the same object.
        interfaceMyOrder=(InterfaceMyOrder)activity;
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final CheckBox checkBox;
        private final TextView textDrugNameEn;
        private final TextView textDrugNameAr;
        private final TextView textProxyName;
        private final TextView textScientificName;
        private final TextView textBonusPack;
        private final TextView textPriceUintQuantity;

        private final TextView textGood;
        private final TextView textNote;
        private final ImageView imgGoodOrder;
        private final ImageView imgNota;
        private final Button butSimialar;
        private final LinearLayout linearDetails;
        private final Button butOnDetails;
        private final LinearLayout linearByGood;
        private final LinearLayout linearByNote;
        /**
         * This row and linearButScientific are shown alternately by
         * checkIntentTypeModelScientific, never both at once.
         */
        private final LinearLayout linearButNotScientificAll;
        private final LinearLayout linearButScientific;
        private final Button butOnDetailsScientific;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox=itemView.findViewById(R.id.checkBoxMySendOrderId);
            textDrugNameEn =itemView.findViewById(R.id.textNameDrugEnMySendOrderId);
            textDrugNameAr =itemView.findViewById(R.id.textNameDrugArMySendOrderId);
            textProxyName =itemView.findViewById(R.id.textProxyNameMySendOrderId);
            textScientificName =itemView.findViewById(R.id.textCompositionNameMySendOrderId);
            textBonusPack =itemView.findViewById(R.id.textBonusPackMySendOrderId);
            textPriceUintQuantity =itemView.findViewById(R.id.textPriceUintQuantityMySendOrderId);
            textGood =itemView.findViewById(R.id.textPriorityMySendOrderId);
            textNote =itemView.findViewById(R.id.textNoteMySendOrderId);
            imgGoodOrder =itemView.findViewById(R.id.imageGoodAllMySendOrderId);
            imgNota =itemView.findViewById(R.id.imageNotaAllMySendOrderId);
            butSimialar =itemView.findViewById(R.id.butSimialarMySendOrderId);
            linearDetails =itemView.findViewById(R.id.linearDetailsOnMySendOrderId);
            butOnDetails =itemView.findViewById(R.id.butOnDetailsMySendOrderId);
            linearByGood =itemView.findViewById(R.id.linearGoodMySendOrderId);
            linearByNote =itemView.findViewById(R.id.linearNoteMySendOrderId);

            linearButNotScientificAll=itemView.findViewById(R.id.linearButNotScientificAllMyOrderId);
            linearButScientific=itemView.findViewById(R.id.linearButScientificIdMyOrderId);
            butOnDetailsScientific=itemView.findViewById(R.id.butOnDetailsScientificIdMySendOrderId);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Sets the checkbox from the row's stored flag on every bind, so a recycled holder does
        // not keep the previous row's tick.
        holder.checkBox.setChecked(arraylist.get(position).isCheckOrder());

        holder.textDrugNameEn.setText(arraylist.get(position).getModStr().getName1());
        holder.textDrugNameAr.setText(arraylist.get(position).getModStr().getName2());
        // MessageFormat joins the label and the value with two spaces, giving "label  value".
        holder.textProxyName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.proxy_nota), arraylist.get(position).getModStr().getName9()));

        holder.textScientificName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.this_composition_name), arraylist.get(position).getModStr().getName8()));

        // Three label/value pairs: price from name5, unit from name4 and quantity from name11.
        holder.textPriceUintQuantity.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}", activity.getString(R.string.price_nota), arraylist.get(position).getModStr().getName5(), activity.getString(R.string.uonet_nota), arraylist.get(position).getModStr().getName4(), activity.getString(R.string.quantity_not), arraylist.get(position).getModStr().getName11()));

        // Three label/value pairs: cash bonus from name6, the second bonus from name7 and pack
        // from name3.
        holder.textBonusPack.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}", activity.getString(R.string.cashBonus_nota), arraylist.get(position).getModStr().getName6(), activity.getString(R.string.yupBonus_nota), arraylist.get(position).getModStr().getName7(), activity.getString(R.string.pack_nota), arraylist.get(position).getModStr().getName3()));

        // Both checks read the key of the single adapter model, not the row, so every row gets the
        // same layout.
        checkIntentTypeModel(holder,model.getKeyOrder());
        checkIntentTypeModelScientific(holder,model.getKeyOrder());

        // Each of these two calls opens and closes its own database instance to read one flag for
        // id1.
        reiAdbtFrishGood(holder,arraylist.get(position).getModInt().getId1());

        reiAdbtFrishNota(holder,arraylist.get(position).getModInt().getId1());

        // The details panel is collapsed on every bind and the button text is reset to match. The
        // new details listener below starts in its "closed" state, so the first tap opens the
        // panel.
        holder.linearDetails.setVisibility(View.GONE);

        holder.butOnDetails.setText(activity.getString(R.string.details_all));

        holder.checkBox.setTag(position);

        holder.butSimialar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Wraps the row's id2 in a new ModInt and tags it "showDrugByScientificId"; what
                // gets shown is up to the activity's onMyOrder.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("showDrugByScientificId",new ModInt(arraylist.get(position).getModInt().getId2())));

            }
        });

        holder.butOnDetails.setOnClickListener(new View.OnClickListener() {
            // Open/closed state lives in this listener object. A fresh listener is created on each
            // bind, so the state starts at true, matching the panel that was just collapsed.
            boolean openAndClose=true;

            @Override
            public void onClick(View view) {

                if (openAndClose){

                    holder.linearDetails.setVisibility(View.VISIBLE);
                    holder.butOnDetails.setText(activity.getString(R.string.details_only));
                    openAndClose=false;

                }else {
                    holder.linearDetails.setVisibility(View.GONE);
                    holder.butOnDetails.setText(activity.getString(R.string.details_all));
                    openAndClose=true;
                }

            }
        });

        // Toggles the same linearDetails panel as butOnDetails. It is the button that can be seen
        // when the key order is "orderByScientificId".
        holder.butOnDetailsScientific.setOnClickListener(new View.OnClickListener() {
            boolean openAndCloseSci=true;

            @Override
            public void onClick(View view) {
                if (openAndCloseSci){

                    holder.linearDetails.setVisibility(View.VISIBLE);
                    holder.butOnDetailsScientific.setText(activity.getString(R.string.details_only));
                    openAndCloseSci=false;

                }else {
                    holder.linearDetails.setVisibility(View.GONE);
                    holder.butOnDetailsScientific.setText(activity.getString(R.string.details_all));
                    openAndCloseSci=true;
                }

            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the stored flag rather than reading the checkbox. Because the bind synced
                // the two, they stay equal: false becomes true on the first tap and false again on
                // the second.
                boolean checkOrder=!arraylist.get(position).isCheckOrder();
                arraylist.get(position).setCheckOrder(checkOrder);

            }
        });

        holder.imgGoodOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the stored priority flag for this row's id1 and redraws the same holder at
                // once.
                reiFrishGood(holder,arraylist.get(position).getModInt().getId1());
            }
        });

        holder.imgNota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                reiFrishNota(holder,arraylist.get(position).getModInt().getId1());

            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Reads the flag once, then writes the opposite value: "NO" becomes "OK" and "OK" becomes
     * "NO". The second test checks the saved string, not the database, so a value just changed to
     * "OK" is not flipped back. Any other value is left alone.
     */
    private void reiFrishGood(MyViewHolder holder, int id){
        DataBaseMyOrderSQLite db=new DataBaseMyOrderSQLite(activity);

        String goodOrder=db.getDataStrOrderGood(id);

        if (goodOrder.equals("NO")){

            db.UpdataLocalDatabaseGoodOrder(String.valueOf(id),"OK");

        }
        if (goodOrder.equals("OK")){
            db.UpdataLocalDatabaseGoodOrder(String.valueOf(id),"NO");

        }

        // Redraws from a fresh read through its own database instance before this method closes
        // its own.
        reiAdbtFrishGood(holder,id);

        db.dbMyOrder.close();


    }
    /**
     * Maps the stored flag to an icon and text: "NO" shows normal priority and "OK" shows high
     * priority. Any other value leaves the holder's icon and text unchanged.
     */
    private void reiAdbtFrishGood(MyViewHolder holder,int id){

        DataBaseMyOrderSQLite db=new DataBaseMyOrderSQLite(activity);

        String goodOrder=db.getDataStrOrderGood(id);

        if (goodOrder.equals("NO")){

            holder.imgGoodOrder.setImageResource(R.drawable.good_order_no);
            holder.textGood.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.priority_not), activity.getString(R.string.normal_priority)));
        }
        if (goodOrder.equals("OK")){

            holder.imgGoodOrder.setImageResource(R.drawable.good_order_ok);
            holder.textGood.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.priority_not), activity.getString(R.string.high_priority)));

        }

        db.dbMyOrder.close();
    }
    /**
     * Same toggle as reiFrishGood, but for the note flag: "NO" and "OK" swap, and other values
     * stay as they are.
     */
    private void reiFrishNota(MyViewHolder holder, int id){
        DataBaseMyOrderSQLite db=new DataBaseMyOrderSQLite(activity);

        String nota=db.getDataStrOrderNota(id);

        if (nota.equals("NO")){

            db.UpdataLocalDatabaseNota(String.valueOf(id),"OK");

        }
        if (nota.equals("OK")){
            db.UpdataLocalDatabaseNota(String.valueOf(id),"NO");

        }


        reiAdbtFrishNota(holder,id);
        db.dbMyOrder.close();


    }

    /**
     * "NO" shows the empty-note icon with the "add" text, and "OK" shows the done icon and text.
     * Any other value leaves the views unchanged.
     */
    private void reiAdbtFrishNota(MyViewHolder holder,int id){

        DataBaseMyOrderSQLite db=new DataBaseMyOrderSQLite(activity);

        String nota=db.getDataStrOrderNota(id);

        if (nota.equals("NO")){

            holder.imgNota.setImageResource(R.drawable.nota_no);
            holder.textNote.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.note), activity.getString(R.string.add)));
        }
        if (nota.equals("OK")){

            holder.imgNota.setImageResource(R.drawable.nota_ok);
            holder.textNote.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.note), activity.getString(R.string.done)));

        }

        db.dbMyOrder.close();
    }

    /**
     * "orderByGood" shows only the priority section, "orderByNote" shows only the note section,
     * and any other key shows both. The key must be non-null because equals is called on it.
     */
    private void checkIntentTypeModel(MyViewHolder holder, String orderType){
        if (orderType.equals("orderByGood")){
            holder.linearByGood.setVisibility(View.VISIBLE);
            holder.linearByNote.setVisibility(View.GONE);
        }else if (orderType.equals("orderByNote")){
            holder.linearByGood.setVisibility(View.GONE);
            holder.linearByNote.setVisibility(View.VISIBLE);
        }else {
            holder.linearByGood.setVisibility(View.VISIBLE);
            holder.linearByNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "orderByScientificId" shows the scientific details button row and hides the other row; every
     * other key does the reverse. The key must be non-null.
     */
    private void checkIntentTypeModelScientific(MyViewHolder holder, String orderType){

        if (orderType.equals("orderByScientificId")){

            holder.linearButNotScientificAll.setVisibility(View.GONE);
            holder.linearButScientific.setVisibility(View.VISIBLE);

        }else {
            holder.linearButNotScientificAll.setVisibility(View.VISIBLE);
            holder.linearButScientific.setVisibility(View.GONE);

        }

    }
}
