/*
 * Adapter that lists pending drug changes, each held in a ModelDataProxy, and binds one row per
 * item. Each row shows the drug names, the pack note, a status icon chosen from getId6, and update
 * or delete buttons that depend on the action string in getName4. On every bind the scientific
 * name and the company with its country are looked up from the database by the drug id in getId1.
 * The first source tried is a pending proxy row from CheckSQLiteProxy, then the updated-drug row
 * or the directory drug, which supplies a scientific or company id for a final lookup through
 * SetDrugSQLite. Button clicks are reported through InterFaceByProxy.onSetActionProxy as an action
 * name plus the drug id.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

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
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class RecyclerUpdateDrugByProxy extends RecyclerView.Adapter<RecyclerUpdateDrugByProxy.MyViewHolder> {
    private final Activity activity;
    private final InterFaceByProxy interFaceByProxy;
    /**
     * The list is kept by reference, so getItemCount and every bind read its current contents; a
     * caller that changes it must notify the adapter.
     */
    private final ArrayList<ModelDataProxy> listUpDrug;

    RecyclerUpdateDrugByProxy(Activity activity, InterFaceByProxy interFaceByProxy, ArrayList<ModelDataProxy> listUpDrug) {
        this.activity = activity;
        this.interFaceByProxy = interFaceByProxy;
        this.listUpDrug = listUpDrug;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_update_drug_by_proxy, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.textNameDrugEn.setText(CheckAllApp.strLenEmp(listUpDrug.get(position).getModStr().getName1(), 150));
        holder.textNameDrugAr.setText(CheckAllApp.strLenEmp(listUpDrug.get(position).getModStr().getName2(), 150));
        // The pack line puts the pack_note string before name3 and uses a limit of 100, while the
        // two drug names use 150.
        holder.textNamePack.setText(CheckAllApp.strLenEmp(activity.getString(R.string.pack_note), listUpDrug.get(position).getModStr().getName3(), 100));

        // This runs database queries on every bind, keyed by id1, and fills both the scientific
        // and the company views of the holder.
        setCheckNameScientificAndCompanyId(activity, holder, listUpDrug.get(position).getModInt().getId1());

        // The status in id6 and the action name in name4 together decide the note text and which
        // buttons are visible.
        checkTypDataSend(activity, holder, listUpDrug.get(position).getModInt().getId6(), listUpDrug.get(position).getModStr().getName4());

        // The icon comes from comparing id6 with four ConfigSQLiteProxy constants, and any other
        // value falls through to the empty circle.
        if (listUpDrug.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncSendFires) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_access_time);
        } else if (listUpDrug.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncOk) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_done_send);
        } else if (listUpDrug.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncExist) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_exist_in_directory);
        } else if (listUpDrug.get(position).getModInt().getId6() == ConfigSQLiteProxy.syncSendAva) {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_data_rejected);
        } else {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_white_impty_circle);
        }

        // The lambda captures the position given at bind time and sends the action name with that
        // item's id1; the delete listener below works the same way.
        holder.linearUpdateCon.setOnClickListener(v_itemUpdate -> interFaceByProxy.onSetActionProxy("itemUpdateDrugUpdateByProxy", listUpDrug.get(position).getModInt().getId1()));

        holder.linearDeleteCon.setOnClickListener(v_itemDelete -> interFaceByProxy.onSetActionProxy("itemUpdateDrugDeleteByProxy", listUpDrug.get(position).getModInt().getId1()));
    }

    @Override
    public int getItemCount() {
        return listUpDrug.size();
    }

    //======= Check Type Data
    private void checkTypDataSend(Activity activity, MyViewHolder holder, int idSend, String name4) {
        // A null or empty action name returns without touching anything, so the note and button
        // visibility keep whatever the holder last showed.
        if (name4 != null && !name4.isEmpty()) {
            switch (name4) {
                // For a data update, the update button appears only while id6 equals
                // syncSendFires. The delete button is always shown. INVISIBLE keeps the hidden
                // button's space, so the delete button does not shift.
                case "updateDataDrug":
                    holder.linearUpdateDeleteRecycler.setVisibility(View.VISIBLE);
                    holder.textNameNote.setText(activity.getString(R.string.up_drug_all_data));
                    if (idSend == ConfigSQLiteProxy.syncSendFires) {
                        holder.linearUpdateCon.setVisibility(View.VISIBLE);
                        holder.linearDeleteCon.setVisibility(View.VISIBLE);
                    } else {
                        holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                        holder.linearDeleteCon.setVisibility(View.VISIBLE);
                    }
                    break;

                // Additions offer only delete.
                case "addDrugForDirectory":
                    holder.linearUpdateDeleteRecycler.setVisibility(View.VISIBLE);
                    holder.textNameNote.setText(activity.getString(R.string.add_drug_dir));
                    holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                    holder.linearDeleteCon.setVisibility(View.VISIBLE);
                    break;

                // Deletion requests also offer only delete.
                case "deleteProxyDrug":
                    holder.linearUpdateDeleteRecycler.setVisibility(View.VISIBLE);
                    holder.textNameNote.setText(activity.getString(R.string.delete_drug_start));
                    holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                    holder.linearDeleteCon.setVisibility(View.VISIBLE);
                    break;

                // An unknown action name hides the whole button bar with GONE and clears the note,
                // so no click reaches the callback.
                default:
                    holder.linearUpdateDeleteRecycler.setVisibility(View.GONE);
                    holder.textNameNote.setText("");
                    holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                    holder.linearDeleteCon.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    //======= Check Scientific And Company
    private void setCheckNameScientificAndCompanyId(Activity activity, MyViewHolder holder, int idUpDrugId) {
        // Scientific and company lookups run one after the other, each setting only its own views,
        // so either may show a placeholder while the other shows data.
        setNameScientificCheckId(activity, holder, idUpDrugId);
        setNameCheckCompanyId(activity, holder, idUpDrugId);
    }

    //======= Check Scientific===============================================================================================
    private void setNameScientificCheckId(Activity activity, MyViewHolder holder, int idUpDrugId) {
        // A drug id of zero or below shows the "non" placeholder and runs no queries.
        if (idUpDrugId > 0) {
            // The first source is a proxy row linked to this drug. It is used only when its own
            // id1 is positive and its id2 equals the drug id, so a row that belongs to another
            // drug is never shown; otherwise the fallback below is used.
            if (CheckSQLiteProxy.checkDrugIdByScientificNewById(activity, idUpDrugId) > 0) {
                ModelDataProxy modRowDrugProxy = CheckSQLiteProxy.setModRowScientificByDrugId(activity, idUpDrugId);
                if (modRowDrugProxy != null
                        && modRowDrugProxy.getModInt().getId1() > 0
                        && modRowDrugProxy.getModInt().getId2() > 0
                        && modRowDrugProxy.getModInt().getId2() == idUpDrugId) {
                    // The Arabic name is shown only when an English name exists. With no English
                    // name, the English view is hidden and the Arabic view shows the placeholder,
                    // even if an Arabic name is stored.
                    if (CheckAllApp.checkBooStr(modRowDrugProxy.getModStr().getName1())) {
                        holder.textNameScientificEn.setVisibility(View.VISIBLE);
                        holder.textNameScientificEn.setText(CheckAllApp.strLenEmp(modRowDrugProxy.getModStr().getName1(), 300));

                        if (CheckAllApp.checkBooStr(modRowDrugProxy.getModStr().getName2())) {
                            holder.textNameScientificAr.setText(CheckAllApp.strLenEmp(modRowDrugProxy.getModStr().getName2(), 300));
                        } else {
                            holder.textNameScientificAr.setText("");
                        }
                    } else {
                        holder.textNameScientificEn.setVisibility(View.GONE);
                        holder.textNameScientificEn.setText("");
                        holder.textNameScientificAr.setText(activity.getString(R.string.non));
                    }
                } else {
                    // The proxy row was found but failed validation, so the lookup falls back to
                    // the updated or directory drug.
                    getSetScientificIdByDrugId(activity, holder, idUpDrugId);
                }
            } else {
                getSetScientificIdByDrugId(activity, holder, idUpDrugId);
            }
        } else {
            holder.textNameScientificEn.setVisibility(View.GONE);
            holder.textNameScientificEn.setText("");
            holder.textNameScientificAr.setText(activity.getString(R.string.non));
        }
    }

    private void getSetScientificIdByDrugId(Activity activity, MyViewHolder holder, int idUpDrugId) {
        // When checkUpdateDrugId returns zero, the directory drug gives the scientific id, and
        // when it returns a positive value the updated-drug row gives it. The method is queried a
        // second time in the else-if, and a negative result reaches the final placeholder branch.
        if (CheckSQLiteProxy.checkUpdateDrugId(activity, idUpDrugId) == 0) {
            ModelDirDrug modDirDrug = SetDrugSQLite.setDrugDetailsConUser(activity, idUpDrugId);
            if (modDirDrug != null
                    && modDirDrug.getModDirInt().getId1() > 0
                    && modDirDrug.getModDirInt().getId1() == idUpDrugId) {
                // Example: drug 42 has no update row, and setDrugDetailsConUser returns id1 42
                // with id2 7, so scientific id 7 is looked up next.
                setCheckSelectedScientificId(activity, holder, modDirDrug.getModDirInt().getId2());
            } else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }
        } else if (CheckSQLiteProxy.checkUpdateDrugId(activity, idUpDrugId) > 0) {
            ModelDataProxy modelProductProxy = CheckSQLiteProxy.setModRowUpDrugId(activity, idUpDrugId);
            if (modelProductProxy != null
                    && modelProductProxy.getModInt().getId1() > 0
                    && modelProductProxy.getModInt().getId1() == idUpDrugId) {
                // The updated-drug row must also have id1 equal to the drug id before its id2 is
                // trusted as the scientific id.
                setCheckSelectedScientificId(activity, holder, modelProductProxy.getModInt().getId2());
            } else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }
        } else {
            holder.textNameScientificEn.setVisibility(View.GONE);
            holder.textNameScientificEn.setText("");
            holder.textNameScientificAr.setText(activity.getString(R.string.non));
        }
    }

    private void setCheckSelectedScientificId(Activity activity, MyViewHolder holder, int vId) {
        // Ids at or below zero and the value 10 skip the lookup and show the placeholder.
        if (vId > 0 && vId != 10) {
            ModelDirDrug modDirDrug = SetDrugSQLite.setModScientificOnlyId(activity, vId);
            // Only a positive id1 is required here; the returned id is not compared with vId.
            if (modDirDrug != null && modDirDrug.getModDirInt().getId1() > 0) {
                if (CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName1())) {
                    holder.textNameScientificEn.setVisibility(View.VISIBLE);
                    holder.textNameScientificEn.setText(CheckAllApp.strLenEmp(modDirDrug.getModDirStr().getName1(), 300));

                    if (CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName2())) {
                        holder.textNameScientificAr.setText(CheckAllApp.strLenEmp(modDirDrug.getModDirStr().getName2(), 300));
                    } else {
                        holder.textNameScientificAr.setText("");
                    }
                } else {
                    holder.textNameScientificEn.setVisibility(View.GONE);
                    holder.textNameScientificEn.setText("");
                    holder.textNameScientificAr.setText(activity.getString(R.string.non));
                }
            } else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }
        } else {
            holder.textNameScientificEn.setVisibility(View.GONE);
            holder.textNameScientificEn.setText("");
            holder.textNameScientificAr.setText(activity.getString(R.string.non));
        }
    }

    //======= Check Company===============================================================================================
    private void setNameCheckCompanyId(Activity activity, MyViewHolder holder, int idUpDrugId) {
        // The company chain mirrors the scientific one. The placeholders are non_pr for the
        // company and non for the country.
        if (idUpDrugId > 0) {
            // A proxy company row is accepted only when its id2 matches the drug id; otherwise the
            // updated or directory drug supplies the company id.
            if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(activity, idUpDrugId) > 0) {
                ModelDataProxy modelProductProxy = CheckSQLiteProxy.setModRowCompanyAddNewComByDrugId(activity, idUpDrugId);
                if (modelProductProxy != null
                        && modelProductProxy.getModInt().getId1() > 0
                        && modelProductProxy.getModInt().getId2() > 0
                        && modelProductProxy.getModInt().getId2() == idUpDrugId) {
                    // The row is shown when either the English or the Arabic company name exists,
                    // and then each of the two views is filled or blanked on its own.
                    if (CheckAllApp.checkBooStr(modelProductProxy.getModStr().getName1()) || CheckAllApp.checkBooStr(modelProductProxy.getModStr().getName2())) {

                        if (CheckAllApp.checkBooStr(modelProductProxy.getModStr().getName1())) {
                            holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                            holder.textNameCompanyEn.setText(CheckAllApp.strLenEmp(modelProductProxy.getModStr().getName1(), 300));
                        } else {
                            holder.textNameCompanyEn.setVisibility(View.GONE);
                            holder.textNameCompanyEn.setText("");
                        }

                        if (CheckAllApp.checkBooStr(modelProductProxy.getModStr().getName2())) {
                            holder.textNameCompanyAr.setText(CheckAllApp.strLenEmp(modelProductProxy.getModStr().getName2(), 300));
                        } else {
                            holder.textNameCompanyAr.setText("");
                        }

                        // The country appears only when both the English and the Arabic country
                        // names are present; if either one is missing, the placeholder is shown.
                        if (CheckAllApp.checkBooStr(modelProductProxy.getModStr().getName3()) && CheckAllApp.checkBooStr(modelProductProxy.getModStr().getName4())) {
                            holder.countryEn.setVisibility(View.VISIBLE);
                            holder.countryEn.setText(CheckAllApp.strLenEmp(modelProductProxy.getModStr().getName3(), 100));
                            holder.countryAr.setText(CheckAllApp.strLenEmp(modelProductProxy.getModStr().getName4(), 100));
                        } else {
                            holder.countryEn.setVisibility(View.GONE);
                            holder.countryEn.setText("");
                            holder.countryAr.setText(activity.getString(R.string.non));
                        }
                    } else {
                        // Neither company name exists, so the company and the country both fall
                        // back to placeholders.
                        holder.textNameCompanyEn.setVisibility(View.GONE);
                        holder.textNameCompanyEn.setText("");
                        holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                        holder.countryEn.setVisibility(View.GONE);
                        holder.countryEn.setText("");
                        holder.countryAr.setText(activity.getString(R.string.non));
                    }
                } else {
                    // The proxy company row failed validation, so the lookup falls back to the
                    // other sources.
                    getSetCompanyIdByDrugId(activity, holder, idUpDrugId);
                }
            } else {
                getSetCompanyIdByDrugId(activity, holder, idUpDrugId);
            }
        } else {
            holder.textNameCompanyEn.setVisibility(View.GONE);
            holder.textNameCompanyEn.setText("");
            holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

            holder.countryEn.setVisibility(View.GONE);
            holder.countryEn.setText("");
            holder.countryAr.setText(activity.getString(R.string.non));
        }
    }

    private void getSetCompanyIdByDrugId(Activity activity, MyViewHolder holder, int idUpDrugId) {
        // This works like the scientific fallback but takes id4 of the drug or update row as the
        // company id, with the same double query of checkUpdateDrugId.
        if (CheckSQLiteProxy.checkUpdateDrugId(activity, idUpDrugId) == 0) {
            ModelDirDrug modDirDrug = SetDrugSQLite.setDrugDetailsConUser(activity, idUpDrugId);
            if (modDirDrug != null
                    && modDirDrug.getModDirInt().getId1() > 0
                    && modDirDrug.getModDirInt().getId1() == idUpDrugId) {
                setCheckSelectedCompanyId(activity, holder, modDirDrug.getModDirInt().getId4());
            } else {
                holder.textNameCompanyEn.setVisibility(View.GONE);
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }
        } else if (CheckSQLiteProxy.checkUpdateDrugId(activity, idUpDrugId) > 0) {
            ModelDataProxy modelProductProxy = CheckSQLiteProxy.setModRowUpDrugId(activity, idUpDrugId);
            if (modelProductProxy != null
                    && modelProductProxy.getModInt().getId1() > 0
                    && modelProductProxy.getModInt().getId1() == idUpDrugId) {
                // Example: an update row with id1 42 and id4 15 leads to company 15 being looked
                // up.
                setCheckSelectedCompanyId(activity, holder, modelProductProxy.getModInt().getId4());
            } else {
                holder.textNameCompanyEn.setVisibility(View.GONE);
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }
        } else {
            holder.textNameCompanyEn.setVisibility(View.GONE);
            holder.textNameCompanyEn.setText("");
            holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

            holder.countryEn.setVisibility(View.GONE);
            holder.countryEn.setText("");
            holder.countryAr.setText(activity.getString(R.string.non));
        }
    }

    private void setCheckSelectedCompanyId(Activity activity, MyViewHolder holder, int vId) {
        // Like the scientific case, the value 10 and non-positive ids skip the company query.
        if (vId > 0 && vId != 10) {
            ModelDirDrug modDirDrug = SetDrugSQLite.setModCompanyOnlyId(activity, vId);
            if (modDirDrug != null && modDirDrug.getModDirInt().getId1() > 0) {
                // The English and Arabic fields are handled the same way as a proxy company row,
                // but read from the directory company record.
                if (CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName1()) || CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName2())) {

                    if (CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName1())) {
                        holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                        holder.textNameCompanyEn.setText(CheckAllApp.strLenEmp(modDirDrug.getModDirStr().getName1(), 300));
                    } else {
                        holder.textNameCompanyEn.setVisibility(View.GONE);
                        holder.textNameCompanyEn.setText("");
                    }

                    if (CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName2())) {
                        holder.textNameCompanyAr.setText(CheckAllApp.strLenEmp(modDirDrug.getModDirStr().getName2(), 300));
                    } else {
                        holder.textNameCompanyAr.setText("");
                    }

                    if (CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName3()) && CheckAllApp.checkBooStr(modDirDrug.getModDirStr().getName4())) {
                        holder.countryEn.setVisibility(View.VISIBLE);
                        holder.countryEn.setText(CheckAllApp.strLenEmp(modDirDrug.getModDirStr().getName3(), 100));
                        holder.countryAr.setText(CheckAllApp.strLenEmp(modDirDrug.getModDirStr().getName4(), 100));
                    } else {
                        holder.countryEn.setVisibility(View.GONE);
                        holder.countryEn.setText("");
                        holder.countryAr.setText(activity.getString(R.string.non));
                    }

                } else {
                    holder.textNameCompanyEn.setVisibility(View.GONE);
                    holder.textNameCompanyEn.setText("");
                    holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }
            } else {
                holder.textNameCompanyEn.setVisibility(View.GONE);
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }
        } else {
            holder.textNameCompanyEn.setVisibility(View.GONE);
            holder.textNameCompanyEn.setText("");
            holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

            holder.countryEn.setVisibility(View.GONE);
            holder.countryEn.setText("");
            holder.countryAr.setText(activity.getString(R.string.non));
        }
    }

    /**
     * Holds every view of one row, found once when the row is inflated, so binding never repeats
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageViewUpDrug;
        private final TextView textNameNote, textNameDrugEn, textNameDrugAr, textNamePack;
        private final TextView textNameScientificEn, textNameScientificAr;
        private final TextView textNameCompanyEn, textNameCompanyAr;
        private final TextView countryEn, countryAr;
        /**
         * The first container is switched to GONE for unknown actions, while the update and delete
         * containers are toggled between VISIBLE and INVISIBLE.
         */
        private final LinearLayout linearUpdateDeleteRecycler, linearUpdateCon, linearDeleteCon;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewUpDrug = itemView.findViewById(R.id.imageViewRecyclerUpDrugByProxyId);

            textNameNote = itemView.findViewById(R.id.textNameNoteRecyclerUpDrugByProxyId);

            textNameDrugEn = itemView.findViewById(R.id.textNameDrugEnRecyclerUpDrugByProxyId);
            textNameDrugAr = itemView.findViewById(R.id.textNameDrugArRecyclerUpDrugByProxyId);
            textNamePack = itemView.findViewById(R.id.textNamePackRecyclerUpDrugByProxyId);

            textNameScientificEn = itemView.findViewById(R.id.textNameScientificEnRecyclerUpDrugByProxyId);
            textNameScientificAr = itemView.findViewById(R.id.textNameScientificArRecyclerUpDrugByProxyId);

            textNameCompanyEn = itemView.findViewById(R.id.textNameCompanyEnRecyclerUpDrugByProxyId);
            textNameCompanyAr = itemView.findViewById(R.id.textNameCompanyArRecyclerUpDrugByProxyId);

            countryEn = itemView.findViewById(R.id.textNameCountryEnRecyclerUpDrugByProxyId);
            countryAr = itemView.findViewById(R.id.textNameCountryArRecyclerUpDrugByProxyId);

            linearUpdateDeleteRecycler = itemView.findViewById(R.id.linearUpdateDeleteRecyclerUpDrugByProxyId);
            linearUpdateCon = itemView.findViewById(R.id.linearUpdateRecyclerUpDrugByProxyId);
            linearDeleteCon = itemView.findViewById(R.id.linearDeleteRecyclerUpDrugByProxyId);
        }
    }

}
