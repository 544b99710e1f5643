/*
 * Shows a list of ModelOrderAll rows in a RecyclerView, drawing every row in one of two layouts
 * picked by a type string. A confirm button and a back button pass their choices to the host
 * activity through InterfaceMyOrder. The host calls setShowInfoDataFrag with the rows and
 * showAllData or showGroupOnly after onCreateView has run, because that method uses the
 * RecyclerView found there. Confirm goes through a dialog before okAddFileExcelFrag is sent, while
 * back sends backAddFileExcelFrag at once. Row text comes from ModStr getters and is cut at a
 * length limit, with a trailing dot resource.
 */
package net.telvivik.pharmadirectory.order_non_net;

import static net.telvivik.pharmadirectory.order_non_net.ConfigOrder.backAddFileExcelFrag;
import static net.telvivik.pharmadirectory.order_non_net.ConfigOrder.okAddFileExcelFrag;
import static net.telvivik.pharmadirectory.order_non_net.ConfigOrder.showAllData;
import static net.telvivik.pharmadirectory.order_non_net.ConfigOrder.showGroupOnly;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class ImportFileExcelFrag extends Fragment {

    Button btnAddEndSDCardFile;
    Button butBackFileXlSx;
    RecyclerView recyclerFrag;
    RecyclerImportFileExcelFrag adapterFrag;
    RecyclerView.LayoutManager layoutManagerFrag;
    /**
     * Set in onCreateView from the host activity. Both buttons report through it, so it is null
     * until the view has been created.
     */
    InterfaceMyOrder interfaceMyOrder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.import_file_excel_frag, container, false);

        // The cast throws ClassCastException when the host activity does not implement
        // InterfaceMyOrder, so this fragment can only sit in such an activity.
        interfaceMyOrder = (InterfaceMyOrder) getActivity();
        recyclerFrag = view.findViewById(R.id.recyclerAllMyFileFragId);
        btnAddEndSDCardFile = view.findViewById(R.id.btnAddEndSDCardFileXlSxFragId);
        butBackFileXlSx = view.findViewById(R.id.butBackFileXlSxFragId);

        layoutManagerFrag = new LinearLayoutManager(getActivity());
        recyclerFrag.setLayoutManager(layoutManagerFrag);
        // Tells the RecyclerView that changes to the adapter's content do not alter its own size,
        // so it can skip a full layout pass on item updates.
        recyclerFrag.setHasFixedSize(true);

        // The confirm button sends nothing itself. It opens the dialog in setYesAddEndSDCardFile,
        // and the key goes out only if the user picks the yes choice there.
        btnAddEndSDCardFile.setOnClickListener(v -> {
            setYesAddEndSDCardFile();
        });

        butBackFileXlSx.setOnClickListener((v)->{
            // Back needs no confirmation. A ModelOrderAll carrying just the backAddFileExcelFrag
            // key, with no ModInt, ModStr or list, goes straight to the host.
            interfaceMyOrder.onMyOrder(new ModelOrderAll(backAddFileExcelFrag));
        });

        return view;
    }

    private void setYesAddEndSDCardFile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.ok_add_data_row));
        // The yes_drug label sits on the negative button, and that button is the one that sends
        // okAddFileExcelFrag. Moving the label to another slot without its listener would change
        // which choice confirms.
        builder.setNegativeButton(getString(R.string.yes_drug), (dialog, which) -> {
            interfaceMyOrder.onMyOrder(new ModelOrderAll(okAddFileExcelFrag));
        });

        // The retreat_delet button has an empty listener. AlertDialog closes itself on any button
        // click, so choosing it just dismisses the dialog without sending a key.
        builder.setPositiveButton(getString(R.string.retreat_delet), (dialog, which) -> {

        });
        builder.create().show();
    }

    /**
     * Each call builds a fresh adapter over the given list and replaces the old one. The adapter
     * keeps the caller's list itself, so later changes to that list appear only after another call
     * or a notify on the adapter.
     */
    public void setShowInfoDataFrag(ArrayList<ModelOrderAll> arrayFrag, String typeSetData) {
        adapterFrag = new RecyclerImportFileExcelFrag(arrayFrag, typeSetData);
        recyclerFrag.setAdapter(adapterFrag);
        adapterFrag.notifyDataSetChanged();
    }

    /**
     * An inner, non-static class because it calls the fragment's getString for labels. Those calls
     * throw IllegalStateException if a row is bound while the fragment is not attached to a
     * context.
     */
    public class RecyclerImportFileExcelFrag extends RecyclerView.Adapter<RecyclerImportFileExcelFrag.MyViewHolder> {
        private final ArrayList<ModelOrderAll> arrayExcelList;
        private final String typeSetData;

        public RecyclerImportFileExcelFrag(ArrayList<ModelOrderAll> arrayExcel, String typeSetData) {
            arrayExcelList = arrayExcel;
            this.typeSetData = typeSetData;
        }

        @NonNull
        @Override
        public RecyclerImportFileExcelFrag.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_recycler_import_file_excel_frag, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerImportFileExcelFrag.MyViewHolder viewHolder, int position) {

            // typeSetData is fixed for each adapter, so every row uses the same layout; a null
            // typeSetData makes this switch throw NullPointerException.
            switch (typeSetData) {
                case showAllData: {
                    viewHolder.linearAllImportFragExcel.setVisibility(View.VISIBLE);
                    viewHolder.linearGroupImportOnlyFragExcel.setVisibility(View.GONE);

                    // Names under 100 characters show whole, and longer ones keep characters 0 to
                    // 99 plus the dot resource. A 150-character name shows 100 characters and the
                    // dot. A name of exactly 100 also takes the else branch: substring(0, 100)
                    // returns the whole name, and the dot is still added.
                    if (arrayExcelList.get(position).getModStr().getName1().length() < 100) {
                        viewHolder.textDrugNameExcelEn.setText(arrayExcelList.get(position).getModStr().getName1());
                    } else {
                        viewHolder.textDrugNameExcelEn.setText(MessageFormat.format("{0}{1}", arrayExcelList.get(position).getModStr().getName1().substring(0, 100), getString(R.string.dot)));
                    }

                    if (arrayExcelList.get(position).getModStr().getName2().length() < 100) {
                        viewHolder.textDrugNameExcelAr.setText(arrayExcelList.get(position).getModStr().getName2());
                    } else {
                        viewHolder.textDrugNameExcelAr.setText(MessageFormat.format("{0}{1}", arrayExcelList.get(position).getModStr().getName2().substring(0, 100), getString(R.string.dot)));
                    }

                    if (arrayExcelList.get(position).getModStr().getName3().length() < 100) {
                        viewHolder.textNameExcelGroup.setText(MessageFormat.format("{0} {1}", getString(R.string.group_nota), arrayExcelList.get(position).getModStr().getName3()));
                    } else {
                        viewHolder.textNameExcelGroup.setText(MessageFormat.format("{0} {1}{2}", getString(R.string.group_nota), arrayExcelList.get(position).getModStr().getName3().substring(0, 100), getString(R.string.dot)));
                    }

                    // The short group name has a tighter limit of 50, so a 60-character value
                    // shows its first 50 characters and the dot.
                    if (arrayExcelList.get(position).getModStr().getName4().length() < 50) {
                        viewHolder.textShartNameGroup.setText(MessageFormat.format("{0} {1}", getString(R.string.name_group_short_nota), arrayExcelList.get(position).getModStr().getName4()));
                    } else {
                        viewHolder.textShartNameGroup.setText(MessageFormat.format("{0} {1}{2}", getString(R.string.name_group_short_nota), arrayExcelList.get(position).getModStr().getName4().substring(0, 50), getString(R.string.dot)));
                    }

                    // Pack and unit values from getName5 and getName6 are shown without
                    // truncation, each after its label, with two spaces between parts.
                    viewHolder.textNameExcelPackUnit.setText(MessageFormat.format("{0}  {1}  {2}  {3}", getString(R.string.pack_nota), arrayExcelList.get(position).getModStr().getName5(), getString(R.string.uonet_nota), arrayExcelList.get(position).getModStr().getName6()));

                    // The six slots alternate label and value: price with getName7, the
                    // cashBonus_nota label with getName8, and the yupBonus_nota label with
                    // getName9.
                    viewHolder.textNameExcelPriceBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}", getString(R.string.price_nota), arrayExcelList.get(position).getModStr().getName7(), getString(R.string.cashBonus_nota), arrayExcelList.get(position).getModStr().getName8(), getString(R.string.yupBonus_nota), arrayExcelList.get(position).getModStr().getName9()));
                }
                break;
                // In group-only mode the same getters mean different fields: getName1 is the group
                // name with the 100 limit, and getName2 is the short name with the 50 limit.
                case showGroupOnly: {
                    viewHolder.linearAllImportFragExcel.setVisibility(View.GONE);
                    viewHolder.linearGroupImportOnlyFragExcel.setVisibility(View.VISIBLE);

                    if (arrayExcelList.get(position).getModStr().getName1().length() < 100) {
                        viewHolder.textNameExcelOnlyGroup.setText(MessageFormat.format("{0} {1}", getString(R.string.group_nota), arrayExcelList.get(position).getModStr().getName1()));
                    } else {
                        viewHolder.textNameExcelOnlyGroup.setText(MessageFormat.format("{0} {1}{2}", getString(R.string.group_nota), arrayExcelList.get(position).getModStr().getName1().substring(0, 100), getString(R.string.dot)));
                    }

                    if (arrayExcelList.get(position).getModStr().getName2().length() < 50) {
                        viewHolder.textShartNameOnlyGroup.setText(MessageFormat.format("{0} {1}", getString(R.string.name_group_short_nota), arrayExcelList.get(position).getModStr().getName2()));
                    } else {
                        viewHolder.textShartNameOnlyGroup.setText(MessageFormat.format("{0} {1}{2}", getString(R.string.name_group_short_nota), arrayExcelList.get(position).getModStr().getName2().substring(0, 50), getString(R.string.dot)));
                    }
                }
                break;
                default: {
                    // Any other type hides both layouts, so the row still takes a list slot but
                    // shows nothing.
                    viewHolder.linearAllImportFragExcel.setVisibility(View.GONE);
                    viewHolder.linearGroupImportOnlyFragExcel.setVisibility(View.GONE);
                }
                break;
            }

        }

        @Override
        public int getItemCount() {
            // Counts the list the adapter was built with. Rows are read from it by position, so
            // its size and contents must match what was last notified.
            return arrayExcelList.size();
        }

        /**
         * Holds the views of both layouts for every row. Binding shows one layout and hides the
         * other, so the item layout must contain all ten ids, or a lookup returns null and binding
         * fails.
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

            MyViewHolder(View v) {
                super(v);

                linearAllImportFragExcel = v.findViewById(R.id.linearAllImportFragExcelId);
                textDrugNameExcelEn = v.findViewById(R.id.nameEnDrungItemOrderExcelId);
                textDrugNameExcelAr = v.findViewById(R.id.nameArDrungItemOrderExcelId);
                textNameExcelPriceBonus = v.findViewById(R.id.textPriceItemOrderExcelId);
                textNameExcelPackUnit = v.findViewById(R.id.textPackUonetItemOrderExcelId);
                textNameExcelGroup = v.findViewById(R.id.textNameGroupItemOrderExcelId);
                textShartNameGroup = v.findViewById(R.id.textShartNameGroupItemOrderExcelId);

                linearGroupImportOnlyFragExcel = v.findViewById(R.id.linearGroupImportOnlyFragExcelId);
                textNameExcelOnlyGroup = v.findViewById(R.id.textNameGroupOnlyItemOrderExcelId);
                textShartNameOnlyGroup = v.findViewById(R.id.textShartNameGroupOnlyItemOrderExcelId);
            }
        }
    }
}
