/*
 * Shows a pending proxy-role offer addressed to the signed-in user and lets them accept or decline
 * it. onCreate wires the buttons and calls checkDataTrue. When the device is online, the role
 * check passes and the user id is positive, that method runs GetSandUserRole to fetch the offer.
 * showSandRoleProxyStart parses the reply, and acceptAndNotSand fills the card only if the offer
 * targets this user and is still of the waiting type. Accepting opens OpenRegisterYouProxy, while
 * declining posts the stored offer id through NotRoleProxy and closes the screen on an OK reply.
 */
package net.telvivik.pharmadirectory;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.mytext.ConfidText;
import net.telvivik.pharmadirectory.setting.user.OpenRegisterYouProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class StartAccpetOrDeleteSendRoleProxy extends AppCompatActivity {
      CheckVersionApp checkApp;
    LinearLayout linearAll;
      RelativeLayout notCon;
      ProgressBar proStart;
    TextView nameUserProxy, nameProxy, functionProxy, branchProxy, roleProxy;
Button butAccept,butDelete;
    /**
     * Id of the offer on display; acceptAndNotSand sets it and sandUrlNot reads it when the user
     * declines.
     */
    String tabId;
    CheckUser checkUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkApp = new CheckVersionApp(this);
        checkUser=new CheckUser(this);
        setContentView(R.layout.start_accept_or_delet_send_role_proxy);
        linearAll = (LinearLayout) findViewById(R.id.linearAllShowSendByProxyUserId);

        notCon = (RelativeLayout) findViewById(R.id.conNotShowSendByProxyUserId);
        proStart = (ProgressBar) findViewById(R.id.proShowSendByProxyUserId);
        nameUserProxy = (TextView) findViewById(R.id.textUserNameId);
        nameProxy = (TextView) findViewById(R.id.textNameProxySendId);
        roleProxy = (TextView) findViewById(R.id.sendRoleProxyStartId);
        branchProxy = (TextView) findViewById(R.id.branchProxySendStartId);
        functionProxy = (TextView) findViewById(R.id.functionProxySendStarId);
        butAccept = (Button) findViewById(R.id.butAcceptRoleProxyStartId);
        butDelete= (Button) findViewById(R.id.butNotDeleteRoleProxyId);
        linearAll.setVisibility(View.GONE);
        notCon.setVisibility(View.GONE);
        proStart.setVisibility(View.GONE);


        // Starts empty; it only gets an offer id once a valid waiting offer has been shown.
        tabId="";
        butAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butStartAccpet();
            }
        });
        butDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              sandUrlNot();
            }
        });
        // The retry area repeats the whole fetch through checkDataTrue.
        notCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDataTrue();
            }
        });
        // The first fetch happens in onCreate, so later fetches come only from a tap on the retry
        // area.
        checkDataTrue();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Hides every panel before deciding; if the role check fails or the user id is not positive,
     * nothing is fetched and all panels stay hidden.
     */
    private void checkDataTrue(){
        if (CheckAllApp.checkInternet(StartAccpetOrDeleteSendRoleProxy.this)) {

            linearAll.setVisibility(View.GONE);

            notCon.setVisibility(View.GONE);
            proStart.setVisibility(View.GONE);
            if (CheckUserActivity.checkUserRoleReasonAction(StartAccpetOrDeleteSendRoleProxy.this, true)&&checkUser.userId()>0){
                GetSandUserRole cu = new GetSandUserRole(StartAccpetOrDeleteSendRoleProxy.this,checkApp.setSitUrl(),checkUser.userId());
                cu.execute();
            }

        }else {

            linearAll.setVisibility(View.GONE);

            notCon.setVisibility(View.VISIBLE);
            proStart.setVisibility(View.GONE);

        }
    }
    //////getSanedRoleProxy.php
    private static class GetSandUserRole extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference so a finished activity is not kept alive or updated; each callback
         * rechecks it and returns early when it is gone or finishing.
         */
        private final WeakReference<StartAccpetOrDeleteSendRoleProxy> activityReference;
        final String setSitUrl;
        final int idUser;
        GetSandUserRole(StartAccpetOrDeleteSendRoleProxy context, String url, int idUser) {
            activityReference = new WeakReference<>(context);
            setSitUrl=url;
            this.idUser=idUser;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            StartAccpetOrDeleteSendRoleProxy activity = activityReference.get();
            if (activity == null||activity.isFinishing()) return;
            activity.proStart.setVisibility(View.VISIBLE);

        }
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            StartAccpetOrDeleteSendRoleProxy activity = activityReference.get();
            if (activity == null||activity.isFinishing()) return;
            activity.proStart.setVisibility(View.GONE);

            // SetAllMethodApp.checkResultRequest decides whether the reply is usable; otherwise
            // the retry area appears.
            if (SetAllMethodApp.checkResultRequest(s)){
                activity.showSandRoleProxyStart(s);

            }else {
                activity.notCon.setVisibility(View.VISIBLE);
            }



        }
        @Override
        protected String doInBackground(Void... voids) {

            //creating request handler object
            RequestHandler requestHandler = new RequestHandler();
            //returing the response

            return requestHandler.sendGetRequestParam(setSitUrl + "updateProxy/getSanedRoleProxy.php?idGetUser=",String.valueOf(idUser));
        }
    }

    /**
     * Counts as an offer only when the result array has exactly one element; zero or several
     * elements show the retry area. From that element nine string fields are read in argument
     * order, including two keys with an aus. prefix. A missing key throws JSONException, which is
     * printed and leaves the screen as it was.
     */
    private void showSandRoleProxyStart(String response){
        try {
            JSONObject obj = new JSONObject(response);
            // Maps length 1 to status 1 and any other length to 0; for example, two offers give 0
            // and are not shown.
            String status=obj.getJSONArray("result").length()==1?"1":"0";
                if (status.equals("1")){

                    acceptAndNotSand(obj.getJSONArray("result").getJSONObject(0)
                                    .getString("typsaned"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("sanedId"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("aus.FiresUserName"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("aus.LastUserName"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("idGetUser"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("sandRoleProxy"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("nameProxyArRole"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("branchProxyName"),
                            obj.getJSONArray("result").getJSONObject(0)
                                    .getString("functionProxyName")
                            );
                }else {
                    notCon.setVisibility(View.VISIBLE);

                }


        } catch ( JSONException e) {
            e.printStackTrace();
        }
    }
    private void acceptAndNotSand(String typeSand, String tabSand,String firstName, String lastName, String idGetUser,String roleSand,
                                    String nameProxy, String branchProxy, String functionProxy){

             // Compares as strings: for user 42 the record matches only when idGetUser is exactly
             // 42 as text.
             if (idGetUser.equals(String.valueOf(checkUser.userId()))){

                // Only offers whose type equals ConfidText.getTypeSandWait are shown; any other
                // type falls to the retry area.
                if (typeSand.equals(ConfidText.getTypeSandWait())){
                    linearAll.setVisibility(View.VISIBLE);

                    // Keeps the offer id for a later decline request.
                    tabId=tabSand;
                    String nameUserName =  MessageFormat.format("{0}  {1} {2}",
                            getString(R.string.sand_sat), firstName, lastName);
                    nameUserProxy.setText(nameUserName);
                    String nameProxySend =  MessageFormat.format("{0}  {1}",
                            getString(R.string.control_proxy), nameProxy);
                    this.nameProxy.setText(nameProxySend);
                    String nameProxyBranch = MessageFormat.format("{0}  {1}",
                            getString(R.string.branch_nota), branchProxy);
                    this.branchProxy.setText(nameProxyBranch);
                    String nameProxyFunction = MessageFormat.format("{0}  {1}",
                            getString(R.string.function_nota), functionProxy);
                    this.functionProxy.setText(nameProxyFunction);
                    // Only the admin and over role values set the role line; any other value
                    // leaves roleProxy with whatever text it already had.
                    if (roleSand.equals(ConfidText.getProxyAdmin())){
                        String roleProxySand = MessageFormat.format("{0}  {1}",
                                getString(R.string.sand_role), getString(R.string.admin_prod));
                        roleProxy.setText(roleProxySand);
                    }else if (roleSand.equals(ConfidText.getProxyOver())){
                        String roleProxySand = MessageFormat.format("{0}  {1}",
                                getString(R.string.sand_role), getString(R.string.over_prod));
                        roleProxy.setText(roleProxySand);
                    }

                }else {

                    linearAll.setVisibility(View.GONE);

                    notCon.setVisibility(View.VISIBLE);

                }

            }else {
                // An offer addressed to a different user is hidden, and the retry area is shown
                // instead.
                linearAll.setVisibility(View.GONE);

                notCon.setVisibility(View.VISIBLE);

            }
    }

    /**
     * Proceeds only when online and the role check passes, otherwise the tap does nothing; the
     * user id goes as a string extra named UserId, and this screen finishes.
     */
    private void butStartAccpet(){

        if (CheckAllApp.checkInternet(StartAccpetOrDeleteSendRoleProxy.this)&&CheckUserActivity.checkUserRoleReasonAction(StartAccpetOrDeleteSendRoleProxy.this, true)){

            Intent i=new Intent(this, OpenRegisterYouProxy.class);
            i.putExtra("UserId",String.valueOf(checkUser.userId()));
            startActivity(i);
            finish();


        }

            }
    private void sandUrlNot(){
        // Decline is sent only for a positive offer id; for example, tabId 17 posts sanedId 17.
        int idCause=Integer.parseInt(tabId);
        if (idCause >0){
            //updateProxy/deleteSandeRoleProxy.php
            NotRoleProxy u = new NotRoleProxy(StartAccpetOrDeleteSendRoleProxy.this,checkApp.setSitUrl(),tabId);
            u.execute();

        }
    }

    //////deleteSandeRoleProxy.php
    private static class NotRoleProxy extends AsyncTask<Void, Void, String> {
        /**
         * Posts the decline in the background; unlike the fetch task it shows no progress bar, and
         * the same weak-reference guard protects its callback.
         */
        private final WeakReference<StartAccpetOrDeleteSendRoleProxy> activityReference;
        final String setSitUrl;
        final String idSand;
        NotRoleProxy(StartAccpetOrDeleteSendRoleProxy context, String url,String idSand) {
            activityReference = new WeakReference<>(context);
            setSitUrl=url;
            this.idSand=idSand;
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            StartAccpetOrDeleteSendRoleProxy activity = activityReference.get();
            if (activity == null||activity.isFinishing()) return;

            // An unusable reply only shows a network toast and keeps the card visible, so the user
            // can tap decline again.
            if (SetAllMethodApp.checkResultRequest(s)){

                activity.notSandRoleProxy(s);

            }else {
                Toast.makeText(activity,activity.getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();

            }



        }
        @Override
        protected String doInBackground(Void... voids) {

            //creating request handler object
            RequestHandler requestHandler = new RequestHandler();
            //creating request parameters
            HashMap<String, String> params = new HashMap<>();
            params.put("sanedId", idSand);
            // Sends the offer id with the type value from ConfidText.getTypeNotSand in the POST
            // body.
            params.put("typsaned", ConfidText.getTypeNotSand());
            //returing the response

            return requestHandler.sendPostRequestException(setSitUrl + "updateProxy/deleteSandeRoleProxy.php", params);
        }
    }

    /**
     * The result field must be the string OK to hide the card, confirm the cancellation and
     * finish; any other value shows the network toast and keeps the screen, and a parse error is
     * only printed.
     */
    private void notSandRoleProxy(String response){
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.getString("result").equals("OK")){
                linearAll.setVisibility(View.GONE);

                Toast.makeText(this,getString(R.string.sand_cancel),Toast.LENGTH_LONG).show();
                finish();
            }else {
                Toast.makeText(this,getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
