/*
 * Displays a list of ModelConAll records, one row of five text fields each. onCreateViewHolder
 * inflates the row layout, and MyViewHolder looks up its TextViews once. onBindViewHolder then
 * fills those TextViews from the string part of the model at that position. The adapter holds the
 * caller's list reference, so the row count follows that list's current size.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerAddNewDrugImportFileExcelFrag extends RecyclerView.Adapter<RecyclerAddNewDrugImportFileExcelFrag.MyViewHolder> {
    /**
     * Kept as the caller's list, not a copy; getItemCount and binding read it directly, so changes
     * to it appear once the adapter is notified.
     */
    private final ArrayList<ModelConAll> arrayExcelList;

    RecyclerAddNewDrugImportFileExcelFrag(ArrayList<ModelConAll> arrayExcelList) {
        this.arrayExcelList = arrayExcelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_new_drug_import_file_excel_frag, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each getter NameN feeds one TextView, and all go through CheckAllApp.strLenEmp. The size
        // argument is 250, except 50 for the package text.
        holder.textDrugNameExcelEn.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModConStr().getName1(), 250));
        holder.textDrugNameExcelAr.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModConStr().getName2(), 250));
        holder.nameDrungPackExcel.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModConStr().getName3(), 50));
        holder.nameProxyArItemAddNewExcel.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModConStr().getName4(), 250));
        holder.nameProxyEnItemAddNewExcel.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModConStr().getName5(), 250));

    }


    @Override
    public int getItemCount() {
        return arrayExcelList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameExcelEn;
        private final TextView textDrugNameExcelAr;
        private final TextView nameDrungPackExcel;
        private final TextView nameProxyArItemAddNewExcel;
        private final TextView nameProxyEnItemAddNewExcel;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder, so binding does not search the view tree again
            // for every row.
            textDrugNameExcelEn = itemView.findViewById(R.id.nameEnDrungItemAddNewExcelId);
            textDrugNameExcelAr = itemView.findViewById(R.id.nameArDrungItemAddNewExcelId);
            nameDrungPackExcel = itemView.findViewById(R.id.nameDrungPackItemAddNewExcelId);
            nameProxyArItemAddNewExcel = itemView.findViewById(R.id.nameProxyArItemAddNewExcelId);
            nameProxyEnItemAddNewExcel = itemView.findViewById(R.id.nameProxyEnItemAddNewExcelId);

        }
    }
}
