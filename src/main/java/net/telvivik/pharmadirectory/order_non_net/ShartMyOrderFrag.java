/*
 * Turns a list of order items (ModelQuantityUint) into shareable output: plain text handed to
 * CheckVersionApp.shareCheck, or .xls/.xlsx sheets written with Apache POI into an app-specific
 * external folder and then passed to CheckDataFile.sharingFileExcel by folder and file name. The
 * host activity, reached through InterfaceMyOrder, loads data by calling getAllDataListOrder or
 * getProxyOnlyDataListOrder. Each of these resets the panels, gates the list through CheckRolePaid
 * and CheckPaidOrder, stores it in arrayShartList, sets typeShart and rebuilds the RecyclerView
 * adapter before asking the host to show the screen. The button handlers then read that shared
 * list, the six checkbox flags and typeShart to decide which fields, header lines and columns to
 * emit. File exports first check storage permission; if it is missing they record typeShartCode
 * and ask the host to request it, and setRequestPermResultShartFrag later uses that code to resume
 * the matching export.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ShartMyOrderFrag extends Fragment {
    /**
     * Host activity, cast in onCreateView; every request to show this screen or to ask for storage
     * permission goes through it as a ModelOrderAll carrying a string key.
     */
    InterfaceMyOrder interfaceMyOrder;
    CheckVersionApp checkApp;
    CheckBox checkBoxNameDrug, checkBoxNameProxy, checkBoxNameWordNum, checkBoxNum, checkBoxNameUint, checkBoxNota;
    LinearLayout leniarShartCheckBoxOrder, linearFiresAllGeneralShartOrder, linearShowAllTypeRoleOrder,
            linearSandSlectedShartNormal, linearShowAllRoleOrder, linearButShartAllDrugOrder,
            linearButShartProxyDrugOrder, linearShowAllRoleOrderByProxy,
            linearShowAllTypeRoleOrderByProxy, linearSelectSendDataOrderOnlyProxy,
            linearSelectSendDataOrder, linearNoteWietProTextSendAllOrder, linearEditNameProxySendByProxyOnly,
            butAllOrderOkNameProxy, butAllOrderNotNameProxy, butShartByProxyOnly, butInfoAllShart,
            butInfoAllShartByProxy, butShartByCheckBoxOnly, butAllOrderOkNameProxyFileExcel, butAllOrderNotNameProxyFileExcel,
            butShartByProxyOnlyFileExcel,
            butShartByCheckBoxOnlyFileExcel;

    Button butShartStartBackMyOrder;
    EditText editNameAdressBusUser, editNameProxySendByProxyOnly, editNameAdressBusUserOnly;
    /**
     * Mode of the loaded list: "typeEmpty" until data arrives, then "allOrderGenaral" or
     * "orderByProxyId". proCheck, the checkbox share and the checkbox export branch on it to drop
     * the proxy column and to add the proxy label line.
     */
    String typeShart;
    /**
     * Mirror the six checkboxes and are read by the share and export code instead of the views.
     * setFalseCheckBox clears only these flags, not the views; setButSelectSend clears both before
     * the checkbox panel is shown.
     */
    boolean
            checkShartName,
            checkShartProxy,
            checkShartNum,
            checkShartWordNum,
            checkShartUnit,
            checkShartNota;
    RecyclerView recyclerView;
    TextView textInfoFileSharing, textInfoSharingCheckRolePaid;
    /**
     * Items currently shown and shared; replaced by reference on each load and read by every share
     * and export handler and by the checkProBox column chain.
     */
    ArrayList<ModelQuantityUint> arrayShartList = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    RecyclerShartMyOrder adapter;
    /**
     * Which file export (1 to 4) last asked for storage permission, so the permission result can
     * resume it; 0, the value after onCreateView, makes the result handler show the not_stand_add
     * toast instead.
     */
    private int typeShartCode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shart_my_order_frag, container, false);

        // Throws ClassCastException if the host activity does not implement InterfaceMyOrder, so
        // this fragment can only live in such an activity.
        interfaceMyOrder = (InterfaceMyOrder) getActivity();
        // Used only for the text shares, which all end in checkApp.shareCheck.
        checkApp = new CheckVersionApp(getActivity());

        // الاكواد الخاصة بكافة الطلبية
        linearFiresAllGeneralShartOrder = view.findViewById(R.id.linearFiresAllGeneralShartOrderId);
        linearShowAllTypeRoleOrder = view.findViewById(R.id.linearShowAllTypeRoleOrderId);
        linearShowAllRoleOrder = view.findViewById(R.id.linearShowAllRoleOrderId);
        linearShowAllTypeRoleOrderByProxy = view.findViewById(R.id.linearShowAllTypeRoleOrderByProxyId);
        linearShowAllRoleOrderByProxy = view.findViewById(R.id.linearShowAllRoleOrderByProxyId);
        linearSandSlectedShartNormal = view.findViewById(R.id.linearSandSlectedShartNormalOrderId);
        leniarShartCheckBoxOrder = view.findViewById(R.id.leniarShartCheckBoxOrderId);
        linearButShartAllDrugOrder = view.findViewById(R.id.linearButShartAllDrugOrderId);
        linearButShartProxyDrugOrder = view.findViewById(R.id.linearButShartByProxyOnlyDrugOrderId);
        linearEditNameProxySendByProxyOnly = view.findViewById(R.id.linearEditNameProxySendByProxyOnlyId);
        linearSelectSendDataOrder = view.findViewById(R.id.linearSelectSendDataOrderId);
        linearSelectSendDataOrderOnlyProxy = view.findViewById(R.id.linearSelectSendDataOrderOnlyProxyId);
        linearNoteWietProTextSendAllOrder = view.findViewById(R.id.linearNoteWietProTextSendAllOrderId);
        recyclerView = view.findViewById(R.id.recyclerShartMyOrderId);
        // الاكواد الخاصة بالملف
        textInfoFileSharing = view.findViewById(R.id.textInfoDirFileSharingMyOrderFragId);
        textInfoSharingCheckRolePaid = view.findViewById(R.id.textInfoSharingCheckRolePaidFragId);
        butAllOrderOkNameProxy = view.findViewById(R.id.linearAllOrderOkNameProxyId);
        butAllOrderNotNameProxy = view.findViewById(R.id.linearAllOrderNotNameProxyId);
        butAllOrderOkNameProxyFileExcel = view.findViewById(R.id.linearAllOrderOkNameProxyFileExcelId);
        butAllOrderNotNameProxyFileExcel = view.findViewById(R.id.linearAllOrderNotNameProxyFileExcelId);
        butShartByProxyOnly = view.findViewById(R.id.linearOrderNameProxyOnlyId);
        butShartByProxyOnlyFileExcel = view.findViewById(R.id.linearOrderNameProxyOnlyFileExcelId);
        butInfoAllShart = view.findViewById(R.id.linearInfoShartSendAllOrderId);
        butInfoAllShartByProxy = view.findViewById(R.id.linearInfoShartSendOrderByproxyId);
        editNameAdressBusUser = view.findViewById(R.id.editNameAdressBusUserId);
        editNameProxySendByProxyOnly = view.findViewById(R.id.editNameProxySendByProxyOnlyId);
        editNameAdressBusUserOnly = view.findViewById(R.id.editNameAdressBusUserOnlyId);
        butShartByCheckBoxOnly = view.findViewById(R.id.linearShartByCheckBoxOnlyId);
        butShartByCheckBoxOnlyFileExcel = view.findViewById(R.id.linearShartByCheckBoxOnlyFileExcelId);
        butShartStartBackMyOrder = view.findViewById(R.id.butShartStartBackMyOrderId);
        // الاكواد الخاصة بالطلبية الخاصة
        checkBoxNameDrug = view.findViewById(R.id.shartNameMyOrderCheckBoxId);
        checkBoxNameProxy = view.findViewById(R.id.shartProxyMyOrderCheckBoxId);
        checkBoxNameWordNum = view.findViewById(R.id.shartWordMyOrderCheckBoxId);
        checkBoxNum = view.findViewById(R.id.shartNumMyOrderCheckBoxId);
        checkBoxNameUint = view.findViewById(R.id.shartUnitMyOrderCheckBoxId);
        checkBoxNota = view.findViewById(R.id.shartNotaMyOrderCheckBoxId);
        typeShartCode = 0;


        //start Recycler
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Before any data is loaded the adapter gets the still-empty list; typeShart stays
        // "typeEmpty" until one of the two load methods replaces it.
        typeShart = "typeEmpty";
        adapter = new RecyclerShartMyOrder(arrayShartList, "allOrderGenaral");
        recyclerView.setAdapter(adapter);

        //all
        checkBoxNameDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each checkbox listener only copies its checked state into the matching flag;
                // nothing is shared or written until one of the send buttons is tapped.
                checkShartName = checkBoxNameDrug.isChecked();
            }
        });
        //all
        checkBoxNameProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkShartProxy = checkBoxNameProxy.isChecked();
            }
        });
        //all
        checkBoxNameWordNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkShartWordNum = checkBoxNameWordNum.isChecked();
            }
        });
        //all
        checkBoxNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkShartNum = checkBoxNum.isChecked();
            }
        });
        //all
        checkBoxNameUint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkShartUnit = checkBoxNameUint.isChecked();
            }
        });
        //all
        checkBoxNota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkShartNota = checkBoxNota.isChecked();
            }
        });

        //all
        butShartStartBackMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButShartStartBackMyOrder();
            }
        });

        //all
        linearSelectSendDataOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both send-selection entries open the same checkbox panel with every field reset,
                // for the all-order and the by-proxy modes alike.
                setButSelectSend();
            }
        });

        linearSelectSendDataOrderOnlyProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButSelectSend();
            }
        });

        //all
        butAllOrderOkNameProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButAllOrderOkNameProxy();
            }
        });

        //all
        butAllOrderNotNameProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButAllOrderNotNameProxy();
            }
        });

        //all
        butAllOrderOkNameProxyFileExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butAllOrderOkNameProxyFile();
            }
        });

        //all
        butAllOrderNotNameProxyFileExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butAllOrderNotNameProxyFile();
            }
        });

        //all
        butInfoAllShart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButInfoShart();
            }
        });

        //ByProxyOnlyId
        butInfoAllShartByProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButInfoShart();
            }
        });

        //ByProxyOnlyId
        butShartByProxyOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButShartByProxyOnly();
            }
        });

        //ByProxyOnlyId
        butShartByProxyOnlyFileExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butShartByProxyOnlyFile();
            }
        });

        //all
        butShartByCheckBoxOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButShartByCheckBoxOnly();
            }
        });

        //all
        butShartByCheckBoxOnlyFileExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butShartByCheckBoxOnlyFile();
            }
        });

        // الاكواد الخاصة بكافة الطلبية
        linearShowAllTypeRoleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header toggles the rule panel through chAll; every share, export and
                // info action collapses both rule panels first, so a panel never stays open after
                // an action.
                setLinearShowAllTypeRoleOrder();
            }
        });

        // الاكواد الخاصة بالمندوب
        linearShowAllTypeRoleOrderByProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the by-proxy rule panel, tracked separately in chProxy.
                setLinearShowAllTypeRoleOrderByProxy();
            }
        });


        return view;
    }

    /**
     * Clears only the flags; the checkbox views keep their checked state until setButSelectSend
     * unchecks them.
     */
    private void setFalseCheckBox() {
        checkShartName = false;
        checkShartProxy = false;
        checkShartWordNum = false;
        checkShartNum = false;
        checkShartUnit = false;
        checkShartNota = false;
    }

    // الاكواد الخاصة بكافة الطلبية
    boolean chAll;

    /**
     * Hidden panel (chAll false) is opened by onCheckLinear, an open one is closed by
     * ofCheckLinear, so repeated taps alternate.
     */
    private void setLinearShowAllTypeRoleOrder() {
        if (!chAll) {
            onCheckLinear();
        } else {
            ofCheckLinear();
        }
    }

    boolean chProxy;

    private void setLinearShowAllTypeRoleOrderByProxy() {
        if (!chProxy) {
            onCheckLinearByProxy();
        } else {
            ofCheckLinearByProxy();
        }
    }

    //تحقق من إذن القراءة والكتابة
    private boolean checkStoragePermissionShartFrag() {
        // Below API 23 the install-time grant is enough, so the check returns true at once; from
        // API 23 on, both write and read must already be granted at runtime.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    //طلب إذن القراءة والكتابة
    private void requestStoragePermissionShartFrag() {
        // Does not request the permission itself: the host receives the "setFragShartPermissions"
        // key, and the outcome is handled by setRequestPermResultShartFrag, which acts only on
        // request code 501.
        interfaceMyOrder.onMyOrder(new ModelOrderAll("setFragShartPermissions"));
    }

    //نتيجة طلب الاذن
    public void setRequestPermResultShartFrag(int requestCode, int[] grantResults) {
        // Any other request code is treated like a refusal and shows the same
        // not_write_read_sharing_file dialog as a denied grant.
        if (requestCode == 501) {
            // Both the first and second results must be granted, matching the write and read pair
            // tested in checkStoragePermissionShartFrag.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // typeShartCode was stored by the button handler before asking; e.g. a grant after
                // tapping the second file button (code 2) runs setButAllOrderNotNameProxyFile
                // directly, without checking permission again.
                if (typeShartCode == 1) {
                    setButAllOrderOkNameProxyFile();

                } else if (typeShartCode == 2) {
                    setButAllOrderNotNameProxyFile();

                } else if (typeShartCode == 3) {
                    setButShartByProxyOnlyFile();

                } else if (typeShartCode == 4) {
                    setButShartByCheckBoxOnlyFile();

                } else {
                    SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.not_stand_add));
                }

            } else {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.not_write_read_sharing_file));
            }

        } else {
            SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                    getString(R.string.not_write_read_sharing_file));
        }
    }

    //////////////////////////// start show menu //////////////////////////////////////////////
    public void getAllDataListOrder(ArrayList<ModelQuantityUint> mainListItems) {
        // Resets the screen for a new list: normal send panel visible, checkbox panel hidden,
        // flags cleared, waiting note hidden, both rule panels collapsed and the file path message
        // emptied, so nothing from the previous list remains visible.
        linearSandSlectedShartNormal.setVisibility(View.VISIBLE);
        leniarShartCheckBoxOrder.setVisibility(View.GONE);
        setFalseCheckBox();

        linearNoteWietProGone();
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);

        // Users passing CheckRolePaid.checkPaidRoleAll get the whole list and no notice; others go
        // through CheckPaidOrder, which may substitute a shorter list.
        if (CheckRolePaid.checkPaidRoleAll(getActivity())) {
            textInfoSharingCheckRolePaid.setText("");
            textInfoSharingCheckRolePaid.setVisibility(View.GONE);
            setStartAfterCheckPaidOrder(mainListItems);
        } else {
            setDataPaidNotRoleOrder(mainListItems);
        }
    }

    /**
     * Shared setup for the all-order mode after the paid check. An empty list only toasts
     * dont_data and leaves typeShart and the adapter unchanged, although arrayShartList has
     * already been cleared.
     */
    private void setStartAfterCheckPaidOrder(ArrayList<ModelQuantityUint> mainListItems) {
        arrayShartList.clear();
        if (mainListItems.size() > 0) {
            typeShart = "allOrderGenaral";
            //تمييز زر طباعة كافة الطلبية
            linearButShartAllDrugOrder.setVisibility(View.VISIBLE);
            linearButShartProxyDrugOrder.setVisibility(View.GONE);
            linearEditNameProxySendByProxyOnly.setVisibility(View.GONE);
            // The proxy checkbox is shown again here because the by-proxy mode hides it.
            checkBoxNameProxy.setVisibility(View.VISIBLE);

            // Clears any proxy name left from an earlier by-proxy load.
            editNameProxySendByProxyOnly.setText("");
            // The field now refers to the caller's list itself, not a copy, so later changes to
            // that list appear in shares and exports.
            arrayShartList = mainListItems;
            checkArrayAllOrder();
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    private void setDataPaidNotRoleOrder(ArrayList<ModelQuantityUint> mainListItems) {
        // The returned key selects the list: "checkSizeArrPaidLow" keeps the full list,
        // "checkSizeArrPaidLarg" uses the model's own list and shows its getName1 text as a
        // notice; any other key falls through the switch and nothing is loaded or shown.
        ModelOrderAll modelSharingNotPaid = CheckPaidOrder.setModelSharingNotPaid(getActivity(), mainListItems);
        if (modelSharingNotPaid != null) {
            switch (modelSharingNotPaid.getKeyOrder()) {
                case "checkSizeArrPaidLow":
                    textInfoSharingCheckRolePaid.setText("");
                    textInfoSharingCheckRolePaid.setVisibility(View.GONE);
                    setStartAfterCheckPaidOrder(mainListItems);
                    break;
                case "checkSizeArrPaidLarg":
                    textInfoSharingCheckRolePaid.setText(modelSharingNotPaid.getModStr().getName1());
                    textInfoSharingCheckRolePaid.setVisibility(View.VISIBLE);
                    setStartAfterCheckPaidOrder(modelSharingNotPaid.getArrayQuantityUint());
                    break;
            }
        } else {
            // A null model ends the load with the generic error_app_exception dialog.
            SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                    getString(R.string.error_app_exception));
        }
    }

    //start show menu
    private void checkArrayAllOrder() {
        // On every non-empty load a new adapter is created with the "allOrderGenaral" mode string
        // instead of updating the old one, then the host is asked through "showFragShart" to
        // display this screen.
        if (arrayShartList.size() > 0) {
            adapter = new RecyclerShartMyOrder(arrayShartList, "allOrderGenaral");
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            //show shart
            interfaceMyOrder.onMyOrder(new ModelOrderAll("showFragShart"));
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

//////////////////////////// end show menu //////////////////////////////////////////////


    //////////////////////////// start show by proxy id menu //////////////////////////////////////////////
    public void getProxyOnlyDataListOrder(ArrayList<ModelQuantityUint> mainListItems, String proxyName) {
        // Same reset and paid gate as getAllDataListOrder, but routed to the by-proxy setup, which
        // also receives the proxy name.
        linearSandSlectedShartNormal.setVisibility(View.VISIBLE);
        leniarShartCheckBoxOrder.setVisibility(View.GONE);
        setFalseCheckBox();
        linearNoteWietProGone();

        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);

        if (CheckRolePaid.checkPaidRoleAll(getActivity())) {
            textInfoSharingCheckRolePaid.setText("");
            textInfoSharingCheckRolePaid.setVisibility(View.GONE);
            setStartAfterCheckPaidByProxy(mainListItems, proxyName);
        } else {
            setDataPaidNotRoleByProxyOnle(mainListItems, proxyName);
        }
    }

    /**
     * Mirror of setDataPaidNotRoleOrder for the by-proxy mode; the proxy name is passed unchanged
     * to setStartAfterCheckPaidByProxy in both cases.
     */
    private void setDataPaidNotRoleByProxyOnle(ArrayList<ModelQuantityUint> mainListItems, String proxyName) {
        ModelOrderAll modelSharingNotPaid = CheckPaidOrder.setModelSharingNotPaid(getActivity(), mainListItems);
        if (modelSharingNotPaid != null) {
            switch (modelSharingNotPaid.getKeyOrder()) {
                case "checkSizeArrPaidLow":
                    textInfoSharingCheckRolePaid.setText("");
                    textInfoSharingCheckRolePaid.setVisibility(View.GONE);
                    setStartAfterCheckPaidByProxy(mainListItems, proxyName);
                    break;
                case "checkSizeArrPaidLarg":
                    textInfoSharingCheckRolePaid.setText(modelSharingNotPaid.getModStr().getName1());
                    textInfoSharingCheckRolePaid.setVisibility(View.VISIBLE);
                    setStartAfterCheckPaidByProxy(modelSharingNotPaid.getArrayQuantityUint(), proxyName);
                    break;
            }
        } else {
            SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                    getString(R.string.error_app_exception));
        }
    }

    private void setStartAfterCheckPaidByProxy(ArrayList<ModelQuantityUint> mainListItems, String proxyName) {
        arrayShartList.clear();
        if (mainListItems.size() > 0) {
            // In by-proxy mode the proxy column is dropped twice over: the flag is cleared and its
            // checkbox hidden here, and proCheck also returns false for this mode.
            typeShart = "orderByProxyId";
            checkShartProxy = false;
            linearButShartAllDrugOrder.setVisibility(View.GONE);
            // Swaps the all-order button group for the by-proxy one and shows the editable proxy
            // name box.
            linearButShartProxyDrugOrder.setVisibility(View.VISIBLE);
            linearEditNameProxySendByProxyOnly.setVisibility(View.VISIBLE);
            checkBoxNameProxy.setVisibility(View.GONE);

            // The passed name pre-fills the box; proxyName must be non-null because isEmpty is
            // called on it.
            if (!proxyName.isEmpty()) {
                editNameProxySendByProxyOnly.setText(proxyName);
            } else {
                editNameProxySendByProxyOnly.setText("");
            }
            // Aliases the caller's list, as in the all-order setup.
            arrayShartList = mainListItems;
            checkArrayByProxyId();
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    //start show menu
    private void checkArrayByProxyId() {
        // Same as checkArrayAllOrder, except that the adapter is built with the "orderByProxyId"
        // mode string.
        if (arrayShartList.size() > 0) {
            adapter = new RecyclerShartMyOrder(arrayShartList, "orderByProxyId");
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            //show shart for proxy
            interfaceMyOrder.onMyOrder(new ModelOrderAll("showFragShart"));
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }
//////////////////////////// end show by proxy id menu //////////////////////////////////////////////

    private void setButSelectSend() {
        // Opens the checkbox panel in place of the normal send panel and starts every field
        // unchecked, both flags and views, with an empty address box, so the checkbox share and
        // export begin from a known state.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        linearSandSlectedShartNormal.setVisibility(View.GONE);
        leniarShartCheckBoxOrder.setVisibility(View.VISIBLE);

        checkShartName = false;
        checkShartProxy = false;
        checkShartWordNum = false;
        checkShartNum = false;
        checkShartUnit = false;
        checkShartNota = false;

        editNameAdressBusUserOnly.setText("");

        // Unchecking the views keeps them in step with the flags cleared just above; without it a
        // visible tick could disagree with what is sent.
        checkBoxNameDrug.setChecked(false);
        checkBoxNameProxy.setChecked(false);
        checkBoxNameWordNum.setChecked(false);
        checkBoxNum.setChecked(false);
        checkBoxNameUint.setChecked(false);
        checkBoxNota.setChecked(false);
    }

    /**
     * Back from the checkbox panel to the normal send panel; flags and checkbox states are left as
     * they were.
     */
    private void setButShartStartBackMyOrder() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        linearSandSlectedShartNormal.setVisibility(View.VISIBLE);
        leniarShartCheckBoxOrder.setVisibility(View.GONE);
    }

    /**
     * Restores the main panel and hides the waiting note; each share and successful export ends
     * with this after showing the note.
     */
    private void linearNoteWietProGone() {
        linearFiresAllGeneralShartOrder.setVisibility(View.VISIBLE);
        linearNoteWietProTextSendAllOrder.setVisibility(View.GONE);
    }

    /**
     * Shown at the start of each share and export while the text or workbook is built.
     */
    private void linearNoteWietProVisible() {
        linearFiresAllGeneralShartOrder.setVisibility(View.GONE);
        linearNoteWietProTextSendAllOrder.setVisibility(View.VISIBLE);
    }

    //تبادل البيانات :
    private void setButAllOrderOkNameProxy() {
        // Text share of the loaded list with the proxy name on every line.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (arrayShartList.size() > 0) {
            linearNoteWietProVisible();

            // Separator string placed before each item and once more at the end.
            String vMy = getString(R.string.lin_share);
            String v2;
            String n = "\n";
            // The text always starts with a line break, followed by the address line from
            // editNameAdressBusUser only when that box is not blank after trimming.
            StringBuilder nameDrug = new StringBuilder(n);

            if (!editNameAdressBusUser.getText().toString().trim().isEmpty()) {
                nameDrug.append(editNameAdressBusUser.getText().toString().trim()).append(n);
            }

            for (int i = 0; i < arrayShartList.size(); i++) {

                // checkStrName turns null fields into empty strings, so a missing field leaves
                // only its surrounding spaces instead of the word "null".
                v2 = checkStrName(arrayShartList.get(i).getNameDrugAr()) +
                        " " +
                        checkStrName(arrayShartList.get(i).getNameProxy()) +
                        " " +
                        getString(R.string.number) + " " +
                        checkStrName(arrayShartList.get(i).getQuantity()) +
                        " " +
                        checkStrName(arrayShartList.get(i).getUint()) +
                        " " +
                        checkStrName(arrayShartList.get(i).getNota());

                // Each item adds separator, newline, item line, newline; e.g. two items and no
                // address give "\n" + sep + "\n" + line1 + "\n" + sep + "\n" + line2 + "\n" + sep.
                nameDrug.append(vMy).append(n).append(v2).append(n);
            }

            nameDrug.append(vMy);
            linearNoteWietProGone();
            // The whole text is handed to CheckVersionApp.shareCheck in one call.
            checkApp.shareCheck(nameDrug.toString());

        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    //تبادل البيانات :
    private void setButAllOrderNotNameProxy() {
        // Text share without the proxy name, using the same address box as the share with proxy.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (arrayShartList.size() > 0) {
            linearNoteWietProVisible();

            // Here the separator carries its own leading newline and items get no trailing
            // newline; two items give "\n" + "\n" + sep + "\n" + line1 + "\n" + sep + "\n" + line2
            // + "\n" + sep.
            String vMy = "\n" + getString(R.string.lin_share);
            String v2;
            String n = "\n";
            StringBuilder nameDrug = new StringBuilder(n);
            if (!editNameAdressBusUser.getText().toString().trim().isEmpty()) {
                nameDrug.append(editNameAdressBusUser.getText().toString().trim()).append(n);
            }
            for (int i = 0; i < arrayShartList.size(); i++) {
                v2 = checkStrName(arrayShartList.get(i).getNameDrugAr()) +
                        " " + getString(R.string.number) + " " +
                        checkStrName(arrayShartList.get(i).getQuantity()) + " " +
                        checkStrName(arrayShartList.get(i).getUint()) + " " +
                        checkStrName(arrayShartList.get(i).getNota());
                nameDrug.append(vMy).append(n).append(v2);
            }
            nameDrug.append(vMy);
            linearNoteWietProGone();
            checkApp.shareCheck(nameDrug.toString());

        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    //تبادل البيانات :
    private void setButShartByProxyOnly() {
        // By-proxy text share: same layout as the share without proxy, plus a drugs_name_nota line
        // holding the proxy name when that box is not blank.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (arrayShartList.size() > 0) {
            linearNoteWietProVisible();

            String vMy = "\n" + getString(R.string.lin_share);
            String v2;
            String n = "\n";
            StringBuilder nameDrug = new StringBuilder(n);
            if (!editNameAdressBusUser.getText().toString().trim().isEmpty()) {
                nameDrug.append(editNameAdressBusUser.getText().toString().trim()).append(n);
            }
            if (!editNameProxySendByProxyOnly.getText().toString().trim().isEmpty()) {
                nameDrug.append(getString(R.string.drugs_name_nota)).append(" ")
                        .append(editNameProxySendByProxyOnly.getText().toString().trim()).append(n);
            }
            for (int i = 0; i < arrayShartList.size(); i++) {
                v2 = checkStrName(arrayShartList.get(i).getNameDrugAr()) + " " +
                        getString(R.string.number) + " " +
                        checkStrName(arrayShartList.get(i).getQuantity()) + " " +
                        checkStrName(arrayShartList.get(i).getUint()) + " " +
                        checkStrName(arrayShartList.get(i).getNota());
                nameDrug.append(vMy).append(n).append(v2);
            }
            nameDrug.append(vMy);
            linearNoteWietProGone();
            checkApp.shareCheck(nameDrug.toString());

        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    //تبادل البيانات :
    private void setButShartByCheckBoxOnly() {
        // Share built from the checked fields only; it needs the drug name field checked,
        // otherwise checkNameDrug shows order_name_shart and nothing is sent.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (checkNameDrug()) {
            if (arrayShartList.size() > 0) {
                linearNoteWietProVisible();

                String vMy = "\n" + getString(R.string.lin_share);
                String v2;
                String n = "\n";
                StringBuilder nameDrug = new StringBuilder(n);
                // Reads the address box inside the checkbox panel (editNameAdressBusUserOnly), not
                // the one in the normal send panel.
                if (!editNameAdressBusUserOnly.getText().toString().trim().isEmpty()) {
                    nameDrug.append(editNameAdressBusUserOnly.getText().toString().trim()).append(n);
                }
                // The proxy name line is added only in by-proxy mode and only for a non-blank
                // name.
                if (typeShart.equals("orderByProxyId") && !editNameProxySendByProxyOnly.getText().toString().trim().isEmpty()) {
                    nameDrug.append(getString(R.string.drugs_name_nota)).append(" ")
                            .append(editNameProxySendByProxyOnly.getText().toString().trim()).append(n);
                }
                for (int i = 0; i < arrayShartList.size(); i++) {

                    // The drug name is always first, since checkNameDrug has already required its
                    // flag.
                    v2 = checkStrName(arrayShartList.get(i).getNameDrugAr()) +
                            " ";

                    // The proxy field is skipped in by-proxy mode even if checkShartProxy were
                    // set.
                    if (!typeShart.equals("orderByProxyId")) {
                        if (checkShartProxy) {
                            v2 += checkStrName(arrayShartList.get(i).getNameProxy()) + " ";
                        }
                    }
                    // The number word and the quantity are separate flags here, unlike the file
                    // export, where either one adds the single quantity column.
                    if (checkShartWordNum) {
                        v2 += " " + getString(R.string.number) + " ";
                    }
                    if (checkShartNum) {
                        v2 += checkStrName(arrayShartList.get(i).getQuantity()) + " ";
                    }
                    if (checkShartUnit) {
                        v2 += checkStrName(arrayShartList.get(i).getUint()) + " ";
                    }
                    if (checkShartNota) {
                        v2 += checkStrName(arrayShartList.get(i).getNota()) + " ";
                    }

                    // Same separator layout as the share without proxy; unchecked fields simply do
                    // not appear in the line.
                    nameDrug.append(vMy).append(n).append(v2);
                }

                nameDrug.append(vMy);
                linearNoteWietProGone();
                checkApp.shareCheck(nameDrug.toString());

            } else {
                SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
            }
        }
    }

    //التصدير : 1- كافة الطلبية الخاصة
    private void butAllOrderOkNameProxyFile() {
        // Export 1 entry: collapses the panels, asks the host to show this screen, records code 1
        // and either writes at once or requests permission, to be resumed by
        // setRequestPermResultShartFrag.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        interfaceMyOrder.onMyOrder(new ModelOrderAll("showFragShart"));
        typeShartCode = 1;
        if (checkStoragePermissionShartFrag()) {
            setButAllOrderOkNameProxyFile();
        } else {
            requestStoragePermissionShartFrag();
        }
    }

    //التصدير : 1- كافة الطلبية الخاصة
    private void setButAllOrderOkNameProxyFile() {
        // Writes an .xls workbook (HSSF) with the proxy column: row 0 holds the optional address
        // in cell 1, row 1 the five headers, and item i goes to row i + 2.
        if (arrayShartList.size() > 0) {
            try {
                linearNoteWietProVisible();

                // Files go in an "orderAllData" folder under the app's external files directory;
                // directoryCheck is true only when this call created the folder, which selects
                // sharing_file over sharing_file_exit for the message.
                File directory = new File(getActivity().getExternalFilesDir("/"), "orderAllData");
                boolean directoryCheck = false;
                if (!directory.exists()) {
                    directoryCheck = directory.mkdir();
                }

                // The same name is used for the file, the sheet and the later share call, so all
                // three must stay equal.
                File file = new File(directory, "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0643\u0627\u0645\u0644\u0629.xls");
                //create a new workbook
                HSSFWorkbook book = new HSSFWorkbook();
                //create a new sheet
                HSSFSheet sheet1 = book.createSheet("\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0643\u0627\u0645\u0644\u0629.xls");
                //create a new row
                HSSFRow row = sheet1.createRow(0);
                //create cell 1
                if (!editNameAdressBusUser.getText().toString().trim().isEmpty()) {
                    // Row 0 is created even without an address, leaving it empty so the header
                    // stays in row 1.
                    HSSFCell a1 = row.createCell(1);
                    setHSSFCell(a1, editNameAdressBusUser.getText().toString().trim());
                }

                //create a new row
                HSSFRow row1 = sheet1.createRow(1);
                // Header order must match the order of arrData below; the loop bound 5 equals this
                // array's length.
                String[] arrRow = new String[]{getString(R.string.drug_name), getString(R.string.proxy),
                        getString(R.string.quantity), getString(R.string.uonet), getString(R.string.nota)};

                //write arrRow
                for (int i = 0; i < 5; i++) {

                    HSSFCell a1 = row1.createCell(i);
                    setHSSFCell(a1, arrRow[i]);
                }

                //write arrayShartList data
                for (int i = 0; i < arrayShartList.size(); i++) {
                    String[] arrData = new String[]{checkStrName(arrayShartList.get(i).getNameDrugAr()),
                            checkStrName(arrayShartList.get(i).getNameProxy()),
                            checkStrName(arrayShartList.get(i).getQuantity()),
                            checkStrName(arrayShartList.get(i).getUint()),
                            checkStrName(arrayShartList.get(i).getNota())};

                    // Offset 2 skips the address row and the header row, so the first item lands
                    // in row 2 and the tenth in row 11.
                    HSSFRow row2 = sheet1.createRow(i + 2);
                    //start write get data
                    for (int x = 0; x < arrData.length; x++) {
                        HSSFCell a1 = row2.createCell(x);
                        setHSSFCell(a1, arrData[x]);
                    }
                }

                // FileOutputStream truncates an existing file, so each export replaces the
                // previous file of the same name.
                FileOutputStream fileOut = new FileOutputStream(file);
                //write in the new file
                book.write(fileOut);
                fileOut.close();

                if (directoryCheck) {
                    // Shows the path from its last "Android" segment onward rather than the full
                    // absolute path.
                    textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                    textInfoFileSharing.setVisibility(View.VISIBLE);

                    // Shares the file by folder and file name, which must match those used when
                    // writing above.
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0643\u0627\u0645\u0644\u0629.xls");
                } else {
                    textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file_exit),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                    textInfoFileSharing.setVisibility(View.VISIBLE);
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0643\u0627\u0645\u0644\u0629.xls");
                }

                linearNoteWietProGone();

            } catch (IOException e) {
                // Both catch blocks show the same error dialog and print the trace; the second
                // covers any non-I/O exception thrown while building or writing.
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            } catch (Exception e) {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            }

        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    //التصدير : 2- كافة الطلبية العامة
    private void butAllOrderNotNameProxyFile() {
        // Export 2 entry: same flow as export 1 with code 2, but without asking the host to show
        // the screen.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        typeShartCode = 2;
        if (checkStoragePermissionShartFrag()) {
            setButAllOrderNotNameProxyFile();
        } else {
            requestStoragePermissionShartFrag();
        }
    }

    //التصدير : 2- كافة الطلبية العامة
    private void setButAllOrderNotNameProxyFile() {
        // Writes an .xlsx workbook (XSSF) without the proxy column: optional address in row 0 cell
        // 1, four headers in row 1 and item i in row i + 2.
        if (arrayShartList.size() > 0) {
            try {
                linearNoteWietProVisible();

                File directory = new File(getActivity().getExternalFilesDir("/"), "orderAllData");
                boolean directoryCheck = false;
                if (!directory.exists()) {
                    directoryCheck = directory.mkdir();
                }

                File file = new File(directory, "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062f\u0648\u0646 \u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644.xlsx");

                //create a new workbook
                XSSFWorkbook book = new XSSFWorkbook();
                //create a new sheet
                XSSFSheet sheet1 = book.createSheet("\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062f\u0648\u0646 \u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644.xlsx");
                //create a new row
                XSSFRow row = sheet1.createRow(0);
                //create cell 1
                if (!editNameAdressBusUser.getText().toString().trim().isEmpty()) {
                    XSSFCell a1 = row.createCell(1);
                    setXSSFCell(a1, editNameAdressBusUser.getText().toString().trim());
                }

                //create a new row
                XSSFRow row1 = sheet1.createRow(1);
                // Four headers against five in export 1, because the proxy column is left out;
                // arrData below keeps the same order.
                String[] arrRow = new String[]{getString(R.string.drug_name), getString(R.string.quantity),
                        getString(R.string.uonet), getString(R.string.nota)};

                //write arrRow
                for (int i = 0; i < 4; i++) {
                    XSSFCell a1 = row1.createCell(i);
                    setXSSFCell(a1, arrRow[i]);
                }
                //write arrayShartList data
                for (int i = 0; i < arrayShartList.size(); i++) {
                    String[] arrData = new String[]{checkStrName(arrayShartList.get(i).getNameDrugAr()),
                            checkStrName(arrayShartList.get(i).getQuantity()),
                            checkStrName(arrayShartList.get(i).getUint()),
                            checkStrName(arrayShartList.get(i).getNota())};

                    XSSFRow row2 = sheet1.createRow(i + 2);
                    //start write get data
                    for (int x = 0; x < arrData.length; x++) {
                        XSSFCell a1 = row2.createCell(x);
                        setXSSFCell(a1, arrData[x]);
                    }
                }

                FileOutputStream fileOut = new FileOutputStream(file);
                //write in the new file
                book.write(fileOut);
                fileOut.close();

                if (directoryCheck) {
                    textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                    textInfoFileSharing.setVisibility(View.VISIBLE);
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062f\u0648\u0646 \u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644.xlsx");
                } else {
                    textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file_exit),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                    textInfoFileSharing.setVisibility(View.VISIBLE);
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062f\u0648\u0646 \u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644.xlsx");
                }

                linearNoteWietProGone();

            } catch (IOException e) {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            } catch (Exception e) {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            }

        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    //التصدير : 3- طلبية الشركة العامة
    private void butShartByProxyOnlyFile() {
        // Export 3 entry: same flow with code 3.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        typeShartCode = 3;
        if (checkStoragePermissionShartFrag()) {
            setButShartByProxyOnlyFile();
        } else {
            requestStoragePermissionShartFrag();
        }
    }

    //التصدير : 3- طلبية الشركة العامة
    private void setButShartByProxyOnlyFile() {
        // By-proxy .xls export: row 0 optional address, row 1 cell 2 the drugs_name_nota label
        // with the proxy name when given, row 2 four headers, and item i in row i + 3.
        if (arrayShartList.size() > 0) {
            try {
                linearNoteWietProVisible();

                File directory = new File(getActivity().getExternalFilesDir("/"), "orderAllData");
                boolean directoryCheck = false;
                if (!directory.exists()) {
                    directoryCheck = directory.mkdir();
                }

                File file = new File(directory, "\u0637\u0644\u0628\u064a\u0629 \u0634\u0631\u0643\u0629.xls");
                //create a new workbook
                HSSFWorkbook book = new HSSFWorkbook();
                //create a new sheet
                HSSFSheet sheet1 = book.createSheet("\u0637\u0644\u0628\u064a\u0629 \u0634\u0631\u0643\u0629.xls");
                //create a new row
                HSSFRow row = sheet1.createRow(0);
                //create cell 1
                if (!editNameAdressBusUser.getText().toString().trim().isEmpty()) {
                    HSSFCell a1 = row.createCell(1);
                    setHSSFCell(a1, editNameAdressBusUser.getText().toString().trim());
                }

                //create a new row
                HSSFRow row11 = sheet1.createRow(1);
                // Unlike the checkbox export, this adds the proxy line without checking typeShart.
                if (!editNameProxySendByProxyOnly.getText().toString().trim().isEmpty()) {
                    HSSFCell a11 = row11.createCell(2);
                    setHSSFCell(a11, getString(R.string.drugs_name_nota) + " " + editNameProxySendByProxyOnly.getText().toString().trim());
                }

                //create a new row
                HSSFRow row12 = sheet1.createRow(2);
                String[] arrRow = new String[]{getString(R.string.drug_name), getString(R.string.quantity), getString(R.string.uonet), getString(R.string.nota)};

                //write arrRow
                for (int i = 0; i < 4; i++) {
                    HSSFCell a1 = row12.createCell(i);
                    setHSSFCell(a1, arrRow[i]);
                }
                //write arrayShartList data
                for (int i = 0; i < arrayShartList.size(); i++) {
                    String[] arrData = new String[]{checkStrName(arrayShartList.get(i).getNameDrugAr()),
                            checkStrName(arrayShartList.get(i).getQuantity()),
                            checkStrName(arrayShartList.get(i).getUint()),
                            checkStrName(arrayShartList.get(i).getNota())};

                    // Offset 3 skips the address, proxy and header rows, so the first item lands
                    // in row 3.
                    HSSFRow row2 = sheet1.createRow(i + 3);
                    //start write get data
                    for (int x = 0; x < arrData.length; x++) {
                        HSSFCell a1 = row2.createCell(x);
                        setHSSFCell(a1, arrData[x]);
                    }
                }

                FileOutputStream fileOut = new FileOutputStream(file);
                //write in the new file
                book.write(fileOut);
                fileOut.close();

                if (directoryCheck) {
                    textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                    textInfoFileSharing.setVisibility(View.VISIBLE);
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0637\u0644\u0628\u064a\u0629 \u0634\u0631\u0643\u0629.xls");
                } else {
                    textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file_exit),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                    textInfoFileSharing.setVisibility(View.VISIBLE);
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0637\u0644\u0628\u064a\u0629 \u0634\u0631\u0643\u0629.xls");
                }

                linearNoteWietProGone();

            } catch (IOException e) {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            } catch (Exception e) {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            }

        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    //التصدير : 4- طلبية بحسب الحقول
    private void butShartByCheckBoxOnlyFile() {
        // Export 4 entry: same flow with code 4; the drug-name requirement is checked only when
        // the export itself runs, after any permission grant.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        typeShartCode = 4;
        if (checkStoragePermissionShartFrag()) {
            setButShartByCheckBoxOnlyFile();
        } else {
            requestStoragePermissionShartFrag();
        }
    }

    //التصدير : 4- طلبية بحسب الحقول
    private void setButShartByCheckBoxOnlyFile() {
        // Field-driven .xlsx export: requires the drug name flag, then builds the header from the
        // same rules that checkProBox applies to each data row, so titles and values share
        // columns.
        if (checkNameDrug()) {
            if (arrayShartList.size() > 0) {
                try {
                    ArrayList<String> listTitle = new ArrayList<>();
                    listTitle.clear();
                    linearNoteWietProVisible();
                    File directory = new File(getActivity().getExternalFilesDir("/"), "orderAllData");
                    boolean directoryCheck = false;
                    if (!directory.exists()) {
                        directoryCheck = directory.mkdir();
                    }

                    File file = new File(directory, "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062d\u0633\u0628 \u0627\u0644\u062d\u0642\u0648\u0644.xlsx");
                    //create a new workbook
                    XSSFWorkbook book = new XSSFWorkbook();
                    //create a new sheet
                    XSSFSheet sheet1 = book.createSheet("\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062d\u0633\u0628 \u0627\u0644\u062d\u0642\u0648\u0644.xlsx");
                    //create a new row
                    XSSFRow row = sheet1.createRow(0);
                    //create cell 1
                    if (!editNameAdressBusUserOnly.getText().toString().trim().isEmpty()) {
                        XSSFCell a1 = row.createCell(1);
                        setXSSFCell(a1, editNameAdressBusUserOnly.getText().toString().trim());
                    }

                    //create a new row
                    XSSFRow row11 = sheet1.createRow(1);
                    // The proxy label row is written only in by-proxy mode with a non-blank name;
                    // row 1 is created either way so the header stays in row 2.
                    if (typeShart.equals("orderByProxyId") && !editNameProxySendByProxyOnly.getText().toString().trim().isEmpty()) {
                        XSSFCell a11 = row11.createCell(2);
                        setXSSFCell(a11, getString(R.string.drugs_name_nota) + " " + editNameProxySendByProxyOnly.getText().toString().trim());
                    }

                    listTitle.add(getString(R.string.drug_name));

                    // Header order is drug name, then proxy, quantity, unit and note, each only
                    // when enabled; e.g. proxy off, number on, unit off, note on gives three
                    // titles in columns 0, 1 and 2.
                    if (proCheck()) {
                        listTitle.add(getString(R.string.proxy));
                    }
                    if (checkQuantity()) {
                        listTitle.add(getString(R.string.quantity));
                    }
                    if (checkShartUnit) {
                        listTitle.add(getString(R.string.uonet));
                    }
                    if (checkShartNota) {
                        listTitle.add(getString(R.string.nota));
                    }

                    XSSFRow row12 = sheet1.createRow(2);

                    //create titel big
                    for (int x = 0; x < listTitle.size(); x++) {
                        XSSFCell a1 = row12.createCell(x);
                        setXSSFCell(a1, listTitle.get(x));
                    }

                    // Item i goes to row i + 3; column 0 always holds the drug name and
                    // checkProBox fills the rest of the row from column 1.
                    for (int i = 0; i < arrayShartList.size(); i++) {
                        XSSFRow row2 = sheet1.createRow(i + 3);

                        XSSFCell a1 = row2.createCell(0);
                        setXSSFCell(a1, checkStrName(arrayShartList.get(i).getNameDrugAr()));

                        checkProBox(row2, i);

                    }

                    FileOutputStream fileOut = new FileOutputStream(file);
                    //write in the new file
                    book.write(fileOut);
                    fileOut.close();
                    if (directoryCheck) {
                        textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file),
                                file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                        textInfoFileSharing.setVisibility(View.VISIBLE);
                        CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062d\u0633\u0628 \u0627\u0644\u062d\u0642\u0648\u0644.xlsx");
                    } else {
                        textInfoFileSharing.setText(MessageFormat.format("{0}\n{1}", getString(R.string.sharing_file_exit),
                                file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                        textInfoFileSharing.setVisibility(View.VISIBLE);
                        CheckDataFile.sharingFileExcel(getActivity(), "orderAllData", "\u0627\u0644\u0637\u0644\u0628\u064a\u0629 \u0628\u062d\u0633\u0628 \u0627\u0644\u062d\u0642\u0648\u0644.xlsx");
                    }

                    linearNoteWietProGone();

                } catch (IOException e) {
                    SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                            getString(R.string.error_app_exception));
                    e.printStackTrace();
                } catch (Exception e) {
                    SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                            getString(R.string.error_app_exception));
                    e.printStackTrace();
                }

            } else {
                SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
            }
        }
    }

    /**
     * First link of a chain that places the optional cells from left to right: each present field
     * takes the next column and passes the following index on, so gaps never appear.
     */
    private void checkProBox(XSSFRow row2, int i) {
        if (proCheck()) {
            XSSFCell a2 = row2.createCell(1);
            setXSSFCell(a2, checkStrName(arrayShartList.get(i).getNameProxy()));

            // With a proxy cell at column 1 the quantity check starts at 2; without it, at 1.
            checkQuantityBox(row2, i, 2);

        } else {

            checkQuantityBox(row2, i, 1);
        }
    }

    /**
     * t is the next free column; e.g. with proxy off and quantity on, the quantity goes to column
     * 1 and the unit check starts at 2.
     */
    private void checkQuantityBox(XSSFRow row2, int i, int t) {
        if (checkQuantity()) {
            XSSFCell a3 = row2.createCell(t);
            setXSSFCell(a3, checkStrName(arrayShartList.get(i).getQuantity()));
            t = t + 1;
            checkUintBox(row2, i, t);

        } else {
            checkUintBox(row2, i, t);
        }
    }

    /**
     * Puts the unit at column t when enabled and moves on to the note with t + 1, otherwise with t
     * unchanged.
     */
    private void checkUintBox(XSSFRow row2, int i, int t) {
        if (checkShartUnit) {
            XSSFCell a9 = row2.createCell(t);
            setXSSFCell(a9, checkStrName(arrayShartList.get(i).getUint()));
            t = t + 1;
            checkNotaBox(row2, i, t);

        } else {
            checkNotaBox(row2, i, t);
        }
    }

    /**
     * End of the chain: the note takes whatever column remains, e.g. column 4 when proxy, quantity
     * and unit are all on, or column 1 when none of them is.
     */
    private void checkNotaBox(XSSFRow row2, int i, int t) {
        if (checkShartNota) {
            XSSFCell a11 = row2.createCell(t);
            setXSSFCell(a11, checkStrName(arrayShartList.get(i).getNota()));
        }
    }

    /////////////////////////////info

    private void setButInfoShart() {
        // Info buttons of both modes show one dialog with the share_and_send text after collapsing
        // the panels and clearing the path message.
        ofCheckLinear();
        ofCheckLinearByProxy();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.share_and_send));
        // The close button's handler is empty, so pressing it only dismisses the dialog.
        builder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }

    /////////////////////////////end info
    private boolean checkNameDrug() {
        // Gate for the two checkbox-based outputs; a false return has already shown the
        // order_name_shart toast, so callers just stop.
        if (checkShartName) {

            return true;
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.order_name_shart));
            return false;
        }
    }

    private String checkStrName(String s) {
        // Maps null to "" so string concatenation and POI cells never receive null; any non-empty
        // string is returned as it is.
        return s != null && !s.isEmpty() ? s : "";
    }

    // cell type 1 is string, 0 is numeric
    private void setHSSFCell(HSSFCell cell, String data) {
        // data must be non-null; every caller here passes a getString result, trimmed box text or
        // checkStrName output.
        String const1 = data;
        // Text starting with = has every quote and every = removed and is stored with type 1; e.g.
        // =\"12\" becomes 12.
        if (const1.startsWith("=")) {
            cell.setCellType(1);
            const1 = const1.replaceAll("\"", "").replaceAll("=", "");
            cell.setCellValue(const1);

        } else if (const1.startsWith("\"")) {
            // Text starting with a quote loses all its quotes and is stored with type 1.
            const1 = const1.replaceAll("\"", "");
            cell.setCellType(1);
            cell.setCellValue(const1);

        } else {
            // Any other text also loses its quotes; type 0 is set before the string value is
            // assigned.
            const1 = const1.replaceAll("\"", "");
            cell.setCellType(0);
            cell.setCellValue(const1);
        }

    }

    // cell type 1 is string, 0 is numeric
    private void setXSSFCell(XSSFCell cell, String data) {
        // Same quote and = rules as setHSSFCell, applied to the .xlsx exports.
        String const1 = data;
        if (const1.startsWith("=")) {
            cell.setCellType(1);
            const1 = const1.replaceAll("\"", "").replaceAll("=", "");
            cell.setCellValue(const1);

        } else if (const1.startsWith("\"")) {
            const1 = const1.replaceAll("\"", "");
            cell.setCellType(1);
            cell.setCellValue(const1);

        } else {
            const1 = const1.replaceAll("\"", "");
            cell.setCellType(0);
            cell.setCellValue(const1);
        }

    }

    /**
     * Proxy column applies only outside by-proxy mode and only when its checkbox flag is on.
     */
    private boolean proCheck() {
        if (typeShart.equals("orderByProxyId")) {
            return false;
        } else {
            return checkShartProxy;
        }
    }

    /**
     * Either the number word or the number checkbox turns on the single quantity column in the
     * field export.
     */
    private boolean checkQuantity() {
        return checkShartNum || checkShartWordNum;
    }

    /**
     * chAll and chProxy record whether each rule panel is open, so the header taps can toggle them
     * and every action can close them.
     */
    private void onCheckLinear() {
        linearShowAllRoleOrder.setVisibility(View.VISIBLE);
        chAll = true;
    }

    private void ofCheckLinear() {
        linearShowAllRoleOrder.setVisibility(View.GONE);
        chAll = false;
    }

    private void onCheckLinearByProxy() {
        linearShowAllRoleOrderByProxy.setVisibility(View.VISIBLE);
        chProxy = true;
    }

    private void ofCheckLinearByProxy() {
        linearShowAllRoleOrderByProxy.setVisibility(View.GONE);
        chProxy = false;
    }
}
