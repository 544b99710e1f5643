/*
 * Lets a proxy admin view and change the proxy's Arabic or English name. On every start,
 * checkDataTrue checks the user's role and ids, then GetEmployeeAddress fetches the current names.
 * showControlProxy accepts one row whose Proxy_id matches the stored proxy id and writes both
 * names into two text views. Those views then serve as the prefill source and as the "unchanged"
 * reference. The spinner position (0 prompt, 1 Arabic, 2 English) is kept in slectrole; the update
 * button validates the edited text and sends AddProxyUpName, whose reply getResultAdd turns into a
 * toast and, for most results, navigation to the profile screen.
 */
package net.telvivik.pharmadirectory.address.proxy;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.mytext.ConfidText;
import net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug;
import net.telvivik.pharmadirectory.setting.user.StartProfileUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartUpdateProxyName extends AppCompatActivity {

    /**
     * The order of entries matters: the position picked becomes slectrole, so index 0 must be the
     * prompt, 1 the Arabic name and 2 the English name.
     */
    final List<String> listSpinner = new ArrayList<>();
    ArrayAdapter<String> adapter;
    /**
     * Last spinner position, written by the selection listener and read by checkBooleanRead when
     * the update button is pressed.
     */
    private int slectrole;
    Spinner spinner;
    String typeData;
    EditText editShowName;
    String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_update_proxy_name);
        // All three panels start hidden; checkDataTrue, run from onStart, decides which one
        // becomes visible.
        findViewById(R.id.linearNameArEnProxyId).setVisibility(View.GONE);
        findViewById(R.id.progressNameArEnProxyId).setVisibility(View.GONE);
        findViewById(R.id.connectionNotNameArEnProxyId).setVisibility(View.GONE);
        //--------------------------------------- enter proxy name -----------------------
        editShowName=findViewById(R.id.enterNameId);
        listSpinner.add(getString(R.string.slect_update));
        listSpinner.add(getString(R.string.name_proxy_ar));
        listSpinner.add(getString(R.string.name_proxy_en));
        spinner = findViewById(R.id.spinnerUpdateDataProxyId);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listSpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so selecting the English
                // entry gives slectrole 2.
                slectrole = (int) adapter.getItemId(position);
                checkDataStartProxy(slectrole);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the prompt entry, which hides the edit and update panels.
                spinner.setSelection(0);
            }
        });
    }

    //------------------------------------- back google and action back ----------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the screen directly; leaving goes through the
        // confirmation dialog.
        activOnPause();
    }

    //--------------------------------- onStart -------------------------------------------------------------------------------------------------
    @Override
    protected void onStart() {
        // Runs on every start, so returning to this screen resets the panels and fetches the names
        // again.
        checkDataTrue();
        super.onStart();
    }

    /**
     * Shared click handler; it dispatches on the view id and ignores any other id.
     */
    public void startProxyAddress(View view) {
        if (view.getId() == R.id.connectionNotNameArEnProxyId) {
            connectionNotNameArEnProxy();
        } else if (view.getId() == R.id.setUpdateNameArEnProxyId) {
            setUpdateNameArEnProxy();
        }
    }

    //------ connetion---------------------------------------------------------------
    private void connectionNotNameArEnProxy() {
        checkDataTrue();
    }

    //------------------------------ check data true proxyid --------------------------------------------------------------------
    private void checkDataTrue() {
        // Hides both panels first, so stale names or an old retry view are not shown while a new
        // request is pending.
        findViewById(R.id.linearNameArEnProxyId).setVisibility(View.GONE);
        findViewById(R.id.connectionNotNameArEnProxyId).setVisibility(View.GONE);
        // All four checks must pass: free-user check, proxy admin role, and positive user and
        // proxy ids. If any fails, the activity just closes.
        if (new CheckUser(this).checkFreeUser() && new CheckUser(this).roleProxyAdminOver()
                && new CheckUser(this).userId() > 0 && new CheckUser(this).proxyUserId() > 0) {

            // Offline shows the retry view; tapping it calls checkDataTrue again through
            // connectionNotNameArEnProxy.
            if (CheckAllApp.checkInternet(StartUpdateProxyName.this)) {

                GetEmployeeAddress getEmployeeAddress = new GetEmployeeAddress(this, new
                        CheckVersionApp(this).setSitUrl(), String.valueOf(new CheckUser(this).userId())
                        , String.valueOf(new CheckUser(this).proxyUserId()));
                getEmployeeAddress.execute();

            } else {
                findViewById(R.id.connectionNotNameArEnProxyId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearNameArEnProxyId).setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    //-------------------------------- checkdata list proxy show ----------------------------------------------

    @SuppressLint("StaticFieldLeak")
    private static class GetEmployeeAddress extends AsyncTask<Void, Void, String> {
        /**
         * A weak reference keeps the task from holding the activity alive; each callback returns
         * early if the activity is gone or finishing.
         */
        private final WeakReference<StartUpdateProxyName> activityReference;
        final String setSitUrl;
        final String userid;
        final String proxyUser;

        GetEmployeeAddress(StartUpdateProxyName activity, String setSitUrl, String userid, String proxyUser) {
            activityReference = new WeakReference<>(activity);
            this.setSitUrl = setSitUrl;
            this.userid = userid;
            this.proxyUser = proxyUser;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            StartUpdateProxyName activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.findViewById(R.id.progressNameArEnProxyId).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            StartUpdateProxyName activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.findViewById(R.id.progressNameArEnProxyId).setVisibility(View.GONE);
            // On a failed request the retry view appears, and tapping it restarts the whole fetch.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.showControlProxy(s);
            } else {
                activity.findViewById(R.id.connectionNotNameArEnProxyId).setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("UserId", userid);
            hashMap.put("Proxy_id", proxyUser);
            // Posts the user and proxy ids to showNameProxy.php under the base URL from
            // CheckVersionApp and hands the raw reply to onPostExecute.
            return new RequestHandler().sendPostRequestException(setSitUrl + "updateProxy/showNameProxy.php", hashMap);
        }
    }

    private void showControlProxy(String s) {
        try {
            // Expects an object whose "result" is an array; exactly one row is accepted, and zero
            // or several rows show the retry view.
            JSONArray array = new JSONObject(s).getJSONArray("result");
            if (array.length() == 1) {
                JSONObject object = array.getJSONObject(0);
                String proxyId = object.getString("Proxy_id");
                // The comparison is done on strings: a stored proxy id 12 becomes "12" and must
                // equal Proxy_id "12". A mismatch sends the user to MainActivity and closes this
                // screen.
                if (String.valueOf(new CheckUser(this).proxyUserId()).equals(proxyId)) {
                    findViewById(R.id.linearNameArEnProxyId).setVisibility(View.VISIBLE);
                    showDataProxyAddress(object.getString("proxyName_ar"), object.getString("proxyName_en"));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                findViewById(R.id.linearNameArEnProxyId).setVisibility(View.GONE);
                findViewById(R.id.connectionNotNameArEnProxyId).setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the progress bar is already hidden, so both panels
            // stay hidden.
            e.printStackTrace();
        }
    }

    /**
     * An empty name hides its view but leaves its text empty, so checkDataStartProxy offers the
     * hint instead of a prefill.
     */
    private void showDataProxyAddress(String proxyNameAr, String proxyNameEn) {
        TextView textView_1 = findViewById(R.id.textNameListProxyArId);
        TextView textView_2 = findViewById(R.id.textNameListProxyEnId);
        textView_1.setText("");
        textView_2.setText("");
        if (!proxyNameAr.isEmpty()) {
            textView_1.setText(proxyNameAr);
            textView_1.setVisibility(View.VISIBLE);
        }else {
            textView_1.setText("");
            textView_1.setVisibility(View.GONE);
        }

        if (!proxyNameEn.isEmpty()) {
            textView_2.setText(proxyNameEn);
            textView_2.setVisibility(View.VISIBLE);
        }else {
            textView_2.setText("");
            textView_2.setVisibility(View.GONE);
        }
    }

    //-------------------------------------------- setUpdateNameArEnProxy -------------------------------------------

    private void setUpdateNameArEnProxy() {
        // Offline, the tap does nothing and shows no message.
        if (CheckAllApp.checkInternet(StartUpdateProxyName.this)) {
            checkBooleanRead();
        }
    }


    //----------------------------checkdata up name ------------------------------------------

    private void checkDataStartProxy(int slectrole) {
        TextView textOne = findViewById(R.id.textNameListProxyArId);
        TextView textTow = findViewById(R.id.textNameListProxyEnId);
        // Position 0 is the prompt, so the edit field and the update button are hidden.
        if (slectrole == 0) {
            editShowName.setText("");
            findViewById(R.id.linearShowNameId).setVisibility(View.GONE);
            findViewById(R.id.linearSetUpdateId).setVisibility(View.GONE);
        } else if (slectrole == 1) {
            // Clearing first lets the hint show when the current Arabic name is empty; otherwise
            // the field is prefilled with that name.
            editShowName.setText("");
            if (textOne.getText().toString().trim().isEmpty()) {
                editShowName.setHint(getString(R.string.inter_name_proxy_ar));
            } else {
                editShowName.setText(textOne.getText().toString().trim());
            }

            findViewById(R.id.linearShowNameId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearSetUpdateId).setVisibility(View.VISIBLE);
        } else if (slectrole == 2) {
            // Same as the Arabic branch, using the English name view and the English hint.
            editShowName.setText("");
            if (textTow.getText().toString().trim().isEmpty()) {
                editShowName.setHint(getString(R.string.inter_name_proxy_en));
            } else {
                editShowName.setText(textTow.getText().toString().trim());
            }

            findViewById(R.id.linearShowNameId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearSetUpdateId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validates the edited name against the selected language, then sends the update; each failed
     * check only shows a toast.
     */
    private void checkDataEndProxy(int slectrole) {
        TextView textOne = findViewById(R.id.textNameListProxyArId);
        TextView textTow = findViewById(R.id.textNameListProxyEnId);
         name = editShowName.getText().toString().trim();
        if (slectrole == 0) {
            Toast.makeText(this, getString(R.string.slect_update), Toast.LENGTH_LONG).show();
        } else if (slectrole == 1) {
             typeData = "typeDataNameAr";
            // An unchanged name is rejected after trimming both sides; with a current name
            // "Alpha", typing " Alpha " counts as equal.
            if (name.equals(textOne.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
            }else {
                // Sends only when CheckAllApp.texLength accepts the name with bounds 2 and 250,
                // passing the too-short and too-long messages it may show.
                if (CheckAllApp.texLength(StartUpdateProxyName.this, name, R.string.inter_name_proxy_ar, 2, 250, R.string.text_proxy_short, R.string.text_proxy_long)) {


                    // The role string comes from ConfidText.getProxy(), and date and time from
                    // CheckAllApp; all values are captured now, before the task runs.
                    AddProxyUpName addProxyUpName = new AddProxyUpName(this, new CheckVersionApp(this).setSitUrl(), String.valueOf(new CheckUser(this).userId()), String.valueOf(new CheckUser(this).proxyUserId()),
                            ConfidText.getProxy(), typeData, name,
                            CheckAllApp.setDateFore(), CheckAllApp.setTime());
                    addProxyUpName.execute();


                }
            }
        } else if (slectrole == 2) {
             // Mirrors the Arabic branch with the English name view and type key.
             typeData = "typeDataNameEn";
            if (name.equals(textTow.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.date_equ), Toast.LENGTH_LONG).show();
            }else {
                if (CheckAllApp.texLength(StartUpdateProxyName.this, name, R.string.inter_name_proxy_en, 2, 250, R.string.text_proxy_short, R.string.text_proxy_long)) {

                    AddProxyUpName addProxyUpName = new AddProxyUpName(this, new CheckVersionApp(this).setSitUrl(), String.valueOf(new CheckUser(this).userId()), String.valueOf(new CheckUser(this).proxyUserId()),
                            ConfidText.getProxy(), typeData, name,
                            CheckAllApp.setDateFore(), CheckAllApp.setTime());
                    addProxyUpName.execute();

                }
            }
        }
    }

    private void checkBooleanRead() {
        // Passes the spinner position stored by the selection listener.
        checkDataEndProxy(slectrole);
    }

    //------------------------------------ result up and add proxy name ------------------------------------------------

        @SuppressLint("StaticFieldLeak")
        private static class AddProxyUpName extends AsyncTask<Void, Void, String> {
            /**
             * Uses the same weak-reference pattern as GetEmployeeAddress, so callbacks skip a gone
             * or finishing activity.
             */
            private final WeakReference<StartUpdateProxyName> activityReference;
            final String setSitUrl;
            final String user_id;
            final String proxyId;
            final String upTypeRole;
            final String typeData;
            final String nameData;
            final String dateCalendar;
            final String timeCalendar;

            AddProxyUpName(StartUpdateProxyName activity, String setSitUrl,String user_id, String proxyId,
                           String upTypeRole,String typeData,String nameData,String dateCalendar,String timeCalendar) {
                activityReference = new WeakReference<>(activity);
                this.setSitUrl = setSitUrl;
                this.user_id = user_id;
                this.proxyId = proxyId;
                this.upTypeRole = upTypeRole;
                this.typeData = typeData;
                this.nameData = nameData;
                this.dateCalendar = dateCalendar;
                this.timeCalendar = timeCalendar;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                StartUpdateProxyName activity = activityReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The form is hidden while the request runs; it comes back on a network failure or
                // a "NO" reply.
                activity.findViewById(R.id.linearNameArEnProxyId).setVisibility(View.GONE);
                activity.findViewById(R.id.progressNameArEnProxyId).setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                StartUpdateProxyName activity = activityReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.findViewById(R.id.progressNameArEnProxyId).setVisibility(View.GONE);
                // On a network failure the form reappears with a toast, so the user can retry
                // without retyping.
                if (SetAllMethodApp.checkResultRequest(s)) {
                    activity.getResultAdd(s);
                } else {
                    Toast.makeText(activity,activity.getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();
                    activity.findViewById(R.id.linearNameArEnProxyId).setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("upUserId", user_id);
                hashMap.put("upProxyId", proxyId);
                // The branch and email/phone ids are sent as the constant "0".
                hashMap.put("upBranchId","0");
                hashMap.put("tableEmailPhoneId","0");
                hashMap.put("upTypeRole", upTypeRole);
                hashMap.put("typeDataProxy", typeData);
                hashMap.put("nameData", nameData);
                hashMap.put("upAddDate", dateCalendar);
                hashMap.put("upAddTime", timeCalendar);
                // Posts to updateNameArEnProxy.php; the reply is a JSON object whose "result" is a
                // status string, unlike the array returned by the show endpoint.
                return new RequestHandler().sendPostRequestException(setSitUrl + "branchProxy/updateNameArEnProxy.php", hashMap);
            }
        }


    private void getResultAdd(String s) {
        try {
            JSONObject object = new JSONObject(s);
            String result = object.getString("result");
            switch (result) {

                // Success shows a toast, opens the profile screen and closes this one.
                case "OK":
                    Toast.makeText(StartUpdateProxyName.this, getString(R.string.dont_upda), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(StartUpdateProxyName.this, StartProfileUser.class));
                    finish();
                    break;
                // "FAILE" and "NON" are handled the same way: error toast, then the profile
                // screen.
                case "FAILE":
                case "NON":
                    Toast.makeText(StartUpdateProxyName.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(StartUpdateProxyName.this, StartProfileUser.class));
                    finish();
                    break;
                // "NO" keeps the user here with the form visible again.
                case "NO":
                    Toast.makeText(StartUpdateProxyName.this, getString(R.string.not_dont_updaet), Toast.LENGTH_LONG).show();
                    findViewById(R.id.linearNameArEnProxyId).setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //------------------------------------ back from activity ------------------------------------------------------------------------

    @SuppressLint("BatteryLife")
    public void activOnPause() {
        AlertDialog.Builder builder = new AlertDialog.Builder(StartUpdateProxyName.this);
        builder.setMessage(R.string.back_sand_control);
        // The positive button does nothing, so the dialog simply closes and the user stays on this
        // screen.
        builder.setPositiveButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        // The negative button is the only exit: it opens ActivityControlProxyDrug and finishes
        // this activity.
        builder.setNegativeButton(getString(R.string.retr_yes_out), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(StartUpdateProxyName.this, ActivityControlProxyDrug.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}

//--------------------------------------- end activity ---------------------------------------------------------------------------
