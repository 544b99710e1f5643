/*
 * Adapts a list of ModelDirDrug rows into RecyclerView cards showing a drug's two names, a price
 * line with two bonus values, a last-price date, a scientific name and a proxy name. Each model's
 * ModDirStr holds the text in slots name1 to name8, and its ModDirInt holds the ids. The adapter
 * does not act on taps itself. Each button builds a new ModelDirDrug tagged with an action string
 * and hands it to the hosting Activity through InterFaceDirDrug. The rolePaid flag, fixed at
 * construction, decides whether the not-paid price panel is shown on every row.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class RecyclerDrugYemenPriceOnly extends RecyclerView.Adapter<RecyclerDrugYemenPriceOnly.MyViewHolder> {
    /**
     * Supplies the string resources and must also implement InterFaceDirDrug, because
     * onCreateViewHolder casts it.
     */
    private final Activity activity;
    private final ArrayList<ModelDirDrug> listYemenPrice;
    /**
     * True hides the not-paid panel on every row; false shows it on every row.
     */
    private final boolean rolePaid;

    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder is created; the
     * click listeners depend on that having happened.
     */
    InterFaceDirDrug interFaceDirDrug;

    public RecyclerDrugYemenPriceOnly(Activity activity, ArrayList<ModelDirDrug> listYemenPrice, boolean rolePaid) {
        this.activity = activity;
        this.listYemenPrice = listYemenPrice;
        this.rolePaid = rolePaid;
    }

    @Override
    public RecyclerDrugYemenPriceOnly.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_item_drug_yemen_prict_only, parent, false);
        // The cast throws ClassCastException if the Activity does not implement InterFaceDirDrug;
        // it repeats for each new holder but yields the same object each time.
        interFaceDirDrug = (InterFaceDirDrug) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerDrugYemenPriceOnly.MyViewHolder holder, int position) {

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // panel state of a previous row.
        if (rolePaid) {
            holder.linearNotPaidShowPrice.setVisibility(View.GONE);
        } else {
            holder.linearNotPaidShowPrice.setVisibility(View.VISIBLE);
        }

        holder.containDrugName_en.setText(SetAllMethodApp.checkStr(listYemenPrice.get(position).getModDirStr().getName1()));
        holder.containDrugName_ar.setText(SetAllMethodApp.checkStr(listYemenPrice.get(position).getModDirStr().getName2()));

        // Labels and values alternate with two spaces between them; name3 to name5 go in without
        // checkStr, so a null value is rendered by MessageFormat as the text "null".
        holder.containPrice.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}",
                activity.getString(R.string.price_nota), listYemenPrice.get(position).getModDirStr().getName3(),
                activity.getString(R.string.cashBonus_nota), listYemenPrice.get(position).getModDirStr().getName4(),
                activity.getString(R.string.yupBonus_nota), listYemenPrice.get(position).getModDirStr().getName5())
        );

        holder.containDataPrice.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.lest_data_price),
                listYemenPrice.get(position).getModDirStr().getName6()));

        // Unlike the other fields, the scientific name goes through strLenEmp with the argument
        // 100 rather than checkStr.
        holder.containScientificName_en.setText(SetAllMethodApp.strLenEmp(listYemenPrice.get(position)
                .getModDirStr().getName7(), 100));
        holder.containProxyName_ar.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.proxy_nota),
                SetAllMethodApp.checkStr(listYemenPrice.get(position)
                        .getModDirStr().getName8())));

        // Each listener reads the list at the position captured during this bind and is replaced
        // when the holder is bound again.
        holder.buDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only id1 is sent, converted to a String and wrapped in a ModDirStr.
                interFaceDirDrug.onDirDrug(new ModelDirDrug("setDrugDetails", new ModDirStr(
                        String.valueOf(listYemenPrice.get(position).getModDirInt().getId1()))));
            }
        });
        holder.buttpm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both ids and the two names together, so the receiver gets the drug's
                // identity in a single model.
                interFaceDirDrug.onDirDrug(new ModelDirDrug("setDrugSimilar", new ModDirInt(listYemenPrice.get(position)
                        .getModDirInt().getId1(), listYemenPrice.get(position).getModDirInt().getId2()), new ModDirStr(listYemenPrice.get(position)
                        .getModDirStr().getName1(), listYemenPrice.get(position).getModDirStr().getName2())));
            }
        });

        holder.butOnlyNotPaidPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries only the action tag, with no drug data.
                interFaceDirDrug.onDirDrug(new ModelDirDrug("setNotPaidShowPrice"));
            }
        });

    }


    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, so changes the caller makes to that list show
        // up after a notify call.
        return listYemenPrice.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView containDrugName_en;
        private final TextView containDrugName_ar;

        private final TextView containPrice;
        private final TextView containDataPrice;
        private final TextView containScientificName_en;
        private final TextView containProxyName_ar;

        private final LinearLayout buttpm;
        private final LinearLayout buDetails;
        private final LinearLayout linearNotPaidShowPrice;

        private final Button butOnlyNotPaidPrice;

        MyViewHolder(View itemView) {
            super(itemView);

            containDrugName_en = itemView.findViewById(R.id.nameDrugEnYemenPriceOnlyId);
            containDrugName_ar = itemView.findViewById(R.id.nameDrugArYemenPriceOnlyId);

            containScientificName_en = itemView.findViewById(R.id.scientificNameEnYemenPriceOnlyId);

            containProxyName_ar = itemView.findViewById(R.id.proxyNameArYemenPriceOnlyId);

            containPrice = itemView.findViewById(R.id.priceNameYemenPriceOnlyId);
            containDataPrice = itemView.findViewById(R.id.priceDataYemPriceOnlyId);

            buttpm = itemView.findViewById(R.id.linearSimilarYemenPriceOnlyId);
            buDetails = itemView.findViewById(R.id.linearDetailesYemenPriceOnlyId);

            linearNotPaidShowPrice = itemView.findViewById(R.id.linearOnlyNotPaidShowPriceId);

            butOnlyNotPaidPrice = itemView.findViewById(R.id.butOnlyNotPaidShowPriceId);

        }

    }
}
