/*
 * Runs the login screen: it checks the typed email and password, posts them to a server script
 * through SetAsyncDataServiceByHashMap, and reads the JSON reply to store the user locally and
 * open the screen that fits the returned role. It also offers a list of saved accounts from
 * SetSQLiteUser. The list is filtered as text is typed in the email field, and each row can fill
 * both fields or delete its saved entry. arrayList always holds the full saved list, and every
 * change builds a new RecyclerSaveEmailUser adapter over either that list or a filtered copy. If
 * CheckActivityUser.checkFreeUser returns true when the screen opens, it moves on to a profile
 * screen at once.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetInputTypes;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.data_user.ModelCheckUserSave;
import net.telvivik.pharmadirectory.setting.data_user.RecyclerSaveEmailUser;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONException;
import org.json.JSONObject;

public class StartLogInSignUpUser extends AppCompatActivity {
  private LinearLayout linearStartLogInSignUpUser;
  private TextView textErrorStartLogInSignUpUser;
    private LinearLayout linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;

    /**
     * The full saved-account list as last read from SQLite; searches build separate filtered
     * lists, so this one stays complete for the delete checks in setDeleteSaveDataUserId and
     * checkItemSaveUserId.
     */
    private ArrayList<ModelCheckUserSave>arrayList=new ArrayList<>();
    private LinearLayout linearRecycler;
    private RecyclerView recyclerView;
    private RecyclerSaveEmailUser adapter;

    private EditText editEmailUser, editPasswordUser;
    private ImageView imageVisibilityPassword;
    private int imageVisibilityId;//imageVisibilityId==0 password hidden, 1 password shown
    /**
     * Holds the last non-empty text typed in the email field; deleteSaveDataUserId writes it back
     * so the filter is applied again after a delete.
     */
    private String setStrSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_log_in_sign_up_user);
        linearStartLogInSignUpUser = findViewById(R.id.linearStartLogInSignUpUserId);
        textErrorStartLogInSignUpUser = findViewById(R.id.textErrorStartLogInSignUpUserId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);

        linearRecycler=findViewById(R.id.linearRecyclerLoginSignEmailUserId);
        recyclerView=findViewById(R.id.recyclerLoginSignEmailUserId);

        CardView cardViewLoginSignSetDataUser =findViewById(R.id.cardViewLoginSignSetDataUserId);

        LinearLayout linearForgotYourPassword =findViewById(R.id.linearForgotYourPasswordSignId);

        editEmailUser =findViewById(R.id.loginSignEmailPhoneIdUser);
        editPasswordUser =findViewById(R.id.loginSignPasswordUserId);
        imageVisibilityPassword =findViewById(R.id.imageVisibilityLoginSignPasswordUserId);
        CardView cardViewNewUserRegstr =findViewById(R.id.cardViewNewUserRegstrSignId);
        new CheckHandleBackPressed(this,1).appBackPressed();

        // The field, icon and imageVisibilityId start out matching the hidden state, because
        // setImageVisibilityPassword reads only the flag to decide which state to switch to.
        editPasswordUser.setInputType(SetInputTypes.setValueInputType("textPassword"));
        imageVisibilityPassword.setImageResource(R.drawable.ic_visibility_off_black);
        imageVisibilityId=0;

        setStrSearch="";
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports row clicks through setModelCheckUserSave; this first adapter wraps
        // the empty list and is replaced once setListModelCheckUserSave loads the stored accounts.
        adapter=new RecyclerSaveEmailUser(this::setModelCheckUserSave,arrayList);
        recyclerView.setAdapter(adapter);
        // The saved-account list stays hidden until the email field has text.
        linearRecycler.setVisibility(View.GONE);

        editEmailUser.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // This runs on every change, including the setText calls made in
                // setModelCheckUserSave and deleteSaveDataUserId, so those calls also filter the
                // list again.
                setSearchEmail(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        setListModelCheckUserSave();
        cardViewLoginSignSetDataUser.setOnClickListener(view ->
            loginSetDataUser());
        linearForgotYourPassword.setOnClickListener(view ->
            forgotYourPassword());

        cardViewNewUserRegstr.setOnClickListener(view ->
            CheckProfileUser.setIntentRegisterUser(this));

        // Runs last in onCreate, after every view and listener is set up, because it may open
        // another screen at once.
        checkStartLogInSing();
        imageVisibilityPassword.setOnClickListener(view ->
            setImageVisibilityPassword());
    }
    /**
     * Any flag above 0 counts as shown and switches to hidden with flag 0; otherwise it switches
     * to visible text with flag 1.
     */
    private void setImageVisibilityPassword()
    {
        if(imageVisibilityId>0)
        {
            editPasswordUser.setInputType(SetInputTypes.setValueInputType("textPassword"));
            imageVisibilityPassword.setImageResource(R.drawable.ic_visibility_off_black);
            imageVisibilityId=0;
        }
        else
        {
            editPasswordUser.setInputType(SetInputTypes.setValueInputType("textVisiblePassword"));
            imageVisibilityPassword.setImageResource(R.drawable.ic_visibility_black);
            imageVisibilityId=1;
        }
    }
    /**
     * Replaces arrayList with a new list read from SQLite rather than filling the old one, then
     * rebinds the recycler to it.
     */
    private void setListModelCheckUserSave()
    {
        arrayList=SetSQLiteUser.getListModelCheckUserSave(this);
        adapter=new RecyclerSaveEmailUser(this::setModelCheckUserSave,arrayList);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Resets the send panel to state 0 first; when checkFreeUser holds, roleUserChilled chooses
     * between the child screen and the profile screen.
     */
    private void checkStartLogInSing()
    {
        setCheckLinearSend(0,"");
        if(new CheckActivityUser(this).checkFreeUser())
        {
            if(new CheckActivityUser(this).roleUserChilled())
            {
                CheckProfileUser.setIntentUserChilled(this);
            }else{
                CheckProfileUser.setIntentShowProfileUser(this);
            }
        }

    }

    /**
     * The checks are joined with &&, so an offline device stops before either field is checked.
     * The email is checked with bounds 6 and 200+1 and the password with 8 and 50+1, and the short
     * or long error text goes to textErrorStartLogInSignUpUser.
     */
    private void loginSetDataUser()
    {
        if(CheckAllApp.checkInternetToast(this) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartLogInSignUpUser,
                        editEmailUser.getText().toString().trim(),
                        getString(R.string.nu_email), 6, 200+1,
                        getString(R.string.email_address_short),
                        getString(R.string.email_address_long))&&
                        CheckAllApp.checkBoolTextGoneNotEmpty(textErrorStartLogInSignUpUser,
                                editPasswordUser.getText().toString().trim(),
                                getString(R.string.nu_password), 8, 50+1,
                                getString(R.string.password_short),
                                getString(R.string.pass_larg)))
        {
            setDataStartSetloginUser();
        }
    }
    /**
     * The form sends two keys, emailUser and password, each trimmed and passed through
     * CheckAllApp.checkStr. When there is no connection, the error panel is shown instead of
     * sending.
     */
    private void setDataStartSetloginUser()
    {
        setCheckLinearSend(0,"");
        HashMap<String, String> mapData      = new HashMap<>();
        mapData.put("emailUser", CheckAllApp.checkStr(editEmailUser.getText().toString().trim()));
        mapData.put("password", CheckAllApp.checkStr(editPasswordUser.getText().toString().trim()));

        if(CheckAllApp.checkInternet(this))
        {
            // Key 658477 tags this request, and setDataAsync drops any callback that does not
            // carry it. The URL is the base from setSitUrl followed by the script path.
            new SetAsyncDataServiceByHashMap
                    (this, this::setDataAsync,
                            new ModelAsyncData(658477,
                                    new CheckVersionApp(this).setSitUrl() +
                                            "checkUser/loginSignUser.php", mapData)).execute();
        }
        else
        {
            setCheckLinearSend(3,getString(R.string.not_internet));
        }
    }

    /**
     * The callback can arrive several times for one request: asyncId 1 shows progress (panel state
     * 1), 2 carries the reply body and 3 signals an error. An id of 0 or below shows the generic
     * error, and an id above 3 does nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData)
    {
        if(modelAsyncData!=null && modelAsyncData.getKeyId()==658477)
        {
            if(modelAsyncData.getAsyncId()>0)
            {
                switch (modelAsyncData.getAsyncId()) {
                    case 1://START
                       setCheckLinearSend(1,"");
                       break;
                    case 2://DONE
                        // The body is parsed only when checkResultRequest accepts it; otherwise
                        // the generic error is shown.
                        if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                        {
                            getResponseloginUser(modelAsyncData.getStrJSON());
                        }else{
                            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3://ERRORS
                        setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        break;
                }
            }else{
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
        }
    }
    /**
     * "result" is either a status word or an array, so the status words are compared first and the
     * array read is tried last. An unknown status word makes getJSONArray throw, which ends in the
     * catch with the generic error. An array with a length other than 1 also gives the generic
     * error.
     */
    private void getResponseloginUser(String strJSON)
    {
        try {
            JSONObject boxJson=new JSONObject(strJSON);

            if(boxJson.getString("result").equals("FAILE"))
            {
                setCheckLinearSend(0,"");
                CheckAllApp.setMesToastLong(this,getString(R.string.error_not_set_data));
                // FAILE does not show an inline error: it resets the panel, shows a long toast and
                // closes the screen.
                finish();
            }
            else if(boxJson.getString("result").equals("EMPTY"))
            {
                setCheckLinearSend(3,getString(R.string.voe_data_back));
            }
            else if(boxJson.getString("result").equals("NOT_EMAIL"))
            {
                setCheckLinearSend(3,getString(R.string.not_exit_email));
            }
            else if(boxJson.getString("result").equals("NOT_PASSWORD"))
            {
                setCheckLinearSend(3,getString(R.string.not_password));
            }
            else if(boxJson.getString("result").equals("NOT_DATA"))
            {
                setCheckLinearSend(3,getString(R.string.done_data));
            }
            else if(boxJson.getJSONArray("result").length()==1)
            {
               JSONObject jsObj=boxJson.getJSONArray("result").getJSONObject(0);
               getResponseSendResult(jsObj);
            }
            else{
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
        }
    }
    /**
     * Every key read below must exist with the right type, or a JSONException jumps to the catch
     * and shows error_not_set_data. All arguments are read before a call runs, so a key missing
     * among the first call's arguments stores nothing. A key missing only from the second call's
     * arguments leaves the first call's data already stored.
     */
    private void getResponseSendResult(JSONObject jsObjResult)
    {
        try {
            // A userId of 0 or below counts as a failed login: toast, then finish.
            if(jsObjResult.getInt("userId")>0)
            {
                new CheckActivityUser(this).startInsertAndUpdateUserByUserId(
                        jsObjResult.getInt("userId"),
                        jsObjResult.getString("userAuthId"),
                        jsObjResult.getString("firesUserName"),
                        jsObjResult.getString("lastUserName"),
                        jsObjResult.getString("emailUser"),
                        jsObjResult.getString("phoneUser"),
                        jsObjResult.getString("password"),
                        jsObjResult.getString("dateBirth"),
                        jsObjResult.getString("qualification"),
                        jsObjResult.getString("residence"),
                        jsObjResult.getString("yourCountry"),
                        jsObjResult.getString("province"),
                        jsObjResult.getString("function"),
                        jsObjResult.getString("gender"),
                        jsObjResult.getInt("proxyUserId"),
                        jsObjResult.getString("imgUser"),
                        jsObjResult.getString("aboutUser"),
                        jsObjResult.getString("dateUser"),
                        jsObjResult.getString("timeUser"),
                        jsObjResult.getString("role"),
                        jsObjResult.getString("emailPhonEnabled"),
                        jsObjResult.getString("roleProxy"),
                        jsObjResult.getString("branchProxyId"),
                        jsObjResult.getString("branchProxyName"),
                        jsObjResult.getString("functionProxyId"),
                        jsObjResult.getString("functionProxyName")
                );
                // The saved record takes the password from the field as typed (trimmed), not the
                // server's password value, together with the auth id, email and phone from the
                // reply.
                new CheckActivityUser(this).addUserInsertUpdateDataSave(
                        jsObjResult.getString("userAuthId"),
                        jsObjResult.getString("emailUser"),
                        jsObjResult.getString("phoneUser"),
                        editPasswordUser.getText().toString().trim()
                );
                // The role string from the reply alone chooses the next screen.
                loginGood(jsObjResult.getString("role"));
            }else{
                setCheckLinearSend(0,"");
                CheckAllApp.setMesToastLong(this,getString(R.string.error_not_set_data));
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3,getString(R.string.error_not_set_data));
        }
    }
    /**
     * A non-empty role outside these five matches no case, so nothing happens and the screen stays
     * open. An empty role closes the screen.
     */
    private void loginGood(String role) {
        if(CheckAllApp.checkBooStr(role)){

            switch (role){
                case "userChilled":
                    CheckProfileUser.setIntentUserChilled(this);
                    break;
                case "userNotEnabled":
                    CheckProfileUser.setIntentEnabledCodeByEmailOrPhane(this);
                    break;
                case "userEnabled":
                case "adminTop":
                case "userOver":
                    CheckProfileUser.setIntentShowProfileUser(this);
                    break;
            }
        }else{
            finish();
        }
    }
    private void forgotYourPassword()
    {
        CheckProfileUser.setIntentSendNewPasswordUser(this);
    }

    /**
     * For non-empty text, the text is stored in setStrSearch, the list is shown, and a new list is
     * built holding only the entries whose email CheckSearchContains accepts for that text;
     * arrayList itself is never changed. Empty text hides the list and binds the adapter back to
     * the full list.
     */
    private void setSearchEmail(String strSearch) {
        if(CheckAllApp.checkBooStr(strSearch)){
            setStrSearch=strSearch;
            linearRecycler.setVisibility(View.VISIBLE);
            ArrayList<ModelCheckUserSave> arrayListListSearch=new ArrayList<>();
            for(ModelCheckUserSave model:arrayList){
                if(CheckSearchContains.checkContainsStrListParamString(strSearch, model.getUserEmail())){
                    arrayListListSearch.add(model);
                }
            }
            adapter=new RecyclerSaveEmailUser(this::setModelCheckUserSave,arrayListListSearch);
            recyclerView.setAdapter(adapter);
        }else{
            linearRecycler.setVisibility(View.GONE);
            adapter=new RecyclerSaveEmailUser(this::setModelCheckUserSave,arrayList);
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * clickId 1 fills the form from the row and 2 deletes the saved entry; nothing happens unless
     * the row has a positive userId.
     */
    private void setModelCheckUserSave(int clickId, ModelCheckUserSave model) {
        if(clickId>0&& model!=null && model.getUserId()>0){
            if(clickId==1){
                // Both the email and the password must be non-empty before the row is used to fill
                // the fields.
                if(CheckAllApp.checkBooStr(model.getUserEmail()) && CheckAllApp.checkBooStr(model.getPassword())){
                    // This setText fires the TextWatcher, which makes the list visible again. The
                    // list is therefore reloaded and hidden only after both fields are set.
                    editEmailUser.setText(model.getUserEmail());
                    editPasswordUser.setText(model.getPassword());
                    arrayList.clear();
                    setListModelCheckUserSave();
                    linearRecycler.setVisibility(View.GONE);
                }
            }else if(clickId==2){
                setDeleteSaveDataUserId(model.getUserId());
            }
        }
    }

    /**
     * Deletes only when userId is present in the full arrayList, and at most once, since the loop
     * stops at the first match.
     */
    private void setDeleteSaveDataUserId(int userId) {
        if(userId>0 && checkItemSaveUserId(userId)){
            for(int i=0;i<arrayList.size();i++){
                if(arrayList.get(i).getUserId()==userId){
                    deleteSaveDataUserId(userId);
                    break;
                }
            }
        }

    }

    /**
     * After removing the row and reloading arrayList, the last search text is written back into
     * the email field. The TextWatcher then filters the new list, so the deleted entry disappears
     * from view.
     */
    private void deleteSaveDataUserId(int userId) {
        SetSQLiteUser.deleteUserSaveDataById(this,userId);
        arrayList.clear();
        setListModelCheckUserSave();
        editEmailUser.setText(CheckAllApp.checkStr(setStrSearch));
    }

    /**
     * Linear scan of the full list; an empty list gives false.
     */
    private boolean checkItemSaveUserId(int userId) {
        boolean bool=false;
        if(arrayList.size()>0){
            for(ModelCheckUserSave model:arrayList){
                if(model.getUserId()==userId){
                    bool=true;
                    break;
                }
            }
        }
        return bool;
    }

    /**
     * This screen uses panel state 0 to reset, 1 while a request is running and 3 to show
     * strError; CheckViewAction decides how each state looks.
     */
    private void setCheckLinearSend(int linearId, String strError)
    {
        CheckViewAction.checkLinearActionTextProgressOnly(
                linearId,
                linearStartLogInSignUpUser,
                linearConnectionProgressBarOnly,progressBarConnection,
                textErrorStartLogInSignUpUser, strError
        );
    }
}
