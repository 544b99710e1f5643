/*
 * Shows a searchable list of drug rows with checkboxes and copies the checked rows into the order
 * database. The host activity fills the list through setMyOrderActive, which reads the local user
 * database, or setAllDirectoryActive, which uses the directory lookups; each call replaces
 * arrayList and binds a fresh adapter. Each change to the search text builds a filtered adapter
 * over the same row objects, so a row checked while filtered stays checked in arrayList. The add
 * button and the close button both read those check flags, and the outcome goes back to the host
 * as a ModelOrderAll message through InterfaceMyOrder.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class ShowAddDataByScientificFrag extends Fragment {


    /**
     * Host activity, set in onCreateView; it receives the "closeByImgBut" and "addRowOfYourOrder"
     * messages.
     */
    InterfaceMyOrder interfaceMyOrder;

    /**
     * Rows currently loaded. The search filter, checkClose and butAddMyOrder all read from it, so
     * it must hold the full unfiltered set even while the screen shows a filtered list.
     */
    ArrayList<ModelOrderAll> arrayList = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by a new instance on every load and on every search change rather than updated in
     * place.
     */
    RecyclerSearchOrderByScientific adapter;
    SearchView searchOrder;
    Button addDrugScien;
    ImageButton imageButton;

    public ShowAddDataByScientificFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.show_add_data_by_scientific_frag, container, false);

        // The cast throws ClassCastException if the host activity does not implement
        // InterfaceMyOrder.
        interfaceMyOrder = (InterfaceMyOrder) getActivity();

        recyclerView = view.findViewById(R.id.recyclerScienMyOrderId);
        searchOrder = view.findViewById(R.id.searchScienMyOrderId);
        addDrugScien = view.findViewById(R.id.addDrugScienMyOrderId);
        imageButton = view.findViewById(R.id.imageButtonListMyOrderSciFragId);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter starts on the empty arrayList, so no rows appear until one of the two load
        // methods runs.
        adapter = new RecyclerSearchOrderByScientific(getActivity(), arrayList);
        recyclerView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // The searchable configuration is looked up for the host activity's component, not for
        // this fragment.
        searchOrder.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the submit to the SearchView's default action; filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // This also runs when the code clears the box with setQuery(""), and an empty
                // query lets every row through.
                setSearchArray(newText);
                return false;
            }
        });

        addDrugScien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butAddAndCheckRowOrderByScientific();
            }
        });


        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClose();
            }
        });

        return view;
    }


    /**
     * Loads the rows for the given id from the local user database. Ids of zero or below leave the
     * current list unchanged, but the database is still closed at the end.
     */
    public void setMyOrderActive(int position) {
        // The query is cleared before the list is replaced, so that filter pass runs over the old
        // rows and its adapter is swapped out below.
        searchOrder.setQuery("", true);
        DataBaseUserSQLite dataBaseUser = new DataBaseUserSQLite(getActivity());
        if (position > 0) {
            arrayList.clear();
            // arrayList now refers to the returned list. The previous adapter's list was emptied
            // by clear() just above.
            arrayList = dataBaseUser.setShowDrugArrayByScienIdBool(position);
            adapter = new RecyclerSearchOrderByScientific(getActivity(), arrayList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        dataBaseUser.dbUser.close();
    }

    /**
     * Same flow as setMyOrderActive, but the rows come from the CheckAll lookups and no database
     * is opened here.
     */
    public void setAllDirectoryActive(int position) {
        searchOrder.setQuery("", true);
        if (position > 0) {
            arrayList.clear();
            // The paid-role check chooses between the two lookups. Both take the id as a string,
            // so 12 becomes "12".
            if (CheckRolePaid.checkPaidRoleAll(getActivity())) {
                arrayList = CheckAll.getDetailsNameOrderScientificDrugIdRole(getActivity(), String.valueOf(position));
            } else {
                arrayList = CheckAll.getDetailsNameOrderScientificDrugId(getActivity(), String.valueOf(position));
            }

            adapter = new RecyclerSearchOrderByScientific(getActivity(), arrayList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Closes the screen through the host. If any row is still checked, the user first has to
     * confirm in setMesBack. An empty list, or a list with nothing checked, closes at once.
     */
    public void checkClose() {
        if (arrayList.size() > 0) {
            if (checkBox()) {
                setMesBack();
            } else {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("closeByImgBut"));
            }
        } else {
            interfaceMyOrder.onMyOrder(new ModelOrderAll("closeByImgBut"));
        }

    }

    private void butAddAndCheckRowOrderByScientific() {
        // The rows are added only when this order check returns true. Otherwise nothing happens
        // here.
        if (CheckPaidOrder.checkRowTabOrderAndDelete(getActivity())) {
            // Clearing the search restores the full list on screen before the checked rows are
            // saved and unchecked.
            searchOrder.setQuery("", true);
            butAddMyOrder();
        }
    }

    /**
     * Saves every checked row to the order database, or tells the user why nothing was saved: a
     * toast for an empty list, a dialog when nothing is checked.
     */
    private void butAddMyOrder() {
        // Opened before any branch so that the single close at the end runs on every path.
        DataBaseMyOrderSQLite dataBaseMyOrder = new DataBaseMyOrderSQLite(getActivity());
        if (arrayList.size() > 0) {
            if (checkBox()) {
                // The whole batch is checked against the order table first. If that check fails,
                // nothing is written and the checks stay in place.
                if (CheckPaidOrder.checkRowTabOrderAddByCheckArray(getActivity(), arrayList)) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).isCheckOrder()) {
                            // The row's ids and name fields are passed through, followed by three
                            // fixed values: an empty string and two "NO" flags.
                            dataBaseMyOrder.checkOrderId(arrayList.get(i).getModInt().getId1(), arrayList.get(i).getModStr().getName1(),
                                    arrayList.get(i).getModStr().getName2(), arrayList.get(i).getModInt().getId2(),
                                    arrayList.get(i).getModInt().getId3(), arrayList.get(i).getModStr().getName3(), arrayList.get(i).getModStr().getName4(),
                                    arrayList.get(i).getModStr().getName5(), arrayList.get(i).getModStr().getName6(), arrayList.get(i).getModStr().getName7(),
                                    arrayList.get(i).getModStr().getName8(), arrayList.get(i).getModStr().getName9(),
                                    arrayList.get(i).getModStr().getName10(), "", "NO", "NO");
                            // Unchecking the row as soon as it is saved keeps a second press from
                            // adding it again.
                            arrayList.get(i).setCheckOrder(false);
                        }
                    }

                    // Redraws the unchecked boxes before the host is told that rows were added.
                    adapter.notifyDataSetChanged();
                    interfaceMyOrder.onMyOrder(new ModelOrderAll("addRowOfYourOrder"));
                }
            } else {
                SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.drug_visa));
            }
        } else
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.dont_data));
        dataBaseMyOrder.dbMyOrder.close();
    }


    /**
     * Asks whether to leave while rows are still checked. Yes sends the close message; the other
     * button only dismisses the dialog and keeps the checks.
     */
    private void setMesBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.back_order));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("closeByImgBut"));
            }
        });
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }

    /**
     * Returns true as soon as it finds a checked row, and false for an empty list or a list with
     * no checks.
     */
    private synchronized boolean checkBox() {
        boolean check = false;
        for (ModelOrderAll modelOrderAll : arrayList) {
            if (modelOrderAll.isCheckOrder()) {
                check = true;
                break;
            }
        }
        return check;
    }

    /**
     * Filter on the lowercased query split by single spaces. A row matches when one of Name1,
     * Name2, Name8 or Name9 contains every word. For example, "amox 500" matches a Name1 of
     * "Amoxil 500mg". Queries of five or more words are handled by the last branch.
     */
    private void setSearchArray(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // Trimming and splitting on single spaces gives words such as "amox 500" → ["amox","500"].
        // A double space gives an empty word: "amox  500" → ["amox","","500"], length 3. An empty
        // word is contained in every string, so it matches anything.
        String[] datasplit = text.trim().split(" ");
        ArrayList<ModelOrderAll> arraySearch = new ArrayList<>();
        // Filtering always starts from arrayList, so deleting characters widens the results again.
        for (ModelOrderAll modelOrderAll : arrayList) {
            if (datasplit.length == 1) {
                if (modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[0]) ||
                        modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[0]) ||
                        modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[0]) ||
                        modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[0])) {
                    arraySearch.add(modelOrderAll);
                }
            } else if (datasplit.length == 2) {
                if ((modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                        modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[1])) ||
                        (modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[1])) ||
                        (modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[1])) ||
                        (modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[1]))) {
                    arraySearch.add(modelOrderAll);
                }
            } else if (datasplit.length == 3) {
                if ((modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                        modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                        modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[2])) ||
                        (modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                                modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[2])) ||
                        (modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                                modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[2])) ||
                        (modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                                modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[2]))) {
                    arraySearch.add(modelOrderAll);
                }
            } else if (datasplit.length == 4) {
                if ((modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                        modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                        modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[2]) &&
                        modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(datasplit[3])) ||
                        (modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                                modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[2]) &&
                                modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(datasplit[3])) ||
                        (modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                                modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[2]) &&
                                modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(datasplit[3])) ||
                        (modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[0]) &&
                                modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[1]) &&
                                modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[2]) &&
                                modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(datasplit[3]))) {
                    arraySearch.add(modelOrderAll);
                }
            } else if (datasplit.length > 4) {
                if (CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName1(), datasplit) || CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName2(), datasplit) ||
                        CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName8(), datasplit) || CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName9(), datasplit)) {
                    arraySearch.add(modelOrderAll);
                }
            }

        }
        // The filtered list holds the same ModelOrderAll objects as arrayList, so checkbox clicks
        // on filtered rows change the rows that butAddMyOrder later reads.
        adapter = new RecyclerSearchOrderByScientific(getActivity(), arraySearch);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds ModelOrderAll rows to item views. The check state lives in each model, so the fragment
     * can read it without asking the adapter.
     */
    public static class RecyclerSearchOrderByScientific extends RecyclerView.Adapter<RecyclerSearchOrderByScientific.MyViewHolder> {
        private final Activity activity;
        private final ArrayList<ModelOrderAll> arrayRecList;

        public RecyclerSearchOrderByScientific(Activity activity, ArrayList<ModelOrderAll> arrayRecList) {
            this.activity = activity;
            // Keeps the caller's list itself, so when the fragment flips check flags and calls
            // notifyDataSetChanged, the boxes redraw from those flags.
            this.arrayRecList = arrayRecList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_my_order_by_scientific, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            // Views are recycled, so the box is set from the model on every bind instead of
            // keeping the state of a previous row.
            holder.checkBox.setChecked(arrayRecList.get(position).isCheckOrder());
            holder.containDrugName_en.setText(arrayRecList.get(position).getModStr().getName1());
            holder.containDrugName_ar.setText(arrayRecList.get(position).getModStr().getName2());
            // MessageFormat joins each label and value with two spaces, giving "label  value".
            // Name4 and Name3 are shown after their labels, and Name5, Name6 and Name7 after the
            // price and bonus labels.
            holder.contaiProxyName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.group_nota),
                    arrayRecList.get(position).getModStr().getName9()));
            holder.containScientificName_en.setText(MessageFormat.format("{0}  {1}",
                    activity.getString(R.string.this_composition_name),
                    arrayRecList.get(position).getModStr().getName8()));
            holder.containPackInit.setText(MessageFormat.format("{0}  {1}  {2}  {3}",
                    activity.getString(R.string.uonet_nota),
                    arrayRecList.get(position).getModStr().getName4(),
                    activity.getString(R.string.pack_nota),
                    arrayRecList.get(position).getModStr().getName3()));
            holder.containPriceBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}",
                    activity.getString(R.string.price_nota),
                    arrayRecList.get(position).getModStr().getName5(),
                    activity.getString(R.string.cashBonus_nota),
                    arrayRecList.get(position).getModStr().getName6(),
                    activity.getString(R.string.yupBonus_nota),
                    arrayRecList.get(position).getModStr().getName7()));

            // The details area is collapsed on every bind so that a recycled view does not stay
            // expanded from its previous row.
            holder.lineardetails.setVisibility(View.GONE);
            holder.texetOnDetails.setText(activity.getString(R.string.details_all));

            holder.checkBox.setTag(position);
            holder.texetOnDetails.setOnClickListener(new View.OnClickListener() {
                // This flag belongs to the listener created in this bind and starts at true, which
                // matches the collapsed state set above. The first tap expands the area, the next
                // collapses it.
                boolean openAndClose = true;

                @Override
                public void onClick(View view) {
                    if (openAndClose) {
                        holder.lineardetails.setVisibility(View.VISIBLE);
                        holder.texetOnDetails.setText(activity.getString(R.string.details_only));
                        openAndClose = false;
                    } else {
                        holder.lineardetails.setVisibility(View.GONE);
                        holder.texetOnDetails.setText(activity.getString(R.string.details_all));
                        openAndClose = true;
                    }
                }
            });

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the model's flag to match the tap. The CheckBox itself already toggled
                    // its own display.
                    boolean check = !arrayRecList.get(position).isCheckOrder();
                    arrayRecList.get(position).setCheckOrder(check);
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayRecList.size();
        }

        /**
         * Holds the item's views, looked up once when the holder is created, so binds do not
         * repeat the findViewById calls.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final CheckBox checkBox;
            private final TextView containDrugName_en;
            private final TextView containScientificName_en;
            private final TextView containDrugName_ar;
            private final TextView contaiProxyName;
            private final TextView containPackInit;
            private final TextView containPriceBonus;
            private final LinearLayout lineardetails;
            private final Button texetOnDetails;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.checkBoxItemMyOrderScienId);
                containDrugName_en = itemView.findViewById(R.id.drugNameEnItemMyOrderScienId);
                containScientificName_en = itemView.findViewById(R.id.containCompositionNameItemMyOrderScienId);
                containDrugName_ar = itemView.findViewById(R.id.drugNameArItemMyOrderScienId);
                contaiProxyName = itemView.findViewById(R.id.proxyNameItemMyOrderScienId);
                containPackInit = itemView.findViewById(R.id.uonetPackItemMyOrderScienId);
                containPriceBonus = itemView.findViewById(R.id.priceItemMyOrderScienId);
                lineardetails = itemView.findViewById(R.id.linearDetailsItemMyOrderScienId);
                texetOnDetails = itemView.findViewById(R.id.textOnDetailsItemMyOrderScienId);
            }
        }
    }
}
