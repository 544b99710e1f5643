/*
 * Shows a list of notice rows, each with a name and a count badge, and reports a tapped row back
 * to the host activity. onCreateViewHolder casts the activity to InterfaceSearchProxy. Each row
 * click then passes a new ModelProProxy, built from that row's string key, back through that
 * interface. The count from getId1 chooses between a small and a large badge button in
 * checkNumBut.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class RecyclerNoticeProxyFore extends RecyclerView.Adapter<RecyclerNoticeProxyFore.MyViewHolder> {
    /**
     * Assigned from the activity on each onCreateViewHolder call, so it is null until the first
     * row is created. The activity must implement InterfaceSearchProxy, or the cast throws
     * ClassCastException.
     */
    InterfaceSearchProxy interfaceSearchProxy;
    private final Activity activity;
    /**
     * The constructor keeps the caller's list itself, not a copy, so the caller's changes show
     * after a notify call.
     */
    private final ArrayList<ModelProProxy> arrayList;

    public RecyclerNoticeProxyFore(Activity activity, ArrayList<ModelProProxy> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerNoticeProxyFore.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_notice_proxy_fore, parent, false);
        interfaceSearchProxy = (InterfaceSearchProxy) activity;

        return new RecyclerNoticeProxyFore.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerNoticeProxyFore.MyViewHolder holder, final int position) {
        // Text is set from a non-empty name; a null or empty name clears the recycled text view.
        if (arrayList.get(position).getDataName1() != null && !arrayList.get(position).getDataName1().isEmpty())
            holder.textShowNoticeForeProxy.setText(SetAllMethodApp.strLenNotDotEmp(arrayList.get(position).getDataName1(), 100));
        else
            holder.textShowNoticeForeProxy.setText("");
        // The row's id1 field serves as the badge count.
        checkNumBut(holder, arrayList.get(position).getId1());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row's string key is passed on, so the host receives a fresh model, not
                // the list item.
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy(arrayList.get(position).getStrKey()));
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Counts 1 to 10 use the small button and counts above 10 the large one; for example, 7 shows
     * "7" on the small button and 12 shows "12" on the large one. Zero or a negative count hides
     * both buttons, with the small one INVISIBLE so its space stays. Every branch sets both
     * buttons' visibility, because a recycled holder keeps the previous row's state.
     */
    private void checkNumBut(MyViewHolder viewHolder, int numBut) {
        if (numBut > 0) {
            if (numBut > 10) {
                viewHolder.butShowNoticeForeProxyLarge.setVisibility(View.VISIBLE);
                viewHolder.butShowNoticeForeProxySmall.setVisibility(View.GONE);
                viewHolder.butShowNoticeForeProxyLarge.setText(String.valueOf(numBut));
            } else {
                viewHolder.butShowNoticeForeProxySmall.setVisibility(View.VISIBLE);
                viewHolder.butShowNoticeForeProxyLarge.setVisibility(View.GONE);
                viewHolder.butShowNoticeForeProxySmall.setText(String.valueOf(numBut));
            }
        } else {
            viewHolder.butShowNoticeForeProxySmall.setVisibility(View.INVISIBLE);
            viewHolder.butShowNoticeForeProxyLarge.setVisibility(View.GONE);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final Button butShowNoticeForeProxySmall, butShowNoticeForeProxyLarge;
        private final TextView textShowNoticeForeProxy;

        MyViewHolder(View view) {
            super(view);
            butShowNoticeForeProxySmall = view.findViewById(R.id.butNoticeForeProxySmallId);
            butShowNoticeForeProxyLarge = view.findViewById(R.id.butNoticeForeProxyLargeId);
            textShowNoticeForeProxy = view.findViewById(R.id.textNoticeForeProxyId);
        }
    }


}
