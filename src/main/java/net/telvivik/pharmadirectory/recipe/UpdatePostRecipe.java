/*
 * Lets the owner of a recipe edit its text and send the new text to the server. On start the form
 * stays hidden and is revealed, filled with the current text, only when the role check passes and
 * the signed-in user owns the recipe. Pressing the button checks for a network, checks the ids,
 * and validates the trimmed text length before starting the UpdeatPoset background task. The task
 * toggles the progress view and passes the server reply through getDataInterUpdatePost, and
 * getResultAddPoset maps the reply's "result" code to a toast.
 */
package net.telvivik.pharmadirectory.recipe;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePostRecipe extends AppCompatActivity {

    EditText editUpdateByUserRecipe;

    CheckVersionApp checkApp;

    CheckUser checkUser;

    int recipeId;
    int recipeUserId;
    /**
     * Current recipe text from the launching intent, used to pre-fill the editor.
     */
    String recipePost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_post_recipe);

        checkApp =new CheckVersionApp(this);
        checkUser=new CheckUser(this);

        // The launching intent must carry extras with these keys, because getExtras() is
        // dereferenced directly.
        recipeId=getIntent().getExtras().getInt("recipeId");
        recipeUserId=getIntent().getExtras().getInt("recipeUserId");
        recipePost=getIntent().getExtras().getString("recipePost");

        editUpdateByUserRecipe=findViewById(R.id.editUpdateByPostRecipeId);

        // Both views start hidden; checkDataUser decides whether the form appears.
        findViewById(R.id.linearUpdateByPostRecipeId).setVisibility(View.GONE);
        findViewById(R.id.progressUpdateByPostRecipeId).setVisibility(View.GONE);

        findViewById(R.id.butUpdateByPostRecipeId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network, only a dialog is shown and no validation runs.
                if (CheckAllApp.checkInternet(UpdatePostRecipe.this)) {
                    checkEndSandData();
                } else {
                    CheckAllApp.setShowDialog(UpdatePostRecipe.this, R.string.not_internet);
                }

            }
        });

        checkDataUser();
    }

    private void checkDataUser() {
        // Only the recipe's owner passing the role check gets the form shown; others see neither
        // form nor progress view.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdatePostRecipe.this, true) && checkUser.userId()==recipeUserId){
            editUpdateByUserRecipe.setText(recipePost);
            findViewById(R.id.linearUpdateByPostRecipeId).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void checkEndSandData() {

        // When the role check fails, this method does nothing further.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdatePostRecipe.this, true)) {

            // All three ids must be positive. Otherwise the screen reports an error and closes.
            if (checkUser.userId()>0 && recipeId >0 && recipeUserId>0){
                // Text must pass CheckAllApp.texLength with bounds 5 and 400. Each rejection
                // reason has its own message id, and on failure nothing is sent.
                if (CheckAllApp.texLength(UpdatePostRecipe.this, editUpdateByUserRecipe.getText().toString().trim(), R.string.text_post_empty,
                        5, 400,
                        R.string.text_post_short, R.string.text_post_long)) {

                    // The same trimmed text that was validated is read again and sent as
                    // "recipePost", together with the current date, time and last-date label.
                    new UpdeatPoset(this,checkApp.setSitUrl()+"recipe/updeatRecipePost.php",
                            String.valueOf(recipeId),
                            String.valueOf(checkUser.userId()),
                            editUpdateByUserRecipe.getText().toString().trim(),
                            CheckAllApp.setDateFore(), CheckAllApp.setTime(),getString(R.string.date_last)).execute();
                }
            }else {
                Toast.makeText(this,getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }

        }

    }

    /**
     * Same mapping as the image screen but without "CODE_IMG_EMPTY". Only "FAILE" and "OK" close
     * the screen, and a reply without "result" throws JSONException, which is only printed.
     */
    private void getResultAddPoset(String data) {

        try {

            JSONObject jsonObject=new JSONObject(data);

            if (jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }else if (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            }else if (jsonObject.getString("result").equals("NOT")){
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }else if (jsonObject.getString("result").equals("NOT_RECIPE")){
                Toast.makeText(this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
            }else if (jsonObject.getString("result").equals("OK")){
                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                finish();
            }else {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches the task's callbacks by key. The start key hides the form and shows the spinner,
     * so the button cannot be pressed twice, and the end key restores the form.
     */
    private void getDataInterUpdatePost(ModelAllRecipe data) {
        switch (data.getStrKey()) {
            case "startRecipePro":
                findViewById(R.id.linearUpdateByPostRecipeId).setVisibility(View.GONE);
                findViewById(R.id.progressUpdateByPostRecipeId).setVisibility(View.VISIBLE);
                break;
            case "endRecipePro":
                findViewById(R.id.linearUpdateByPostRecipeId).setVisibility(View.VISIBLE);
                findViewById(R.id.progressUpdateByPostRecipeId).setVisibility(View.GONE);
                break;
            case "emptyRecipeData":
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                break;
            case "okData":

                getResultAddPoset(data.getDataName1());
                break;
        }
    }

    /**
     * Holds the activity only through a weak reference, so the request does not keep a closed
     * screen alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static class UpdeatPoset extends AsyncTask<Void, Void, String> {

        private final WeakReference<UpdatePostRecipe> activityReference;

        final String setSitUrl, recId, recUserId, recPost,recipeDate;

        final String recipeTime, dateLast;

        UpdeatPoset(UpdatePostRecipe context, String setSitUrl, String recId,
                       String recUserId, String recPost, String recipeDate, String recipeTime, String dateLast) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.recId = recId;
            this.recUserId=recUserId;
            this.recPost = recPost;
            this.recipeDate=recipeDate;
            this.recipeTime = recipeTime;
            this.dateLast=dateLast;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            UpdatePostRecipe activity = activityReference.get();
            // Skips the UI update if the activity was collected or is finishing.
            if (activity == null || activity.isFinishing()) { return; }

            activity.getDataInterUpdatePost(new ModelAllRecipe("startRecipePro"));
        }

        @Override
        protected String doInBackground(Void... voids) {

            // The map keys are the POST field names read by the server script.
            HashMap<String, String> data=new HashMap<>();
            data.put("recipeId", recId);
            data.put("recipeUserId", recUserId);
            data.put("recipePost", recPost);
            data.put("recipeDate", recipeDate);
            data.put("recipeTime", recipeTime);
            data.put("dateLast", dateLast);
            RequestHandler requestHandler=new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl,data);
        }

        @Override
        protected void onPostExecute(String resultJsonSet) {
            super.onPostExecute(resultJsonSet);

            UpdatePostRecipe activity = activityReference.get();
            if (activity == null || activity.isFinishing()) { return; }

            activity.getDataInterUpdatePost(new ModelAllRecipe("endRecipePro"));
            // The progress view has already been hidden. A reply rejected by checkResultRequest
            // becomes the network toast; an accepted one is parsed by getResultAddPoset.
            if (SetAllMethodApp.checkResultRequest(resultJsonSet)){
                activity.getDataInterUpdatePost(new ModelAllRecipe("okData", resultJsonSet));
            }else {
                activity.getDataInterUpdatePost(new ModelAllRecipe("emptyRecipeData"));
            }
        }
    }
}
