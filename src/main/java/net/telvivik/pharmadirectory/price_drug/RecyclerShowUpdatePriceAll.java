/*
 * Binds a list of price-change entries (ModelPriceShow) to rows showing the proxy name, price type
 * note, acting user, user role and date-time. Each bind first hides the row and its admin section,
 * then reveals them only as CheckPrice's data and role checks allow, so a recycled row never keeps
 * a previous entry's state. The adapter reports two events to the host through InterFaceByPrice:
 * "setEndList" when the last row of a list longer than two is bound, and
 * "setDataProductPriceByAdmin" with the entry's user id when a permitted user taps the details
 * area.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.models.ModelPriceShow;

public class RecyclerShowUpdatePriceAll extends RecyclerView.Adapter<RecyclerShowUpdatePriceAll.MyViewHolder> {
    private final Activity activity;
    /**
     * Role flag handed unchanged to CheckPrice.checkRoleOrRoleProxyApp, both for showing the admin
     * section and for gating the details tap.
     */
    private final boolean isRole;
    /**
     * Held by reference; the item count and every bind read it directly, so the host must call the
     * adapter's notify methods after changing it.
     */
    private final ArrayList<ModelPriceShow> arrayList;
    private final InterFaceByPrice interFaceByPrice;

    RecyclerShowUpdatePriceAll(Activity activity, boolean isRole, InterFaceByPrice interFaceByPrice, ArrayList<ModelPriceShow> arrayList) {
        this.activity = activity;
        this.isRole = isRole;
        this.interFaceByPrice = interFaceByPrice;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_show_update_price_all, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reaching the last item tells the host that more data may be loaded
        if (arrayList.size() > 2) {
            // Together with the size check above, the event fires only for the final position: a
            // list of 3 fires when position 2 is bound, while lists of one or two items never
            // fire. The payload is an empty string and 0.
            if (position > 0 && position == (arrayList.size() - 1)) {
                interFaceByPrice.onSetActionPrice("setEndList", "",0);
            }
        }
        checkDataItemPrice(activity, isRole, holder, arrayList.get(position));

        // On tap, the entry at the position captured during this bind is read, and the action is
        // forwarded only if the role check passes.
        holder.linearDetailsShowUpdatePrice.setOnClickListener(v -> setCheckLinearDetailsShowUpdatePrice(activity, isRole, arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks each row view up once when the holder is created, so every bind reuses the references.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerShowUpdatePrice;
        private final TextView textNameProxy;
        private final TextView textPriceRiyalType;
        private final TextView textUserName;
        private final TextView textRoleUser;
        private final TextView textDateTime;
        private final LinearLayout linearByAdminUserShowUpdatePrice;
        private final LinearLayout linearDetailsShowUpdatePrice;

        MyViewHolder(View view) {
            super(view);
            linearRecyclerShowUpdatePrice = view.findViewById(R.id.linearRecyclerShowUpdatePriceAllId);
            textNameProxy = view.findViewById(R.id.textNameProxyShowUpdatePriceAllId);
            textPriceRiyalType = view.findViewById(R.id.textPriceRiyalTypeShowUpdatePriceAllId);
            textUserName = view.findViewById(R.id.textUserNameShowUpdatePriceAllId);
            textRoleUser = view.findViewById(R.id.textRoleUserShowUpdatePriceAllId);
            textDateTime = view.findViewById(R.id.textDateTimeShowUpdatePriceAllId);
            linearByAdminUserShowUpdatePrice = view.findViewById(R.id.linearByAdminUserShowUpdatePriceAllId);
            linearDetailsShowUpdatePrice = view.findViewById(R.id.linearDetailsShowUpdatePriceAllId);
        }
    }

    /**
     * Resetting both sections to GONE first keeps a recycled holder from showing the previous
     * entry; only an entry that passes CheckPrice.checkDataPrice becomes visible and gets its
     * texts filled.
     */
    private void checkDataItemPrice(Activity activity, boolean isRole, @NonNull MyViewHolder holder, ModelPriceShow modelPriceShow) {
        holder.linearRecyclerShowUpdatePrice.setVisibility(View.GONE);
        holder.linearByAdminUserShowUpdatePrice.setVisibility(View.GONE);

        if (CheckPrice.checkDataPrice(activity, modelPriceShow)) {
            holder.linearRecyclerShowUpdatePrice.setVisibility(View.VISIBLE);

            if (CheckPrice.checkRoleOrRoleProxyApp(activity, isRole, modelPriceShow)) {
                holder.linearByAdminUserShowUpdatePrice.setVisibility(View.VISIBLE);
            } else {
                holder.linearByAdminUserShowUpdatePrice.setVisibility(View.GONE);
            }
            // The Arabic and English proxy names go through CheckAllApp.setStrForeSecond, and its
            // result is shown after the production label.
            CheckAllApp.strCheckInfoStrTextView(holder.textNameProxy, this.activity.getString(R.string.production_note), CheckAllApp.setStrForeSecond(modelPriceShow.getProxyNameAr(), modelPriceShow.getProxyNameEn()), 100);
            CheckAllApp.checkStrText(holder.textPriceRiyalType, CheckPrice.setNoteItemPriceRiyalType(activity, modelPriceShow.getPriceRiyalType()));

            CheckAllApp.strCheckInfoStrTextView(holder.textUserName, this.activity.getString(R.string.action_by_note), modelPriceShow.getUserName(), 100);

            checkRoleUserOrRoleProxy(activity, holder, modelPriceShow);

            CheckAllApp.setStrDateTimeText(holder.textDateTime, modelPriceShow.getVarTime(), modelPriceShow.getVarDate(), 100);
        } else {
            holder.linearRecyclerShowUpdatePrice.setVisibility(View.GONE);
        }
    }

    /**
     * CheckPrice.checkRoleUserProxy fills the role text only for a non-null entry with a positive
     * user id whose two role strings are both accepted by checkBooStr. In every other case the
     * colour is set back to black, the text is cleared and the view hidden, undoing styling a
     * previous entry left on the recycled view.
     */
    private void checkRoleUserOrRoleProxy(Activity activity, @NonNull MyViewHolder holder, ModelPriceShow modelPriceShow) {

        if (modelPriceShow != null) {
            if (modelPriceShow.getUserId() > 0 && CheckAllApp.checkBooStr(modelPriceShow.getRole()) && CheckAllApp.checkBooStr(modelPriceShow.getRoleProxy())) {

                CheckPrice.checkRoleUserProxy(activity, holder.textRoleUser, modelPriceShow.getUserId(), modelPriceShow.getProxyUserId(), modelPriceShow.getRole(), modelPriceShow.getRoleProxy());
            } else {
                CheckLayoutParams.setTextDataColor(activity, holder.textRoleUser, R.color.black);

                holder.textRoleUser.setText("");
                holder.textRoleUser.setVisibility(View.GONE);
            }
        } else {
            CheckLayoutParams.setTextDataColor(activity, holder.textRoleUser, R.color.black);

            holder.textRoleUser.setText("");
            holder.textRoleUser.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on tap; a user who fails the role check gets no action, and an allowed tap sends the
     * entry's user id with an empty type string.
     */
    private void setCheckLinearDetailsShowUpdatePrice(Activity activity, boolean isRole, ModelPriceShow modelPriceShow) {
        if (CheckPrice.checkRoleOrRoleProxyApp(activity, isRole, modelPriceShow)) {
            interFaceByPrice.onSetActionPrice("setDataProductPriceByAdmin", "", modelPriceShow.getUserId());
        }
    }

}
