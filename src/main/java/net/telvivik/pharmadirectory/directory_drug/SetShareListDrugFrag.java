/*
 * Shows a panel of checkboxes for choosing which drug columns to share, then collects the drugs
 * linked to one scientific, proxy or company record and passes the built text to a share action or
 * a dialog. The link is fixed at construction by typeLinkId and linkId. onViewCreated binds the
 * views, wires three buttons and picks which link checkboxes to show. Both share buttons dispatch
 * on typeLinkId to a builder that counts the linked drugs through SetDrugSQLite, writes a header
 * from the link record and formats each drug through CheckShareDrug. That is done inline for up to
 * 10 drugs and through RunShareRowDrug with a progress row for more. The finished text goes to
 * setCheckPaidStartStrDialog, which shares it directly for a paid role and otherwise asks the user
 * in a dialog.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckShareDrug;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelColumn;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

/**
 * The view fields below are assigned only in onViewCreated, and every click handler is registered
 * there as well, so each private method that touches a view runs after they are bound.
 */
public class SetShareListDrugFrag extends Fragment {

    /**
     * Receives the confirm result of the non-paid share dialog. When it is null, the fragment
     * removes itself before any button is wired.
     */
    private final InterFaceSetKeyId interFaceSetKeyId;
    /**
     * Selects the kind of linked record and is matched exactly against "setByProxyId",
     * "setByScientificId" and "setByCompanyId". Any other value leaves the link checkboxes hidden
     * and makes both share buttons do nothing.
     */
    private final String typeLinkId;
    /**
     * Id of the linked record. Each dispatch needs it to be positive and not 10, so 0 (the value
     * from the no-argument constructor) never reaches a database lookup.
     */
    private final int linkId;

    /**
     * The framework calls this form when it recreates the fragment; the null callback and type
     * make onViewCreated remove the fragment straight away.
     */
    public SetShareListDrugFrag() {
        this(null, null, 0);
    }

    /**
     * The fields are fixed at construction; linkId and typeLinkId are not saved in arguments, so a
     * copy recreated by the framework removes itself.
     */
    SetShareListDrugFrag(InterFaceSetKeyId interFaceSetKeyId, String typeLinkId, int linkId) {
        this.interFaceSetKeyId = interFaceSetKeyId;
        this.typeLinkId = typeLinkId;
        this.linkId = linkId;
    }

    private LinearLayout linearRunRowProgressTextShare;
    private ProgressBar progressRunRowShare;
    private TextView textNoteRowShare;
    private TextView textProRunShare;
    private CheckBox checkBoxShareNameEn;
    private CheckBox checkBoxShareNameAr;
    private CheckBox checkBoxSharePrice;
    private CheckBox checkBoxShareCashBonus;
    private CheckBox checkBoxShareYupBonus;
    private CheckBox checkBoxShareUnit;
    private CheckBox checkBoxSharePack;
    private CheckBox checkBoxShareScientific;
    private CheckBox checkBoxShareProxy;
    private CheckBox checkBoxShareCompany;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.set_share_list_drug_frag, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or link
        if (interFaceSetKeyId == null || typeLinkId == null) {
            // Returning here keeps the view lookups, listeners and setStartDataShare from running
            // with no link to share.
            setRemoveShareListOnlyFrag();
            return;
        }

        LinearLayout linearButCloseShareList = view.findViewById(R.id.linearButCloseShareListFragId);

        LinearLayout linearButShareListByItemDrug = view.findViewById(R.id.linearButShareListByItemDrugIdFragId);
        LinearLayout linearButShareListAllDrug = view.findViewById(R.id.linearButShareListAllDrugIdFragId);
        linearRunRowProgressTextShare = view.findViewById(R.id.linearRunProgressTextRowShareListFragId);
        progressRunRowShare = view.findViewById(R.id.progressRunRowShareListFragId);
        textNoteRowShare = view.findViewById(R.id.textNoteRowShareListFragId);
        textProRunShare = view.findViewById(R.id.textProRunRowShareListFragId);
        checkBoxShareNameEn = view.findViewById(R.id.shareNameEnCheckBoxFragId);
        checkBoxShareNameAr = view.findViewById(R.id.shareNameArCheckBoxFragId);
        checkBoxSharePrice = view.findViewById(R.id.sharePriceCheckBoxFragId);
        checkBoxShareCashBonus = view.findViewById(R.id.shareCashBonusCheckBoxFragId);
        checkBoxShareYupBonus = view.findViewById(R.id.shareYupBonusCheckBoxFragId);
        checkBoxShareUnit = view.findViewById(R.id.shareUnitCheckBoxFragId);
        checkBoxSharePack = view.findViewById(R.id.sharePackCheckBoxFragId);
        checkBoxShareScientific = view.findViewById(R.id.shareScientificCheckBoxFragId);
        checkBoxShareProxy = view.findViewById(R.id.shareProxyCheckBoxFragId);
        checkBoxShareCompany = view.findViewById(R.id.shareCompanyCheckBoxFragId);


        // Close only removes this fragment; the first button shares the columns picked in the
        // checkboxes, the second shares every drug in the fixed full format.
        linearButCloseShareList.setOnClickListener(view121 -> setRemoveShareListOnlyFrag());
        linearButShareListByItemDrug.setOnClickListener(view12 -> setLinearButShareListByCheckBox());
        linearButShareListAllDrug.setOnClickListener(view13 -> setLinearButShareListAll());

        // Runs once the view fields are bound, because setStartDataShare and setEmptyDataShare
        // write to them.
        setStartDataShare(typeLinkId, linkId);
    }


    /**
     * Resets the panel to its neutral state: progress row hidden, both status texts blank and all
     * three link checkboxes hidden. setStartDataShare then shows only the ones that fit the link
     * type.
     */
    private void setEmptyDataShare() {

        linearRunRowProgressTextShare.setVisibility(View.GONE);

        textNoteRowShare.setText("");
        textProRunShare.setText("");

        // Only the visibility is changed here. A hidden checkbox can still be checked, and
        // setModelColumn reads all ten boxes whether they are shown or not.
        checkBoxShareScientific.setVisibility(View.GONE);
        checkBoxShareProxy.setVisibility(View.GONE);
        checkBoxShareCompany.setVisibility(View.GONE);

    }

    /**
     * Shows the two link columns other than the link's own type. For example, "setByProxyId"
     * reveals the scientific and company boxes, since every drug in that list already has the same
     * proxy.
     */
    private void setStartDataShare(String typeLinkId, int linkId) {
        setEmptyDataShare();
        // The same guard appears in all three dispatchers: the type must pass
        // CheckAllApp.checkBooStr and linkId must be above 0 and not equal to 10, or nothing is
        // shown.
        if (CheckAllApp.checkBooStr(typeLinkId) && linkId > 0 && linkId != 10) {
            switch (typeLinkId) {
                case "setByProxyId":
                    checkBoxShareScientific.setVisibility(View.VISIBLE);
                    checkBoxShareCompany.setVisibility(View.VISIBLE);
                    break;
                case "setByScientificId":
                    checkBoxShareProxy.setVisibility(View.VISIBLE);
                    checkBoxShareCompany.setVisibility(View.VISIBLE);
                    break;
                case "setByCompanyId":
                    checkBoxShareScientific.setVisibility(View.VISIBLE);
                    checkBoxShareProxy.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Share-by-columns handler: it needs at least one name column, then routes to the builder that
     * passes a ModelColumn of the ticked boxes.
     */
    private void setLinearButShareListByCheckBox() {
        // Only the English and Arabic name boxes count for this check. Price, bonus or unit alone
        // are not enough to share.
        if (checkBoxShareNameEn.isChecked() || checkBoxShareNameAr.isChecked()) {
            if (CheckAllApp.checkBooStr(typeLinkId) && linkId > 0 && linkId != 10) {
                switch (typeLinkId) {
                    case "setByProxyId":
                        checkShareByProxyIdByCheckBox(linkId);
                        break;
                    case "setByScientificId":
                        checkShareByScientificIdByCheckBox(linkId);
                        break;
                    case "setByCompanyId":
                        checkShareByCompanyIdByCheckBox(linkId);
                        break;
                }
            }
        } else {
            // With neither name box ticked nothing is queried, and only a toast is shown.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_name_short_sel));
        }

    }

    /**
     * Share-all handler: same guard and dispatch as the column handler, but there is no name check
     * and no ModelColumn is built, so every drug is formatted in the fixed full layout.
     */
    private void setLinearButShareListAll() {

        if (CheckAllApp.checkBooStr(typeLinkId) && linkId > 0 && linkId != 10) {
            switch (typeLinkId) {
                case "setByProxyId":
                    checkShareByProxyId(linkId);
                    break;
                case "setByScientificId":
                    checkShareByScientificId(linkId);
                    break;
                case "setByCompanyId":
                    checkShareByCompanyId(linkId);
                    break;
            }
        }
    }

    /**
     * Column-filtered share for a scientific link. The header and item order match the other
     * builders, and each drug row is formatted by checkSelectColumnDrugByScientificId with the
     * ticked columns.
     */
    private void checkShareByScientificIdByCheckBox(int linkId) {
        StringBuilder ScientificShareStr = new StringBuilder();
        // The count from rowDrugByScientificId, not the size of the fetched list, decides between
        // the inline path and the progress path, and sets the progress maximum.
        int numDrugByScientificId = SetDrugSQLite.rowDrugByScientificId(getActivity(), linkId);
        // The paid role is read once here and passed to every row formatter.
        // setCheckPaidStartStrDialog reads it again when the text is ready.
        boolean checkPaidRoleAll = CheckRolePaid.checkPaidRoleAll(getActivity());
        // Snapshot of the checkboxes taken when the button is pressed; later ticks do not change a
        // share already in progress.
        ModelColumn modelColumnWhereCheck = setModelColumn();

        ModelScientific modelScientific = SetDrugSQLite.setModelScientificById(getActivity(), linkId);
        // A zero count and a missing record or empty list both end in the same done_data toast,
        // with nothing shared.
        if (numDrugByScientificId > 0) {
            ArrayList<ModelAllDrug> listShareDrugByScientific = SetDrugSQLite.listShareDrugByScientificId(getActivity(), linkId);
            if (modelScientific != null && listShareDrugByScientific.size() > 0) {
                // Header order: the record's own share text from CheckShareDrug, then the
                // lin_share and linked_items strings, each followed by a newline. The drug rows
                // are appended after it.
                ScientificShareStr.append(CheckShareDrug.checkShareScientific(getActivity(), modelScientific))
                        .append(getString(R.string.lin_share)).append("\n")
                        .append(getString(R.string.linked_items)).append("\n");

                // Threshold of 10. For example, 7 linked drugs are formatted in this loop and
                // shared at once, while 14 take the else path with a progress bar whose maximum is
                // 14.
                if (numDrugByScientificId <= 10) {

                    for (ModelAllDrug modelAllDrug : listShareDrugByScientific) {
                        ScientificShareStr.append(CheckShareDrug
                                .checkSelectColumnDrugByScientificId(getActivity(), modelAllDrug, checkPaidRoleAll, modelColumnWhereCheck));
                    }
                    setCheckPaidStartStrDialog(ScientificShareStr.toString());
                } else {
                    textNoteRowShare.setText("");
                    textProRunShare.setText("");

                    // The maximum is set and the bar reset to 0 before RunShareRowDrug gets the
                    // bar, so the progress it reports is measured against this count.
                    progressRunRowShare.setMax(numDrugByScientificId);
                    progressRunRowShare.setProgress(0);

                    linearRunRowProgressTextShare.setVisibility(View.VISIBLE);
                    textNoteRowShare.setText(CheckAllApp.strCheckInfoStr(getString(R.string.row_item_drug_num), String.valueOf(numDrugByScientificId)));

                    // RunShareRowDrug gets the tag "setColumnByScientificId", the list, the paid
                    // flag, the column snapshot and both progress views. Its callback appends the
                    // rows to the header builder, hands the full text on for sharing and then
                    // hides the progress row.
                    new RunShareRowDrug(getActivity(), shareStr -> {
                        ScientificShareStr.append(shareStr);
                        setCheckPaidStartStrDialog(ScientificShareStr.toString());
                        linearRunRowProgressTextShare.setVisibility(View.GONE);
                    }, "setColumnByScientificId", listShareDrugByScientific, checkPaidRoleAll,
                            modelColumnWhereCheck, textProRunShare, progressRunRowShare).run();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }

    }

    /**
     * Column-filtered share for a proxy link, with the same steps as the scientific builder above.
     * Rows come from checkSelectColumnDrugByProxyId, and the batch tag is "setColumnByProxyId".
     */
    private void checkShareByProxyIdByCheckBox(int linkId) {
        StringBuilder proxyShareStr = new StringBuilder();
        int numDrugByProxyId = SetDrugSQLite.rowDrugByProxyId(getActivity(), linkId);
        boolean checkPaidRoleAll = CheckRolePaid.checkPaidRoleAll(getActivity());
        ModelColumn modelColumnWhereCheck = setModelColumn();

        ModelProxy modelProxy = SetDrugSQLite.setModelProxyById(getActivity(), linkId);
        if (numDrugByProxyId > 0) {
            ArrayList<ModelAllDrug> listShareDrugByProxy = SetDrugSQLite.listShareDrugByProxyId(getActivity(), linkId);
            if (modelProxy != null && listShareDrugByProxy.size() > 0) {
                proxyShareStr.append(CheckShareDrug.checkShareProxy(getActivity(), modelProxy))
                        .append(getString(R.string.lin_share)).append("\n")
                        .append(getString(R.string.linked_items)).append("\n");

                // Up to 10 counted drugs are formatted inline; from 11 on, the progress row and
                // RunShareRowDrug take over.
                if (numDrugByProxyId <= 10) {
                    for (ModelAllDrug modelAllDrug : listShareDrugByProxy) {
                        proxyShareStr.append(CheckShareDrug
                                .checkSelectColumnDrugByProxyId(getActivity(), modelAllDrug, checkPaidRoleAll, modelColumnWhereCheck));
                    }
                    setCheckPaidStartStrDialog(proxyShareStr.toString());
                } else {
                    textNoteRowShare.setText("");
                    textProRunShare.setText("");

                    progressRunRowShare.setMax(numDrugByProxyId);
                    progressRunRowShare.setProgress(0);

                    linearRunRowProgressTextShare.setVisibility(View.VISIBLE);
                    textNoteRowShare.setText(CheckAllApp.strCheckInfoStr(getString(R.string.row_item_drug_num), String.valueOf(numDrugByProxyId)));

                    new RunShareRowDrug(getActivity(), shareStr -> {
                        proxyShareStr.append(shareStr);
                        setCheckPaidStartStrDialog(proxyShareStr.toString());
                        linearRunRowProgressTextShare.setVisibility(View.GONE);
                    }, "setColumnByProxyId", listShareDrugByProxy, checkPaidRoleAll,
                            modelColumnWhereCheck, textProRunShare, progressRunRowShare).run();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }


    }

    /**
     * Column-filtered share for a company link, with the same steps as the scientific builder.
     * Rows come from checkSelectColumnDrugByCompanyId, and the batch tag is
     * "setColumnByCompanyId".
     */
    private void checkShareByCompanyIdByCheckBox(int linkId) {
        StringBuilder companyShareStr = new StringBuilder();
        int numDrugByCompanyId = SetDrugSQLite.rowDrugByCompanyId(getActivity(), linkId);
        boolean checkPaidRoleAll = CheckRolePaid.checkPaidRoleAll(getActivity());
        ModelColumn modelColumnWhereCheck = setModelColumn();

        ModelCompany modelCompany = SetDrugSQLite.setModelCompanyById(getActivity(), linkId);
        if (numDrugByCompanyId > 0) {
            ArrayList<ModelAllDrug> listShareDrugByCompany = SetDrugSQLite.listShareDrugByCompanyId(getActivity(), linkId);
            if (modelCompany != null && listShareDrugByCompany.size() > 0) {
                companyShareStr.append(CheckShareDrug.checkShareCompany(getActivity(), modelCompany))
                        .append(getString(R.string.lin_share)).append("\n")
                        .append(getString(R.string.linked_items)).append("\n");

                // For example, a company with 3 drugs shares at once; with 40 drugs the bar runs
                // to 40 and the text is shared from the callback.
                if (numDrugByCompanyId <= 10) {
                    for (ModelAllDrug modelAllDrug : listShareDrugByCompany) {
                        companyShareStr.append(CheckShareDrug.checkSelectColumnDrugByCompanyId(getActivity(), modelAllDrug, checkPaidRoleAll, modelColumnWhereCheck));
                    }
                    setCheckPaidStartStrDialog(companyShareStr.toString());
                } else {
                    textNoteRowShare.setText("");
                    textProRunShare.setText("");

                    progressRunRowShare.setMax(numDrugByCompanyId);
                    progressRunRowShare.setProgress(0);

                    linearRunRowProgressTextShare.setVisibility(View.VISIBLE);
                    textNoteRowShare.setText(CheckAllApp.strCheckInfoStr(getString(R.string.row_item_drug_num), String.valueOf(numDrugByCompanyId)));
                    new RunShareRowDrug(getActivity(), shareStr -> {

                        companyShareStr.append(shareStr);
                        setCheckPaidStartStrDialog(companyShareStr.toString());
                        linearRunRowProgressTextShare.setVisibility(View.GONE);

                    }, "setColumnByCompanyId", listShareDrugByCompany, checkPaidRoleAll,
                            modelColumnWhereCheck, textProRunShare, progressRunRowShare).run();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }

    }

    /**
     * Full share for a scientific link. It follows the column builder but builds no ModelColumn,
     * formats rows with checkShareDrugByScientificId, and gives RunShareRowDrug the tag
     * "setByScientificId" and a null column model.
     */
    private void checkShareByScientificId(int linkId) {
        StringBuilder scientificShareStr = new StringBuilder();
        int numDrugByScientificId = SetDrugSQLite.rowDrugByScientificId(getActivity(), linkId);
        boolean checkPaidRoleAll = CheckRolePaid.checkPaidRoleAll(getActivity());
        ModelScientific modelScientific = SetDrugSQLite.setModelScientificById(getActivity(), linkId);
        if (numDrugByScientificId > 0) {
            ArrayList<ModelAllDrug> listShareDrugByScientific = SetDrugSQLite.listShareDrugByScientificId(getActivity(), linkId);
            if (modelScientific != null && listShareDrugByScientific.size() > 0) {
                scientificShareStr.append(CheckShareDrug.checkShareScientific(getActivity(), modelScientific))
                        .append(getString(R.string.lin_share)).append("\n")
                        .append(getString(R.string.linked_items)).append("\n");

                // The same 10-drug threshold as the column builders, applied to the count rather
                // than the list size.
                if (numDrugByScientificId <= 10) {

                    for (ModelAllDrug modelAllDrug : listShareDrugByScientific) {
                        scientificShareStr.append(CheckShareDrug.checkShareDrugByScientificId(getActivity(), modelAllDrug, checkPaidRoleAll));
                    }
                    setCheckPaidStartStrDialog(scientificShareStr.toString());
                } else {
                    textNoteRowShare.setText("");
                    textProRunShare.setText("");

                    progressRunRowShare.setMax(numDrugByScientificId);
                    progressRunRowShare.setProgress(0);

                    linearRunRowProgressTextShare.setVisibility(View.VISIBLE);
                    textNoteRowShare.setText(CheckAllApp.strCheckInfoStr(getString(R.string.row_item_drug_num), String.valueOf(numDrugByScientificId)));

                    new RunShareRowDrug(getActivity(), shareStr -> {
                        scientificShareStr.append(shareStr);
                        setCheckPaidStartStrDialog(scientificShareStr.toString());
                        linearRunRowProgressTextShare.setVisibility(View.GONE);
                    }, "setByScientificId", listShareDrugByScientific, checkPaidRoleAll,
                            null, textProRunShare, progressRunRowShare).run();
                }

            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }

    }

    /**
     * Full share for a proxy link: header from checkShareProxy, rows from checkShareDrugByProxyId,
     * and a batch tag of "setByProxyId" with no column model.
     */
    private void checkShareByProxyId(int linkId) {
        StringBuilder proxyShareStr = new StringBuilder();
        int numDrugByProxyId = SetDrugSQLite.rowDrugByProxyId(getActivity(), linkId);
        boolean checkPaidRoleAll = CheckRolePaid.checkPaidRoleAll(getActivity());
        ModelProxy modelProxy = SetDrugSQLite.setModelProxyById(getActivity(), linkId);
        if (numDrugByProxyId > 0) {
            ArrayList<ModelAllDrug> listShareDrugByProxy = SetDrugSQLite.listShareDrugByProxyId(getActivity(), linkId);
            if (modelProxy != null && listShareDrugByProxy.size() > 0) {
                proxyShareStr.append(CheckShareDrug.checkShareProxy(getActivity(), modelProxy))
                        .append(getString(R.string.lin_share)).append("\n")
                        .append(getString(R.string.linked_items)).append("\n");

                if (numDrugByProxyId <= 10) {
                    for (ModelAllDrug modelAllDrug : listShareDrugByProxy) {
                        proxyShareStr.append(CheckShareDrug.checkShareDrugByProxyId(getActivity(), modelAllDrug, checkPaidRoleAll));
                    }
                    setCheckPaidStartStrDialog(proxyShareStr.toString());
                } else {
                    textNoteRowShare.setText("");
                    textProRunShare.setText("");

                    progressRunRowShare.setMax(numDrugByProxyId);
                    progressRunRowShare.setProgress(0);

                    linearRunRowProgressTextShare.setVisibility(View.VISIBLE);
                    textNoteRowShare.setText(CheckAllApp.strCheckInfoStr(getString(R.string.row_item_drug_num), String.valueOf(numDrugByProxyId)));

                    new RunShareRowDrug(getActivity(), shareStr -> {
                        proxyShareStr.append(shareStr);
                        setCheckPaidStartStrDialog(proxyShareStr.toString());
                        linearRunRowProgressTextShare.setVisibility(View.GONE);
                    }, "setByProxyId", listShareDrugByProxy, checkPaidRoleAll,
                            null, textProRunShare, progressRunRowShare).run();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Full share for a company link: header from checkShareCompany, rows from
     * checkShareDrugByCompanyId, and a batch tag of "setByCompanyId" with no column model.
     */
    private void checkShareByCompanyId(int linkId) {
        StringBuilder companyShareStr = new StringBuilder();
        int numDrugByCompanyId = SetDrugSQLite.rowDrugByCompanyId(getActivity(), linkId);
        boolean checkPaidRoleAll = CheckRolePaid.checkPaidRoleAll(getActivity());
        ModelCompany modelCompany = SetDrugSQLite.setModelCompanyById(getActivity(), linkId);
        if (numDrugByCompanyId > 0) {
            ArrayList<ModelAllDrug> listShareDrugByCompany = SetDrugSQLite.listShareDrugByCompanyId(getActivity(), linkId);
            if (modelCompany != null && listShareDrugByCompany.size() > 0) {
                companyShareStr.append(CheckShareDrug.checkShareCompany(getActivity(), modelCompany))
                        .append(getString(R.string.lin_share)).append("\n")
                        .append(getString(R.string.linked_items)).append("\n");

                if (numDrugByCompanyId <= 10) {
                    for (ModelAllDrug modelAllDrug : listShareDrugByCompany) {
                        companyShareStr.append(CheckShareDrug.checkShareDrugByCompanyId(getActivity(), modelAllDrug, checkPaidRoleAll));
                    }
                    setCheckPaidStartStrDialog(companyShareStr.toString());
                } else {
                    textNoteRowShare.setText("");
                    textProRunShare.setText("");

                    progressRunRowShare.setMax(numDrugByCompanyId);
                    progressRunRowShare.setProgress(0);

                    linearRunRowProgressTextShare.setVisibility(View.VISIBLE);
                    textNoteRowShare.setText(CheckAllApp.strCheckInfoStr(getString(R.string.row_item_drug_num), String.valueOf(numDrugByCompanyId)));

                    new RunShareRowDrug(getActivity(), shareStr -> {
                        companyShareStr.append(shareStr);
                        setCheckPaidStartStrDialog(companyShareStr.toString());
                        linearRunRowProgressTextShare.setVisibility(View.GONE);
                    }, "setByCompanyId", listShareDrugByCompany, checkPaidRoleAll,
                            null, textProRunShare, progressRunRowShare).run();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }

    }

    /**
     * Common end point of every builder, reached either right after the inline loop or from the
     * RunShareRowDrug callback.
     */
    private void setCheckPaidStartStrDialog(String strDialog) {
        // The paid role is read again here, so the branch follows the role at the moment the text
        // is ready, not the flag used when the rows were formatted.
        if (CheckRolePaid.checkPaidRoleAll(getActivity())) {
            // Paid role: the text goes straight to CheckActionIntent's share action, with no
            // dialog and no callback to interFaceSetKeyId.
            CheckActionIntent.shareLongCheckAndPackageName(getActivity(), strDialog);
        } else {
            // Non-paid role: the text is first shown in a dialog, and sharing depends on the
            // user's answer.
            setStartShareStr(strDialog);
        }
    }

    /**
     * Argument order is scientific, proxy, company, English name, Arabic name, price, cash bonus,
     * yup bonus, unit, pack. It must match ModelColumn's constructor, because every argument is a
     * boolean and a swap would still compile.
     */
    private ModelColumn setModelColumn() {
        return new ModelColumn(checkBoxShareScientific.isChecked(), checkBoxShareProxy.isChecked(), checkBoxShareCompany.isChecked(),
                checkBoxShareNameEn.isChecked(), checkBoxShareNameAr.isChecked(), checkBoxSharePrice.isChecked(),
                checkBoxShareCashBonus.isChecked(), checkBoxShareYupBonus.isChecked(), checkBoxShareUnit.isChecked(), checkBoxSharePack.isChecked());
    }

    /**
     * Removes only this fragment through the parent manager. It is used by the close button and
     * when the fragment is recreated without its link.
     */
    private void setRemoveShareListOnlyFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Shows the built text in a dialog with sharing and close buttons. Only a true result goes on
     * to interFaceSetKeyId; the close path does nothing more.
     */
    private void setStartShareStr(String sharStr) {
        CheckAllApp.setShowDialog(getActivity(), conResult -> {
                    if (conResult) {
                        // Reports the confirm with the key "setShareAllLinkById" and 0 rather than
                        // linkId or the built text, so the receiver gets no id from this call.
                        interFaceSetKeyId.onSetKeyId("setShareAllLinkById", 0);
                    }
                }, sharStr, getString(R.string.sharing),
                getString(R.string.close));
    }

}
