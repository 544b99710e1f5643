/*
 * Lets a signed-in user write a text report of a given type about one career entry and post it to
 * the server. onCreate reads the entry id and report type from the launching intent, labels the
 * form by type and fills the user banner fragment. A tap on send checks the connection, then
 * checkSand and checkEndSandData validate before the nested AddReportCareer task posts the form.
 * Its reply comes back on the main thread to getResultAddReport, which shows a toast and closes
 * the screen on final answers.
 */
package net.telvivik.pharmadirectory.career;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.BannerNameImgUser;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddReportCareerByUser extends AppCompatActivity {
    LinearLayout linearReportCareer;
    EditText editReport;
    ProgressBar progressReport;
    Button butSend;
    CheckVersionApp checkApp;
    CheckUser checkUser;
    TextView notaTextRecipeType;
    BannerNameImgUser bannerNameImgUser;
    FragmentManager fragmentManager;

    /**
     * Both values come from the launching intent's extras, which must be present because
     * getExtras() is dereferenced directly. reportType must not be null, since it feeds a String
     * switch and equals calls.
     */
    int reportCareerId;
    String reportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_report_career_by_user);
        checkApp=new CheckVersionApp(this);
        checkUser=new CheckUser(this);
        linearReportCareer=findViewById(R.id.linearReportCareerStartId);
        progressReport=findViewById(R.id.progressReportCareerId);
        butSend=findViewById(R.id.butSendDataReportCareerId);
        // The spinner starts hidden. The task's onPreExecute swaps it with the form while a
        // request runs.
        progressReport.setVisibility(View.GONE);
        editReport=findViewById(R.id.editAddReportCareerId);
        notaTextRecipeType=findViewById(R.id.notaTextRecipeCareerTypeId);
        reportCareerId=getIntent().getExtras().getInt("reportCareerId");
        reportType=getIntent().getExtras().getString("reportType");
        fragmentManager=getSupportFragmentManager();
        // The banner is a fragment declared in the layout, so it is looked up after
        // setContentView. It is then ready for setCheckImgUserBanner at the end of onCreate.
        bannerNameImgUser=(BannerNameImgUser) fragmentManager.findFragmentById(R.id.bannerReportCareerFragId);

        butSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection no validation or request happens, and only a long toast is
                // shown.
                if (CheckAllApp.checkInternet(AddReportCareerByUser.this)){
                    checkSand();
                }else {
                    CheckAllApp.setMesToastLong(AddReportCareerByUser.this, R.string.not_internet);
                }
            }
        });
        checkTypeReport(reportType);
        setCheckImgUserBanner();
    }

    private void setCheckImgUserBanner(){
        // The banner gets the user name, site URL and image, plus a flag that is true when the
        // user is active or roleUserChilled holds.
        bannerNameImgUser.checkUserNewBanner((checkUser.checkUserActive() || checkUser.roleUserChilled()),checkUser.setUserName(),
                checkApp.setSitUrl(),checkUser.setUserImage());
    }

    private void checkTypeReport(String typeReportName){
        int checkCase;
        // Maps the type key to an index first, then the index to a label. For example, "bedPost"
        // gives 1, and the label becomes the report_type string, a space, then the bed_post
        // string. An unknown key gives -1, which matches no case and leaves the label as the
        // layout set it.
        switch (typeReportName){
            case "outPost":
                checkCase=0;
                break;
            case "bedPost":
                checkCase=1;
                break;
            case "doesNotWork":
                checkCase=2;
                break;
            case "orderPost":
                checkCase=3;
                break;
            default:
                checkCase=-1;
                break;
        }
        switch (checkCase){
            case 0:
                notaTextRecipeType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type),getString(R.string.out_post)));
                break;
            case 1:
                notaTextRecipeType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type),getString(R.string.bed_post)));
                break;
            case 2:
                notaTextRecipeType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type),getString(R.string.does_not_work)));
                break;
            case 3:
                notaTextRecipeType.setText(MessageFormat.format("{0} {1}", getString(R.string.report_type),getString(R.string.order_post)));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void checkSand(){
        // Accepts only a positive entry id and one of the same four keys that checkTypeReport
        // labels. Anything else makes the tap do nothing, with no message.
        if (reportCareerId> 0 && (reportType.equals("outPost") ||
                reportType.equals("bedPost") || reportType.equals("doesNotWork")
                || reportType.equals("orderPost"))){
            checkEndSandData();
        }
    }

    private void checkEndSandData(){
        // The user must pass checkUserRoleReasonAction and the trimmed text must be 5 to 250
        // characters long before any request is built.
        if (CheckUserActivity.checkUserRoleReasonAction(AddReportCareerByUser.this, true) &&
                CheckAllApp.texLength(AddReportCareerByUser.this, editReport.getText().toString().trim(),R.string.text_post_empty,5,
                        250,R.string.text_empty_short,R.string.text_empty_long)){
            // Date and time are taken on the main thread at the moment of the tap. The URL is the
            // site base with the endpoint path appended.
            new AddReportCareer(this,checkApp.setSitUrl()+"career/addReportCareer.php",
                    checkUser.userId(),reportCareerId,editReport.getText().toString().trim(),reportType,CheckAllApp.setDateFore(),CheckAllApp.setTime()).execute();
        }
    }

    /**
     * Static, so it keeps no implicit link to the activity, and the WeakReference lets the screen
     * be collected while the request runs. Each callback checks that the activity is still there
     * and not finishing before touching its views.
     */
    public static class AddReportCareer extends AsyncTask<Void,Void,String> {
        private final WeakReference<AddReportCareerByUser> activityReference;
        final String setDataUrl;
        final int reportUserId;
        final int reportCareerId;
        final String reportPost;
        final String reportTy;
        final String varDate;
        final String varTime;
        AddReportCareer(AddReportCareerByUser context,String setDataUrl,int reportUserId,
                        int reportCareerId,String reportPost,String reportType,String varDate,String varTime){
            activityReference=new WeakReference<>(context);
            this.setDataUrl=setDataUrl;
            this.reportUserId=reportUserId;
            this.reportCareerId=reportCareerId;
            this.reportPost=reportPost;
            this.reportTy=reportType;
            this.varDate=varDate;
            this.varTime=varTime;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AddReportCareerByUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // Shows progress in place of the form until onPostExecute runs.
            activity.progressReport.setVisibility(View.VISIBLE);
            activity.linearReportCareer.setVisibility(View.GONE);

        }
        @Override
        protected void onPostExecute(String certificate) {
            super.onPostExecute(certificate);
            AddReportCareerByUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.progressReport.setVisibility(View.GONE);
            // A reply that checkResultRequest rejects brings the form back with the network toast,
            // so the typed text can be sent again.
            if (SetAllMethodApp.checkResultRequest(certificate)) {
                activity.getResultAddReport(certificate);
            } else {
                activity.linearReportCareer.setVisibility(View.VISIBLE);
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }
        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("reportUserId",String.valueOf(reportUserId));
            params.put("reportCareerId",String.valueOf(reportCareerId));
            params.put("reportPost",reportPost);
            params.put("reportType",reportTy);
            // reportTypeDone is always sent as the fixed value "wiet". The other fields are the
            // values captured in the constructor.
            params.put("reportTypeDone","wiet");
            params.put("varDate",varDate);
            params.put("varTime",varTime);
            // Runs off the main thread, and its String result is handed to onPostExecute.
            return new RequestHandler().sendPostRequestException(setDataUrl, params);
        }
    }

    private void getResultAddReport(String result){
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The form is shown again before the result is read, so branches that only toast leave
            // it usable. A reply without a result key throws at the next line and ends in the
            // printed stack trace.
            linearReportCareer.setVisibility(View.VISIBLE);
            // FAILE, EXISTING and OK close the screen. NO, EMPTY and any other value only show a
            // toast and keep it open.
            if (jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(this,getString(R.string.err_not_can),Toast.LENGTH_LONG).show();
                this.finish();
            }else if (jsonObject.getString("result").equals("EMPTY")){
                // The form was made visible again above, so the user can retry after this toast.
                Toast.makeText(this,getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();

            }else if (jsonObject.getString("result").equals("NO")){
                Toast.makeText(this,getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();

            }else if (jsonObject.getString("result").equals("EXISTING")){
                Toast.makeText(this,getString(R.string.ok_sand_after),Toast.LENGTH_LONG).show();
                this.finish();
            }else if (jsonObject.getString("result").equals("OK")){
                Toast.makeText(this,getString(R.string.ok_sand_tab),Toast.LENGTH_LONG).show();
                this.finish();
            }else{
                Toast.makeText(this,getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

}
