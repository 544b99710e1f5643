/*
 * Binds a list of ModelAllAdmin rows to the recycler_notice_admin_fore layout, showing each name
 * and a count badge, and forwards taps to the hosting Activity through InterfaceSearchAdmin. The
 * Activity must implement that interface: it is cast when a view holder is created, and the click
 * listeners use the field set there. The adapter keeps the caller's list itself, not a copy, so
 * getItemCount and binding read whatever the caller has put in it.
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

public class RecyclerNoticeAdminFore extends RecyclerView.Adapter<RecyclerNoticeAdminFore.MyViewHolder> {

    private final ArrayList<ModelAllAdmin> arrayList;
    private final Activity activity;
    InterfaceSearchAdmin interfaceSearchAdmin;

    public RecyclerNoticeAdminFore(Activity activity, ArrayList<ModelAllAdmin> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_notice_admin_fore, viewGroup, false);
        // Cast on every holder creation; throws ClassCastException if the Activity does not
        // implement InterfaceSearchAdmin.
        interfaceSearchAdmin = (InterfaceSearchAdmin) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null or empty name clears the recycled text view so no previous row's name remains.
        if (arrayList.get(position).getName1() != null && !arrayList.get(position).getName1().isEmpty()) {
            holder.textShowNoticeForeAdmin.setText(SetAllMethodApp.strLenNotDotEmp(arrayList.get(position).getName1(), 50));
        } else {
            holder.textShowNoticeForeAdmin.setText("");
        }
        // 2- here check notice num----------------------------------------------------------->
        checkNumBut(holder, arrayList.get(position).getId1());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the key is passed on, so the receiver sees name1 null and id1 zero;
                // position is the value captured when this row was bound.
                interfaceSearchAdmin.onUserAdminSearch(new ModelAllAdmin(arrayList.get(position).getStrKey()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Chooses the badge by count. Above 10 the large button shows it, and 1 to 10 the small one
     * does: for example, 7 shows "7" on the small button and 12 shows "12" on the large one. Each
     * branch sets both buttons' visibility because recycled holders keep the previous row's state.
     */
    private void checkNumBut(MyViewHolder holder, int cu2) {
        // here check cu2;
        if (cu2 > 0) {
            if (cu2 > 10) {
                holder.butShowNoticeForeAdminLarge.setVisibility(View.VISIBLE);
                holder.butShowNoticeForeAdminSmall.setVisibility(View.GONE);
                holder.butShowNoticeForeAdminLarge.setText(String.valueOf(cu2));
            } else { // here if small;---------------------------->
                holder.butShowNoticeForeAdminSmall.setVisibility(View.VISIBLE);
                holder.butShowNoticeForeAdminLarge.setVisibility(View.GONE);
                holder.butShowNoticeForeAdminSmall.setText(String.valueOf(cu2));
            }
        } else {
            // Zero or a negative count hides both; the small button is INVISIBLE, so it still
            // takes layout space, while the large one is GONE.
            holder.butShowNoticeForeAdminSmall.setVisibility(View.INVISIBLE);
            holder.butShowNoticeForeAdminLarge.setVisibility(View.GONE);
        }
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final Button butShowNoticeForeAdminSmall;
        private final Button butShowNoticeForeAdminLarge;
        private final TextView textShowNoticeForeAdmin;

        MyViewHolder(View view) {
            super(view);
            butShowNoticeForeAdminSmall = view.findViewById(R.id.butNoticeForeAdminSmallId);
            butShowNoticeForeAdminLarge = view.findViewById(R.id.butNoticeForeAdminLargeId);
            textShowNoticeForeAdmin = view.findViewById(R.id.textNoticeForeAdminId);

        }
    }
}
