/*
 * Binds ModelDataDrug rows into cards whose texts, button visibility and click actions all depend
 * on one typeKey fixed at construction. onBindViewHolder first fills four text views according to
 * typeKey, then picks a status icon from getModDaInt().getId4(), then attaches listeners for the
 * select, update and delete cards. Every action is reported through InterRecyclerTab.onRecTab as a
 * key string plus two ints, so the host decides what select, update and delete actually do. The
 * list is held by reference and is the same one getItemCount measures.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerListTabSQLiteAllFrag extends RecyclerView.Adapter<RecyclerListTabSQLiteAllFrag.MyViewHolder> {

    /**
     * Used only as the Context for the toast messages raised from the click handlers.
     */
    private final Activity activity;
    /**
     * Receives every button action; the first argument tells the receiver which action, and for
     * which kind of row, the click came from.
     */
    private final InterRecyclerTab interRecyclerTab;
    /**
     * Selects one of six display modes in onBindViewHolder and is matched again inside the select
     * and update click handlers; a value that passes checkBooStr but matches no case leaves the
     * row's texts and buttons as they were last set.
     */
    private final String typeKey;
    /**
     * Stored as given, not copied, so a caller that changes it must notify the adapter before the
     * next layout.
     */
    private final ArrayList<ModelDataDrug> arrayTabSqlList;

    RecyclerListTabSQLiteAllFrag(Activity activity,
                                 InterRecyclerTab interRecyclerTab,
                                 String typeKey,
                                 ArrayList<ModelDataDrug> arrayTabSqlList) {
        this.activity = activity;
        this.interRecyclerTab = interRecyclerTab;
        this.typeKey = typeKey;
        this.arrayTabSqlList = arrayTabSqlList;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row to the parent itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_list_tab_sqlite_all_frag, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // When CheckAllApp.checkBooStr(typeKey) returns false, the else branch below blanks all
        // four texts and hides all three buttons.
        if (CheckAllApp.checkBooStr(typeKey)) {

            // The six cases come in pairs: each "show" key shows delete and update and hides
            // select, each "select" key shows delete and select and hides update, and within a
            // pair the texts are filled the same way.
            switch (typeKey) {

                // Scientific rows use name1, name2 and name4; the third text is cleared and
                // hidden.
                case "showScientificOfSQLWiet": {

                    holder.textNameEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName1());
                    holder.textNameArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName2());
                    holder.textLastEnTabSQLite.setText("");
                    holder.textLastArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName4());

                    holder.textNameEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textNameArTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastEnTabSQLite.setVisibility(View.GONE);
                    holder.textLastArTabSQLite.setVisibility(View.VISIBLE);

                    holder.butTabDeleteSQLite.setVisibility(View.VISIBLE);
                    holder.butTabSlectSQLite.setVisibility(View.GONE);
                    holder.butTabUpdateSQLite.setVisibility(View.VISIBLE);
                    break;
                }

                case "selectScientificOfSQLWiet": {

                    holder.textNameEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName1());
                    holder.textNameArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName2());
                    holder.textLastEnTabSQLite.setText("");
                    holder.textLastArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName4());

                    holder.textNameEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textNameArTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastEnTabSQLite.setVisibility(View.GONE);
                    holder.textLastArTabSQLite.setVisibility(View.VISIBLE);

                    holder.butTabDeleteSQLite.setVisibility(View.VISIBLE);
                    holder.butTabSlectSQLite.setVisibility(View.VISIBLE);
                    holder.butTabUpdateSQLite.setVisibility(View.GONE);
                    break;
                }

                // Production rows are the only ones that show all four texts, with name3 in the
                // third.
                case "showProductionOfSQLWiet": {

                    holder.textNameEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName1());
                    holder.textNameArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName2());
                    holder.textLastEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName3());
                    holder.textLastArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName4());

                    holder.textNameEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textNameArTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastArTabSQLite.setVisibility(View.VISIBLE);

                    holder.butTabDeleteSQLite.setVisibility(View.VISIBLE);
                    holder.butTabSlectSQLite.setVisibility(View.GONE);
                    holder.butTabUpdateSQLite.setVisibility(View.VISIBLE);
                    break;
                }

                case "selectProductionOfSQLWiet": {

                    holder.textNameEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName1());
                    holder.textNameArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName2());
                    holder.textLastEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName3());
                    holder.textLastArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName4());

                    holder.textNameEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textNameArTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastArTabSQLite.setVisibility(View.VISIBLE);

                    holder.butTabDeleteSQLite.setVisibility(View.VISIBLE);
                    holder.butTabSlectSQLite.setVisibility(View.VISIBLE);
                    holder.butTabUpdateSQLite.setVisibility(View.GONE);
                    break;
                }

                // Proxy rows swap the first two lines, putting name2 above name1, and show name3
                // in the last text instead of name4.
                case "showProxyOfSQLWiet": {

                    holder.textNameEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName2());
                    holder.textNameArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName1());
                    holder.textLastEnTabSQLite.setText("");
                    holder.textLastArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName3());

                    holder.textNameEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textNameArTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastEnTabSQLite.setVisibility(View.GONE);
                    holder.textLastArTabSQLite.setVisibility(View.VISIBLE);

                    holder.butTabDeleteSQLite.setVisibility(View.VISIBLE);
                    holder.butTabSlectSQLite.setVisibility(View.GONE);
                    holder.butTabUpdateSQLite.setVisibility(View.VISIBLE);
                    break;
                }

                case "selectProxyOfSQLWiet": {

                    holder.textNameEnTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName2());
                    holder.textNameArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName1());
                    holder.textLastEnTabSQLite.setText("");
                    holder.textLastArTabSQLite.setText(arrayTabSqlList.get(position).getModDaStr().getName3());

                    holder.textNameEnTabSQLite.setVisibility(View.VISIBLE);
                    holder.textNameArTabSQLite.setVisibility(View.VISIBLE);
                    holder.textLastEnTabSQLite.setVisibility(View.GONE);
                    holder.textLastArTabSQLite.setVisibility(View.VISIBLE);

                    holder.butTabDeleteSQLite.setVisibility(View.VISIBLE);
                    holder.butTabSlectSQLite.setVisibility(View.VISIBLE);
                    holder.butTabUpdateSQLite.setVisibility(View.GONE);
                    break;
                }
            }

        } else {

            // Every text is cleared here as well as made visible, because a recycled holder may
            // still carry text from an earlier row.
            holder.textNameEnTabSQLite.setVisibility(View.VISIBLE);
            holder.textNameArTabSQLite.setVisibility(View.VISIBLE);
            holder.textLastEnTabSQLite.setVisibility(View.VISIBLE);
            holder.textLastArTabSQLite.setVisibility(View.VISIBLE);

            holder.textNameEnTabSQLite.setText("");
            holder.textNameArTabSQLite.setText("");
            holder.textLastEnTabSQLite.setText("");
            holder.textLastArTabSQLite.setText("");

            holder.butTabDeleteSQLite.setVisibility(View.GONE);
            holder.butTabSlectSQLite.setVisibility(View.GONE);
            holder.butTabUpdateSQLite.setVisibility(View.GONE);
        }

        // The status icon follows getId4() compared against four ConfigDrug constants; a value
        // matching none of them sets no image, so the ImageView keeps whatever it showed before.
        if (arrayTabSqlList.get(position).getModDaInt().getId4() == ConfigDrug.syncOk) {

            holder.imageViewTabSQLite.setImageResource(R.drawable.ic_done_send);

        } else if (arrayTabSqlList.get(position).getModDaInt().getId4() == ConfigDrug.syncSendFires) {

            holder.imageViewTabSQLite.setImageResource(R.drawable.ic_access_time);

        } else if (arrayTabSqlList.get(position).getModDaInt().getId4() == ConfigDrug.syncSendAva) {

            holder.imageViewTabSQLite.setImageResource(R.drawable.ic_data_rejected);

        } else if (arrayTabSqlList.get(position).getModDaInt().getId4() == ConfigDrug.syncWietAddOrUpDrug) {

            holder.imageViewTabSQLite.setImageResource(R.drawable.ic_add_more_link_items);
        }

        // The handler captures position at bind time and reads the list again only when clicked.
        holder.butTabSlectSQLite.setOnClickListener(v -> {

            if (CheckAllApp.checkBooStr(typeKey)) {

                // Only the three "select" keys act here; a "show" key falls through to the
                // not_stand toast, though the select card is hidden in those modes.
                if (typeKey.equals("selectScientificOfSQLWiet") ||
                        typeKey.equals("selectProxyOfSQLWiet") ||
                        typeKey.equals("selectProductionOfSQLWiet")) {

                    // Branch order matters. The row is passed on with typeKey, getId1() and 0 only
                    // when getId2() is 0 and getId4() is neither syncSendAva nor syncOk, so with
                    // getId2() == 0 and getId4() == syncSendFires the callback fires, and the
                    // start_tab_add_data toast below is reached only when getId2() is non-zero. A
                    // non-zero getId2() with a getId4() matching none of the three constants ends
                    // in the not_tab toast.
                    if (arrayTabSqlList.get(position).getModDaInt().getId2() == 0 &&
                            arrayTabSqlList.get(position).getModDaInt().getId4() != ConfigDrug.syncSendAva &&
                            arrayTabSqlList.get(position).getModDaInt().getId4() != ConfigDrug.syncOk) {

                        interRecyclerTab.onRecTab(typeKey,
                                arrayTabSqlList.get(position).getModDaInt().getId1(),
                                0);

                    } else if (arrayTabSqlList.get(position).getModDaInt().getId4() == ConfigDrug.syncSendAva) {

                        CheckAllApp.setMesToastLong(activity, R.string.not_tab_ava);

                    } else if (arrayTabSqlList.get(position).getModDaInt().getId4() == ConfigDrug.syncSendFires) {

                        CheckAllApp.setMesToastLong(activity, R.string.start_tab_add_data);

                    } else if (arrayTabSqlList.get(position).getModDaInt().getId4() == ConfigDrug.syncOk) {

                        CheckAllApp.setMesToastLong(activity, R.string.not_tab_add_data);
                    } else {

                        CheckAllApp.setMesToastLong(activity, R.string.not_tab);
                    }

                } else {

                    CheckAllApp.setMesToastLong(activity, R.string.not_stand);
                }
            }
        });


        holder.butTabUpdateSQLite.setOnClickListener(v -> {

            if (CheckAllApp.checkBooStr(typeKey)) {

                if (typeKey.equals("showScientificOfSQLWiet") ||
                        typeKey.equals("showProxyOfSQLWiet") ||
                        typeKey.equals("showProductionOfSQLWiet")) {

                    // Each "show" key is translated to the matching "update" key, and unlike
                    // select both getId1() and getId2() are passed.
                    switch (typeKey) {
                        case "showScientificOfSQLWiet":
                            interRecyclerTab.onRecTab("updateScientificOfSQLWiet",
                                    arrayTabSqlList.get(position).getModDaInt().getId1(),
                                    arrayTabSqlList.get(position).getModDaInt().getId2());

                            break;
                        case "showProxyOfSQLWiet":
                            interRecyclerTab.onRecTab("updateProxyOfSQLWiet",
                                    arrayTabSqlList.get(position).getModDaInt().getId1(),
                                    arrayTabSqlList.get(position).getModDaInt().getId2());
                            break;
                        case "showProductionOfSQLWiet":
                            interRecyclerTab.onRecTab("updateProductionOfSQLWiet",
                                    arrayTabSqlList.get(position).getModDaInt().getId1(),
                                    arrayTabSqlList.get(position).getModDaInt().getId2());
                            break;
                    }


                } else {

                    CheckAllApp.setMesToastLong(activity, R.string.not_stand);
                }
            }
        });

        // Delete ignores typeKey and row status: it always sends "setDeleteTabItem" with getId1()
        // and 0.
        holder.butTabDeleteSQLite.setOnClickListener(v -> interRecyclerTab.onRecTab("setDeleteTabItem",
                arrayTabSqlList.get(position).getModDaInt().getId1(),
                0));
    }

    @Override
    public int getItemCount() {
        return arrayTabSqlList.size();
    }

    /**
     * Holds the eight views looked up once per inflated row, so binding does no repeated
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView textNameEnTabSQLite;
        final TextView textNameArTabSQLite;
        final ImageView imageViewTabSQLite;
        final TextView textLastEnTabSQLite;
        final TextView textLastArTabSQLite;

        /**
         * The three action buttons are CardViews used as clickable areas.
         */
        final CardView butTabUpdateSQLite;
        final CardView butTabSlectSQLite;
        final CardView butTabDeleteSQLite;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textNameEnTabSQLite = itemView.findViewById(R.id.textNameEnTabSQLiteId);
            textNameArTabSQLite = itemView.findViewById(R.id.textNameArTabSQLiteId);
            imageViewTabSQLite = itemView.findViewById(R.id.imageViewTabSQLiteId);
            textLastEnTabSQLite = itemView.findViewById(R.id.textLastEnTabSQLiteId);
            textLastArTabSQLite = itemView.findViewById(R.id.textLastArTabSQLiteId);
            butTabUpdateSQLite = itemView.findViewById(R.id.butTabUpdateSQLiteId);
            butTabSlectSQLite = itemView.findViewById(R.id.butTabSlectSQLiteId);
            butTabDeleteSQLite = itemView.findViewById(R.id.butTabDeleteSQLiteId);
        }
    }
}
