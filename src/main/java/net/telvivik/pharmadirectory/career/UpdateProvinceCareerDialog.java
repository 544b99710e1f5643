/*
 * Dialog that sets the province of a career record, either by picking a row from a supplied list
 * or by typing a new name. Picking a row asks for confirmation, then passes a "setIdProvince"
 * ModelCareer to the host activity through InterCareerFace. Typing a name starts
 * RequestAll.AddNameProvince against the server. A SearchView filters the list on every keystroke
 * by building a new adapter from arrayListProvince, which the dialog itself never changes. Both
 * paths first need an internet connection, a passing role check and a signed-in user id equal to
 * the one given to the constructor.
 */
package net.telvivik.pharmadirectory.career;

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
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class UpdateProvinceCareerDialog extends AppCompatDialog {

    /**
     * The host activity itself, cast in the constructor; it receives the chosen province.
     */
    final InterCareerFace interCareerFace;
    /**
     * Full province list; search results are built from it.
     */
    final ArrayList<ModelCareer> arrayListProvince;
    /**
     * Replaced on every search, so it always reflects the latest filter.
     */
    AdapterProvince adapterProvince;

    final EditText editNameProvinceArCareer;
    final Button butSand, butNon, butClos;
    final SearchView searchProvince;

    final ListView listViewProvince;

    final CheckVersionApp checkApp;

    final CheckUser checkUser;

    /**
     * Fixed at construction. userId is compared with checkUser.userId() before any action, and
     * countryId must match a picked row.
     */
    final int userId, careerId, countryId;

    /**
     * The activity must implement InterCareerFace, or the cast below throws ClassCastException.
     */
    public UpdateProvinceCareerDialog(final Activity activity, ArrayList<ModelCareer> arrayListProvince, int careerId, int userId, int countryId) {
        super(activity);
        this.arrayListProvince = arrayListProvince;
        this.careerId = careerId;
        this.userId = userId;
        this.countryId = countryId;
        setContentView(R.layout.update_province_career_dialog);

        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        interCareerFace = (InterCareerFace) activity;

        listViewProvince = findViewById(R.id.listViewDiProvinceId);
        editNameProvinceArCareer = findViewById(R.id.editNameProvinceArCareerDiId);
        butNon = findViewById(R.id.butMomDiProvinceId);
        butClos = findViewById(R.id.butColsDiProvinceId);
        butSand = findViewById(R.id.butNameProvinceCareerDialogId);

        // Both sections are hidden first, then exactly one is shown: the list when there are
        // provinces, the name entry when the list is empty.
        findViewById(R.id.linearNameProvinceArCareerDiId).setVisibility(View.GONE);
        findViewById(R.id.linearListProvinceArCareerDiId).setVisibility(View.GONE);
        if (this.arrayListProvince.size() > 0) {
            findViewById(R.id.linearListProvinceArCareerDiId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearNameProvinceArCareerDiId).setVisibility(View.GONE);
            adapterProvince = new AdapterProvince(activity, this.arrayListProvince);
            listViewProvince.setAdapter(adapterProvince);
            adapterProvince.notifyDataSetChanged();
        }else{
            findViewById(R.id.linearListProvinceArCareerDiId).setVisibility(View.GONE);
            findViewById(R.id.linearNameProvinceArCareerDiId).setVisibility(View.VISIBLE);
        }

        // Links the SearchView to the activity's searchable configuration.
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);

        searchProvince = findViewById(R.id.searchDiProvinceId);
        searchProvince.setQueryHint(activity.getString(R.string.search) + "  ..");
        searchProvince.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));

        searchProvince.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every change; returning false keeps the SearchView's default
                // handling.
                setSearchArray(activity, newText);
                return false;
            }
        });

        butSand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckAllApp.checkInternet(activity)) {
                    // The role check has to pass, and the signed-in user must be the user this
                    // dialog was opened for.
                    if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && checkUser.userId() == UpdateProvinceCareerDialog.this.userId) {
                        String nameProvinceArStr = editNameProvinceArCareer.getText().toString().trim();
                        // The trimmed name goes to texLength with the limits 1 and 30 and three
                        // message ids; the request starts only when it returns true.
                        if (CheckAllApp.texLength(activity, nameProvinceArStr, R.string.province_all_empty,1, 30, R.string.province_all_short, R.string.province_all_long)) {
                            // Sends the career, user and country ids with the trimmed name to the
                            // province-by-name script.
                            RequestAll.AddNameProvince addNameProvince = new RequestAll.AddNameProvince(activity, checkApp.setSitUrl() + "career/addProvinceByNameAr.php", UpdateProvinceCareerDialog.this.careerId, UpdateProvinceCareerDialog.this.userId, UpdateProvinceCareerDialog.this.countryId, editNameProvinceArCareer.getText().toString().trim());
                            addNameProvince.execute();
                        }
                        dismiss();
                    }
                } else {
                    CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            }
        });
        // Switches from the list to the name-entry section.
        butNon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.linearListProvinceArCareerDiId).setVisibility(View.GONE);
                findViewById(R.id.linearNameProvinceArCareerDiId).setVisibility(View.VISIBLE);
            }
        });

        butClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows both names for confirmation. On yes, it packs the ids into a ModelCareer tagged
     * "setIdProvince" and hands it to the host activity; the neutral button only closes the
     * dialog.
     */
    private void resultSandPassword(Activity activity, final int careerId, final int userId, final int provinceId, final int countryId, final String nameAr, final String nameEn) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = activity.getString(R.string.add_input);
        builder.setMessage(message + "\n" + nameAr + "\n" + nameEn + "\n");
        builder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // ModelCareer receives the ids in the order careerId, userId, countryId,
                // provinceId.
                ModelCareer dataPassword = new ModelCareer("setIdProvince", careerId, userId, countryId, provinceId);
                interCareerFace.getModelAll(dataPassword);
            }
        });
        builder.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog alertDialogCompany = builder.create();
        alertDialogCompany.show();
    }




    /**
     * Builds the visible list from the full list. The query is lowercased, trimmed and split on
     * single spaces. For one to four words, every word must occur in the same name, either
     * dataName1 or dataName2. Example: "north riv" matches a row whose dataName2 is "North River",
     * but not one with "North" only in dataName1 and "Riv" only in dataName2. An empty query gives
     * [""], and since every string contains "", the whole list comes back.
     */
    private void setSearchArray(Activity activity, String newText) {
        // Each word of the query must appear in the Arabic or in the English name
        String[] cf = newText.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelCareer> searchArrayList = new ArrayList<>();
        for (ModelCareer gs : arrayListProvince) {
            if (cf.length == 1) {
                if (gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[0])
                        || gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[0])) {
                    searchArrayList.add(gs);
                }
            } else if (cf.length == 2) {
                if ((gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[0]) && gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[1]))
                        || (gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[0]) && gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[1]))) {
                    searchArrayList.add(gs);
                }
            } else if (cf.length == 3) {
                if ((gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[0]) && gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[1]) && gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[2]))
                        || (gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[0]) && gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[1]) && gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[2]))) {
                    searchArrayList.add(gs);
                }
            } else if (cf.length == 4) {
                if ((gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[0]) && gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[1]) && gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[2]) && gs.getDataName1().toLowerCase(Locale.getDefault()).contains(cf[3]))
                        || (gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[0]) && gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[1]) && gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[2]) && gs.getDataName2().toLowerCase(Locale.getDefault()).contains(cf[3]))) {
                    searchArrayList.add(gs);
                }
            } else if (cf.length > 4) {
                // Five or more words go to CheckSearchContains.containsAllTerms, which receives
                // the names without lowercasing.
                if (CheckSearchContains.containsAllTerms(gs.getDataName1(), cf) || CheckSearchContains.containsAllTerms(gs.getDataName2(), cf)) {
                    searchArrayList.add(gs);
                }
            }
        }
        // A new adapter over the filtered copy; arrayListProvince stays whole for the next query.
        adapterProvince = new AdapterProvince(activity, searchArrayList);
        listViewProvince.setAdapter(adapterProvince);
        adapterProvince.notifyDataSetChanged();
    }

 //ADAPTER

 private class AdapterProvince extends BaseAdapter
{

    final Activity activity;
    private final LayoutInflater inflaterPack;

    private ArrayList<ModelCareer> listProvince;


    /**
     * Row adapter for the province list. As an inner class it reads the dialog's checkUser,
     * userId, careerId and countryId when a row is clicked.
     */
    AdapterProvince(Activity activity, ArrayList<ModelCareer> listProvince) {
        this.activity = activity;
        inflaterPack = LayoutInflater.from(this.activity);
        this.listProvince = new ArrayList<>();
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
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // Each row is inflated once; after that, the ViewHolder kept in the tag saves repeated
        // findViewById calls.
        if(convertView==null)
        {
            holder=new ViewHolder();
            convertView=inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent,false);

            holder.nameArProvince = convertView.findViewById(R.id.nameArGeneralAllId);
            holder.nameEnProvince = convertView.findViewById(R.id.nameEnGeneralAllId);

            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        // An empty name hides its TextView and clears it, so a reused row shows no stale text.
        if (listProvince.get(position).getDataName1().isEmpty()) {
            holder.nameArProvince.setVisibility(View.GONE);
            holder.nameArProvince.setText("");
        } else {
            holder.nameArProvince.setVisibility(View.VISIBLE);
            holder.nameArProvince.setText(listProvince.get(position).getDataName1());
        }

        if (listProvince.get(position).getDataName2().isEmpty()) {
            holder.nameEnProvince.setVisibility(View.GONE);
            holder.nameEnProvince.setText("");
        } else {
            holder.nameEnProvince.setVisibility(View.VISIBLE);
            holder.nameEnProvince.setText(listProvince.get(position).getDataName2());
        }

        // The listener is set again on every bind, so it always refers to the position this row
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckAllApp.checkInternet(activity)) {
                    // A row acts only when its getId2 equals the dialog's countryId. Its getId1 is
                    // then passed as the province id.
                    if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && checkUser.userId() == userId && countryId == listProvince.get(position).getId2()) {
                        resultSandPassword(activity,careerId, userId, listProvince.get(position).getId1(), listProvince.get(position).getId2(), listProvince.get(position).getDataName1(), listProvince.get(position).getDataName2());

                    }
                } else {
                    CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds a row's two name views between binds.
     */
    private class ViewHolder {
        TextView nameArProvince;
        TextView nameEnProvince;
    }
}


}
