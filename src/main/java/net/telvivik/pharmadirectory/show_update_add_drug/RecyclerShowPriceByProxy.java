/*
 * Adapter for price updates listed by proxy. Each row shows the production name from name1, the
 * date from name2 and the user from name3, each with its label and hidden when empty. Binding the
 * last row of a list with more than one item sends the key "endPriceByProxyList" to the hosting
 * activity through InterUserUpAdd, which the activity must implement.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

@SuppressWarnings("ALL")
public class RecyclerShowPriceByProxy extends RecyclerView.Adapter<RecyclerShowPriceByProxy.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelGeneral> arraylist;
    InterUserUpAdd interUserUpAdd;

    public RecyclerShowPriceByProxy(Activity activity, ArrayList<ModelGeneral> arraylist) {
        this.activity = activity;
        this.arraylist = arraylist;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView proxyNameAr, dataTimePrice, userName;

        MyViewHolder(View itemView) {
            super(itemView);
            proxyNameAr = itemView.findViewById(R.id.nameProxyArPriceAllId);
            dataTimePrice = itemView.findViewById(R.id.dataTimePriceAllId);
            userName = itemView.findViewById(R.id.nameUserUpPriceAllId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_update_price_all, parent, false);
        // Cast when each holder is created, which happens before any bind, so onBindViewHolder can
        // rely on it.
        interUserUpAdd = (InterUserUpAdd) activity;
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Position 0 never signals, so a one-item list sends nothing; the signal repeats each time
        // the last row is rebound.
        if (position > 0) {
            if (position == (arraylist.size() - 1)) {
                // Last item reached: ask the activity for more
                interUserUpAdd.onShowUserData(new CheckKeyDrug("endPriceByProxyList"));
            }
        }

        String getNameDrug = "";
        // Visibility is set in both branches because rows are recycled. A name of 50 or more
        // characters is cut to 50 plus the dot string; the long form uses one space after the
        // label and the short form two.
        if (!arraylist.get(position).getModelStr().getName1().isEmpty()) {
            holder.proxyNameAr.setVisibility(View.VISIBLE);
            if (arraylist.get(position).getModelStr().getName1().length() < 50) {
                getNameDrug = MessageFormat.format("{0}  {1}", activity.getString(R.string.production_name_not), arraylist.get(position).getModelStr().getName1());
            } else {
                getNameDrug = activity.getString(R.string.production_name_not) + " "
                        + arraylist.get(position).getModelStr().getName1().substring(0, 50) + activity.getString(R.string.dot);
            }

            holder.proxyNameAr.setText(getNameDrug);
        } else {
            holder.proxyNameAr.setVisibility(View.GONE);
        }
        // Date Time
        if (!arraylist.get(position).getModelStr().getName2().isEmpty()) {
            holder.dataTimePrice.setVisibility(View.VISIBLE);
            // The date is never truncated, whatever its length.
            holder.dataTimePrice.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.date_nota), arraylist.get(position).getModelStr().getName2()));
        } else {
            holder.dataTimePrice.setVisibility(View.GONE);
        }
        // USER
        if (!arraylist.get(position).getModelStr().getName3().isEmpty()) {
            // The user name follows the same 50-character rule as the production name, with its
            // own label.
            holder.userName.setVisibility(View.VISIBLE);

            if (arraylist.get(position).getModelStr().getName3().length() < 50) {
                getNameDrug = MessageFormat.format("{0}  {1}", activity.getString(R.string.by_name_nota), arraylist.get(position).getModelStr().getName3());
            } else {
                getNameDrug = activity.getString(R.string.by_name_nota) + " "
                        + arraylist.get(position).getModelStr().getName3().substring(0, 50) + activity.getString(R.string.dot);
            }
            holder.userName.setText(getNameDrug);
        } else {
            holder.userName.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }
}
