/*
 * Shows a list of order rows in a RecyclerView and lets the user either confirm adding them or
 * back out. The host builds the fragment with a callback, the row list and a display mode string;
 * onViewCreated wires two buttons and passes the list and mode to the inner adapter. Confirming
 * goes through a yes/no dialog, then sends "okAddFileExcelFrag" to the callback and removes the
 * fragment, while going back only removes it. When the list is null, as after the no-argument
 * constructor, the fragment removes itself before touching any views.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelFileExcelOrder;

public class ImportFileExcelFrag extends Fragment {

    /**
     * All three fields are null when the fragment is built through the no-argument constructor,
     * and only the list is checked before use.
     */
    private final InterFaceFileExcel interFaceFileExcel;
    private final ArrayList<ModelFileExcelOrder> listStrDataFrag;
    private final String typeInfo;
    /**
     * Set in onViewCreated and read by setShowInfoDataFrag, so it stays null until the view
     * exists.
     */
    private RecyclerView recyclerFrag;

    /**
     * Used only by the system when it recreates this fragment; the arguments cannot be restored, so
     * the fragment removes itself and the host must create it afresh.
     */
    public ImportFileExcelFrag() {
        this(null, null, null);
    }

    /**
     * Non-default constructor: if the system recreates this fragment (rotation or process death) it
     * cannot restore these arguments, so the host must create it afresh.
     */
    ImportFileExcelFrag(InterFaceFileExcel interFaceFileExcel, ArrayList<ModelFileExcelOrder> listStrDataFrag, String typeInfo) {
        this.interFaceFileExcel = interFaceFileExcel;
        this.listStrDataFrag = listStrDataFrag;
        this.typeInfo = typeInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.import_file_excel_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here skips the button wiring, so a click can never reach the null callback.
        if (listStrDataFrag == null) {
            setRemoveFrag();
            return;
        }

        recyclerFrag = view.findViewById(R.id.recyclerAllMyFileFragId);
        LinearLayout linearButAddEndSDCardFileXlSx = view.findViewById(R.id.linearButAddEndSDCardFileXlSxFragId);
        LinearLayout linearButBackFileXlSx = view.findViewById(R.id.linearButBackFileXlSxFragId);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerFrag.setLayoutManager(new LinearLayoutManager(getActivity()));
        linearButAddEndSDCardFileXlSx.setOnClickListener(v -> setYesAddEndSDCardFile());
        linearButBackFileXlSx.setOnClickListener(v -> setRemoveFrag());
        // A new adapter is made each time the view is created, holding the same list and mode.
        setShowInfoDataFrag(listStrDataFrag, typeInfo);
    }

    private void setShowInfoDataFrag(ArrayList<ModelFileExcelOrder> listStrDataFrag, String typeInfo) {
        RecyclerImportFileExcelFrag recyclerImportFileExcelFrag = new RecyclerImportFileExcelFrag(listStrDataFrag, typeInfo);
        recyclerFrag.setAdapter(recyclerImportFileExcelFrag);
    }

    /**
     * The host implements this, and in this class onSetFileExcel is called only with
     * "okAddFileExcelFrag", after the user accepts.
     */
    public interface InterFaceFileExcel {
        void onSetFileExcel(String strInfo);
    }

    private void setYesAddEndSDCardFile() {
        // The dialog reports a boolean. Only true goes on to the add step; any other answer leaves
        // the fragment on screen.
        CheckAllApp.setShowDialog(getActivity(), bool -> {
            if (bool) setOkAddFileExcelFrag();
        }, getString(R.string.ok_add_data_row), getString(R.string.accept), getString(R.string.retreat));
    }

    private void setOkAddFileExcelFrag() {
        // The host is told first, while the fragment is still attached, and the removal follows.
        interFaceFileExcel.onSetFileExcel("okAddFileExcelFrag");
        setRemoveFrag();
    }

    private void setRemoveFrag() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // commit schedules the removal instead of running it at once. getParentFragmentManager
        // throws IllegalStateException if the fragment is not attached to a manager.
        fragmentManager.beginTransaction().remove(ImportFileExcelFrag.this).commit();
    }

    /**
     * The adapter is an inner class, not static, so binding can call the fragment's getString.
     * Rows must therefore be bound while the fragment is attached to a context.
     */
    public class RecyclerImportFileExcelFrag extends RecyclerView.Adapter<RecyclerImportFileExcelFrag.MyViewHolder> {
        private final ArrayList<ModelFileExcelOrder> arrayExcelList;
        private final String typeSetData;

        RecyclerImportFileExcelFrag(ArrayList<ModelFileExcelOrder> arrayExcelList, String typeSetData) {
            this.arrayExcelList = arrayExcelList;
            this.typeSetData = typeSetData;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_recycler_import_file_excel_frag, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // A switch on a String throws NullPointerException when typeSetData is null, so the
            // mode must be set. For example, "showGroupOnly" fills only the two group lines of
            // each row.
            switch (typeSetData) {
                case "showAllData":
                    // Every branch sets the visibility of both layouts because holders are
                    // recycled. A holder last bound in another mode would otherwise keep its old
                    // visibility.
                    holder.linearAllImportFragExcel.setVisibility(View.VISIBLE);
                    holder.linearGroupImportOnlyFragExcel.setVisibility(View.GONE);
                    holder.textDrugNameExcelEn.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getDrugNameEn(), 100));
                    holder.textDrugNameExcelAr.setText(CheckAllApp.strLenEmp(arrayExcelList.get(position).getDrugNameAr(), 100));
                    holder.textNameExcelGroup.setText(CheckAllApp.strCheckInfoByDots(getString(R.string.group_note), arrayExcelList.get(position).getProxyName(), 100));
                    holder.textShartNameGroup.setText(CheckAllApp.strCheckInfoByDots(getString(R.string.name_group_short_note), arrayExcelList.get(position).getShortProxyName(), 50));
                    // Pack and unit are joined into one labelled line, and price with both bonus
                    // values into another, through the CheckAllApp helpers.
                    holder.textNameExcelPackUnit.setText(CheckAllApp.strCheckToInfoStr(getString(R.string.pack_note), arrayExcelList.get(position).getPack(), getString(R.string.unit_note), arrayExcelList.get(position).getUnit()));
                    holder.textNameExcelPriceBonus.setText(CheckAllApp.strCheckInfoTrhStr(getString(R.string.price_note), arrayExcelList.get(position).getPrice(), getString(R.string.cash_bonus_note), arrayExcelList.get(position).getCashBonus(), getString(R.string.deferred_bonus_note), arrayExcelList.get(position).getYupBonus()));
                    break;
                case "showGroupOnly":
                    holder.linearAllImportFragExcel.setVisibility(View.GONE);
                    holder.linearGroupImportOnlyFragExcel.setVisibility(View.VISIBLE);
                    holder.textNameExcelOnlyGroup.setText(CheckAllApp.strCheckInfoByDots(getString(R.string.group_note), arrayExcelList.get(position).getProxyName(), 100));
                    holder.textShartNameOnlyGroup.setText(CheckAllApp.strCheckInfoByDots(getString(R.string.name_group_short_note), arrayExcelList.get(position).getShortProxyName(), 50));
                    break;
                default:
                    // Any other mode hides both sections, so the rows still count in getItemCount
                    // but show nothing.
                    holder.linearAllImportFragExcel.setVisibility(View.GONE);
                    holder.linearGroupImportOnlyFragExcel.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // The list is non-null here because the adapter is only built after the null check in
            // onViewCreated.
            return arrayExcelList.size();
        }

        /**
         * Looks up every view once per holder, so each bind only sets text and visibility.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textDrugNameExcelEn;
            private final TextView textDrugNameExcelAr;
            private final TextView textNameExcelPriceBonus;
            private final TextView textNameExcelPackUnit;
            private final TextView textNameExcelGroup;
            private final TextView textShartNameGroup;
            private final TextView textNameExcelOnlyGroup;
            private final TextView textShartNameOnlyGroup;
            private final LinearLayout linearAllImportFragExcel;
            private final LinearLayout linearGroupImportOnlyFragExcel;

            MyViewHolder(View itemView) {
                super(itemView);
                // Each item layout holds both the full section and the group-only section, and
                // binding picks one by visibility.
                linearAllImportFragExcel = itemView.findViewById(R.id.linearAllImportFragExcelId);
                textDrugNameExcelEn = itemView.findViewById(R.id.nameEnDrungItemOrderExcelId);
                textDrugNameExcelAr = itemView.findViewById(R.id.nameArDrungItemOrderExcelId);
                textNameExcelPriceBonus = itemView.findViewById(R.id.textPriceItemOrderExcelId);
                textNameExcelPackUnit = itemView.findViewById(R.id.textPackUintItemOrderExcelId);
                textNameExcelGroup = itemView.findViewById(R.id.textNameGroupItemOrderExcelId);
                textShartNameGroup = itemView.findViewById(R.id.textShartNameGroupItemOrderExcelId);
                linearGroupImportOnlyFragExcel = itemView.findViewById(R.id.linearGroupImportOnlyFragExcelId);
                textNameExcelOnlyGroup = itemView.findViewById(R.id.textNameGroupOnlyItemOrderExcelId);
                textShartNameOnlyGroup = itemView.findViewById(R.id.textShartNameGroupOnlyItemOrderExcelId);
            }
        }
    }

}
