/*
 * Shows an order list and lets the user share it, either as a plain-text message or as a
 * spreadsheet file written with Apache POI. The flow starts in onViewCreated. A timed callback
 * then picks the whole-order path or the single-supplier path from typeDataDataList. A paid-role
 * check decides whether the full list or a reduced list from CheckPaidOrder is kept in
 * arraySharingPaidList. The recycler and every sharing action read that field. A child fragment
 * reports which sharing action was picked, and setItemOrder turns that key into a message, an .xls
 * or .xlsx file, or an info dialog.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.check_file.CheckFileExcel;
import net.telvivik.pharmadirectory.models.ModelLengthString;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class SharingMyOrderFrag extends Fragment {
    /**
     * Callback to the host. It is given 1 whenever setup fails, just before the fragment removes
     * itself.
     */
    private final InterFaceSharingOrder interFaceSharingOrder;
    /**
     * Mode key. "shartOrderAll" picks the whole-order path and "shartOrderById" picks the
     * single-supplier path. Any other value ends in an error toast and removal.
     */
    private final String typeDataDataList;
    /**
     * Full order list as passed in by the host. It is the source that the paid check may trim.
     */
    private final ArrayList<ModelQuantityUint> arraySharingList;
    /**
     * Supplier name used to prefill the supplier field on the single-supplier path.
     */
    private final String setNameProxy;
    /**
     * List that is actually shown and shared. It starts empty and is replaced by reference once
     * the paid check finishes, so every builder below reads whatever list was assigned last.
     */
    private ArrayList<ModelQuantityUint> arraySharingPaidList = new ArrayList<>();

    private LinearLayout linearSharingMyOrder // لإظهار
            , linearRunSyncListData
            , linearFiresAllGeneralSharingOrder // ازرار جميع عام
            , linearNoteWietProTextSendAllOrder // رسالة جميع عام
            , linearEditNameProxySendByProxyOnly;

    private ImageView imgIconRunSyncListData;
    private TextView textViewRunSyncListData,
            textInfoFileSharing;
    private RecyclerView recyclerView;
    private RecyclerSharingOrder adapter;
    private EditText editNameAddressBusUser,
            editNameProxySendByProxyOnly;

    /**
     * No-arg form needed when the system recreates the fragment. It leaves all four finals null,
     * which onViewCreated treats as a signal to remove the fragment.
     */
    public SharingMyOrderFrag() {
        this(null, null, null, null);
    }

    /**
     * Package-private constructor used by the host. The list is stored as given, so the fragment
     * and caller share the same ArrayList object.
     */
    SharingMyOrderFrag(InterFaceSharingOrder interFaceSharingOrderMain
            , String typeDataDataLis
            , ArrayList<ModelQuantityUint> arraySharingLis
            , String setNameProxyStr) {
        this.interFaceSharingOrder = interFaceSharingOrderMain;
        this.typeDataDataList = typeDataDataLis;
        this.arraySharingList = arraySharingLis;
        this.setNameProxy = setNameProxyStr;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sharing_my_order_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or list
        if (interFaceSharingOrder == null || arraySharingList == null) {
            setRemoveFrag();
            return;
        }
        linearSharingMyOrder = view.findViewById(R.id.linearSharingMyOrderFragId);
        linearRunSyncListData = view.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = view.findViewById(R.id.imgIconRunSyncListDataId);
        linearFiresAllGeneralSharingOrder = view.findViewById(R.id.linearFiresAllGeneralSharingOrderId);
        linearEditNameProxySendByProxyOnly = view.findViewById(R.id.linearEditNameProxySendSharingOrderId);
        LinearLayout linearShowAllTypeRole = view.findViewById(R.id.linearShowAllTypeRoleFragSharingOrderId);
        linearNoteWietProTextSendAllOrder = view.findViewById(R.id.linearNoteWietProTextSendSharingOrderId);

        recyclerView = view.findViewById(R.id.recyclerSharingOrderId);
        textInfoFileSharing = view.findViewById(R.id.textInfoDirFileFragSharingOrderId);
        editNameAddressBusUser = view.findViewById(R.id.editNameAddressBusUserSharingOrderId);
        editNameProxySendByProxyOnly = view.findViewById(R.id.editNameProxySendSharingOrderId);

        // The first adapter is bound to the still-empty list, so the recycler has an adapter
        // before the delayed load fills in data.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // make an adapter
        adapter = new RecyclerSharingOrder(arraySharingPaidList, "allOrderGeneral");
        recyclerView.setAdapter(adapter);

        // Opens the child menu of sharing actions. Its choice comes back through setItemOrder.
        linearShowAllTypeRole.setOnClickListener(v -> setLinearShowAllTypeRoleOrder());

        // Loading goes through a timed runner rather than straight into the list builders. The
        // loading panel set up in the next method can show first.
        checkAllOrByProxyDataListOrderStart(typeDataDataList); // startOrderAndProxy
    }

    /**
     * Resets the screen into its loading state, then starts the delayed load. An unaccepted or
     * unknown mode key tells the host 1 and removes the fragment instead.
     */
    private void checkAllOrByProxyDataListOrderStart(String typeDataData) {
        // Clears whatever list the field currently points at. On first entry this is the initial
        // empty list.
        arraySharingPaidList.clear();
        linearSharingMyOrder.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.sand_sharing_order));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);

        // The mode is checked here and again in checkAllOrByProxyDataListOrder. A bad key is
        // caught before the timer starts as well as after it fires.
        if (CheckAllApp.checkBooStr(typeDataData)) {
            if (typeDataData.equals("shartOrderAll") || typeDataData.equals("shartOrderById")) {
                // setSyncRunId is the callback. It reacts only when it receives a first argument
                // of 1.
                RunSyncAppBySecond runSyncAppBySecond = new RunSyncAppBySecond(getActivity(), this::setSyncRunId, 1, 0, 1, 500);
                runSyncAppBySecond.run();
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                interFaceSharingOrder.onSetSharingOrder(1);
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            interFaceSharingOrder.onSetSharingOrder(1);
            setRemoveFrag();
        }
    }

    /**
     * The typRF argument is ignored. The load always uses the fields set in the constructor, not
     * values passed by the runner.
     */
    private void setSyncRunId(int timeVal, int typRF) {
        if (timeVal == 1) {
            checkAllOrByProxyDataListOrder(typeDataDataList, arraySharingList, setNameProxy);
        }
    }

    /**
     * Dispatches on the mode key to the supplier-specific or whole-order loader. The default
     * branch repeats the failure handling of the start method.
     */
    private void checkAllOrByProxyDataListOrder(String typeDataData, ArrayList<ModelQuantityUint> arraySharingList, String setNameProxyStr) {
        if (CheckAllApp.checkBooStr(typeDataData)) {
            switch (typeDataData) {
                case "shartOrderById":
                    getProxyOnlyDataListOrder(arraySharingList, setNameProxyStr);
                    break;

                case "shartOrderAll":
                    getAllDataListOrder(arraySharingList);
                    break;

                default:
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    interFaceSharingOrder.onSetSharingOrder(1);
                    setRemoveFrag();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            interFaceSharingOrder.onSetSharingOrder(1);
            setRemoveFrag();
        }
    }

    /**
     * The paid-role check picks between keeping the full list and asking CheckPaidOrder for a
     * possibly reduced one. Both branches end in setStartAfterCheckPaidOrder.
     */
    private void getAllDataListOrder(ArrayList<ModelQuantityUint> arraySharingList) {
        linearNoteWietProGone();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (CheckRolePaid.checkPaidRoleAll(getActivity())) {
            setStartAfterCheckPaidOrder(arraySharingList);
        } else {
            setDataPaidNotRoleOrder(arraySharingList);
        }
    }

    /**
     * Swaps the loading panel for the content panel and adopts the given list as the shared list.
     * The supplier field is hidden and cleared because this path has no single supplier. An empty
     * list gets a toast and no new adapter.
     */
    private void setStartAfterCheckPaidOrder(ArrayList<ModelQuantityUint> arraySharingPaidList) {
        this.arraySharingPaidList = arraySharingPaidList;
        linearSharingMyOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        if (this.arraySharingPaidList.size() > 0) {
            linearEditNameProxySendByProxyOnly.setVisibility(View.GONE);
            editNameProxySendByProxyOnly.setText("");
            checkArrayAllOrder();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * The key in the returned model picks the list. "checkSizeArrPaidLarg" keeps the reduced list
     * from the model and shows its notice text in the sharing frame. "checkSizeArrPaidLow" keeps
     * the full list. A different non-empty key matches no case and leaves the loading panel up. An
     * unaccepted key shows an error dialog.
     */
    private void setDataPaidNotRoleOrder(ArrayList<ModelQuantityUint> arraySharingList) {
        ModelPricQuantity modelPricQuantity = CheckPaidOrder.setModelSharingNotPaid(getActivity(), arraySharingList);
        if (CheckAllApp.checkBooStr(modelPricQuantity.getStrKey())) {
            switch (modelPricQuantity.getStrKey()) {
                case "checkSizeArrPaidLarg":
                    setStartAfterCheckPaidOrder(modelPricQuantity.getArrayListPricQuantity());
                    // The notice text is trimmed and passed through CheckHtmlColor with the colour
                    // "000000" before it reaches the notice fragment.
                    getBySharingFragment(new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(CheckAllApp.checkStrTrim(modelPricQuantity.getStrData()), "000000")));
                    break;

                case "checkSizeArrPaidLow":
                    setStartAfterCheckPaidOrder(arraySharingList);
                    break;
            }
        } else {
            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
        }
    }

    // قائمة الطلبية مع وكيل معين وحيد
    private void getProxyOnlyDataListOrder(ArrayList<ModelQuantityUint> arraySharingList, String setNameProxyStr) {
        // Same steps as the whole-order loader, but it routes to the supplier variants, which keep
        // and prefill the supplier name field.
        linearNoteWietProGone();
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (CheckRolePaid.checkPaidRoleAll(getActivity())) {
            setStartAfterCheckPaidByProxy(arraySharingList, setNameProxyStr);
        } else {
            setDataPaidNotRoleByProxyOnly(arraySharingList, setNameProxyStr);
        }
    }

    /**
     * Mirrors setDataPaidNotRoleOrder key for key. The difference is that both list choices carry
     * the supplier name through to setStartAfterCheckPaidByProxy.
     */
    private void setDataPaidNotRoleByProxyOnly(ArrayList<ModelQuantityUint> arraySharingList, String setNameProxyStr) {
        ModelPricQuantity modelPricQuantity = CheckPaidOrder.setModelSharingNotPaid(getActivity(), arraySharingList);
        if (CheckAllApp.checkBooStr(modelPricQuantity.getStrKey())) {
            switch (modelPricQuantity.getStrKey()) {
                case "checkSizeArrPaidLarg":
                    setStartAfterCheckPaidByProxy(modelPricQuantity.getArrayListPricQuantity(), setNameProxyStr);
                    getBySharingFragment(new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(CheckAllApp.checkStrTrim(modelPricQuantity.getStrData()), "000000")));
                    break;

                case "checkSizeArrPaidLow":
                    setStartAfterCheckPaidByProxy(arraySharingList, setNameProxyStr);
                    break;
            }
        } else {
            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
        }
    }

    /**
     * Like setStartAfterCheckPaidOrder, but the supplier field is shown and prefilled with the
     * trimmed name. The adapter is built in "orderByProxyId" mode.
     */
    private void setStartAfterCheckPaidByProxy(ArrayList<ModelQuantityUint> arraySharingPaidList, String setNameProxyStr) {
        this.arraySharingPaidList = arraySharingPaidList;
        linearSharingMyOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        if (this.arraySharingPaidList.size() > 0) {
            linearEditNameProxySendByProxyOnly.setVisibility(View.VISIBLE);
            editNameProxySendByProxyOnly.setText(CheckAllApp.checkStrTrim(setNameProxyStr));
            checkArrayByProxyId();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Before opening the action menu it checks only that the mode key is accepted, not which key
     * it is. An unaccepted key tells the host 1 and removes the fragment.
     */
    private void setLinearShowAllTypeRoleOrder() {
        if (CheckAllApp.checkBooStr(typeDataDataList)) {
            getByItemFragment(new ButItemSharingOrderFrag(this::setItemOrder, typeDataDataList));
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            interFaceSharingOrder.onSetSharingOrder(1);
            setRemoveFrag();
        }
    }

    /**
     * Maps the action key sent back by ButItemSharingOrderFrag to a text share, a file share or
     * the info dialog. Keys that are unaccepted or unknown do nothing.
     */
    private void setItemOrder(String setKeySend) {
        if (CheckAllApp.checkBooStr(setKeySend)) {
            switch (setKeySend) {
                case "setAllOrderItemNotNameProxy": // كامل بدون اسم وكيل
                    setButAllOrderNotNameProxy();
                    break;

                case "setAllOrderItemOkNameProxy": // كامل مع اسم الوكيل
                    setButAllOrderOkNameProxy();
                    break;

                case "setOrderItemNameProxyOnly": // وكيل وحيد
                    setButSharingByProxyOnly();
                    break;

                case "setAllOrderItemNotNameProxyFileExcel": // كامل بدون اسم وكيل + ملف اكسل
                    butAllOrderNotNameProxyFile();
                    break;

                case "setAllOrderItemOkNameProxyFileExcel": // كامل مع اسم الوكيل + ملف اكسل
                    butAllOrderOkNameProxyFile();
                    break;

                case "setOrderItemNameProxyOnlyFileExcel": // وكيل وحيد  + ملف اكسل
                    butSharingByProxyOnlyFile();
                    break;

                // Both info keys lead to the same dialog, whichever mode is active.
                case "setInfoItemSendAllOrder":
                case "setInfoItemSharingSendOrderByProxy":
                    setButInfoSharing();
                    break;
            }
        }
    }

    /**
     * Rebinds the recycler to a fresh adapter over the current list, because the field may now
     * point at a different list object than the previous adapter held.
     */
    private void checkArrayAllOrder() {
        if (arraySharingPaidList.size() == 0) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
        // make an adapter
        adapter = new RecyclerSharingOrder(arraySharingPaidList, "allOrderGeneral");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Same rebind as checkArrayAllOrder, but in the supplier adapter mode.
     */
    private void checkArrayByProxyId() {
        if (arraySharingPaidList.size() == 0) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
        // make an adapter
        adapter = new RecyclerSharingOrder(arraySharingPaidList, "orderByProxyId");
        recyclerView.setAdapter(adapter);
    }

    private void linearNoteWietProGone() { // تغير حالة العرض في حال مسح الملف او ارسال في طلبية
        linearFiresAllGeneralSharingOrder.setVisibility(View.VISIBLE);
        linearNoteWietProTextSendAllOrder.setVisibility(View.GONE);
    }

    private void linearNoteWietProVisible() { // تغير حالة العرض في حال ارسال او مشاركة في طلبية
        linearFiresAllGeneralSharingOrder.setVisibility(View.GONE);
        linearNoteWietProTextSendAllOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one text message that includes the supplier name per item, then passes it to the
     * system share helper. Each item starts with the separator line and ends with its own newline.
     * For example, name "A", supplier "B", quantity "2", unit "box" and an empty note give "A B
     * <number> 2 box " then a newline.
     */
    private void setButAllOrderOkNameProxy() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (arraySharingPaidList.size() > 0) {
            linearNoteWietProVisible();
            String strLin = getString(R.string.lin_share);
            // The message opens with a blank line, and the address-or-business line follows only
            // when the field holds text after trimming.
            StringBuilder setBuilderMes = new StringBuilder("\n");
            if (CheckAllApp.checkBooStr(editNameAddressBusUser.getText().toString().trim())) {
                setBuilderMes.append(editNameAddressBusUser.getText().toString().trim()).append("\n");
            }
            for (ModelQuantityUint dataQuantity : arraySharingPaidList) {
                            /*
                            اسم الدواء ar_name
                            اسم الوكيل nameProxy
                            كمية quantity
                            وحدة count
                            ملاحظة note
                             */
                setBuilderMes.append(strLin).append("\n");
                // Name is added only when present, so a nameless item starts straight with the
                // supplier name.
                if (CheckAllApp.checkBooStr(dataQuantity.getNameDrugAr())) {
                    setBuilderMes.append(dataQuantity.getNameDrugAr()).append(" ");
                }
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getNameProxy())).append(" ");
                setBuilderMes.append(getString(R.string.number)).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getQuantity())).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getUint())).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getNote())).append("\n");
            }
            // A closing separator ends the message after the last item.
            setBuilderMes.append(strLin);
            // The note panel is shown while the message is built and hidden again before the share
            // sheet is launched.
            linearNoteWietProGone();
            CheckActionIntent.shareCheck(getActivity(), setBuilderMes.toString());
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Text message without supplier names. Here the separator string carries its own leading
     * newline and item lines do not end with one. For example, two items give
     * "\n<sep>\n<item1>\n<sep>\n<item2>\n<sep>", with the next separator closing the previous
     * line.
     */
    private void setButAllOrderNotNameProxy() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (arraySharingPaidList.size() > 0) {
            linearNoteWietProVisible();
            String strLin = "\n" + getString(R.string.lin_share);
            StringBuilder setBuilderMes = new StringBuilder("\n");
            if (CheckAllApp.checkBooStr(editNameAddressBusUser.getText().toString().trim())) {
                setBuilderMes.append(editNameAddressBusUser.getText().toString().trim()).append("\n");
            }
            for (ModelQuantityUint dataQuantity : arraySharingPaidList) {
                            /*
                            اسم الدواء ar_name
                            كمية quantity
                            وحدة count
                            ملاحظة note
                            */
                setBuilderMes.append(strLin).append("\n");
                if (CheckAllApp.checkBooStr(dataQuantity.getNameDrugAr())) {
                    setBuilderMes.append(dataQuantity.getNameDrugAr()).append(" ");
                }
                setBuilderMes.append(getString(R.string.number)).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getQuantity())).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getUint())).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getNote()));
            }
            setBuilderMes.append(strLin);
            linearNoteWietProGone();
            CheckActionIntent.shareCheck(getActivity(), setBuilderMes.toString());
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Text message for one supplier. The supplier is named once in a header line, built from the
     * drugs_name_note label and the edit field, and not per item. Item lines use the same layout
     * as the message without supplier names.
     */
    private void setButSharingByProxyOnly() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (arraySharingPaidList.size() > 0) {
            linearNoteWietProVisible();
            String strLin = "\n" + getString(R.string.lin_share);

            StringBuilder setBuilderMes = new StringBuilder("\n");
            if (CheckAllApp.checkBooStr(editNameAddressBusUser.getText().toString().trim())) {
                setBuilderMes.append(editNameAddressBusUser.getText().toString().trim()).append("\n");
            }
            // The header appears only if the user left text in the supplier field. Clearing the
            // field drops it from the message.
            if (CheckAllApp.checkBooStr(editNameProxySendByProxyOnly.getText().toString().trim())) {
                setBuilderMes.append(getString(R.string.drugs_name_note)).append(" ");
                setBuilderMes.append(editNameProxySendByProxyOnly.getText().toString().trim()).append("\n");
            }

            for (ModelQuantityUint dataQuantity : arraySharingPaidList) {
                            /*
                            اسم الدواء ar_name
                            كمية quantity
                            وحدة count
                            ملاحظة note
                            */
                setBuilderMes.append(strLin).append("\n");
                if (CheckAllApp.checkBooStr(dataQuantity.getNameDrugAr())) {
                    setBuilderMes.append(dataQuantity.getNameDrugAr()).append(" ");
                }
                setBuilderMes.append(getString(R.string.number)).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getQuantity())).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getUint())).append(" ");
                setBuilderMes.append(CheckAllApp.checkStrTrim(dataQuantity.getNote()));
            }
            setBuilderMes.append(strLin);
            linearNoteWietProGone();
            CheckActionIntent.shareCheck(getActivity(), setBuilderMes.toString());
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Runs the spreadsheet builder only when the storage permission check returns true. The broad
     * catch turns any non-IO exception from the builder into the same error dialog.
     */
    private void butAllOrderOkNameProxyFile() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(requireActivity())) {
            try {
                setButAllOrderOkNameProxyFile();
            } catch (Exception e) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the full order with supplier names to an .xlsx file under the app's external files
     * folder, then hands it to CheckDataOrderFile for sharing. The rows are an optional address
     * row, a five-column header, then one row per item. With an address, for example, the header
     * sits on row 1 and the first item on row 2.
     */
    private void setButAllOrderOkNameProxyFile() {
        if (arraySharingPaidList.size() > 0) {
            try {
                linearNoteWietProVisible();
                // Column widths are worked out from the current list and the address text before
                // any cell is written.
                ModelLengthString modelLengthString = setLenListQuantityUintAll(editNameAddressBusUser.getText().toString().trim());

                boolean resMKDERR = false;
                // Every spreadsheet variant writes into the same "orderAllData" folder.
                // CheckDataOrderFile.sharingFileExcel is given that folder name and the file name
                // to find it again.
                File dirFile = new File(requireActivity().getExternalFilesDir("/"), "orderAllData");
                if (!dirFile.exists()) {
                    // The flag is true only when this call created the folder. It picks between
                    // the two result messages below.
                    resMKDERR = dirFile.mkdir();
                }
                File fileName = new File(dirFile, "الطلبية كاملة.xlsx");
                XSSFWorkbook workbook = new XSSFWorkbook();
                XSSFSheet spreadsheet = workbook.createSheet("الطلبية كاملة.xlsx");
                // Columns 0, 1 and 4 hold drug name, supplier and note. Quantity and unit keep the
                // default width.
                spreadsheet.setColumnWidth(0, modelLengthString.getLengthString1());
                spreadsheet.setColumnWidth(1, modelLengthString.getLengthString2());
                spreadsheet.setColumnWidth(4, modelLengthString.getLengthString3());

                // Row counter offset. The address row, if any, pushes the header and all data rows
                // down by one.
                int countRowAll = 0;
                if (CheckAllApp.checkBooStr(editNameAddressBusUser.getText().toString().trim())) {
                    // The address goes in column 4, the note column, whose width already allows
                    // for the address length.
                    XSSFCell cell = spreadsheet.createRow(countRowAll).createCell(4);
                    CheckFileExcel.setObjectCellStr(cell, editNameAddressBusUser.getText().toString().trim());
                    countRowAll++;
                }

                XSSFRow row = spreadsheet.createRow(countRowAll); // عنوان البيانات
                String[] arrayStrDataName = new String[]{getString(R.string.drug_name), getString(R.string.proxy), getString(R.string.quantity), getString(R.string.str_unit), getString(R.string.note)};
                for (int i = 0; i < arrayStrDataName.length; i++) {
                    XSSFCell cell = row.createCell(i);
                    CheckFileExcel.setObjectCellStr(cell, arrayStrDataName[i]);
                }

                countRowAll++;

                for (int index = 0; index < arraySharingPaidList.size(); index++) {
                    String[] strData = new String[]{CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getNameDrugAr())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getNameProxy())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getQuantity())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getUint())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getNote())};

                    // The data row number is the item index plus the rows above the data. With no
                    // address, item 0 goes on row 1 under the header on row 0.
                    XSSFRow rowData = spreadsheet.createRow(index + countRowAll);
                    for (int indexData = 0; indexData < strData.length; indexData++) {
                        XSSFCell cell2 = rowData.createCell(indexData);
                        CheckFileExcel.setObjectCellStr(cell2, strData[indexData]);
                    }
                }

                // Writing replaces any earlier file with the same name in that folder.
                FileOutputStream out = new FileOutputStream(fileName);
                workbook.write(out);
                out.close();
                // Shows the saved path cut to start at its last "Android" segment, with a label
                // that depends on whether the folder was newly made.
                if (resMKDERR) {
                    textInfoFileSharing.setText(CheckAllApp.strCheckStrLen(getString(R.string.sharing_file)
                            , fileName.getAbsolutePath().substring(fileName.getAbsolutePath().lastIndexOf("Android"))));
                } else {
                    textInfoFileSharing.setText(CheckAllApp.strCheckStrLen(getString(R.string.sharing_file_exit)
                            , fileName.getAbsolutePath().substring(fileName.getAbsolutePath().lastIndexOf("Android"))));
                }
                textInfoFileSharing.setVisibility(View.VISIBLE);
                // The share runs only after the workbook is written and closed. An IOException
                // skips it and shows the error dialog instead.
                CheckDataOrderFile.sharingFileExcel(getActivity(), "orderAllData", "الطلبية كاملة.xlsx");
                linearNoteWietProGone();
            } catch (IOException e) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
                e.printStackTrace();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Permission gate and broad exception handling, as in butAllOrderOkNameProxyFile, for the
     * variant without supplier names.
     */
    private void butAllOrderNotNameProxyFile() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(requireActivity())) {
            try {
                setButAllOrderNotNameProxyFile();
            } catch (Exception e) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the full-order file, but it writes a legacy .xls workbook with four columns
     * and no supplier. The address sits in column 3, which is the note column here.
     */
    private void setButAllOrderNotNameProxyFile() {
        if (arraySharingPaidList.size() > 0) {
            try {
                linearNoteWietProVisible();
                ModelLengthString modelLengthString = setLenListQuantityUintNotProxy(editNameAddressBusUser.getText().toString().trim());

                boolean resMKDERR = false;
                File dirFile = new File(requireActivity().getExternalFilesDir("/"), "orderAllData");
                if (!dirFile.exists()) {
                    resMKDERR = dirFile.mkdir();
                }
                File fileName = new File(dirFile, "الطلبية بدون اسم الوكيل.xls");
                HSSFWorkbook workbook = new HSSFWorkbook();
                HSSFSheet spreadsheet = workbook.createSheet("الطلبية بدون اسم الوكيل.xls");
                // Only the drug name column 0 and note column 3 are sized, using the
                // single-argument width helper.
                spreadsheet.setColumnWidth(0, modelLengthString.getLengthString1());
                spreadsheet.setColumnWidth(3, modelLengthString.getLengthString2());

                int countRowAll = 0;
                if (CheckAllApp.checkBooStr(editNameAddressBusUser.getText().toString().trim())) {
                    HSSFCell cell = spreadsheet.createRow(countRowAll).createCell(3);
                    CheckFileExcel.setObjectCellStr(cell, editNameAddressBusUser.getText().toString().trim());
                    countRowAll++;
                }

                HSSFRow row = spreadsheet.createRow(countRowAll); // عنوان البيانات
                String[] arrayStrDataName = new String[]{getString(R.string.drug_name), getString(R.string.quantity), getString(R.string.str_unit), getString(R.string.note)};
                for (int i = 0; i < arrayStrDataName.length; i++) {
                    HSSFCell cell = row.createCell(i);
                    CheckFileExcel.setObjectCellStr(cell, arrayStrDataName[i]);
                }

                countRowAll++;

                for (int index = 0; index < arraySharingPaidList.size(); index++) {
                    String[] strData = new String[]{CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getNameDrugAr())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getQuantity())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getUint())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getNote())};

                    HSSFRow rowData = spreadsheet.createRow(index + countRowAll);
                    for (int indexData = 0; indexData < strData.length; indexData++) {
                        HSSFCell cell2 = rowData.createCell(indexData);
                        CheckFileExcel.setObjectCellStr(cell2, strData[indexData]);
                    }
                }

                FileOutputStream out = new FileOutputStream(fileName);
                workbook.write(out);
                out.close();
                if (resMKDERR) {
                    textInfoFileSharing.setText(CheckAllApp.strCheckStrLen(getString(R.string.sharing_file)
                            , fileName.getAbsolutePath().substring(fileName.getAbsolutePath().lastIndexOf("Android"))));
                } else {
                    textInfoFileSharing.setText(CheckAllApp.strCheckStrLen(getString(R.string.sharing_file_exit)
                            , fileName.getAbsolutePath().substring(fileName.getAbsolutePath().lastIndexOf("Android"))));
                }
                textInfoFileSharing.setVisibility(View.VISIBLE);
                CheckDataOrderFile.sharingFileExcel(getActivity(), "orderAllData", "الطلبية بدون اسم الوكيل.xls");
                linearNoteWietProGone();
            } catch (IOException e) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
                e.printStackTrace();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Permission gate and broad exception handling, as in the other file actions, for the
     * single-supplier spreadsheet.
     */
    private void butSharingByProxyOnlyFile() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(requireActivity())) {
            try {
                setButSharingByProxyOnlyFile();
            } catch (Exception e) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes an .xlsx for one supplier. Up to two lead rows, address and then the supplier label,
     * both go in column 3, above the header and the items. With both present, the header lands on
     * row 2 and the first item on row 3.
     */
    private void setButSharingByProxyOnlyFile() {
        if (arraySharingPaidList.size() > 0) {
            try {
                linearNoteWietProVisible();

                // The two-argument width helper also counts the full supplier label text, so the
                // note column is wide enough for that lead row.
                ModelLengthString modelLengthString = setLenListQuantityUintNotProxy(editNameAddressBusUser.getText().toString().trim()
                        , getString(R.string.drugs_name_note) + " " + editNameProxySendByProxyOnly.getText().toString().trim());

                boolean resMKDERR = false;
                File dirFile = new File(requireActivity().getExternalFilesDir("/"), "orderAllData");
                if (!dirFile.exists()) {
                    resMKDERR = dirFile.mkdir();
                }
                File fileName = new File(dirFile, "طلبية شركة.xlsx");
                XSSFWorkbook workbook = new XSSFWorkbook();
                XSSFSheet spreadsheet = workbook.createSheet("طلبية شركة.xlsx");
                spreadsheet.setColumnWidth(0, modelLengthString.getLengthString1());
                spreadsheet.setColumnWidth(3, modelLengthString.getLengthString2());

                int countRowAll = 0;
                if (CheckAllApp.checkBooStr(editNameAddressBusUser.getText().toString().trim())) {
                    XSSFCell cell = spreadsheet.createRow(countRowAll).createCell(3);
                    CheckFileExcel.setObjectCellStr(cell, editNameAddressBusUser.getText().toString().trim());
                    countRowAll++;
                }

                // The supplier row is written only when the field holds text after trimming. That
                // decides whether the header moves down one more row.
                if (CheckAllApp.checkBooStr(editNameProxySendByProxyOnly.getText().toString().trim())) {
                    XSSFCell cell = spreadsheet.createRow(countRowAll).createCell(3);
                    CheckFileExcel.setObjectCellStr(cell, getString(R.string.drugs_name_note) + " " + editNameProxySendByProxyOnly.getText().toString().trim());
                    countRowAll++;
                }

                XSSFRow row = spreadsheet.createRow(countRowAll); // عنوان البيانات
                String[] arrayStrDataName = new String[]{getString(R.string.drug_name), getString(R.string.quantity), getString(R.string.str_unit), getString(R.string.note)};
                for (int i = 0; i < arrayStrDataName.length; i++) {
                    XSSFCell cell = row.createCell(i);
                    CheckFileExcel.setObjectCellStr(cell, arrayStrDataName[i]);
                }

                countRowAll++;

                for (int index = 0; index < arraySharingPaidList.size(); index++) {
                    String[] strData = new String[]{CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getNameDrugAr())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getQuantity())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getUint())
                            , CheckAllApp.checkStrTrim(arraySharingPaidList.get(index).getNote())};

                    XSSFRow rowData = spreadsheet.createRow(index + countRowAll);
                    for (int indexData = 0; indexData < strData.length; indexData++) {
                        XSSFCell cell2 = rowData.createCell(indexData);
                        CheckFileExcel.setObjectCellStr(cell2, strData[indexData]);
                    }
                }

                FileOutputStream out = new FileOutputStream(fileName);
                workbook.write(out);
                out.close();
                if (resMKDERR) {
                    textInfoFileSharing.setText(CheckAllApp.strCheckStrLen(getString(R.string.sharing_file)
                            , fileName.getAbsolutePath().substring(fileName.getAbsolutePath().lastIndexOf("Android"))));
                } else {
                    textInfoFileSharing.setText(CheckAllApp.strCheckStrLen(getString(R.string.sharing_file_exit)
                            , fileName.getAbsolutePath().substring(fileName.getAbsolutePath().lastIndexOf("Android"))));
                }
                textInfoFileSharing.setVisibility(View.VISIBLE);
                CheckDataOrderFile.sharingFileExcel(getActivity(), "orderAllData", "طلبية شركة.xlsx");
                linearNoteWietProGone();
            } catch (IOException e) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.error_app_exception));
                e.printStackTrace();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Clears any earlier file-path message before showing the sharing-help dialog.
     */
    private void setButInfoSharing() {
        textInfoFileSharing.setText("");
        textInfoFileSharing.setVisibility(View.GONE);
        CheckAllApp.setShowDialog(getActivity(), getString(R.string.share_and_send));
    }

    /**
     * commitAllowingStateLoss lets this removal run even after the host has saved its state, where
     * a plain commit would throw.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction()
                .remove(this).commitAllowingStateLoss();
    }

    /**
     * Puts the action-menu fragment into its own child container. A later call replaces the menu
     * already shown there.
     */
    private void getByItemFragment(Fragment fragmentLoad) {
        if (fragmentLoad != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fameItemSharingOrderFragId, fragmentLoad)
                    .commit();
        }
    }

    /**
     * Uses a separate child container from the action menu, so the paid-service notice and the
     * menu can be shown together.
     */
    private void getBySharingFragment(Fragment fragmentLoad) {
        if (fragmentLoad != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutSharingOrderFragId, fragmentLoad)
                    .commit();
        }
    }

    // Excel Set from Len String
    private ModelLengthString setLenListQuantityUintAll(String setStrInfo) {
        // Starting minimum widths in characters for drug name, supplier and note. Longer text
        // found below raises each one.
        int dataLenStr1 = 15;
        int dataLenStr2 = 10;
        int dataLenStr3 = 20;

        // The address is written into the note column, so only its length can raise that column
        // above 20.
        if (CheckAllApp.checkStrTrim(setStrInfo).length() > 20) {
            dataLenStr3 = CheckAllApp.checkStrTrim(setStrInfo).length();
        }

        for (ModelQuantityUint modelQuantityUint : arraySharingPaidList) {

            if (CheckAllApp.checkStrTrim(modelQuantityUint.getNameDrugAr()).length() > dataLenStr1) {
                dataLenStr1 = CheckAllApp.checkStrTrim(modelQuantityUint.getNameDrugAr()).length();
            }
            if (CheckAllApp.checkStrTrim(modelQuantityUint.getNameProxy()).length() > dataLenStr2) {
                dataLenStr2 = CheckAllApp.checkStrTrim(modelQuantityUint.getNameProxy()).length();
            }

            if (CheckAllApp.checkStrTrim(modelQuantityUint.getNote()).length() > dataLenStr3) {
                dataLenStr3 = CheckAllApp.checkStrTrim(modelQuantityUint.getNote()).length();
            }
        }

        // Turns character counts into POI width units of 1/256 of a character, after scaling. For
        // example, 15 becomes (int)17.1582 = 17, then 4352. The minimum 10 gives 2816, and 20
        // gives 5632.
        return new ModelLengthString((int) (dataLenStr1 * 1.14388) * 256
                , (int) (dataLenStr2 * 1.14388) * 256
                , (int) (dataLenStr3 * 1.14388) * 256);
    }

    // Excel Set from Len String
    private ModelLengthString setLenListQuantityUintNotProxy(String setStrInfo) {
        // Two-column version for the layouts without a supplier. The note column also holds the
        // address row.
        int dataLenStr1 = 15;
        int dataLenStr2 = 20; // ملاحظة

        // The address can only widen the note column when it is longer than 20 characters. Shorter
        // addresses keep the 20-character minimum.
        if (CheckAllApp.checkStrTrim(setStrInfo).length() > 20) {
            dataLenStr2 = CheckAllApp.checkStrTrim(setStrInfo).length();
        }

        for (ModelQuantityUint modelQuantityUint : arraySharingPaidList) {
            if (CheckAllApp.checkStrTrim(modelQuantityUint.getNameDrugAr()).length() > dataLenStr1) {
                dataLenStr1 = CheckAllApp.checkStrTrim(modelQuantityUint.getNameDrugAr()).length();
            }
            if (CheckAllApp.checkStrTrim(modelQuantityUint.getNote()).length() > dataLenStr2) {
                dataLenStr2 = CheckAllApp.checkStrTrim(modelQuantityUint.getNote()).length();
            }
        }
        // Same scaling as the three-column helper. For example, a 26-character longest note gives
        // (int)29.74 = 29, then 7424.
        return new ModelLengthString((int) (dataLenStr1 * 1.14388) * 256
                , (int) (dataLenStr2 * 1.14388) * 256);
    }

    // Excel Set from Len String
    private ModelLengthString setLenListQuantityUintNotProxy(String setStrInfo, String fixTitleNote) {
        // Overload for the single-supplier file. It also counts the supplier label row, which
        // shares the note column.
        int dataLenStr1 = 15;
        int dataLenStr2 = 20; // ملاحظة

        if (CheckAllApp.checkStrTrim(setStrInfo).length() > 20) {
            dataLenStr2 = CheckAllApp.checkStrTrim(setStrInfo).length();
        }

        // The label can widen the column beyond whatever the address already set, before the items
        // are checked.
        if (CheckAllApp.checkStrTrim(fixTitleNote).length() > dataLenStr2) {
            dataLenStr2 = CheckAllApp.checkStrTrim(fixTitleNote).length();
        }

        for (ModelQuantityUint modelQuantityUint : arraySharingPaidList) {
            if (CheckAllApp.checkStrTrim(modelQuantityUint.getNameDrugAr()).length() > dataLenStr1) {
                dataLenStr1 = CheckAllApp.checkStrTrim(modelQuantityUint.getNameDrugAr()).length();
            }
            if (CheckAllApp.checkStrTrim(modelQuantityUint.getNote()).length() > dataLenStr2) {
                dataLenStr2 = CheckAllApp.checkStrTrim(modelQuantityUint.getNote()).length();
            }
        }
        // Width units are computed the same way as in the other two helpers.
        return new ModelLengthString((int) (dataLenStr1 * 1.14388) * 256
                , (int) (dataLenStr2 * 1.14388) * 256);
    }
}
