/*
 * Binds a list of report-and-proposal models to item rows and forwards user actions back through
 * InterFaceReportProposal. onBindViewHolder first signals when the last item is bound, then fills
 * the row through checkItemShowReportProposalUser and attaches click handlers that send an action
 * name with the model. Rows are recycled, so each bind resets the views it controls. The whole row
 * is hidden for invalid entries, and the details area is hidden first and shown again only for
 * known tables with a positive first id.
 */
package net.telvivik.pharmadirectory.report_proposal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelReportProposal;

public class RecyclerShowReportProposal extends RecyclerView.Adapter<RecyclerShowReportProposal.MyViewHolder> {

    /**
     * The activity supplies string resources and the context for image loading; the callback
     * receives every action this adapter raises.
     */
    private final Activity activity;
    private final InterFaceReportProposal interFaceReportProposal;
    /**
     * The list is held by reference, not copied, and read on each bind; RecyclerView only rebinds
     * rows after a notify call on the adapter.
     */
    private final ArrayList<ModelReportProposal> listReportProposal;

    RecyclerShowReportProposal(Activity activity, InterFaceReportProposal interFaceReportProposal,
                               ArrayList<ModelReportProposal> listReportProposal) {
        this.activity = activity;
        this.interFaceReportProposal = interFaceReportProposal;
        this.listReportProposal = listReportProposal;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_report_proposal, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The end signal requires a position above 0, so a list of exactly one item never sends
        // setEndList. With 20 items it fires when position 19 is bound, and again each time that
        // row is rebound.
        if (position > 0) {
            if (position == listReportProposal.size() - 1) {
                // The model argument is null for this action, so a receiver cannot read an item
                // from this call.
                interFaceReportProposal.onDataReportProposal("setEndList", null);
            }
        }

        checkItemShowReportProposalUser(activity, holder, listReportProposal.get(position));

        // Handlers are replaced on every bind and look up the item by the position captured at
        // bind time.
        holder.linearImageNameUser.setOnClickListener(view -> {
            interFaceReportProposal.onDataReportProposal(
                    ConfigReportProposal.setItemShowProfileUser,
                    listReportProposal.get(position));
        });

        // Tapping the details area sends the same model with the data action. The area can only be
        // tapped while checkLinearShowData has left it visible, because a GONE view receives no
        // clicks.
        holder.linearShowData.setOnClickListener(view -> {
            interFaceReportProposal.onDataReportProposal(
                    ConfigReportProposal.setItemShowDataReportProposal,
                    listReportProposal.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return listReportProposal.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * linearRecyclerShowReportProposal is shown or hidden for the whole entry; clicks on
         * linearImageNameUser and linearShowData send the profile action and the data action.
         */
        private final LinearLayout linearRecyclerShowReportProposal, linearImageNameUser, linearShowData;
        private final ImageView imageUser;
        private final TextView textUserName, textReportProposalType, textTableDataType, textTitle,
                textPost, textDateTime;

        /**
         * Each view is looked up once per holder, so later binds reuse the references instead of
         * searching the layout again.
         */
        MyViewHolder(View v) {
            super(v);

            linearRecyclerShowReportProposal = v.findViewById(
                    R.id.linearRecyclerShowReportProposalId);
            linearImageNameUser = v.findViewById(
                    R.id.linearImageNameUserItemShowReportProposalId);
            imageUser = v.findViewById(R.id.imageUserItemShowReportProposalId);
            textUserName = v.findViewById(R.id.textUserNameItemShowReportProposalId);

            textReportProposalType = v.findViewById(R.id.textReportProposalTypeItemShowReportProposalId);
            textTableDataType = v.findViewById(R.id.textTableDataTypeItemShowReportProposalId);

            textTitle = v.findViewById(R.id.textTitleItemShowReportProposalId);
            textPost = v.findViewById(R.id.textPostItemShowReportProposalId);
            textDateTime = v.findViewById(R.id.textDateTimeItemShowReportProposalId);

            linearShowData = v.findViewById(R.id.linearShowDataItemShowReportProposalId);

        }
    }

    /**
     * Fills one row from its model, using activity for string lookups and image loading.
     */
    private void checkItemShowReportProposalUser(Activity activity, MyViewHolder holder,
                                                 ModelReportProposal listDataPostReportProposal) {
        // An entry is shown only with a non-null model and a report id above 0. For id 0 the whole
        // row is set GONE and nothing else is filled, so stale text in a recycled holder stays
        // hidden rather than cleared.
        if (listDataPostReportProposal != null && listDataPostReportProposal.getReportProposalId() > 0) {
            // The details area is hidden next, and only the table switch below can show it again,
            // so a recycled row never keeps a stale VISIBLE state.
            holder.linearRecyclerShowReportProposal.setVisibility(View.VISIBLE);

            // check Linear Show Data
            holder.linearShowData.setVisibility(View.GONE);

            // image and textUserName
            CheckDataFile.setPicassoImageCircular(activity,
                    holder.imageUser,
                    100, 100,
                    CheckUserActivity.checkImageUser(activity, listDataPostReportProposal.getUserImage()));

            CheckAllApp.strLenEmpTextView(
                    holder.textUserName,
                    listDataPostReportProposal.getUserName(), 150);

            CheckAllApp.strLenEmpTextView(holder.textTitle,
                    listDataPostReportProposal.getTitle(), 255);
            CheckAllApp.strLenEmpTextView(holder.textPost,
                    listDataPostReportProposal.getPost(), 1000);

            // checkReportProposalType
            if (CheckAllApp.checkBooStr(listDataPostReportProposal.getReportProposalType())) {
                // Arrow cases do not fall through. An unrecognised type code such as
                // notUserPermission shows show_not_name, the same label the else branch sets when
                // checkBooStr rejects the value.
                switch (listDataPostReportProposal.getReportProposalType()) {
                    case ConfigReportProposal.somethingIsNotWorking -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.something_is_not_working));
                    }
                    case ConfigReportProposal.otherThanThat -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.other_than_that));
                    }
                    case ConfigReportProposal.errorReportingDrug -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.error_reporting_drug));
                    }
                    case ConfigReportProposal.proposal -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.proposal));
                    }
                    case ConfigReportProposal.badService -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.bad_service));
                    }
                    case ConfigReportProposal.badOrInappropriateContent -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.bad_or_inappropriate_content));
                    }
                    case ConfigReportProposal.reportAProblem -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.report_a_problem));
                    }
                    default -> {
                        holder.textReportProposalType.setText(activity.getString(R.string.show_not_name));
                    }
                }
            } else {
                holder.textReportProposalType.setText(activity.getString(R.string.show_not_name));
            }

            // check Table Data Type
            if (CheckAllApp.checkBooStr(listDataPostReportProposal.getTableDataType())) {
                // Each of the nine named tables sets its label and passes tableFirstId, so the
                // details area appears only when that id is above 0. For example, tableDrug with
                // id 12 shows it, and with id 0 hides it.
                switch (listDataPostReportProposal.getTableDataType()) {
                    case ConfigReportProposal.tableBusinessBranch -> {
                        holder.textTableDataType.setText(activity.getString(R.string.business_branch));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableBusiness -> {
                        holder.textTableDataType.setText(activity.getString(R.string.business));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableAddressProxy -> {
                        holder.textTableDataType.setText(activity.getString(R.string.address_proxy));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableAddressProxyBranch -> {
                        holder.textTableDataType.setText(activity.getString(R.string.address_branch_proxy));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableVacanciesJob -> {
                        holder.textTableDataType.setText(activity.getString(R.string.the_vacancies));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableRecipeComment -> {
                        holder.textTableDataType.setText(activity.getString(R.string.recipe_comment));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableRecipeDrug -> {
                        holder.textTableDataType.setText(activity.getString(R.string.recipes));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableAdsPaid -> {
                        holder.textTableDataType.setText(activity.getString(R.string.ads));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.tableDrug -> {
                        holder.textTableDataType.setText(activity.getString(R.string.drugs));
                        checkLinearShowData(holder, listDataPostReportProposal.getTableFirstId());
                    }
                    case ConfigReportProposal.general -> {
                        holder.textTableDataType.setText(activity.getString(R.string.general));
                        // general and unknown tables pass 0, so the details area stays hidden
                        // whatever tableFirstId holds.
                        checkLinearShowData(holder, 0);
                    }
                    default -> {
                        holder.textTableDataType.setText(activity.getString(R.string.show_not_name));
                        checkLinearShowData(holder, 0);
                    }
                }
            } else {
                holder.textTableDataType.setText(activity.getString(R.string.show_not_name));
                checkLinearShowData(holder, 0);
            }

            CheckAllApp.setStrDateTimeText(holder.textDateTime,
                    listDataPostReportProposal.getVarTime(),
                    listDataPostReportProposal.getVarDate(),
                    100);

        } else {
            holder.linearRecyclerShowReportProposal.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility depends only on the sign of the id: any value above 0 shows the details area, and
     * 0 or a negative value hides it.
     */
    private void checkLinearShowData(MyViewHolder holder, int tableFirstId) {
        if (tableFirstId > 0) {
            // check Linear Show Data
            holder.linearShowData.setVisibility(View.VISIBLE);
        } else {
            // check Linear Show Data
            holder.linearShowData.setVisibility(View.GONE);
        }
    }

}
