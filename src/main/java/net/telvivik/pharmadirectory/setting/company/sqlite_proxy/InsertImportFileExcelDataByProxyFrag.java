/*
 * Lists rows imported from a spreadsheet file and asks the user to confirm adding them, sending
 * every decision to the host activity as a key-only ModelProxy through InterFaceProxy. The
 * fragment holds no data of its own: the host passes rows in through setShowInfoDataFrag, which
 * builds a new RecyclerAddDrugFileExcelByProxy over that list. The confirm dialog only emits
 * addExcelAddNewRowProductByProxy, leaving any insert to the host, and the back button emits
 * startBackAddFileExcelByProxyFrag. The nested adapter binds five ModStr fields of each row to one
 * item view.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class InsertImportFileExcelDataByProxyFrag extends Fragment {
    RecyclerView recyclerFrag;
    RecyclerView.LayoutManager layoutManagerFrag;
    RecyclerAddDrugFileExcelByProxy adapterFrag;
    Button btnAddEndSDCardFile, butBackFileXlSx;
    InterFaceProxy interFaceProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInsert = inflater.inflate(R.layout.insert_import_file_excel_data_by_proxy_frag, container, false);

        // Throws ClassCastException if the host activity does not implement InterFaceProxy.
        interFaceProxy = (InterFaceProxy) getActivity();
        recyclerFrag = viewInsert.findViewById(R.id.recyclerAllNewDrugFileByProxyFragId);
        btnAddEndSDCardFile = viewInsert.findViewById(R.id.btnAddNewUserEndSDCardFileXlSxByProxyFragId);
        butBackFileXlSx = viewInsert.findViewById(R.id.butBackNewAddFileXlSxByProxyFragId);

        // The layout manager is set once here, so setShowInfoDataFrag only swaps adapters; calling
        // setShowInfoDataFrag before onCreateView would meet a null recyclerFrag.
        layoutManagerFrag = new LinearLayoutManager(getActivity());
        recyclerFrag.setLayoutManager(layoutManagerFrag);
        recyclerFrag.setHasFixedSize(true);

        btnAddEndSDCardFile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setYesAddEndSDCardFile();
            }
        });
        butBackFileXlSx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("startBackAddFileExcelByProxyFrag"));
            }
        });

        return viewInsert;
    }

    /**
     * The confirm action sits on the negative button, while the positive button, labelled with
     * retreat_delet, has an empty handler; either button dismisses the dialog, as AlertDialog
     * buttons do by default.
     */
    private void setYesAddEndSDCardFile() {
        AlertDialog.Builder builderValue = new AlertDialog.Builder(getActivity());
        builderValue.setMessage(getString(R.string.ok_add_data_row));
        builderValue.setNegativeButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                interFaceProxy.onProxyData(new ModelProxy("addExcelAddNewRowProductByProxy"));
            }
        });
        builderValue.setPositiveButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builderValue.create();
        alert.show();
    }

    /**
     * The adapter keeps the given list itself, not a copy, so the caller's later changes show
     * after a notify; notifyDataSetChanged on a freshly set adapter only asks for a redraw.
     */
    public void setShowInfoDataFrag(ArrayList<ModelProxy> arr) {
        adapterFrag = new RecyclerAddDrugFileExcelByProxy(arr);
        recyclerFrag.setAdapter(adapterFrag);
        adapterFrag.notifyDataSetChanged();
    }

    /**
     * Static, so it holds no reference to the fragment; getItemCount is the list size, so an empty
     * list shows no items.
     */
    public static class RecyclerAddDrugFileExcelByProxy extends RecyclerView.Adapter<RecyclerAddDrugFileExcelByProxy.MyViewHolder> {
        private final ArrayList<ModelProxy> arrayExcelList;

        public RecyclerAddDrugFileExcelByProxy(ArrayList<ModelProxy> list) {
            this.arrayExcelList = list;
        }

        @NonNull
        @Override
        public RecyclerAddDrugFileExcelByProxy.MyViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
            View itemAdapter = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_add_drug_file_excel_by_proxy, parent, false);
            return new MyViewHolder(itemAdapter);
        }

        @Override
        public void onBindViewHolder( @NonNull final RecyclerAddDrugFileExcelByProxy.MyViewHolder holder, final int position) {
            // Every row needs a non-null ModStr; names 1, 2, 4 and 5 pass through strLenEmp with
            // 250 as its second argument and the pack name 3 with 50, while name4 goes to the
            // Arabic proxy field and name5 to the English one.
            holder.textDrugNameExcelEn.setText(SetAllMethodApp.strLenEmp(arrayExcelList.get(position).getModStr().getName1(),250));
            holder.textDrugNameExcelAr.setText(SetAllMethodApp.strLenEmp(arrayExcelList.get(position).getModStr().getName2(),250));
            holder.nameDrungPackExcel.setText(SetAllMethodApp.strLenEmp(arrayExcelList.get(position).getModStr().getName3(),50));
            holder.nameProxyArItemAddNewExcel.setText(SetAllMethodApp.strLenEmp(arrayExcelList.get(position).getModStr().getName4(),250));
            holder.nameProxyEnItemAddNewExcel.setText(SetAllMethodApp.strLenEmp(arrayExcelList.get(position).getModStr().getName5(),250));
        }

        @Override
        public int getItemCount() {
            return arrayExcelList.size();
        }

        /**
         * Finds the five TextViews once per inflated item, so binding a recycled item does not
         * search the view tree again.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textDrugNameExcelEn, textDrugNameExcelAr, nameDrungPackExcel,
                    nameProxyArItemAddNewExcel, nameProxyEnItemAddNewExcel;

            MyViewHolder(View item_view) {
                super(item_view);
                textDrugNameExcelEn = item_view.findViewById(R.id.nameEnDrungItemAddNewExcelByProxyId);
                textDrugNameExcelAr = item_view.findViewById(R.id.nameArDrungItemAddNewExcelByProxyId);
                nameDrungPackExcel = item_view.findViewById(R.id.nameDrungPackItemAddNewExcelByProxyId);
                nameProxyArItemAddNewExcel = item_view.findViewById(R.id.nameProxyArItemAddNewExcelByProxyId);
                nameProxyEnItemAddNewExcel = item_view.findViewById(R.id.nameProxyEnItemAddNewExcelByProxyId);
            }
        }
    }
}
