/*
 * Loads the signed-in user's profile from a server into thirteen collapsible sections and lets the
 * user change each field, their email or password, or remove their own account. onCreate binds
 * views and listeners, then checkDataTrue starts GetDataUserProfile; its reply is saved through
 * CheckUser and shown by setEidDataUser, which also sets yourEmail and roleProxy for later checks.
 * Each edit button checks its input against the value on screen, then a static AsyncTask posts to
 * an endpoint under checkApp.setSitUrl() and hands the reply back through a WeakReference. Most
 * single-field replies reach getRrsultUpdateUser, which reloads the profile on "OK", and the form
 * lineargenar1 stays hidden while progressYourDataId shows.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.UpdateAllDataBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity keeps no profile object of its own. The TextView labels filled by setEidDataUser
 * act as the current values that every update method compares new input against. They are
 * refreshed only by another profile load, which is why successful updates end in checkDataTrue.
 */
public class UpdaetAllDataUser extends AppCompatActivity {
    /**
     * Used here only to call deleteDataBaseUser: when a server record's UserId does not match the
     * local id, and after a successful self-removal.
     */
    UpdateAllDataBase updateAllDataBase;
    /**
     * Supplies the local user id sent with every request, gates loading through
     * checkShowCauseGoodUser, and receives the full server record through startUpdateDataUser
     * after each accepted profile reply.
     */
    CheckUser checkUser;
    /**
     * Supplies the server base URL, the connectivity checks, the length validator used by the
     * email and password forms, the not-connected message, and the date and time strings sent with
     * a removal.
     */
    CheckVersionApp checkApp;
    /**
     * Retry panel. It is shown when there is no connection during checkDataTrue or when a profile
     * request is not accepted, and tapping it runs checkDataTrue again.
     */
    RelativeLayout connectionNoYourData1;
    /**
     * Each button starts one validate-then-send path. backRemoveYour and removeOKNow belong to the
     * removal panel linearRemov1d, and the three email-code buttons belong to the code panel
     * linerCodeEmailId.
     */
    Button backRemoveYour,updateFirestNameUser,updateLastNameUser,updateEmailUser,updatePasswUser,removeOKNow;
    Button updatePhoneUser,updateDateBirthUser,updateResidenceUser,updateCountryUser;
    Button updateProvince,updateSpinnerUser,updateQualification,updateFunction,updateAboutUser;
    Button deleteYourUserChilled,addCodeNewEmailUser,butCodeUpdateEmailUser,butCloseCodeUpdateEmailUser;
    /**
     * Display labels holding the values last received from the server. residNew and CountryNew
     * instead hold the names most recently chosen in the residence and country pickers.
     */
    TextView fname,lname,fphone,fdatabrit,qualiUserFication,fgrender,fresid,residNew;
    TextView fCountry,CountryNew,fprovince,functionf,fabout_user;

    //liner more,less
    LinearLayout liner1,liner2,liner3,liner4,liner5,liner6,liner7;
    /**
     * liner1 to liner13 are the tappable section headers. Header n shows or hides the body
     * lineract n and swaps the icon sitimg n.
     */
    LinearLayout liner8,liner9,liner10,liner11,liner12,liner13;
    /**
     * chN records whether section N is open. All flags start false to match the collapsed icons
     * set by startImg, so the first tap on any header opens its body.
     */
    boolean ch1,ch2,ch3,ch4,ch5,ch6,ch7,ch8,ch9,ch10,ch11,ch12,ch13;

    //edit  fphone
    EditText newPhone, yearUser,monthUser,dayUser;
    /**
     * ccpCouPhoneUser builds the full phone number from the digits typed in newPhone. ccpConuResid
     * and ccpCountry supply residence and country names, which their change listeners copy into
     * residNew and CountryNew.
     */
    CountryCodePicker ccpCouPhoneUser,ccpConuResid,ccpCountry;
    //sppener
    Spinner spinner;
    /**
     * Index of the selected gender entry, set by the spinner listener. updateSpinnerUser treats 0
     * as no choice made.
     */
    private int SectionGender;
    /**
     * Adapter over the selecgender array. The item at SectionGender is the exact text sent to the
     * server and compared with the gender label.
     */
    ArrayAdapter<CharSequence> adaptrSection;
    //datapecker
    Button SeleyearmonthUser;
    //use in value email user
    String yourEmail,roleProxy;
    /**
     * Starts with every panel hidden, creates the helpers, binds views, installs the spinner
     * adapter, starts the profile load and then attaches the remaining listeners. The load runs
     * asynchronously, so its reply always arrives after onCreate has returned and all listeners
     * exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updaet_all_data_user);
        // The form, progress, retry and removal panels all start GONE. The form first appears only
        // when getUserProfil accepts a record.
        findViewById(R.id.lineargenar1).setVisibility(View.GONE);
        findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
        connectionNoYourData1=findViewById(R.id.connectionNoYourData1Id);connectionNoYourData1.setVisibility(View.GONE);
        findViewById(R.id.linearRemov1d).setVisibility(View.GONE);
        // The helpers are created before checkDataTrue runs further down, because that method and
        // every request depend on them.
        checkApp=new CheckVersionApp(this);
        updateAllDataBase=new UpdateAllDataBase(this);
        checkUser=new CheckUser(this);

        //===start img more ,less of  more details
        startImg();
        //===false more,less
        ch1=false;ch2=false;ch3=false;ch4=false;ch5=false;ch6=false;ch7=false;
        ch8=false;ch9=false;ch10=false;ch11=false;ch12=false;ch13=false;
        //=edit set and get
        fname=findViewById(R.id.namefirstId);
        lname=findViewById(R.id.namelesId);

        fphone=findViewById(R.id.dataUp_briuserId);
        newPhone=findViewById(R.id.phon_nuUp_Id);
        fdatabrit=findViewById(R.id.data_birh_updatId);
        yearUser=findViewById(R.id.yearUpUserId);
        monthUser=findViewById(R.id.monthUpUserId);
        dayUser=findViewById(R.id.dayUpUserId);
        SeleyearmonthUser=findViewById(R.id.UpyearmonthUserId);

        qualiUserFication=findViewById(R.id.qualificationUpdeatId);
        fgrender=findViewById(R.id.updaatgenarederId);
        spinner=findViewById(R.id.spinnUpdaetgender_id);

        //   permssen check country number id
        ccpCouPhoneUser=findViewById(R.id.ccyrUpId);

        // The residence and country pickers are separate from the phone picker. The phone picker
        // is tied to newPhone just below, which is why updatePhoneUser reads the full number from
        // the picker instead of from the EditText.
        ccpConuResid=findViewById(R.id.ccyrestUpId);
        ccpCountry=findViewById(R.id.ccyCountryUpId);

        //set value for ccp
        ccpCouPhoneUser.registerCarrierNumberEditText(newPhone);//permssen country user  number phone id

        fresid=findViewById(R.id.resid_Up_userId);
        residNew=findViewById(R.id.resineuUpuserId);

        fCountry=findViewById(R.id.countryUp_userId);
        CountryNew=findViewById(R.id.CountryNewUpuserId);

        fprovince=findViewById(R.id.proviUpdeatId);
        functionf=findViewById(R.id.functUpdeatId);
        fabout_user=findViewById(R.id.aboutUpdeatId);
        //==liner more ,less
        liner1=findViewById(R.id.liner1);
        liner2=findViewById(R.id.liner2);
        liner3=findViewById(R.id.liner3);
        liner4=findViewById(R.id.liner4);
        liner5=findViewById(R.id.liner5);
        liner6=findViewById(R.id.liner6);
        liner7=findViewById(R.id.liner7);
        liner8=findViewById(R.id.liner8);
        liner9=findViewById(R.id.liner9);
        liner10=findViewById(R.id.liner10);
        liner11=findViewById(R.id.liner11);
        liner12=findViewById(R.id.liner12);
        liner13=findViewById(R.id.liner13);
        //==edit bt
        updateFirestNameUser=findViewById(R.id.updateFirestNameUserId);
        updateLastNameUser=findViewById(R.id.updateLastNameUserId);
        updateEmailUser=findViewById(R.id.updateEmailUserId);
        addCodeNewEmailUser=findViewById(R.id.addCodeNewEmailUserId);
        butCodeUpdateEmailUser=findViewById(R.id.butCodeUpdateEmailUserId);
        butCloseCodeUpdateEmailUser=findViewById(R.id.butCloseCodeUpdateEmailUserId);

        updatePasswUser=findViewById(R.id.updatePasswUserId);
        updatePhoneUser=findViewById(R.id.updatePhoneUserId);

        updateDateBirthUser=findViewById(R.id.updateDateBirthUserId);
        updateResidenceUser=findViewById(R.id.updateResidenceUserId);
        updateCountryUser=findViewById(R.id.updateCountryUserId);

        updateProvince=findViewById(R.id.updateProvinceId);
        updateSpinnerUser=findViewById(R.id.updateSpinnerUserId);
        updateQualification=findViewById(R.id.updateQualificationId);

        updateFunction=findViewById(R.id.updateFunctionId);
        updateAboutUser=findViewById(R.id.updateAboutUserId);
        deleteYourUserChilled=findViewById(R.id.deleteYourUserChilledId);
        backRemoveYour=findViewById(R.id.backRemoveYourId);
        removeOKNow=findViewById(R.id.removeOKNowId);
        //===start show birth day ===
        SeleyearmonthUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a date picker that writes into the year, month and day fields. The user
                // may also type those fields directly, and updateDateBirthUser validates either
                // way.
                dataShowRegister();
            }
        });
        //===start spinner gender user===
        adaptrSection =ArrayAdapter.createFromResource(this,R.array.selecgender, android.R.layout.simple_spinner_item);
        adaptrSection.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adaptrSection);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                // For an ArrayAdapter the item id equals the position, so SectionGender holds the
                // selected index; choosing the second entry stores 1.
                SectionGender=(int) adaptrSection.getItemId(position);}
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
                spinner.setSelection(0);
            }
        });
        //===get data profile user
        checkDataTrue();
        //=check ccp residence user

        ccpConuResid.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void onCountrySelected() {
                        // residNew changes only here, so it always shows the last country picked
                        // through this listener. updateResidenceUser sends a value only when the
                        // picker's current name equals it.
                        residNew.setText(ccpConuResid.getSelectedCountryName());
                    }
                });
        //=ccp your country user
        ccpCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {@Override
            public void onCountrySelected() {
                // CountryNew is filled the same way and plays the same role for updateCountryUser.
                CountryNew.setText(ccpCountry.getSelectedCountryName());
            }
        });
        //check connection your data
        connectionNoYourData1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reruns the whole profile load, including the connectivity and
                // local-user checks in checkDataTrue.
                checkDataTrue();
            }
        });
        //=tex more and less
        liner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header flips its own flag. With ch1 false, a tap opens lineract1, shows the
                // open icon and sets ch1 true; the next tap closes it and resets ch1.
                if (!ch1){onCheckBut(R.id.lineract1,R.id.sitimg1);ch1=true;}
                else{ofCheckBut(R.id.lineract1,R.id.sitimg1);ch1=false;}
            }
        });
        // Sections 2 to 13 repeat the same toggle. Each flag and id pair belongs to one section
        // only, so a new section needs its own flag, header and pair of ids.
        liner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch2){onCheckBut(R.id.lineract2,R.id.sitimg2);ch2=true;}
                else{ofCheckBut(R.id.lineract2,R.id.sitimg2);ch2=false;}
            }
        });
        liner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch3){onCheckBut(R.id.lineract3,R.id.sitimg3);ch3=true;}
                else{ofCheckBut(R.id.lineract3,R.id.sitimg3);ch3=false;}
            }
        });
        liner4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch4){onCheckBut(R.id.lineract4,R.id.sitimg4);ch4=true;}
                else{ofCheckBut(R.id.lineract4,R.id.sitimg4);ch4=false;}
            }
        });
        liner5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch5){onCheckBut(R.id.lineract5,R.id.sitimg5);ch5=true;}
                else{ofCheckBut(R.id.lineract5,R.id.sitimg5);ch5=false;}
            }
        });
        liner6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch6){onCheckBut(R.id.lineract6,R.id.sitimg6);ch6=true;}
                else{ofCheckBut(R.id.lineract6,R.id.sitimg6);ch6=false;}
            }
        });
        liner7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch7){onCheckBut(R.id.lineract7,R.id.sitimg7);ch7=true;}
                else{ofCheckBut(R.id.lineract7,R.id.sitimg7);ch7=false;}
            }
        });
        liner8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch8){onCheckBut(R.id.lineract8,R.id.sitimg8);ch8=true;}
                else{ofCheckBut(R.id.lineract8,R.id.sitimg8);ch8=false;}
            }
        });
        liner9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch9){onCheckBut(R.id.lineract9,R.id.sitimg9);ch9=true;}
                else{ofCheckBut(R.id.lineract9,R.id.sitimg9);ch9=false;}
            }
        });
        liner10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch10){onCheckBut(R.id.lineract10,R.id.sitimg10);ch10=true;}
                else{ofCheckBut(R.id.lineract10,R.id.sitimg10);ch10=false;}
            }
        });
        liner11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch11){onCheckBut(R.id.lineract11,R.id.sitimg11);ch11=true;}
                else{ofCheckBut(R.id.lineract11,R.id.sitimg11);ch11=false;}
            }
        });
        liner12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch12){onCheckBut(R.id.lineract12,R.id.sitimg12);ch12=true;}
                else{ofCheckBut(R.id.lineract12,R.id.sitimg12);ch12=false;}
            }
        });
        liner13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ch13){onCheckBut(R.id.lineract13,R.id.sitimg13);ch13=true;}
                else{ofCheckBut(R.id.lineract13,R.id.sitimg13);ch13=false;}
            }
        });
        //=start update all user when user chekk
        //=update fires
        updateFirestNameUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Each edit button calls a method of the same name, which validates the input and
               // decides whether to send anything.
               updateFirestNameUser();
            }
        });
        //===start update last user name
        updateLastNameUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               updateLastNameUser();
            }
        });
        //====start upDeat email user
        updateEmailUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               updateEmailUser();
            }
        });
        //===start code upddat email user
        addCodeNewEmailUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {setCodeEmail();}
        });

        //===start update email code user
        butCodeUpdateEmailUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {setUpdateEmailCode();}
        });
        //===close code update email user
        butCloseCodeUpdateEmailUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the code panel and reopens section 2's body.
                closeCodeUpdateEmail();
            }
        });

        //==start upDeat passwor user
        updatePasswUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              updatePasswUser();
            }
        });
        //====start upDeat phone user
        updatePhoneUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePhoneUser();
            }
        });
        //====start upDeat date birt user
        updateDateBirthUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDateBirthUser();
            }
        });
        //====start updAte residence user
        updateResidenceUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateResidenceUser();
            }
        });
        //=start update user country
        updateCountryUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCountryUser();
            }
        });
        //==update province user
        updateProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               updateProvince();
            }
        });
        //===start update spinner gender user
        updateSpinnerUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              updateSpinnerUser();
            }
        });
        //start update qualification user
        updateQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQualification();
            }
        });
        //==start upDeat functions
        updateFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFunction();
            }
        });
        //===start update about user
        updateAboutUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAboutUser();
            }
        });
        //===delete data your user chilled
        deleteYourUserChilled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether the removal panel opens or a refusal dialog appears depends on roleProxy
                // from the last profile reply.
                deleteYourUserChilled();
            }
        });

        backRemoveYour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels removal by swapping the removal panel back for the form.
                backRemoveYour();
            }
        });
        removeOKNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms removal; the reason text is checked before anything is sent.
                removeOKNow();
            }
        });
    }

    /**
     * Hides the code panel and shows section 2's body again. It clears the first email form's
     * fields (enterYourEmailId, EmailUserUpdeatNewId, passwordYourNowId), not the code panel's own
     * fields, which setCodeEmail clears the next time the panel opens.
     */
    private void closeCodeUpdateEmail() {
        findViewById(R.id.linerCodeEmailId).setVisibility(View.GONE);
        findViewById(R.id.lineract2).setVisibility(View.VISIBLE);
        EditText //linear code
                enterYourEmail=findViewById(R.id.enterYourEmailId),
                EmailUserNynew=findViewById(R.id.EmailUserUpdeatNewId),
                PasswordYourNow=findViewById(R.id.passwordYourNowId);
        //del linear code
        enterYourEmail.setText("");EmailUserNynew.setText("");PasswordYourNow.setText("");

    }

    /**
     * Reads the four code-panel fields and validates them in order: current email and new email
     * with bounds 6 and 201, password with 8 and 51, code with 15 and 30. Each checkApp.texLength
     * call receives its own message ids, and checkCodeEmail runs only when all four return true.
     */
    private void setUpdateEmailCode() {
        String //string first
                enterYourEmail,EmailUserUpdeatNew,passwYNow,codeOpect;
        //string code
        enterYourEmail=((EditText) findViewById(R.id.enterCodeYourEmailId)).getText().toString().trim();
        EmailUserUpdeatNew=((EditText) findViewById(R.id.codeEmailUserUpdeatNewId)).getText().toString().trim();
        passwYNow=((EditText) findViewById(R.id.codePasswordYourNowId)).getText().toString().trim();
        codeOpect=((EditText) findViewById(R.id.enterCodeNewId)).getText().toString().trim();

        //check send
        if (checkApp.texLength(enterYourEmail,R.string.un_inter_your_email,6,201,R.string.email_shart,R.string.email_larg)) {
            if (checkApp.texLength(EmailUserUpdeatNew,R.string.un_inter_email_new,6,201,R.string.email_shart,R.string.email_larg)) {
                if (checkApp.texLength(passwYNow,R.string.un_passw_user_your,8,51,R.string.passw_shart,R.string.pass_larg)) {
                    if (checkApp.texLength(codeOpect,R.string.inter_code,15,30,R.string.code_short,R.string.code_long)) {
                        // The entered code is passed as the last argument, which UpdeatEmailUser
                        // posts under the key emailPhonEnabled.
                        checkCodeEmail(String.valueOf(checkUser.userId()),enterYourEmail,passwYNow,EmailUserUpdeatNew,codeOpect);
                    }
                }
            }
        }
    } //end resest email code

    /**
     * Swaps section 2's body for the code panel and clears all four code fields, so values from an
     * earlier attempt are never resubmitted by accident.
     */
    private void setCodeEmail() {
        findViewById(R.id.linerCodeEmailId).setVisibility(View.VISIBLE);
        findViewById(R.id.lineract2).setVisibility(View.GONE);
        EditText //linear code
                enterYourEmail=findViewById(R.id.enterCodeYourEmailId),
                EmailUserNynew=findViewById(R.id.codeEmailUserUpdeatNewId),
                PasswordYourNow=findViewById(R.id.codePasswordYourNowId),
                enterCode=findViewById(R.id.enterCodeNewId);
        //del linear code
        enterYourEmail.setText("");
        EmailUserNynew.setText("");
        PasswordYourNow.setText("");
        enterCode.setText("");

    }
    //==start cheack
    private void checkDataTrue(){
        // Every load starts by hiding the form and the retry panel. If the device is online but
        // checkShowCauseGoodUser fails or userId is not positive, no request is made and both
        // panels stay hidden. Only the offline branch brings back the retry panel.
        findViewById(R.id.lineargenar1).setVisibility(View.GONE);
        connectionNoYourData1.setVisibility(View.GONE);
        //==check connection
        if (checkApp.checkConnection()) {
            //==check soucses connection===
            if (checkUser.checkShowCauseGoodUser()) {
                //==check id true
                if (checkUser.userId()>0) {getDataUserStartProfile(String.valueOf(checkUser.userId()));//==start get data user information
                }}
        }else {findViewById(R.id.lineargenar1).setVisibility(View.GONE);connectionNoYourData1.setVisibility(View.VISIBLE);}

    }
    //==start app
    private void getDataUserStartProfile(String id) {
        //start get data user information
        new GetDataUserProfile(this,checkApp.setSitUrl(),id).execute();}
    /**
     * Fetches the full user record for one id. The activity is held weakly so a pending request
     * does not keep a closed screen alive, and each main-thread callback returns early when the
     * activity is gone or finishing. doInBackground runs on a worker thread and touches no views.
     */
    private static class GetDataUserProfile extends AsyncTask<Void, Void, String> {
        private  final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl;final  String userId;
        GetDataUserProfile(UpdaetAllDataUser Activity,String sitUrl,String userId) {
            this.activityReference = new WeakReference<>(Activity);this.sitUrl=sitUrl;this.userId=userId;}
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;}
            // The progress indicator appears while the form stays hidden, as checkDataTrue left
            // it.
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;}
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            // Replies accepted by checkResultRequest are parsed by getUserProfil. Any other reply,
            // including an exception result from the request helper, shows the retry panel.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getUserProfil(s);
            } else {
                activityContract.connectionNoYourData1.setVisibility(View.VISIBLE);}
        }
        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            // Only the local id, as a decimal string, is posted.
            params.put("userId", userId);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "checkDataUser/startGetLoginDataUserById.php", params );
        }
    }

    /**
     * The "result" value is either a status string or an array. "FAILE" and "EMPTY" show a toast
     * and close the screen, a one-element array is the user record, and an array of any other
     * length shows not_conect_notwark and closes. Another plain string makes getJSONArray throw a
     * JSONException, which the catch only prints.
     */
    private void getUserProfil(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The same "result" key is read again for each comparison, so the status checks must
            // come before the array branch.
            if(jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish(); }
            else if(jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                finish();}
            else if(jsonObject.getJSONArray("result").length()==1) {

                // Only the first and only element is used.
                JSONObject object = jsonObject.getJSONArray("result").getJSONObject(0);
                // The record is accepted only when UserId is positive and equals the local id. A
                // reply with UserId "12" while checkUser.userId() returns 15 takes the else
                // branch, which deletes the local user and closes the screen.
                if (Integer.parseInt(object.getString("UserId"))>0 && Integer.parseInt(object.getString("UserId"))==checkUser.userId()) {
                    //seve start
                    checkUser.startUpdateDataUser(object.getString("UserId"),
                            object.getString("UserAuthId"),
                            object.getString("FiresUserName"),
                            object.getString("LastUserName"),
                            object.getString("EmailUser"),
                            object.getString("phoneUser"),
                            object.getString("password"),
                            object.getString("DateBirth"),
                            object.getString("Qualification"),
                            object.getString("Residence"),
                            object.getString("YourCountry"),
                            object.getString("Province"),
                            object.getString("Function"),
                            object.getString("gender"),
                            object.getString("ProxyUserId"),
                            object.getString("ImgUser"),
                            object.getString("AboutUser"),
                            object.getString("DateUser"),
                            object.getString("TimeUser"),
                            object.getString("role"),
                            object.getString("emailPhonEnabled"),

                            object.getString("roleProxy"),
                            object.getString("BranchProxyID"),
                            object.getString("BranchProxyName"),
                            object.getString("FunctionProxyId"),
                            object.getString("FunctionProxyName")
                            );
                    // Runs after the record is stored through CheckUser, so the local store and
                    // the labels agree. For roles userChilled and userNotEnabled it opens another
                    // screen and finishes this one.
                    setEidDataUser(object.getString("FiresUserName"),object.getString("LastUserName"),
                            object.getString("EmailUser"),object.getString("phoneUser"),
                            object.getString("DateBirth"),
                            object.getString("Qualification"),
                            object.getString("Residence"),object.getString("YourCountry"),
                            object.getString("Province"),object.getString("Function"),
                            object.getString("gender"),object.getString("AboutUser"),
                            object.getString("role"),object.getString("roleProxy")

                    );
                    // The form is revealed only here, after a matching record has been stored and
                    // shown.
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    }else {
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    // On an id mismatch the local user is deleted before finish, so the next
                    // screen no longer finds a signed-in user.
                    updateAllDataBase.deleteDataBaseUser();finish();}/*YOU TRY LOGON FAILE*/
            }else {Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();finish();}
        } catch (JSONException e) {e.printStackTrace();}
    }

    //seve data get
    private void setEidDataUser(String fname,String lname,String email,String phoneUser,String DateBirth,
                                String Qualification,String Residence,String YourCountry,
                                String Province,String Function,String gender,String AboutUser,
                                String role,String roleProxy
    ){
        // Routes by role before filling any label. "userChilled" opens UserChilled,
        // "userNotEnabled" opens EnabledCodeByEmailOrPhane, and each finishes this screen; every
        // other role fills the labels.
        if (role.equals("userChilled")) {startActivity(new Intent(this, UserChilled.class));finish();
        }else if (role.equals("userNotEnabled")) {startActivity(new Intent(this, EnabledCodeByEmailOrPhane.class));finish();
        }else {
            // roleProxy and yourEmail are set only here. The removal checks and both email paths
            // read them, so they reflect the last accepted profile reply.
            this.roleProxy=roleProxy;
            this.yourEmail=email;
            this.fname.setText(fname);
            this.lname.setText(lname);
            this.fphone.setText(phoneUser);
            this.fdatabrit.setText(DateBirth);
            this.fresid.setText(Residence);
            this.fCountry.setText(YourCountry);
            this.fprovince.setText(Province);
            this.functionf.setText(Function);
            this.qualiUserFication.setText(Qualification);
            this.fgrender.setText(gender);
            this.fabout_user.setText(AboutUser);
        }
    }


    //===update all user
    private void updateFirestNameUser(){
        ///string
        String fname,name;
        // Common pattern: read the current label and the trimmed new input, check the length (2 to
        // 31 for names), reject an unchanged value with date_equ, check connectivity, then start
        // the task. With label "Sam" and input " Sam ", trimming gives "Sam", so date_equ shows
        // and nothing is sent.
        fname=this.fname.getText().toString().trim();
        name=((EditText) findViewById(R.id.nameferisUpdeatId)).getText().toString().trim();
        //==check text length===
        if (texLength(name,R.string.nu_fiers_name,2,31,R.string.fname_shart,R.string.fname_larg)) {
            // The comparison is exact and case-sensitive, so "sam" against "Sam" counts as a
            // change and is sent.
            if (name.equals(fname)){Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();}
            else{
                // When offline, checkApp.showNotConnected reports it and no task is created.
                if (checkApp.checkInternetConnection()) {
                    updateFiresUserNameStart(String.valueOf(checkUser.userId()), name
                    );
                }else {checkApp.showNotConnected();}
            }}

    }
    /**
     * Same rules as the first name, with bounds 2 and 31, reading the new value from
     * nalsetUserUpdeatNewId.
     */
    private void updateLastNameUser(){
        //set
        String lname,name;
        lname=this.lname.getText().toString().trim();
        name=((EditText) findViewById(R.id.nalsetUserUpdeatNewId)).getText().toString().trim();
        if (texLength(name,R.string.nu_last_name,2,31,R.string.lname_shart,R.string.lname_larg)) {
            if (name.equals(lname)){Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();}
            else{
                if (checkApp.checkInternetConnection()) {
                    updateLastUserNameStart(String.valueOf(checkUser.userId()), name
                    );
                }else {checkApp.showNotConnected();}
            }}

    }
    /**
     * First email path: validates current email and new email with bounds 6 and 201 and the
     * password with 8 and 51, then checkEmail asks the server to send a code. No code is needed at
     * this step.
     */
    private void updateEmailUser(){
        //setting
        String enterYourEmail,EmailUserUpdeatNew,passwordYourNow;
        enterYourEmail= ((EditText)findViewById(R.id.enterYourEmailId)).getText().toString().trim();
        EmailUserUpdeatNew=((EditText)findViewById(R.id.EmailUserUpdeatNewId)).getText().toString().trim();
        passwordYourNow=((EditText)findViewById(R.id.passwordYourNowId)).getText().toString().trim();
        ///====chesk date send
        if (checkApp.texLength(enterYourEmail,R.string.un_inter_your_email,6,201,R.string.email_shart,R.string.email_larg)) {
            if (checkApp.texLength(EmailUserUpdeatNew,R.string.un_inter_email_new,6,201,R.string.email_shart,R.string.email_larg)) {
                if (checkApp.texLength(passwordYourNow,R.string.un_passw_user_your,8,51,R.string.passw_shart,R.string.pass_larg)) {
                    checkEmail(String.valueOf(checkUser.userId()),enterYourEmail,passwordYourNow,EmailUserUpdeatNew);
                }
            }
        }}

    /**
     * The typed current email must equal yourEmail exactly, and the new email must differ from it.
     * Only then, and only when checkConnection returns true, is UpdeatEmailUser started; there is
     * no else branch for the connection check here.
     */
    private void checkCodeEmail(String idUser,String enterYourEmail,String passwordYourNow,String EmailUserUpdeatNew,String codeOpect) {
        //===for code===
        if (!enterYourEmail.equals(yourEmail)) {Toast.makeText(this, getString(R.string.your_email), Toast.LENGTH_LONG).show();
        }else if (EmailUserUpdeatNew.equals(yourEmail)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
        }else {

            //start check cod
            if (checkApp.checkConnection()) {
                // The code travels in the emailEnabled slot of UpdeatEmailUser.
                new UpdeatEmailUser(this,checkApp.setSitUrl(),idUser,enterYourEmail,EmailUserUpdeatNew,passwordYourNow,codeOpect).execute();
            }

        }
    }

    /**
     * Same email preconditions as checkCodeEmail. When they pass, setCodeEmailUser is started with
     * a fresh token from randEmailEnabled, so every request carries a different value.
     */
    private void checkEmail(String idUser,String enterYourEmail,String passwordYourNow,String EmailUserUpdeatNew
    ) {
        if (!enterYourEmail.equals(yourEmail)) {Toast.makeText(this, getString(R.string.your_email), Toast.LENGTH_LONG).show();
        }else if (EmailUserUpdeatNew.equals(yourEmail)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
        }else {

            //start check cod
            if (checkApp.checkConnection()) {
                // randEmailEnabled is evaluated at this call, on the main thread, before the task
                // starts.
                new setCodeEmailUser(this,checkApp.setSitUrl(),idUser,enterYourEmail,
                        EmailUserUpdeatNew,passwordYourNow,randEmailEnabled()).execute();
            }
        }
    }
    /**
     * Posts the current email as emailLast, the new email as emailNew, the password and the
     * generated token as emailPhonEnabled to checkStartEmailUser.php. The form is hidden until the
     * reply has been handled.
     */
    private static class setCodeEmailUser extends AsyncTask<Void,Void,String>{
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,userId,EmailUserLast,EmailUser,password,emailEnabled;

        setCodeEmailUser(UpdaetAllDataUser context,String sitUrl,String userId,String EmailUserLast,
                         String EmailUser,String password,String emailEnabled) {
            this.activityReference = new WeakReference<>(context);
            this.sitUrl=sitUrl;
            this.userId=userId;this.EmailUserLast=EmailUserLast;this.EmailUser=EmailUser;
            this.password=password;this.emailEnabled=emailEnabled;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}

                activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);


        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}

                activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
                // Accepted replies go to getRrsultSetEmail. Otherwise the form comes back and
                // notConct offers a dialog whose button reloads the profile.
                if (SetAllMethodApp.checkResultRequest(s)) {
                    activityContract.getRrsultSetEmail(s);}
                else {
                    activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
                    activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    activityContract.notConct();
                }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId",userId);
            params.put("emailLast",EmailUserLast);
            params.put("emailNew",EmailUser);
            params.put("password",password);
            // The token goes under emailPhonEnabled, the key UpdeatEmailUser later uses for the
            // code.
            params.put("emailPhonEnabled",emailEnabled);
            //send request
            RequestHandler requestHandler = new RequestHandler();
            //return result
            return requestHandler.sendPostRequestException(sitUrl +"checkDataUser/checkStartEmailUser.php", params);
        }
    }

    /**
     * Maps each status to a message and shows the form again for every known status except
     * "FAILE", which closes the screen. An unrecognised status shows not_conect_notwark and also
     * closes it. The catch covers any Exception, so a malformed reply only prints a stack trace.
     */
    private void getRrsultSetEmail(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish(); }
            else if(jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}

            else if(jsonObject.getString("result").equals("EXISUSER_EMAIL")) {
                allMassg(getString(R.string.exi_email_user));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//this uer1' is exsit

            else if(jsonObject.getString("result").equals("NOT_PASSWORD")) {
                allMassg(getString(R.string.not_password));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//PASSWORD IS NOT 1
            else if (jsonObject.getString("result").equals("NOT_EMAIL")) {allMassg(getString(R.string.not_exit_email));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//usre not exit
            else if (jsonObject.getString("result").equals("VALIDATE_EMAIL")) {allMassg(getString(R.string.your_email));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//email for user1

                else if(jsonObject.getString("result").equals("NOT_INSERT_ENABLED")) {

                    Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}
            else if (jsonObject.getString("result").equals("NOT_EXIT_DATA_USER")) {Toast.makeText(this, getString(R.string.name_error_data_user), Toast.LENGTH_LONG).show();
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}
            else if (jsonObject.getString("result").equals("OK_SEND_CODE_NEW_EMAIL")) {
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                // Confirms that a code was sent; the user continues through addCodeNewEmailUser
                // and the code panel.
                allMassg(getString(R.string.ok_send_code_email));
            }
             else {Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();finish();}//no backData

        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Second email step: posts the same email and password fields plus the code as
     * emailPhonEnabled to updateStartEmailUser.php, with the id under "UserId". Replies go to
     * getRrsultUpdateEmail.
     */
    private static class UpdeatEmailUser extends AsyncTask<Void,Void,String>{
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,userId,emailLast,emailNew,password,emailEnabled;

        UpdeatEmailUser(UpdaetAllDataUser context,String sitUrl,String userId,String emailLast,
                        String emailNew,String password,String emailEnabled) {
            this.activityReference = new WeakReference<>(context);
            this.sitUrl=sitUrl;
            this.userId=userId;this.emailLast=emailLast;this.emailNew=emailNew;
            this.password=password;this.emailEnabled=emailEnabled;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);


        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                // Accepted replies go to getRrsultUpdateEmail; anything else restores the form and
                // shows the notConct dialog.
                activityContract.getRrsultUpdateEmail(s);}
            else {
                activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                activityContract.notConct();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId",userId);
            params.put("emailLast",emailLast);
            params.put("emailNew",emailNew);
            params.put("password",password);
            params.put("emailPhonEnabled",emailEnabled);
            //send request
            RequestHandler requestHandler = new RequestHandler();
            //return result
            return requestHandler.sendPostRequestException(sitUrl +"checkDataUser/updateStartEmailUser.php", params);
        }
    }

    /**
     * Handles the same statuses as getRrsultSetEmail plus NOT_EMAIL_ENABLE and NO_UPDATE_EMAIL.
     * Success is a one-element array holding the updated record, which is stored and shown as in
     * getUserProfil. Because setEidDataUser runs again, yourEmail becomes the new address for any
     * later change.
     */
    private void getRrsultUpdateEmail(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish(); }
            else if(jsonObject.getString("result").equals("EMPTY")){Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}

            else if(jsonObject.getString("result").equals("EXISUSER_EMAIL")) {
                allMassg(getString(R.string.exi_email_user));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//this uer1' is exsit

            else if(jsonObject.getString("result").equals("NOT_PASSWORD")) {
                allMassg(getString(R.string.not_password));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//PASSWORD IS NOT 1
            else if (jsonObject.getString("result").equals("NOT_EMAIL")) {allMassg(getString(R.string.not_exit_email));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//usre not exit
            else if (jsonObject.getString("result").equals("VALIDATE_EMAIL")) {allMassg(getString(R.string.your_email));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}//email for user1
            else if (jsonObject.getString("result").equals("NOT_EXIT_DATA_USER")) {Toast.makeText(this, getString(R.string.name_error_data_user), Toast.LENGTH_LONG).show();
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}
            else if (jsonObject.getString("result").equals("NOT_EMAIL_ENABLE")) {
                allMassg(getString(R.string.not_exit_up_email));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}
            else if (jsonObject.getString("result").equals("NO_UPDATE_EMAIL")) {
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                allMassg(getString(R.string.not_up_email));
            } else if(jsonObject.getJSONArray("result").length()==1) {
                JSONObject object = jsonObject.getJSONArray("result").getJSONObject(0);
                // Same id-match rule as the profile read: a positive UserId equal to the local id.
                if (Integer.parseInt(object.getString("UserId"))>0 && Integer.parseInt(object.getString("UserId"))==checkUser.userId()) {
                    //seve start
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    checkUser.startUpdateDataUser(object.getString("UserId"),
                            object.getString("UserAuthId"),
                            object.getString("FiresUserName"),
                            object.getString("LastUserName"),
                            object.getString("EmailUser"),
                            object.getString("phoneUser"),
                            object.getString("password"),
                            object.getString("DateBirth"),
                            object.getString("Qualification"),
                            object.getString("Residence"),
                            object.getString("YourCountry"),
                            object.getString("Province"),
                            object.getString("Function"),
                            object.getString("gender"),
                            object.getString("ProxyUserId"),
                            object.getString("ImgUser"),
                            object.getString("AboutUser"),
                            object.getString("DateUser"),
                            object.getString("TimeUser"),
                            object.getString("role"),
                            object.getString("emailPhonEnabled"),
                            object.getString("roleProxy"),
                            object.getString("BranchProxyID"),
                            object.getString("BranchProxyName"),
                            object.getString("FunctionProxyId"),
                            object.getString("FunctionProxyName")
                    );
                    setEidDataUser(object.getString("FiresUserName"),object.getString("LastUserName"),
                            object.getString("EmailUser"),object.getString("phoneUser"),
                            object.getString("DateBirth"),
                            object.getString("Qualification"),
                            object.getString("Residence"),object.getString("YourCountry"),
                            object.getString("Province"),object.getString("Function"),
                            object.getString("gender"),object.getString("AboutUser"),
                            object.getString("role"),object.getString("roleProxy")
                    );
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                    }else { Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    // A mismatched id removes the local user and closes the screen.
                    updateAllDataBase.deleteDataBaseUser();finish();}/*YOU TRY LOGON FAILE*/
            }else {Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();finish();}//no backData

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Removes the locally stored user. It is called only after the server confirms self-removal.
     */
    private void signOutAndDeleteDataBase(){updateAllDataBase.deleteDataBaseUser();}
    /**
     * Proceeds only when checkConnection and checkShowCauseGoodUser both pass. Otherwise the click
     * is ignored without a message from this method.
     */
    private void updatePasswUser() {
        if (checkApp.checkConnection()) {
            if (checkUser.checkShowCauseGoodUser()) {checkPassword(String.valueOf(checkUser.userId()));}
        }
    }

    /**
     * All three fields are validated with bounds 8 and 51. The new value and its repeat must each
     * differ from the old one, and then must equal each other. With old "passOne1", new "passTwo2"
     * and repeat "passTwo3", the first test passes and the second shows not_equel_passw, so
     * nothing is sent.
     */
    private void checkPassword(String idUser) {
        EditText passwferisUpdeat,passwUpdeatNew,passwOkUpdeatNew;
        String passwferis,passwNaw,passwReset;
        //===set id
        passwferisUpdeat=findViewById(R.id.passwferisUpdeatId);
        passwUpdeatNew=findViewById(R.id.passwUpdeatNewId);
        passwOkUpdeatNew=findViewById(R.id.passwOkUpdeatNewId);

        //==string set
        passwferis=passwferisUpdeat.getText().toString().trim();
        passwNaw=passwUpdeatNew.getText().toString().trim();
        passwReset=passwOkUpdeatNew.getText().toString().trim();

        //check texst
        if (checkApp.texLength(passwferis,R.string.inter_passw_user_feris,8,51,R.string.passw_shart,R.string.pass_larg)) {
            if (checkApp.texLength(passwNaw,R.string.new_up_passw,8,51,R.string.passw_shart,R.string.pass_larg)){
                if (checkApp.texLength(passwReset,R.string.again_new_up_passw,8,51,R.string.passw_shart,R.string.pass_larg)){

                    //==check equels
                    if (passwNaw.equals(passwferis)||passwReset.equals(passwferis)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
                    }else {
                        //=check  passwords are passwors
                        if (!passwReset.equals(passwNaw)) {Toast.makeText(this, getString(R.string.not_equel_passw), Toast.LENGTH_LONG).show();
                        }else {updatePasswordStart(idUser,passwferis,passwReset);}
                    }}}}
    }

    //====start update

    private void updatePasswordStart(String idUser, String password,
                                     String passwordReset) {
        //start update user password
        new UpdeatPassword(this,checkApp.setSitUrl(),idUser,password,passwordReset).execute();
    }

    /**
     * Posts the old password as passwordLast and the repeated new one as password to
     * updateStartPassword.php. Replies go to getRrsultUpdatePassw, or to notConct when rejected.
     */
    private static class UpdeatPassword extends AsyncTask<Void,Void,String>{
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,userId,passwordLast,password;

        UpdeatPassword(UpdaetAllDataUser context,String sitUrl,String userId,String passwordLast,
                       String password) {
            this.activityReference = new WeakReference<>(context);
            this.sitUrl=sitUrl;
            this.userId=userId;this.passwordLast=passwordLast;
            this.password=password;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);


        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdatePassw(s);}
            else {
                activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                activityContract.notConct();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId",userId);
            params.put("passwordLast",passwordLast);
            params.put("password",password);
            //send request
            RequestHandler requestHandler = new RequestHandler();
            //return result
            return requestHandler.sendPostRequestException(sitUrl +"checkDataUser/updateStartPassword.php", params);
        }
    }
    /**
     * NO_UPDATE_PASSWORD and NOT_PASSWORD show dialogs and keep the screen open. A one-element
     * array is the updated record, stored and shown like a profile reply followed by ok_done, and
     * "FAILE" closes the screen.
     */
    private void getRrsultUpdatePassw(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish(); }
            else if(jsonObject.getString("result").equals("EMPTY")){Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}

            else if(jsonObject.getString("result").equals("NO_UPDATE_PASSWORD")) {
                allMassg(getString(R.string.not_up_pass));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}


            else if (jsonObject.getString("result").equals("NOT_PASSWORD")) {allMassg(getString(R.string.not_password));
                findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);}



            else if(jsonObject.getJSONArray("result").length()==1) {
                JSONObject object = jsonObject.getJSONArray("result").getJSONObject(0);
                if (Integer.parseInt(object.getString("UserId"))>0 && Integer.parseInt(object.getString("UserId"))==checkUser.userId()) {
                    //seve start
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    checkUser.startUpdateDataUser(object.getString("UserId"),
                            object.getString("UserAuthId"),
                            object.getString("FiresUserName"),
                            object.getString("LastUserName"),
                            object.getString("EmailUser"),
                            object.getString("phoneUser"),
                            object.getString("password"),
                            object.getString("DateBirth"),
                            object.getString("Qualification"),
                            object.getString("Residence"),
                            object.getString("YourCountry"),
                            object.getString("Province"),
                            object.getString("Function"),
                            object.getString("gender"),
                            object.getString("ProxyUserId"),
                            object.getString("ImgUser"),
                            object.getString("AboutUser"),
                            object.getString("DateUser"),
                            object.getString("TimeUser"),
                            object.getString("role"),
                            object.getString("emailPhonEnabled"),
                            object.getString("roleProxy"),
                            object.getString("BranchProxyID"),
                            object.getString("BranchProxyName"),
                            object.getString("FunctionProxyId"),
                            object.getString("FunctionProxyName")
                    );
                    setEidDataUser(object.getString("FiresUserName"),object.getString("LastUserName"),
                            object.getString("EmailUser"),object.getString("phoneUser"),
                            object.getString("DateBirth"),
                            object.getString("Qualification"),
                            object.getString("Residence"),object.getString("YourCountry"),
                            object.getString("Province"),object.getString("Function"),
                            object.getString("gender"),object.getString("AboutUser"),
                            object.getString("role"),object.getString("roleProxy")
                    );
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                }else { Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    updateAllDataBase.deleteDataBaseUser();finish();}/*YOU TRY LOGON FAILE*/
            }else {Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();finish();}//no backData

        }catch (Exception e){e.printStackTrace();}
    }


    /**
     * The new number is the picker's full number with its leading plus. It must be non-empty,
     * differ from the label, and be 10 to 19 characters long, the plus included. "+1" followed by
     * 8 digits gives 10 characters and is accepted; with 7 digits it gives 9, so tru_num_ph shows.
     */
    private void updatePhoneUser() {

        String fphone,newPhone;
        fphone=this.fphone.getText().toString().trim();
        newPhone=this.ccpCouPhoneUser.getFullNumberWithPlus();//newPhone
        // The empty check comes first, so a blank entry shows tru_num rather than the length
        // message.
        if(newPhone.isEmpty()){Toast.makeText(this, getString(R.string.tru_num), Toast.LENGTH_LONG).show();
        }else{
            if (newPhone.equals(fphone)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
            }else {
                //==check code
                if (newPhone.length()>19){Toast.makeText(this, getString(R.string.tru_num_ph), Toast.LENGTH_LONG).show();
                }else {
                    if (newPhone.length()<10){Toast.makeText(this, getString(R.string.tru_num_ph), Toast.LENGTH_LONG).show();
                    }else {
                        if (checkApp.checkInternetConnection()) {
                            updatePhoneUserStart(String.valueOf(checkUser.userId()),newPhone);
                        }else {checkApp.showNotConnected();}
                    }}}}

    }

    private void updatePhoneUserStart( String idUser,String newPhone){
        //====start update phone
        new UpdeatPhoneUser(this,checkApp.setSitUrl(),idUser,newPhone).execute();}
    /**
     * Posts UserId and phoneUser to updateUser/phoneUser.php. Like the other single-field tasks,
     * its reply goes to getRrsultUpdateUser.
     */
    private static class UpdeatPhoneUser extends AsyncTask<Void,Void,String>{
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,phoneUser;

        UpdeatPhoneUser(UpdaetAllDataUser activity, String sitUrl,String iduser, String phoneUser) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl=sitUrl;
            this.iduser=iduser;
            this.phoneUser=phoneUser;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}

            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                // A rejected reply shows only a toast, not the notConct dialog, so no automatic
                // reload follows.
                Toast.makeText(activityContract,activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("phoneUser", phoneUser);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/phoneUser.php", params);
        }
    }


    /**
     * The year must be exactly 4 characters and the month and day 1 to 2 each. getNumDateUser then
     * checks the ranges, the date must differ from the label, and CheckDate asks the server before
     * UpdeatDateBirth saves anything.
     */
    private void updateDateBirthUser() {
        String yearU,momthU,dayU,DateBirth;
        String fdatabrit;
        //==start set string
        fdatabrit=this.fdatabrit.getText().toString().trim();
        yearU=yearUser.getText().toString().trim();
        momthU=monthUser.getText().toString().trim();
        dayU=dayUser.getText().toString().trim();
        // Joined without padding, so year 1990, month 5 and day 7 give "1990-5-7". This string is
        // compared with the label and later sent as DateBirth.
        DateBirth=yearU+"-"+momthU+"-"+dayU;

        //==check etext
        if (texLength(yearU,R.string.nu_year,4,4,R.string.year_shart,R.string.year_larg)){
            if (texLength(momthU,R.string.nu_month,1,2,R.string.moth_shart,R.string.moth_nota_larg)){
                if (texLength(dayU,R.string.nu_day,1,2,R.string.day_shart,R.string.day_nota_larg)){
                    //== mr all texe
                    if ( getNumDateUser(Integer.parseInt(yearU),Integer.parseInt(momthU),Integer.parseInt(dayU))) {
                        //==check same
                        if (DateBirth.equals(fdatabrit)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
                        }else {if (checkApp.checkInternetConnection()) {
                            sandDateBirth(yearU,momthU,dayU,String.valueOf(checkUser.userId()),DateBirth
                            );
                        } else {checkApp.showNotConnected();}
                        }
                    }}}}
    }
    /**
     * Rejects a month above 12 or a day above 31 before calling checkApp.checkDateBirth. It
     * returns true only when that call yields at least 4749; otherwise it shows testBirth and
     * returns false.
     */
    private boolean getNumDateUser(int year,int month,int day){
        if (month>12) {Toast.makeText(this, getString(R.string.moth_shart), Toast.LENGTH_LONG).show();
            return false;}
        else if (day>31) {Toast.makeText(this, getString(R.string.day_shart), Toast.LENGTH_LONG).show();
            return false;}
        else {
            // Both the local rejection here and a "NO" from the server end in the same testBirth
            // dialog.
            if (checkApp.checkDateBirth(year,month,day)<4749) {testBirth();return false;
            } else {return true;}}

    }

    /**
     * An informational dialog; its button only dismisses it and triggers no reload.
     */
    private void testBirth(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.date_check_birth);
        builder.setNegativeButton(getString(R.string.alright), new DialogInterface.OnClickListener() {@Override
        public void onClick(DialogInterface dialog, int id){}});
        AlertDialog alert = builder.create();
        alert.show();}

    /**
     * Sends the adapter text at SectionGender. Index 0 is refused with nu_ware_you, and an entry
     * equal to the gender label is refused with date_equ.
     */
    private void updateSpinnerUser() {
        ///string
        String fgrender,genaer;
        fgrender=this.fgrender.getText().toString().trim();
        // Read before the index check; getItem(0) is still a valid entry, so this line runs even
        // when nothing was chosen.
        genaer=String.valueOf(adaptrSection.getItem(SectionGender));
        if (SectionGender==0) {Toast.makeText(this, getString(R.string.nu_ware_you), Toast.LENGTH_LONG).show();}
        else{
            if (fgrender.equals(genaer)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();}
            else{if (checkApp.checkInternetConnection()) {
                updateGenderStart(String.valueOf(checkUser.userId()),genaer
                );
            }else {checkApp.showNotConnected();}}}

    }

    /**
     * The new residence comes from the picker, not an EditText. It must be 2 to 250 characters,
     * differ from the residence label, and equal residNew.
     */
    private void updateResidenceUser() {
        //string
        String fresid,residN;
        //===string
        fresid=this.fresid.getText().toString().trim();
        residN=this.residNew.getText().toString().trim();
        // Read at click time, so it reflects the picker's current selection even if its listener
        // never fired.
        String residNA=ccpConuResid.getSelectedCountryName();
        //==check texst
        if (texLength(residNA,R.string.select_residence_user,2,250,R.string.res_shart,R.string.res_larg)){
            if (residNA.equals(fresid)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();}
            else{
                // Requiring a match with residNew means only a country chosen through the change
                // listener can be sent. Otherwise select_residence_user asks the user to pick one.
                if (residNA.equals(residN)) {if (checkApp.checkInternetConnection()) {
                    updateResidenceStart(String.valueOf(checkUser.userId()),residNA);
                }else {checkApp.showNotConnected();}
                }else {Toast.makeText(this, getString(R.string.select_residence_user), Toast.LENGTH_LONG).show();}}}


    }

    /**
     * Same rules as residence, with bounds 2 and 251, the country label and CountryNew.
     */
    private void updateCountryUser() {
        //string
        String fCountry,countryN;
        //settring
        fCountry=this.fCountry.getText().toString().trim();
        countryN=this.CountryNew.getText().toString().trim();
        String countryNA=ccpCountry.getSelectedCountryName();
        //==check texst
        if (texLength(countryNA,R.string.select_your_country_user,2,251,R.string.coru_shart,R.string.conu_larg)) {
            if (countryNA.equals(fCountry)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();}
            else
            { if (countryNA.equals(countryN)) {
                if (checkApp.checkInternetConnection()) {
                    updateYourCountryStart(String.valueOf(checkUser.userId()),countryNA
                    );
                }else {checkApp.showNotConnected();}
            }else {Toast.makeText(this, getString(R.string.select_your_country_user), Toast.LENGTH_LONG).show();}
            }
        }
    }

    /**
     * Province comes from provinceNatUpdeatNewId's EditText, must be 2 to 250 characters and
     * differ from the label.
     */
    private void updateProvince() {
        //=string
        String fprovince,provinceNat;
        //===string set id
        fprovince=this.fprovince.getText().toString().trim();
        provinceNat=((EditText)findViewById(R.id.provinceUpdeatNewId)).getText().toString().trim();
        //==check texst length
        if (texLength(provinceNat,R.string.inter_province_user,2,250,R.string.pro_shart,R.string.pro_larg)) {
            //==check equelse
            if (provinceNat.equals(fprovince)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();}
        else {
            if (checkApp.checkInternetConnection()) {
                updateProvinceStart(String.valueOf(checkUser.userId()),provinceNat
                );
            }else {checkApp.showNotConnected();}
        }}

    }

    /**
     * Function must be 3 to 250 characters and differ from the label before it is sent.
     */
    private void updateFunction() {
        String Function,functionNe;
        Function=this.functionf.getText().toString().trim();
        functionNe=((EditText)findViewById(R.id.functionUpdeatNewId)).getText().toString().trim();
        if (texLength(functionNe,R.string.py_fun_proxy,3,250,R.string.fun_shart,R.string.fun_larg)) {
            if (functionNe.equals(Function)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
            } else {
            if (checkApp.checkInternetConnection()) {
                updateFunctionStart(String.valueOf(checkUser.userId()), functionNe);
            } else {checkApp.showNotConnected();}}
        }

    }

    /**
     * Qualification must be 3 to 251 characters and differ from its label.
     */
    private void updateQualification() {
        String qualifi,qulafatonNN;
        qualifi=qualiUserFication.getText().toString().trim();
        qulafatonNN=((EditText) findViewById(R.id.qualificationUpdeatNewId)).getText().toString().trim();
        if (texLength(qulafatonNN,R.string.qu_fun,3,251,R.string.qufun_shart,R.string.qufun_larg)) {
            if (qulafatonNN.equals(qualifi)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
            }else {if (checkApp.checkInternetConnection()) {updateQualificationStart(String.valueOf(checkUser.userId()),qulafatonNN);
            }else {checkApp.showNotConnected();}
          }
        }
}

/**
 * The about text must be 5 to 251 characters and differ from the current label.
 */
private void updateAboutUser() {
        //string
    String fabout_user,user_aboutNN;
    //sting set id
    fabout_user=this.fabout_user.getText().toString().trim();
    user_aboutNN=((EditText)findViewById(R.id.aboutUserUpdeatNewId)).getText().toString().trim();
    //check texs length
    if (texLength(user_aboutNN,R.string.inter_about_user,5,251,R.string.nota_shart,R.string.nota_larg)) {
        //check ex=quels
        if (user_aboutNN.equals(fabout_user)) {Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
        }else{
            if (checkApp.checkInternetConnection()) {updateAboutUserStart(String.valueOf(checkUser.userId()),user_aboutNN);
        }else {checkApp.showNotConnected();}
        }
    }
}

    /**
     * Opens on today's date. The chosen values are written as plain numbers into the three fields,
     * in the same unpadded form that updateDateBirthUser joins.
     */
    private void dataShowRegister() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String yeasUser,momthUser,daysUser;
                yeasUser= Integer.toString(year);
                // DatePickerDialog reports months counting from 0, like Calendar, so picking March
                // gives 2 and the field receives "3".
                momthUser=Integer.toString(month+1);
                daysUser=Integer.toString(dayOfMonth);
                //===setsrting new day
                yearUser.setText(yeasUser);
                monthUser.setText(momthUser);
                dayUser.setText(daysUser);
            }
        },year, month, day);
        datePickerDialog.setTitle(getString(R.string.select_date));
        datePickerDialog.show();
    }

    @Override
    public void onBackPressed() {super.onBackPressed();finish();}



    //====start update

    private void updateFiresUserNameStart(String idUser,  String figUserNameNew
                                           ){
        //====star update fiers
        new UpdeatFires(this,checkApp.setSitUrl(),idUser,figUserNameNew).execute();}
    /**
     * Posts UserId and FiresUserName to updateUser/FiresUserName.php. The form is hidden with
     * progress shown until the reply reaches getRrsultUpdateUser or a rejection toast appears.
     */
    private static class UpdeatFires extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,FiresUserName;

        UpdeatFires(UpdaetAllDataUser activity, String sitUrl,String iduser, String FiresUserName) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.FiresUserName = FiresUserName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("FiresUserName", FiresUserName);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/FiresUserName.php", params);
        }
     }

    private void updateLastUserNameStart( String idUser,String last_lUserNameNew
                                           ){
        //===star update laster
        new UpdeatLast(this,checkApp.setSitUrl(),idUser,last_lUserNameNew).execute();}
    /**
     * Same shape as UpdeatFires, posting LastUserName to updateUser/LastUserName.php.
     */
    private static class UpdeatLast extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,LastUserName;

        UpdeatLast(UpdaetAllDataUser activity, String sitUrl,String iduser, String LastUserName) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.LastUserName = LastUserName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("LastUserName", LastUserName);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/LastUserName.php", params);
        }
     }



    /**
     * Birth-date changes take two requests: CheckDate validates the date parts on the server, and
     * only an "OK" reply starts UpdeatDateBirth.
     */
    private void sandDateBirth( String year, String month,
                               String day, String idUser,String DateBirth){
        new CheckDate(this,checkApp.setSitUrl(),year,month,day,idUser,DateBirth).execute();
    }
    /**
     * Shows progress and hides the form. On an accepted reply it leaves the progress indicator
     * visible; UpdeatDateBirth has no onPreExecute and hides it when its own request completes, so
     * the indicator spans both requests.
     */
    private static class CheckDate extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,year,month,day,iduser,dateBirth;

        CheckDate(UpdaetAllDataUser activity, String sitUrl, String year, String month,
                        String day,String iduser,String dateBirth) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;this.year=year;this.month=month;this.day=day;
            this.iduser=iduser;this.dateBirth=dateBirth;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {return;}
            // The user id and the joined date travel through this task unchanged so that
            // getResultDateBirth can start the saving request.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getResultDateBirth(s,iduser,dateBirth);
            } else {
                activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("year",year);
            params.put("month",month);
            params.put("day",day);
            RequestHandler requestHandler = new RequestHandler();
            // Only year, month and day are posted, with no user id.
            return requestHandler.sendPostRequestException( sitUrl+"LoginCheckDateBirth.php", params );
        }
    }

    /**
     * "OK" starts the save with the carried id and date. "NO" restores the form and shows
     * testBirth, and "FAILE" restores it with err_not_can. Both of those hide the progress left
     * visible by CheckDate.
     */
    private void getResultDateBirth(String json, String iduser, String dateBirth) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            switch (jsonObject.getString("result")){
                case "OK": updateDateBirthStart(iduser,dateBirth);
                    break;
                case "NO":findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    testBirth();
                    break;
                case "FAILE":findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
                    findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    break;
            }}catch (Exception e){e.printStackTrace();}
    }
    private void updateDateBirthStart(String idUser,  String DateBirthNew) {
        new UpdeatDateBirth(this,checkApp.setSitUrl(),idUser,DateBirthNew).execute();
    }
    /**
     * Posts UserId and DateBirth to updateUser/DateBirth.php and hides progress on completion; the
     * reply goes to getRrsultUpdateUser.
     */
    private static class UpdeatDateBirth extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,DateBirth;

        UpdeatDateBirth(UpdaetAllDataUser activity, String sitUrl, String idUser, String DateBirth) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = idUser;
            this.DateBirth = DateBirth;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("DateBirth", DateBirth);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/DateBirth.php", params);
        }
    }


    private void updateGenderStart(String idUser,  String gender){
        new UpdateGender(this,checkApp.setSitUrl(),idUser,gender).execute();}
    /**
     * Posts UserId and the gender text to updateUser/gender.php; follows the same pre and post
     * pattern as the other field tasks.
     */
    private static class UpdateGender extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,gender;

        UpdateGender(UpdaetAllDataUser activity, String sitUrl,String iduser, String gender) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.gender = gender;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("gender", gender);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/gender.php", params);
        }
    }

    private void updateResidenceStart(String idUser,   String residence){
        new UpdateResidence(this,checkApp.setSitUrl(),idUser,residence).execute();}
    /**
     * Posts UserId and Residence to updateUser/Residence.php; the reply goes to
     * getRrsultUpdateUser.
     */
    private static class UpdateResidence extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,residence;

        UpdateResidence(UpdaetAllDataUser activity, String sitUrl, String iduser, String residence) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.residence = residence;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("Residence", residence);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/Residence.php", params);
        }
    }

    private void updateYourCountryStart(String idUser,   String YourCountry){
        new UpdateYourCountry(this,checkApp.setSitUrl(),idUser,YourCountry).execute();}
    /**
     * Posts UserId and YourCountry to updateUser/YourCountry.php; the reply goes to
     * getRrsultUpdateUser.
     */
    private static class UpdateYourCountry extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,YourCountry;

        UpdateYourCountry(UpdaetAllDataUser activity, String sitUrl, String iduser, String YourCountry) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.YourCountry = YourCountry;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("YourCountry", YourCountry);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/YourCountry.php", params);
        }
    }

    private void updateProvinceStart(String idUser,   String province){
        new UpdateProvince(this,checkApp.setSitUrl(),idUser,province).execute();}
    /**
     * Posts UserId and Province to updateUser/Province.php; the reply goes to getRrsultUpdateUser.
     */
    private static class UpdateProvince extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,province;

        UpdateProvince(UpdaetAllDataUser activity, String sitUrl, String iduser, String province) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.province = province;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("Province", province);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/Province.php", params);
        }
    }

    private void updateQualificationStart(String idUser, String qualification){
        new StartUpQualification(this,checkApp.setSitUrl(),idUser,qualification).execute();}
    /**
     * Posts UserId and Qualification to updateUser/Qualification.php; the reply goes to
     * getRrsultUpdateUser.
     */
    private static class StartUpQualification extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,qualification;

        StartUpQualification(UpdaetAllDataUser activity, String sitUrl, String iduser, String qualification) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.qualification = qualification;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("Qualification", qualification);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/Qualification.php", params);
        }
    }

    private void updateFunctionStart(String idUser,   String function){
        new UpdateFunction(this,checkApp.setSitUrl(),idUser,function).execute();}
    /**
     * Posts UserId and Function to updateUser/Function.php; the reply goes to getRrsultUpdateUser.
     */
    private static class UpdateFunction extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,function;

        UpdateFunction(UpdaetAllDataUser activity, String sitUrl, String iduser, String function) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.function = function;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("Function", function);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/Function.php", params);
        }
    }

    private void updateAboutUserStart(String idUser,   String aboutUser){
        new UpdateAboutUser(this,checkApp.setSitUrl(),idUser,aboutUser).execute();}
    /**
     * Posts UserId and AboutUser to updateUser/AboutUser.php; the reply goes to
     * getRrsultUpdateUser.
     */
    private static class UpdateAboutUser extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,aboutUser;

        UpdateAboutUser(UpdaetAllDataUser activity, String sitUrl, String iduser, String aboutUser) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.aboutUser = aboutUser;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }

            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
            activityContract.findViewById(R.id.lineargenar1).setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.getRrsultUpdateUser(s);
            } else {
                activityContract.findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            params.put("AboutUser", aboutUser);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/AboutUser.php", params);
        }
    }


    /**
     * Shared result handler for all single-field updates. It shows the form before parsing, so the
     * form is back even when the reply cannot be parsed.
     */
    private void getRrsultUpdateUser(String json) {
        findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject = new JSONObject(json);

            // "EMP" shows voe_data, and a status matching no case changes nothing beyond the
            // visible form.
            switch (jsonObject.getString("result")){
                case "EMP":Toast.makeText(this, getString(R.string.voe_data), Toast.LENGTH_LONG).show();
                    break;
                case "OK":Toast.makeText(this, getString(R.string.dont_updaet), Toast.LENGTH_LONG).show();
                    // Reloading refreshes every label from the server, so the next comparison uses
                    // the saved value; it also hides the form until that reply arrives.
                    checkDataTrue();
                    break;
                case "NO":
                    notUpdateConct();
                    break;
            }}catch (Exception e){e.printStackTrace();}
    }

    /**
     * Sets all thirteen section icons to the collapsed image, matching the ch flags, which also
     * all start false.
     */
    private void startImg() {
        findViewById(R.id.sitimg1).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg2).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg3).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg4).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg5).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg6).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg7).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg8).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg9).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg10).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg11).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg12).setBackgroundResource(R.drawable.img_details);
        findViewById(R.id.sitimg13).setBackgroundResource(R.drawable.img_details);
    }


    /**
     * "NotRoleProxy" opens the removal panel in place of the form. "proxyAdmin" and "proxyOver"
     * get the plaesRemovOFProxy dialog instead, and any other value does nothing.
     */
    private void deleteYourUserChilled() {
        if (roleProxy.equals("NotRoleProxy")) {
            findViewById(R.id.linearRemov1d).setVisibility(View.VISIBLE);
            findViewById(R.id.lineargenar1).setVisibility(View.GONE);
        } else if (roleProxy.equals("proxyAdmin") || roleProxy.equals("proxyOver")) {plaesRemovOFProxy();}
    }

    /**
     * Restores the form and hides the removal panel; the reason text is kept.
     */
    private void backRemoveYour() {
        findViewById(R.id.linearRemov1d).setVisibility(View.GONE);
        findViewById(R.id.lineargenar1).setVisibility(View.VISIBLE);
    }

    /**
     * Checks connectivity before reading the reason, so an offline tap never validates the text.
     */
    private void removeOKNow() {
        if (checkApp.checkInternetConnection()) {checkEditCause();}
        else {checkApp.showNotConnected();}

    }

    /**
     * The reason must be 19 to 251 characters, so an 18-character reason shows sml_caus. The role
     * is checked again before sending, with the same outcomes as deleteYourUserChilled.
     */
    private void checkEditCause() {
        String cause;
        cause=((EditText) findViewById(R.id.editcauseRemovId)).getText().toString().trim();
        //===check cause length
        if (texLength(cause,R.string.add_cause,19,251,R.string.sml_caus,R.string.max_caus)) {
            // Only a "NotRoleProxy" user sends the removal request.
            if (roleProxy.equals("NotRoleProxy")) {deletYourStart(String.valueOf(checkUser.userId()),cause);
            } else if (roleProxy.equals("proxyAdmin") || roleProxy.equals("proxyOver")) {plaesRemovOFProxy();}
        }

    }

    /**
     * Date and time are taken from checkApp at the moment of confirmation and sent with the
     * reason.
     */
    private void deletYourStart(String id, String cau) {
        new DeletRoleProxy(this,checkApp.setSitUrl(),id,cau,
                checkApp.getDateCalendar(),checkApp.getTimeCalendar()).execute();
     }
    /**
     * Hides the removal panel and shows progress while the request runs. A rejected reply brings
     * the panel back with a toast so the user can retry without retyping.
     */
    private static class DeletRoleProxy extends AsyncTask<Void,Void,String> {
        private final WeakReference<UpdaetAllDataUser> activityReference;
        final String sitUrl,iduser,cuse,dateCalendar,timeCalendar;

        DeletRoleProxy(UpdaetAllDataUser activity, String sitUrl,String iduser, String cuse,String dateCalendar,
                       String timeCalendar) {
            activityReference = new WeakReference<>(activity);
            this.sitUrl = sitUrl;
            this.iduser = iduser;
            this.cuse = cuse;
            this.dateCalendar=dateCalendar;
            this.timeCalendar=timeCalendar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.linearRemov1d).setVisibility(View.GONE);
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdaetAllDataUser activityContract = activityReference.get();
            if (activityContract == null || activityContract.isFinishing()) {
                return;
            }
            activityContract.findViewById(R.id.progressYourDataId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activityContract.updaetTouserChilled(s);
            } else {
                Toast.makeText(activityContract, activityContract.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                activityContract.findViewById(R.id.linearRemov1d).setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", iduser);
            // The requested role is always the constant "userChilled"; the user cannot choose it.
            params.put("role", "userChilled");
            params.put("causeRemove", cuse);
            params.put("dateRemove", dateCalendar);
            params.put("timeRemove", timeCalendar);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(sitUrl + "updateUser/removeYour.php", params);
        }
    }

    /**
     * "NTO_SANED_REMOVE" and "NO" share one branch: a toast and a profile reload. "OK" signs out
     * locally, opens MainActivity and closes this screen, and other statuses change nothing.
     */
    private void updaetTouserChilled(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            switch (jsonObject.getString("result")){
                case "NTO_SANED_REMOVE":
                case  "NO":
                    Toast.makeText(this, getString(R.string.no_remov), Toast.LENGTH_LONG).show();
                    checkDataTrue();
                    break;
                case "OK":Toast.makeText(this, getString(R.string.ok_remov), Toast.LENGTH_LONG).show();
                    // The local user is deleted before MainActivity starts, so that screen finds
                    // no signed-in user.
                    signOutAndDeleteDataBase();
                    startActivity(new Intent(this,MainActivity.class));finish();
                    break;
            }}catch (Exception e){e.printStackTrace();}
    }


    //===method
    private void onCheckBut(int liner,int img) {
        // Opens a section: shows its body and sets the open icon. The caller keeps its chN flag in
        // step.
        findViewById(liner).setVisibility(View.VISIBLE);
        findViewById(img).setBackgroundResource(R.drawable.img_open_details);}
    /**
     * Closes a section: hides its body and restores the collapsed icon.
     */
    private void ofCheckBut(int liner,int img) {
        findViewById(liner).setVisibility(View.GONE);
        findViewById(img).setBackgroundResource(R.drawable.img_details);}

    //====================constnt messag==========================================

    private void notConct() {
        // The dialog button reloads the profile through checkDataTrue, which hides the form until
        // the reply is handled.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.not_conect_notwark);
        builder.setNegativeButton(getString(R.string.alright), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                checkDataTrue();
            }
        });
        AlertDialog alert = builder.create();alert.show();}

    /**
     * Shown when a field update returns "NO"; its button also reloads the profile.
     */
    private void notUpdateConct() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.not_dont_updaet);
        builder.setNegativeButton(getString(R.string.alright), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                checkDataTrue();
            }
        });
        AlertDialog alert = builder.create();alert.show();}
    /**
     * Tells a proxy-role user that self-removal is refused here; its button does nothing beyond
     * dismissing.
     */
    private void plaesRemovOFProxy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.ples_remov);
        builder.setNegativeButton(getString(R.string.alright), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alert = builder.create();alert.show();}
//===check for text
    public boolean texLength(String text,int notText,int shart,int lasr,int shartm,int larsm) {
        // Returns true only for non-empty text whose length lies within [shart, lasr], both bounds
        // inclusive, and otherwise shows the matching message. With bounds 2 and 31, "A" shows
        // shartm, a 32-character name shows larsm, and "Al" passes. The empty check comes first,
        // so "" shows notText, not shartm.
        boolean truetext=false;
        if (text.isEmpty()) {Toast.makeText(this, getString(notText), Toast.LENGTH_LONG).show();
        }else {
            if (text.length()<shart) {Toast.makeText(this, getString(shartm), Toast.LENGTH_LONG).show();
            }else {
                if (text.length()>lasr) {Toast.makeText(this, getString(larsm), Toast.LENGTH_LONG).show();
                }else {truetext=true;}}} return truetext;
    }
    /**
     * Generic dialog with a close button for server messages that need acknowledging rather than a
     * toast.
     */
    private void allMassg(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) { }});
        AlertDialog alert = builder.create();alert.show();
    }
    //===create number for start
    public String randEmailEnabled() {
        // nextInt(10000) returns 0 to 9999, so the suffix has one to four digits.
        int nu = new SecureRandom().nextInt(10000);
        // Concatenates the email_enabled_user string, checkApp.getTimeAndDateNameImg() and the
        // number with no padding, so 7 is appended as "7", not "0007".
        return MessageFormat.format("{0}{1}{2}", getString(R.string.email_enabled_user), checkApp.getTimeAndDateNameImg(),String.valueOf(nu));
    }
}//end clsse
