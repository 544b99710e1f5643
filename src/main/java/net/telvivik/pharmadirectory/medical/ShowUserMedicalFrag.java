/*
 * Shows one medical listing's names, a date-and-time line and its branch list, and offers a popup
 * menu to share the listing or file reports about it. The host activity must implement
 * InterShowUserMedBr. onCreateView casts the activity to that interface and binds the views. The
 * activity later pushes data in through showUserDataMedFrag. The menu handler reads the
 * contactMedical stored by that call and sends each chosen action back to the activity as a
 * ModelMedical through onShowUser.
 */
package net.telvivik.pharmadirectory.medical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class ShowUserMedicalFrag extends Fragment {
    CheckUser checkUser;

    RecyclerView.LayoutManager layoutManager;

    TextView nameAr, nameEn, nameBusiness, varDateTime;

    /**
     * Written by showUserDataMedFrag and read by the menu handler for its medical id; it is reset
     * to null each time the view is created.
     */
    ContactMedical contactMedical;

    /**
     * The host activity seen through the callback interface; every menu action leaves the fragment
     * through it.
     */
    InterShowUserMedBr interShowUserMedBr;

    LinearLayout linearShowMedBrRecAll;
    RecyclerView recyclerView;

    LinearLayout linearReportMedical;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.show_user_medical_frag, container, false);

        // The cast throws ClassCastException if the host activity does not implement
        // InterShowUserMedBr, so this fragment only works inside activities that do.
        interShowUserMedBr = (InterShowUserMedBr) getActivity();
        checkUser = new CheckUser(getActivity());
        // Clearing the listing here means a recreated view holds no listing until the activity
        // calls showUserDataMedFrag again.
        contactMedical = null;

        linearShowMedBrRecAll = v.findViewById(R.id.linearMedBrRecShowUserFragId);
        recyclerView = v.findViewById(R.id.recyclerBranchShowUserFragId);
        linearReportMedical = v.findViewById(R.id.linearReportMedShowUserFragId);

        nameBusiness = v.findViewById(R.id.nameBusMedShowUserFragId);
        nameAr = v.findViewById(R.id.nameArMedShowUserFragId);
        nameEn = v.findViewById(R.id.nameEnMedShowUserFragId);
        varDateTime = v.findViewById(R.id.varDateTimeMedShowUserFragId);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);

        linearReportMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requireNonNull throws NullPointerException if the fragment is no longer attached
                // to a context when the click arrives.
                PopupMenu popupMenu = new PopupMenu(Objects.requireNonNull(getContext()), v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_medical, popupMenu.getMenu());
                popupMenu.show();
                // Setting the listener after show() still works, because both calls run on the
                // main thread before any tap on a menu item can be handled.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        int id = item.getItemId();
                        // contactMedical stays null until showUserDataMedFrag has run, so
                        // choosing a menu item before the data arrives does nothing.
                        if (contactMedical == null) {
                            return true;
                        }
                        if (id == R.id.shareMedicalMenuId) {
                            // The share command carries only the medical id. The report commands
                            // below carry the id with a second argument of 0, plus the fixed
                            // string "repMedical" and a string for each kind of report, such as
                            // "outPost".
                            interShowUserMedBr.onShowUser(new ModelMedical("startShareMedicalAll", new MedicalAsy(contactMedical.getMedicalId())));

                        } else if (id == R.id.outMedId) {
                            // Each report is sent only when checkUserRoleReasonAction returns true;
                            // sharing is not gated this way.
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repMedical", "outPost", new MedicalAsy(contactMedical.getMedicalId(), 0)));
                            }
                        } else if (id == R.id.bedMedId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repMedical", "bedPost", new MedicalAsy(contactMedical.getMedicalId(), 0)));
                            }
                        } else if (id == R.id.doesMedNotWorkId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repMedical", "doesNotWork", new MedicalAsy(contactMedical.getMedicalId(), 0)));
                            }
                        } else if (id == R.id.orderMedId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                                interShowUserMedBr.onShowUser(new ModelMedical("reportShowMedOwnerOver", "repMedical", "orderPost", new MedicalAsy(contactMedical.getMedicalId(), 0)));
                            }
                        }
                        // Returning true marks the click as handled for every item, including ids
                        // that match none of the branches above.
                        return true;
                    }
                });
            }
        });

        return v;
    }

    /**
     * Must run after onCreateView, because it writes to the views bound there. Each of the three
     * names is shown only when it is non-empty and is cut to 60 characters. For example, a
     * 75-character name shows its first 60 characters, while a 59-character name shows whole. An
     * empty name hides its view.
     */
    public void showUserDataMedFrag(RecyclerShowUserMedBranch adapter, ContactMedical contactMedical) {
        this.contactMedical = contactMedical;
        checkRecyclerBranch(adapter);

        if (!contactMedical.getNameAr().isEmpty()) {
            nameAr.setVisibility(View.VISIBLE);
            if (contactMedical.getNameAr().length() < 60) {
                nameAr.setText(contactMedical.getNameAr());
            } else {
                String nameMedBrOvr = contactMedical.getNameAr().substring(0, 60);
                nameAr.setText(nameMedBrOvr);
            }
        } else {
            nameAr.setVisibility(View.GONE);
        }
        if (!contactMedical.getNameEn().isEmpty()) {
            nameEn.setVisibility(View.VISIBLE);
            if (contactMedical.getNameEn().length() < 60) {
                nameEn.setText(contactMedical.getNameEn());
            } else {
                String nameMedBrOvr = contactMedical.getNameEn().substring(0, 60);
                nameEn.setText(nameMedBrOvr);
            }
        } else {
            nameEn.setVisibility(View.GONE);
        }
        if (!contactMedical.getNameBusiness().isEmpty()) {
            nameBusiness.setVisibility(View.VISIBLE);
            if (contactMedical.getNameBusiness().length() < 60) {
                nameBusiness.setText(contactMedical.getNameBusiness());
            } else {
                String nameMedBrOvr = contactMedical.getNameBusiness().substring(0, 60);
                nameBusiness.setText(nameMedBrOvr);
            }
        } else {
            nameBusiness.setVisibility(View.GONE);
        }

        // Date and time are joined with two spaces. MessageFormat prints a null argument as the
        // text "null".
        varDateTime.setText(MessageFormat.format("{0}  {1}", contactMedical.getVarDate(), contactMedical.getVarTime()));
    }

    /**
     * Shows the branch list and its container only when the adapter has at least one item. With
     * zero items both are hidden and the adapter is not set, so any adapter set earlier stays
     * attached but invisible.
     */
    private void checkRecyclerBranch(RecyclerShowUserMedBranch adapter) {
        if (adapter.getItemCount() > 0) {
            linearShowMedBrRecAll.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
        } else {
            linearShowMedBrRecAll.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
