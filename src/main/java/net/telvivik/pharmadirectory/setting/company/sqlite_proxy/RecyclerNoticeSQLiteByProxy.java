/*
 * Lists stored proxy notices, one row each with a line of text and a count badge. For each row,
 * onBindViewHolder fills the text from name1 of its ModelProxy and chooses the badge with
 * checkNumBut from id1. A tap on the row sends the row's key to the host activity through
 * InterFaceProxy, and the activity decides what follows.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class RecyclerNoticeSQLiteByProxy extends RecyclerView.Adapter<RecyclerNoticeSQLiteByProxy.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelProxy> arrayList;
    /**
     * Assigned in onCreateViewHolder, before any row is bound or clicked.
     */
    InterFaceProxy interFaceProxy;

    public RecyclerNoticeSQLiteByProxy(Activity activity, ArrayList<ModelProxy> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_notice_sqlite_by_proxy, parent, false);
        // Throws ClassCastException if the activity does not implement InterFaceProxy.
        interFaceProxy = (InterFaceProxy) activity;
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The text is set from a non-empty notice; a row with no notice gets empty text.
        if (arrayList.get(position).getModStr().getName1() != null && !arrayList.get(position).getModStr().getName1().isEmpty()) {

            // The notice text goes through SetAllMethodApp.strLenNotDotEmp with the value 35
            // before it is shown.
            holder.textShowNotice.setText(SetAllMethodApp.strLenNotDotEmp(arrayList.get(position).getModStr().getName1() , 35));

        } else {
            // Clearing is needed because a recycled holder would otherwise keep the text of the
            // row it showed before.
            holder.textShowNotice.setText("");
        }

        checkNumBut(holder, arrayList.get(position).getModInt().getId1());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row's key is passed back, not the notice text or its count.
                interFaceProxy.onProxyData(new ModelProxy(arrayList.get(position).getModKey()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final Button butShowNoticeSmall;
        private final Button butShowNoticeLarge;
        private final TextView textShowNotice;

        MyViewHolder(View view) {
            super(view);

            butShowNoticeSmall = view.findViewById(R.id.butNoticeSQLiteByProxySmallId);
            butShowNoticeLarge = view.findViewById(R.id.butNoticeSQLiteByProxyLargeId);
            textShowNotice = view.findViewById(R.id.textNoticeSQLiteByProxyLargeId);
        }
    }

    // Counts above 10 go on the large badge, others on the small one.
    private void checkNumBut(@NonNull MyViewHolder holder, int count) {
        // For example, 11 shows "11" on the large badge and hides the small one, and 10 shows "10"
        // on the small badge; zero or any negative count hides both.
        if (count > 0) {
            if (count > 10) {
                holder.butShowNoticeLarge.setVisibility(View.VISIBLE);
                holder.butShowNoticeSmall.setVisibility(View.GONE);
                holder.butShowNoticeLarge.setText(String.valueOf(count));
            } else {
                holder.butShowNoticeSmall.setVisibility(View.VISIBLE);
                holder.butShowNoticeLarge.setVisibility(View.GONE);
                holder.butShowNoticeSmall.setText(String.valueOf(count));
            }
        } else {
            // The small badge becomes INVISIBLE and keeps its space, while the large one is GONE
            // and takes none.
            holder.butShowNoticeSmall.setVisibility(View.INVISIBLE);
            holder.butShowNoticeLarge.setVisibility(View.GONE);
        }
    }

}
