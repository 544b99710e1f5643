/*
 * Shows a dialog listing business types for one medical record, lets the user narrow the list by
 * typing words into a search box, and on tapping a row asks for confirmation before passing the
 * chosen type id to the host activity. The constructor wires the list, search box and close
 * button. Each text change calls setSearchArray, which rebuilds the visible adapter from the full
 * list. A row click in AdapterBusiness runs the internet and role checks and then resultSand,
 * whose confirm button sends a ModelMedical request through InterMedicalFace.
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
import android.widget.Toast;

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

public class UpdateBusinessIdMedDialog extends AppCompatDialog {
    /**
     * Built here and stored, but not read anywhere in this class.
     */
    final CheckUser checkUser;
    final CheckVersionApp checkApp;
    /**
     * The host activity cast to the callback interface; every confirmed choice is handed to it.
     */
    final InterMedicalFace interMedicalFace;
    final int medicalId;
    /**
     * The full, unfiltered list that each search is run against; it is never modified here, so
     * clearing the query restores every row.
     */
    final ArrayList<ModelMedArray> arrayListBusiness;
    final ListView listViewBusiness;
    final SearchView searchBusiness;
    final Button butClos;
    /**
     * Stays null when the dialog opens with an empty list, because it is only created in the
     * non-empty branch.
     */
    AdapterBusiness adapterBusiness;

    public UpdateBusinessIdMedDialog(Activity activity, ArrayList<ModelMedArray> arrayListBusiness, int medicalId) {
        super(activity);
        this.arrayListBusiness = arrayListBusiness;
        this.medicalId = medicalId;
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.update_business_id_med_dialog);
        setTitle(activity.getString(R.string.but_type_business));
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        // The activity must implement InterMedicalFace; any other activity makes this cast throw
        // ClassCastException while the dialog is being built.
        InterMedicalFace interMedicalFace1 = (InterMedicalFace) activity;
        interMedicalFace = interMedicalFace1;
        ListView listViewBusiness1 = findViewById(R.id.listViewMedDiBusinessId);
        listViewBusiness = listViewBusiness1;
        Button butClos1 = findViewById(R.id.butColsMedDiBusinessId);
        butClos = butClos1;
        // With no business types, the list container is hidden and a toast is shown, but the
        // search box and close button are still wired below.
        if (arrayListBusiness.size() > 0) {
            findViewById(R.id.linearDiaAddShowAllTypeMedBusId).setVisibility(View.VISIBLE);
            listViewBusiness1.setAdapter(adapterBusiness = new AdapterBusiness(activity, arrayListBusiness));
            adapterBusiness.notifyDataSetChanged();
        } else {

            findViewById(R.id.linearDiaAddShowAllTypeMedBusId).setVisibility(View.GONE);
            Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
        }

        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        SearchView searchBusiness1 = findViewById(R.id.searchDiMedBusinessId);
        searchBusiness = searchBusiness1;
        searchBusiness1.setQueryHint(activity.getString(R.string.search) + "  ..");
        // Links the search box to the activity's searchable configuration through the system
        // SearchManager.
        searchBusiness1.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));


        searchBusiness1.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself; filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters on every keystroke, so the list always matches the current text without
                // a submit.
                setSearchArray(activity, query);
                return false;
            }
        });


        butClos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Asks the user to confirm the chosen type, showing both of its names, and only the positive
     * button sends anything. For example, confirming a row whose id is 7 on medical record 42
     * sends "setUpBusinessId" with MedicalAsy(42, 7) to the host activity. The neutral button has
     * an empty handler, so it only closes the alert, and this dialog stays open in both cases.
     */
    private void resultSand(Activity activity, int medicalId, int idB, String nameAr, String nameEn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.add_type_branch) + "\n" + nameAr + "\n" + nameEn + "\n");
        builder.setPositiveButton(activity.getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        interMedicalFace.getModelMedical(new ModelMedical("setUpBusinessId", new MedicalAsy(medicalId, idB)));

                    }
                });
        builder.setNeutralButton(activity.getString(R.string.retreat_delet),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    /**
     * Lower-cases and trims the query, splits it on single spaces and keeps rows where one name,
     * on its own, contains every word. For example, "green leaf" keeps a row named "Leaf Green
     * Shop" but not one whose first name holds only "green" and whose second name holds only
     * "leaf". An empty query splits to one empty word, which every name contains, so all rows come
     * back.
     */
    private void setSearchArray(Activity activity, String term) {
        String searchTerm = term.toLowerCase(Locale.getDefault()).trim();
        // Consecutive spaces produce empty words, and an empty word matches any name, so the extra
        // spaces do not filter anything out.
        String[] searchTermWords = searchTerm.split(" ");
        ArrayList<ModelMedArray> arrayListSearch = new ArrayList<>();
        for (ModelMedArray model : arrayListBusiness) {
            // Five or more words are handled by the last branch.
            if (searchTermWords.length == 1) {
                // Both names are lower-cased with the same default locale as the query, so the
                // match ignores case.
                if (model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[0]))
                        || model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[0])))
                    arrayListSearch.add(model);

            } else if (searchTermWords.length == 2) {
                if ((model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[0]))
                        && model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[1])))
                        || (model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[0]))
                        && model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[1]))))
                    arrayListSearch.add(model);
            } else if (searchTermWords.length == 3) {
                if ((model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[0]))
                        && model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[1]))
                        && model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[2])))
                        || (model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[0]))
                        && model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[1]))
                        && model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[2]))))
                    arrayListSearch.add(model);
            } else if (searchTermWords.length == 4) {
                if ((model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[0]))
                        && model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[1]))
                        && model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[2]))
                        && model.getArrayName1().toLowerCase(Locale.getDefault()).contains((searchTermWords[3])))
                        || (model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[0]))
                        && model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[1]))
                        && model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[2]))
                        && model.getArrayName2().toLowerCase(Locale.getDefault()).contains((searchTermWords[3]))))
                    arrayListSearch.add(model);
            } else if (searchTermWords.length > 4) {
                if (CheckSearchContains.containsAllTerms(model.getArrayName1(), searchTermWords) || CheckSearchContains.containsAllTerms(model.getArrayName2(), searchTermWords))
                    arrayListSearch.add(model);
            }
        }


        // A new adapter over the filtered copy replaces the current one, so the full list in
        // arrayListBusiness is left untouched.
        listViewBusiness.setAdapter(new AdapterBusiness(activity, arrayListSearch));
        adapterBusiness.notifyDataSetChanged();
    }

    /**
     * Binds each business-type row to a two-name list item and turns a tap on a row into the
     * confirmation flow for that row.
     */
    private class AdapterBusiness extends BaseAdapter {
        private final LayoutInflater inflaterPack;
        private ArrayList<ModelMedArray> arrayListModelMed;
        final Activity activity;

        AdapterBusiness(Activity activity, ArrayList<ModelMedArray> arraylist) {
            this.activity = activity;
            inflaterPack = LayoutInflater.from(activity);
            arrayListModelMed = new ArrayList<>();
            // Keeps the caller's list itself, not a copy, so the rows shown are exactly the
            // elements of that list.
            this.arrayListModelMed = arraylist;
        }

        @Override
        public int getCount() {
            return arrayListModelMed.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayListModelMed.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, because the rows carry no separate stable id.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            // Inflates a row only when no recycled view is offered, and caches its two text views
            // in a ViewHolder tag so later binds skip findViewById.
            if (view == null) {
                holder = new ViewHolder();
                view = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent, false);

                holder.nameArBusiness = view.findViewById(R.id.nameArGeneralAllId);
                holder.nameEnBusiness = view.findViewById(R.id.nameEnGeneralAllId);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // An empty name hides its text view and clears its text, so a recycled row never shows
            // a name left over from an earlier item.
            if (!arrayListModelMed.get(position).getArrayName1().isEmpty()) {
                holder.nameArBusiness.setVisibility(View.VISIBLE);
                holder.nameArBusiness.setText(arrayListModelMed.get(position).getArrayName1());
            } else {
                holder.nameArBusiness.setVisibility(View.GONE);
                holder.nameArBusiness.setText("");
            }

            if (!arrayListModelMed.get(position).getArrayName2().isEmpty()) {
                holder.nameEnBusiness.setVisibility(View.VISIBLE);
                holder.nameEnBusiness.setText(arrayListModelMed.get(position).getArrayName2());
            } else {
                holder.nameEnBusiness.setVisibility(View.GONE);
                holder.nameEnBusiness.setText("");
            }
            // The listener is set again on each bind, so a recycled view always acts on its
            // current position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks must pass before the confirmation opens: without internet a
                    // toast is shown, and a failed role check does nothing here.
                    if (CheckAllApp.checkInternet(activity)) {
                        if (CheckUserActivity.checkUserRoleReasonAction(activity, true))
                            resultSand(activity, medicalId, arrayListModelMed.get(position).getIdA1(),
                                    arrayListModelMed.get(position).getArrayName1(), arrayListModelMed.get(position).getArrayName2());
                    } else
                        CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            });
            return view;
        }

        private class ViewHolder {
            TextView nameArBusiness, nameEnBusiness;
        }
    }
}
