/*
 * Turns a list of ModelConnectionData rows into RecyclerView items. Each item shows a first and a
 * second name inside a container, and the container is hidden when the row has no usable data. The
 * adapter reports two events through the single listener method onStartRecyclerConnection. It
 * sends code 100 with null when the last row of a list longer than one is bound, and code 1 with
 * the row's model when a row is tapped.
 */
package net.telvivik.pharmadirectory.check;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelConnectionData;

public class RecyclerShowDataByConnection extends RecyclerView.Adapter<RecyclerShowDataByConnection.MyViewHolder> {

    private final InterRecyclerShowDataByConnection interRecyclerShowDataByConnection;
    /**
     * Kept as the caller's list reference rather than a copy, so getItemCount and later binds see
     * whatever the caller's list holds at that time.
     */
    private final ArrayList<ModelConnectionData> listModel;

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    RecyclerShowDataByConnection(InterRecyclerShowDataByConnection interRecyclerShowDataByConnection, ArrayList<ModelConnectionData> listModel) {
        this.interRecyclerShowDataByConnection = interRecyclerShowDataByConnection;
        this.listModel = listModel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_data_by_connection_frag, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Reaching the last row asks the listener for the next page
        if (position > 0) {
            // This is checked on every bind, so scrolling back to a recycled last row reports code
            // 100 again. A list of one row never reports it because position 0 is excluded. For
            // example, with five rows, binding position 4 fires it.
            if (position == listModel.size() - 1) {
                interRecyclerShowDataByConnection.onStartRecyclerConnection(100, null);
            }
        }

        // The visibility is set on every bind, because a recycled holder may still carry GONE or
        // text from the row it showed before.
        checkDataConnection(holder, listModel.get(position));

        // The click handler reads listModel when tapped, using the position captured when the row
        // was bound.
        holder.itemView.setOnClickListener(view ->
                interRecyclerShowDataByConnection.onStartRecyclerConnection(1, listModel.get(position)));
    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    /**
     * A row is shown only when it is non-null, has a first id above zero, and at least one of its
     * two names passes CheckAllApp.checkBooStr. Each name then goes through
     * CheckAllApp.strLenEmpTextView with 250.
     */
    private void checkDataConnection(MyViewHolder holder, ModelConnectionData data) {

        if (data == null || data.getFirstId() <= 0) {
            holder.linearItemDataByConnection.setVisibility(View.GONE);
            return;
        }

        if (CheckAllApp.checkBooStr(data.getFirstName()) || CheckAllApp.checkBooStr(data.getSecondName())) {

            holder.linearItemDataByConnection.setVisibility(View.VISIBLE);

            CheckAllApp.strLenEmpTextView(holder.textFirstName, data.getFirstName(), 250);
            CheckAllApp.strLenEmpTextView(holder.textSecondName, data.getSecondName(), 250);

        } else {

            holder.linearItemDataByConnection.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the three views once per inflated row, so binding only has to fill them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearItemDataByConnection;
        private final TextView textFirstName;
        private final TextView textSecondName;

        MyViewHolder(View itemView) {
            super(itemView);

            linearItemDataByConnection = itemView.findViewById(R.id.linearItemDataByConnectionId);
            textFirstName = itemView.findViewById(R.id.textFirstNameItemDataByConnectionId);
            textSecondName = itemView.findViewById(R.id.textSecondNameItemDataByConnectionId);
        }
    }
}
