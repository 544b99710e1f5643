/*
 * Binds ContactDrugUser entries into cards showing English and Arabic drug names, a pack notice, a
 * price line and notices for the scientific and production references. Each name is shown whole,
 * truncated, or replaced by a placeholder, and the pack, scientific and production notices appear
 * only in specific cases. Tapping a card converts the entry's id through CheckAllApp.retSetNumber
 * and hands it to InterRecyclerDrugByProxy, which owns what happens next.
 */
package net.telvivik.pharmadirectory.data_drug;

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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.ContactDrugUser;
import net.telvivik.pharmadirectory.R;

public class RecyclerShowListDrugByProxy extends RecyclerView.Adapter<RecyclerShowListDrugByProxy.MyViewHolder> {

    /**
     * Used to read the string resources that the composed labels are built from.
     */
    private final Activity activity;
    private final InterRecyclerDrugByProxy interRecyclerDrugByProxy;
    private final ArrayList<ContactDrugUser> arrayDrugProxyList;

    RecyclerShowListDrugByProxy(Activity activity,
                                InterRecyclerDrugByProxy interRecyclerDrugByProxy,
                                ArrayList<ContactDrugUser> arrayDrugProxyList) {

        this.activity = activity;
        this.interRecyclerDrugByProxy = interRecyclerDrugByProxy;
        this.arrayDrugProxyList = arrayDrugProxyList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_show_list_drug_by_proxy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each name has two views, the name view when text exists and a placeholder view reading
        // its label plus R.string.non when the name is empty; exactly one of the pair is made
        // visible.
        if (arrayDrugProxyList.get(position).getDrugName_en().isEmpty()) {

            holder.containDrugName_en.setVisibility(View.GONE);
            holder.containNotDrugName_en.setVisibility(View.VISIBLE);
            holder.containNotDrugName_en.setText(MessageFormat.format("{0} {1}",
                    activity.getString(R.string.name_drug_en),
                    activity.getString(R.string.non)));

        } else {

            holder.containDrugName_en.setVisibility(View.VISIBLE);
            holder.containNotDrugName_en.setVisibility(View.GONE);

            // Names of 100 characters or more are cut to their first 100 characters and end with "
            // ...": a 150-character name shows 100 characters plus the suffix, a 99-character one
            // shows whole, and one of exactly 100 also gets the suffix.
            if (arrayDrugProxyList.get(position).getDrugName_en().length() < 100) {

                holder.containDrugName_en.setText(arrayDrugProxyList.get(position).getDrugName_en());

            } else {

                String textEn = arrayDrugProxyList.get(position).getDrugName_en().substring(0, 100) + " ...";
                holder.containDrugName_en.setText(textEn);
            }
        }

        if (arrayDrugProxyList.get(position).getDrugName_ar().isEmpty()) {

            holder.containDrugName_ar.setVisibility(View.GONE);
            holder.containNotDrugName_ar.setVisibility(View.VISIBLE);
            holder.containNotDrugName_ar.setText(MessageFormat.format("{0} {1}",
                    activity.getString(R.string.name_drug_ar),
                    activity.getString(R.string.non)));

        } else {

            holder.containDrugName_ar.setVisibility(View.VISIBLE);
            holder.containNotDrugName_ar.setVisibility(View.GONE);

            if (arrayDrugProxyList.get(position).getDrugName_ar().length() < 100) {

                holder.containDrugName_ar.setText(arrayDrugProxyList.get(position).getDrugName_ar());

            } else {

                String textAr = arrayDrugProxyList.get(position).getDrugName_ar().substring(0, 100) + " ...";
                holder.containDrugName_ar.setText(textAr);
            }
        }

        // The pack notice and its container appear only when getPack() is empty; the word after
        // pack_note is non_pr when getSpare2() is also empty and non otherwise.
        if (arrayDrugProxyList.get(position).getPack().isEmpty()) {

            holder.linearNoPack.setVisibility(View.VISIBLE);
            holder.containPack.setVisibility(View.VISIBLE);

            if (arrayDrugProxyList.get(position).getSpare2().isEmpty()) {

                holder.containPack.setText(MessageFormat.format("{0} {1}",
                        activity.getString(R.string.pack_note),
                        activity.getString(R.string.non_pr)));

            } else {

                holder.containPack.setText(MessageFormat.format("{0} {1}",
                        activity.getString(R.string.pack_note),
                        activity.getString(R.string.non)));
            }

        } else {

            holder.linearNoPack.setVisibility(View.GONE);
            holder.containPack.setVisibility(View.GONE);
        }

        // Six arguments fill one line as three label/value pairs separated by single spaces:
        // price, cash bonus and deferred bonus.
        holder.containPrice.setText(MessageFormat
                .format("{0} {1} {2} {3} {4} {5}",
                        activity.getString(R.string.price_note), arrayDrugProxyList.get(position).getPrice(),
                        activity.getString(R.string.cash_bonus_note), arrayDrugProxyList.get(position).getCashBonus(),
                        activity.getString(R.string.deferred_bonus_note), arrayDrugProxyList.get(position).getYupBonus()));

        // getIdScien() is a String parsed as a decimal int, so a non-numeric value throws
        // NumberFormatException during binding; the scientific notice shows only when the parsed
        // value equals 10.
        if (Integer.parseInt(arrayDrugProxyList.get(position).getIdScien()) == 10) {

            holder.linearNoScientific.setVisibility(View.VISIBLE);
            holder.containScientific.setVisibility(View.VISIBLE);

            holder.containScientific.setText(MessageFormat.format("{0} {1}",
                    activity.getString(R.string.this_composition_name),
                    activity.getString(R.string.non)));

        } else {

            holder.linearNoScientific.setVisibility(View.GONE);
            holder.containScientific.setVisibility(View.GONE);
        }

        // Same rule as the scientific notice, applied to getIdproduct().
        if (Integer.parseInt(arrayDrugProxyList.get(position).getIdproduct()) == 10) {

            holder.linearNoProduction.setVisibility(View.VISIBLE);
            holder.containProduction.setVisibility(View.VISIBLE);

            holder.containProduction.setText(MessageFormat.format("{0}  {1}",
                    activity.getString(R.string.production_country_note),
                    activity.getString(R.string.non)));

        } else {

            holder.linearNoProduction.setVisibility(View.GONE);
            holder.containProduction.setVisibility(View.GONE);
        }

        // The listener captures position at bind time; the id string passes through
        // CheckAllApp.retSetNumber to become the int the callback takes.
        holder.itemView.setOnClickListener(v ->
                interRecyclerDrugByProxy.onRecyclerByProxy(CheckAllApp.retSetNumber(arrayDrugProxyList.get(position).getId())));
    }

    @Override
    public int getItemCount() {
        return arrayDrugProxyList.size();
    }

    /**
     * Implemented by the host to react to a tapped card; it receives only the converted drug id.
     */
    public interface InterRecyclerDrugByProxy {
        void onRecyclerByProxy(int idDrug);
    }

    /**
     * Caches the eleven views of one inflated row, found by ids in
     * item_recycler_show_list_drug_by_proxy.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView containDrugName_en;
        private final TextView containDrugName_ar;
        private final TextView containNotDrugName_en;
        private final TextView containNotDrugName_ar;
        private final TextView containPack;
        private final LinearLayout linearNoPack;
        private final TextView containPrice;
        private final TextView containScientific;
        private final LinearLayout linearNoScientific;
        private final TextView containProduction;
        private final LinearLayout linearNoProduction;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            containDrugName_en = itemView.findViewById(R.id.UpDrugNameEnProxyQuickFragPrId);
            containDrugName_ar = itemView.findViewById(R.id.UpDrugNameArProxyQuickFragPrId);
            containNotDrugName_en = itemView.findViewById(R.id.UpNotDrugNameEnProxyQuickFragPrId);
            containNotDrugName_ar = itemView.findViewById(R.id.UpNotDrugNameArProxyQuickFragPrId);
            containPack = itemView.findViewById(R.id.UpPackProxyQuickFragPrId);
            linearNoPack = itemView.findViewById(R.id.linearNoPackFragPrId);
            containPrice = itemView.findViewById(R.id.UpPriceProxyQuickFragPrId);

            containScientific = itemView.findViewById(R.id.UpScientificProxyQuickFragPrId);
            linearNoScientific = itemView.findViewById(R.id.linearNoScientificFragPrId);

            containProduction = itemView.findViewById(R.id.UpProductionProxyQuickFragPrId);
            linearNoProduction = itemView.findViewById(R.id.linearNoProductionFragPrId);
        }
    }
}
