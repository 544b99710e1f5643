/*
 * Shows a list of entries that each record either adding a drug to a company or changing a drug's
 * company, with a sync status per row, in a RecyclerView. For each row, onBindViewHolder first
 * calls checkTypDataSend, which reads the row's name5 to choose a layout. An add row shows the
 * drug plus one company; an update row shows two companies. onBindViewHolder then reads id6 to
 * pick a status icon and decide which action buttons appear. Names are fetched from local SQLite
 * helpers at bind time. Update and delete taps pass the row's ids to the InterRecCompanyProxy
 * given in the constructor, which carries out the action.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class RecyclerAddNewUpCompanyDrugByProxy extends RecyclerView.Adapter<RecyclerAddNewUpCompanyDrugByProxy.MyViewHolder> {

    /**
     * Receives every update and delete tap; the adapter itself never changes the list or the
     * database.
     */
    private final InterRecCompanyProxy interRecCompanyProxy;
    /**
     * Assigned directly, not copied, so the caller's list is the one read on each bind and on each
     * tap.
     */
    private final ArrayList<ModelDataProxy> listNewUpCompany;
    /**
     * Used for string resources and as the context for the database lookups made while binding.
     */
    private final Activity activity;

    RecyclerAddNewUpCompanyDrugByProxy(Activity activity, InterRecCompanyProxy interRecCompanyProxy, ArrayList<ModelDataProxy> listNewUpCompany) {
        this.activity = activity;
        this.interRecCompanyProxy = interRecCompanyProxy;
        this.listNewUpCompany = listNewUpCompany;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_new_up_company_drug_by_proxy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Must run for every row because it sets the label and name blocks; the status code below
        // only touches the icon and the action buttons.
        checkTypDataSend(activity, holder, position);
        // id6 holds the sync state, compared against ConfigSQLiteProxy constants. Only
        // syncSendFires shows both update and delete. syncOk, syncExist and syncSendAva each get
        // their own icon and offer delete only. Update is hidden with INVISIBLE rather than GONE,
        // so it still takes its space.
        if (listNewUpCompany.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncSendFires) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_access_time);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.VISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        } else if (listNewUpCompany.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncOk) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_done_send);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        } else if (listNewUpCompany.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncExist) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_exist_in_directory);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        } else if (listNewUpCompany.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncSendAva) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_data_rejected);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_white_impty_circle);
            holder.linearDeleteOrUpdate.setVisibility(View.GONE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.INVISIBLE);
        }
        // Both lambdas capture the position of this bind call and read the list again when tapped.
        // Update sends name5 as the data, with id1, id2 and id4 as the company key, drug key and
        // directory company ids. These are the same ids used for the name lookups.
        holder.linearUpdateCon.setOnClickListener(view -> interRecCompanyProxy.onSetSciProxy("itemUpdateCompanyDrugByProxy", listNewUpCompany.get(position).getModStr().getName5(),
                listNewUpCompany.get(position).getModInt().getId1(), listNewUpCompany.get(position).getModInt().getId2(),
                listNewUpCompany.get(position).getModInt().getId4()));
        // Delete needs only the company key id1; the empty string and zeros fill the parameters it
        // does not use.
        holder.linearDeleteCon.setOnClickListener(view -> interRecCompanyProxy.onSetSciProxy("itemDeleteCompanyDrugByProxy", "", listNewUpCompany.get(position).getModInt().getId1(), 0, 0));

    }

    @Override
    public int getItemCount() {
        return listNewUpCompany.size();
    }


    /**
     * Looks up each view once when a row is inflated, so rebinding a recycled row calls no
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageViewUpDrug;
        private final TextView textNotaType, textNameDrugEn, textNameDrugAr, textNamePack, textNotaNewData
                , textForeNameCompanyEn, textForeNameCompanyAr, textForeCountryEn, textForeCountryAr,
                textSecondNameCompanyEn, textSecondNameCompanyAr, textSecondCountryEn, textSecondCountryAr;
        private final LinearLayout linearDataDrugNameRecycler, linearCompanyForeRecycler, linearCompanySecondRecycler
                , linearDeleteOrUpdate, linearUpdateCon, linearDeleteCon;

        MyViewHolder(View view) {
            super(view);
            imageViewUpDrug = view.findViewById(R.id.imageViewRecyclerAddNewUpCompanyByProxyId);
            textNotaType = view.findViewById(R.id.textNameNoteRecyclerAddNewUpCompanyByProxyId);
            textNameDrugEn = view.findViewById(R.id.textNameDrugEnRecyclerAddNewUpCompanyByProxyId);
            textNameDrugAr = view.findViewById(R.id.textNameDrugArRecyclerAddNewUpCompanyByProxyId);
            textNamePack = view.findViewById(R.id.textNamePackRecyclerAddNewUpCompanyByProxyId);
            linearDataDrugNameRecycler = view.findViewById(R.id.linearDataDrugNameRecyclerAddNewUpCompanyByProxyId);
            linearCompanyForeRecycler = view.findViewById(R.id.linearCompanyForeRecyclerAddNewUpCompanyByProxyId);
            linearCompanySecondRecycler = view.findViewById(R.id.linearCompanySecondRecyclerAddNewUpCompanyByProxyId);
            textNotaNewData = view.findViewById(R.id.textNotaNewDataRecyclerAddNewUpCompanyByProxyId);
            textForeNameCompanyEn = view.findViewById(R.id.textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId);
            textForeNameCompanyAr = view.findViewById(R.id.textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId);
            textForeCountryEn = view.findViewById(R.id.textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId);
            textForeCountryAr = view.findViewById(R.id.textForeNameCountryArRecyclerAddNewUpCompanyByProxyId);

            textSecondNameCompanyEn = view.findViewById(R.id.textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId);
            textSecondNameCompanyAr = view.findViewById(R.id.textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId);
            textSecondCountryEn = view.findViewById(R.id.textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId);
            textSecondCountryAr = view.findViewById(R.id.textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId);

            linearDeleteOrUpdate = view.findViewById(R.id.linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId);
            linearUpdateCon = view.findViewById(R.id.linearUpdateRecyclerAddNewUpCompanyByProxyId);
            linearDeleteCon = view.findViewById(R.id.linearDeleteRecyclerAddNewUpCompanyByProxyId);
        }
    }


    /**
     * Chooses the row's label and visible blocks from name5, then fills them through the three
     * lookup helpers below. If name5 is null or empty, it changes nothing, and the holder's views
     * stay as set by its previous bind.
     */
    private void checkTypDataSend(Activity activity, RecyclerAddNewUpCompanyDrugByProxy.MyViewHolder holder, int position) {
        if (listNewUpCompany.get(position).getModStr().getName5() != null && !listNewUpCompany.get(position).getModStr().getName5().isEmpty()) {
            switch (listNewUpCompany.get(position).getModStr().getName5()) {
                // Add row: the drug block (id2) and the first company block (id1) are shown; the
                // second company block and the new-data note are hidden.
                case "addNewProduction":
                    holder.textNotaType.setText(activity.getString(R.string.add_name_com));
                    holder.linearDataDrugNameRecycler.setVisibility(View.VISIBLE);
                    holder.linearCompanyForeRecycler.setVisibility(View.VISIBLE);
                    holder.linearCompanySecondRecycler.setVisibility(View.GONE);
                    holder.textNotaNewData.setVisibility(View.GONE);
                    setNameDrugById(activity, holder, listNewUpCompany.get(position).getModInt().getId2());
                    setNameCompanyKeyId(activity, holder, listNewUpCompany.get(position).getModInt().getId1());

                    // Besides being hidden, the second company texts are emptied in this case.
                    holder.textSecondNameCompanyEn.setText("");
                    holder.textSecondNameCompanyAr.setText("");
                    holder.textSecondCountryEn.setText("");
                    holder.textSecondCountryAr.setText("");
                    break;
                // Update row: the drug block is hidden and its texts emptied. The first block is
                // filled from the company key id1 and the second from the directory company id4,
                // and the new-data note between them is shown.
                case "updateProduction":
                    holder.textNotaType.setText(activity.getString(R.string.up_name_pro_proxy));
                    holder.linearDataDrugNameRecycler.setVisibility(View.GONE);
                    holder.linearCompanyForeRecycler.setVisibility(View.VISIBLE);
                    holder.linearCompanySecondRecycler.setVisibility(View.VISIBLE);
                    holder.textNotaNewData.setVisibility(View.VISIBLE);

                    holder.textNameDrugEn.setText("");
                    holder.textNameDrugAr.setText("");
                    holder.textNamePack.setText("");

                    setNameCompanyKeyId(activity, holder, listNewUpCompany.get(position).getModInt().getId1());

                    setNameCompanyDirId(activity, holder, listNewUpCompany.get(position).getModInt().getId4());
                    break;

                // Only the label is cleared here; block visibility and texts are left as they
                // were.
                default:
                    holder.textNotaType.setText("");
                    break;
            }
        }
    }

    /**
     * Fills the first company block. A positive id is looked up with
     * CheckSQLiteProxy.setModRowCompanyId, and a result counts only if it is non-null with id1 >
     * 0. The English views are switched between VISIBLE and GONE. The Arabic views stay visible
     * and show R.string.non_pr or R.string.non when there is nothing to show.
     */
    private void setNameCompanyKeyId(Activity activity, RecyclerAddNewUpCompanyDrugByProxy.MyViewHolder holder, int companyKeyId) {
        if (companyKeyId > 0) {
            ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowCompanyId(activity, companyKeyId);
            if (modelDataProxy != null && modelDataProxy.getModInt().getId1() > 0) {
                holder.textForeNameCompanyEn.setVisibility(View.VISIBLE);
                // Names go through CheckAllApp.strLenEmp with 300, countries with 100.
                holder.textForeNameCompanyEn.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName1(), 300));
                holder.textForeNameCompanyAr.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName2(), 300));
                // The country pair is shown only when name3 and name4 are both non-empty. If name3
                // is set but name4 is empty, the English country goes GONE and the Arabic one
                // shows R.string.non.
                if (modelDataProxy.getModStr().getName3() != null && !modelDataProxy.getModStr().getName3().isEmpty()
                        && modelDataProxy.getModStr().getName4() != null && !modelDataProxy.getModStr().getName4().isEmpty()) {
                    holder.textForeCountryEn.setVisibility(View.VISIBLE);
                    holder.textForeCountryEn.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName3(), 100));
                    holder.textForeCountryAr.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName4(), 100));
                } else {
                    holder.textForeCountryEn.setVisibility(View.GONE);
                    holder.textForeCountryEn.setText("");
                    holder.textForeCountryAr.setText(activity.getString(R.string.non));
                }
            } else {
                // Lookup returned null or a non-positive id1: same placeholders as for a missing
                // id.
                holder.textForeNameCompanyEn.setVisibility(View.GONE);
                holder.textForeNameCompanyEn.setText("");
                holder.textForeNameCompanyAr.setText(activity.getString(R.string.non_pr));

                holder.textForeCountryEn.setVisibility(View.GONE);
                holder.textForeCountryEn.setText("");
                holder.textForeCountryAr.setText(activity.getString(R.string.non));
            }
        } else {
            // An id of zero or less skips the database entirely.
            holder.textForeNameCompanyEn.setVisibility(View.GONE);
            holder.textForeNameCompanyEn.setText("");
            holder.textForeNameCompanyAr.setText(activity.getString(R.string.non_pr));

            holder.textForeCountryEn.setVisibility(View.GONE);
            holder.textForeCountryEn.setText("");
            holder.textForeCountryAr.setText(activity.getString(R.string.non));
        }
    }

    /**
     * Fills the second company block from the directory tables with
     * SetDrugSQLite.setModCompanyOnlyId, using the same layout rules as setNameCompanyKeyId. Here
     * the value 10 is excluded both for the input id and for the returned id1. An id of 10
     * therefore makes no lookup and shows R.string.non_pr and R.string.non.
     */
    private void setNameCompanyDirId(Activity activity, RecyclerAddNewUpCompanyDrugByProxy.MyViewHolder holder, int companyDirId) {
        if (companyDirId > 0 && companyDirId != 10) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setModCompanyOnlyId(activity, companyDirId);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 && modelDirDrug.getModDirInt().getId1() != 10) {
                holder.textSecondNameCompanyEn.setVisibility(View.VISIBLE);
                holder.textSecondNameCompanyEn.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 300));
                holder.textSecondNameCompanyAr.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 300));
                if (modelDirDrug.getModDirStr().getName3() != null && !modelDirDrug.getModDirStr().getName3().isEmpty()
                        && modelDirDrug.getModDirStr().getName4() != null && !modelDirDrug.getModDirStr().getName4().isEmpty()) {
                    holder.textSecondCountryEn.setVisibility(View.VISIBLE);
                    holder.textSecondCountryEn.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 100));
                    holder.textSecondCountryAr.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName4(), 100));
                } else {
                    holder.textSecondCountryEn.setVisibility(View.GONE);
                    holder.textSecondCountryEn.setText("");
                    holder.textSecondCountryAr.setText(activity.getString(R.string.non));
                }
            } else {
                holder.textSecondNameCompanyEn.setVisibility(View.GONE);
                holder.textSecondNameCompanyEn.setText("");
                holder.textSecondNameCompanyAr.setText(activity.getString(R.string.non_pr));

                holder.textSecondCountryEn.setVisibility(View.GONE);
                holder.textSecondCountryEn.setText("");
                holder.textSecondCountryAr.setText(activity.getString(R.string.non));
            }
        } else {
            holder.textSecondNameCompanyEn.setVisibility(View.GONE);
            holder.textSecondNameCompanyEn.setText("");
            holder.textSecondNameCompanyAr.setText(activity.getString(R.string.non_pr));

            holder.textSecondCountryEn.setVisibility(View.GONE);
            holder.textSecondCountryEn.setText("");
            holder.textSecondCountryAr.setText(activity.getString(R.string.non));
        }
    }

    /**
     * Fills drug name and pack only when the id is positive, not 10, and the lookup returns a
     * positive id1. Otherwise the three fields are cleared, so a recycled holder does not keep
     * the previous drug's text.
     */
    private void setNameDrugById(Activity activity, RecyclerAddNewUpCompanyDrugByProxy.MyViewHolder holder, int drugKeyId) {
        holder.textNameDrugEn.setText("");
        holder.textNameDrugAr.setText("");
        holder.textNamePack.setText("");
        if (drugKeyId > 0 && drugKeyId != 10) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(activity, drugKeyId);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0) {
                holder.textNameDrugEn.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 150));
                holder.textNameDrugAr.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 150));
                holder.textNamePack.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 100));
            }
        }
    }

    /**
     * One callback for both actions; val tells them apart ("itemUpdateCompanyDrugByProxy" or
     * "itemDeleteCompanyDrugByProxy"). The ids that do not apply to an action are passed as 0.
     */
    public interface InterRecCompanyProxy {
        void onSetSciProxy(String val, String data, int companyKeyId, int drugKeyId, int companyDirId);
    }
}
