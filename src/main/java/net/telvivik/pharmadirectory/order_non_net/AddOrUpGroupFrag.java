/*
 * Fragment form for creating or renaming a group with a full name and a short name. The host
 * activity calls startAddNewGroup or startUpdateGroup once the view exists; these set the mode key
 * and fill the fields. The save button then validates both names and hands a ModelOrderAll to the
 * host through InterfaceMyOrder.onMyOrder. keyModel and proxyId are the shared state that decide
 * between an add and an update record, and an unknown mode or a non-positive id produces a "FAILE"
 * model instead.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class AddOrUpGroupFrag extends Fragment {
    TextView textStartInfoGroup;
    EditText editNameGroup;
    EditText editShartNameGroup;
    TextView textStartInfoGroupShort;
    Button butSaevAndUpdate;
    String keyModel;
    int proxyId;
    InterfaceMyOrder interfaceMyOrder;
    CheckVersionApp checkApp;


    public AddOrUpGroupFrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_or_up_group_frag, container, false);
        // The host activity must implement InterfaceMyOrder, or this cast throws
        // ClassCastException when the view is created.
        interfaceMyOrder = (InterfaceMyOrder) getActivity();
        checkApp = new CheckVersionApp(getActivity());
        // Starting with an empty mode means a save pressed before either start method runs, once
        // its names pass validation, falls through to the "FAILE" branch.
        keyModel = "";
        proxyId = 0;
        textStartInfoGroup = view.findViewById(R.id.textStartInfoGroupAddUpMyOrderId);
        editNameGroup = view.findViewById(R.id.editStartGroupAddUpMyOrderId);
        editShartNameGroup = view.findViewById(R.id.editStartGroupShortAddUpMyOrderId);
        textStartInfoGroupShort = view.findViewById(R.id.textStartInfoGroupShOrtAddUpMyOrderId);
        butSaevAndUpdate = view.findViewById(R.id.butSaevAndUpdateGroupMyOrderId);
        butSaevAndUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDataMyOrder();
            }
        });
        return view;
    }

    /**
     * Must be called after onCreateView, because it writes into the views found there; proxyId is
     * reset to 0 so an id from an earlier update cannot reach the new record.
     */
    public void startAddNewGroup(String keyModelA) {
        keyModel = keyModelA;
        proxyId = 0;
        editNameGroup.setText("");
        editShartNameGroup.setText("");
        textStartInfoGroup.setText(getString(R.string.info_name_group));
        textStartInfoGroupShort.setText(getString(R.string.info_name_group_short));

    }

    /**
     * Loads the group with this id through a fresh SQLite helper; if no row comes back, the name
     * fields and proxyId keep whatever the previous call left in them.
     */
    public void startUpdateGroup(String keyModelA, int id) {
        keyModel = keyModelA;
        DataBaseUserSQLite dbHe = new DataBaseUserSQLite(getActivity());
        ModelOrderAll showOne = dbHe.getShowProxyOenOnlyById(id);
        if (showOne != null) {
            proxyId = showOne.getModInt().getId1();
            editNameGroup.setText(showOne.getModStr().getName1());
            editShartNameGroup.setText(showOne.getModStr().getName2());
        }
        textStartInfoGroup.setText(getString(R.string.name_group));
        textStartInfoGroupShort.setText(getString(R.string.add_name_group_sh));
        dbHe.dbUser.close();

    }

    private void checkDataMyOrder() {
        // The name must pass checkApp with bounds 2 and 200, and the short name with bounds 2 and
        // 50, before the mode key is looked at; each check also gets its own message ids.
        if (checkApp.texLength(editNameGroup.getText().toString().trim(), R.string.add_name_group, 2, 200, R.string.name_group_shart, R.string.name_group_long)) {
            if (checkApp.texIsEmpty(editShartNameGroup.getText().toString().trim(), 2, 50, R.string.name_group_short_shart, R.string.name_group_short_long)) {
                if (keyModel.equals("addNewGroup")) {
                    setNowInfoDataGroupNew();
                } else if (keyModel.equals("upRowGroup")) {
                    setUpdateDataGroupNow();
                } else {
                    interfaceMyOrder.onMyOrder(new ModelOrderAll("FAILE"));
                }
            }
        }


    }

    private void setNowInfoDataGroupNew() {
        ModelOrderAll modelForGroup = new ModelOrderAll(keyModel, new ModStr(editNameGroup.getText().toString().trim(), editShartNameGroup.getText().toString().trim())
        );
        interfaceMyOrder.onMyOrder(modelForGroup);
    }

    private void setUpdateDataGroupNow() {
        if (numUpId(proxyId)) {
            ModelOrderAll modelForGroup = new ModelOrderAll(keyModel, new ModInt(proxyId), new ModStr(editNameGroup.getText().toString().trim(), editShartNameGroup.getText().toString().trim())
            );
            interfaceMyOrder.onMyOrder(modelForGroup);
        }
    }

    /**
     * Returns true only for a positive id, e.g. 4; for 0 or below it sends "FAILE" to the host
     * itself and returns false, so callers just stop.
     */
    private boolean numUpId(int id) {
        boolean num = false;
        if (id > 0) {
            num = true;
        } else {
            interfaceMyOrder.onMyOrder(new ModelOrderAll("FAILE"));
        }
        return num;
    }

}
