/*
 * Shows one medical entry and turns the user's choices about it into requests to the host
 * activity. The host calls showDataMedicalFragment, which fills the name, business, status, role
 * and date views from a ContactMedical and reveals the action spinner that matches the entry's
 * role type. Spinner rows, the report popup and the admin dialog run checks on connection,
 * CheckUserActivity role and entry status. Each allowed action is sent as a ModelMedical command
 * string through InterMedicalFace.getModelMedical, and the fragment performs no request itself.
 * contactMedical is null from onCreateView until showDataMedicalFragment runs, so every action
 * depends on that call coming first.
 */
package net.telvivik.pharmadirectory.medical;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class UpAddMedMedicalFrag extends Fragment {

 /**
  * Host activity, cast in onCreateView; every request this fragment makes goes out through its
  * getModelMedical method.
  */
 InterMedicalFace interMedicalFace;
 /**
  * The entry being shown, set only by showDataMedicalFragment; all actions read its id, status,
  * names and role type from here.
  */
 ContactMedical contactMedical;
 CheckUser checkUser;
 CheckVersionApp checkApp;

    LinearLayout linearShowMedBrRecAll,linearRoleControl,linearReportMedical;
    LinearLayout linearAllSpinner,linearSpinnerOwnerMed,linearSpinnerOverMed;
    Spinner spinnerOwnerMed,spinnerOverMed;

    Button butRoleControl;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;



    TextView nameAr,nameEn,nameBusiness,typeStatusMed,typeRoleUserMedFrag,varDateTime;

    ArrayAdapter<CharSequence> adapterOwnerMed, adapterOverMed;

    /**
     * Copy of the entry's role type taken in showDataMedicalFragment and passed unchanged to the
     * showOwnerOver request.
     */
    String roleType;


    /**
     * Empty public constructor, as the framework needs one to recreate the fragment; all setup
     * happens in onCreateView.
     */
    public UpAddMedMedicalFrag() {

    }




    /**
     * Binds the views, hides the role controls and spinners, and wires the spinner, popup and
     * button listeners. It ends with checkAdminControl, so the admin button is visible from the
     * start for users who pass roleAdminOver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.up_add_medical_frag, container, false);
        // The cast throws a ClassCastException if the hosting activity does not implement
        // InterMedicalFace.
        interMedicalFace= (InterMedicalFace) getActivity();
        checkUser=new CheckUser(getActivity());
        checkApp=new CheckVersionApp(getActivity());


        // Each new view starts with no entry and an empty role, so actions that use contactMedical
        // must wait for showDataMedicalFragment.
        contactMedical=null;
        roleType="";

        linearShowMedBrRecAll=v.findViewById(R.id.linearShowMedBrRecUpFragId);
        recyclerView=v.findViewById(R.id.recyclerBranchUpFragId);

        linearRoleControl=v.findViewById(R.id.linearRoleControlAdminId);
        butRoleControl=v.findViewById(R.id.butRoleControlAdminId);

        linearReportMedical=v.findViewById(R.id.linearReportMedAddUpFragId);

        linearAllSpinner=v.findViewById(R.id.linearAllSpinnerMedFragId);
        linearSpinnerOwnerMed=v.findViewById(R.id.linearSpinnerOwnerMedId);
        spinnerOwnerMed=v.findViewById(R.id.spinnerMedOwnerFragId);
        linearSpinnerOverMed=v.findViewById(R.id.linearSpinnerOverMedId);
        spinnerOverMed=v.findViewById(R.id.spinnerMedOverFragId);

        nameBusiness=v.findViewById(R.id.nameBusinessUpMedFragId);
        nameAr=v.findViewById(R.id.nameArMedFragUpId);
        nameEn=v.findViewById(R.id.nameEnMedFragUpId);
        typeStatusMed=v.findViewById(R.id.typeStatusMedFragUpId);
        typeRoleUserMedFrag=v.findViewById(R.id.typeRoleUserMedFragUpId);
        varDateTime=v.findViewById(R.id.varDateTimeMedUpFragId);



        //all visibility 
        linearRoleControl.setVisibility(View.GONE);
        butRoleControl.setVisibility(View.GONE);
        // The spinners stay hidden until showDataMedicalFragment picks which one fits the entry's
        // role type.
        linearAllSpinner.setVisibility(View.GONE);
        linearSpinnerOwnerMed.setVisibility(View.GONE);
        linearSpinnerOverMed.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The branch list gets its adapter later in checkRecyclerBranch; only the layout manager
        // is set here.
        recyclerView.setHasFixedSize(true);





        // The owner spinner's rows come from the resource array, and their order is what
        // checkRowOwnerSpinner's case numbers refer to.
        adapterOwnerMed = ArrayAdapter.createFromResource(getContext(), R.array.update_data_medical_owner, android.R.layout.simple_spinner_item);
        adapterOwnerMed.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOwnerMed.setAdapter(adapterOwnerMed);
        spinnerOwnerMed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so the handler receives the
                // row index. The default row 0 that the spinner reports on first layout dispatches
                // nothing.
                checkRowOwnerSpinner((int)adapterOwnerMed.getItemId(position)); }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { spinnerOwnerMed.setSelection(0); }
        });




        // The over spinner uses its own array, with six actions where the owner list has eight, so
        // its positions map differently in checkRowOverSpinner.
        adapterOverMed= ArrayAdapter.createFromResource(getContext(),R.array.update_data_medical_over,android.R.layout.simple_spinner_item);
        adapterOverMed.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOverMed.setAdapter(adapterOverMed);
        spinnerOverMed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                checkRowOverSpinner((int)adapterOverMed.getItemId(position))    ;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerOverMed.setSelection(0);   }
        });



        linearReportMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is rebuilt on every tap and anchored to the tapped report row.
                PopupMenu popupMenu=new PopupMenu(getContext(),view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_medical,popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int idMenu=item.getItemId();
                        if (idMenu==R.id.shareMedicalMenuId){
                            // Sharing runs without the role check that the report items below
                            // need, but it still reads contactMedical, which must already be set.
                            interMedicalFace.getModelMedical(new ModelMedical("startShareMedicalUpAdd",
                                    new MedicalAsy(contactMedical.getMedicalId())));
                        }else if (idMenu==R.id.outMedId){
                            // The four report items differ only in the reason string (outPost,
                            // bedPost, doesNotWork, orderPost). Each is sent with the
                            // reportUpdateMedOwnerOver command and repMedical, and only after
                            // checkUserRoleReasonAction passes.
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver","repMedical"
                                        ,"outPost",new MedicalAsy(contactMedical.getMedicalId())));
                            }

                        }else if (idMenu==R.id.bedMedId){
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver","repMedical"
                                        ,"bedPost",new MedicalAsy(contactMedical.getMedicalId())));
                            }

                        }else if (idMenu==R.id.doesMedNotWorkId){
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver","repMedical"
                                        ,"doesNotWork",new MedicalAsy(contactMedical.getMedicalId())));
                            }

                        }else if (idMenu==R.id.orderMedId){
                            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                                interMedicalFace.getModelMedical(new ModelMedical("reportUpdateMedOwnerOver","repMedical"
                                        ,"orderPost",new MedicalAsy(contactMedical.getMedicalId())));
                            }
                        }
                        // Returning true consumes the click for every item, including ids none of
                        // the branches match.
                        return true;
                    }
                });

            }
        });

        butRoleControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entry's current status so the admin dialog can refuse to set a status
                // the entry already has.
                checkDataAdminControl(contactMedical.getStatus());
            }
        });



        // Applies the current user's admin visibility at creation, since the hide calls above ran
        // before it.
        checkAdminControl();


        return v;
    }

    /**
     * Public entry point the host calls with the entry and its branch adapter. It stores the
     * entry, re-applies admin visibility and shows or hides the branch list. It then fills the
     * text views and finally chooses which action spinner to show from the entry's role type.
     */
    public void showDataMedicalFragment(RecyclerAddUpMedBranch recyclerAddUpMedBranch, ContactMedical medical){
    contactMedical=medical;
    roleType=medical.getRoleType();

    checkAdminControl();
    checkRecyclerBranch(recyclerAddUpMedBranch);

        // An empty Arabic name shows the R.string.non placeholder after the label instead of a
        // blank.
        if (!medical.getNameAr().isEmpty()){
            // Names shorter than 60 characters are shown whole. Otherwise only the first 60 are
            // kept: a 75-character name shows characters 0 to 59, and a name of exactly 60 passes
            // through substring unchanged.
            if (medical.getNameAr().length()<60){
                nameAr.setText(MessageFormat.format("{0} {1}", getString(R.string.drug_name_ar_no), medical.getNameAr()));
            }else {
                String name=medical.getNameAr().substring(0,60);
                nameAr.setText(MessageFormat.format("{0} {1}", getString(R.string.drug_name_ar_no), name));
            }

        }else {
            nameAr.setText(MessageFormat.format("{0} {1}", getString(R.string.drug_name_ar_no),
                    getString(R.string.non)));
        }

       if (!medical.getNameEn().isEmpty()){
           // Same 60-character cut as the Arabic name, applied to the English name.
           if (medical.getNameEn().length()<60){
               nameEn.setText(MessageFormat.format("{0} {1}", getString(R.string.drug_name_en_no), medical.getNameEn()));
           }else {
               String nameE=medical.getNameEn().substring(0,60);
               nameEn.setText(MessageFormat.format("{0} {1}", getString(R.string.drug_name_en_no), nameE));
           }

       }else {
           nameEn.setText(MessageFormat.format("{0} {1}", getString(R.string.drug_name_en_no), getString(R.string.non)));
       }

       if (!medical.getNameBusiness().isEmpty()){
           // A present business name goes on a new line under its label, while the empty case
           // keeps the placeholder on the same line after a space.
           nameBusiness.setText(MessageFormat.format("{0}\n{1}",getString(R.string.type_bus_nota)
                           ,medical.getNameBusiness()
                   ));
       }
       else {
           nameBusiness.setText(MessageFormat.format("{0} {1}"
                   ,getString(R.string.type_bus_nota),getString(R.string.non)
                   ));
       }

       checkTypeStatus(medical.getStatus());
       // Date and time are joined with two spaces, and neither is checked for emptiness.
       varDateTime.setText(MessageFormat.format("{0}  {1}", medical.getVarDate(), medical.getVarTime()));


       // A role of "owner" shows the owner spinner with the admin label, and "over" shows the over
       // spinner. Any other non-empty role hides every spinner and clears the role text.
       if (!medical.getRoleType().isEmpty()){
           if (medical.getRoleType().equals("owner")){
               linearAllSpinner.setVisibility(View.VISIBLE);
               linearSpinnerOwnerMed.setVisibility(View.VISIBLE);
               linearSpinnerOverMed.setVisibility(View.GONE);
               typeRoleUserMedFrag.setText(MessageFormat.format("{0} {1}",getString(R.string.sand_role),getString(R.string.admin)));
           }
           else if (medical.getRoleType().equals("over")){
               linearAllSpinner.setVisibility(View.VISIBLE);
               linearSpinnerOwnerMed.setVisibility(View.GONE);
               linearSpinnerOverMed.setVisibility(View.VISIBLE);
               typeRoleUserMedFrag.setText(MessageFormat.format("{0} {1}",getString(R.string.sand_role),getString(R.string.over)));
           }
           else {
               linearAllSpinner.setVisibility(View.GONE);
               linearSpinnerOwnerMed.setVisibility(View.GONE);
               linearSpinnerOverMed.setVisibility(View.GONE);
               typeRoleUserMedFrag.setText("");
           }
       }
       else {
           // With no role on the entry, users who pass roleAdminOver still get the full owner
           // spinner, labelled not_owner. Inside it, addOverUser later rejects them because their
           // role type is not "owner".
           if (checkUser.roleAdminOver()){
               linearAllSpinner.setVisibility(View.VISIBLE);
               linearSpinnerOwnerMed.setVisibility(View.VISIBLE);
               typeRoleUserMedFrag.setText(MessageFormat.format("{0} {1}",getString(R.string.sand_role),
                       getString(R.string.not_owner)));

               linearSpinnerOverMed.setVisibility(View.GONE);
           }else {
               linearAllSpinner.setVisibility(View.GONE);
               linearSpinnerOwnerMed.setVisibility(View.GONE);
               linearSpinnerOverMed.setVisibility(View.GONE);
               typeRoleUserMedFrag.setText("");
           }
       }

    }

    private void checkAdminControl(){
        // Shows the status-control button only to users passing roleAdminOver; it does not depend
        // on the entry's own role type.
        if (checkUser.roleAdminOver()){
            linearRoleControl.setVisibility(View.VISIBLE);
            butRoleControl.setVisibility(View.VISIBLE);

        }else {
            linearRoleControl.setVisibility(View.GONE);
            butRoleControl.setVisibility(View.GONE);
        }

    }


    // Position 0 is the spinner's idle entry; each action resets the spinner back to it
    private void checkRowOwnerSpinner(int pos){
        // Each case number is tied to a row position in R.array.update_data_medical_owner, so
        // reordering that array changes which action runs. Resetting to 0 lets the same row be
        // picked again, because a spinner only reports a change of selection, and the reset's own
        // callback lands on 0 and does nothing.
        if (pos >0){
            switch (pos){
                case 1:
                    updateNameTypeBus();
                    spinnerOwnerMed.setSelection(0);
                    break;
                case 2:
                    addBranch();
                    spinnerOwnerMed.setSelection(0);
                    break;
                case 3:
                    updateNameAr();
                    spinnerOwnerMed.setSelection(0);
                    break;
                case 4:
                    updateNameEn();
                    spinnerOwnerMed.setSelection(0);
                    break;
                case 5:
                    showOverUser();
                    spinnerOwnerMed.setSelection(0);
                    break;
                case 6:
                    addOverUser();
                    spinnerOwnerMed.setSelection(0);
                    break;
                case 7:
                    deleteMedical();
                    spinnerOwnerMed.setSelection(0);
                    break;
                case 8:
                    departedOwnerOverMedical();
                    spinnerOwnerMed.setSelection(0);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Rows 1 to 5 match the owner spinner. Row 6 is departure here, where the owner list has it at
     * 8, and this list has no add-over-user or delete rows.
     */
    private void checkRowOverSpinner(int pos){
        if (pos >0){
            switch (pos){
                case 1:
                    updateNameTypeBus();
                    spinnerOverMed.setSelection(0);
                    break;
                case 2:
                    addBranch();
                    spinnerOverMed.setSelection(0);
                    break;
                case 3:
                    updateNameAr();
                    spinnerOverMed.setSelection(0);
                    break;
                case 4:
                    updateNameEn();
                    spinnerOverMed.setSelection(0);
                    break;
                case 5:
                    showOverUser();
                    spinnerOverMed.setSelection(0);
                    break;
                case 6:
                    departedOwnerOverMedical();
                    spinnerOverMed.setSelection(0);
                    break;
                default:
                    break;
            }
        }

    }

    private void checkRecyclerBranch(RecyclerAddUpMedBranch recyclerAddUpMedBranch){
        // The adapter is attached only when it has rows. For an empty one the list is hidden and
        // whatever adapter was set earlier stays attached.
        if (recyclerAddUpMedBranch.getItemCount()>0){
            linearShowMedBrRecAll.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(recyclerAddUpMedBranch);

        }else {
            linearShowMedBrRecAll.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }


    private void updateNameTypeBus(){
        // The role check runs before the connection check, so a failed role check shows no offline
        // message. The request carries no entry id.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
            if (CheckAllApp.checkInternet(getActivity())){
                interMedicalFace.getModelMedical(new ModelMedical("upBusinessId"));
            }else {
                CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
            }
        }
    }

    private  void addBranch(){
        // Adding a branch needs an accepted entry or a user passing roleAdminOver, then a role
        // check. No connection check is made here.
        if (checkStatus(contactMedical.getStatus())){
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                interMedicalFace.getModelMedical(new ModelMedical("addBranchNew",
                        new MedicalAsy(contactMedical.getMedicalId())));
            }
        }
    }

    private  void updateNameAr(){
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
            if (CheckAllApp.checkInternet(getActivity())){
                // The current Arabic name travels with the groupMedDialog command and the upNameAr
                // sub-command, and MedicalAsy gets the entry id and two zeros.
                interMedicalFace.getModelMedical(new ModelMedical("groupMedDialog",contactMedical.getNameAr()
                        ,"upNameAr",new MedicalAsy(contactMedical.getMedicalId(),0, 0)));
            }else {
                CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
            }
        }

    }

    private  void updateNameEn(){
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
            if (CheckAllApp.checkInternet(getActivity())){
                // Mirrors updateNameAr with the English name and the upNameEn sub-command.
                interMedicalFace.getModelMedical(new ModelMedical("groupMedDialog",contactMedical.getNameEn()
                        ,"upNameEn",new MedicalAsy(contactMedical.getMedicalId(),0, 0)));
            }else {
                CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
            }
        }
    }


    private void showOverUser(){
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
            // Sends the roleType captured when the entry was shown, not a fresh read from
            // contactMedical.
            interMedicalFace.getModelMedical(new ModelMedical("showOwnerOver",roleType,
                    new MedicalAsy(contactMedical.getMedicalId())));
        }
    }




    private void addOverUser(){
        // Four gates run in this order: entry status, connection, role check, then role type. Only
        // an entry whose role type is exactly "owner" sends addOwnerOverNew, and every other role
        // type gets the not_role_user toast.
        if (checkStatus(contactMedical.getStatus())){
            if (CheckAllApp.checkInternet(getActivity())){
                if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                    if (contactMedical.getRoleType().equals("owner")){
                        interMedicalFace.getModelMedical(new ModelMedical("addOwnerOverNew",contactMedical.getRoleType(),
                                new MedicalAsy(contactMedical.getMedicalId())));
                    }else {
                        Toast.makeText(getActivity(),getString(R.string.not_role_user),Toast.LENGTH_LONG).show();
                    }

                }

            }else{
                CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
            }

        }

    }

    private void deleteMedical(){

        // Only opens the confirmation; the connection and permission checks run after the user
        // confirms, in setDeleteMedicalFrag.
        checkDelete();
    }

    private void departedOwnerOverMedical(){
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
            // The dialog opens only for the role types "owner" or "over"; any other role,
            // including empty, gets the not_role_user toast.
            if ((!contactMedical.getRoleType().isEmpty() && contactMedical.getRoleType().equals("owner"))
                    || contactMedical.getRoleType().equals("over")){
                AlertDialog.Builder a_builder=new AlertDialog.Builder(getContext());
                a_builder.setMessage(R.string.cheken_your_remov);
                a_builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming hands off to removeYourSalef, which checks only the
                        // connection before sending.
                        removeYourSalef();
                    }
                });
                // The negative button has an empty handler, so the dialog closes with no request
                // sent.
                a_builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                });
                AlertDialog alert=a_builder.create();
                alert.show();
            }else{
                Toast.makeText(getActivity(),getString(R.string.not_role_user),Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Public so the delete confirmation can be opened from outside the spinner as well; the yes
     * handler is the only path to setDeleteMedicalFrag.
     */
    public void checkDelete(){
        AlertDialog.Builder a_builder=new AlertDialog.Builder(getContext());
        a_builder.setMessage(R.string.ok_delete_medical);
        a_builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDeleteMedicalFrag();

            }
        });
        a_builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        AlertDialog alert=a_builder.create();
        alert.show();
    }

    private void setDeleteMedicalFrag(){
        if (CheckAllApp.checkInternet(getActivity())){
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                // Owners of the entry, or users passing checkUser.roleAdmin(), send deleteMedFrag;
                // others are told they lack the role. This is roleAdmin, not the roleAdminOver
                // used elsewhere.
                if (contactMedical.getRoleType().equals("owner") || checkUser.roleAdmin()){
                    interMedicalFace.getModelMedical(new ModelMedical("deleteMedFrag"
                            ,new MedicalAsy( contactMedical.getMedicalId())));
                }else {
                    Toast.makeText(getActivity(),getString(R.string.not_role_user),Toast.LENGTH_LONG).show();
                }

            }

        }else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
        }
    }


    /**
     * Sends startDepartedUser for the shown entry. The role and role-type checks were already made
     * before the confirmation dialog opened.
     */
    private void removeYourSalef(){
        // Unlike the other requests this shows nothing when there is no connection.
        if (CheckAllApp.checkInternet(getActivity())){
            interMedicalFace.getModelMedical(new ModelMedical("startDepartedUser",new MedicalAsy(
                    contactMedical.getMedicalId())));
        }


    }



    /**
     * Returns true when the status is "accept" or the user passes roleAdminOver. Otherwise it
     * shows the not_active_med_user toast and returns false. An empty status behaves the same as
     * any other non-accept status: "underAccept" with a regular user gives the toast and false, so
     * addBranch stops.
     */
    private boolean checkStatus(String status){
        if (!status.isEmpty()){
           if (status.equals("accept"))
           {
               return true;
           }else {
               if (checkUser.roleAdminOver()){
                   return true;
               }else {
                   Toast.makeText(getActivity(),getString(R.string.not_active_med_user),Toast.LENGTH_LONG).show();
                   return false;
               }
           }
        }else {
            if (checkUser.roleAdminOver()){
                return true;
            }else {
                Toast.makeText(getActivity(),getString(R.string.not_active_med_user),Toast.LENGTH_LONG).show();
                return false;
            }
        }
    }


    private void checkTypeStatus(final String pos){
        // Three known status strings get their own label. Every other value, the empty string
        // included, is shown as not active.
        switch (pos){
            case "accept":
                typeStatusMed.setText(MessageFormat.format("{0} {1}", getString(R.string.check_status_med)
                                ,getString(R.string.ad_active)));
                break;
            case "underAccept":
                typeStatusMed.setText(MessageFormat.format("{0} {1}", getString(R.string.check_status_med)
                        ,getString(R.string.ad_wait)));
                break;
            case "attendance":
                typeStatusMed.setText(MessageFormat.format("{0} {1}", getString(R.string.check_status_med)
                        ,getString(R.string.typ_attended)));
                break;
                default:
                typeStatusMed.setText(MessageFormat.format("{0} {1}", getString(R.string.check_status_med)
                        ,getString(R.string.activ_not)));
                break;

        }
    }



    private void checkDataAdminControl(final String typeStatus){
        // A list dialog built from R.array.slect_type_control, where the clicked row index is the
        // which value handled below.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.slect_type_control, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AlertDialog.Builder a_builder=new AlertDialog.Builder(getActivity());
        a_builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              switch (which){
                  // Row 0 does nothing, row 1 sets the status to accept, row 2 sets it to
                  // attendance, and other indexes fall through the switch.
                  case 0: break;
                  case 1:
                      // Offline, this branch shows no message, unlike the other connection checks
                      // in the fragment.
                      if (CheckAllApp.checkInternet(getActivity())){
                          if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                              if (checkUser.roleAdminOver()){
                                  // An already accepted entry only gets the ok_active toast. For
                                  // example, "underAccept" leads to the confirmation in
                                  // setDataAcceptControl, while "accept" sends nothing.
                                  if (typeStatus.equals("accept")){
                                      Toast.makeText(getActivity(),getString(R.string.ok_active),Toast.LENGTH_LONG).show();
                                  }else {
                                      setDataAcceptControl();
                                  }
                              }else {
                                  Toast.makeText(getActivity(),getString(R.string.not_role_user),Toast.LENGTH_LONG).show();
                              }

                          }
                      }

                      break;
                  case 2:
                      if (CheckAllApp.checkInternet(getActivity())){
                          if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)){
                              if (checkUser.roleAdminOver()){
                                  // Same guard for attendance: only an entry not already in
                                  // attendance reaches the confirmation dialog.
                                  if (!typeStatus.equals("attendance")){
                                      setDataAttendanceControl();
                                  }else {
                                      Toast.makeText(getActivity(),getString(R.string.ok_attended),Toast.LENGTH_LONG).show();
                                  }

                              }else {
                                  Toast.makeText(getActivity(),getString(R.string.not_role_user),Toast.LENGTH_LONG).show();
                              }
                          }
                      }
                      break;

              }

            }
        });
        // Picking a row in an adapter-backed dialog also dismisses it, so each choice runs at most
        // one branch per opening.
        a_builder.create().show();
    }



    /**
     * Nothing is sent until yes is pressed; then setUpStatus carries "attendance" with the
     * startUpStatus sub-command and the entry id.
     */
    private void setDataAttendanceControl(){
        AlertDialog.Builder a_builder=new AlertDialog.Builder(getContext());
        a_builder.setMessage(R.string.ok_attendance_medical);
        a_builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interMedicalFace.getModelMedical(new ModelMedical("setUpStatus","attendance"
                        ,"startUpStatus",new MedicalAsy(contactMedical.getMedicalId(),0,0)));
            }
        });

        a_builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        AlertDialog alert=a_builder.create();
        alert.show();
    }

    /**
     * Same confirm-then-send flow as attendance, with "accept" as the new status.
     */
    private void setDataAcceptControl(){
        AlertDialog.Builder a_builder=new AlertDialog.Builder(getContext());
        a_builder.setMessage(R.string.ok_accpet_medical);
        a_builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interMedicalFace.getModelMedical(new ModelMedical("setUpStatus","accept"
                        ,"startUpStatus",new MedicalAsy(contactMedical.getMedicalId(),0,0)));
            }
        });

        a_builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        AlertDialog alert=a_builder.create();
        alert.show();
    }
}
