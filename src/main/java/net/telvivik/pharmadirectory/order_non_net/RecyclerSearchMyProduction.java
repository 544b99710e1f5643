/*
 * Shows search results for drugs, each a ModelOrderAll whose ModStr fields hold the texts and
 * whose ModInt holds the ids. Texts are cut to a limit with a dot string appended. The static
 * typeInfo mode decides two things: whether the "similar by scientific id" action is shown, and
 * which update event is sent. Three actions per row report to the hosting activity through
 * InterfaceMyOrder with ids taken from the row.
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

public class RecyclerSearchMyProduction extends RecyclerView.Adapter<RecyclerSearchMyProduction.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelOrderAll> arraylist;
    InterfaceMyOrder interfaceMyOrder;
    /**
     * Static, so one value is shared by every instance and applies to all rows from their next
     * bind. Its initial empty string takes the default branches: the similar action is visible and
     * update sends "recyclerUpdateDrugByListAll".
     */
    static String typeInfo = "";

    public RecyclerSearchMyProduction(Activity ctx, ArrayList<ModelOrderAll> arraylist) {
        this.activity = ctx;
        this.arraylist = arraylist;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemOrder = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_my_production, parent, false);
        interfaceMyOrder = (InterfaceMyOrder) activity;
        return new MyViewHolder(itemOrder);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The English and Arabic names have no label and are cut at 100 characters. A
        // 120-character name shows its first 100 plus the dot; one of 99 shows unchanged.
        if (arraylist.get(position).getModStr().getName1().length() < 100) {
            holder.textDrugNameEn.setText(arraylist.get(position).getModStr().getName1());
        } else {
            String textLong = arraylist.get(position).getModStr().getName1().substring(0, 100) + activity.getString(R.string.dot);
            holder.textDrugNameEn.setText(textLong);
        }

        if (arraylist.get(position).getModStr().getName2().length() < 100) {
            holder.textDrugNameAr.setText(arraylist.get(position).getModStr().getName2());
        } else {
            String textLong = arraylist.get(position).getModStr().getName2().substring(0, 100) + activity.getString(R.string.dot);
            holder.textDrugNameAr.setText(textLong);
        }

        // The scientific composition text is name8 and the group name is name9, both labelled and
        // cut at 150 characters.
        if (arraylist.get(position).getModStr().getName8().length() < 150) {
            holder.textNameScientific.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.this_composition_name), arraylist.get(position).getModStr().getName8()));
        } else {
            String textLong = arraylist.get(position).getModStr().getName8().substring(0, 150) + activity.getString(R.string.dot);
            holder.textNameScientific.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.this_composition_name), textLong));

        }

        if (arraylist.get(position).getModStr().getName9().length() < 150) {
            holder.textNameGroup.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.group_nota), arraylist.get(position).getModStr().getName9()));
        } else {
            String textLong = arraylist.get(position).getModStr().getName9().substring(0, 150) + activity.getString(R.string.dot);
            holder.textNameGroup.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.group_nota), textLong));
        }

        // Unit comes from name4 and pack from name3, so the label order is unit then pack, not the
        // field order.
        holder.textNamePackUnit.setText(MessageFormat.format("{0}  {1}  {2}  {3}", activity.getString(R.string.uonet_nota), arraylist.get(position).getModStr().getName4(), activity.getString(R.string.pack_nota), arraylist.get(position).getModStr().getName3()));
        // Price, cash bonus and the other bonus come from name5, name6 and name7, each after its
        // label.
        holder.textNamePriceBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}", activity.getString(R.string.price_nota), arraylist.get(position).getModStr().getName5(), activity.getString(R.string.cashBonus_nota), arraylist.get(position).getModStr().getName6(), activity.getString(R.string.yupBonus_nota), arraylist.get(position).getModStr().getName7()));

        // When the list is already filtered by scientific or group id, the similar action is
        // hidden. INVISIBLE rather than GONE keeps its space, so row layouts do not shift between
        // modes.
        if (typeInfo.equals("showDrugByScientificId") || typeInfo.equals("showDrugByGroupId")) {
            holder.butDrugByScientificId.setVisibility(View.INVISIBLE);
        } else
            holder.butDrugByScientificId.setVisibility(View.VISIBLE);
        holder.butDrugByScientificId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Sends id2, the scientific id, not the drug's own id1.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("showDrugByScientificId", new ModInt(arraylist.get(position).getModInt().getId2())));
            }
        });

        holder.butUpdateDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // typeInfo is read at click time, not bind time, so a mode change after binding
                // affects which event this click sends.
                if (typeInfo.equals("showDrugByGroupId"))
                    interfaceMyOrder.onMyOrder(new ModelOrderAll("recyclerUpdateDrugByListGroup", new ModInt(arraylist.get(position).getModInt().getId1(), arraylist.get(position).getModInt().getId3())));
                else
                    interfaceMyOrder.onMyOrder(new ModelOrderAll("recyclerUpdateDrugByListAll", new ModInt(arraylist.get(position).getModInt().getId1(), position)));
            }
        });

        holder.butDeleteDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete always sends id1, whatever the mode.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("recyclerDeleteDrug", new ModInt(arraylist.get(position).getModInt().getId1())));

            }
        });
    }


    @Override
    public int getItemCount() {
        return arraylist.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameEn, textDrugNameAr, textNamePriceBonus, textNamePackUnit, textNameGroup, textNameScientific;
        private final LinearLayout butDrugByScientificId, butUpdateDrug, butDeleteDrug;


        MyViewHolder(View view) {
            super(view);
            this.textDrugNameEn = view.findViewById(R.id.nameEnDrungItemOrderId);
            this.textDrugNameAr = view.findViewById(R.id.nameArDrungItemOrderId);
            this.textNamePriceBonus = view.findViewById(R.id.textPriceItemOrderId);
            this.textNamePackUnit = view.findViewById(R.id.textPackUonetItemOrderId);
            this.textNameGroup = view.findViewById(R.id.textNameGroupItemOrderId);
            this.textNameScientific = view.findViewById(R.id.textNameScientificItemOrderId);

            this.butDrugByScientificId = view.findViewById(R.id.linearSimialarItemOrderId);
            this.butUpdateDrug = view.findViewById(R.id.linearUpdateItemOrderId);
            this.butDeleteDrug = view.findViewById(R.id.linearDeleteItemOrderId);

        }
    }
}
