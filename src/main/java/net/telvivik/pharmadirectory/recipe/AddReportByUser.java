/*
 * Lets a signed-in user send a report about a recipe post, a comment or a last comment. onCreate
 * reads the target ids and two kind strings from the intent extras, labels the report kind and
 * wires the send button. On a click, the internet, role, id and text checks run in turn before an
 * AddReport task posts every field to recipe/addReportRecipe.php. The task swaps the form for a
 * progress view while it runs, then hands a valid response to getResultAddReport, which turns the
 * server's result code into a toast and closes the screen for some codes.
 */
package net.telvivik.pharmadirectory.recipe;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONObject;

public class AddReportByUser extends AppCompatActivity {

    /**
     * Does the upload off the main thread; every value arrives already converted to a string, so
     * doInBackground reads no views or activity state.
     */
    public static class AddReport extends AsyncTask<Void , Void , String> {
        final String reportUserId;
        final String reportRecipePostId;
        final String reportRecipeComId;
        final String reportRecipeComLastId;
        final String reportRecipeUserId;
        final String reportPost;
        final String reportRecipeType;
        final String reportType;
        final String reportDate;
        final String reportTime;
        final String setSitUrl;
        /**
         * Held weakly so a pending request does not keep a closed activity alive; both UI
         * callbacks drop out when the activity is gone or finishing.
         */
        private final WeakReference<AddReportByUser> activityReference;

        AddReport(AddReportByUser context, String setSitUrl , String reportUserId,
                  String reportRecipePostId, String reportRecipeComId,
                  String reportRecipeComLastId, String reportRecipeUserId,
                  String reportPost, String reportRecipeType, String reportType,
                  String reportDate, String reportTime) {

            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;

            this.reportUserId = reportUserId ;
            this.reportRecipePostId = reportRecipePostId;
            this.reportRecipeComId = reportRecipeComId ;
            this.reportRecipeComLastId = reportRecipeComLastId ;
            this.reportRecipeUserId = reportRecipeUserId ;
            this.reportPost = reportPost;
            this.reportRecipeType = reportRecipeType ;
            this.reportType = reportType ;
            this.reportDate = reportDate ;
            this.reportTime = reportTime ;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AddReportByUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Hides the form, send button included, and shows the spinner while the request runs.
            activity.findViewById(R.id.linearReportStartId).setVisibility(View.GONE);
            activity.findViewById(R.id.progressReportId).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(final String s) {
            super.onPostExecute(s);
            AddReportByUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The form is restored before the result is handled, so it is visible again on every
            // outcome; codes that call finish close the screen anyway.
            activity.findViewById(R.id.linearReportStartId).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.progressReportId).setVisibility(View.GONE);

            // Only a response accepted by checkResultRequest is parsed; anything else shows the
            // network toast and leaves the form open for another try.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.getResultAddReport(s);
            } else {
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The keys are the POST field names sent to the server; reportTypeDone is always sent
            // with the fixed value shown.
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("reportUserId" , reportUserId);
            hashMap.put("reportRecipePostId" , reportRecipePostId);
            hashMap.put("reportRecipeComId" , reportRecipeComId);
            hashMap.put("reportRecipeComLastId" , reportRecipeComLastId);
            hashMap.put("reportRecipeUserId" , reportRecipeUserId);
            hashMap.put("reportPost" , reportPost);
            hashMap.put("reportRecipeType" , reportRecipeType);
            hashMap.put("reportType" , reportType);
            hashMap.put("reportTypeDone" , "wiet");
            hashMap.put("reportDate" , reportDate);
            hashMap.put("reportTime" , reportTime);
            return new RequestHandler().sendPostRequestException(setSitUrl, hashMap);
        }
    }


    CheckVersionApp checkApp;
    CheckUser checkUser;
    /**
     * Bundle.getInt gives 0 for a missing key, and 0 counts as "no id" both in checkAllId and in
     * the user-id check before sending.
     */
    int reportRecipePostId ;
    int reportRecipeComId;
    int reportRecipeComLastId;
    int reportRecipeUserId;
    /**
     * reportRecipeType picks which id must be set (see checkAllId); reportType only picks the
     * label text.
     */
    String reportRecipeType;
    String reportType;
    EditText editReport;
    TextView notaTextRecipeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_report_by_user);
        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);
        findViewById(R.id.progressReportId).setVisibility(View.GONE);

        editReport = findViewById(R.id.editAddReportId);
        notaTextRecipeType = findViewById(R.id.notaTextRecipeTypeId);

        reportRecipePostId = getIntent().getExtras().getInt("reportRecipePostId");
        reportRecipeComId = getIntent().getExtras().getInt("reportRecipeComId");
        reportRecipeComLastId = getIntent().getExtras().getInt("reportRecipeComLastId");
        reportRecipeUserId = getIntent().getExtras().getInt("reportRecipeUserId");
        reportRecipeType = getIntent().getExtras().getString("reportRecipeType");
        reportType = getIntent().getExtras().getString("reportType");

        findViewById(R.id.butSendDataReportId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckAllApp.checkInternet(AddReportByUser.this)){
                    checkEndSandData();
                } else CheckAllApp.setMesToastLong(AddReportByUser.this, R.string.not_internet);
            }
        });

        // Runs once at creation, so the label reflects the reportType extra the screen was opened
        // with.
        checkTypeReport(reportType);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * An unknown kind leaves the label as the layout defines it. For example, "outPost" gives the
     * report_type string, a space, then the out_post string.
     */
    private void checkTypeReport(String reportType) {
        switch (reportType){
            case "bedPost":
                notaTextRecipeType.setText( MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.bed_post)));
                break;
            case "outPost":
                notaTextRecipeType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.out_post)));
                break;
            case "orderPost":
                notaTextRecipeType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.order_post)));
                break;
            case "doesNotWork":
                notaTextRecipeType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.does_not_work)));
                break;
        }
    }

    private void checkEndSandData() {
        // If the user check fails, nothing at all happens here; any message is left to
        // checkUserRoleReasonAction.
        if (CheckUserActivity.checkUserRoleReasonAction(AddReportByUser.this, true)){

            // A report needs the current user id, the reported user's id and the id matching the
            // target kind, all positive. Otherwise the screen shows an error and closes, since no
            // valid report can be built. Example: "repComment" with reportRecipeComId 0 fails
            // here.
            if (checkUser .userId() > 0 && reportRecipeUserId > 0 && checkAllId(reportRecipeType)) {

                // The trimmed text is checked against limits of 5 and 250, with separate string
                // ids passed for the empty, too-short and too-long cases; nothing is sent unless
                // this returns true.
                if (CheckAllApp.texLength(AddReportByUser.this, editReport.getText().toString().trim(), R.string.text_post_empty,
                        5 , 250 ,
                        R.string.text_empty_short, R.string.text_empty_long)){


                    // The text is trimmed again exactly as it was checked. The ids go as decimal
                    // strings, and the date and time are taken at the moment of sending.
                    new AddReport(AddReportByUser .this,checkApp.setSitUrl() + "recipe/addReportRecipe.php",
                            String .valueOf(checkUser .userId()),
                            String .valueOf(reportRecipePostId) ,
                            String .valueOf(reportRecipeComId) ,
                            String .valueOf(reportRecipeComLastId) ,
                            String .valueOf(reportRecipeUserId) ,
                            editReport .getText().toString().trim(),
                            reportRecipeType, reportType,
                            CheckAllApp.setDateFore(),CheckAllApp.setTime()).execute();
                }

            } else  {
                Toast.makeText(this ,getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }

            }
    }

    /**
     * Maps the target kind to the id field that must be positive; any other kind returns false, so
     * the send check rejects it.
     */
    private boolean checkAllId(String reportRecipeType) {
        switch (reportRecipeType){
            case "repPost":
                return reportRecipePostId > 0;

            case "repComment":
                return reportRecipeComId > 0;

            case "repCommentLast":
                return reportRecipeComLastId > 0;

             default : return false ;
        }
    }

    /**
     * FAILE, EXISTING and OK each show their toast and close the screen. EMPTY, NOT and any
     * unknown code show a toast but keep the form open. A missing "result" key or text that is not
     * JSON throws, is caught and only printed, with no toast.
     */
    private void getResultAddReport(String resultRegister) {

        try {

            JSONObject jsonObject = new JSONObject(resultRegister);

            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(AddReportByUser .this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if(jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(AddReportByUser .this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            } else if(jsonObject.getString("result").equals("NOT")){
                Toast.makeText(AddReportByUser .this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if(jsonObject.getString("result").equals("EXISTING")){
                Toast.makeText(AddReportByUser .this, getString(R.string.ok_sand_after), Toast.LENGTH_LONG).show();
                finish();
            } else if(jsonObject.getString("result").equals("OK")){
                Toast.makeText(AddReportByUser .this, getString(R.string.ok_sand_tab), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(AddReportByUser .this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
