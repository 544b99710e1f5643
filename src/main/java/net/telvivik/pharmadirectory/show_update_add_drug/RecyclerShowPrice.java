/*
 * Adapter that turns each ModelGeneral's string fields into a price row. name1 and name2 are the
 * drug names, name3 the price, name4 and name5 the two bonuses, name8 the date and time, and name6
 * and name7 the proxy names. Each field is hidden when empty and cut to 50 characters plus the dot
 * string when longer. Binding the last row of a list with more than one item passes the key
 * "endPriceList" to the hosting activity through InterUserUpAdd.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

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
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

@SuppressWarnings("ALL")
public class RecyclerShowPrice extends RecyclerView.Adapter<RecyclerShowPrice.MyViewHolder> {
    private final Activity activity;
    /**
     * The list is kept as given, not copied, so changes the caller makes to it appear once the
     * adapter is notified.
     */
    private final ArrayList<ModelGeneral> arraylist;
    /**
     * Set from the activity in onCreateViewHolder, which runs before any bind, so it is ready when
     * onBindViewHolder needs it. The activity must implement InterUserUpAdd or the cast throws.
     */
    InterUserUpAdd interUserUpAdd;

    public RecyclerShowPrice(Activity activity, ArrayList<ModelGeneral> arraylist) {
        this.activity = activity;
        this.arraylist = arraylist;
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding reuses them instead of
     * searching again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView drugNameEn, drugNameAr, namePrice,
                nameCashBonus, nameYupBonus,
                proxyNameAr, proxyNameEn, nameDateTime;
        private final LinearLayout linearNameProxyPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            drugNameEn = itemView.findViewById(R.id.nameDrugEnPriceDrugId);
            drugNameAr = itemView.findViewById(R.id.nameDrugArPriceDrugId);
            namePrice = itemView.findViewById(R.id.namePriceDrugId);
            nameCashBonus = itemView.findViewById(R.id.nameCashBonusPriceDrugId);
            nameYupBonus = itemView.findViewById(R.id.nameYupBonusPriceDrugId);
            linearNameProxyPrice = itemView.findViewById(R.id.linearNameProxyPriceDrugId);
            proxyNameAr = itemView.findViewById(R.id.nameProxyArPriceDrugId);
            proxyNameEn = itemView.findViewById(R.id.nameProxyEnPriceDrugId);
            nameDateTime = itemView.findViewById(R.id.nameDateTimePriceDrugId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_show_update_price_drug_all, parent, false);
        interUserUpAdd = (InterUserUpAdd) activity;
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Position 0 is excluded, so a one-item list never signals. With 20 items the signal fires
        // when position 19 is bound, and again each time that row is rebound.
        if (position > 0) {
            if (position == (arraylist.size() - 1)) {
                // Last item reached: ask the activity for more
                interUserUpAdd.onShowUserData(new CheckKeyDrug("endPriceList"));
            }
        }

        // Reused for every field. Each branch assigns it before use, so no text carries over from
        // the field above.
        String getNameDrug = "";
        // Rows are recycled, so every field sets its visibility in both branches; otherwise a view
        // hidden for an earlier item would stay hidden. A name under 50 characters shows whole. A
        // 60-character name becomes its first 50 characters plus the dot string, and one of
        // exactly 50 is cut too, since only lengths below 50 pass.
        if (!arraylist.get(position).getModelStr().getName1().isEmpty()) {
            holder.drugNameEn.setVisibility(View.VISIBLE);
            if (arraylist.get(position).getModelStr().getName1().length() < 50) {
                getNameDrug = arraylist.get(position).getModelStr().getName1();
            } else {
                getNameDrug = arraylist.get(position).getModelStr().getName1().substring(0, 50) + activity.getString(R.string.dot);
            }
            holder.drugNameEn.setText(getNameDrug);
        } else {
            holder.drugNameEn.setVisibility(View.GONE);
        }

        if (!arraylist.get(position).getModelStr().getName2().isEmpty()) {
            holder.drugNameAr.setVisibility(View.VISIBLE);
            if (arraylist.get(position).getModelStr().getName2().length() < 50) {
                getNameDrug = arraylist.get(position).getModelStr().getName2();
            } else {
                getNameDrug = arraylist.get(position).getModelStr().getName2().substring(0, 50) + activity.getString(R.string.dot);
            }
            holder.drugNameAr.setText(getNameDrug);
        } else {
            holder.drugNameAr.setVisibility(View.GONE);
        }
        // Price
        if (!arraylist.get(position).getModelStr().getName3().isEmpty()) {
            holder.namePrice.setVisibility(View.VISIBLE);

            if (arraylist.get(position).getModelStr().getName3().length() < 50) {
                getNameDrug = MessageFormat.format("{0}  {1}", activity.getString(R.string.price_nota), arraylist.get(position).getModelStr().getName3());
            } else {
                getNameDrug = activity.getString(R.string.price_nota) + " "
                        + arraylist.get(position).getModelStr().getName3().substring(0, 50) + activity.getString(R.string.dot);
            }
            holder.namePrice.setText(getNameDrug);
        } else {
            holder.namePrice.setVisibility(View.GONE);
        }
        // Cash
        if (!arraylist.get(position).getModelStr().getName4().isEmpty()) {
            holder.nameCashBonus.setVisibility(View.VISIBLE);

            if (arraylist.get(position).getModelStr().getName4().length() < 50) {
                getNameDrug = MessageFormat.format("{0}  {1}", activity.getString(R.string.cashBonus_nota), arraylist.get(position).getModelStr().getName4());
            } else {
                getNameDrug = activity.getString(R.string.cashBonus_nota) + " "
                        + arraylist.get(position).getModelStr().getName4().substring(0, 50) + activity.getString(R.string.dot);
            }
            holder.nameCashBonus.setText(getNameDrug);
        } else {
            holder.nameCashBonus.setVisibility(View.GONE);
        }
        // yup
        if (!arraylist.get(position).getModelStr().getName5().isEmpty()) {
            holder.nameYupBonus.setVisibility(View.VISIBLE);

            if (arraylist.get(position).getModelStr().getName5().length() < 50) {
                getNameDrug = MessageFormat.format("{0}  {1}", activity.getString(R.string.yupBonus_nota), arraylist.get(position).getModelStr().getName5());
            } else {
                getNameDrug = activity.getString(R.string.yupBonus_nota) + " "
                        + arraylist.get(position).getModelStr().getName5().substring(0, 50) + activity.getString(R.string.dot);
            }
            holder.nameYupBonus.setText(getNameDrug);
        } else {
            holder.nameYupBonus.setVisibility(View.GONE);
        }
        // Date Time
        if (!arraylist.get(position).getModelStr().getName8().isEmpty()) {
            holder.nameDateTime.setVisibility(View.VISIBLE);
            if (arraylist.get(position).getModelStr().getName8().length() < 50) {
                getNameDrug = arraylist.get(position).getModelStr().getName8();
            } else {
                getNameDrug = arraylist.get(position).getModelStr().getName8().substring(0, 50) + activity.getString(R.string.dot);
            }
            holder.nameDateTime.setText(getNameDrug);
        } else {
            holder.nameDateTime.setVisibility(View.GONE);
        }
        // Proxy
        if (arraylist.get(position).getModelStr().getName6().isEmpty()
                && arraylist.get(position).getModelStr().getName7().isEmpty()) {
            // The proxy container is removed only when both proxy names are empty; otherwise each
            // name is shown or hidden on its own.
            holder.linearNameProxyPrice.setVisibility(View.GONE);
        } else {
            holder.linearNameProxyPrice.setVisibility(View.VISIBLE);
            if (!arraylist.get(position).getModelStr().getName6().isEmpty()) {
                holder.proxyNameAr.setVisibility(View.VISIBLE);
                if (arraylist.get(position).getModelStr().getName6().length() < 50) {
                    getNameDrug = arraylist.get(position).getModelStr().getName6();
                } else {
                    getNameDrug = arraylist.get(position).getModelStr().getName6().substring(0, 50) + activity.getString(R.string.dot);
                }
                holder.proxyNameAr.setText(getNameDrug);
            } else {
                holder.proxyNameAr.setVisibility(View.GONE);
            }
            // EN
            if (!arraylist.get(position).getModelStr().getName7().isEmpty()) {
                holder.proxyNameEn.setVisibility(View.VISIBLE);
                if (arraylist.get(position).getModelStr().getName7().length() < 50) {
                    getNameDrug = arraylist.get(position).getModelStr().getName7();
                } else {
                    getNameDrug = arraylist.get(position).getModelStr().getName7().substring(0, 50) + activity.getString(R.string.dot);
                }
                holder.proxyNameEn.setText(getNameDrug);
            } else {
                holder.proxyNameEn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }
}
