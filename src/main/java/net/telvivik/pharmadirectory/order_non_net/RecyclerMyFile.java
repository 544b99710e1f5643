/*
 * Lists file names and reports the tapped one's absolute path to the hosting activity, which must
 * implement InterfaceMyOrder, as a "lastItemDirectory" ModelOrderAll event. Paths and names are
 * two parallel arrays matched by index.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.telvivik.pharmadirectory.R;

public class RecyclerMyFile extends RecyclerView.Adapter<RecyclerMyFile.MyViewHolder> {

    private final Activity activity;
    private final String[] fileListAbsolutePath;
    private final String[] fileListName;
    InterfaceMyOrder interfaceOrder;

    /**
     * Package-private, so only classes in this package can build it. Both arrays must line up
     * index for index.
     */
    RecyclerMyFile(Activity ctx, String[] fileListAbsolutePath, String[] fileListName) {
        this.activity = ctx;
        this.fileListAbsolutePath = fileListAbsolutePath;
        this.fileListName = fileListName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_my_file, parent, false);
        interfaceOrder = (InterfaceMyOrder) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The name array must be at least as long as the path array, since the count comes from
        // paths and a shorter name array throws ArrayIndexOutOfBoundsException here.
        holder.textUriFile.setText(fileListName[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the full path at the same index, while only the name is displayed.
                interfaceOrder.onMyOrder(new ModelOrderAll("lastItemDirectory", new ModStr(fileListAbsolutePath[position])));

            }
        });

    }

    @Override
    public int getItemCount() {
        return fileListAbsolutePath.length;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textUriFile;


        MyViewHolder(View view) {
            super(view);
            this.textUriFile = view.findViewById(R.id.textUriFileId);
        }
    }
}
