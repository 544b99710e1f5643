/*
 * Shows a list of order rows whose unit, price and quantity can be edited, and writes them back to
 * the local SQLite order store. The host activity, cast to InterfaceMyOrder, loads rows in one of
 * two ways: addArrayByCheckBox takes a list handed in, and addArrayAllDrug runs a query chosen by
 * the key in ModelOrderAll. The host then pushes single edits through getIdUpPrice and
 * getIdUpQuantity, which change a row by id and refresh that item. modelOrderAll and
 * arrayQuantityUintList are the shared state: a load must set modelOrderAll before the save button
 * does anything, and the save sends the host a key that depends on how the rows were loaded.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class UpdatePriceQuantityUnitOrderFrag extends Fragment {
    // (1)======>خاص بتهيئة العناصر===========\\ 
    RecyclerView recycler;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Rows shown and saved. Each load replaces this reference with the caller's list or a query
     * result, so after a load it is no longer the list created here.
     */
    ArrayList<ModelQuantityUint> arrayQuantityUintList = new ArrayList<>();
    /**
     * Rebuilt on each successful load so that it is bound to the current list object; price and
     * quantity edits notify it one item at a time.
     */
    RecyclerListUnitPriceQuantityOrder adapter;
    Button butSaevUpdate, butInfoOrder;
    InterfaceMyOrder interfaceMyOrder;
    /**
     * Set by the last load call and null until one arrives. updateDateStart refuses to save while
     * it is null and reads its key to choose the reply to the host.
     */
    ModelOrderAll modelOrderAll;
    /**
     * Filled by each save with the values just written. It is cleared at the start of each save,
     * so it holds only the latest batch.
     */
    final ArrayList<ModelQuantityUint> arrayBackList = new ArrayList<>();




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_price_quantity_unit_order_frag,container,false);

        // (2)======>خاص بتهيئة العناصر===========\\
        interfaceMyOrder = (InterfaceMyOrder) getActivity();
        // Reset on every view creation, so a save pressed before any load shows the err_not_can
        // message.
        modelOrderAll = null;
        recycler = view.findViewById(R.id.recyclerUpdateOrderQuantityUintId);
        butInfoOrder = view.findViewById(R.id.butInfoOrderQuantityUintShareId);
        butSaevUpdate = view.findViewById(R.id.butDateStartQuantityUintId);
        layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        // Starts bound to the empty list; rows appear only after a load call.
        adapter = new RecyclerListUnitPriceQuantityOrder(getActivity(), arrayQuantityUintList);
        recycler.setAdapter(adapter);

        // (3)======>خاص بالاحداث===========\\
       butInfoOrder.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               instUpOrderShare();
           }
       });
        butSaevUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDateStart();
            }
        });
        return view;
    }



    // (8)======>خاص باستقبال الأصناف المحددة===========\\
    public void addArrayByCheckBox(ModelOrderAll modelOrderAllBack, final ArrayList<ModelQuantityUint> arrayQuantityUintListBack) {
        modelOrderAll = null;
        // Empties whatever list was held before this call, which may be a list handed in by an
        // earlier call.
        arrayQuantityUintList.clear();
        if (modelOrderAllBack != null) {
            modelOrderAll = modelOrderAllBack;
            // Only the updateByCheckBox key loads rows here. Any other key leaves the list empty,
            // keeps modelOrderAll set and shows no message.
            if(modelOrderAllBack.getKeyOrder().equals("updateByCheckBox")){
                if(arrayQuantityUintListBack.size() > 0){
                    // Takes the caller's list object itself, so edits made on this screen change
                    // that same list.
                    arrayQuantityUintList = arrayQuantityUintListBack;
                    if (arrayQuantityUintList.size() > 0) {
                        adapter = new RecyclerListUnitPriceQuantityOrder(getActivity(), arrayQuantityUintListBack);
                        recycler.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        interfaceMyOrder.onMyOrder(new ModelOrderAll("startFragUpdatePriceUintQuantity"));
                    }else{
                        SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.dont_data));
                    }
                }else{
                    SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.dont_data));
                }
            }
        }else{
            SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.dont_data));
        }
    }


    // (8)======>خاص بجلب البيانات من قاعدة البيانات===========\\
    public void addArrayAllDrug(ModelOrderAll modelOrderAllBack) {
        modelOrderAll = null;
        arrayQuantityUintList.clear();
        // The helper is opened before the null check and closed at the end on every path,
        // including a null model or an unknown key.
        DataBaseMyOrderSQLite openHelperDataBases = new DataBaseMyOrderSQLite(getActivity());
        if (modelOrderAllBack != null) {
            modelOrderAll = modelOrderAllBack;
            // Each key selects one query; orderByScientificId and orderByProxyId filter by
            // getModInt().getId1(). An unmatched key leaves the list cleared and shows no message.
            switch (modelOrderAllBack.getKeyOrder()) {
                case "allOrderGenaral": {
                    arrayQuantityUintList = openHelperDataBases.setAllOrderOfUnitQuantity();
                    checkSizeArray();
                    break;
                }
                case "orderByScientificId": {
                    arrayQuantityUintList = openHelperDataBases.setOfUnitQuantityByScientificId(modelOrderAllBack.getModInt().getId1());
                    checkSizeArray();
                    break;
                }
                case "orderByProxyId": {
                    arrayQuantityUintList = openHelperDataBases.setOfUnitQuantityByProxyId(modelOrderAllBack.getModInt().getId1());
                    checkSizeArray();
                    break;
                }

                case "orderByGood": {
                    arrayQuantityUintList = openHelperDataBases.setGoodOnlyOfUnitQuantity();
                    checkSizeArray();
                    break;
                }
                case "orderByNote": {
                    arrayQuantityUintList = openHelperDataBases.setNoteOnlyOfUnitQuantity();
                    checkSizeArray();
                    break;
                }
            }

        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
        openHelperDataBases.dbMyOrder.close();
    }


    // (10)======>خاص بتحديث سعر الصنف حسب المعرف===========\\
    public void getIdUpPrice(int newPriceBack, int idBack){
        // Linear search by row id. Only the first match is changed, and an id not in the list
        // changes nothing. Example: for rows with ids 7 and 9, idBack 9 updates position 1.
        for(int i = 0; i < arrayQuantityUintList.size() ;i++){
            if(arrayQuantityUintList.get(i).getId() == idBack){
                notifyAdapterUpdatePriceDrug(newPriceBack,i);
                break;
            }
        }
    }


    // (10)======>خاص بتحديث كمية الصنف حسب المعرف===========\\
    public void getIdUpQuantity(int newQuantityBack, int idBack){
        // Same search as getIdUpPrice, applied to the quantity instead of the price.
        for(int i = 0; i < arrayQuantityUintList.size() ;i++){
            if(arrayQuantityUintList.get(i).getId() == idBack){
                notifyAdapterUpdateQuantityDrug(newQuantityBack,i);
                break;
            }
        }
    }


    // (9)======>خاص بفحص حجم المصفوفة===========\\
    private void checkSizeArray(){
        // Called after a query result has replaced the list. Because the field now points to a new
        // list object, a fresh adapter is built for it instead of notifying the old one. An empty
        // result shows the dont_data message and leaves the previous adapter attached.
        if (arrayQuantityUintList.size() > 0) {
            adapter = new RecyclerListUnitPriceQuantityOrder(getActivity(), arrayQuantityUintList);
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            interfaceMyOrder.onMyOrder(new ModelOrderAll("startFragUpdatePriceUintQuantity"));
        }else{
            SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.dont_data));
        }
    }



    // (11)======>خاص بتحديث سعر الصنف===========\\
    private void notifyAdapterUpdatePriceDrug(int newPriceBack, int position) {
        // The model stores the price as text, so 250 is kept as "250"; notifyItemChanged redraws
        // only that row.
        arrayQuantityUintList.get(position).setPrice(String.valueOf(newPriceBack));
        adapter.notifyItemChanged(position);
    }



    // (11)======>خاص بتحديث كمية الصنف===========\\
    private void notifyAdapterUpdateQuantityDrug(int newQuantityBack, int position) {
        arrayQuantityUintList.get(position).setQuantity(String.valueOf(newQuantityBack));
        adapter.notifyItemChanged(position);
    }




    // (12)======>خاص بحفظ الوحدة والسعر والكمية في قاعدة البيانات===========\\
    private void updateDateStart(){
        // modelOrderAll is non-null only after a load call, so this check blocks saving a screen
        // that was never loaded.
        if(modelOrderAll != null) {
            DataBaseMyOrderSQLite openHelperDataBases = new DataBaseMyOrderSQLite(getActivity());
            if (arrayQuantityUintList.size() > 0) {
                arrayBackList.clear();
                for (int i = 0; i < arrayQuantityUintList.size(); i++) {
                    // Each row is written by its id as a string, with a null or empty unit, price
                    // or quantity stored as "" through checkStrName. The same cleaned values are
                    // copied into arrayBackList.
                    int id = arrayQuantityUintList.get(i).getId();
                    openHelperDataBases.updatePriceUnitQuantityOrder(
                            String.valueOf(id),
                            checkStrName(arrayQuantityUintList.get(i).getUint()),
                            checkStrName(arrayQuantityUintList.get(i).getPrice()),
                            checkStrName(arrayQuantityUintList.get(i).getQuantity())
                    );

                    arrayBackList.add(new ModelQuantityUint(id,
                            checkStrName(arrayQuantityUintList.get(i).getUint()),
                            checkStrName(arrayQuantityUintList.get(i).getPrice()),
                            checkStrName(arrayQuantityUintList.get(i).getQuantity())
                    ));
                }
                // Closed after the whole batch, so one connection serves all the row updates.
                openHelperDataBases.dbMyOrder.close();

                // Rows loaded by checkbox go back to the host with the saved values in
                // arrayBackList. Rows loaded by a query get a reply carrying only the
                // okGenaralUpdatePriceQuantityUint key.
                if(modelOrderAll.getKeyOrder().equals("updateByCheckBox"))
                    interfaceMyOrder.onMyOrder(new ModelOrderAll("updateByCheckBox",arrayBackList));
                else
                    interfaceMyOrder.onMyOrder(new ModelOrderAll("okGenaralUpdatePriceQuantityUint"));

            } else {
                SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.dont_data));
            }
        }else{
            SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.err_not_can));
        }



    }




    // (13)======>خاص بعرض رسالة المعلومات===========\\
    private void instUpOrderShare() {
        // Shows the info_up_ui_qe text. The done button has an empty handler, so pressing it only
        // closes the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage(getString(R.string.info_up_ui_qe));
        alert.setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }



    /**
     * Turns null into "" and returns any other string unchanged, so null and an empty string both
     * give "" while "12" stays "12".
     */
    private String checkStrName(String strBack) {
        String getStr = "";
        if (strBack != null) {
            if (!strBack.isEmpty())
                getStr = strBack;
        }
        return getStr;
    }


}
