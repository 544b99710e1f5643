/*
 * Shows one career record, loaded by the careerId in the intent, and lets the record's owner
 * change its fields through dialogs and edit its qualification, experience, phone and email lists.
 * onCreate either reparses the reply kept in the saved state or requests the record through
 * ShowRowUserCareer. resultDataUser and resultData turn that reply into a ContactCareer for
 * UpdateAndAddCareerFragment and into four ModelCareer lists. getModelAll takes ModelCareer
 * messages keyed by a string and dispatches each one: it opens dialogs, starts requests, or
 * applies server replies to the lists, which are then redrawn through checkAdapterAll.
 * closeAllLinear, startFragByFab and startFragShowData switch between the hidden, form and list
 * layouts.
 */
package net.telvivik.pharmadirectory.career;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.BannerNameImgUser;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAndAddCareerComplete extends AppCompatActivity implements InterCareerFace{

    LinearLayout updateAndAddCareer;
    CheckUser checkUser;
    CheckVersionApp checkApp;
    LinearLayout  showDataListCareer;
    LinearLayout  setDataCareer,linearUpdateAndAdd;
    /**
     * Retry area. It is shown whenever loading fails or the device is offline, and tapping it runs
     * checkDataTrue again.
     */
    RelativeLayout textConectNotUpdate;
    /**
     * Spinner for the initial record load. ShowRowUserCareer shows it in onPreExecute and hides it
     * in onPostExecute.
     */
    ProgressBar progressUpdateAndAdd;
    /**
     * Strip that stays visible between the startNoticePro and endNoticePro messages handled in
     * getModelAll.
     */
    LinearLayout  linearProgressUp;
    ShowButUserCareerFragment showButUserCareerFragment;
    UpdateAndAddCareerFragment updateAndAddCareerFragment;
    ShowListUserCareerFragment showListUserCareerFragment;
    BannerNameImgUser bannerNameImgUser;

    /**
     * Id of the record this screen shows, read once from the intent extras. getInt gives 0 when
     * the extra is absent, and checkDataTrue then sends no request.
     */
    int careerId;
    /**
     * Raw text of the last reply that held a non-empty record array. onSaveInstanceState stores it
     * so onCreate can rebuild the screen without a request. Because the field is static, all
     * instances of this activity share one value.
     */
    static String JSON_DATA;
    UpdateGroupCareerDialog updateGroupCareerDialog;
    UpdateProvinceCareerDialog updateProvinceCareerDialog;
    UpdateCountryCareerDialog updateCountryCareerDialog;
    UpdateDirectorateCareerDialog updateDirectorateCareerDialog;

    /**
     * Set in onCreate, onStart and onResume, and cleared in onPause.
     */
    boolean startMyActivity;
    /**
     * Owner id of the loaded record. It stays 0 until resultData accepts a record, and
     * checkAdapterAll compares it with the signed-in user.
     */
    int careerUserId;
    /**
     * careerPersonalCompanyType of the loaded record, passed to
     * ShowButUserCareerFragment.setTypeBusPerl. It holds the placeholder busPerlEmpty until a
     * record is accepted.
     */
    String typeBusPerl;
    /**
     * Replaced each time one of the four lists is shown, and always built over a fresh filtered
     * copy of that list.
     */
    AdapterUserQuaExpPhoneEmail adapter;
    /**
     * These lists are cleared and refilled on each successful load.
     * Loading the same career twice, for example after a restore, replaces the entries rather
     * than adding a second copy.
     */
    final ArrayList<ModelCareer>arrayEmail=new ArrayList<>();
    final ArrayList<ModelCareer>arrayPhone=new ArrayList<>();
    final ArrayList<ModelCareer>arrayQualification=new ArrayList<>();
    final ArrayList<ModelCareer>arrayExperience=new ArrayList<>();
    /**
     * Filled by resultDataProvince and handed to the province dialog. It is cleared at the start
     * of every province reply, so a NOT_DATA or NO reply opens the dialog with an empty list.
     */
    final ArrayList<ModelCareer>arrayProvince=new ArrayList<>();
    /**
     * Filled by resultDataDirectorate in the same way, and cleared at the start of each
     * directorate reply.
     */
    final ArrayList<ModelCareer>arrayDirectorate=new ArrayList<>();
    QuaExpPhoneEmailCareerDialog quaExpPhoneEmailCareerDialog;

    /**
     * Parsed record. It is null until resultData accepts a row whose careerId matches, and is then
     * passed to UpdateAndAddCareerFragment and ShartCareer.
     */
    ContactCareer contactCareer;
    UpdateTypeRenderingOrDemandDialog updateTypeRenderingOrDemandDialog;
    UpdateTypeGenderCareerDialog updateTypeGenderCareerDialog;
    FragmentManager fragmentManager ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_and_add_career_complete);

        checkUser=new CheckUser(UpdateAndAddCareerComplete.this);
        checkApp=new CheckVersionApp(UpdateAndAddCareerComplete.this);

        // getExtras() must not be null here, so the activity has to be started with an extras
        // bundle.
        careerId=getIntent().getExtras().getInt("careerId");
        startMyActivity=true;
        contactCareer=null;
        careerUserId=0;
        typeBusPerl="busPerlEmpty";

        linearUpdateAndAdd=findViewById(R.id.linearUpdateAndAddCareerId);
        textConectNotUpdate=findViewById(R.id.textConectNotUpdateAndAddCareerId);
        progressUpdateAndAdd=findViewById(R.id.progressUpdateAndAddCareerId);
        linearProgressUp=findViewById(R.id.linearProgressUpDateCareerId);
        setDataCareer=findViewById(R.id.linearSetDataCareerFragId);
        updateAndAddCareer=findViewById(R.id.linearUpdateAndAddCareerFragId);
        showDataListCareer=findViewById(R.id.linearShowDataListCareerFragId);


        // The retry area, spinner and progress strip start hidden. The load path then shows
        // whichever one applies.
        textConectNotUpdate.setVisibility(View.GONE);
        progressUpdateAndAdd.setVisibility(View.GONE);
        linearProgressUp.setVisibility(View.GONE);

        // The four fragments are declared in the layout, so they are looked up by id rather than
        // added. Each cast assumes that id holds that fragment type.
        fragmentManager= getSupportFragmentManager();
        bannerNameImgUser=(BannerNameImgUser) fragmentManager.findFragmentById(R.id.bannerUpdateAndAddComCareerFragId);
        showButUserCareerFragment=(ShowButUserCareerFragment) fragmentManager.findFragmentById(R.id.setDataCareerFragId);
        updateAndAddCareerFragment=(UpdateAndAddCareerFragment) fragmentManager.findFragmentById(R.id.updateAndAddCareerFragId);
        showListUserCareerFragment=(ShowListUserCareerFragment) fragmentManager.findFragmentById(R.id.showDataListCareerFragId);



       // Every content area stays hidden until a record has been accepted.
       closeAllLinear();

        // Cleared here so that a record from an earlier instance is not carried into this one
        // unless the saved state brings it back.
        JSON_DATA="";
        // On restore, a non-empty saved reply is parsed again locally. An empty one means no
        // record had loaded, so a new request is made. For example, after a rotation with a loaded
        // record, resultDataUser runs on the saved string and no network call happens.
        if(savedInstanceState!=null){
            JSON_DATA=savedInstanceState.getString("JSON_DATA");
            if(!savedInstanceState.getString("JSON_DATA").isEmpty()){
                resultDataUser(savedInstanceState.getString("JSON_DATA"));
            }else {
                checkDataTrue(careerId);
            }
        }else {
            checkDataTrue(careerId);
        }

        // Tapping the retry area repeats the whole load with the same careerId.
        textConectNotUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDataTrue(careerId);
            }
        });

        // Tells the banner whether the user is active or has the chilled role, and passes the user
        // name, the site url and the user image.
        setCheckImgUserBanner();
    }

    private void setCheckImgUserBanner(){
        bannerNameImgUser.checkUserNewBanner((checkUser.checkUserActive() || checkUser.roleUserChilled()),
                checkUser.setUserName(),
                checkApp.setSitUrl(),
                checkUser.setUserImage());
    }
    /**
     * Stores JSON_DATA. It is an empty string unless resultDataUser has seen a non-empty record
     * array.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("JSON_DATA",JSON_DATA);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getModelAll ignores every callback while this flag is false. This drops results that
        // arrive between onPause and the next onResume.
        startMyActivity=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        startMyActivity=false;
    }


    /**
     * Loads the record only when the device is online, the user passes checkUserRoleReasonAction and
     * careerId is positive. Otherwise, when online, the areas stay closed and nothing is
     * requested.
     */
    private void checkDataTrue(int careerId){
        if (CheckAllApp.checkInternet(UpdateAndAddCareerComplete.this)){
            // When online, content and retry are hidden first, so each retry starts from a blank
            // screen.
            closeAllLinear();
            textConectNotUpdate.setVisibility(View.GONE);
            progressUpdateAndAdd.setVisibility(View.GONE);
            // The request carries the signed-in user's id along with careerId.
            if(CheckUserActivity.checkUserRoleReasonAction(UpdateAndAddCareerComplete.this, true)&&careerId>0){
                new ShowRowUserCareer(UpdateAndAddCareerComplete.this,
                        checkApp.setSitUrl(),
                        careerId,
                        checkUser.userId()).execute();
            }

        }else {
            // When offline, content stays hidden, the retry area appears and a dialog explains
            // why. The user retries by tapping textConectNotUpdate.
            closeAllLinear();
            textConectNotUpdate.setVisibility(View.VISIBLE);
            progressUpdateAndAdd.setVisibility(View.GONE);
            CheckAllApp.setShowDialog(UpdateAndAddCareerComplete.this, R.string.not_internet);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    /**
     * Central dispatcher. getStrKey picks the action, and the meaning of id1 to id5 and dataName1
     * to dataName4 depends on that key. A key that no case lists falls through the switch and does
     * nothing.
     */
    @Override
    public void getModelAll(ModelCareer model) {
      if (startMyActivity){

          switch (model.getStrKey()){
              // A request has started, so the buttons fragment is told to stop (second argument
              // false) and the progress strip appears. endNoticePro undoes both.
              case "startNoticePro":
                  startFragStopData();
                  linearProgressUp.setVisibility(View.VISIBLE);
                  break;

              case "endNoticePro":
                  startFragOPenData();
                  linearProgressUp.setVisibility(View.GONE);
                  break;

              // Re-enables the buttons like endNoticePro does, but leaves the progress strip as it
              // was.
              case "emptyData":
                  startFragOPenData();
                  Toast.makeText(UpdateAndAddCareerComplete.this,getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();
                  break;

              case "reportShowUser":
                  startReport(model.getId1(),model.getDataName1());
                break;

              // id1, id2 and dataName1 become the dialog's demandOrRenderingId, careerId and
              // ratingType. No online or owner check is made on this path.
              case "showRenderingOrDemandType":
                  startShowUpdateTypeRenderingOrDemandDialog(model.getId1(),model.getId2(),model.getDataName1());
                  break;

              // Sharing only goes ahead when id1 equals the loaded careerId (see getShartCareer).
              case "setShartAddUpCareer":
                  getShartCareer(model.getId1());
                  break;


              // The key is matched literally, including its .php suffix.
              case "showTypeGender.php":
                  startShowUpdateTypeGenderCareerDialog(model.getId1(),model.getId2(),model.getDataName1());
                  break;

              // Each of the four show keys switches to the list area and, for the owner only,
              // rebuilds that list's adapter.
              case "showQualification":
              case "showExperience":
              case "showPhone":
              case "showEmail":

                  checkAdapterAll(model.getStrKey());
                  break;

              // Edit dialog. id1 to id4 and dataName1 pass straight through as idTable, userId,
              // id, qualiIdAdapter and qualiNameAdapter. id2 is the owner id that
              // startQuaExpPhoneEmailCareerDialog compares with the signed-in user.
              case "updateDiaQualification":
              case "updateDiaExperience":
              case "updateDiaPhone":
              case "updateDiaEmail":
                  startQuaExpPhoneEmailCareerDialog(model.getStrKey(),
                          model.getId1(),
                          model.getId2(),
                          model.getId3(),
                          model.getId4(),
                          model.getDataName1());
                  break;

              // Add dialog. It follows the same path as edit, but there is no existing row, so id
              // and qualiIdAdapter are 0 and the name is empty.
              case "addDiaQualification":
              case "addDiaExperience":
              case "addDiaPhone":
              case "addDiaEmail":
                  startQuaExpPhoneEmailCareerDialog(model.getStrKey(),
                          model.getId1(),
                          model.getId2(),
                          0,
                          0,
                          "");
                  break;


              // Replies to an add. id1 is the careerId the returned row must match, and dataName1
              // is the raw JSON reply.
              case "addStartQualification":
              case "addStartExperience":
              case "addStartEmail":
              case "addStartPhone":
                  resultAddAllQuaExpPhoneEmail(model.getStrKey(),model.getId1(),model.getDataName1());
                  break;

              // Replies to an edit. id2 is the index of the edited entry within the matching list,
              // and List.set uses it to replace that entry.
              case "updateStartQualification":
              case "updateStartExperience":
              case "updateStartEmail":
              case "updateStartPhone":
                  resultUpdateAllQuaExpPhoneEmail(model.getStrKey(),
                          model.getId1(),
                          model.getId2(),
                          model.getDataName1());
                  break;

              // Replies to a delete. id2 is the index removed from the matching list, and id1 is
              // not read here.
              case "deleteStartQualification":
              case "deleteStartExperience":
              case "deleteStartPhone":
              case "deleteStartEmail":
                  resultDeleteAllQuaExpPhoneEmail(model.getStrKey(),model.getId2(),model.getDataName1());
                  break;

              // Opens the group dialog with careerId, userId and the two current texts from
              // dataName1 and dataName2.
              case "groupDialog":
                  startShowUpdateDataCareerDialog(model.getId1(),model.getId2(),model.getDataName1(),model.getDataName2());
                  break;

                  // Opens the same dialog as groupDialog, but shows a connection toast first.
                  case "groupDialogNotSand":
                      Toast.makeText(UpdateAndAddCareerComplete.this,
                              getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();
                  startShowUpdateDataCareerDialog(model.getId1(),model.getId2(),model.getDataName1(),model.getDataName2());
                  break;

              // First step of location editing: a country dialog for careerId and userId.
              case "country":
                  startUpdateCountryCareerDialog(model.getId1(),model.getId2());

                  break;

              // Sends id1 to id3 with the province request. The showProvince case below takes a
              // province reply with careerId, userId and countryId in id1 to id3 and the JSON text
              // in dataName1.
              case "getProvince":
                  new RequestAll.ShowAllProvinceByCounId(
                          UpdateAndAddCareerComplete.this,
                          checkApp.setSitUrl()+"career/showProvinceAllByCountryId.php",model.getId1(),
                          model.getId2(),model.getId3()).execute();
                  break;

              // Sends four ids with the directorate request. showDirectorate reads careerId,
              // userId, countryId and provinceId from id1 to id4.
              case "getDirectorate":
                  new RequestAll.ShowAllDirectorateByProCounId(UpdateAndAddCareerComplete.this,
                          checkApp.setSitUrl()+"career/showDireAllByProvCounId.php",
                          model.getId1(),model.getId2(),model.getId3(),model.getId4()).execute();
                  break;

              case "showProvince":
                  resultDataProvince(model.getId1(),model.getId2(),model.getId3(),model.getDataName1());
                  break;

              case "showDirectorate":
                  resultDataDirectorate(model.getId1(),
                          model.getId2(),
                          model.getId3(),
                          model.getId4(),
                          model.getDataName1());
                  break;

              // A province was chosen. The dialog created by startUpdateProvinceCareerDialog must
              // exist at this point; it is dismissed before the update request goes out with id1
              // to id4.
              case "setIdProvince":
                  updateProvinceCareerDialog.dismiss();
                  new RequestAll.UpdateProvinceIdDialog(UpdateAndAddCareerComplete.this,
                          checkApp.setSitUrl()+"career/updateProvinceById.php",
                          model.getId1(),model.getId2(),model.getId3(),
                          model.getId4()).execute();
                  break;

              // Same pattern as setIdProvince: the directorate dialog is dismissed first, and then
              // five ids go out with the update request.
              case "setIdDirectorate":
                  updateDirectorateCareerDialog.dismiss();

                  new RequestAll.UpdateDirectorateIdDialog(UpdateAndAddCareerComplete.this,
                          checkApp.setSitUrl()+"career/updateDirectorateById.php",
                  model.getId1(),
                          model.getId2(),
                  model.getId3(),
                  model.getId4(),
                  model.getId5()).execute();
                  break;

              case "okUpdateGroupCareer":
                  // A successful group update returns the whole record, which is parsed as on the
                  // first load. The lists are cleared and refilled from it.
                  resultDataUser(model.getDataName1());
                  break;


              // Owner-only move to the map editor. dataName1 to dataName4 are the name, address,
              // latitude and longitude, in that order.
              case "updateMap":
                  setDataMapIntent(model.getId1(),
                          model.getId2(),
                          model.getDataName1(),
                          model.getDataName2()
                         ,
                          model.getDataName3(),
                          model.getDataName4());
                  break;

              // Sends the delete request with id1 and id2. The okDeleteCareer case below parses a
              // delete reply.
              case "setDeleteCareer":
                  new RequestAll.DeleteAllCareer(UpdateAndAddCareerComplete.this,
                          checkApp.setSitUrl()+"career/deleteCareer.php",
                          model.getId1(),
                          model.getId2()).execute();
                  break;

              // dataName1 holds the raw delete reply, which setFinishThisClass parses.
              case "okDeleteCareer":
                  setFinishThisClass(model.getDataName1());
                  break;

              // Read-only map view with no owner check, unlike updateMap. Here dataName1 to
              // dataName4 arrive as latitude, longitude, name and address.
              case "showIntentMapsUpAdd":
                  butLinearMapsIcon(
                          model.getDataName1(),
                          model.getDataName2(),
                          model.getDataName3(),
                          model.getDataName4()
                  );

                  break;

          }
      }
    }


    /**
     * Only closeByFab is handled. It leaves the list area for the form area using the current
     * typeBusPerl, and result is not read.
     */
    @Override
    public void getBackFrag(String usFrag, int result) {
    switch (usFrag){
        case "closeByFab":
            startFragByFab(typeBusPerl);
            break;
    }
    }

    /**
     * Starts MapsCareerActivity without finishing this screen, so Back returns here with the
     * loaded state intact.
     */
    private void butLinearMapsIcon(String mapLat, String mapLong, String titleCarName, String snip) {
        Intent it = new Intent(UpdateAndAddCareerComplete.this, MapsCareerActivity.class);
        it.putExtra("mapLat", mapLat);
        it.putExtra("mapLong", mapLong);
        it.putExtra("namePersonalOrCompany", titleCarName);
        it.putExtra("extraAddress", snip);
        startActivity(it);
    }

    // open the report screen for a career
    private void startReport(int reportCareerId,String reportType){
        Intent it=new Intent(UpdateAndAddCareerComplete.this, AddReportCareerByUser.class);
        it.putExtra("reportCareerId",reportCareerId);
        it.putExtra("reportType",reportType);
        startActivity(it);
    }

    /**
     * Opens the add or edit dialog only when the device is online, the user passes
     * checkUserRoleReasonAction, and the row's userId matches the signed-in user. A failed user or
     * ownership check closes nothing and shows no message. Only being offline shows a toast.
     */
    private void startQuaExpPhoneEmailCareerDialog(String typeAll,
                                                   int idTable,
                                                   int userId,
                                                   int id,
                                                   int qualiIdAdapter,
                                                   String qualiNameAdapter){
        if(CheckAllApp.checkInternet(UpdateAndAddCareerComplete.this)){
            if(CheckUserActivity.checkUserRoleReasonAction(UpdateAndAddCareerComplete.this, true)){
                if(userId==checkUser.userId()){
                    // The dialog is kept in a field, which replaces any earlier instance.
                    quaExpPhoneEmailCareerDialog=new QuaExpPhoneEmailCareerDialog(UpdateAndAddCareerComplete.this,
                            typeAll,
                            idTable,
                            userId,
                            id,
                            qualiIdAdapter,
                            qualiNameAdapter);
                    quaExpPhoneEmailCareerDialog.show();
                }
            }
        }else {
            CheckAllApp.setMesToastLong(UpdateAndAddCareerComplete.this, R.string.not_internet);
        }

    }

    /**
     * Unlike the list dialogs, this opens with no online or owner check here.
     */
    private void startShowUpdateTypeRenderingOrDemandDialog(int demandOrRenderingId,int careerId,String ratingType){
        updateTypeRenderingOrDemandDialog=new UpdateTypeRenderingOrDemandDialog(UpdateAndAddCareerComplete.this,
                demandOrRenderingId,careerId,ratingType);
        updateTypeRenderingOrDemandDialog.show();
    }

    private void startShowUpdateTypeGenderCareerDialog(int typeGenderId,int careerId,String typeGender){
        updateTypeGenderCareerDialog=new UpdateTypeGenderCareerDialog(UpdateAndAddCareerComplete.this,
                typeGenderId,careerId,typeGender);
        updateTypeGenderCareerDialog.show();
    }

    /**
     * No owner check is made here. userId is simply handed to the dialog.
     */
    private void startShowUpdateDataCareerDialog(int careerId,int userId
                                                 ,String nameBusiness,String personAppoint){


        updateGroupCareerDialog=new UpdateGroupCareerDialog(UpdateAndAddCareerComplete.this,
                careerId,userId,
                nameBusiness,
                personAppoint
        );
        updateGroupCareerDialog.show();

    }

    private void startUpdateCountryCareerDialog(int careerId,int userId){
        updateCountryCareerDialog=new UpdateCountryCareerDialog(UpdateAndAddCareerComplete.this,
                careerId,userId);
        updateCountryCareerDialog.show();
    }

    /**
     * Opens only when userId equals the signed-in user. Otherwise the parsed province list is left
     * unused and nothing appears.
     */
    private void startUpdateProvinceCareerDialog(ArrayList<ModelCareer> arrayList,
                                                 int careerId,int userId,
                                                 int countryId){
        if(checkUser.userId()==userId){
            updateProvinceCareerDialog=new UpdateProvinceCareerDialog(UpdateAndAddCareerComplete.this,
                    arrayList,
                    careerId,
                    userId,
                    countryId);
            updateProvinceCareerDialog.show();
        }

    }

    /**
     * Owner-only. finish() after startActivity closes this screen, so returning from the map
     * editor does not land back here.
     */
    private void setDataMapIntent(int careerId,
                                  int userId,
                                  String namePersonalOrCompany,
                                  String extraAddress,
                                  String mapLat,
                                  String mapLong){
        if(userId==checkUser.userId()){
            Intent it=new Intent(UpdateAndAddCareerComplete.this, UpdateMapsCareer.class);
            it.putExtra("careerId",careerId);
            it.putExtra("namePersonalOrCompany",namePersonalOrCompany);
            it.putExtra("extraAddress",extraAddress);
            it.putExtra("mapLat",mapLat);
            it.putExtra("mapLong",mapLong);
            startActivity(it);
            finish();
        }

    }

    /**
     * Same owner rule as the province dialog: for another user's record, nothing opens.
     */
    private void startUpdateDirectorateCareerDialog(ArrayList<ModelCareer> arrayList,
                                                    int careerId,int userId,int countryId,
                                                    int provinceId){
        if(checkUser.userId()==userId){
            updateDirectorateCareerDialog=new UpdateDirectorateCareerDialog(UpdateAndAddCareerComplete.this,
                    arrayList,
                    careerId,
                    userId,
                    countryId,
                    provinceId);
            updateDirectorateCareerDialog.show();
        }
    }



    /**
     * Loads one record off the main thread. It is static and holds the activity only through a
     * WeakReference, so a running request does not keep a closed activity alive. Each UI step
     * first checks that the activity still exists and is not finishing.
     */
    @SuppressLint("StaticFieldLeak")
    private static class ShowRowUserCareer  extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdateAndAddCareerComplete> activityReference;
        final String setSitUrl;
        final int careerId;
        final int userId;

        ShowRowUserCareer(UpdateAndAddCareerComplete context,
                          String setSitUrl,int careerId,int userId) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.careerId=careerId;
            this.userId=userId;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When the activity is gone or finishing, the spinner is left alone.
            UpdateAndAddCareerComplete activity=activityReference.get();
            if (activity==null||activity.isFinishing()){
            }else {
                activity.progressUpdateAndAdd.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // POST body with careerId and userId, both as decimal strings; for example careerId=12
            // and userId=7 are sent as "12" and "7".
            HashMap<String, String> data = new HashMap<>();
            data.put("careerId", String.valueOf(careerId));
            data.put("userId", String.valueOf(userId));

            // The response text comes back as a String, and onPostExecute passes it through
            // SetAllMethodApp.checkResultRequest before parsing it.
            return new RequestHandler().sendPostRequestException(this.setSitUrl + "career/showCareerThisUSerByCareerIdOnly.php", data);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            UpdateAndAddCareerComplete activity=activityReference.get();
            if (activity==null||activity.isFinishing()){
            }else {
                // The spinner is hidden in both outcomes. A rejected reply only reveals the retry
                // area, with no toast. This path does not read startMyActivity, so the reply is
                // applied even while the activity is paused.
                activity.progressUpdateAndAdd.setVisibility(View.GONE);
                if (SetAllMethodApp.checkResultRequest(s)){
                    activity.resultDataUser(s);
                }else {
                    activity.textConectNotUpdate.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    /**
     * Reads the top-level resultAll field. FAILE closes the screen, EMPTY and NOT show a toast and
     * the retry area, and NOT_ROW shows only a toast. org.json's getString returns an array's JSON
     * text, so for a record array none of these words match and the last branch reads it as an
     * array. A status word outside this set makes getJSONArray throw, and the catch only logs it.
     */
    private void resultDataUser(String result){
        try {
            JSONObject jsonObject=new JSONObject(result);

            if(jsonObject.getString("resultAll").equals("FAILE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();
            }else if  (jsonObject.getString("resultAll").equals("EMPTY")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();
                textConectNotUpdate.setVisibility(View.VISIBLE);
            }else if  (jsonObject.getString("resultAll").equals("NOT")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_option),
                        Toast.LENGTH_LONG).show();
                textConectNotUpdate.setVisibility(View.VISIBLE);
            }else if  (jsonObject.getString("resultAll").equals("NOT_ROW")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_new),
                        Toast.LENGTH_LONG).show();
            }else{
                // A non-empty array is saved to JSON_DATA before resultData parses it, so it is
                // kept for the saved state even if that parse later rejects it.
                if(jsonObject.getJSONArray("resultAll").length()>0){
                    JSON_DATA=result;
                    resultData(jsonObject.getJSONArray("resultAll"));
                }else {
                    Toast.makeText(UpdateAndAddCareerComplete.this,
                            getString(R.string.not_conect_notwark),
                            Toast.LENGTH_LONG).show();
                    textConectNotUpdate.setVisibility(View.VISIBLE);

                }

            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Expects at least five objects in a fixed order: index 0 resultCareer, 1 resultEmail, 2
     * resultPhone, 3 resultQualification, 4 resultExperience. A shorter array or a missing key
     * throws JSONException, which is logged, and the screen is left as it was.
     */
    private  void resultData(JSONArray result){
        try {

            // Each element is parsed again from its text, giving a separate JSONObject for each
            // section.
            JSONObject jsonObject0=new JSONObject(result.getJSONObject(0).toString());
            JSONObject jsonObject1=new JSONObject(result.getJSONObject(1).toString());
            JSONObject jsonObject2=new JSONObject(result.getJSONObject(2).toString());
            JSONObject jsonObject3=new JSONObject(result.getJSONObject(3).toString());
            JSONObject jsonObject4=new JSONObject(result.getJSONObject(4).toString());

            JSONArray jsonArrayCareer=jsonObject0.getJSONArray("resultCareer");
            JSONArray jsonArrayEmail=jsonObject1.getJSONArray("resultEmail");
            JSONArray jsonArrayPhone=jsonObject2.getJSONArray("resultPhone");
            JSONArray jsonArrayQuaification=jsonObject3.getJSONArray("resultQualification");
            JSONArray jsonArrayExperience=jsonObject4.getJSONArray("resultExperience");

            // Accepts only exactly one career row whose careerId equals the requested one. For
            // example, a request for 12 answered with a row for 13 gets the not_new toast and the
            // retry area.
            if(jsonArrayCareer.length()==1){
                // The outer area becomes visible as soon as one row arrives, before the id is
                // compared.
                linearUpdateAndAdd.setVisibility(View.VISIBLE);
                if(careerId>0&&careerId==jsonArrayCareer.getJSONObject(0).getInt("careerId")){
                    // Kept for later use. checkAdapterAll compares careerUserId with the signed-in
                    // user, and startFragStopData and startFragOPenData pass typeBusPerl on.
                    careerUserId=jsonArrayCareer.getJSONObject(0).getInt("userId");
                    typeBusPerl=jsonArrayCareer.getJSONObject(0).getString("careerPersonalCompanyType");
                   // Builds the record from 29 values of the single career row: five ints followed
                   // by 24 strings. A missing key throws before showCareerFragment runs and before
                   // the lists are cleared.
                   contactCareer=new ContactCareer(jsonArrayCareer.getJSONObject(0).getInt("careerId"),
                      jsonArrayCareer.getJSONObject(0).getInt("userId"),
                      jsonArrayCareer.getJSONObject(0).getInt("countryId"),
                      jsonArrayCareer.getJSONObject(0).getInt("provinceId"),
                      jsonArrayCareer.getJSONObject(0).getInt("directorateId"),
                      jsonArrayCareer.getJSONObject(0).getString("namePersonalOrCompany"),
                      jsonArrayCareer.getJSONObject(0).getString("nameBusiness"),
                      jsonArrayCareer.getJSONObject(0).getString("careerPost"),
                      jsonArrayCareer.getJSONObject(0).getString("typeGender"),
                      jsonArrayCareer.getJSONObject(0).getString("aeg"),
                      jsonArrayCareer.getJSONObject(0).getString("outYear"),
                      jsonArrayCareer.getJSONObject(0).getString("experienceYear"),
                      jsonArrayCareer.getJSONObject(0).getString("webSiteAddress"),
                      jsonArrayCareer.getJSONObject(0).getString("mapLat"),
                      jsonArrayCareer.getJSONObject(0).getString("mapLong"),
                      jsonArrayCareer.getJSONObject(0).getString("extraAddress"),
                      jsonArrayCareer.getJSONObject(0).getString("careerStatus"),
                      jsonArrayCareer.getJSONObject(0).getString("careerPersonalCompanyType"),
                      jsonArrayCareer.getJSONObject(0).getString("renderingOrDemandType"),
                      jsonArrayCareer.getJSONObject(0).getString("varDate"),
                       jsonArrayCareer.getJSONObject(0).getString("varTime"),
                      jsonArrayCareer.getJSONObject(0).getString("arabicName"),
                      jsonArrayCareer.getJSONObject(0).getString("nameProvinceAr"),
                      jsonArrayCareer.getJSONObject(0).getString("nameProvinceEn"),
                      jsonArrayCareer.getJSONObject(0).getString("nameDirectorateAr"),
                      jsonArrayCareer.getJSONObject(0).getString("nameDirectorateEn"),
                      jsonArrayCareer.getJSONObject(0).getString("firesUserName"),
                      jsonArrayCareer.getJSONObject(0).getString("lastUserName"),
                      jsonArrayCareer.getJSONObject(0).getString("imgUser"));

                    showCareerFragment(contactCareer);

                    // Only reached after the id check, so a rejected reply leaves the earlier
                    // entries in place.
                    arrayQualification.clear();
                    arrayExperience.clear();
                    arrayPhone.clear();
                    arrayEmail.clear();
                    // Each section is filtered by the accepted careerId, so rows in the reply for
                    // any other record are dropped.
                    setArrayQualification(jsonArrayQuaification,jsonArrayCareer.getJSONObject(0).getInt("careerId"));
                    setArrayExperience(jsonArrayExperience,jsonArrayCareer.getJSONObject(0).getInt("careerId"));
                    setArrayPhone(jsonArrayPhone,jsonArrayCareer.getJSONObject(0).getInt("careerId"));
                    setArrayEmail(jsonArrayEmail,jsonArrayCareer.getJSONObject(0).getInt("careerId"));

                }else {
                    Toast.makeText(UpdateAndAddCareerComplete.this,getString(R.string.not_new),Toast.LENGTH_LONG).show();
                    textConectNotUpdate.setVisibility(View.VISIBLE);
                }

            }else {
                Toast.makeText(UpdateAndAddCareerComplete.this,getString(R.string.not_new),Toast.LENGTH_LONG).show();
                textConectNotUpdate.setVisibility(View.VISIBLE);
            }


        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Appends one entry per row whose careerId matches, in reply order. It never clears the list,
     * so callers clear it first. A malformed row stops the loop there, and the entries added
     * before it stay.
     */
    private void setArrayQualification(JSONArray jsonArray,int careerId){
        try {
            for (int i=0;i<jsonArray.length();i++){
                if(careerId==jsonArray.getJSONObject(i).getInt("careerId")){
                    arrayQualification.add(new ModelCareer(
                            jsonArray.getJSONObject(i).getInt("qualificationId"),
                            jsonArray.getJSONObject(i).getInt("careerId"),
                            jsonArray.getJSONObject(i).getString("nameQualification")
                    ));
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setArrayQualification, using experienceId and nameExperience.
     */
    private void setArrayExperience(JSONArray jsonArray,int careerId){
        try {
            for (int i=0;i<jsonArray.length();i++){
                if(careerId==jsonArray.getJSONObject(i).getInt("careerId")){
                    arrayExperience.add(new ModelCareer(
                            jsonArray.getJSONObject(i).getInt("experienceId"),
                            jsonArray.getJSONObject(i).getInt("careerId"),
                            jsonArray.getJSONObject(i).getString("nameExperience")
                    ));
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setArrayQualification, using emailId and emailAddress.
     */
    private void setArrayEmail(JSONArray jsonArray,int careerId){
        try {
            for (int i=0;i<jsonArray.length();i++){
                if(careerId==jsonArray.getJSONObject(i).getInt("careerId")){
                    arrayEmail.add(new ModelCareer(
                            jsonArray.getJSONObject(i).getInt("emailId"),
                            jsonArray.getJSONObject(i).getInt("careerId"),
                            jsonArray.getJSONObject(i).getString("emailAddress")
                    ));
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setArrayQualification, but each phone row also carries a fourth value,
     * phoneType, next to phoneNumber.
     */
    private void setArrayPhone(JSONArray jsonArray,int careerId){
        try {
            for (int i=0;i<jsonArray.length();i++){
                if(careerId==jsonArray.getJSONObject(i).getInt("careerId")){
                    arrayPhone.add(new ModelCareer(
                            jsonArray.getJSONObject(i).getInt("phoneId"),
                            jsonArray.getJSONObject(i).getInt("careerId"),
                            jsonArray.getJSONObject(i).getString("phoneNumber"),
                            jsonArray.getJSONObject(i).getString("phoneType")
                    ));
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the form area for the record's type and fills UpdateAndAddCareerFragment with the
     * record. The four lists are still empty at this point, because resultData fills them
     * afterwards.
     */
    private void showCareerFragment(ContactCareer contactCareer){
        linearUpdateAndAdd.setVisibility(View.VISIBLE);
        startFragByFab(contactCareer.getCareerPersonalCompanyType());
        updateAndAddCareerFragment.showDataCareerFragment(contactCareer);
    }

    /**
     * Hands the record and all four lists to ShartCareer only when the given id is the loaded
     * careerId.
     */
    private void getShartCareer(int careerId){
        if (careerId==this.careerId){
            ShartCareer.shartStartCareer(UpdateAndAddCareerComplete.this,
                    contactCareer,arrayPhone,arrayEmail,arrayQualification,arrayExperience);
        }
    }

    /**
     * Form mode: the button and form areas are visible, the list area is hidden, and the buttons
     * are enabled (second argument true).
     */
    private void startFragByFab(String typeBusPerl){
        setDataCareer.setVisibility(View.VISIBLE);
        updateAndAddCareer.setVisibility(View.VISIBLE);
        showDataListCareer.setVisibility(View.GONE);
        showButUserCareerFragment.setTypeBusPerl(typeBusPerl,true);
    }
    /**
     * List mode: the form is hidden and the list is shown, while setDataCareer keeps its current
     * visibility.
     */
    private void startFragShowData(){
        updateAndAddCareer.setVisibility(View.GONE);
        showDataListCareer.setVisibility(View.VISIBLE);
    }

    /**
     * While a request runs, this disables the buttons through setTypeBusPerl with false and asks
     * the list fragment to update its own visibility.
     */
    private void startFragStopData(){
        showButUserCareerFragment.setTypeBusPerl(typeBusPerl,false);
        showListUserCareerFragment.getTypeVisibility();
    }
    private void startFragOPenData(){
        showButUserCareerFragment.setTypeBusPerl(typeBusPerl,true);
    }

    private void closeAllLinear(){
        linearUpdateAndAdd.setVisibility(View.GONE);
        setDataCareer.setVisibility(View.GONE);
        updateAndAddCareer.setVisibility(View.GONE);
        showDataListCareer.setVisibility(View.GONE);
    }

    // only the owner of the career gets the editable lists
    private void checkAdapterAll(String typeAdapter){
        // The switch to list mode happens before the checks, so a non-owner still sees the list
        // area, but no adapter is rebuilt.
        startFragShowData();
        // userId()>0 matters because careerUserId is 0 before any load. Without this test, a
        // signed-in id of 0 would match.
        if(CheckUserActivity.checkUserRoleReasonAction(UpdateAndAddCareerComplete.this, true)&&checkUser.userId()>0){
           if(checkUser.userId()==careerUserId){
               checkShowAdapter(careerId,checkUser.userId(),typeAdapter);
           }
        }
    }

    /**
     * Maps a show key to its list builder. Any other key does nothing.
     */
    private void  checkShowAdapter(int careerId,int userId,String typeAdaption){
        switch (typeAdaption){
            case "showQualification":
                checkQualificationFragment(careerId,userId);
                break;
            case "showExperience":
                checkExperienceFragment(careerId,userId);
                break;
            case "showPhone":
                checkPhoneFragment(careerId,userId);
                break;
            case "showEmail":
                checkEmailFragment(careerId,userId);
                break;
        }
    }

    /**
     * Builds a fresh list of new ModelCareer copies for careerId and a new adapter over it. Later
     * changes to arrayQualification reach the screen only through another call, which is why every
     * add, edit and delete ends in checkAdapterAll.
     */
    private void checkQualificationFragment(int careerId,int userId){
        final ArrayList<ModelCareer>arrayList=new ArrayList<>();
        arrayList.clear();

        for(ModelCareer model:arrayQualification){
            if (model.getId2()==careerId){
                arrayList.add(new ModelCareer(
                        model.getId1(),
                        model.getId2(),
                        model.getDataName1()
                ));
            }
        }
        // startQualification goes to both the adapter and listDataShow. The other builders pass
        // startExperience, startPhone and startEmail.
        adapter=new AdapterUserQuaExpPhoneEmail(UpdateAndAddCareerComplete.this,careerId,userId,"startQualification",arrayList);
        adapter.notifyDataSetChanged();
        showListUserCareerFragment.listDataShow(adapter,careerId,userId,"startQualification");

    }


    private void checkExperienceFragment(int careerId,int userId){
        final ArrayList<ModelCareer>arrayList=new ArrayList<>();
        arrayList.clear();
        for(ModelCareer model:arrayExperience){
            if (model.getId2()==careerId){
                arrayList.add(new ModelCareer(
                        model.getId1(),
                        model.getId2(),
                        model.getDataName1()
                ));
            }
        }
        adapter=new AdapterUserQuaExpPhoneEmail(UpdateAndAddCareerComplete.this,careerId,userId,"startExperience",arrayList);
        adapter.notifyDataSetChanged();
        showListUserCareerFragment.listDataShow(adapter,careerId,userId,"startExperience");

    }

    /**
     * Unlike the other three builders, this one also copies getDataName2, which carries phoneType.
     */
    private void checkPhoneFragment(int careerId,int userId){
        final ArrayList<ModelCareer>arrayList=new ArrayList<>();
        arrayList.clear();

        for(ModelCareer model:arrayPhone){
            if (model.getId2()==careerId){
                arrayList.add(new ModelCareer(
                        model.getId1(),
                        model.getId2(),
                        model.getDataName1(),
                        model.getDataName2()
                ));
            }
        }
        adapter=new AdapterUserQuaExpPhoneEmail(UpdateAndAddCareerComplete.this,careerId,userId,"startPhone",arrayList);
        adapter.notifyDataSetChanged();
        showListUserCareerFragment.listDataShow(adapter,careerId,userId,"startPhone");
    }

    private void checkEmailFragment(int careerId,int userId){
        final ArrayList<ModelCareer>arrayList=new ArrayList<>();
        arrayList.clear();
        for(ModelCareer model:arrayEmail){
            if (model.getId2()==careerId){
                arrayList.add(new ModelCareer(
                        model.getId1(),
                        model.getId2(),
                        model.getDataName1()
                ));
            }
        }
        adapter=new AdapterUserQuaExpPhoneEmail(UpdateAndAddCareerComplete.this,careerId,userId,"startEmail",arrayList);
        adapter.notifyDataSetChanged();
        showListUserCareerFragment.listDataShow(adapter,careerId,userId,"startEmail");

    }

    /**
     * Reads result. FAILE closes the screen, EMPTY shows a toast, and NOT_DATA and NO open the
     * picker with the just-cleared empty list. Otherwise the array is filtered to rows of
     * countryId; for example, rows with countryId 5, 5 and 7 and a countryId of 5 give two picker
     * entries. An empty array only shows a toast.
     */
    private void resultDataProvince(int careerId,int userId,int countryId,String  result){
        arrayProvince.clear();
        try {
            JSONObject jsonObject=new JSONObject(result);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();
            }else if  (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_DATA")){
                startUpdateProvinceCareerDialog(arrayProvince,careerId,userId,countryId);

            }else if  (jsonObject.getString("result").equals("NO")){
                startUpdateProvinceCareerDialog(arrayProvince,careerId,userId,countryId);

            }else {
                if(jsonObject.getJSONArray("result").length()>0){
                    for(int i=0;i<jsonObject.getJSONArray("result").length();i++){
                        if(jsonObject.getJSONArray("result").getJSONObject(i).getInt("countryId")==countryId){
                            arrayProvince.add(new ModelCareer(jsonObject.getJSONArray("result").getJSONObject(i).getInt("provinceId"),
                                            jsonObject.getJSONArray("result").getJSONObject(i).getInt("countryId"),
                                            jsonObject.getJSONArray("result").getJSONObject(i).getString("nameProvinceAr"),
                                            jsonObject.getJSONArray("result").getJSONObject(i).getString("nameProvinceEn")
                            ));
                        }
                    }
                    startUpdateProvinceCareerDialog(arrayProvince,careerId,userId,countryId);

                }else {
                    Toast.makeText(UpdateAndAddCareerComplete.this,
                            getString(R.string.not_conect_notwark),
                            Toast.LENGTH_LONG).show();

                }

            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Same shape as resultDataProvince, but a row must match both countryId and provinceeId. For
     * example, rows (5,2), (5,3) and (6,2) with country 5 and province 2 give one entry.
     */
    private void resultDataDirectorate(int careerId,int userId,int countryId,int provinceeId,String  result){
        arrayDirectorate.clear();
        try {
            JSONObject jsonObject=new JSONObject(result);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();
            }else if  (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_DATA")){
                startUpdateDirectorateCareerDialog(arrayDirectorate,careerId,userId,countryId,provinceeId);

            }else if  (jsonObject.getString("result").equals("NO")){
                startUpdateDirectorateCareerDialog(arrayDirectorate,careerId,userId,countryId,provinceeId);

            }else {
                if(jsonObject.getJSONArray("result").length()>0){
                    for(int i=0;i<jsonObject.getJSONArray("result").length();i++){
                        if(jsonObject.getJSONArray("result").getJSONObject(i).getInt("countryId")==countryId
                                && jsonObject.getJSONArray("result").getJSONObject(i).getInt("provinceId")==provinceeId){
                            arrayDirectorate.add(new ModelCareer(
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("directorateId"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("countryId"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("provinceId"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("nameDirectorateAr"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("nameDirectorateEn")
                                    ));
                        }
                    }
                    startUpdateDirectorateCareerDialog(arrayDirectorate,careerId,userId,countryId,provinceeId);

                }else {
                    Toast.makeText(UpdateAndAddCareerComplete.this,
                            getString(R.string.not_conect_notwark),
                            Toast.LENGTH_LONG).show();

                }

            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Handles a delete reply. DELETE_CAREER shows ok_done and closes the screen, and FAILE shows
     * an error and also closes it. EMPTY, NOT or any other value keeps the screen open with a
     * toast.
     */
    private void setFinishThisClass(String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();
            }else if  (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("DELETE_CAREER")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.ok_done),
                        Toast.LENGTH_LONG).show();
                finish();

            }else {
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Status words map to toasts: FAILE also closes the screen, and FALL_QUA, FALL_EXP, FALL_PHONE
     * and FALL_EMAIL each pick a message for their list. Otherwise result must be an array with
     * exactly one row for careerId. That row is appended to the list named by typeAdapter, and the
     * list is redrawn through checkAdapterAll.
     */
    private void resultAddAllQuaExpPhoneEmail(String typeAdapter,int careerId,String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();
            }else if  (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_ROW_CAREER")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_ROW")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_data_search),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("FALL_QUA")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_qua),
                        Toast.LENGTH_LONG).show();
            }else if  (jsonObject.getString("result").equals("FALL_EXP")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_exp),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("FALL_PHONE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_phone),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("FALL_EMAIL")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_email),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NO")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_option),
                        Toast.LENGTH_LONG).show();

            }else {
                // Zero rows or several rows count as failure. For example, two rows give the
                // not_conect_notwark toast and nothing is added.
                if(jsonObject.getJSONArray("result").length()==1){
                    if(jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId")==careerId){
                        // A typeAdapter outside the four add keys adds nothing but still shows
                        // ok_done below.
                        switch (typeAdapter){
                            case "addStartQualification":
                                arrayQualification.add(new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("qualificationId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("nameQualification")
                        ));
                                checkAdapterAll("showQualification");
                                break;
                            case "addStartExperience":
                                arrayExperience.add(new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("experienceId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("nameExperience")
                        ));
                                checkAdapterAll("showExperience");
                                break;
                            case "addStartPhone":
                                arrayPhone.add(new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("phoneId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("phoneNumber"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("phoneType")
                        ));
                                checkAdapterAll("showPhone");
                                break;
                            case "addStartEmail":
                                arrayEmail.add(new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("emailId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("emailAddress")


                        ));
                                checkAdapterAll("showEmail");
                                break;
                        }
                        Toast.makeText(UpdateAndAddCareerComplete.this,
                                getString(R.string.ok_done),
                                Toast.LENGTH_LONG).show();

                    }else {
                        Toast.makeText(UpdateAndAddCareerComplete.this,
                                getString(R.string.not_conect_notwark),
                                Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(UpdateAndAddCareerComplete.this,
                            getString(R.string.not_conect_notwark),
                            Toast.LENGTH_LONG).show();
                }

            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }


    /**
     * Handles a reply exactly like resultAddAllQuaExpPhoneEmail does, except that the single row
     * replaces the entry at position in place. position must lie within the chosen list's bounds,
     * because List.set throws IndexOutOfBoundsException otherwise.
     */
    private void resultUpdateAllQuaExpPhoneEmail(String typeAdapter,
                                                  int careerId,int position,
                                                  String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();
            }else if  (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_ROW_CAREER")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_ROW")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_data_search),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("FALL_QUA")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_qua),
                        Toast.LENGTH_LONG).show();
            }else if  (jsonObject.getString("result").equals("FALL_EXP")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_exp),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("FALL_PHONE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_phone),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("FALL_EMAIL")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.fall_email),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NO")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_option),
                        Toast.LENGTH_LONG).show();

            }else {
                if(jsonObject.getJSONArray("result").length()==1){
                    if(jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId")==careerId){
                        switch (typeAdapter){
                            case "updateStartQualification":
                                // For example, [A, B, C] with position 1 becomes [A, B', C]. Order
                                // is kept, so the rebuilt adapter shows the edited entry in the
                                // same place.
                                arrayQualification.set(position,new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("qualificationId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("nameQualification")
                        ));
                                checkAdapterAll("showQualification");
                                break;
                            case "updateStartExperience":
                                arrayExperience.set(position,new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("experienceId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("nameExperience")
                        ));
                                checkAdapterAll("showExperience");
                                break;
                            case "updateStartPhone":
                                arrayPhone.set(position,new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("phoneId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("phoneNumber"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("phoneType")
                        ));
                                checkAdapterAll("showPhone");
                                break;
                            case "updateStartEmail":
                                arrayEmail.set(position,new ModelCareer(
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("emailId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getInt("careerId"),
                                jsonObject.getJSONArray("result").getJSONObject(0).getString("emailAddress")


                        ));
                                checkAdapterAll("showEmail");
                                break;
                        }
                        Toast.makeText(UpdateAndAddCareerComplete.this,
                                getString(R.string.ok_done),
                                Toast.LENGTH_LONG).show();

                    }else {
                        Toast.makeText(UpdateAndAddCareerComplete.this,
                                getString(R.string.not_conect_notwark),
                                Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(UpdateAndAddCareerComplete.this,
                            getString(R.string.not_conect_notwark),
                            Toast.LENGTH_LONG).show();
                }

            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Only the status OK removes an entry. There is no array branch, and any other value gives a
     * toast.
     */
    private void resultDeleteAllQuaExpPhoneEmail(String typeAdapter,int position,
                                                  String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();
            }else if  (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_ROW_CAREER")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NOT_ROW")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_data_search),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("NO")){
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_option),
                        Toast.LENGTH_LONG).show();

            }else if  (jsonObject.getString("result").equals("OK")){
             switch (typeAdapter){
                 case "deleteStartQualification":
                     // remove(int) removes by index: [A, B, C] with position 1 becomes [A, C], and
                     // later entries shift down by one.
                     arrayQualification.remove(position);
                     checkAdapterAll("showQualification");
                     break;
                 case "deleteStartExperience":
                     arrayExperience.remove(position);
                     checkAdapterAll("showExperience");
                     break;
                 case "deleteStartPhone":
                     arrayPhone.remove(position);
                     checkAdapterAll("showPhone");
                     break;
                 case "deleteStartEmail":
                     arrayEmail.remove(position);
                     checkAdapterAll("showEmail");
                     break;
             }
                // ok_done is shown after the switch, even for a typeAdapter that matched no case.
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.ok_done),
                        Toast.LENGTH_LONG).show();

            }else {
                Toast.makeText(UpdateAndAddCareerComplete.this,
                        getString(R.string.not_conect_notwark),
                        Toast.LENGTH_LONG).show();

            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }







}
