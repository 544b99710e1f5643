/*
 * Shows a list of drug-data rows in a dialog, with a search box that narrows the list as the user
 * types. Each row can send a request back to the host activity through InterFaceDrug.onDrugData
 * and then closes the dialog. The key of the modelDrug passed in sets the mode: it decides whether
 * the all-or-not button shows and which key each row button sends. Search always filters the full
 * list given to the constructor and then puts a new adapter on the ListView, so clearing the text
 * shows every item again. The host activity must implement InterFaceDrug, or the constructor's
 * cast throws ClassCastException.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class ShowBySciProdDialog extends AppCompatDialog {

    /**
     * The host activity, cast once in the constructor; every button result goes through it.
     */
    final InterFaceDrug interFaceDrug;
    /**
     * The full, unfiltered list. setSearchArray only reads it, so each query starts again from
     * every item.
     */
    final ArrayList<ModelDataDrug> arrayModelList;
    final ListView listShow;
    final Button butAllOrNot, butClose;
    final SearchView searchName;
    /**
     * Stays tied to the full list. After the first text change the ListView shows a separate
     * adapter built by setSearchArray.
     */
    final AdapterShowBySciProdDialog adapter;

    /**
     * modelDrug and its key must be non-null: the key is compared with equals() here and in the
     * button handlers.
     */
    ShowBySciProdDialog(final Activity activity, final ModelDataDrug modelDrug, ArrayList<ModelDataDrug> arrayModelDrug) {
        super(activity);
        // Must run before the findViewById calls, which would return null without the layout.
        setContentView(R.layout.show_by_sci_prod_dialog);

        arrayModelList = arrayModelDrug;
        interFaceDrug = (InterFaceDrug) activity;

        listShow = findViewById(R.id.listViewSciProId);
        butAllOrNot = findViewById(R.id.butMomSciProId);
        butClose = findViewById(R.id.butCloseMomSciProId);
        searchName = findViewById(R.id.searchSciProIdId);

        adapter = new AdapterShowBySciProdDialog(activity, modelDrug, arrayModelList);
        listShow.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //search
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchName.setQueryHint(activity.getString(R.string.search) + "  ..");
        // Takes the searchable settings from the host activity's component for this SearchView.
        searchName.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens only in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every change, including clearing the box, so the list always matches the
                // current text.
                setSearchArray(activity, modelDrug, newText);
                return false;
            }
        });

        // In the two proxy-by modes only row buttons and close are offered; every other mode shows
        // the all-or-not button.
        if (modelDrug.getModKey().equals("showDataProxyByScientificId") || modelDrug.getModKey().equals("showDataProxyByProductionId")) {
            butAllOrNot.setVisibility(View.GONE);
        } else {
            butAllOrNot.setVisibility(View.VISIBLE);
        }

        butAllOrNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a mode key outside the three cases, nothing is sent and the dialog stays
                // open.
                if (!modelDrug.getModKey().equals("showDataProxyByScientificId") && !modelDrug.getModKey().equals("showDataProxyByProductionId")) {
                    switch (modelDrug.getModKey()) {
                        case "showScientificOfSQLApp":
                            // Sends a bare key with no ids, so the host can act without a chosen
                            // row.
                            interFaceDrug.onDrugData(new ModelDataDrug("nonItemScientificId"));
                            dismiss();
                            break;

                        case "showProxyOfSQLApp":
                            interFaceDrug.onDrugData(new ModelDataDrug("nonItemProxyId"));
                            dismiss();
                            break;

                        case "showProductionOfSQLApp":
                            interFaceDrug.onDrugData(new ModelDataDrug("nonItemProductionId"));
                            dismiss();
                            break;
                    }
                } else {
                    // The two proxy-by modes just close the dialog.
                    dismiss();
                }
            }
        });

        butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    // Filters by words, all of which must appear in name1 or all in name2
    private void setSearchArray(Activity activity, ModelDataDrug modelDrug, String newText) {
        // Splitting on a single space gives empty terms for runs of spaces, and "x".contains("")
        // is true, so empty terms match anything. For example "ab  cd" gives ["ab", "", "cd"],
        // three terms, and in effect only "ab" and "cd" must match. An empty query gives [""] of
        // length 1, which matches every item.
        String newTextString = newText.toLowerCase(Locale.getDefault()).trim();
        String[] splitString = newTextString.split(" ");
        ArrayList<ModelDataDrug> searchArray = new ArrayList<>();
        for (ModelDataDrug model : arrayModelList) {
            // A null name becomes "" so contains() cannot throw; such a name can then match only
            // empty terms.
            String name1 = model.getModDaStr().getName1() == null ? "" : model.getModDaStr().getName1().toLowerCase(Locale.getDefault());
            String name2 = model.getModDaStr().getName2() == null ? "" : model.getModDaStr().getName2().toLowerCase(Locale.getDefault());
            // One to four terms are checked inline; longer queries go to
            // CheckSearchContains.containsAllTerms. For example "para 500" matches name1
            // "paracetamol 500mg", but not an item with "para" only in name1 and "500" only in
            // name2.
            if (splitString.length == 1) {
                if (name1.contains(splitString[0]) || name2.contains(splitString[0])) {
                    searchArray.add(model);
                }
            } else if (splitString.length == 2) {
                if ((name1.contains(splitString[0]) && name1.contains(splitString[1])) ||
                        (name2.contains(splitString[0]) && name2.contains(splitString[1]))) {
                    searchArray.add(model);
                }
            } else if (splitString.length == 3) {
                if ((name1.contains(splitString[0]) && name1.contains(splitString[1]) && name1.contains(splitString[2])) ||
                        (name2.contains(splitString[0]) && name2.contains(splitString[1]) && name2.contains(splitString[2]))) {
                    searchArray.add(model);
                }
            } else if (splitString.length == 4) {
                if ((name1.contains(splitString[0]) && name1.contains(splitString[1]) && name1.contains(splitString[2]) && name1.contains(splitString[3])) ||
                        (name2.contains(splitString[0]) && name2.contains(splitString[1]) && name2.contains(splitString[2]) && name2.contains(splitString[3]))) {
                    searchArray.add(model);
                }
            } else if (splitString.length > 4) {
                if (CheckSearchContains.containsAllTerms(name1, splitString) || CheckSearchContains.containsAllTerms(name2, splitString)) {
                    searchArray.add(model);
                }
            }
        }
        // A new adapter over the matches replaces the shown one; matches keep the order of the
        // full list.
        listShow.setAdapter(new AdapterShowBySciProdDialog(activity, modelDrug, searchArray));
        // setAdapter already makes the ListView read the new adapter; this call goes to the field
        // adapter over the full list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner class so row handlers can reach interFaceDrug and dismiss() of the dialog.
     */
    private class AdapterShowBySciProdDialog extends BaseAdapter {

        /**
         * The dialog's mode object; its key picks the request each row button sends.
         */
        private final ModelDataDrug model;
        final Context context;
        private final LayoutInflater inflaterByShow;
        /**
         * Holds the list passed in by reference, not a copy.
         */
        private ArrayList<ModelDataDrug> listArrayModel;

        //constructor
        AdapterShowBySciProdDialog(Context c, ModelDataDrug modelDrug, ArrayList<ModelDataDrug> arrayItemListDrug) {
            context = c;
            model = modelDrug;
            inflaterByShow = LayoutInflater.from(c);
            listArrayModel = new ArrayList<>();
            // Replaces the empty list made on the line above, so that list is never used.
            listArrayModel = arrayItemListDrug;
        }

        @Override
        public Object getItem(int position) {
            return listArrayModel.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes when the filter changes.
            return position;
        }

        @Override
        public int getCount() {
            return listArrayModel.size();
        }

        @Override
        public View getView(final int position, View myConvertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row inflates the layout and caches its views in a ViewHolder stored as the
            // tag; a recycled row reads them back.
            if (myConvertView == null) {
                viewHolder = new ViewHolder();
                myConvertView = inflaterByShow.inflate(R.layout.item_adapter_show_by_sci_prod_dialog, parent, false);
                viewHolder.texNameFiresEn = myConvertView.findViewById(R.id.nameFiresEnSciProId);
                viewHolder.texNameFiresAr = myConvertView.findViewById(R.id.nameFiresArSciProId);
                viewHolder.texNameLastEn = myConvertView.findViewById(R.id.nameLastEnStartSciProId);
                viewHolder.texNameLastAr = myConvertView.findViewById(R.id.nameLastArStarSciProId);
                viewHolder.butSlect = myConvertView.findViewById(R.id.slectDataSciProId);
                viewHolder.butUp = myConvertView.findViewById(R.id.StartUpdateNowSciProId);
                myConvertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) myConvertView.getTag();
            }
            // A row whose id1 is 10 shows only the show_not_name text and hides the update button.
            if (listArrayModel.get(position).getModDaInt().getId1() == 10) {
                viewHolder.butUp.setVisibility(View.GONE);
                // Every view is reset because a recycled row may still carry another item's text
                // and visibility.
                viewHolder.texNameFiresEn.setText("");
                viewHolder.texNameFiresAr.setText(context.getString(R.string.show_not_name));
                viewHolder.texNameLastEn.setText("");
                viewHolder.texNameLastAr.setText("");

                viewHolder.texNameFiresAr.setVisibility(View.VISIBLE);
                viewHolder.texNameFiresEn.setVisibility(View.GONE);
                viewHolder.texNameLastEn.setVisibility(View.GONE);
                viewHolder.texNameLastAr.setVisibility(View.GONE);
            } else {
                // Shown again here because a recycled view may have been hidden by the id1 == 10
                // branch.
                viewHolder.butUp.setVisibility(View.VISIBLE);
                if (listArrayModel.get(position).getModDaStr().getName1() != null && !listArrayModel.get(position).getModDaStr().getName1().isEmpty()) {
                    viewHolder.texNameFiresEn.setVisibility(View.VISIBLE);
                    // Names 1, 2 and 4 are cut to 100 characters plus R.string.dot. A
                    // 150-character name shows its first 100 characters and the dot. A name of
                    // exactly 100 fails the < 100 test, so it shows whole with the dot added.
                    if (listArrayModel.get(position).getModDaStr().getName1().length() < 100) {
                        viewHolder.texNameFiresEn.setText(listArrayModel.get(position).getModDaStr().getName1());
                    } else {
                        String szName1Str = listArrayModel.get(position).getModDaStr().getName1().substring(0, 100) +
                                context.getString(R.string.dot);
                        viewHolder.texNameFiresEn.setText(szName1Str);
                    }
                } else {
                    viewHolder.texNameFiresEn.setVisibility(View.GONE);
                }

                if (listArrayModel.get(position).getModDaStr().getName2() != null && !listArrayModel.get(position).getModDaStr().getName2().isEmpty()) {
                    viewHolder.texNameFiresAr.setVisibility(View.VISIBLE);
                    if (listArrayModel.get(position).getModDaStr().getName2().length() < 100) {
                        viewHolder.texNameFiresAr.setText(listArrayModel.get(position).getModDaStr().getName2());
                    } else {
                        String szName2Str = listArrayModel.get(position).getModDaStr().getName2().substring(0, 100) +
                                context.getString(R.string.dot);
                        viewHolder.texNameFiresAr.setText(szName2Str);
                    }
                } else {
                    viewHolder.texNameFiresAr.setVisibility(View.GONE);
                }

                if (listArrayModel.get(position).getModDaStr().getName3() != null && !listArrayModel.get(position).getModDaStr().getName3().isEmpty()) {
                    viewHolder.texNameLastEn.setVisibility(View.VISIBLE);
                    // Name 3 has a 200-character limit instead of 100.
                    if (listArrayModel.get(position).getModDaStr().getName3().length() < 200) {
                        viewHolder.texNameLastEn.setText(listArrayModel.get(position).getModDaStr().getName3());
                    } else {
                        String szName3Str = listArrayModel.get(position).getModDaStr().getName3().substring(0, 200) +
                                context.getString(R.string.dot);
                        viewHolder.texNameLastEn.setText(szName3Str);
                    }
                } else {
                    viewHolder.texNameLastEn.setVisibility(View.GONE);
                }

                if (listArrayModel.get(position).getModDaStr().getName4() != null && !listArrayModel.get(position).getModDaStr().getName4().isEmpty()) {
                    viewHolder.texNameLastAr.setVisibility(View.VISIBLE);
                    if (listArrayModel.get(position).getModDaStr().getName4().length() < 100) {
                        viewHolder.texNameLastAr.setText(listArrayModel.get(position).getModDaStr().getName4());
                    } else {
                        String szName4Str = listArrayModel.get(position).getModDaStr().getName4().substring(0, 100) +
                                context.getString(R.string.dot);
                        viewHolder.texNameLastAr.setText(szName4Str);
                    }
                } else {
                    viewHolder.texNameLastAr.setVisibility(View.GONE);
                }
            }

            // The handler is set on every bind so it captures this row's position, not that of a
            // row the view showed before. It sends the row's id1 under an update key chosen by
            // mode: proxy-by-scientific and scientific give the scientific update,
            // proxy-by-production and production give the production update.
            viewHolder.butUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the mode key matches no case, nothing is sent and the dialog stays open.
                    if (null != model) {
                        switch (model.getModKey()) {
                            case "showDataProxyByScientificId":
                            case "showScientificOfSQLApp":
                                interFaceDrug.onDrugData(new ModelDataDrug("updateScientificOfSQLApp", new ModDaInt(listArrayModel.get(position).getModDaInt().getId1())));
                                dismiss();
                                break;

                            case "showDataProxyByProductionId":
                            case "showProductionOfSQLApp":
                                interFaceDrug.onDrugData(new ModelDataDrug("updateProductionOfSQLApp", new ModDaInt(listArrayModel.get(position).getModDaInt().getId1())));
                                dismiss();
                                break;

                            case "showProxyOfSQLApp":
                                interFaceDrug.onDrugData(new ModelDataDrug("updateProxyOfSQLApp", new ModDaInt(listArrayModel.get(position).getModDaInt().getId1())));
                                dismiss();
                                break;
                        }
                    }
                }
            });

            // Select in the two proxy-by modes sends the mode key back with two ids, the mode's
            // own id1 then the row's id1. The three SQL modes map to selectTo keys carrying only
            // the row's id1.
            viewHolder.butSlect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != model) {
                        switch (model.getModKey()) {
                            case "showDataProxyByScientificId":
                            case "showDataProxyByProductionId":
                                interFaceDrug.onDrugData(new ModelDataDrug(model.getModKey(), new ModDaInt(model.getModDaInt().getId1(), listArrayModel.get(position).getModDaInt().getId1())));
                                dismiss();
                                break;

                            case "showScientificOfSQLApp":
                                interFaceDrug.onDrugData(new ModelDataDrug("selectToDrugScientificOfSQLApp", new ModDaInt(listArrayModel.get(position).getModDaInt().getId1())));
                                dismiss();
                                break;

                            case "showProxyOfSQLApp":
                                interFaceDrug.onDrugData(new ModelDataDrug("selectToDrugProxyOfSQLApp", new ModDaInt(listArrayModel.get(position).getModDaInt().getId1())));
                                dismiss();
                                break;

                            case "showProductionOfSQLApp":
                                interFaceDrug.onDrugData(new ModelDataDrug("selectToDrugProductionOfSQLApp", new ModDaInt(listArrayModel.get(position).getModDaInt().getId1())));
                                dismiss();
                                break;
                        }
                    }
                }
            });

            return myConvertView;
        }

        /**
         * Caches the row's views so getView skips findViewById for recycled rows.
         */
        private class ViewHolder {
            Button butSlect, butUp;
            TextView texNameFiresEn, texNameFiresAr, texNameLastEn, texNameLastAr;
        }
    }

}
