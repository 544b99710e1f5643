/*
 * Lets a user set the province of a medical branch, either by choosing one from a searchable list
 * or by typing a new name. With a non-empty list the constructor shows the list section; with an
 * empty list, or after the butNon button, it shows the name entry section instead. Typing in the
 * search view rebuilds the shown list from arrayListProvince through setSearchArray. Tapping a
 * listed province whose second id equals countryId opens a confirmation in resultSand, whose yes
 * button sends a "setUpProvinceId" model. A typed name goes through setProVinceDataName to
 * addNewProvinceByNameAr.php. Both paths reach the host activity through InterMedicalFace.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class UpdateProvinceMedicalDialog extends AppCompatDialog {
    final Button butNon;
    final Button butClos;
    final Button butSand;
    final CheckVersionApp checkApp;
    final CheckUser checkUser;
    final InterMedicalFace interMedicalFace;
    final SearchView searchProvince;
    final ListView listViewProvince;
    final EditText editNameProvinceArMedical;
    final int medicalId;
    final int branchId;
    final int countryId;
    final int positionId;
    /**
     * The full, unfiltered list, held by reference to the caller's list. Every search filters from
     * it afresh, so an earlier query never narrows a later one.
     */
    final ArrayList<ModelMedArray> arrayListProvince;
    /**
     * Set only when the list is non-empty. Searches replace the list view's adapter, but this
     * field keeps pointing at the full list.
     */
    AdapterProvince adapterProvince;

    public UpdateProvinceMedicalDialog(final Activity activity, ArrayList<ModelMedArray> list, int medi, int bran, int region , int pos) {
        super(activity);
        this.arrayListProvince = list;
        this.medicalId = medi;
        this.branchId = bran;
        this.countryId = region;
        this.positionId = pos;
        setContentView(R.layout.update_province_medical_dialog);

        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        interMedicalFace = (InterMedicalFace)activity;

        listViewProvince = findViewById(R.id.listViewDiProvinceMedId);
        editNameProvinceArMedical = findViewById(R.id.editNameProvinceArMedicalDiId);
        butNon = findViewById(R.id.butMomDiProvinceMedId);
        butClos = findViewById(R.id.butColsDiProvinceMedId);
        butSand = findViewById(R.id.butNameProvinceMedicalDialogId);

        findViewById(R.id.linearNameProvinceArMedicalDiId).setVisibility(View.GONE);
        findViewById(R.id.linearListProvinceArMedicalDiId).setVisibility(View.GONE);
        // A non-empty list shows the list section; an empty one leaves typing a new name as the
        // only choice.
        if (arrayListProvince.size() > 0) {
            findViewById(R.id.linearListProvinceArMedicalDiId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearNameProvinceArMedicalDiId).setVisibility(View.GONE);
            adapterProvince = new AdapterProvince(activity, arrayListProvince);
            listViewProvince.setAdapter(adapterProvince);
           adapterProvince.notifyDataSetChanged();
        } else {
            findViewById(R.id.linearListProvinceArMedicalDiId).setVisibility(View.GONE);
            findViewById(R.id.linearNameProvinceArMedicalDiId).setVisibility(View.VISIBLE);
        }
        final SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchProvince = findViewById( R.id.searchDiProvinceMedId);
        searchProvince.setQueryHint(activity.getString( R.string.search) + "  ..");
        // Connects the search view to the activity's searchable configuration, taken from the
        // system SearchManager.
        searchProvince.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchProvince.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every change of the query text; returning false leaves the
                // default handling in place.
                setSearchArray(activity,newText);
                return false;
            }});

    butSand.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CheckAllApp.checkInternet(activity)) {
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                    // The trimmed name is checked with bounds 1 and 30 and the empty, short and
                    // long messages, and only a true result sends it.
                    if (CheckAllApp.texLength(activity, editNameProvinceArMedical.getText().toString().trim(),R.string.province_all_empty,1,30,R.string.province_all_short,R.string.province_all_long))
                        setProVinceDataName(editNameProvinceArMedical.getText().toString().trim(),medicalId,branchId,countryId,checkUser.userId(), positionId);

                    // Dismisses as soon as the role check passes, whether or not the name was
                    // accepted and sent.
                    dismiss();
                }
            } else CheckAllApp.setMesToastLong(activity, R.string.not_internet);

        }});

    butNon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switches from the list to name entry; no control here switches back.
            findViewById(R.id.linearListProvinceArMedicalDiId).setVisibility(View.GONE);
            findViewById(R.id.linearNameProvinceArMedicalDiId).setVisibility(View.VISIBLE);
        }});
    butClos.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        dismiss();
    }
});
}
    /**
     * Shows both names for confirmation. Yes queues a "setUpProvinceId" model, while the neutral
     * button only closes the confirmation. The province dialog itself stays open in both cases.
     */
    private void resultSand(final Activity activity, final int dataMedicalId, final int dataBranId, final int dataPro, final int dataCountry,final int posId, final String nameAr, final String nameEn) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMessage(activity.getString(R.string.add_input)+ "\n"
                +nameAr + "\n"+nameEn + "\n");
        dialogBuilder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // MedicalAsy receives the country before the province, the reverse of this
                // method's parameter order.
                interMedicalFace.getModelMedical(new ModelMedical("setUpProvinceId",new MedicalAsy(dataMedicalId, dataBranId , dataCountry, dataPro, posId)));
            }});

        dialogBuilder.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
                dialogBuilder.create().show();
    }

    /**
     * Case is folded with the default locale, for the query and, up to four terms, for both names.
     * A row matches when one of its names contains every term; terms spread across the two names
     * do not match.
     */
    private void setSearchArray( final Activity activity ,String query) {
        query = query.toLowerCase(Locale.getDefault()).trim();
        // The query is split on single spaces, so extra spaces give empty terms that every name
        // contains. For example, "al  nor" gives ["al", "", "nor"], three terms that match like
        // "al nor". An empty query gives [""], so the full list shows again.
        String textName[] = query.split(" ");
        final ArrayList<ModelMedArray> arrayText = new ArrayList<>();
        for (ModelMedArray word : this.arrayListProvince) {
            if (textName.length == 1)
            {
                if (word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[0]) || word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[0]))
                    arrayText.add(word);
            }else if (textName.length == 2)
            {
                if ((word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[0]) && word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[1])
                        || (word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[0]) && word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[1]))))
                    arrayText.add(word);
            }else if (textName.length == 3)
            {
                if ((word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[0]) && word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[1]) && word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[2])
                        || (word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[0]) && word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[1]) && word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[2]))))
                    arrayText.add(word);
            }else if (textName.length == 4)
            {
                if ((word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[0]) && word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[1]) && word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[2]) && word.getArrayName1().toLowerCase(Locale.getDefault()).contains(textName[3])
                        || (word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[0]) && word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[1]) && word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[2]) && word.getArrayName2().toLowerCase(Locale.getDefault()).contains(textName[3]))))
                    arrayText.add(word);
            }else if (textName.length > 4)
            {
                // More than four terms go to CheckSearchContains.containsAllTerms with the names
                // not lowercased; case handling there depends on that helper.
                if (CheckSearchContains.containsAllTerms(word.getArrayName1(), textName) || CheckSearchContains.containsAllTerms(word.getArrayName2(), textName))
                    arrayText.add(word);
            }
        }
        // Shows the result through a fresh adapter, so clicks in the filtered view read the
        // filtered list and positions match the rows shown.
        listViewProvince.setAdapter(new AdapterProvince(activity, arrayText));
        adapterProvince.notifyDataSetChanged();
    }

    /**
     * Sends the typed province name with the medical, branch, user and country ids; no province id
     * is part of this request, and the position only goes into MedicalAsy.
     */
    private void setProVinceDataName(String nameAr, int medicalId, int branchId, int countryId, int userId ,int posId) {
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("medicalId", String.valueOf(medicalId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("userId", String.valueOf(userId));
        hashMap.put("countryId", String.valueOf(countryId));
        hashMap.put("nameProvinceAr", nameAr);
        interMedicalFace.getModelMedical(new ModelMedical("startGetResultAddNameProvince",
                checkApp.setSitUrl()+"medical/addNewProvinceByNameAr.php",
                new MedicalAsy("upUserAddPro" ,"emptyUpUserAddData" ,"okPro"
                        ,medicalId ,branchId ,countryId ,posId),hashMap));

    }

    /**
     * Adapter used for both the full and the filtered views; each row shows the two names and
     * reacts to a tap.
     */
    private class AdapterProvince extends BaseAdapter {
        private ArrayList<ModelMedArray> listProvince;
        private final LayoutInflater inflaterPack;
        final Activity activity;

        /**
         * Keeps the given list itself rather than a copy; getItemId returns the row position.
         */
        AdapterProvince(Activity activity, ArrayList<ModelMedArray> ls) {
            this.activity =activity;
            this.inflaterPack = LayoutInflater.from(activity);
            this.listProvince = new ArrayList<>();
            this.listProvince = ls;
        }

        @Override
        public int getCount() {
            return listProvince.size();
        }

        @Override
        public Object getItem(int position) {
            return listProvince.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Inflates only when no recycled row is given; otherwise it reuses the holder stored
            // in the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent, false);
                holder.nameArProvince = convertView.findViewById(R.id.nameArGeneralAllId);
                holder.nameEnProvince = convertView.findViewById(R.id.nameEnGeneralAllId);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // Both branches set visibility and text because a recycled row keeps the state of the
            // item it showed before; an empty name hides its line.
            if (!listProvince.get(position).getArrayName1().isEmpty()) {
                holder.nameArProvince.setVisibility(View.VISIBLE);
                holder.nameArProvince.setText(listProvince.get(position).getArrayName1());
            }else{
                holder.nameArProvince.setVisibility(View.GONE);
                holder.nameArProvince.setText("");
            }
            if (!listProvince.get(position).getArrayName2().isEmpty()) {
                holder.nameEnProvince.setVisibility(View.VISIBLE);
                holder.nameEnProvince.setText(listProvince.get(position).getArrayName2());
            }else{
                holder.nameEnProvince.setVisibility(View.GONE);
                holder.nameEnProvince.setText("");
            }
            // The listener is set on every bind so it captures this row's position, not the
            // position the recycled view was first built for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckAllApp.checkInternet(activity)) {
                        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                            // Only rows whose getIdA2 equals the branch's countryId open the
                            // confirmation, and other rows do nothing when tapped. getIdA1 is
                            // passed on as the province id.
                            if (countryId == listProvince.get(position).getIdA2())
                                resultSand(activity,medicalId,branchId,listProvince.get(position).getIdA1()
                                        ,listProvince.get(position).getIdA2(),positionId,listProvince.get(position).getArrayName1(),  listProvince.get(position).getArrayName2());
                        }
                    } else CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            });
            return convertView;
        }
        private class ViewHolder {
            TextView nameArProvince;
            TextView nameEnProvince;
        }
    }
}
