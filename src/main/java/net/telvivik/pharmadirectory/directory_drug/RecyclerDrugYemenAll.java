/*
 * RecyclerView adapter that shows each ModelDirDrug row on a card. The card shows the two names, a
 * labelled line of three values, a labelled date value, a shortened scientific name and a labelled
 * proxy name, read from the getModDirStr fields Name1 to Name8. Its two clickable layouts each
 * build a new ModelDirDrug, tagged setDrugDetails or setDrugSimilar, and pass it to the host
 * activity's onDirDrug. The activity given to the constructor must therefore implement
 * InterFaceDirDrug.
 */
package net.telvivik.pharmadirectory.directory_drug;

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
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class RecyclerDrugYemenAll extends RecyclerView.Adapter<RecyclerDrugYemenAll.MyViewHolder> {


    private final Activity activity;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it appear after a
     * notify call; getItemCount returns its size.
     */
    private final ArrayList<ModelDirDrug> listYemen;
    InterFaceDirDrug interFaceDirDrug;

    public RecyclerDrugYemenAll(Activity activity, ArrayList<ModelDirDrug> list_table) {
        this.activity = activity;
        this.listYemen = list_table;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_activity_search_details, parent, false);
        // The activity is cast here, so an activity that does not implement InterFaceDirDrug fails
        // with ClassCastException when the first row is created. Binding follows creation, so the
        // field is set before any click can use it.
        interFaceDirDrug = (InterFaceDirDrug) activity;
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.containDrugName_en.setText(SetAllMethodApp.checkStr(listYemen.get(position).getModDirStr().getName1()));
        holder.containDrugName_ar.setText(SetAllMethodApp.checkStr(listYemen.get(position).getModDirStr().getName2()));

        // MessageFormat joins three labels with Name3, Name4 and Name5, with two spaces between
        // parts. The values are strings, so no number formatting applies. Unlike the name lines,
        // these values are not passed through checkStr, so a null value is printed as the word
        // null.
        String price = MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}",
                activity.getString(R.string.price_nota), listYemen.get(position).getModDirStr().getName3(),
                activity.getString(R.string.cashBonus_nota), listYemen.get(position).getModDirStr().getName4(),
                activity.getString(R.string.yupBonus_nota), listYemen.get(position).getModDirStr().getName5());
        holder.containPrice.setText(price);

        String priceData = MessageFormat.format("{0}  {1}",
                activity.getString(R.string.lest_data_price), listYemen.get(position).getModDirStr().getName6());
        holder.containDataPrice.setText(priceData);

        holder.containScientificName_en.setText(SetAllMethodApp.strLenEmp(listYemen.get(position).getModDirStr().getName7(), 100));

        String proxyName = MessageFormat.format("{0}  {1}",
                activity.getString(R.string.proxy_nota),
                SetAllMethodApp.checkStr(listYemen.get(position).getModDirStr().getName8()));
        holder.containProxyName_ar.setText(proxyName);

        holder.buDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only Id1 is sent, converted to a string and wrapped in ModDirStr, under the tag
                // setDrugDetails.
                ModelDirDrug modelDirDrug = new ModelDirDrug("setDrugDetails", new ModDirStr(String.valueOf(listYemen.get(position).getModDirInt().getId1())));
                interFaceDirDrug.onDirDrug(modelDirDrug);
            }
        });
        holder.buttpm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For similar drugs, both ids and the first two names are sent, under the tag
                // setDrugSimilar.
                ModelDirDrug modelDirDrug = new ModelDirDrug("setDrugSimilar",
                        new ModDirInt(listYemen.get(position).getModDirInt().getId1(),
                                listYemen.get(position).getModDirInt().getId2()),
                        new ModDirStr(listYemen.get(position).getModDirStr().getName1(),
                                listYemen.get(position).getModDirStr().getName2()));
                interFaceDirDrug.onDirDrug(modelDirDrug);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listYemen.size();
    }

    /**
     * Looks up the row's six text views and two clickable layouts once per inflated view, so
     * binding only sets text and listeners.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView containDrugName_en;
        private final TextView containDrugName_ar;
        private final TextView containScientificName_en;
        private final TextView containProxyName_ar;
        private final TextView containPrice;
        private final TextView containDataPrice;
        private final LinearLayout buttpm;
        private final LinearLayout buDetails;

        MyViewHolder(View itemView) {
            super(itemView);
            containDrugName_en = itemView.findViewById(R.id.nameDrugEnYemenId);
            containDrugName_ar = itemView.findViewById(R.id.nameDrugArYemenId);
            containScientificName_en = itemView.findViewById(R.id.scientificNameEnYemenId);
            containProxyName_ar = itemView.findViewById(R.id.proxyNameArYemenId);
            containPrice = itemView.findViewById(R.id.priceNameYemenId);
            containDataPrice = itemView.findViewById(R.id.priceDataYemId);
            buttpm = itemView.findViewById(R.id.linearSimilarYemenId);
            buDetails = itemView.findViewById(R.id.linearDetailesYemenId);
        }
    }
}
