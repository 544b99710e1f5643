/*
 * Works the same way as RecyclerNoticeAdminFore but inflates recycler_notice_admin_second and its
 * own view ids. Each row shows a name and a count badge taken from a ModelAllAdmin. A tap hands
 * that row's key to the hosting Activity through InterfaceSearchAdmin. The Activity must implement
 * the interface, because it is cast when holders are created. The list passed in is stored, not
 * copied, so the adapter always reads the caller's current contents.
 */
package net.telvivik.pharmadirectory.setting.admin;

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

public class RecyclerNoticeAdminSecond extends RecyclerView.Adapter<RecyclerNoticeAdminSecond.MyViewHolder> {

    private final ArrayList<ModelAllAdmin> arrayList;
    private final Activity activity;
    InterfaceSearchAdmin interfaceSearchAdmin;

    public RecyclerNoticeAdminSecond(Activity activity, ArrayList<ModelAllAdmin> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_notice_admin_second, viewGroup, false);
        // Throws ClassCastException here, on the first holder created, if the Activity lacks
        // InterfaceSearchAdmin; the cast repeats for each new holder.
        interfaceSearchAdmin = (InterfaceSearchAdmin) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Empty or null names clear the text, so a reused row does not keep the last text it showed.
        if (arrayList.get(position).getName1() != null && !arrayList.get(position).getName1().isEmpty()) {
            holder.textShowNoticeSecondAdmin.setText(SetAllMethodApp.strLenNotDotEmp(arrayList.get(position).getName1(), 50));
        } else {
            holder.textShowNoticeSecondAdmin.setText("");
        }
        // 2- here check notice num----------------------------------------------------------->
        checkNumBut(holder, arrayList.get(position).getId1());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new model with only the key is sent, so its name1 is null and id1 zero. The
                // listener uses the position from bind time, not the holder's current position.
                interfaceSearchAdmin.onUserAdminSearch(new ModelAllAdmin(arrayList.get(position).getStrKey()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Picks the badge from the count in id1. Counts over 10 go on the large button and 1 to 10 on
     * the small one: for example, 3 shows "3" small and 25 shows "25" large. Both visibilities are
     * set in every branch so a reused row cannot keep the other button showing.
     */
    private void checkNumBut(MyViewHolder holder, int cu2) {
        // here check cu2;
        if (cu2 > 0) {
            if (cu2 > 10) {
                holder.butShowNoticeSecondAdminLarge.setVisibility(View.VISIBLE);
                holder.butShowNoticeSecondAdminSmall.setVisibility(View.GONE);
                holder.butShowNoticeSecondAdminLarge.setText(String.valueOf(cu2));
            } else { // here if small;---------------------------->
                holder.butShowNoticeSecondAdminSmall.setVisibility(View.VISIBLE);
                holder.butShowNoticeSecondAdminLarge.setVisibility(View.GONE);
                holder.butShowNoticeSecondAdminSmall.setText(String.valueOf(cu2));
            }
        } else {
            // For zero or negative counts the small button becomes INVISIBLE, keeping its space in
            // the layout, and the large one GONE.
            holder.butShowNoticeSecondAdminSmall.setVisibility(View.INVISIBLE);
            holder.butShowNoticeSecondAdminLarge.setVisibility(View.GONE);
        }
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final Button butShowNoticeSecondAdminSmall;
        private final Button butShowNoticeSecondAdminLarge;
        private final TextView textShowNoticeSecondAdmin;

        MyViewHolder(View view) {
            super(view);
            butShowNoticeSecondAdminSmall = view.findViewById(R.id.butNoticeSecondAdminSmallId);
            butShowNoticeSecondAdminLarge = view.findViewById(R.id.butNoticeSecondAdminLargeId);
            textShowNoticeSecondAdmin = view.findViewById(R.id.textNoticeSecondAdminId);

        }
    }
}
