/*
 * Lets the user pick a province for a medical entry from a list that shows two names per row and
 * can be filtered by typing. Each keystroke in the SearchView rebuilds a filtered list from the
 * full list given to the constructor and attaches a new adapter showing it. A row tap passes a
 * connection check and a role check, then opens a confirmation alert; confirming sends the chosen
 * id and names to the hosting activity as a ModelMedical. A separate button reports that no
 * province applies and closes the dialog, and another button only closes it. The activity must
 * implement InterMedicalFace.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class AddNewProvinceMedicalDialog extends AppCompatDialog {
    //_________________________________ Array _______________________________________________
    final ArrayList<ModelMedArray> arrayListProvince;
    //_____________________________________View _________________________________________________________
    final Button butNon, butClos;
    final ListView listViewProvince;
    final SearchView searchProvince;
    //__________________________________ object _________________________________________________
    final AdapterProvince adapterProvince;
    final CheckUser checkUser;
    final CheckVersionApp checkApp;
    final InterMedicalFace interMedicalFace;

    /**
     * The activity is cast to InterMedicalFace, so an activity that does not implement it fails
     * here.
     */
    public AddNewProvinceMedicalDialog(final Activity activity, ArrayList<ModelMedArray> arrayListProvince) {
        super(activity);
        this.arrayListProvince = arrayListProvince;
        setContentView(R.layout.add_new_province_medical_dialog);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        interMedicalFace = (InterMedicalFace) activity;
        listViewProvince = findViewById(R.id.listViewAddDiProvinceMedId);

        butNon = findViewById(R.id.butMomAddDiProvinceMedId);
        butClos = findViewById(R.id.butColsDiAddProvinceMedId);
        // The first adapter shows the full list. Searching swaps in other adapters and leaves this
        // one unchanged.
        adapterProvince = new AdapterProvince(activity, this.arrayListProvince);
        listViewProvince.setAdapter(adapterProvince);
        adapterProvince.notifyDataSetChanged();

        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchProvince = findViewById(R.id.searchAddDiProvinceMedId);
        searchProvince.setQueryHint(activity.getString(R.string.search) + "  ..");
        searchProvince.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        // Filtering runs on every text change rather than on submit, so the list follows each
        // keystroke.
        searchProvince.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submission to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(activity, newText);
                return false;
            }
        });

        // Reports that the entry has no province and closes the list in one step.
        butNon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interMedicalFace.getModelMedical(new ModelMedical("setNotProvinceId"));
                dismiss();
            }
        });

        butClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    //_____________________________________________dialog__________________________________
    private void resultSand(final Activity activity, int proId, final String nameProAr, final String nameProEn) {
        AlertDialog.Builder build = new AlertDialog.Builder(activity);
        String msg = activity.getString(R.string.add_input) + "\n" + nameProAr + "\n" +
                nameProEn + "\n";
        build.setMessage(msg);
        String yesA = activity.getString(R.string.yes);
        build.setPositiveButton(yesA,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Only this button sends the choice. The province list stays open after
                        // the alert closes.
                        interMedicalFace.getModelMedical(new ModelMedical("setAddNowProvinceId", new MedicalAsy(nameProAr, nameProEn, proId)));
                    }
                });


        String no = activity.getString(R.string.retreat_delet);
        // Closes the alert without sending anything.
        build.setNeutralButton(no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alertDialog = build.create();
        alertDialog.show();

    }

    //_____________________________________ SearchArray______________________________________
    private void setSearchArray(Activity activity, String textSearch) {
        // Example: empty or all-space input trims to "" and splits into one empty word. Every name
        // contains "", so every row matches and clearing the field restores the full list.
        String strSearchGen = textSearch.toLowerCase(Locale.getDefault()).trim();
        // Splitting on a single space turns "al  ba" into "al", "", "ba". That is three words, and
        // the empty one matches any name.
        String[] arrayUserWardLoc = strSearchGen.split(" ");
        ArrayList<ModelMedArray> arrayListUserArray = new ArrayList<>();
        for (ModelMedArray wp : arrayListProvince) {
            // A row matches when every word appears in the same name, either all in name 1 or all
            // in name 2. Example: "al ba" matches "albasra" but not a row where "al" appears only
            // in name 1 and "ba" only in name 2. Five or more words are handled by the last branch.
            if (arrayUserWardLoc.length == 1) {              // 1
                if (wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0]) ||
                        wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0])) {
                    arrayListUserArray.add(wp);
                }

            } else if (arrayUserWardLoc.length == 2) {         // 2
                if ((wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0]) &&
                        wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[1])) ||
                        (wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0]) &&
                                wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[1]))) {
                    arrayListUserArray.add(wp);
                }

            } else if (arrayUserWardLoc.length == 3) {               // 3

                if ((wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0]) &&
                        wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[1]) &&
                        wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[2])) ||

                        (wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0]) &&
                                wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[1]) &&
                                wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[2]))) {

                    arrayListUserArray.add(wp);
                }


            } else if (arrayUserWardLoc.length == 4) {

                if ((wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0]) &&
                        wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[1]) &&
                        wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[2]) &&
                        wp.getArrayName1().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[3])) ||

                        (wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[0]) &&
                                wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[1]) &&
                                wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[2]) &&
                                wp.getArrayName2().toLowerCase(Locale.getDefault()).contains(arrayUserWardLoc[3]))) {

                    arrayListUserArray.add(wp);
                }
            } else if (arrayUserWardLoc.length > 4) {
                // Five or more words are checked by CheckSearchContains against each name
                // separately, with the same rule that all words must fall in one name.
                if (CheckSearchContains.containsAllTerms(wp.getArrayName1(), arrayUserWardLoc) || CheckSearchContains.containsAllTerms(wp.getArrayName2(), arrayUserWardLoc)) {
                    arrayListUserArray.add(wp);
                }
            }

        }
        // Each search attaches a fresh adapter over the filtered list, and the row clicks then
        // refer to positions in that list.
        listViewProvince.setAdapter(new AdapterProvince(activity, arrayListUserArray));
        adapterProvince.notifyDataSetChanged();
    }

    //_____________________________________AdapterProvince______________________________________________________
    private class AdapterProvince extends BaseAdapter {
        final Activity activity;
        private final LayoutInflater inflaterPack;
        private ArrayList<ModelMedArray> listProvince;

        AdapterProvince(Activity activity, ArrayList<ModelMedArray> listProvince) {
            this.activity = activity;
            inflaterPack = LayoutInflater.from(activity);
            this.listProvince = new ArrayList<>();
            // Keeps a reference to the given list, so later changes to that list show up after the
            // adapter is notified.
            this.listProvince = listProvince;
        }

        @Override
        public int getCount() {
            return listProvince.size();
        }

        @Override
        public Object getItem(int i) {
            return listProvince.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id, so ids change whenever the list is filtered.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A new row inflates its views once and stores them in a tag. Recycled rows reuse
            // those views instead of looking them up again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent, false);
                holder.nameArProvince = convertView.findViewById(R.id.nameArGeneralAllId);
                holder.nameEnProvince = convertView.findViewById(R.id.nameEnGeneralAllId);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Empty names are hidden and their text cleared. Otherwise a recycled row would keep
            // showing the name from the row it last displayed.
            if (!listProvince.get(position).getArrayName1().isEmpty()) {
                holder.nameArProvince.setVisibility(View.VISIBLE);
                holder.nameArProvince.setText(listProvince.get(position).getArrayName1());
            } else {
                holder.nameArProvince.setVisibility(View.GONE);
                holder.nameArProvince.setText("");
            }

            if (!listProvince.get(position).getArrayName2().isEmpty()) {
                holder.nameEnProvince.setVisibility(View.VISIBLE);
                holder.nameEnProvince.setText(listProvince.get(position).getArrayName2());
            } else {
                holder.nameEnProvince.setVisibility(View.GONE);
                holder.nameEnProvince.setText("");
            }

            // The listener is set again on each bind, so a recycled view always acts for its
            // current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmation alert appears only when a connection is available and the
                    // role check passes.
                    if (CheckAllApp.checkInternet(activity) && CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                        resultSand(activity, listProvince.get(position).getIdA1(), listProvince.get(position).getArrayName1(), listProvince.get(position).getArrayName2());
                    }
                }
            });

            return convertView;
        }


        //___________________________________ holds the row views  ___________________________________
        private class ViewHolder {
            TextView nameArProvince;
            TextView nameEnProvince;

        }

    }
}
