/*
 * RecyclerView adapter that shows one row per ModelDataProxy in the list it is given. Each row
 * binds the five strings of the row's ModStr, in slot order, to five text views. It keeps the
 * caller's list by reference and never copies or changes it.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerAddDrugFileExcelByProxy extends RecyclerView.Adapter<RecyclerAddDrugFileExcelByProxy.MyViewHolder> {

    private final ArrayList<ModelDataProxy> arrayExcelList;

    RecyclerAddDrugFileExcelByProxy(ArrayList<ModelDataProxy> arrayExcelList) {
        this.arrayExcelList = arrayExcelList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameExcelEn;
        private final TextView textDrugNameExcelAr;
        private final TextView nameDrungPackExcel;
        private final TextView nameProxyArItemAddNewExcel;
        private final TextView nameProxyEnItemAddNewExcel;

        MyViewHolder(View itemView) {
            super(itemView);
            textDrugNameExcelEn = itemView.findViewById(R.id.nameEnDrungItemAddNewExcelByProxyId);
            textDrugNameExcelAr = itemView.findViewById(R.id.nameArDrungItemAddNewExcelByProxyId);
            nameDrungPackExcel = itemView.findViewById(R.id.nameDrungPackItemAddNewExcelByProxyId);
            nameProxyArItemAddNewExcel = itemView.findViewById(R.id.nameProxyArItemAddNewExcelByProxyId);
            nameProxyEnItemAddNewExcel = itemView.findViewById(R.id.nameProxyEnItemAddNewExcelByProxyId);
        }
    }

    @NonNull
    @Override
    public RecyclerAddDrugFileExcelByProxy.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_drug_file_excel_by_proxy, parent, false);
        return new RecyclerAddDrugFileExcelByProxy.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every row must have a non-null ModStr, or this line throws. Each slot goes through
        // CheckAllApp.strLenEmp with 250 as its second argument, or 50 for name3. name4 goes to
        // the Arabic proxy view and name5 to the English one.
        holder.textDrugNameExcelEn.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModStr().getName1(),250));
        holder.textDrugNameExcelAr.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModStr().getName2(),250));
        holder.nameDrungPackExcel.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModStr().getName3(),50));
        holder.nameProxyArItemAddNewExcel.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModStr().getName4(),250));
        holder.nameProxyEnItemAddNewExcel.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getModStr().getName5(),250));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so it reflects the list's current contents.
        return arrayExcelList.size();
    }
}
