/*
 * Lets a signed-in user report an error about one drug. onCreate reads the drug id and its English
 * and Arabic names from the launching intent, shows the names, and keeps the report form hidden.
 * The form appears only when onInfoErrorStart passes the role check and shekenDataLoginOk reveals
 * it. Pressing send checks the connection and role again, validates title and post lengths, and
 * then starts AddHelpComp. AddHelpComp posts the report off the main thread and hands the server's
 * JSON reply to resultAddHelp. The form container linear_error_par21Id is hidden while a request
 * runs and shown again whenever the request or the server reports failure.
 */
package net.telvivik.pharmadirectory;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.mytext.ConfidText;
import net.telvivik.pharmadirectory.setting.user.EnabledCodeByEmailOrPhane;
import net.telvivik.pharmadirectory.setting.user.UserChilled;

import org.json.JSONObject;

public class InformErrorDrug extends AppCompatActivity {

     EditText titleError;
     EditText postError;
     ProgressBar progressError;

     TextView texUserName;
     TextView infoNameEn;
     TextView infoNameAr;
     Button sendError;
     String id;
     String name_en;
     String name_ar;

     CheckVersionApp checkApp;
     CheckUser checkUser;


     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.inform_error_drug);
          checkApp = new CheckVersionApp(this);
          checkUser = new CheckUser(this);
          progressError = findViewById(R.id.progressErrorId);
          progressError.setVisibility(View.GONE);

          titleError = findViewById(R.id.titleError21Id);
          postError = findViewById(R.id.postError21Id);
          texUserName = findViewById(R.id.userName21Id);
          infoNameEn = findViewById(R.id.infoNameEnId);
          infoNameAr = findViewById(R.id.infoNameArId);
          sendError = findViewById(R.id.setHelpErrorDrugId);

          // getExtras() is used without a null check, so this screen must be started with an
          // intent that carries extras.
          id = getIntent().getExtras().getString("id");
          name_en = getIntent().getExtras().getString("drugName_en");
          name_ar = getIntent().getExtras().getString("drugName_ar");

          // The form starts hidden. It is shown only by shekenDataLoginOk for a free user, or
          // again after a failed send.
          findViewById(R.id.linear_error_par21Id).setVisibility(View.GONE);

          infoNameEn.setText(name_en);
          infoNameAr.setText(name_ar);

          sendError.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    setHelpErrorDrug();
               }
          });
          // read data comp __
          onInfoErrorStart();
     }

     /**
      * Nothing is shown when checkUserRoleReasonAction fails. The form simply stays hidden.
      */
     private void onInfoErrorStart() {
          if (CheckUserActivity.checkUserRoleReasonAction(InformErrorDrug.this, true)) {
               //read data login ____
               shekenDataLoginOk();
          }
     }

     private void setHelpErrorDrug() {
          // Both checks must pass before the form is read. The role is checked again at send time
          // as well as at start, so a send goes ahead only if the check still passes at that
          // moment.
          if (CheckAllApp.checkInternet(InformErrorDrug.this))
               if (CheckUserActivity.checkUserRoleReasonAction(InformErrorDrug.this, true))
                    setHelp();
     }

     private void setHelp() {
          String title = titleError.getText().toString().trim();
          String post = postError.getText().toString().trim();
          // Title must be 3 to 100 characters after trimming, and post 20 to 400. For example, the
          // title "ab" has length 2, so it gets the text_title_short toast and nothing is sent.
          // The post is checked only when the title passes.
          if (!texLength(title, R.string.text_title_empty, 3, 100, R.string.text_title_short, R.string.text_title_long))
               return;
          if (!texLength(post, R.string.text_post_empty, 20, 400, R.string.text_post_short, R.string.text_post_long))
               return;
          // The user id is turned into text, and the date and time are taken at the moment of
          // sending, not when the screen opened.
          AddHelpComp addHelpComp = new AddHelpComp(this, checkApp.setSitUrl(), id, String.valueOf(checkUser.userId()), title, post, CheckAllApp.setDateFore(), CheckAllApp.setTime());
          addHelpComp.execute();
     }

     /**
      * A free user sees both containers and a greeting. A user whose role is not enabled, or who
      * is marked chilled, is sent to the matching screen, and this one finishes. If none of the
      * three checks matches, nothing changes and the form stays hidden.
      */
     public void shekenDataLoginOk() {
          if (checkUser.checkFreeUser()) {
               findViewById(R.id.linear_par21).setVisibility(View.VISIBLE);
               findViewById(R.id.linear_error_par21Id).setVisibility(View.VISIBLE);
               // Produces the greeting string, then two spaces, then the first name and last name
               // separated by one space.
               String welcome = MessageFormat.format("{0}  {1} {2}", getString(R.string.wel_com_m),
                       checkUser.firesUserName(), checkUser.lastUserName());

               texUserName.setText(welcome);
          } else if (checkUser.roleUserNotEnabled()) {
               findViewById(R.id.linear_par21).setVisibility(View.GONE);
               startActivity(new Intent(this, EnabledCodeByEmailOrPhane.class));
               finish();
          } else if (checkUser.roleUserChilled()) {
               findViewById(R.id.linear_par21).setVisibility(View.GONE);
               startActivity(new Intent(this, UserChilled.class));
               finish();
          }
     }

     /**
      * The task holds the activity only through a WeakReference and is static, so a pending
      * request does not keep a closed screen in memory. Each UI callback returns early when the
      * activity is gone or finishing.
      */
     private static class AddHelpComp extends AsyncTask<Void, Void, String> {

          private final WeakReference<InformErrorDrug> activityReference;
          final String setSitUrl;
          final String idDrug;
          final String uId;
          final String title;
          final String post;
          final String dateCalendar;
          final String timeCalendar;


          AddHelpComp(InformErrorDrug context, String setSitUrl, String idDrug, String uId, String title, String post, String dateCalendar, String timeCalendar) {
               activityReference = new WeakReference<>(context);
               this.setSitUrl = setSitUrl;
               this.idDrug = idDrug;
               this.uId = uId;
               this.title = title;
               this.post = post;
               this.dateCalendar = dateCalendar;
               this.timeCalendar = timeCalendar;
          }


          @Override
          protected void onPreExecute() {
               super.onPreExecute();

               final InformErrorDrug activity = activityReference.get();
               if (activity == null || activity.isFinishing())
                    return;

               // The progress bar stays visible and the form stays hidden until onPostExecute
               // settles the result.
               activity.progressError.setVisibility(View.VISIBLE);
               activity.findViewById(R.id.linear_error_par21Id).setVisibility(View.GONE);
          }


          @Override
          protected void onPostExecute(String result) {
               super.onPostExecute(result);

               final InformErrorDrug activity = activityReference.get();
               if (activity == null || activity.isFinishing())
                    return;

               activity.progressError.setVisibility(View.GONE);
               // Only a result accepted by SetAllMethodApp.checkResultRequest is parsed. Any other
               // result shows the network-error toast and restores the form, so the user can try
               // again.
               if (SetAllMethodApp.checkResultRequest(result)) {
                    activity.resultAddHelp(result);
               } else {
                    Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    activity.findViewById(R.id.linear_error_par21Id).setVisibility(View.VISIBLE);
               }
          }

          @Override
          protected String doInBackground(Void... voids) {
               // These keys become the POST parameters for informErrorDrug/add.php under the base
               // URL. The typErrorDrug value comes from ConfidText.getTypUnRead().
               HashMap<String, String> croudsFoundation = new HashMap<>();
               croudsFoundation.put("idErrDrug", idDrug);
               croudsFoundation.put("idErrorDrugUser", uId);
               croudsFoundation.put("titleDrugError", title);
               croudsFoundation.put("postDrugError", post);

               croudsFoundation.put("typErrorDrug", ConfidText.getTypUnRead());
               croudsFoundation.put("dateErrorDrug", dateCalendar);
               croudsFoundation.put("timeErrorDrug", timeCalendar);

               RequestHandler rh = new RequestHandler();
               return rh.sendPostRequestException(setSitUrl + "informErrorDrug/add.php", croudsFoundation);
          }
     }

     /**
      * Reads the "result" field of the reply. FAILE restores the form with a network-error toast,
      * OK opens the confirmation dialog, and NOTUSER shows err_not_can and returns to
      * MainActivity. Any other value leaves the screen unchanged with the form hidden. A parse
      * error is only printed.
      */
     private void resultAddHelp(String result) {
          try {
               final JSONObject js = new JSONObject(result);
               String getST = js.getString("result");

               switch (getST) {
                    case "FAILE":
                         Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                         findViewById(R.id.linear_error_par21Id).setVisibility(View.VISIBLE);
                         break;
                    case "OK":
                         okSetInformError();
                         break;
                    case "NOTUSER":
                         //show can't add post__
                         Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                         Intent jj = new Intent(this, MainActivity.class);
                         startActivity(jj);
                         finish();
                         break;
               }
          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     private void okSetInformError() {
          // The dialog's only button returns to MainActivity and finishes this screen.
          final AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setMessage(R.string.add_error_drug);
          builder.setNegativeButton(getString(R.string.back), new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface arg0, int arg1) {
                    Intent back20 = new Intent(InformErrorDrug.this, MainActivity.class);
                    startActivity(back20);
                    finish();
               }
          });
          builder.create().show();
     }


     /**
      * Returns true only when st is non-empty and its length lies between minTex and maxTex
      * inclusive; otherwise it shows the matching toast and returns false. Emptiness is tested
      * first, so "" gets emptyId rather than shortId. For example, a 401-character post with
      * limits 20 and 400 passes the first two tests but fails the third, showing the longId
      * message.
      */
     public boolean texLength(String st, int emtyId, int minTex, int maxTex, int shortId, int longId) {
          if (st.isEmpty()) {
               Toast.makeText(InformErrorDrug.this, getString(emtyId), Toast.LENGTH_LONG).show();
               return false;
          }
          if (st.length() < minTex) {
               Toast.makeText(InformErrorDrug.this, getString(shortId), Toast.LENGTH_LONG).show();
               return false;
          }
          if (st.length() > maxTex) {
               Toast.makeText(InformErrorDrug.this, getString(longId), Toast.LENGTH_LONG).show();
               return false;
          }
          return true;
     }

}
