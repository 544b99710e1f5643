/*
 * Binds each ModelDataDrug in a list to a card row that shows drug names, pack and unit, price,
 * bonus, last price date, a sync-state icon, and the scientific, proxy and company names linked to
 * the drug by id. onBindViewHolder fills the row from the model's string and int parts. It then
 * passes the three linked ids and marker strings through setStartCheckTabDrugAll to
 * setCheckTabDrugAll, which opens a DBSQLiteDrug, resolves each linked name and closes the helper.
 * Row buttons expand a details section, or send update and delete requests with the row's ids to
 * the InterRecyclerAll callback.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

/**
 * Adapter whose rows depend on the int ids and string names carried by each ModelDataDrug; every
 * bind may also run database lookups for the three linked records.
 */
public class RecyclerListDrugSQLiteAllFrag extends RecyclerView.Adapter<RecyclerListDrugSQLiteAllFrag.MyViewHolder>{
    /**
     * Used for string resources in every bind and as the context for the database helpers opened
     * per row.
     */
    private final Activity activity;
    /**
     * Held by reference as given to the constructor, so getItemCount and every bind read the
     * caller's current list.
     */
    private final ArrayList<ModelDataDrug> arraySqlList;
    /**
     * Receives row actions as a string key plus up to three int values; see the update and delete
     * listeners in onBindViewHolder.
     */
    private final InterRecyclerAll interRecyclerAll;

    RecyclerListDrugSQLiteAllFrag(Activity context, InterRecyclerAll interRecyclerAll
            , ArrayList<ModelDataDrug> data1) {
        activity = context;
        this.interRecyclerAll = interRecyclerAll;
        // The list is stored, not copied.
        arraySqlList = data1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve against it.
        View view = inflater.inflate(R.layout.item_recycler_list_drug_sqlite_all_frag,
                parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Holders are recycled, so the details section is collapsed on every bind; otherwise a row
        // could open already expanded from an earlier item.
        holder.linearShowAllSQLite.setVisibility(View.GONE);

        // Resets the toggle label to match the collapsed state set just above.
        holder.textShowAllLinearSQLite.setText(activity.getString(R.string.details_all));

        holder.drugNameEnDrugSQLite.setText(CheckAllApp.checkStrTrim(arraySqlList
                .get(position).getModDaStr().getName1()));
        holder.drugNameArDrugSQLite.setText(CheckAllApp.checkStrTrim(arraySqlList
                .get(position).getModDaStr().getName2()));

        // MessageFormat fills {0}..{3} in order, label then value twice, e.g. pack label,
        // getName3, unit label, getName4 gives "<pack_note> 10 <unit_note> 5".
        holder.textPackUintDrugSQLite.setText(MessageFormat.format("{0} {1} {2} {3}", activity.getString(R.string.pack_note),
                arraySqlList.get(position).getModDaStr().getName3(),
                activity.getString(R.string.unit_note),
                arraySqlList.get(position).getModDaStr().getName4()));

        // Same label/value pattern: price label with getName5, then the second price label with
        // getName9.
        holder.priceDrugSQLite.setText(MessageFormat.format("{0} {1} {2} {3}", activity.getString(R.string.price_note),
                arraySqlList.get(position).getModDaStr().getName5(),
                activity.getString(R.string.price_riyal_new_note),
                arraySqlList.get(position).getModDaStr().getName9()));

        // Cash bonus with getName6, then deferred bonus with getName7.
        holder.bonsDrugSQLite.setText(MessageFormat.format("{0} {1} {2} {3}", activity.getString(R.string.cash_bonus_note),
                arraySqlList.get(position).getModDaStr().getName6(),
                activity.getString(R.string.deferred_bonus_note),
                arraySqlList.get(position).getModDaStr().getName7()));

        // Two-slot pattern: the last-price-date label followed by getName8.
        holder.datePriceDrugSQLite.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.lest_data_price),
                arraySqlList.get(position).getModDaStr().getName8()));

        // getId7 holds the row's sync state and picks one of three icons; if it matches none of
        // syncOk, syncSendFires or syncSendAva, no image is set here and the view keeps whatever
        // it showed before.
        if (arraySqlList.get(position).getModDaInt().getId7() == ConfigDrug.syncOk) {

            holder.imageViewDrugSQLite.setImageResource(R.drawable.ic_done_send);

        } else if (arraySqlList.get(position).getModDaInt().getId7() == ConfigDrug.syncSendFires) {

            holder.imageViewDrugSQLite.setImageResource(R.drawable.ic_access_time);

        } else if (arraySqlList.get(position).getModDaInt().getId7() == ConfigDrug.syncSendAva) {

            holder.imageViewDrugSQLite.setImageResource(R.drawable.ic_data_rejected);

        }

        // The three linked ids (getId3 scientific, getId4 proxy, getId5 company) go with the
        // trimmed marker strings getName11..getName13, which decide where each name is looked up.
        setStartCheckTabDrugAll(activity, holder
                , arraySqlList.get(position).getModDaInt().getId3(), arraySqlList.get(position).getModDaInt().getId4()
                , arraySqlList.get(position).getModDaInt().getId5(), CheckAllApp.checkStrTrim(arraySqlList.get(position).getModDaStr().getName11())
                , CheckAllApp.checkStrTrim(arraySqlList.get(position).getModDaStr().getName12()), CheckAllApp.checkStrTrim(arraySqlList.get(position).getModDaStr().getName13()));

        // A new listener is attached on each bind, so openClose starts at true each time, matching
        // the collapsed state set at the top of this method.
        holder.butShowAllLinearSQLite.setOnClickListener(new View.OnClickListener() {
            // true means the next click expands the section; the flag belongs to this listener
            // only.
            boolean openClose = true;
            @Override
            public void onClick(View view) {
                // The first click shows the details and switches the label to details_only; the
                // next click hides them and restores details_all.
                if (openClose){
                    holder.linearShowAllSQLite.setVisibility(View.VISIBLE);
                    holder.textShowAllLinearSQLite.setText(activity.getString(R.string.details_only));
                    openClose = false;
                }else {
                    holder.linearShowAllSQLite.setVisibility(View.GONE);
                    holder.textShowAllLinearSQLite.setText(activity.getString(R.string.details_all));
                    openClose = true;
                }
            }
        });

        // Sends "updateListRecyclerDrug" with getId1, getId2 and the sync state getId7, read
        // through the position captured when the row was bound.
        holder.butUpdateSQLite.setOnClickListener(v -> interRecyclerAll.onRecAll("updateListRecyclerDrug"
                , arraySqlList.get(position).getModDaInt().getId1(), arraySqlList.get(position).getModDaInt().getId2()
                , arraySqlList.get(position).getModDaInt().getId7()));

        // Delete needs only getId1; the two trailing zeros fill the callback's unused int slots.
        holder.butDeleteSQLite.setOnClickListener(v -> interRecyclerAll.onRecAll("deleteListRecyclerDrug"
                , arraySqlList.get(position).getModDaInt().getId1(), 0, 0));

    }

    @Override
    public int getItemCount() {
        // Size of the shared list at call time.
        return arraySqlList.size();
    }

    /**
     * Forwards its arguments unchanged to setCheckTabDrugAll.
     */
    private void setStartCheckTabDrugAll(Activity activity, @NonNull MyViewHolder holder
            , int id3, int id4, int id5, String name1, String name2, String name3) {

        setCheckTabDrugAll(activity, holder, id3, id4, id5, name1, name2, name3);

    }

    /**
     * Runs three lookups, scientific by id3, proxy by id4 and company by id5. Each marker string
     * equal to its "wietYes..." value selects the local DBSQLiteDrug query and a clock icon; any
     * other value selects the matching SetDrugSQLite query and a done icon. Every lookup result is
     * read the same way: null or getId1() <= 0 leaves both name views empty, getId1() == 10 shows
     * show_not_name in both, and any other positive id shows trimmed getName1 and getName2.
     */
    private void setCheckTabDrugAll(Activity activity, @NonNull MyViewHolder holder, int id3, int id4, int id5
            , String name1, String name2, String name3) {

        // A helper is opened on each call and therefore on each bind; it is closed at the end of
        // this method after all three sections have run.
        DBSQLiteDrug dbDrug = new DBSQLiteDrug(activity);

        // Compares against a fixed literal, so name1 must not be null here; it comes from
        // CheckAllApp.checkStrTrim in onBindViewHolder.
        if (name1.equals("wietYesScientificId")){
            holder.imgTypeScientificSQLite.setImageResource(R.drawable.ic_access_time);
            // Scientific
            ModelDataDrug modelDataDrug = dbDrug.setScientificOnly(id3);
            if (modelDataDrug != null){
                if (modelDataDrug.getModDaInt().getId1() > 0){
                    // Worked case: a result with getId1() == 10 puts show_not_name in both views,
                    // while getId1() == 7 would show its trimmed names.
                    if (modelDataDrug.getModDaInt().getId1()== 10){
                        holder.textNameEnScientificSQLite.setText(activity.getString(R.string.show_not_name));
                        holder.textNameArScientificSQLite.setText(activity.getString(R.string.show_not_name));
                    }else {
                        holder.textNameEnScientificSQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName1()));
                        holder.textNameArScientificSQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName2()));
                    }
                }else {
                    // getId1() of 0 or below counts as "no record", so both views are cleared
                    // rather than left with a recycled row's text.
                    holder.textNameEnScientificSQLite.setText("");
                    holder.textNameArScientificSQLite.setText("");
                }
            }else {
                holder.textNameEnScientificSQLite.setText("");
                holder.textNameArScientificSQLite.setText("");
            }
        }else {
            holder.imgTypeScientificSQLite.setImageResource(R.drawable.ic_done_send);

            // Same result handling as the local branch; only the data source and the icon differ.
            ModelDataDrug modelDataDrug = SetDrugSQLite.setModelDataScientificById(activity, id3);
            if (modelDataDrug != null){
                if (modelDataDrug.getModDaInt().getId1() > 0){
                    if (modelDataDrug.getModDaInt().getId1()== 10){
                        holder.textNameEnScientificSQLite.setText(activity.getString(R.string.show_not_name));
                        holder.textNameArScientificSQLite.setText(activity.getString(R.string.show_not_name));
                    }else {
                        holder.textNameEnScientificSQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName1()));
                        holder.textNameArScientificSQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName2()));
                    }
                }else {
                    holder.textNameEnScientificSQLite.setText("");
                    holder.textNameArScientificSQLite.setText("");
                }
            }else {
                holder.textNameEnScientificSQLite.setText("");
                holder.textNameArScientificSQLite.setText("");
            }
        }

        // Proxy section, with the same branching as the scientific one but keyed by name2 and id4.
        if (name2.equals("wietYesProxyId")){
            holder.imgTypeProxySQLite.setImageResource(R.drawable.ic_access_time);
            // Proxy
            ModelDataDrug modelDataDrug = dbDrug.setProxyOnly(id4);
            if (modelDataDrug != null){
                if (modelDataDrug.getModDaInt().getId1() > 0){
                    if (modelDataDrug.getModDaInt().getId1() == 10){
                        holder.textNameArProxySQLite.setText(activity.getString(R.string.show_not_name));
                        holder.textNameEnProxySQLite.setText(activity.getString(R.string.show_not_name));
                    }else {
                        // In both proxy branches textNameArProxySQLite gets getName1 and
                        // textNameEnProxySQLite gets getName2, in the opposite view order to the
                        // scientific and company sections.
                        holder.textNameArProxySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName1()));
                        holder.textNameEnProxySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName2()));
                    }
                }else {
                    holder.textNameArProxySQLite.setText("");
                    holder.textNameEnProxySQLite.setText("");
                }
            }else {
                holder.textNameArProxySQLite.setText("");
                holder.textNameEnProxySQLite.setText("");
            }
        }else {
            holder.imgTypeProxySQLite.setImageResource(R.drawable.ic_done_send);

            // Non-marker proxy lookup through SetDrugSQLite by id4.
            ModelDataDrug modelDataDrug = SetDrugSQLite.setModelDataProxyById(activity, id4);
            if (modelDataDrug != null){
                if (modelDataDrug.getModDaInt().getId1() > 0){
                    if (modelDataDrug.getModDaInt().getId1() == 10){
                        holder.textNameArProxySQLite.setText(activity.getString(R.string.show_not_name));
                        holder.textNameEnProxySQLite.setText(activity.getString(R.string.show_not_name));
                    }else {
                        holder.textNameArProxySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName1()));
                        holder.textNameEnProxySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName2()));
                    }
                }else {
                    holder.textNameArProxySQLite.setText("");
                    holder.textNameEnProxySQLite.setText("");
                }
            }else {
                holder.textNameArProxySQLite.setText("");
                holder.textNameEnProxySQLite.setText("");
            }
        }

        // The company check is keyed by name13 and id5. The local branch calls setCompanyOnly,
        // while the other branch calls setModelDataCompanyById.
        if (name3.equals("wietYesProductionId")){
            holder.imgTypeCompnySQLite.setImageResource(R.drawable.ic_access_time);
            // Company
            ModelDataDrug modelDataDrug = dbDrug.setCompanyOnly(id5);
            if (modelDataDrug != null){
                if (modelDataDrug.getModDaInt().getId1() > 0){
                    if (modelDataDrug.getModDaInt().getId1() == 10){
                        holder.textNameEnCompnySQLite.setText(activity.getString(R.string.show_not_name));
                        holder.textNameArCompnySQLite.setText(activity.getString(R.string.show_not_name));
                    }else {
                        holder.textNameEnCompnySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName1()));
                        holder.textNameArCompnySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName2()));
                    }
                }else {
                    holder.textNameEnCompnySQLite.setText("");
                    holder.textNameArCompnySQLite.setText("");
                }
            }else {
                holder.textNameEnCompnySQLite.setText("");
                holder.textNameArCompnySQLite.setText("");
            }
        }else {
            holder.imgTypeCompnySQLite.setImageResource(R.drawable.ic_done_send);

            // Non-marker company lookup through SetDrugSQLite by id5.
            ModelDataDrug modelDataDrug = SetDrugSQLite.setModelDataCompanyById(activity, id5);
            if (modelDataDrug != null){
                if (modelDataDrug.getModDaInt().getId1() > 0){
                    if (modelDataDrug.getModDaInt().getId1() == 10){
                        holder.textNameEnCompnySQLite.setText(activity.getString(R.string.show_not_name));
                        holder.textNameArCompnySQLite.setText(activity.getString(R.string.show_not_name));
                    }else {
                        holder.textNameEnCompnySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName1()));
                        holder.textNameArCompnySQLite.setText(CheckAllApp.checkStrTrim(modelDataDrug.getModDaStr().getName2()));
                    }
                }else {
                    holder.textNameEnCompnySQLite.setText("");
                    holder.textNameArCompnySQLite.setText("");
                }
            }else {
                holder.textNameEnCompnySQLite.setText("");
                holder.textNameArCompnySQLite.setText("");
            }
        }

        // Closes the database field of the helper opened at the top; it must come after all three
        // lookups, since the local branches query through dbDrug.
        dbDrug.dbDrug.close();

    }
    /**
     * Looks up every row view once when the row is inflated, so binds only set values; each field
     * maps to one id in item_recycler_list_drug_sqlite_all_frag.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView drugNameEnDrugSQLite;
        final TextView drugNameArDrugSQLite;
        final ImageView imageViewDrugSQLite;
        final LinearLayout linearShowAllSQLite;
        final TextView textPackUintDrugSQLite;
        final TextView priceDrugSQLite;
        final TextView bonsDrugSQLite;
        final TextView datePriceDrugSQLite;
        final TextView textNameEnScientificSQLite;
        final TextView textNameArScientificSQLite;
        final ImageView imgTypeScientificSQLite;
        final TextView textNameArProxySQLite;
        final TextView textNameEnProxySQLite;
        final ImageView imgTypeProxySQLite;
        final TextView textNameEnCompnySQLite;
        final TextView textNameArCompnySQLite;
        final ImageView imgTypeCompnySQLite;
        /**
         * The update, show-all and delete buttons are CardViews that take click listeners in
         * onBindViewHolder.
         */
        final CardView butUpdateSQLite;
        final CardView butShowAllLinearSQLite;
        /**
         * Label inside butShowAllLinearSQLite that switches between details_all and details_only.
         */
        final TextView textShowAllLinearSQLite;
        final CardView butDeleteSQLite;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // findViewById returns null if the layout lacks the id, and the bind code would then
            // fail on first use, so these ids must stay in step with the layout.
            drugNameEnDrugSQLite = itemView.findViewById(R.id.drugNameEnDrugSQLiteId);
            drugNameArDrugSQLite = itemView.findViewById(R.id.drugNameArDrugSQLiteId);
            imageViewDrugSQLite = itemView.findViewById(R.id.imageViewDrugSQLiteId);
            linearShowAllSQLite = itemView.findViewById(R.id.linearShowAllSQLiteId);
            textPackUintDrugSQLite = itemView.findViewById(R.id.textPackUintDrugSQLiteId);
            priceDrugSQLite = itemView.findViewById(R.id.priceDrugSQLiteId);
            bonsDrugSQLite = itemView.findViewById(R.id.bonsDrugSQLiteId);
            datePriceDrugSQLite = itemView.findViewById(R.id.datePriceDrugSQLiteId);
            textNameEnScientificSQLite = itemView.findViewById(R.id.textNameEnScientificSQLiteId);
            textNameArScientificSQLite = itemView.findViewById(R.id.textNameArScientificSQLiteId);
            imgTypeScientificSQLite = itemView.findViewById(R.id.imgTypeScientificSQLiteId);
            textNameArProxySQLite = itemView.findViewById(R.id.textNameArProxySQLiteId);
            textNameEnProxySQLite = itemView.findViewById(R.id.textNameEnProxySQLiteId);
            imgTypeProxySQLite = itemView.findViewById(R.id.imgTypeProxySQLiteId);
            textNameEnCompnySQLite = itemView.findViewById(R.id.textNameEnCompnySQLiteId);
            textNameArCompnySQLite = itemView.findViewById(R.id.textNameArCompnySQLiteId);
            imgTypeCompnySQLite = itemView.findViewById(R.id.imgTypeCompnySQLiteId);
            butUpdateSQLite = itemView.findViewById(R.id.butUpdateSQLiteId);
            butShowAllLinearSQLite = itemView.findViewById(R.id.butShowAllLinearSQLiteId);
            textShowAllLinearSQLite = itemView.findViewById(R.id.textShowAllLinearSQLiteId);
            butDeleteSQLite = itemView.findViewById(R.id.butDeleteSQLiteId);


        }
    }
}
