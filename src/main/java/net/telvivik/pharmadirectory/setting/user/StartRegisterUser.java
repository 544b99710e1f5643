/*
 * Runs a sign-up screen that gathers name, email, password, phone, birth date and gender, checks
 * them locally, posts them to a server script and stores the returned account. A click on the send
 * card resets the status area and checks connectivity. addRegister then runs a short-circuit chain
 * of field checks before setSandDataUser builds the request map. The async service calls
 * setDataAsync back, which routes the reply by key and state to getResponseRegister. That either
 * shows an error through setCheckLinearSend or saves the user via CheckUser and moves on through
 * registerGood.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.hbb20.CountryCodePicker;

import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDate;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class StartRegisterUser extends AppCompatActivity
{

    /**
     * linearRegister holds the form and linearConnectionProgressBarOnly the progress view; both
     * are handed to CheckViewAction together on every state change and are never toggled directly
     * here.
     */
    private LinearLayout linearRegister,linearConnectionProgressBarOnly;
    /**
     * Shared message line, written by the local validators, by getNumDateUser and slectGender, and
     * by every server error path through setCheckLinearSend.
     */
    private TextView textErrorStartRegisterUser;
    private ProgressBar progressBarConnection;

    private CountryCodePicker ccpRegis;
    private EditText editYearUser,editMonthUser,editDayUser,editUserFirstName,editUserLastName
            ,editEmailUser,editPassword,editConfirmPassword;
    /**
     * Activation code sent as emailPhonEnabled; rebuilt by randEmailEnabled on every send attempt,
     * so a retry carries a new value.
     */
    private String userEmailEnabled;

    private ArrayAdapter<CharSequence> adapterSection;
    private CheckUser checkUser;
    private Spinner spinner;

    /**
     * Spinner position of the chosen gender, since ArrayAdapter.getItemId returns the position; it
     * is 0 until the listener fires, and slectGender rejects 0.
     */
    private int sectionGenderId;

    @SuppressLint({"ObsoleteSdkInt", "NonConstantResourceId"})
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_register_user);

        // Created before any network reply can arrive, because getResponseRegister writes the
        // returned account through it.
        checkUser= new CheckUser(this);
        linearRegister =findViewById(R.id.linearRegisterAddId);
        textErrorStartRegisterUser =findViewById(R.id.textErrorStartRegisterUserId);
        linearConnectionProgressBarOnly =findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection =findViewById(R.id.progressBarConnectionOnlyId);

        editYearUser =findViewById(R.id.yearUserAddId);
        editMonthUser =findViewById(R.id.monthUserAddId);
        editDayUser =findViewById(R.id.dayUserAddId);
        CardView butSeleyearmonthUserAdd =findViewById(R.id.butSeleyearmonthUserAddId);

        spinner = findViewById(R.id.spinnergenderAddId);
        editUserFirstName =findViewById(R.id.UserFirstNameAddId);
        editUserLastName =findViewById(R.id.UserLastNameAddId);
        editEmailUser =findViewById(R.id.EmailUserAddId);
        EditText editPhoneNumberUse = findViewById(R.id.phoneRegisterAddId);
        editPassword =findViewById(R.id.passwordAddId);
        editConfirmPassword =findViewById(R.id.passwordonAddId);
        CardView sendataRigistrerAddCardview=findViewById(R.id.sendataRigistrerAddId);

        ccpRegis =findViewById(R.id.ccpRegisterAddId);

        new CheckHandleBackPressed(this, 1).appBackPressed();

        // Styles the phone field tied to the country picker; the number sent later is read from
        // ccpRegis.getFullNumberWithPlus, not from this field.
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(this,ccpRegis,R.color.white,editPhoneNumberUse);

        // Entries come from the select_gender array; setSandDataUser sends the text at the chosen
        // position, not the index.
        adapterSection = ArrayAdapter.createFromResource(this, R.array.select_gender, android.R.layout.simple_spinner_item);
        adapterSection.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSection);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, picking the third entry stores 2; position 0 stays 0 and blocks
                // sending.
                sectionGenderId = (int) adapterSection.getItemId(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first entry, which slectGender treats as no choice.
                spinner.setSelection(0);
            }
        });

        // State 2 with empty text is the idle form state; it is set here and again at the start of
        // every send click, so an earlier error line is cleared.
        setCheckLinearSend(2,"");

        butSeleyearmonthUserAdd.setOnClickListener(view-> dataShowRegister());
        sendataRigistrerAddCardview.setOnClickListener(view->
        {
            setCheckLinearSend(2,"");

            // Connectivity is checked before any validation, so with no network the user sees the
            // not_internet message even if fields are wrong.
            if (CheckAllApp.checkInternet(StartRegisterUser.this))
            {
                addRegister();
            }
            else setCheckLinearSend(3,getString(R.string.not_internet));

        });
    }

    private void dataShowRegister()
    {
        // The picker opens on today's date.
        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, (datepicker, selectedYear, selectedMonth, selectedDay) ->
        {

            String yearNum= Integer.toString(selectedYear);
            // DatePickerDialog months are zero-based, so March arrives as 2 and is written as 3;
            // year and day are written unchanged, without zero padding.
            String monthNum= Integer.toString(selectedMonth+1);
            String dayNum= Integer.toString(selectedDay);

            editYearUser.setText(yearNum);
            editMonthUser.setText(monthNum);
            editDayUser.setText(dayNum);

        }, mYear, mMonth, mDay);
        mDatePicker.setTitle(getString(R.string.select_date));
        mDatePicker.show();
    }

    private void randEmailEnabled()
    {
        // The code is resource prefix, then time code, then a number from 0 to 9999 with no
        // padding; for example, a draw of 42 appends 42.
        SecureRandom r = new SecureRandom();
        int random = r.nextInt(10000);

        userEmailEnabled = MessageFormat.format("{0}{1}{2}", getString(R.string.email_enabled_user),
                CheckAllApp.getTimeAndDateCode(),String.valueOf(random));
    }

    @SuppressLint("SetTextI18n")
    private Boolean slectGender()
    {
        // Position 0 means no gender was chosen; the message is shown and false ends the
        // validation chain, where this check runs last.
        if (sectionGenderId==0)
        {
            textErrorStartRegisterUser.setVisibility(View.VISIBLE);
            textErrorStartRegisterUser.setText(R.string.nu_ware_you);
            return false;
        }
        else
        {
            textErrorStartRegisterUser.setVisibility(View.GONE);
            textErrorStartRegisterUser.setText("");
            return true;
        }
    }

    @SuppressLint("SetTextI18n")
    private boolean getNumDateUser(int year,int month,int day)
    {
        // Only upper bounds are tested, month before day, so month 13 with day 40 reports just the
        // month message.
        if (month > 12)
        {
            textErrorStartRegisterUser.setVisibility(View.VISIBLE);
            textErrorStartRegisterUser.setText(R.string.moth_short);
            return false;
        }
        else if (day > 31)
        {
            textErrorStartRegisterUser.setVisibility(View.VISIBLE);
            textErrorStartRegisterUser.setText(R.string.day_short);
            return false;
        }
        else if (new CheckDate().checkDateBirth(year,month,day)< 4749)
        {
            textErrorStartRegisterUser.setVisibility(View.GONE);
            textErrorStartRegisterUser.setText("");
            CheckAllApp.setShowDialog(this,getString(R.string.date_check_birth),getString(R.string.alright));
            return false;
        }
        else
        {
            textErrorStartRegisterUser.setVisibility(View.GONE);
            textErrorStartRegisterUser.setText("");
            return true;
        }
    }

    private void addRegister()
    {
        // A fresh activation code is drawn before validation, so even a failed attempt replaces
        // the previous one.
        randEmailEnabled();

        String yearUser = CheckAllApp.checkStrTrim(editYearUser.getText().toString().trim());
        String monthUser =  CheckAllApp.checkStrTrim(editMonthUser.getText().toString().trim());
        String dayUser =  CheckAllApp.checkStrTrim(editDayUser.getText().toString().trim());
        // Built from the trimmed text before any check; for example, 1990, 3 and 7 give 1990-3-7.
        // It is used only if every check below passes.
        String dateBirth = yearUser+"-"+monthUser+"-"+dayUser;

        // Checks run left to right and stop at the first false, so only one message shows at a
        // time. Each helper gets the shared error view, the empty-field message and the length
        // bounds with too-short and too-long messages, for example 2 and 31 for the first name.
        // The confirm password is checked for presence, then for equality with the trimmed
        // password. The numeric date check and gender come last.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartRegisterUser, editUserFirstName.getText().toString().trim(), getString(R.string.nu_fiers_name), 2, 31, getString(R.string.fires_user_name_short), getString(R.string.fires_user_name_long))
                && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartRegisterUser, editUserLastName.getText().toString().trim(), getString(R.string.nu_last_name), 2, 31, getString(R.string.last_user_name_short), getString(R.string.last_user_name_long))
                && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartRegisterUser, editEmailUser.getText().toString().trim(), getString(R.string.nu_email), 6, 201, getString(R.string.email_address_short), getString(R.string.email_address_long))
                && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartRegisterUser, editPassword.getText().toString().trim(), getString(R.string.nu_password), 8, 51, getString(R.string.password_short), getString(R.string.pass_larg))
                && CheckAllApp.setCheckBool(textErrorStartRegisterUser, getString(R.string.again_create_password),CheckAllApp.checkBooStr(editConfirmPassword.getText().toString().trim()))
                && CheckAllApp.setCheckBool(textErrorStartRegisterUser, getString(R.string.not_equel_password), CheckAllApp.checkStrTrim(editPassword.getText().toString().trim()).equals(CheckAllApp.checkStrTrim(editConfirmPassword.getText().toString().trim())))
                && CheckAllApp.checkBoolTextGoneOkEmpty(textErrorStartRegisterUser,ccpRegis.getFullNumberWithPlus(), 9, 19, getString(R.string.phone_number_short), getString(R.string.phone_number_long))
                && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartRegisterUser, editYearUser.getText().toString().trim(), getString(R.string.nu_year), 4,4, getString(R.string.year_short), getString(R.string.year_larg))
                && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartRegisterUser, editMonthUser.getText().toString().trim(), getString(R.string.nu_month), 1,2, getString(R.string.moth_short), getString(R.string.moth_note_larg))
                && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartRegisterUser, editDayUser.getText().toString().trim(), getString(R.string.nu_day), 1,2, getString(R.string.day_short), getString(R.string.day_note_larg))
                && getNumDateUser(CheckAllApp.retSetNumber(editYearUser.getText().toString().trim()),CheckAllApp.retSetNumber (editMonthUser.getText().toString().trim()),CheckAllApp.retSetNumber (editDayUser.getText().toString().trim()))
                && slectGender())
        {
            setSandDataUser(dateBirth);
        }
    }

    private void setSandDataUser(String dateBirth)
    {
        // State 0 is set before the map is built; registerGood sets it again on success.
        setCheckLinearSend(0,"");
        HashMap<String, String>hashMap=new HashMap<>();
        // Keys must match what addUserRegister.php reads, and every value passes through checkStr.
        // Year, month and day are sent both separately and joined in dateBirth.
        hashMap.put("year", CheckAllApp.checkStr(editYearUser.getText().toString().trim()));
        hashMap.put("month", CheckAllApp.checkStr(editMonthUser.getText().toString().trim()));
        hashMap.put("day", CheckAllApp.checkStr(editDayUser.getText().toString().trim()));
        hashMap.put("emailUser", CheckAllApp.checkStr(editEmailUser.getText().toString().trim()));
        hashMap.put("firesUserName", CheckAllApp.checkStr(editUserFirstName.getText().toString().trim()));
        hashMap.put("lastUserName",CheckAllApp.checkStr(editUserLastName.getText().toString().trim()));
        hashMap.put("phoneUser", CheckAllApp.checkStr(ccpRegis.getFullNumberWithPlus()));
        hashMap.put("password",CheckAllApp.checkStr(editPassword.getText().toString().trim()));
        hashMap.put("dateBirth",CheckAllApp.checkStr(dateBirth));
        // Sends the spinner text at the stored position.
        hashMap.put("gender",CheckAllApp.checkStr(String.valueOf(adapterSection.getItem(sectionGenderId))));
        // Fixed values: every new account is sent with proxy id 0, role userNotEnabled and
        // roleProxy NotRoleProxy. The role the server returns decides the next screen in
        // registerGood.
        hashMap.put("proxyUserId","0");
        hashMap.put("role","userNotEnabled");
        hashMap.put("emailPhonEnabled",CheckAllApp.checkStr(userEmailEnabled));
        hashMap.put("roleProxy","NotRoleProxy");
        // Client-side date and time of the request, taken from CheckAllApp.
        hashMap.put("dateUser",CheckAllApp.setDateFore());
        hashMap.put("timeUser",CheckAllApp.setTime());

        // Checked again because the map is built after validation; without a network, the state 3
        // message replaces the request.
        if (CheckAllApp.checkInternet(this))
        {
            // The key 10457779 tags this request, and setDataAsync ignores any reply with a
            // different key, so both numbers must change together. The URL is the app's site root
            // plus the script path.
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,new ModelAsyncData(
                    10457779,new CheckVersionApp(this).setSitUrl()
                    +"checkUser/addUserRegister.php",hashMap)).execute();
        }
        else setCheckLinearSend(3,getString(R.string.not_internet));
    }

    private void setDataAsync(ModelAsyncData modelAsyncData)
    {
        // A null model or a reply with another key is dropped silently, leaving the view in
        // whatever state it had.
        if(modelAsyncData != null)
        {
            if (modelAsyncData.getKeyId()==10457779)
            {
                if (modelAsyncData.getAsyncId()>0)
                {
                    // asyncId 1 switches to state 1, 2 carries a reply body and 3 is a failure. A
                    // positive id other than these falls through with no change, and 0 or below is
                    // treated as failure.
                    switch (modelAsyncData.getAsyncId())
                    {
                        case 1:
                            setCheckLinearSend(1,"");
                            break;
                        case 2:
                            // Only bodies accepted by checkResultRequest reach JSON parsing.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                            {
                                getResponseRegister(modelAsyncData.getStrJSON());
                            }
                            else
                            {
                                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                            }
                            break;
                        case 3:
                            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                            break;
                    }
                }
                else setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    private void getResponseRegister(String strJSON)
    {
        try
        {
            JSONObject object = new JSONObject(strJSON);
            // The server returns result either as a status string or as a one-element array
            // holding the new user. org.json's getString turns an array into its text, which
            // matches none of the codes, so an array falls through to the getJSONArray branch. An
            // unknown string makes getJSONArray throw and ends in the catch.
            if (object.getString("result").equals("FAILE"))
            {
                setCheckLinearSend(3,getString(R.string.error_not_set_data));
            }
            else if (object.getString("result").equals("NOT_INSERT"))
            {
                setCheckLinearSend(3,getString(R.string.not_long));
            }
            else if (object.getString("result").equals("EMPTY_YEAR"))
            {
                setCheckLinearSend(3,getString(R.string.nu_year));
            }
            else if (object.getString("result").equals("EMPTY_MONTH"))
            {
                setCheckLinearSend(3,getString(R.string.nu_month));
            }
            else if (object.getString("result").equals("EMPTY_DAY"))
            {
                setCheckLinearSend(3,getString(R.string.nu_day));
            }
            else if (object.getString("result").equals("EMPTY_FIRES_NAME"))
            {
                setCheckLinearSend(3,getString(R.string.nu_fiers_name));
            }
            else if (object.getString("result").equals("EMPTY_LAST_NAME"))
            {
                setCheckLinearSend(3,getString(R.string.nu_last_name));
            }
            else if (object.getString("result").equals("EMPTY_EMAIL"))
            {
                setCheckLinearSend(3,getString(R.string.nu_email));
            }
            else if (object.getString("result").equals("VALIDATE_EMAIL"))
            {
                setCheckLinearSend(3,getString(R.string.your_email));
            }
            else if (object.getString("result").equals("EMPTY_PASSWORD"))
            {
                setCheckLinearSend(3,getString(R.string.nu_password));
            }
            else if (object.getString("result").equals("EXISUSER"))
            {
                setCheckLinearSend(3,getString(R.string.exi_email_user));
            }
            else if (object.getString("result").equals("EMPTY_GENDER"))
            {
                setCheckLinearSend(3,getString(R.string.nu_ware_you));
            }
            else if (object.getString("result").equals("SMALL_BIRTH"))
            {
                // Unlike the other codes, SMALL_BIRTH restores the idle form and shows the same
                // dialog as the local date check.
                setCheckLinearSend(2,"");
                CheckAllApp.setShowDialog(this, getString(R.string.date_check_birth),getString(R.string.alright));
            }
            else if (object.getJSONArray("result").length() == 1)
            {
                JSONObject jsonObject = object.getJSONArray("result").getJSONObject(0);
                // A userId of 0 or less counts as failure even when the record is well formed.
                if(jsonObject.getInt("userId")>0)
                {
                    // Every listed key must be present. A missing one throws JSONException while
                    // the arguments are read, so nothing is stored and the catch shows the generic
                    // error.
                    checkUser.startInsertAndUpdateUserByUserId(jsonObject.getInt("userId"),jsonObject.getString(
                            "userAuthId"),jsonObject.getString("firesUserName"),jsonObject.getString(
                            "lastUserName"),jsonObject.getString("emailUser"),jsonObject.getString(
                            "phoneUser"),jsonObject.getString("password"),jsonObject.getString(
                            "dateBirth"),jsonObject.getString("qualification"),jsonObject.getString(
                            "residence"),jsonObject.getString("yourCountry"),jsonObject.getString(
                            "province"),jsonObject.getString("function"),jsonObject.getString(
                            "gender"),jsonObject.getInt("proxyUserId"),jsonObject.getString(
                            "imgUser"),jsonObject.getString("aboutUser"),jsonObject.getString(
                            "dateUser"),jsonObject.getString("timeUser"),jsonObject.getString(
                            "role"),jsonObject.getString("emailPhonEnabled"),
                            jsonObject.getString("roleProxy"), jsonObject.getString("branchProxyId"),
                            jsonObject.getString("branchProxyName"), jsonObject.getString("functionProxyId"),
                            jsonObject.getString("functionProxyName"));

                    // Stores the login details; the password comes from the form field, not from
                    // the response.
                    checkUser.addUserInsertUpdateDataSave(this,jsonObject.getString("userAuthId"),
                            jsonObject.getString("emailUser"),jsonObject.getString("phoneUser"),
                            editPassword.getText().toString().trim());

                    // Reached only after both saves finish, with the role the server assigned.
                    registerGood(jsonObject.getString("role"));
                }
                else setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
            else setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
        }
        catch (JSONException e){e.printStackTrace(); setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));}
    }

    private void registerGood(String role)
    {
        setCheckLinearSend(0,"");
        // Both branches show the same toast; userNotEnabled goes to the activation-code screen,
        // and any other role goes to the login and sign-up screen with true.
        if (role.equals("userNotEnabled"))
        {
            CheckAllApp.setMesToastLong(this,getString(R.string.dont_register_user));
            CheckProfileUser.setIntentEnabledCodeByEmailOrPhane(this);
        }
        else
        {
            CheckAllApp.setMesToastLong(this,getString(R.string.dont_register_user));
            CheckProfileUser.setIntentStartLogInSignUpUser(this, true);
        }
    }

    private void setCheckLinearSend(int num, String noteResult)
    {
        // Single entry point for view state: num selects the state in CheckViewAction and
        // noteResult is the text for the error line. In this class, 3 always comes with a message,
        // while 0, 1 and 2 come with empty text.
        CheckViewAction.checkLinearActionTextProgressOnly(num,linearRegister,
                linearConnectionProgressBarOnly,progressBarConnection,textErrorStartRegisterUser,noteResult);
    }
}
