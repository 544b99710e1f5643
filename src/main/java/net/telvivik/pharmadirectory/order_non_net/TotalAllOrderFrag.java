/*
 * Shows the totals screen for a list of order items and lets the user share it as plain text or as
 * an .xls file. The host activity hands a header model and the item list to getAllDataTotalOrder,
 * which checks the paid role and may swap in a list supplied by CheckPaidOrder before filling the
 * RecyclerView, the grand-total texts and a header line. The stored list arrayTotalList then feeds
 * both share actions: setButAllShareTotal builds a text message, and setShareExcelTotal writes an
 * Apache POI workbook to the app's external files folder and passes it to CheckDataFile. The host
 * activity must implement InterfaceMyOrder. It receives "showFragTotal" after data is shown and
 * "setFragTotalPermissions" when storage permission is missing, and setRequestPermResultTotalFrag
 * is the public entry for sending that permission result back.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import org.apache.poi.ss.usermodel.Cell;

public class TotalAllOrderFrag extends Fragment {

    /**
     * The first layout holds the normal content and the second a waiting note; the two visibility
     * helpers below always show exactly one of them. The other three layouts act as buttons.
     */
    LinearLayout linearAllFragTotalOrder, linearNoteWietProTextTotalOrder, butInfoTotalOrder, butShareTotalOrder, butShareTotalExcelOrder;
    /**
     * textNumberTotalOrder holds the grand total as given and textStrTotalOrder the text
     * SetAllMethodApp.onSetStrNumber derives from it; both are read back later when the text
     * message and the Excel total rows are built.
     */
    TextView textTypeTotalOrder, textNumberTotalOrder, textInfoCheckRolePaid, textInfoDirFileSharing, textStrTotalOrder;

    RecyclerView recyclerTotal;
    RecyclerView.LayoutManager layoutTotalManager;
    /**
     * Replaced by a new instance in checkArrayTotalOrder each time data arrives, so this first one
     * only serves the empty list.
     */
    RecyclerTotalMyOrder adapter;

    /**
     * Starts empty and is later replaced by reference with the caller's list in
     * setStartAfterCheckPaid, so it is the same object the caller holds, not a copy. Both share
     * actions read only this field.
     */
    ArrayList<ModelOrderAll> arrayTotalList = new ArrayList<>();

    /**
     * Set by casting the host activity, so an activity that does not implement InterfaceMyOrder
     * fails with ClassCastException as the view is created.
     */
    InterfaceMyOrder interfaceMyOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.total_all_order_frag, container, false);

        interfaceMyOrder = (InterfaceMyOrder) getActivity();

        linearAllFragTotalOrder = view.findViewById(R.id.linearAllFragTotalOrderId);
        linearNoteWietProTextTotalOrder = view.findViewById(R.id.linearNoteWietProTextTotalOrderId);

        textTypeTotalOrder = view.findViewById(R.id.textTypeTotalOrderId);
        butInfoTotalOrder = view.findViewById(R.id.linearInfoTotalOrderId);
        butShareTotalOrder = view.findViewById(R.id.linearShareTotalOrderId);
        butShareTotalExcelOrder = view.findViewById(R.id.linearShareTotalByFileExcelOrderId);
        textNumberTotalOrder = view.findViewById(R.id.textNumberTotalOrderId);
        textInfoCheckRolePaid = view.findViewById(R.id.textInfoCheckRolePaidId);
        textStrTotalOrder = view.findViewById(R.id.textStrTotalOrderId);
        textInfoDirFileSharing = view.findViewById(R.id.textInfoDirFileSharingId);

        recyclerTotal = view.findViewById(R.id.recyclerTotalOrderId);
        layoutTotalManager = new LinearLayoutManager(getActivity());
        recyclerTotal.setLayoutManager(layoutTotalManager);
        recyclerTotal.setHasFixedSize(true);
        // Binds the still-empty list so the RecyclerView has an adapter before any data arrives.
        adapter = new RecyclerTotalMyOrder(arrayTotalList);
        recyclerTotal.setAdapter(adapter);

        // Starts with the content showing and the waiting note hidden.
        linearNoteWietProTotalGone();

        // Clears any saved-file path note left from an earlier Excel export before showing the
        // help dialog.
        butInfoTotalOrder.setOnClickListener(v -> {
            textInfoDirFileSharing.setText("");
            textInfoDirFileSharing.setVisibility(View.GONE);
            SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                    getString(R.string.info_order_total));
        });

        // Shares the current list as a text message.
        butShareTotalOrder.setOnClickListener(v -> setButAllShareTotal());

        // Shares the current list as an Excel file, checking storage permission first.
        butShareTotalExcelOrder.setOnClickListener(v -> setButAllShareExcelTotal());

        return view;
    }

    private void linearNoteWietProTotalGone() {
        linearAllFragTotalOrder.setVisibility(View.VISIBLE);
        linearNoteWietProTextTotalOrder.setVisibility(View.GONE);
    }

    private void linearNoteWietProTotalVisible() {
        linearAllFragTotalOrder.setVisibility(View.GONE);
        linearNoteWietProTextTotalOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Because && binds tighter than ||, this reads as SDK below M, or both write and read granted.
     * Below API 23 permissions are granted at install time, so it returns true without checking.
     */
    private boolean checkStoragePermissionTotalFrag() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does not ask for the permission itself. It sends the key "setFragTotalPermissions" to the
     * host activity, which makes the request.
     */
    private void requestStoragePermissionTotalFrag() {
        interfaceMyOrder.onMyOrder(new ModelOrderAll("setFragTotalPermissions"));
    }

    // handle the result of the storage permission request
    public void setRequestPermResultTotalFrag(int requestCode, int[] grantResults) {
        // Only request code 501 is handled. Any other code shows the same refusal dialog as a
        // denial.
        if (requestCode == 501) {

            // Both of the first two results must be granted before the export runs straight away.
            // If either is denied, the user is told the file cannot be written or read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                setShareExcelTotal();
            } else {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.not_write_read_sharing_file));
            }

        } else {
            SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                    getString(R.string.not_write_read_sharing_file));
        }
    }

    /**
     * Entry point for new data from the host activity. A null header model only shows a "no data"
     * toast. Otherwise every earlier text is cleared first, so a load that fails further on leaves
     * no stale totals or header on screen.
     */
    public void getAllDataTotalOrder(ModelOrderAll modelOrderAll, ArrayList<ModelOrderAll> arrayModelOrderAll) {
        if (modelOrderAll != null) {
            textInfoDirFileSharing.setText("");
            textInfoDirFileSharing.setVisibility(View.GONE);
            textNumberTotalOrder.setText("");
            textStrTotalOrder.setText("");
            textTypeTotalOrder.setText("");

            // With the paid role the caller's list is shown whole and the paid-role info text is
            // hidden. Otherwise CheckPaidOrder decides what to show.
            if (CheckRolePaid.checkPaidRoleAll(getActivity())) {
                textInfoCheckRolePaid.setText("");
                textInfoCheckRolePaid.setVisibility(View.GONE);
                setStartAfterCheckPaid(modelOrderAll, arrayModelOrderAll);
            } else {
                setDataPaidNotRole(modelOrderAll, arrayModelOrderAll);
            }
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    /**
     * CheckPaidOrder returns a model whose key picks the path. "checkSizeArrPaidLow" shows the
     * caller's list unchanged. "checkSizeArrPaidLarg" shows the model's getStrType text and the
     * list the model carries instead of the caller's. Any other key does nothing, so the cleared
     * screen stays blank. A null model shows the error dialog.
     */
    private void setDataPaidNotRole(ModelOrderAll modelOrderAll, ArrayList<ModelOrderAll> arrayModelOrderAll) {
        ModelQuantityUint modelQuantityUint = CheckPaidOrder.setModelTotalNotPaid(getActivity(), arrayModelOrderAll);
        if (modelQuantityUint != null) {
            switch (modelQuantityUint.getKeyQu()) {
                case "checkSizeArrPaidLow":
                    textInfoCheckRolePaid.setText("");
                    textInfoCheckRolePaid.setVisibility(View.GONE);
                    setStartAfterCheckPaid(modelOrderAll, arrayModelOrderAll);
                    break;

                case "checkSizeArrPaidLarg":
                    textInfoCheckRolePaid.setText(modelQuantityUint.getStrType());
                    textInfoCheckRolePaid.setVisibility(View.VISIBLE);
                    setStartAfterCheckPaid(modelOrderAll, modelQuantityUint.getArrayModelOrderAll());
                    break;

            }

        } else {
            SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                    getString(R.string.error_app_exception));
        }
    }

    /**
     * Shows the list and picks the header text. The grand total comes from Name2 of the header
     * model's ModStr. The header is chosen from getKeyOrder and Name3 of the header model's
     * ModStr.
     */
    private void setStartAfterCheckPaid(ModelOrderAll modelOrderAll, ArrayList<ModelOrderAll> arrayModelOrderAll) {
        if (modelOrderAll != null) {
            // Empties the old list before the new one is taken. If the new list is empty it is not
            // assigned, the cleared list stays, and the share buttons then toast "no data" instead
            // of sharing stale items.
            arrayTotalList.clear();
            if (arrayModelOrderAll.size() > 0) {
                arrayTotalList = arrayModelOrderAll;
                checkArrayTotalOrder(modelOrderAll.getModStr().getName2());

                // An unknown key writes no header, and the header stays as cleared in
                // getAllDataTotalOrder. In every case, "byCheckBoxOrder" selects the
                // selected-items label and any Name3 other than the two known values clears the
                // header.
                switch (modelOrderAll.getKeyOrder()) {
                    case "allOrderGenaral":
                        // Name3 set to "notByCheckBoxOrder" means the whole order, and
                        // "byCheckBoxOrder" means only the checked items.
                        if (modelOrderAll.getModStr().getName3().equals("notByCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_your_order));
                        } else if (modelOrderAll.getModStr().getName3().equals("byCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                        } else {
                            textTypeTotalOrder.setText("");
                        }
                        break;

                    // For the whole order, the label is followed on a new line by Name1 of the
                    // header model's ModStr. An empty Name1 leaves the header blank.
                    case "orderByScientificId":
                        if (modelOrderAll.getModStr().getName3().equals("notByCheckBoxOrder")) {
                            if (!modelOrderAll.getModStr().getName1().isEmpty()) {
                                // A Name1 longer than 100 characters is cut to its first 100 and
                                // followed by the dot string. For example, a 130-character name
                                // shows 100 characters plus the dot, while a 100-character name is
                                // shown whole.
                                if (modelOrderAll.getModStr().getName1().length() > 100) {
                                    textTypeTotalOrder.setText(MessageFormat.format("{0}\n{1}{2}",
                                            getString(R.string.total_pro_scientific),
                                            modelOrderAll.getModStr().getName1().substring(0, 100),
                                            getString(R.string.dot)));
                                } else {
                                    textTypeTotalOrder.setText(MessageFormat.format("{0}\n{1}",
                                            getString(R.string.total_pro_scientific),
                                            modelOrderAll.getModStr().getName1()));
                                }
                            } else {
                                textTypeTotalOrder.setText("");
                            }
                        } else if (modelOrderAll.getModStr().getName3().equals("byCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                        } else {
                            textTypeTotalOrder.setText("");
                        }
                        break;

                    // Same layout as the scientific case, with the proxy label in front of Name1.
                    case "orderByProxyId":
                        if (modelOrderAll.getModStr().getName3().equals("notByCheckBoxOrder")) {
                            if (!modelOrderAll.getModStr().getName1().isEmpty()) {
                                if (modelOrderAll.getModStr().getName1().length() > 100) {
                                    textTypeTotalOrder.setText(MessageFormat.format("{0}\n{1}{2}",
                                            getString(R.string.total_pro_proxy),
                                            modelOrderAll.getModStr().getName1().substring(0, 100),
                                            getString(R.string.dot)));
                                } else {
                                    textTypeTotalOrder.setText(MessageFormat.format("{0}\n{1}",
                                            getString(R.string.total_pro_proxy),
                                            modelOrderAll.getModStr().getName1()));
                                }
                            } else {
                                textTypeTotalOrder.setText("");
                            }
                        } else if (modelOrderAll.getModStr().getName3().equals("byCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                        } else {
                            textTypeTotalOrder.setText("");
                        }
                        break;

                    // Fixed label only; Name1 is not used for this key.
                    case "orderByGood":
                        if (modelOrderAll.getModStr().getName3().equals("notByCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_pro_good));
                        } else if (modelOrderAll.getModStr().getName3().equals("byCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                        } else {
                            textTypeTotalOrder.setText("");
                        }
                        break;

                    // Fixed label only, like the good case.
                    case "orderByNote":
                        if (modelOrderAll.getModStr().getName3().equals("notByCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_pro_note));
                        } else if (modelOrderAll.getModStr().getName3().equals("byCheckBoxOrder")) {
                            textTypeTotalOrder.setText(getString(R.string.total_sel_order));
                        } else {
                            textTypeTotalOrder.setText("");
                        }
                        break;
                }
            } else {
                SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
            }
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    /**
     * Builds a new adapter over the current list instead of updating the old one, because
     * arrayTotalList may now point to a different object.
     */
    private void checkArrayTotalOrder(String totalOrder) {
        if (arrayTotalList.size() > 0) {
            adapter = new RecyclerTotalMyOrder(arrayTotalList);
            recyclerTotal.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // When checkNumLengthBool accepts the total, it is shown together with its derived
            // text. Otherwise only its first 14 characters are shown, followed by the num_row
            // string, and the text line shows the "too large" message. For example, a 20-character
            // total shows characters 0 to 13.
            if (SetAllMethodApp.checkNumLengthBool(String.valueOf(totalOrder))) {
                textNumberTotalOrder.setText(String.valueOf(totalOrder));
                textStrTotalOrder.setText(SetAllMethodApp.onSetStrNumber(String.valueOf(totalOrder)));
            } else {
                textNumberTotalOrder.setText(MessageFormat.format("{0}{1}",
                        String.valueOf(totalOrder).substring(0, 14),
                        getString(R.string.num_row)));
                textStrTotalOrder.setText(getString(R.string.total_large));
            }

            // Tells the host activity the totals are ready, so it can bring this screen forward.
            interfaceMyOrder.onMyOrder(new ModelOrderAll("showFragTotal"));
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    /**
     * Builds one text message from the shown header, every item and the grand total, then passes
     * it to CheckVersionApp.shareCheck. The waiting note covers the screen only while the message
     * is built.
     */
    private void setButAllShareTotal() {
        textInfoDirFileSharing.setText("");
        textInfoDirFileSharing.setVisibility(View.GONE);

        if (arrayTotalList.size() > 0) {
            linearNoteWietProTotalVisible();

            final String bodyContent = getString(R.string.lin_share);
            StringBuilder bodyOrderTotal = new StringBuilder();
            bodyOrderTotal.append("\n");

            // The header line is added only when the header view holds non-blank text.
            if (!textTypeTotalOrder.getText().toString().trim().isEmpty()) {
                bodyOrderTotal.append(textTypeTotalOrder.getText().toString().trim());
                bodyOrderTotal.append("\n");
            }

            // Each item adds a separator line, then one line with name, quantity label, Name2,
            // unit (Name3), price label, Name4, total label and Name5. Only name and unit go
            // through checkStrTextName. A null Name2, Name4 or Name5 is appended by StringBuilder
            // as the text "null".
            for (ModelOrderAll modelOrderAll : arrayTotalList) {
                bodyOrderTotal.append(bodyContent);
                bodyOrderTotal.append("\n");
                bodyOrderTotal.append(checkStrTextName(modelOrderAll.getModStr().getName1()));
                bodyOrderTotal.append(" ");
                bodyOrderTotal.append(getString(R.string.quantity));
                bodyOrderTotal.append(" ");
                bodyOrderTotal.append(modelOrderAll.getModStr().getName2());
                bodyOrderTotal.append(" ");
                bodyOrderTotal.append(checkStrTextName(modelOrderAll.getModStr().getName3()));
                bodyOrderTotal.append(" ");
                bodyOrderTotal.append(getString(R.string.price));
                bodyOrderTotal.append(" ");
                bodyOrderTotal.append(modelOrderAll.getModStr().getName4());
                bodyOrderTotal.append(" ");
                bodyOrderTotal.append(getString(R.string.total_order));
                bodyOrderTotal.append(" ");
                bodyOrderTotal.append(modelOrderAll.getModStr().getName5());
                bodyOrderTotal.append("\n");
            }

            bodyOrderTotal.append(bodyContent);
            bodyOrderTotal.append("\n");
            bodyOrderTotal.append(getString(R.string.total_order_all_nota));
            bodyOrderTotal.append("\n");

            // The grand total and its text are added, followed by a closing separator, only when
            // both views hold non-blank text. After the cut-off case in checkArrayTotalOrder both
            // are filled, so they are included.
            if (!textNumberTotalOrder.getText().toString().trim().isEmpty()
                    && !textStrTotalOrder.getText().toString().trim().isEmpty()) {
                bodyOrderTotal.append(textNumberTotalOrder.getText());
                bodyOrderTotal.append("\n");
                bodyOrderTotal.append(textStrTotalOrder.getText());
                bodyOrderTotal.append("\n");
                bodyOrderTotal.append(bodyContent);
            }

            new CheckVersionApp(getActivity()).shareCheck(bodyOrderTotal.toString());

            linearNoteWietProTotalGone();
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    // button for share order by excel file
    private void setButAllShareExcelTotal() {
        // With permission the file is written at once. Otherwise the export waits until the
        // permission result comes back through setRequestPermResultTotalFrag.
        if (checkStoragePermissionTotalFrag()) {
            setShareExcelTotal();
        } else {
            requestStoragePermissionTotalFrag();
        }
    }

    /**
     * Writes the list to an .xls sheet. Row 0 holds column titles, rows 1 to n hold the items, row
     * n+1 the total and row n+2 its text. For example, 3 items fill rows 1 to 3, the total goes in
     * row 4 and the text in row 5.
     */
    private void setShareExcelTotal() {
        if (arrayTotalList.size() > 0) {
            try {
                linearNoteWietProTotalVisible();

                // The file goes in the subfolder "orderAllData" of the app-specific external files
                // directory, so no other storage location is touched.
                File dirOrderAll = new File(getActivity().getExternalFilesDir("/"),
                        "orderAllData");
                // true only when the folder was newly created here
                boolean orderAll = false;
                // mkdir runs only when the folder is absent. If the folder already existed,
                // orderAll stays false and the second message is shown below.
                if (!dirOrderAll.exists()) {
                    orderAll = dirOrderAll.mkdir();
                }

                // The file name is fixed and FileOutputStream opens it without append, so each
                // export overwrites the previous file. The sheet gets the same string as its name.
                File fileOrderAll = new File(dirOrderAll,
                        "\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0637\u0644\u0628\u064a\u0629.xls");
                HSSFWorkbook workBook = new HSSFWorkbook();
                HSSFSheet sheet = workBook.createSheet(
                        "\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0637\u0644\u0628\u064a\u0629.xls");

                // add row column names
                HSSFRow rowColumn = sheet.createRow(0);
                // Column order is name, unit, quantity, price, total. The data rows below take
                // Name3 before Name2 so that each value lands under its title.
                String[] cellDataColumn = {
                        getString(R.string.drug_name), getString(R.string.uonet), getString(R.string.quantity),
                        getString(R.string.price), getString(R.string.total_order)
                };
                for (int i = 0; i < cellDataColumn.length; i++) {
                    HSSFCell cellTits = rowColumn.createCell(i);
                    setHSSFCell(cellTits, cellDataColumn[i]);
                }

                // add row data
                for (int i = 0; i < arrayTotalList.size(); i++) {
                    String drugName = arrayTotalList.get(i).getModStr().getName1();
                    String uonet = arrayTotalList.get(i).getModStr().getName3();
                    String quantity = arrayTotalList.get(i).getModStr().getName2();
                    String price = arrayTotalList.get(i).getModStr().getName4();
                    String insertTotal = arrayTotalList.get(i).getModStr().getName5();

                    String[] rowData = {drugName, uonet, quantity, price, insertTotal};

                    // Offset by one because row 0 holds the column titles.
                    HSSFRow rowData1 = sheet.createRow(i + 1);
                    for (int y = 0; y < rowData.length; y++) {
                        HSSFCell cell1 = rowData1.createCell(y);
                        setHSSFCell(cell1, rowData[y]);

                    }
                }

                // add row set number order
                HSSFRow rowDataNumberOrder = sheet.createRow(arrayTotalList.size() + 1);
                // The label goes in column 0 and the total in column 4, under the total title.
                HSSFCell cellNumberOrder = rowDataNumberOrder.createCell(0);
                setHSSFCell(cellNumberOrder, getString(R.string.total_order_all_nota));

                HSSFCell cellData1NumberOrder = rowDataNumberOrder.createCell(4);
                setHSSFCell(cellData1NumberOrder, textNumberTotalOrder.getText().toString().trim());

                // add row with the total written in words
                HSSFRow rowNumberOrderStr = sheet.createRow(arrayTotalList.size() + 2);
                // The total's text form goes in column 1 of the next row.
                HSSFCell cellDataNumberOrderStr = rowNumberOrderStr.createCell(1);
                setHSSFCell(cellDataNumberOrderStr, textStrTotalOrder.getText().toString().trim());

                // The workbook is written in full and the stream closed before the file is handed
                // on for sharing.
                FileOutputStream outputStream = new FileOutputStream(fileOrderAll);
                workBook.write(outputStream);
                outputStream.close();

                // Both branches share the same file and differ only in the message shown. The path
                // is shown from its last "Android" segment onward. If the path has no such
                // segment, substring receives -1 and throws, and the general catch below shows the
                // error dialog.
                if (orderAll) {
                    textInfoDirFileSharing
                            .setText(MessageFormat.format("{0}\n{1}",
                                    getString(R.string.sharing_file),
                                    fileOrderAll.getAbsolutePath()
                                            .substring(fileOrderAll.getAbsolutePath()
                                                    .lastIndexOf("Android"))));
                    textInfoDirFileSharing.setVisibility(View.VISIBLE);
                    // share the file
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData",
                            "\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0637\u0644\u0628\u064a\u0629.xls");
                } else {
                    textInfoDirFileSharing
                            .setText(MessageFormat.format("{0}\n{1}",
                                    getString(R.string.sharing_file_exit),
                                    fileOrderAll.getAbsolutePath()
                                            .substring(fileOrderAll.getAbsolutePath()
                                                    .lastIndexOf("Android"))));
                    textInfoDirFileSharing.setVisibility(View.VISIBLE);
                    // share the file
                    CheckDataFile.sharingFileExcel(getActivity(), "orderAllData",
                            "\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0637\u0644\u0628\u064a\u0629.xls");
                }

                linearNoteWietProTotalGone();
            } catch (IOException e) {
                linearNoteWietProTotalGone();
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                e.printStackTrace();
            } catch (Exception ee) {
                // Any other failure takes the same path. This includes a null item field reaching
                // setHSSFCell, or a bad path cut above.
                linearNoteWietProTotalGone();
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.error_app_exception));
                ee.printStackTrace();
            }
        } else {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        }
    }

    // write data in file excel
    private void setHSSFCell(HSSFCell cell, String insertStr) {
        // A value starting with "=" becomes a text cell with every quote and every "=" removed, so
        // no formula is stored. For example, ="12" becomes 12 as text. A value starting with a
        // quote keeps its text with the quotes removed. Any other value gets the numeric type, but
        // is still passed to setCellValue as a String. A null value throws here.
        if (insertStr.startsWith("=")) {
            cell.setCellType(Cell.CELL_TYPE_STRING);
            String strTemp = insertStr.replaceAll("\"", "")
                    .replaceAll("=", "");
            cell.setCellValue(strTemp);
        } else if (insertStr.startsWith("\"")) {
            String strTemp = insertStr.replaceAll("\"", "");
            cell.setCellType(Cell.CELL_TYPE_STRING);
            cell.setCellValue(strTemp);
        } else {
            String strTemp = insertStr.replaceAll("\"", "");
            cell.setCellType(Cell.CELL_TYPE_NUMERIC);
            cell.setCellValue(strTemp);
        }
    }

    /**
     * Turns null or empty into an empty string so the text message gets nothing instead of "null".
     * Any other value is returned unchanged.
     */
    private String checkStrTextName(String textName) {
        String strResult = "";
        if (textName != null) {
            if (!textName.isEmpty()) {
                strResult = textName;
            }
        }
        return strResult;
    }

}
