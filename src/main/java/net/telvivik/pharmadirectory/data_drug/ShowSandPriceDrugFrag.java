/*
 * Shows price rows read from the local SQLite store in a RecyclerView, each with two names, price
 * and bonus lines and a sync-status icon. onCreateView builds the list empty;
 * readDbLocalDatabaseDrugFrag fills it and must be called only after the view exists, since it
 * uses recyclerPrice. The image button asks the host activity, through InterFaceDrug, to close
 * this tab.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class ShowSandPriceDrugFrag extends Fragment {

    RecyclerView recyclerPrice;
    ImageButton imagBuPrice;
    RecyclerView.LayoutManager layoutManagerPrice;
    RecyclerShowSandPriceDrugFrag adapterPrice;
    /**
     * Starts empty so the adapter made in onCreateView has a list before the first database read.
     */
    ArrayList<ModelDataDrug> arraySendListPrice = new ArrayList<>();
    InterFaceDrug interFaceDrug;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.show_sand_price_drug_frag, container, false);

        // ClassCastException here if the host activity does not implement InterFaceDrug.
        interFaceDrug = (InterFaceDrug) getActivity();

        recyclerPrice = myView.findViewById(R.id.recyclerShowPriceSQLiteReId);
        imagBuPrice = myView.findViewById(R.id.imageButPriceSQLitFragId);

        layoutManagerPrice = new LinearLayoutManager(getActivity());
        recyclerPrice.setLayoutManager(layoutManagerPrice);
        // Tells RecyclerView that content changes do not resize the list view itself.
        recyclerPrice.setHasFixedSize(true);

        adapterPrice = new RecyclerShowSandPriceDrugFrag(arraySendListPrice);
        recyclerPrice.setAdapter(adapterPrice);

        imagBuPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("closeTabShowPrice"));
            }
        });
        return myView;
    }

    /**
     * Opens a DBSQLiteDrug helper, replaces the list with showAllDataPriceLast(), installs a new
     * adapter and closes the helper's database. It throws NullPointerException if called before
     * onCreateView.
     */
    public void readDbLocalDatabaseDrugFrag() {
        DBSQLiteDrug myDBHelper = new DBSQLiteDrug(getActivity());

        // Empties the old list object, which the current adapter still holds, before the field is
        // pointed at the new result.
        arraySendListPrice.clear();
        arraySendListPrice = myDBHelper.showAllDataPriceLast();

        // Both branches install a new adapter over the result; an empty result also shows a long
        // dont_data toast.
        if (arraySendListPrice.size() > 0) {
            adapterPrice = new RecyclerShowSandPriceDrugFrag(arraySendListPrice);
            recyclerPrice.setAdapter(adapterPrice);
            adapterPrice.notifyDataSetChanged();
        } else {
            adapterPrice = new RecyclerShowSandPriceDrugFrag(arraySendListPrice);
            recyclerPrice.setAdapter(adapterPrice);
            adapterPrice.notifyDataSetChanged();
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }

        // Closed once the rows are in memory; the adapter needs no open database.
        myDBHelper.dbDrug.close();
    }

    class RecyclerShowSandPriceDrugFrag extends RecyclerView.Adapter<RecyclerShowSandPriceDrugFrag.MyViewHolder> {

        /**
         * The list given is used directly, not copied.
         */
        private final ArrayList<ModelDataDrug> arrayItemListPrice;

        //constructor
        RecyclerShowSandPriceDrugFrag(ArrayList<ModelDataDrug> arrayListPrice) {
            this.arrayItemListPrice = arrayListPrice;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_show_sand_price_drug_frag, parent, false);
            return new MyViewHolder(myView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.textFragDrugNamEn.setText(arrayItemListPrice.get(position).getModDaStr().getName1());
            holder.textFragDrugNamAr.setText(arrayItemListPrice.get(position).getModDaStr().getName2());
            // Reads price_nota, then name3, then price_new_re_nota, then name6, separated by
            // single spaces. MessageFormat prints a null name as "null".
            holder.textFragPrice.setText(MessageFormat.format("{0} {1} {2} {3}", getString(R.string.price_nota), arrayItemListPrice.get(position).getModDaStr().getName3(), getString(R.string.price_new_re_nota), arrayItemListPrice.get(position).getModDaStr().getName6()));
            // Bonus line: cashBonus_nota, name4, yupBonus_nota and name5, separated by two spaces.
            holder.textFragBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}", getString(R.string.cashBonus_nota), arrayItemListPrice.get(position).getModDaStr().getName4(), getString(R.string.yupBonus_nota), arrayItemListPrice.get(position).getModDaStr().getName5()));
            // id4 selects the sync icon: 0 done, 1 wait, 2 not sent. Any other value sets no
            // image, so the view keeps what it last showed.
            if (arrayItemListPrice.get(position).getModDaInt().getId4() == 0) {//done
                holder.imageFragSync.setImageResource(R.drawable.done);
            } else if (arrayItemListPrice.get(position).getModDaInt().getId4() == 1) {//wait
                holder.imageFragSync.setImageResource(R.drawable.wait);
            } else if (arrayItemListPrice.get(position).getModDaInt().getId4() == 2) {//not send
                holder.imageFragSync.setImageResource(R.drawable.not_send_item);
            }
        }

        @Override
        public int getItemCount() {
            return arrayItemListPrice.size();
        }

        /**
         * Finds each row's views once when the holder is created, so binding only sets text and
         * images.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textFragDrugNamEn;
            private final TextView textFragDrugNamAr;
            private final TextView textFragPrice;
            private final TextView textFragBonus;
            private final ImageView imageFragSync;

            MyViewHolder(View itemView) {
                super(itemView);

                textFragDrugNamEn = itemView.findViewById(R.id.drugNameEnSendFragId);
                textFragDrugNamAr = itemView.findViewById(R.id.drugNameArSendFragId);
                textFragPrice = itemView.findViewById(R.id.priceDrugSendFragId);
                textFragBonus = itemView.findViewById(R.id.bonusDrugSendFragId);
                imageFragSync = itemView.findViewById(R.id.imageViewUsrSyncFragId);
            }
        }
    }
}
