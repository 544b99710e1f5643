/*
 * Lets the user attach a directorate to a medical branch, either by picking one from a given list
 * or by typing a new name. Typed words filter the list by matching item names. The hosting
 * Activity must implement InterMedicalFace and receives every request as a ModelMedical. A
 * confirmed pick sends "setUpDirectorateId" with the row's ids. A typed name sends
 * "startGetResultAddNameDirectorate" with a server URL and a form map. Both paths first pass the
 * internet and user-role checks. Search swaps the ListView adapter for a new one over the matches,
 * and row clicks read from whichever list that adapter holds.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class UpdateDirectorateMedicalDialog extends AppCompatDialog {

    /**
     * The constructor casts the Activity to this interface, so an Activity that does not implement
     * it causes a ClassCastException when the dialog is built.
     */
    final InterMedicalFace interMedicalFace;
    final CheckVersionApp checkApp;
    final CheckUser checkUser;
    /**
     * Full list as passed by the caller, held by reference. Each search filters from this list
     * afresh, so a shorter query widens the results again.
     */
    final ArrayList<ModelMedArray> arrayDirectorate;
    final int medicalId;
    final int branchId;

    final ListView listViewDirectorate;
    final EditText editNameDirectorateArMedical;
    final Button butNon;
    final Button butClos;
    final Button butSand;
    /**
     * Assigned only when the incoming list is non-empty and stays null otherwise. It is not final
     * because of that conditional assignment.
     */
    AdapterDirectorate adapterDirectorate;
    final SearchView searchDirectorate;
    final int countryId;
    final int provinceId;
    final int positionId;

    public UpdateDirectorateMedicalDialog(@NonNull final Activity activity,
                                          ArrayList<ModelMedArray> arrayDirectorate,
                                          final int medicalId, final int branchId,
                                          final int countryId, final int provinceId, final int positionId) {
        super(activity);
        this.arrayDirectorate = arrayDirectorate;
        this.medicalId = medicalId;
        this.branchId = branchId;
        this.countryId = countryId;
        this.provinceId = provinceId;
        this.positionId = positionId;

        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.update_directorate_medical_dialog);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        interMedicalFace = (InterMedicalFace) activity;

        listViewDirectorate = findViewById(R.id.listViewDiDirectorateMedId);
        editNameDirectorateArMedical = findViewById(R.id.editNameDirectorateArMedicalDiId);
        butNon = findViewById(R.id.butMomDiDirectorateMedId);
        butClos = findViewById(R.id.butColsDiDirectorateMedId);
        butSand = findViewById(R.id.butNameDirectorateMedicalDialogId);

        // Both panels are hidden first, and the branch below then shows exactly one of them.
        findViewById(R.id.linearNameDirectorateArMedicalDiId).setVisibility(View.GONE);
        findViewById(R.id.linearListDirectorateArMedicalDiId).setVisibility(View.GONE);

        // A non-empty list opens on the picker. An empty list opens straight on the name-entry
        // panel, since there is nothing to pick.
        if (arrayDirectorate.size() > 0) {
            findViewById(R.id.linearListDirectorateArMedicalDiId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearNameDirectorateArMedicalDiId).setVisibility(View.GONE);

            adapterDirectorate = new AdapterDirectorate(activity, arrayDirectorate);
            listViewDirectorate.setAdapter(adapterDirectorate);
            adapterDirectorate.notifyDataSetChanged();
        }else {
            findViewById(R.id.linearListDirectorateArMedicalDiId).setVisibility(View.GONE);
            findViewById(R.id.linearNameDirectorateArMedicalDiId).setVisibility(View.VISIBLE);
        }

        //*********** البحث  **********//
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchDirectorate = findViewById(R.id.searchDiDirectorateMedId);
        searchDirectorate.setQueryHint(activity.getString(R.string.search) + "  ..");
        searchDirectorate.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));

        searchDirectorate.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps the SearchView's default submit handling. Filtering
                // happens on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Refilters on every keystroke, so clearing the field shows all items again (see
                // setSearchArray for the empty query).
                setSearchArray(activity, newText);
                return false;
            }
        });

        butSand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckAllApp.checkInternet(activity)){
                    if (CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                        // The trimmed name is checked with bounds 1 and 30 and the
                        // empty/short/long message ids. The add request is sent only when this
                        // returns true.
                        if (CheckAllApp.texLength(activity, editNameDirectorateArMedical.getText().toString().trim(),
                                R.string.directorate_all_empty, 1, 30, R.string.directorate_all_short, R.string.directorate_all_long)) {

                            setDirectDataName(editNameDirectorateArMedical.getText().toString().trim(),
                                    medicalId, branchId, countryId, provinceId, checkUser.userId(), positionId);
                        }
                        dismiss();
                    }
                }else {
                    // Without a connection the user sees a toast and the dialog stays open, so the
                    // entry can be retried.
                    CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            }
        });

        // Switches from the picker to the name-entry panel, for when the wanted directorate is not
        // in the list.
        butNon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.linearListDirectorateArMedicalDiId).setVisibility(View.GONE);
                findViewById(R.id.linearNameDirectorateArMedicalDiId).setVisibility(View.VISIBLE);
            }
        });

        butClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //*********** حفظ البيانات **********//
    private void resultSand(final Activity activity, final int medicalId, final int branchId,
                            final int dirId,  final int cId, final int pId, final int posId,
                            String directorateAr, String directorateEn){

        // Shows a confirmation with both names, and only the positive button sends the request.
        // The ids are reordered on the way: the row click passes getIdA1 as dirId, getIdA2 as cId
        // and getIdA3 as pId. MedicalAsy then takes them as (medicalId, branchId, cId, pId, dirId,
        // posId). For example, a row with ids 7, 3, 12 becomes MedicalAsy(medicalId, branchId, 3,
        // 12, 7, positionId).
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setMessage(activity.getString(R.string.add_input) + "\n" + directorateAr + "\n" + directorateEn + "\n");

        alert.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                interMedicalFace.getModelMedical(new ModelMedical(
                        "setUpDirectorateId", new MedicalAsy(medicalId, branchId, cId, pId, dirId, posId)));
            }
        });
        // The neutral button has an empty handler. AlertDialog closes itself on any button press,
        // so this only backs out.
        alert.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        alert.create().show();
    }

    //*********** بحث عن مديريات  **********//
    private void setSearchArray(Activity activity, String cName) {
        // The query is lowercased with the default locale, trimmed, then split on single spaces.
        // An empty query gives [""]. Since contains("") is true for any string, every item then
        // matches. Doubled spaces also produce empty tokens that match everything: "al  nasr"
        // splits into ["al", "", "nasr"] and is treated as a three-word query.
        cName = cName.toLowerCase(Locale.getDefault());
        cName = cName.trim();
        String[] cutWord = cName.split(" ");

        ArrayList<ModelMedArray> arrayDirectorateNew = new ArrayList<>();

        for (ModelMedArray arrayNew : arrayDirectorate) {

            // For 1 to 4 words, every word must occur inside the same name. "al nasr" keeps an
            // item whose name1 is "Al Nasr District". It does not keep one where "al" occurs only
            // in name1 and "nasr" only in name2.
            if (cutWord.length == 1) {
                if (arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[0])
                        || arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[0])) {
                    arrayDirectorateNew.add(arrayNew);
                }

            } else if (cutWord.length == 2) {
                if ((arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[0])
                        && arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[1])) ||

                        (arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[0])
                                && arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[1]))) {

                    arrayDirectorateNew.add(arrayNew);
                }
            } else if (cutWord.length == 3) {
                if ((arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[0])
                        && arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[1])
                        && arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[2])) ||

                        (arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[0])
                                && arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[1])
                                && arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[2]))) {

                    arrayDirectorateNew.add(arrayNew);
                }
            } else if (cutWord.length == 4) {
                if ((arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[0])
                        && arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[1])
                        && arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[2])
                        && arrayNew.getArrayName1().toLowerCase(Locale.getDefault()).contains(cutWord[3])) ||

                        (arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[0])
                                && arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[1])
                                && arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[2])
                                && arrayNew.getArrayName2().toLowerCase(Locale.getDefault()).contains(cutWord[3]))) {

                    arrayDirectorateNew.add(arrayNew);
                }
            } else if (cutWord.length > 4) {
                // For five or more words, matching is left to containsAllTerms, which is given the
                // names as stored, not lowercased here.
                if (CheckSearchContains.containsAllTerms(arrayNew.getArrayName1(), cutWord) || CheckSearchContains.containsAllTerms(arrayNew.getArrayName2(), cutWord)) {
                    arrayDirectorateNew.add(arrayNew);
                }
            }
        }
        // A new adapter is built over the matches on each change. Row clicks and their positions
        // then refer to this filtered list, not to arrayDirectorate.
        listViewDirectorate.setAdapter(new AdapterDirectorate(activity, arrayDirectorateNew));
        adapterDirectorate.notifyDataSetChanged();
    }

    //*********** إضافة مديرية  **********//
    private void setDirectDataName(String directorateAr, int medicalId, int branchId,
                                   int countryId, int provinceId, int userId, int positionId) {
        // All form values are sent as strings. The user id is read from CheckUser when the button
        // is pressed.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("medicalId", String.valueOf(medicalId));
        stringMap.put("branchId", String.valueOf(branchId));
        stringMap.put("userId", String.valueOf(userId));
        stringMap.put("countryId", String.valueOf(countryId));
        stringMap.put("provinceId", String.valueOf(provinceId));
        stringMap.put("nameDirectorateAr", directorateAr);

        // The URL is the base returned by checkApp.setSitUrl() with the endpoint path appended.
        // positionId goes only into MedicalAsy, not into the form map, while userId goes only into
        // the map.
        interMedicalFace.getModelMedical(new ModelMedical("startGetResultAddNameDirectorate",
                checkApp.setSitUrl() + "medical/addNewDirectorateByNameAr.php", new MedicalAsy(
                "upUserAddPro", "emptyUpUserAddData", "okPro", medicalId, branchId, countryId, provinceId, positionId),
                stringMap));
    }

    //******************* شريط المديريات **********************//
    private class AdapterDirectorate extends BaseAdapter {

        final Activity activity;
        private final LayoutInflater inflaterPack;
        private ArrayList<ModelMedArray> listDirectorate;

        AdapterDirectorate(final Activity activity, ArrayList<ModelMedArray> listDirectorate) {
            this.activity = activity;
            inflaterPack = LayoutInflater.from(activity);
            this.listDirectorate = new ArrayList<>();
            // Keeps the caller's list by reference, so getCount and getView reflect that list as
            // it stands when the ListView asks.
            this.listDirectorate = listDirectorate;
        }

        @Override
        public int getCount() {
            return listDirectorate.size();
        }

        @Override
        public Object getItem(int position) {
            return listDirectorate.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids are not stable across filtering.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // A view holder is created only for freshly inflated rows. Recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent, false);

                holder.nameArDirectorate = convertView.findViewById(R.id.nameArGeneralAllId);
                holder.nameEnDirectorate = convertView.findViewById(R.id.nameEnGeneralAllId);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Empty names hide their TextView. The text is also cleared so a recycled row does not
            // keep a previous item's name.
            if (!listDirectorate.get(position).getArrayName1().isEmpty()) {
                holder.nameArDirectorate.setVisibility(View.VISIBLE);
                holder.nameArDirectorate.setText(listDirectorate.get(position).getArrayName1());
            } else {
                holder.nameArDirectorate.setVisibility(View.GONE);
                holder.nameArDirectorate.setText("");
            }

            if (!listDirectorate.get(position).getArrayName2().isEmpty()) {
                holder.nameEnDirectorate.setVisibility(View.VISIBLE);
                holder.nameEnDirectorate.setText(listDirectorate.get(position).getArrayName2());
            } else {
                holder.nameEnDirectorate.setVisibility(View.GONE);
                holder.nameEnDirectorate.setText("");
            }

            // The listener is set again on every bind, so a recycled row acts on its current
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckAllApp.checkInternet(activity)){
                        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)){

                            // Only rows whose getIdA2 equals the dialog's countryId go on to the
                            // confirmation. A click on any other row does nothing.
                            if (countryId == listDirectorate.get(position).getIdA2()) {

                                resultSand(activity, medicalId, branchId,
                                        listDirectorate.get(position).getIdA1(), listDirectorate.get(position).getIdA2(),
                                        listDirectorate.get(position).getIdA3(), positionId,
                                        listDirectorate.get(position).getArrayName1(), listDirectorate.get(position).getArrayName2());
                            }
                        }
                    }else {
                        CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                    }
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView nameArDirectorate;
            TextView nameEnDirectorate;
        }
    }
}
