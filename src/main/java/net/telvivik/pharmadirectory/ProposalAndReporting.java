/*
 * Runs a form for sending a proposal or problem report for the signed-in user. On start it checks
 * connectivity and the stored user and fetches that user's record with LoginUser, or it reuses the
 * response kept in the static JOSN_USER after a recreation. The form is revealed only when the
 * returned UserId matches the stored one. Submitting validates the spinner choice and the text
 * lengths, then SetProposalUrlComp posts the entry. resultAddHelp then re-shows the form, closes
 * the screen or confirms with a dialog, depending on the server's "result" code.
 */
package net.telvivik.pharmadirectory;

import android.content.DialogInterface;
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
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.mytext.ConfidText;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProposalAndReporting extends AppCompatActivity {
    /**
     * Holds the last user response that passed SetAllMethodApp.checkResultRequest, or "" when none
     * has. Being static, it is shared by every instance. onSaveInstanceState copies it into the
     * bundle so a recreated activity can skip the network fetch.
     */
    static String JOSN_USER;
    CheckVersionApp checkVersionApp;
    CheckUser checkUser;
    /**
     * Spinner position of the chosen entry; 0 is refused by typeProposal.
     */
    private int selectProposal;
    TextView texUserName;
    EditText titleProposal;
    EditText postProposal;
    Spinner spinnerProposal;
    ArrayAdapter<CharSequence> adapterSpinnerProposal;
    /**
     * Set only by setTypeProposal for positions 1 to 4; any other value leaves it at its previous
     * content.
     */
    String nameProposal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.proposal_and_reporting);
        checkVersionApp = new CheckVersionApp(ProposalAndReporting.this);
        checkUser = new CheckUser(ProposalAndReporting.this);

        spinnerProposal = findViewById(R.id.spinnerProposal22Id);
        titleProposal = findViewById(R.id.titleProposal22Id);
        postProposal = findViewById(R.id.postProposal22Id);
        texUserName = findViewById(R.id.userName22Id);

        // All three areas start hidden, so nothing shows until checkDataTrue or the restored
        // response decides which one to reveal.
        findViewById(R.id.linear_proposal_par22Id).setVisibility(View.GONE);
        findViewById(R.id.connectionNotProposalId).setVisibility(View.GONE);
        findViewById(R.id.progressProposaId).setVisibility(View.GONE);
        adapterSpinnerProposal = ArrayAdapter.createFromResource(this,
                R.array.select_proposal, android.R.layout.simple_spinner_item);
        adapterSpinnerProposal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProposal.setAdapter(adapterSpinnerProposal);
        spinnerProposal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // ArrayAdapter returns the position as the item id, so selecting the third entry
                // gives 2, which maps to ConfidText.getReportingProblem().
                selectProposal = (int) adapterSpinnerProposal.getItemId(position);
                setTypeProposal(selectProposal);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                spinnerProposal.setSelection(0);
            }
        });
        // Reset before the restore so a fresh launch never reuses a response left in the static
        // field by an earlier instance.
        JOSN_USER = "";
        if (savedInstanceState != null) {
            JOSN_USER = savedInstanceState.getString("JOSN_USER");
            // A non-empty saved response is parsed directly, without another network round trip;
            // an empty one falls back to a full check.
            if (!savedInstanceState.getString("JOSN_USER").isEmpty()) {
                getResponseloginUser(savedInstanceState.getString("JOSN_USER"));
            } else {
                checkDataTrue();
            }
        } else {
            checkDataTrue();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("JOSN_USER", JOSN_USER);
    }

    /**
     * Handler for the connection-error view: clicking it retries the whole check from the start.
     */
    private void connectionNotPro() {
        checkDataTrue();
    }

    /**
     * Returns false, with a toast, only for position 0; every other position is accepted.
     */
    private boolean typeProposal(int typePro) {
        if (typePro == 0) {
            Toast.makeText(this, getString(R.string.select_proposal), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void setTypeProposal(int typePro) {
        if (typePro == 1) {
            nameProposal = ConfidText.getProposal();
        } else if (typePro == 2) {
            nameProposal = ConfidText.getReportingProblem();
        } else if (typePro == 3) {
            nameProposal = ConfidText.getDoesNotWork();
        } else if (typePro == 4) {
            nameProposal = ConfidText.getBadServiceOrContent();
        }
    }

    /**
     * Single click handler shared by three views, dispatched on the clicked view's id.
     */
    public void startUserProposal(View v) {
        if (v.getId() == R.id.setProposalDrugId) {
            setProposalDrug();
        } else if (v.getId() == R.id.connectionNotProposalId) {
            connectionNotPro();
        } else if (v.getId() == R.id.backProposalDrugId) {
            backMin();
        }
    }

    /**
     * Three outcomes. With internet and a stored user it starts the fetch. With internet and no
     * stored user it closes the screen. Without internet it shows the retry view and keeps the
     * form hidden.
     */
    private void checkDataTrue() {
        if (CheckAllApp.checkInternet(ProposalAndReporting.this)) {
            if (checkUser.checkFreeUser()) {
                findViewById(R.id.linear_proposal_par22Id).setVisibility(View.GONE);
                findViewById(R.id.connectionNotProposalId).setVisibility(View.GONE);
                LoginUser loginUser = new LoginUser(ProposalAndReporting.this,
                        checkVersionApp.setSitUrl(), String.valueOf(checkUser.freeUserId()));
                loginUser.execute();
            } else {
                finish();
            }
        } else {
            findViewById(R.id.linear_proposal_par22Id).setVisibility(View.GONE);
            findViewById(R.id.connectionNotProposalId).setVisibility(View.VISIBLE);
        }
    }

    private void backMin() {
        this.finish();
    }

    /**
     * Holds the activity through a WeakReference so the running task does not keep a destroyed
     * screen alive. Each UI callback also checks isFinishing before touching views.
     */
    private static class LoginUser extends AsyncTask<Void, Void, String> {
        private final WeakReference<ProposalAndReporting> activityReference;
        final String setSitUrl;
        final String iduser;

        LoginUser(ProposalAndReporting context, String setSitUrl, String iduser) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.iduser = iduser;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProposalAndReporting activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.findViewById(R.id.progressProposaId).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.linear_proposal_par22Id).setVisibility(View.GONE);
                activity.findViewById(R.id.connectionNotProposalId).setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            ProposalAndReporting activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.findViewById(R.id.progressProposaId).setVisibility(View.GONE);
                if (SetAllMethodApp.checkResultRequest(s)) {
                    // Stored here, before parsing, so a rotation after this point restores from
                    // the bundle instead of fetching again.
                    JOSN_USER = s;
                    activity.getResponseloginUser(s);
                } else {
                    // A rejected response leaves only the retry view visible.
                    activity.findViewById(R.id.connectionNotProposalId).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandler = new RequestHandler();
            // The user id is passed separately to sendGetRequestParam rather than being
            // concatenated here.
            String sit = setSitUrl + "getUser.php?UserId=";
            return requestHandler.sendGetRequestParam(sit, iduser);
        }
    }

    /**
     * Expects a JSON object whose "result" array has exactly one entry. Zero or several entries
     * show not_login and close the screen. If the returned UserId differs from the stored id, the
     * screen also closes. When checkFreeUser is false nothing is shown. Parse errors are only
     * printed, leaving the form hidden.
     */
    private void getResponseloginUser(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray usersJSON = jsonObject.getJSONArray("result");
            if (usersJSON.length() == 1) {
                JSONObject k = usersJSON.getJSONObject(0);
                String userId = k.getString("UserId");
                String firsName = k.getString("FiresUserName");
                String lastName = k.getString("LastUserName");
                if (checkUser.checkFreeUser()) {
                    // The stored id is turned into a String so it can be compared with the JSON
                    // text field.
                    if (String.valueOf(checkUser.freeUserId()).equals(userId)) {
                        shekenDataLoginOk(firsName, lastName);
                    } else {
                        Toast.makeText(this, getString(R.string.not_login), Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.not_login), Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the form and greets the user. With a first name A and a last name B the pattern
     * yields the greeting, two spaces, then "A B".
     */
    public void shekenDataLoginOk(String firsName, String lastName) {
        findViewById(R.id.linear_proposal_par22Id).setVisibility(View.VISIBLE);
        texUserName.setText(MessageFormat.format("{0}  {1} {2}",
                getString(R.string.wel_com_m),
                firsName, lastName));
    }

    /**
     * Checks run in order: connectivity, then a non-zero spinner position, then the stored user.
     * If there is no stored user, the click does nothing.
     */
    private void setProposalDrug() {
        if (CheckAllApp.checkInternet(ProposalAndReporting.this)) {
            if (typeProposal(selectProposal)) {
                // Maps the position to nameProposal again, so the value sent always matches the
                // current spinner choice.
                setTypeProposal(selectProposal);
                if (checkUser.checkFreeUser()) {
                    setProposalUrl();
                }
            }
        } else {
            CheckAllApp.setShowDialog(ProposalAndReporting.this, R.string.not_internet);
        }
    }

    private void setProposalUrl() {
        // Both fields are trimmed first, so surrounding spaces count toward neither the minimum
        // nor the maximum.
        String title = titleProposal.getText().toString().trim();
        String post = postProposal.getText().toString().trim();
        // Title must be 3 to 100 characters; for example "Hi" (2) gets text_title_short.
        if (texLength(title, R.string.text_title_empty, 3,
                100, R.string.text_title_short,
                R.string.text_title_long)) {
            // The post is checked only after the title passes, and must be 20 to 400 characters,
            // so 401 characters gets text_post_long.
            if (texLength(post, R.string.text_post_empty, 20,
                    400, R.string.text_post_short,
                    R.string.text_post_long)) {
                SetProposalUrlComp setProposalUrlComp = new SetProposalUrlComp(ProposalAndReporting.this,
                        checkVersionApp.setSitUrl(),
                        String.valueOf(checkUser.freeUserId()),
                        nameProposal,
                        title,
                        post,
                        CheckAllApp.setDateFore(),
                        CheckAllApp.setTime());
                setProposalUrlComp.execute();
            }
        }
    }

    /**
     * Posts one proposal. Like LoginUser, it holds the activity weakly and skips UI work once the
     * activity is finishing.
     */
    private static class SetProposalUrlComp extends AsyncTask<Void, Void, String> {
        private final WeakReference<ProposalAndReporting> activityReference;
        final String setSitUrl;
        final String uId;
        final String sandTypProp;
        final String title;
        final String post;
        final String dateCalendar;
        final String timeCalendar;

        SetProposalUrlComp(ProposalAndReporting context,
                           String setSitUrl, String uId,
                           String nameP,
                           String title, String post,
                           String dateCalendar, String timeCalendar) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.uId = uId;
            this.sandTypProp = nameP;
            this.title = title;
            this.post = post;
            this.dateCalendar = dateCalendar;
            this.timeCalendar = timeCalendar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProposalAndReporting activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.findViewById(R.id.progressProposaId).setVisibility(View.VISIBLE);
                // The form is hidden while sending, which blocks a second submit until a result
                // arrives.
                activity.findViewById(R.id.linear_proposal_par22Id).setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            ProposalAndReporting activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.findViewById(R.id.progressProposaId).setVisibility(View.GONE);
                if (SetAllMethodApp.checkResultRequest(s)) {
                    activity.resultAddHelp(s);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    // On a rejected response the form comes back with the typed text still in
                    // place, so the user can resend.
                    activity.findViewById(R.id.linear_proposal_par22Id).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> param = new HashMap<>();
            param.put("idProposalUser", uId);
            param.put("sandTypProposal", sandTypProp);
            param.put("titleProposal", title);
            param.put("postProposal", post);
            // The type field always comes from ConfidText.getTypUnRead(), regardless of the user's
            // choice, which travels in sandTypProposal.
            param.put("typProposal", ConfidText.getTypUnRead());
            param.put("dateProposal", dateCalendar);
            param.put("timeProposal", timeCalendar);
            RequestHandler rh = new RequestHandler();
            String sit = setSitUrl + "proposal/add.php";
            return rh.sendPostRequestException(sit, param);
        }
    }

    /**
     * Reads the "result" string. FAILE re-shows the form, NOTUSER closes the screen, and OK opens
     * the confirmation. Any other value, or a parse error, leaves the progress hidden and the form
     * hidden too.
     */
    private void resultAddHelp(String result) {
        try {
            JSONObject json = new JSONObject(result);
            switch (json.getString("result")) {
                case "FAILE":
                    Toast.makeText(ProposalAndReporting.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    findViewById(R.id.linear_proposal_par22Id).setVisibility(View.VISIBLE);
                    break;
                case "NOTUSER":
                    Toast.makeText(ProposalAndReporting.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case "OK":
                    okSetProposal();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: empty, then too short, then too long, each with its own message id. The
     * method returns true only when the length lies within lnmin..lnmax inclusive.
     */
    public boolean texLength(String po, int erP, int lnmin, int lnmax, int erMin, int erMax) {
        if (po.isEmpty()) {
            Toast.makeText(ProposalAndReporting.this,
                    getString(erP), Toast.LENGTH_LONG).show();
            return false;
        } else if (po.length() < lnmin) {
            Toast.makeText(ProposalAndReporting.this,
                    getString(erMin), Toast.LENGTH_LONG).show();
            return false;
        } else if (po.length() > lnmax) {
            Toast.makeText(ProposalAndReporting.this,
                    getString(erMax), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * The dialog offers only a back button, which closes the screen. Cancelling it any other way
     * leaves the activity open with the form still hidden.
     */
    private void okSetProposal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProposalAndReporting.this);
        builder.setMessage(R.string.add_proposal);
        builder.setNegativeButton(getString(R.string.back), (dialogInterface, i) -> {
            finish();
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
