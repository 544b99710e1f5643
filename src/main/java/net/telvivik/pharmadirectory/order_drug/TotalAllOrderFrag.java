/*
 * Shows the combined quantities and prices of an order list, and lets the user share them as text
 * or as an Excel workbook. The host passes in a type key, three labels and the item list.
 * onViewCreated shows a progress panel and starts a RunSyncAppBySecond run, and its callback
 * routes the list through a paid-role check. The check either uses the list as it is or swaps in a
 * list from CheckPaidOrder and shows a notice child fragment. setStartAfterCheckPaid then stores
 * the list in arrayTotalPaidList, fills the header and total texts and rebinds the recycler. Both
 * share actions read that list and those texts.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * The type key and labels are final and set once by a constructor, so each instance renders one
 * fixed order context; only the list shown can change.
 */
public class TotalAllOrderFrag extends Fragment {
    /**
     * linearTotalAllOrder and linearRunSyncListData are toggled as a pair: one visible and the
     * other gone, content versus progress panel. linearAllFragTotalOrder and
     * linearNoteWietProTextTotalOrder are swapped the same way around share work.
     */
    private LinearLayout linearTotalAllOrder, linearRunSyncListData, linearAllFragTotalOrder, linearNoteWietProTextTotalOrder;
    private TextView textViewRunSyncListData, textTypeTotalOrder, textNumberTotalOrder, textInfoCheckRolePaid, textStrTotalOrder, textInfoDirFileSharing;
    private ImageView imgIconRunSyncListData;
    private RecyclerView recyclerTotal;
    private RecyclerTotalMyOrder adapter;
    /**
     * arrayTotalPaidList is the list actually displayed and shared, and it is replaced rather than
     * refilled once the paid check runs. arrayTotalList is the unfiltered input from the
     * constructor.
     */
    private ArrayList<ModelArrayListQuantity> arrayTotalPaidList=new ArrayList<>(),
            arrayTotalList;
    private final String typeKey,
            typeName1,
            typeName2,
            typeName3;
    // ***********************
    // *                     *
    // *  Start TotalAllOrderFrag *
    // *                     *
    // ***********************
    public TotalAllOrderFrag(){
        // The no-argument form delegates with empty strings and a fresh empty list.
        this("","","","",new ArrayList<>());
    }

    /**
     * Package-private, so only code in this package can hand in a real type key, labels and item
     * list.
     */
    TotalAllOrderFrag(String typeKey,String typeName1,String typeName2,String typeName3,ArrayList<ModelArrayListQuantity> arrayTotalList){
        this.typeKey=typeKey;
        this.typeName1=typeName1;
        this.typeName2=typeName2;
        this.typeName3=typeName3;
        this.arrayTotalList=arrayTotalList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.total_all_order_frag,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearTotalAllOrder=view.findViewById(R.id.linearTotalAllOrderFragId);
        linearRunSyncListData =view.findViewById(R.id.linearRunSyncListDataId);

        textViewRunSyncListData =view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData=view.findViewById(R.id.imgIconRunSyncListDataId);

        linearAllFragTotalOrder=view.findViewById(R.id.linearAllFragTotalOrderId);
        linearNoteWietProTextTotalOrder = view.findViewById(R.id.linearNoteWietProTextTotalOrderId);

        textTypeTotalOrder=view.findViewById(R.id.textTypeTotalOrderId);

        LinearLayout linearInfoTotalOrder = view.findViewById(R.id.linearInfoTotalOrderId);
        LinearLayout linearShareTotalOrder = view.findViewById(R.id.linearShareTotalOrderId);
        LinearLayout linearShareTotalByFileExcelOrder = view.findViewById(R.id.linearShareTotalByFileExcelOrderId);

        textNumberTotalOrder=view.findViewById(R.id.textNumberTotalOrderId);

        textInfoCheckRolePaid=view.findViewById(R.id.textInfoCheckRolePaidId);

        textStrTotalOrder=view.findViewById(R.id.textStrTotalOrderId);

        textInfoDirFileSharing=view.findViewById(R.id.textInfoDirFileSharingId);
        recyclerTotal=view.findViewById(R.id.recyclerTotalOrderId);
        // A new adapter is bound here to an empty list, so the recycler shows nothing until
        // checkArrayTotalOrder replaces the adapter with one over the final list.
        recyclerTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
        arrayTotalPaidList=new ArrayList<>();
        adapter=new RecyclerTotalMyOrder(arrayTotalPaidList);
        recyclerTotal.setAdapter(adapter);

        // Starts in the normal state, with the content area shown and the wait note hidden.
        linearNoteWietProTotalGone();
        // The info button also clears the saved-file path message before showing the explanatory
        // dialog.
        linearInfoTotalOrder.setOnClickListener((View v)->{
            textInfoDirFileSharing.setText("");
            textInfoDirFileSharing.setVisibility(View.GONE);
            CheckAllApp.setMesShowDialog(getActivity(),getString(R.string.close),
                    getString(R.string.info_order_total));
        });

        // Both share buttons read arrayTotalPaidList and the already rendered total texts, so they
        // reflect whatever the last paid check produced.
        linearShareTotalOrder.setOnClickListener((View v)->{
            setButAllShareTotal();
        });
        linearShareTotalByFileExcelOrder.setOnClickListener((View v)->{
            setButAllShareExcelTotal();
        });
        // ***********
        // *  Start  *
        // ***********
        getAllDataTotalOrderStart(typeKey);
    }

    // **********************
    // *                           *
    // *    Start Run Sync List Data    *
    // *                           *
    // **********************
    private void getAllDataTotalOrderStart(String typeOrder) {
        // The list is cleared on every start; at this point it is the empty list created in
        // onViewCreated, not the caller's arrayTotalList.
        arrayTotalPaidList.clear();
        linearTotalAllOrder.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.total_all_production));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);

        // Only when checkBooStr accepts the order type are the old texts cleared and the timed run
        // started; otherwise the content panel stays visible and a toast is shown.
        if(CheckAllApp.checkBooStr(typeOrder)){
            textInfoDirFileSharing.setText("");
            textInfoDirFileSharing.setVisibility(View.GONE);

            textNumberTotalOrder.setText("");
            textStrTotalOrder.setText("");
            textTypeTotalOrder.setText("");

            // The run reports back through setSyncRunId, which is where the real loading happens;
            // the numeric arguments are passed as they stand.
            RunSyncAppBySecond runSyncAppBySecond=new RunSyncAppBySecond(getActivity(),this::setSyncRunId,
                    1,0,
                    1,500);
            runSyncAppBySecond.run();
        } else {
            linearTotalAllOrder.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.done_data));
        }

    }

    // ********************
    // *                  *
    // *    Start SyncRun *
    // *                  *
    // ********************
    private void setSyncRunId(int code,int endSyncRun) {
        // Only code 1 triggers loading; any other code, and endSyncRun, is ignored, so the
        // progress panel stays until a code-1 callback arrives.
        if(code==1) {
            // Uses the instance fields, not the parameter given to getAllDataTotalOrderStart.
            getAllDataTotalOrder(typeKey,typeName1,typeName2,typeName3,arrayTotalList);
        }
    }
    // ***********************
    // *                     *
    // *    Start Total AllOrder *
    // *                     *
    // ***********************
    private void getAllDataTotalOrder(String typeKey,String typeName1,String typeName2,String typeName3,ArrayList<ModelArrayListQuantity> arrayTotalList) {
        // With a user who passes checkPaidRoleAll, the full list goes straight to rendering.
        // Otherwise setDataPaidNotRole lets CheckPaidOrder decide how much of the list may be
        // shown.
        if(CheckAllApp.checkBooStr(typeKey)){
            // *************
            // *           *
            // *  Paid Role  *
            // *           *
            // *************
            if(CheckRolePaid.checkPaidRoleAll(getActivity())
            ){
                textInfoCheckRolePaid.setText("");
                textInfoCheckRolePaid.setVisibility(View.GONE);

                setStartAfterCheckPaid(typeKey,typeName1,typeName2,typeName3,arrayTotalList);
            } else {
                setDataPaidNotRole(typeKey,typeName1,typeName2,typeName3,arrayTotalList);
            }
        } else CheckAllApp.setMesToastLong(getActivity(),getString(R.string.done_data));

    }

    /**
     * Content visible and wait note hidden; called after every share attempt, including on
     * failure, so the screen never stays on the note.
     */
    private void linearNoteWietProTotalGone() {
        linearAllFragTotalOrder.setVisibility(View.VISIBLE);
        linearNoteWietProTextTotalOrder.setVisibility(View.GONE);
    }
    /**
     * The inverse of linearNoteWietProTotalGone, shown while text or a file is being built.
     */
    private void linearNoteWietProTotalVisible() {
        linearAllFragTotalOrder.setVisibility(View.GONE);
        linearNoteWietProTextTotalOrder.setVisibility(View.VISIBLE);
    }

    // *****************
    // *                *
    // *    Set Paid    *
    // *                *
    // *****************

    private void setDataPaidNotRole(String typeKey,String typeName1,String typeName2,String typeName3,ArrayList<ModelArrayListQuantity> arrayTotalList) {

        // The progress panel is replaced before the decision, so even an unrecognised key leaves
        // the content panel visible and empty.
        linearTotalAllOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        // The returned model carries a key choosing the branch, a message in getStrType and a
        // possibly reduced list in getArrayListQuantity.
        ModelQuantityUint modelQuantityUint= CheckPaidOrder.setModelTotalNotPaid(getActivity(),arrayTotalList);
        if(CheckAllApp.checkBooStr(modelQuantityUint.getKeyQu())) {
            switch (modelQuantityUint.getKeyQu()) {
                // This branch hides the restriction message and renders the unchanged input list.
                case "checkSizeArrPaidLow":
                    textInfoCheckRolePaid.setText("");
                    textInfoCheckRolePaid.setVisibility(View.GONE);

                    setStartAfterCheckPaid(typeKey,typeName1,typeName2,typeName3,arrayTotalList);
                    break;
                // This branch shows CheckPaidOrder's message above the totals and renders the list
                // taken from the model instead of the input. It also puts a notice fragment in the
                // frame with the same message, recoloured by CheckHtmlColor with "000000".
                case "checkSizeArrPaidLarg":
                    textInfoCheckRolePaid.setText(CheckAllApp.checkStrTrim(modelQuantityUint.getStrType()));
                    textInfoCheckRolePaid.setVisibility(View.VISIBLE);

                    setStartAfterCheckPaid(typeKey,typeName1,typeName2,typeName3,modelQuantityUint.getArrayListQuantity());

                    ShowNoticeServicesPaidUserFrag showNoticeServicesPaidUserFrag = new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(CheckAllApp.checkStrTrim(modelQuantityUint.getStrType()),
                            "000000"));
                    getByTotalFragment(showNoticeServicesPaidUserFrag);

                    break;
                default:
                    break;
            }
        } else {
            // A key that checkBooStr rejects is treated as a failure, with a generic error dialog
            // and no totals.
            CheckAllApp.setMesShowDialog(getActivity(),getString(R.string.close),
                    getString(R.string.error_app_exception));
        }
    }

    // ********************
    // *                  *
    // *    Start After Paid Role *
    // *                  *
    // ********************
    private void setStartAfterCheckPaid(String typeKey,String typeName1,String typeName2,String typeName3,ArrayList<ModelArrayListQuantity> arrayTotalPaidList) {
        // Replaces the displayed list by reference, so later changes to the passed list show up in
        // both share actions.
        this.arrayTotalPaidList=arrayTotalPaidList;
        linearTotalAllOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        // Rendering needs a usable key and a non-empty list; otherwise only the done-data toast
        // appears, and the header and totals stay cleared.
        if(CheckAllApp.checkBooStr(typeKey)
                && this.arrayTotalPaidList.size()>0
        ){
            // typeName2 carries the grand total text, and typeName1 the name of the scientific or
            // proxy grouping.
            checkArrayTotalOrder(CheckAllApp.checkStrTrim(typeName2));

            // typeKey picks the header string, and typeName3 says whether the items came from
            // checkbox selection. Any selection shows total_sel_order, and an unknown typeName3
            // blanks the header. Example: "orderByNote" with "notByCheckBoxOrder" shows
            // total_pro_note.
            switch (typeKey){
                case "allOrderGeneral":
                    if(typeName3.equals("notByCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_your_order));
                    else if(typeName3.equals("byCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                    else textTypeTotalOrder.setText("");
                    break;
                case "orderByGood":
                    if(typeName3.equals("notByCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_pro_good));
                    else if(typeName3.equals("byCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                    else textTypeTotalOrder.setText("");
                    break;
                case "orderByNote":
                    if(typeName3.equals("notByCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_pro_note));
                    else if(typeName3.equals("byCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                    else textTypeTotalOrder.setText("");
                    break;
                case "orderByScientificId":
                    // For scientific and proxy groupings, the header joins the fixed label with
                    // typeName1 through strCheckInfoByDots with limit 100. A rejected typeName1
                    // leaves the header empty.
                    if(typeName3.equals("notByCheckBoxOrder")) {
                        if(CheckAllApp.checkBooStr(typeName1)) textTypeTotalOrder.setText(CheckAllApp.strCheckInfoByDots(
                                getString(R.string.total_pro_scientific),typeName1,100));
                        else textTypeTotalOrder.setText("");
                    }
                    else if(typeName3.equals("byCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                    else textTypeTotalOrder.setText("");
                    break;
                case "orderByProxyId":
                    if(typeName3.equals("notByCheckBoxOrder")) {
                        if(CheckAllApp.checkBooStr(typeName1)) textTypeTotalOrder.setText(CheckAllApp.strCheckInfoByDots(
                                getString(R.string.total_pro_proxy),typeName1,100));
                        else textTypeTotalOrder.setText("");
                    }
                    else if(typeName3.equals("byCheckBoxOrder")) textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                    else textTypeTotalOrder.setText("");
                    break;
                default:
                    break;
            }
        }
        else {
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.done_data));
        }
    }

    // ************************
    // *                      *
    // *   Check Array Total  *
    // *                      *
    // ************************
    private void checkArrayTotalOrder(String strTotal) {
        // A total that passes checkNumLengthBool is shown as is, with its wording from
        // onSetStrNumber. Otherwise only its first 14 characters are shown, followed by the
        // num_row label, and total_large replaces the wording.
        if(arrayTotalPaidList.size()>0){
            if(CheckAllApp.checkNumLengthBool(String.valueOf(strTotal))) {
                textNumberTotalOrder.setText(String.valueOf(strTotal));
                textStrTotalOrder.setText(CheckAllApp.onSetStrNumber(String.valueOf(strTotal)));
            }
            else {
                // Example: a longer total "123456789012345678" becomes "12345678901234" plus a
                // space and num_row.
                textNumberTotalOrder.setText(strCheckStrTotal(String.valueOf(strTotal).substring(0,14),
                        getString(R.string.num_row)));
                textStrTotalOrder.setText(getString(R.string.total_large));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.done_data));
        }
        // A new adapter is bound even when the list is empty, so the recycler always matches
        // arrayTotalPaidList after this call.
        adapter = new RecyclerTotalMyOrder(arrayTotalPaidList);
        recyclerTotal.setAdapter(adapter);
    }

    // ***************
    // *             *
    // *   Share Order     *
    // *             *
    // ***************
    private void setButAllShareTotal() {
        // Clears any earlier saved-file path so it is not mistaken for this text share.
        textInfoDirFileSharing.setText("");
        textInfoDirFileSharing.setVisibility(View.GONE);
        if(arrayTotalPaidList.size()>0){
            linearNoteWietProTotalVisible();
            String strLine=getString(R.string.lin_share);
            // The text starts with a newline and the header if there is one. Each item then
            // follows a separator line, as in "Name quantity 2 box price 5 total 10". The optional
            // name gets a trailing space only when it is present.
            StringBuilder stringBuilder=new StringBuilder()
                    .append("\n");

            if(CheckAllApp.checkBooStr(textTypeTotalOrder.getText().toString().trim()))
                stringBuilder.append(textTypeTotalOrder.getText().toString().trim()).append("\n");
            for(ModelArrayListQuantity modelArrayListQuantity: arrayTotalPaidList)
                stringBuilder.append(strLine).append("\n")
                        .append((CheckAllApp.checkBooStr(modelArrayListQuantity.getNameEnAr())?
                                modelArrayListQuantity.getNameEnAr()+" ":""))
                        .append(getString(R.string.quantity)).append(" ").
                        append(CheckAllApp.checkStrTrim(modelArrayListQuantity.getQuantity())).append(" ")
                        .append(CheckAllApp.checkStrTrim(modelArrayListQuantity.getUnit())).append(" ")
                        .append(getString(R.string.price)).append(" ")
                        .append(CheckAllApp.checkStrTrim(modelArrayListQuantity.getPrice())).append(" ")
                        .append(getString(R.string.total_order)).append(" ")
                        .append(CheckAllApp.checkStrTrim(modelArrayListQuantity.getQuantityPrice())).append("\n");
            stringBuilder.append(strLine).append("\n")
                    .append(getString(R.string.total_order_all_note))
                    .append("\n");
            // The grand total block is added only when both the number and the wording are
            // non-empty, so an unrendered total shares only the note label.
            if(CheckAllApp.checkBooStr(textNumberTotalOrder.getText().toString().trim())
                    && CheckAllApp.checkBooStr(textStrTotalOrder.getText().toString().trim()))
                stringBuilder.append(textNumberTotalOrder.getText())
                        .append("\n")
                        .append(textStrTotalOrder.getText()).append("\n").append(strLine);
            // The wait note is shown only while the text is built and handed to the share call,
            // then hidden again at once.
            CheckActionIntent.shareCheck(getActivity(),stringBuilder.toString());
            linearNoteWietProTotalGone();
        } else CheckAllApp.setMesToastLong(getActivity(),getString(R.string.done_data));
    }

    // *************************
    // *                       *
    // *    Share By Excel file      *
    // *                       *
    // *************************

    private void setButAllShareExcelTotal() {
        // Nothing happens unless the storage permission check returns true. Any exception from
        // building the workbook, not only IOException, ends in the content panel being restored
        // and an error dialog.
        if(CheckPermission.checkRequestWriteReadPermissionExternalMemory(requireActivity())) {
            try{
                setShareExcelTotal();
            } catch (Exception e) {
                linearNoteWietProTotalGone();
                CheckAllApp.setMesShowDialog(getActivity(),getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            }
        }
    }

    private void setShareExcelTotal() {
        // An empty list writes no file and only shows the done-data toast.
        if(arrayTotalPaidList.size()>0){
            try{
                linearNoteWietProTotalVisible();
                // true when the folder was created now
                boolean dirB;
                // Widths are computed before writing; column 0 holds names, and column 5 holds the
                // total labels.
                ModelLengthString modelLengthString=setLenListPriceTotal();

                // The folder lives under the app's external files directory, and the file inside
                // it has a fixed name. Each export therefore overwrites the previous one, and the
                // sheet is named after the file including its extension.
                File dir=new File(requireActivity().getExternalFilesDir("/"),
                        "orderTotalDrug");
                if(!dir.exists()) {
                    // dirB records whether this call created the folder, which decides which
                    // saved-path message is shown below.
                    dirB=dir.mkdir();
                } else dirB=false;

                File file=new File(dir,"إجمالي الطلبية.xlsx");
                XSSFWorkbook workbook=new XSSFWorkbook();
                XSSFSheet sheet=workbook.createSheet("إجمالي الطلبية".concat(".xlsx"));
                sheet.setColumnWidth(0,modelLengthString.getLengthString1());
                sheet.setColumnWidth(5,modelLengthString.getLengthString2());

                // header row
                XSSFRow row0=sheet.createRow(0);
                // The header row has six cells, the last one blank, so column 5 lines up with the
                // total labels written below.
                String[] stringRow0={getString(R.string.drug_name),
                        getString(R.string.str_unit),
                        getString(R.string.quantity),
                        getString(R.string.price),
                        getString(R.string.total_order),
                        ""};
                for(int i=0;i<stringRow0.length;i++) CheckFileExcel.setObjectCellStr(row0.createCell(i),stringRow0[i]);

                // one row per item
                for(int i=0;i<arrayTotalPaidList.size();i++){
                    String []stringsRow={CheckAllApp.checkStrTrim(arrayTotalPaidList.get(i).getNameEnAr()),
                            CheckAllApp.checkStrTrim(arrayTotalPaidList.get(i).getUnit()),
                            CheckAllApp.checkStrTrim(arrayTotalPaidList.get(i).getQuantity()),
                            CheckAllApp.checkStrTrim(arrayTotalPaidList.get(i).getPrice()),
                            CheckAllApp.checkStrTrim(arrayTotalPaidList.get(i).getQuantityPrice())};
                    XSSFRow row=sheet.createRow(i+1);
                    for(int ii=0;ii<stringsRow.length;ii++)
                        CheckFileExcel.setObjectCellStr(row.createCell(ii), stringsRow[ii]);
                }

                // total rows
                XSSFRow row4=sheet.createRow(arrayTotalPaidList.size()+1);
                CheckFileExcel.setObjectCellStr(row4.createCell(4), CheckAllApp.checkStrTrim(
                        textNumberTotalOrder.getText().toString().trim()));
                CheckFileExcel.setObjectCellStr(row4.createCell(5),
                        CheckAllApp.checkStrTrim(getString(R.string.total_order_all_note)));
                XSSFRow row5=sheet.createRow(arrayTotalPaidList.size()+2);
                CheckFileExcel.setObjectCellStr(row5.createCell(5),CheckAllApp.checkStrTrim(
                        textStrTotalOrder.getText().toString().trim()));

                // The stream is closed only after a successful write; a failing write jumps to the
                // catch without closing it.
                FileOutputStream fileOutputStream=new FileOutputStream(file);
                workbook.write(fileOutputStream);
                fileOutputStream.close();

                // The message shows the path from its last "Android" segment onwards, under either
                // the new-folder or the existing-folder heading.
                if(dirB)
                    textInfoDirFileSharing.setText(strCheckStrTotalLen(getString(R.string.sharing_file),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                else
                    textInfoDirFileSharing.setText(strCheckStrTotalLen(getString(R.string.sharing_file_exit),
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("Android"))));
                textInfoDirFileSharing.setVisibility(View.VISIBLE);
                // The share reads the file by folder and name, so these must match the values used
                // to create it above.
                CheckDataOrderFile.sharingFileExcel(getActivity(),"orderTotalDrug","إجمالي الطلبية.xlsx");
                linearNoteWietProTotalGone();
            } catch (IOException exception) {
                linearNoteWietProTotalGone();
                CheckAllApp.setMesShowDialog(getActivity(),getString(R.string.close),
                        getString(R.string.error_app_exception));
                exception.printStackTrace();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.done_data));
        }
    }

    // ************************
    // *                      *
    // *   Set Str Total *
    // *                      *
    // ************************
    private static String strCheckStrTotal(String strTotal,String newStrTotal) {
        // Joins the two trimmed strings with one space, used for the cut total plus its num_row
        // label.
        return CheckAllApp.checkStrTrim(strTotal).concat(" ").concat(CheckAllApp.checkStrTrim(newStrTotal));
    }

    // ************************
    // *                      *
    // *   Set Str Total *
    // *                      *
    // ************************
    private static String strCheckStrTotalLen(String strTotal,String newStrTotal) {
        // Same as strCheckStrTotal but with a newline, putting the saved path on its own line
        // under the heading.
        return CheckAllApp.checkStrTrim(strTotal).concat("\n").concat(CheckAllApp.checkStrTrim(newStrTotal));
    }

    // ********************
    // *                  *
    // *    set Length    *
    // *                  *
    // *********************
    private ModelLengthString setLenListPriceTotal() {
        // Every width starts at 15 characters and grows to the longest trimmed text in its column.
        // Column 5 takes the larger of the wording length and the note label length.
        int lenStrTotal=15,
            lenTotal=15,lenTotalStrTotal=15;

        for(ModelArrayListQuantity modelArrayListQuantity:arrayTotalPaidList)
                if(CheckAllApp.checkStrTrim(modelArrayListQuantity.getNameEnAr()).length()>lenStrTotal)
                    lenStrTotal=CheckAllApp.checkStrTrim(modelArrayListQuantity.getNameEnAr()).length();

        if(CheckAllApp.checkStrTrim(textStrTotalOrder.getText().toString().trim()).length()>lenTotal)
            lenTotal=CheckAllApp.checkStrTrim(textStrTotalOrder.getText().toString().trim()).length();
        if(CheckAllApp.checkStrTrim(getString(R.string.total_order_all_note)).length()>lenTotalStrTotal)
            lenTotalStrTotal=CheckAllApp.checkStrTrim(getString(R.string.total_order_all_note)).length();
        // Column 5 holds both the wording and the note label, so it takes whichever is longer.
        lenTotal=lenTotalStrTotal>lenTotal?lenTotalStrTotal:lenTotal;
        // column widths are in 1/256 of a character
        return new ModelLengthString((int) (lenStrTotal*1.14388)*256,
                (int) (lenTotal*1.14388)*256);
    }
    // *****************
    // *               *
    // *    Fragment   *
    // *               *
    // *****************
    private void getByTotalFragment(Fragment fragment) {
        // A null fragment is ignored. Otherwise it replaces whatever occupies the child frame, so
        // repeated notices never stack.
        if(fragment!=null){
            getChildFragmentManager().beginTransaction().replace(R.id.frameTotalAllOrderFragId,fragment)
                    .commit();
        }
    }

}
