/*
 * Lets the user set the directorate of one career record in two ways: pick an existing entry from
 * a searchable list, or type a new name and send it to the server. With a non-empty list the list
 * panel opens first and butNon switches to the name panel; with an empty list only the name panel
 * shows. Picking a row passes online, role and user checks, requires the row's country id to equal
 * countryId, then asks for confirmation in an AlertDialog whose yes button hands a
 * "setIdDirectorate" ModelCareer to the activity through InterCareerFace. A typed name is posted
 * with careerId, userId, countryId and provinceId to addDirectorateByNameAr.php.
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

public class UpdateDirectorateCareerDialog extends AppCompatDialog {
    final ArrayList<ModelCareer> arrayDirectorate;
    /**
     * Fixed at construction and forwarded unchanged to the request and the confirmation callback;
     * countryId also decides which rows can be picked.
     */
    final int careerId, userId, countryId, provinceId;
    final ListView listViewDirectorate;
    final EditText editNameDirectorateArCareer;
    final Button butNon, butClos, butSand;
    /**
     * Assigned only in the constructor's non-empty branch.
     */
    AdapterDirectorate adapterDirectorate;
    final SearchView searchDirectorate;
    final InterCareerFace interCareerFace;
    final CheckUser checkUser;
    final CheckVersionApp checkApp;

    public UpdateDirectorateCareerDialog(Activity activity, ArrayList<ModelCareer> list,
                                         int id, int user, int countryId, int proviId) {
        super(activity);
        arrayDirectorate = list;
        careerId = id;
        userId = user;
        this.countryId = countryId;
        provinceId = proviId;
        setContentView(R.layout.update_directorate_career_dialog);

        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        // The cast requires an activity that implements InterCareerFace, otherwise construction
        // throws ClassCastException.
        interCareerFace = (InterCareerFace) activity;
        listViewDirectorate = findViewById(R.id.listViewDiDirectorateId);
        editNameDirectorateArCareer = findViewById(R.id.editNameDirectorateArCareerDiId);
        butNon = findViewById(R.id.butMomDiDirectorateId);
        butClos = findViewById(R.id.butColsDiDirectorateId);
        butSand = findViewById(R.id.butNameDirectorateCareerDialogId);
        // Both panels start hidden, and the branch below shows exactly one of them, chosen by
        // whether the list has entries.
        findViewById(R.id.linearNameDirectorateArCareerDiId).setVisibility(View.GONE);
        findViewById(R.id.linearListDirectorateArCareerDiId).setVisibility(View.GONE);
        if (arrayDirectorate.size() > 0) {
            findViewById(R.id.linearListDirectorateArCareerDiId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearNameDirectorateArCareerDiId).setVisibility(View.GONE);
            listViewDirectorate.setAdapter(adapterDirectorate = new AdapterDirectorate(activity, arrayDirectorate));
            adapterDirectorate.notifyDataSetChanged();
        } else {
            findViewById(R.id.linearListDirectorateArCareerDiId).setVisibility(View.GONE);
            findViewById(R.id.linearNameDirectorateArCareerDiId).setVisibility(View.VISIBLE);
        }

        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchDirectorate = findViewById(R.id.searchDiDirectorateId);
        searchDirectorate.setQueryHint(activity.getString(R.string.search) + "  ..");
        searchDirectorate.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchDirectorate.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(activity, newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        butSand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The online check comes first; offline shows a toast and keeps the dialog open,
                // while a failed role check or a user-id mismatch leaves it open without any
                // message here.
                if (CheckAllApp.checkInternet(activity)) {
                    if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                        if (checkUser.userId() == userId) {
                            // The trimmed name must be 1 to 30 characters by
                            // CheckAllApp.texLength, which is given the string resources for
                            // empty, too short and too long.
                            if (CheckAllApp.texLength(activity, editNameDirectorateArCareer.getText().toString().trim(),
                                    R.string.directorate_all_empty, 1, 30,
                                    R.string.directorate_all_short,
                                    R.string.directorate_all_long)) {

                                new RequestAll.AddNameDirectorate(
                                        activity,
                                        checkApp.setSitUrl() + "career/addDirectorateByNameAr.php",
                                        careerId,
                                        userId,
                                        countryId,
                                        provinceId,
                                        editNameDirectorateArCareer.getText().toString().trim()
                                ).execute();
                            }
                           // Reached once the user checks pass, whether or not the length check
                           // let the request go out.
                           dismiss();
                        }
                    }
                } else {
                    CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            }
        });
        // Switches from the list panel to the name entry without sending anything.
        butNon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.linearListDirectorateArCareerDiId).setVisibility(View.GONE);
                findViewById(R.id.linearNameDirectorateArCareerDiId).setVisibility(View.VISIBLE);
            }
        });
        butClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateDirectorateCareerDialog.this.dismiss();
            }
        });
    }

    /**
     * Asks the user to confirm the picked directorate, showing both of its names under add_input.
     * Only the positive button acts: it sends the ids in the order career, user, country,
     * province, directorate, which differs from this method's parameter order, where directorate
     * comes before country and province. The neutral button just closes the alert, and this dialog
     * stays open.
     */
    private void resultSand(Activity activity, int carId, int usId, int direId, int couId, int proId, String nameAr, String nameEn) {
        AlertDialog.Builder alertUser = new AlertDialog.Builder(activity);
        alertUser.setMessage(activity.getString(R.string.add_input) + "\n" + nameAr + "\n" + nameEn + "\n");
        alertUser.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interCareerFace.getModelAll(new ModelCareer(
                        "setIdDirectorate",
                        carId,
                        usId,
                        couId,
                        proId,
                        direId
                ));
            }
        });
        alertUser.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        alertUser.create().show();
    }


    /**
     * A row matches when every query word occurs in getDataName1, or every word occurs in
     * getDataName2, case-insensitively under the default locale. Because && binds tighter than ||,
     * words may not be split across the two names: "north side" matches a row whose second name is
     * "North Side", but not one whose first name is "North" and second is "Side". An empty query
     * splits to [""], which every name contains, so all rows come back.
     */
    private void setSearchArray(Activity activity, String text_old) {
        String[] split_text = text_old.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelCareer> listNew = new ArrayList<>();
        for (ModelCareer wp : arrayDirectorate) {
            if (split_text.length == 1) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        || wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[0])
                ) {
                    listNew.add(wp);
                }
            } else if (split_text.length == 2) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[1])
                        || wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[1])
                ) {
                    listNew.add(wp);
                }
            } else if (split_text.length == 3) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[1])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[2])
                        || wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[1])
                        && wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[2])
                ) {
                    listNew.add(wp);
                }
            } else if (split_text.length == 4) {
                if (wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[1])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[2])
                        && wp.getDataName1().toLowerCase(Locale.getDefault()).contains(split_text[3])
                        || wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[0])
                        && wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[1])
                        && wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[2])
                        && wp.getDataName2().toLowerCase(Locale.getDefault()).contains(split_text[3])
                ) {
                    listNew.add(wp);
                }
            } else if (split_text.length > 4) {
                // Each name is tested on its own, as stored, so the any-word-split rule above also
                // holds beyond four words.
                if (CheckSearchContains.containsAllTerms(wp.getDataName1(), split_text) || CheckSearchContains.containsAllTerms(wp.getDataName2(), split_text)) {
                    listNew.add(wp);
                }
            }
        }

        // The filtered list gets a new adapter, so tapped positions and getId values come from
        // listNew.
        listViewDirectorate.setAdapter(new AdapterDirectorate(activity, listNew));
        adapterDirectorate.notifyDataSetChanged();
    }

    private class AdapterDirectorate extends BaseAdapter {
        private final LayoutInflater inflaterPack;
        final Activity activity;
        private ArrayList<ModelCareer> listDirectorate = new ArrayList<>();

        /**
         * clear() empties only the initializer's list; the adapter then shares the caller's list
         * without copying it.
         */
        AdapterDirectorate(Activity activity, ArrayList<ModelCareer> values) {
            this.activity = activity;
            inflaterPack = LayoutInflater.from(activity);
            listDirectorate.clear();
            listDirectorate = values;
        }

        @Override
        public int getCount() {
            return listDirectorate.size();
        }

        @Override
        public Object getItem(int i) {
            return listDirectorate.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent, false);
                holder.nameArDirectorate = convertView.findViewById(R.id.nameArGeneralAllId);
                holder.nameEnDirectorate = convertView.findViewById(R.id.nameEnGeneralAllId);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each name line shows only when it is non-empty, and both branches set text and
            // visibility so recycled rows carry nothing over.
            if (!listDirectorate.get(position).getDataName1().isEmpty()) {
                holder.nameArDirectorate.setVisibility(View.VISIBLE);
                holder.nameArDirectorate.setText(listDirectorate.get(position).getDataName1());
            } else {
                holder.nameArDirectorate.setVisibility(View.GONE);
                holder.nameArDirectorate.setText("");
            }

            if (!listDirectorate.get(position).getDataName2().isEmpty()) {
                holder.nameEnDirectorate.setVisibility(View.VISIBLE);
                holder.nameEnDirectorate.setText(listDirectorate.get(position).getDataName2());
            } else {
                holder.nameEnDirectorate.setVisibility(View.GONE);
                holder.nameEnDirectorate.setText("");
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same online, role and user checks as the send button, but nothing on this
                    // path dismisses the dialog.
                    if (CheckAllApp.checkInternet(activity)) {
                        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                            if (checkUser.userId() == userId) {
                                // Rows whose getId2 differs from countryId are ignored without
                                // feedback; for the rest, getId1 is passed as the directorate id,
                                // getId2 as the country id and getId3 as the province id.
                                if (countryId == listDirectorate.get(position).getId2()) {
                                    resultSand(activity, careerId, userId,
                                            listDirectorate.get(position).getId1(),
                                            listDirectorate.get(position).getId2(),
                                            listDirectorate.get(position).getId3(),
                                            listDirectorate.get(position).getDataName1(),
                                            listDirectorate.get(position).getDataName2());
                                }
                            }
                        }
                    } else {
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
