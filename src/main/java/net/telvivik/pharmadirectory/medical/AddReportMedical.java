/*
 * Lets the user send a report about a medical entry or one of its branches. onCreate reads the
 * ids, the target type and the report type from intent extras and labels the screen with the
 * report type. On send, the code checks the connection, the role, the user id and the target id
 * that matches the target type, then validates the text length. The nested AddReport task swaps
 * the form for a progress view while it posts the fields, restores the form, and passes the server
 * reply to getResultAddReport. That method closes the screen on an insert or existing-report
 * reply, and lets MedJson show any other reply.
 */
package net.telvivik.pharmadirectory.medical;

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

public class AddReportMedical extends AppCompatActivity {
    /**
     * Bundle.getInt returns 0 for a missing key, so a missing id later fails checkAllId.
     */
    int reportMedicalId;
    int reportBranchId;

    /**
     * Expected to be "repMedical" or "repBranch"; it picks which id must be positive before
     * sending.
     */
    String reportMedicalType;
    String reportType;

    CheckVersionApp checkApp;
    CheckUser checkUser;

    EditText editReport;
    TextView notaTextMedicalType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_report_medical);

        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);

        // The progress view stays hidden until AddReport.onPreExecute shows it.
        findViewById(R.id.progressReportMedId).setVisibility(View.GONE);

        editReport = findViewById(R.id.editAddReportMedId);
        notaTextMedicalType = findViewById(R.id.notaTextMedBrTypeId);

        // getExtras() is used directly, so the activity must be started with extras.
        reportMedicalId = getIntent().getExtras().getInt("reportMedicalId");
        reportBranchId = getIntent().getExtras().getInt("reportBranchId");
        reportMedicalType = getIntent().getExtras().getString("reportMedicalType");
        reportType = getIntent().getExtras().getString("reportType");

        findViewById(R.id.butSendDataReportMedId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckAllApp.checkInternet(AddReportMedical.this)) {
                    checkEndSandData();
                } else {
                    CheckAllApp.setMesToastLong(AddReportMedical.this, R.string.not_internet);
                }
            }
        });

        // reportType must be present, because a switch on a null String throws
        // NullPointerException.
        checkTypeReport(reportType);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * An unknown report type leaves the label as it is in the layout.
     */
    private void checkTypeReport(String reportType) {
        switch (reportType) {
            case "outPost":
                notaTextMedicalType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.out_post)));
                break;
            case "bedPost":
                notaTextMedicalType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.bed_post)));
                break;
            case "doesNotWork":
                notaTextMedicalType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.does_not_work)));
                break;
            case "orderPost":
                notaTextMedicalType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type), getString(R.string.order_post)));
                break;
        }
    }

    private void checkEndSandData() {
        // A failed role check just returns; a bad user id or target id shows an error and closes
        // the screen.
        if (CheckUserActivity.checkUserRoleReasonAction(AddReportMedical.this, true)) {
            if (checkUser.userId() > 0 && checkAllId(reportMedicalType)) {
                // The trimmed text must fall within 5 and 250 per texLength; the date and time
                // come from CheckAllApp at the moment of sending.
                if (CheckAllApp.texLength(AddReportMedical.this, editReport.getText().toString().trim(), R.string.text_post_empty, 5, 250,
                        R.string.text_empty_short, R.string.text_empty_long)) {
                    new AddReport(AddReportMedical.this, checkApp.setSitUrl() + "medical/intentAddReportMedical.php",
                            String.valueOf(checkUser.userId()), String.valueOf(reportMedicalId), String.valueOf(reportBranchId),
                            editReport.getText().toString().trim(),
                            reportMedicalType,
                            reportType,
                            CheckAllApp.setDateFore(), CheckAllApp.setTime()).execute();
                }
            } else {
                Toast.makeText(AddReportMedical.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * For example, "repBranch" with reportBranchId 0 returns false, which leads to the error toast
     * and finish(); any other type string returns false too.
     */
    private boolean checkAllId(String reportMedicalType) {
        switch (reportMedicalType) {
            case "repMedical":
                return reportMedicalId > 0;
            case "repBranch":
                return reportBranchId > 0;
            default:
                return false;
        }
    }

    /**
     * Static and holding only a weak reference, so the task does not keep the activity alive; each
     * UI callback returns early once the activity is gone or finishing.
     */
    public static class AddReport extends AsyncTask<Void, Void, String> {
        private final WeakReference<AddReportMedical> activityReference;
        final String setSitUrl;
        final String reportUserId;
        final String reportMedicalId;
        final String reportBranchId;
        final String reportPost;
        final String reportMedicalType;
        final String reportType;
        final String reportDate;
        final String reportTime;

        AddReport(AddReportMedical context, String setSitUrl, String reportUserId, String reportMedicalId, String reportBranchId,
                  String reportPost, String reportMedicalType, String reportType, String reportDate, String reportTime) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.reportUserId = reportUserId;
            this.reportMedicalId = reportMedicalId;
            this.reportBranchId = reportBranchId;
            this.reportPost = reportPost;
            this.reportMedicalType = reportMedicalType;
            this.reportType = reportType;
            this.reportDate = reportDate;
            this.reportTime = reportTime;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AddReportMedical activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.findViewById(R.id.linearReportStartMedId).setVisibility(View.GONE);
            activity.findViewById(R.id.progressReportMedId).setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("reportUserId", reportUserId);
            stringHashMap.put("reportMedicalId", reportMedicalId);
            stringHashMap.put("reportBranchId", reportBranchId);
            stringHashMap.put("reportPost", reportPost);
            stringHashMap.put("reportMedicalType", reportMedicalType);
            stringHashMap.put("reportType", reportType);
            // A fixed status value is sent with every new report.
            stringHashMap.put("reportTypeDone", "wiet");
            stringHashMap.put("reportDate", reportDate);
            stringHashMap.put("reportTime", reportTime);
            // The server's response string becomes the argument to onPostExecute.
            return new RequestHandler().sendPostRequestException(setSitUrl, stringHashMap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            AddReportMedical activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // The form is restored before the reply is inspected, so it reappears whatever the
            // outcome.
            activity.findViewById(R.id.linearReportStartMedId).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.progressReportMedId).setVisibility(View.GONE);

            // If the response fails checkResultRequest, a network toast appears and the activity
            // stays open for another try.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.getResultAddReport(s);
            } else {
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void getResultAddReport(String getResultText) {
        // Only these two replies close the screen; any other reply is passed to
        // MedJson.showResult.
        if (MedJson.okStrNow(getResultText, "OK_INSERT_REPORT")) {
            Toast.makeText(this, getString(R.string.ok_sand_tab), Toast.LENGTH_LONG).show();
            finish();
        }
        else if (MedJson.okStrNow(getResultText, "EXIST_REPORT")) {
            Toast.makeText(this, getString(R.string.ok_sand_after), Toast.LENGTH_LONG).show();
            finish();
        }
        else {
            MedJson.showResult(this, getResultText);
        }
    }
}
