/*
 * Lets a signed-in user write and send a report or proposal about a record, or a general one,
 * after the caller has launched this screen through CheckReportProposal with four intent extras.
 * onCreate reads the extras into fields, then checkMainReportProposalType sets the heading and
 * note for the type (loading the drug names for drug error reports) or closes the screen with a
 * toast. The action button validates title and post and posts them, with the user id and the
 * extras, to reportProposal/addNewReportProposal.php. The reply comes back through setDataAsync,
 * and an "OK" result swaps the form for the done panel. The four fields set in onCreate are shared
 * state: the picker can change reportProposalType before sending.
 */
package net.telvivik.pharmadirectory.report_proposal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ListButtonDataActionFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelListAction;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewReportProposal extends AppCompatActivity {
    // for set layout All
    private LinearLayout linearActivity, linearAllView, linearOkDone;
    // for set layout ProgressWait
    private LinearLayout linearProgress;
    // for set layout LinearButAction
    private LinearLayout linearButAction,linearButClose;
    private TextView textButAction;
    private ImageView imageButAction, imageButClose;
    private TextView textErrorAction;
    private View viewAction;

    private TextView textTypeReportProposal, textUserNameWelcome,textTypeReportProposalNote;

    private EditText editTextTitle,editTextPost;

    // for linear select type Report Proposal
    private LinearLayout linearSelectTypeReportProposal;
    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;
    // table data type
    private String reportProposalType,tableDataType;
    /**
     * Ids of the record being reported; 0 when the extras are missing, and for the "general" data
     * type they may be 0.
     */
    private int tableFirstId,tableSecondId;

    private LinearLayout linearNameDrug;
    private TextView textNameDrugEn,textNameDrugAr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.add_new_report_proposal);
        CheckAllApp.setWindowInsetsFllScreen(this);
        linearActivity = findViewById(R.id.linearAddNewReportProposalId);
        linearAllView = findViewById(R.id.linearAllViewAddNewReportProposalId);
        linearOkDone = findViewById(R.id.linearOkDoneAddNewReportProposalId);
        LinearLayout linearBackFace = findViewById(R.id.linearBackFaceAddNewReportProposalId);

        linearProgress = findViewById(R.id.linearProgressWaitId);

        linearButAction = findViewById(R.id.linearButActionId);
        textButAction = findViewById(R.id.textButActionId);
        imageButAction = findViewById(R.id.imageButActionId);
        linearButClose = findViewById(R.id.linearButCloseId);
        imageButClose = findViewById(R.id.imageButCloseId);
        this.textErrorAction = findViewById(R.id.textErrorActionId);
        this.viewAction = findViewById(R.id.viewActionId);

        this.textTypeReportProposal = findViewById(R.id.textTypeReportProposalAddNewReportProposalId);
        this.textUserNameWelcome = findViewById(R.id.textUserNameWelcomeAddNewReportProposalId);
        this.textTypeReportProposalNote = findViewById(R.id.textTypeReportProposalNoteAddNewReportProposalId);

        this.linearSelectTypeReportProposal = findViewById(R.id.linearSelectTypeReportProposalAddNewReportProposalId);

        this.textErrorSelectFirst = findViewById(R.id.textErrorSelectFirstId);
        this.linearButSelectFirst = findViewById(R.id.linearButSelectFirstId);
        this.textButSelectFirst = findViewById(R.id.textButSelectFirstId);
        this.imgButSelectFirst = findViewById(R.id.imgButSelectFirstId);

        this.linearNameDrug = findViewById(R.id.linearNameDrugAddNewReportProposalId);
        this.textNameDrugEn = findViewById(R.id.textNameDrugEnAddNewReportProposalId);
        this.textNameDrugAr = findViewById(R.id.textNameDrugArAddNewReportProposalId);


        this.editTextTitle = findViewById(R.id.editTextTitleAddNewReportProposalId);
        editTextPost = findViewById(R.id.editTextPostAddNewReportProposalId);
        // Bundle.getInt returns 0 for an absent key, but getString returns null, so a caller that
        // omits the string extras leaves them null. The checkBooStr tests in
        // checkMainReportProposalType are then the only thing guarding them.
        if (getIntent().getExtras() != null) {
            tableFirstId = getIntent().getExtras().getInt("tableFirstId");
            tableSecondId = getIntent().getExtras().getInt("tableSecondId");
            reportProposalType = getIntent().getExtras().getString("reportProposalType");
            tableDataType = getIntent().getExtras().getString("tableDataType");
        } else {
            tableFirstId = 0;
            tableSecondId = 0;
            reportProposalType = "";
            tableDataType = "";
        }
        // Registers the back-press handling with mode 2 before any early finish() in
        // checkMainReportProposalType can run.
        new CheckHandleBackPressed(this, 2).appBackPressed();
        linearAllView.setVisibility(View.VISIBLE);
        linearOkDone.setVisibility(View.GONE);
        linearSelectTypeReportProposal.setVisibility(View.GONE);
        linearNameDrug.setVisibility(View.GONE);

        textTypeReportProposalNote.setVisibility(View.GONE); textTypeReportProposalNote.setText("");
        setCheckLayoutButAction();
        // These values are in pixels, so the post box grows with its text from 100 up to 600 px.
        editTextPost.setMinHeight(100);
        editTextPost.setMaxHeight(600);

        // Must run after the extras are read, because it may call finish() when the type or data
        // type is not accepted.
        checkMainReportProposalType(tableFirstId, reportProposalType, tableDataType);
        // The lambda reads the fields when the button is clicked, not when onCreate runs, so a
        // type chosen later in the picker is the one that gets sent.
        linearButAction.setOnClickListener(view -> checkSendAddNewReportProposal(tableFirstId, tableSecondId, reportProposalType, tableDataType));
        linearButSelectFirst.setOnClickListener(view -> setLinearSelectTypeReportProposal());
        linearBackFace.setOnClickListener(view -> setLinearBackFaceFinish());
    }

    private void setLinearBackFaceFinish() {
        finish();
    }

    /**
     * Resets the send state, then draws the action button with the add label and icon, and the
     * type selector with its prompt, red error colour and drop-down arrow.
     */
    private void setCheckLayoutButAction() {
        setCheckLinearSend(0, "");
        CheckViewAction.checkLayoutButAction(this, linearButAction, linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction, getString(R.string.action_add), true, false, true, 0, 0, R.drawable.ic_add_circle_black, 0);
        CheckViewAction.checkLinearSelect(this, textErrorSelectFirst, linearButSelectFirst, textButSelectFirst, imgButSelectFirst,
                getString(R.string.inter_select_type_msg_report_proposal),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);
    }

    /**
     * Runs once from onCreate. The user role check and both non-empty strings must pass, or the
     * screen toasts and closes. Each known type then sets the heading text, shows or hides the
     * note and hides the type selector; any other type string also toasts and closes. For example,
     * "proposal" shows the proposal heading and note, while "badService" shows its heading with
     * the note hidden and empty.
     */
    private void checkMainReportProposalType(int tableFirstId, String reportProposalType, String tableDataType) {
        setCheckLinearSend(0, "");
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            if (CheckAllApp.checkBooStr(reportProposalType) && CheckAllApp.checkBooStr(tableDataType)) {
                CheckAllApp.strCheckInfoStrTextView(textUserNameWelcome, getString(R.string.you_welcome),
                        new CheckUser(this).setUserName(), 100);
                switch (reportProposalType) {
                    case "errorReportingDrug": // if is error Reporting on drug
                        textTypeReportProposal.setText(getString(R.string.error_reporting_drug));
                        textTypeReportProposalNote.setVisibility(View.VISIBLE);
                        textTypeReportProposalNote.setText(getString(R.string.error_drug));
                        linearSelectTypeReportProposal.setVisibility(View.GONE);
                        // Drug error reports also need a valid drug id; checkErrorReportingDrug
                        // may close the screen.
                        checkErrorReportingDrug(tableFirstId, tableDataType);
                        break;
                    case "proposal":// if is proposal
                        textTypeReportProposal.setText(getString(R.string.proposal));
                        textTypeReportProposalNote.setVisibility(View.VISIBLE);
                        textTypeReportProposalNote.setText(getString(R.string.proposal_note));
                        linearSelectTypeReportProposal.setVisibility(View.GONE);
                        break;
                    case "reportAProblem":  // if is report A Problem
                        textTypeReportProposal.setText(getString(R.string.report_a_problem));
                        textTypeReportProposalNote.setVisibility(View.VISIBLE);
                        linearSelectTypeReportProposal.setVisibility(View.GONE);
                        // reportAProblem and somethingIsNotWorking show the same note text.
                        textTypeReportProposalNote.setText(getString(R.string.add_report_a_problem));
                        break;
                    case "somethingIsNotWorking": // if is something is not working
                        textTypeReportProposal.setText(getString(R.string.something_is_not_working));
                        textTypeReportProposalNote.setVisibility(View.VISIBLE);
                        textTypeReportProposalNote.setText(getString(R.string.add_report_a_problem));
                        linearSelectTypeReportProposal.setVisibility(View.GONE);
                        break;
                    case "badOrInappropriateContent": // if is bad Or Inappropriate Content
                        textTypeReportProposal.setText(getString(R.string.bad_or_inappropriate_content));
                        textTypeReportProposalNote.setVisibility(View.GONE);
                        textTypeReportProposalNote.setText("");
                        linearSelectTypeReportProposal.setVisibility(View.GONE);
                        break;
                    case "badService": // if is bad Service
                        textTypeReportProposal.setText(getString(R.string.bad_service));
                        textTypeReportProposalNote.setVisibility(View.GONE);
                        textTypeReportProposalNote.setText("");
                        linearSelectTypeReportProposal.setVisibility(View.GONE);
                        break;
                    case "otherThanThat":  // if is other Than That
                        // Leaves the heading blank; only the "general" data type gets the picker.
                        checkOtherThanThaReportProposalType(tableDataType);
                        break;
                    default:
                        CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                        finish();
                        break;
                }
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            finish();
        }

    }

    /**
     * For "otherThanThat" with data type "general", shows the proposal note and the type selector,
     * so the user must choose a concrete type. With any other data type, both the note and the
     * selector are hidden.
     */
    private void checkOtherThanThaReportProposalType(String tableDataType) {
        if (tableDataType.equals("general")) { //for set type GeneralReportProposal
            textTypeReportProposal.setText("");
            textTypeReportProposalNote.setVisibility(View.VISIBLE);
            textTypeReportProposalNote.setText(getString(R.string.proposal_note));
            linearSelectTypeReportProposal.setVisibility(View.VISIBLE);
        } else {
            // if is other Than That and is not data type "general"
            textTypeReportProposal.setText("");
            textTypeReportProposalNote.setVisibility(View.GONE);
            textTypeReportProposalNote.setText("");
            linearSelectTypeReportProposal.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a positive id and data type "tableDrug". The drug is read from the local SQLite
     * store, and the screen closes with a toast if no row with a positive id comes back. The
     * English and Arabic names are then shown with a length argument of 150.
     */
    private void checkErrorReportingDrug(int tableFirstId, String tableDataType) {
        if (tableFirstId > 0 && CheckAllApp.checkBooStr(tableDataType) && tableDataType.equals("tableDrug")) {
            ModelAllDrug modelAllDrug = SetDrugSQLite.setModelDrugDetailsOnly(this, tableFirstId);
            if (modelAllDrug != null && modelAllDrug.getId() > 0) {
                linearNameDrug.setVisibility(View.VISIBLE);
                CheckAllApp.strLenEmpTextView(textNameDrugEn, modelAllDrug.getDrugNameEn(), 150);
                CheckAllApp.strLenEmpTextView(textNameDrugAr, modelAllDrug.getDrugNameAr(), 150);
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            finish();
        }
    }



    // select Type Report Proposal
    private void setLinearSelectTypeReportProposal() {
        // Action ids 1 to 6 must stay in step with the cases in setOnListAction, which turn each
        // id back into a type key.
        ArrayList<ModelListAction> arrayListLis = new ArrayList<>();
        arrayListLis.add(new ModelListAction(1, R.drawable.ic_send, R.color.white, 0, getString(R.string.proposal)));
        arrayListLis.add(new ModelListAction(2, R.drawable.ic_send, R.color.white, 0, getString(R.string.report_a_problem)));
        arrayListLis.add(new ModelListAction(3, R.drawable.ic_send, R.color.white, 0, getString(R.string.something_is_not_working)));
        arrayListLis.add(new ModelListAction(4, R.drawable.ic_send, R.color.white, 0, getString(R.string.bad_or_inappropriate_content)));
        arrayListLis.add(new ModelListAction(5, R.drawable.ic_send, R.color.white, 0, getString(R.string.bad_service)));
        arrayListLis.add(new ModelListAction(6, R.drawable.ic_send, R.color.white, 0, getString(R.string.other_than_that)));
        // The list always holds six entries here, so the picker fragment is shown in the frame
        // container.
        if (setListAction(arrayListLis.size())) {
            getByFragment(new ListButtonDataActionFrag(this::setOnListAction, arrayListLis, R.color.myColor1, R.drawable.shape_white_radius_5, R.color.myColor5
                    , getString(R.string.type_msg_report_proposal), true, false));
        }
    }

    /**
     * Called by the picker fragment with the chosen entry. It stores the matching type key in the
     * field the send button reads and updates the heading; id 6 ("otherThanThat") clears the
     * heading. A null entry, a non-positive id or an unknown id leaves the current type unchanged.
     */
    private void setOnListAction(ModelListAction modelListAction) {
        if (modelListAction != null && modelListAction.getActionId() > 0) {
            switch (modelListAction.getActionId()) {
                case 1: //if is proposal
                    reportProposalType = "proposal";
                    textTypeReportProposal.setText(getString(R.string.proposal));
                    break;
                case 2: // if is report A Problem
                    reportProposalType = "reportAProblem";
                    textTypeReportProposal.setText(getString(R.string.report_a_problem));
                    break;
                case 3: // if is something is not working
                    reportProposalType = "somethingIsNotWorking";
                    textTypeReportProposal.setText(getString(R.string.something_is_not_working));
                    break;
                case 4: // if is bad Or Inappropriate Content
                    reportProposalType = "badOrInappropriateContent";
                    textTypeReportProposal.setText(getString(R.string.bad_or_inappropriate_content));
                    break;
                case 5: // if is bad Service
                    reportProposalType = "badService";
                    textTypeReportProposal.setText(getString(R.string.bad_service));
                    break;

                case 6: // if is other Than That
                    reportProposalType = "otherThanThat";
                    textTypeReportProposal.setText("");
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * Guard chain before sending: user role, non-empty type and data type, internet, then the
     * title (bounds 2 and 250) and the post (bounds 10 and 1000), each check given its empty,
     * short and long messages. Only the missing internet case sets an error here; the other failed
     * checks stop without calling setCheckLinearSend again. All the messages share
     * textErrorAction.
     */
    private void checkSendAddNewReportProposal(int tableFirstId, int tableSecondId, String reportProposalType, String tableDataType) {
        setCheckLinearSend(0, "");
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            if ( CheckAllApp.checkBooStr(reportProposalType)  &&
                    CheckAllApp.checkBooStr(tableDataType)) {
                if (CheckAllApp.checkInternet(this)) {

                    if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editTextTitle.getText().toString().trim(), getString(R.string.text_title_post_empty), 2, 250
                            , getString(R.string.text_title_post_short), getString(R.string.text_title_post_long))) {
                        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editTextPost.getText().toString().trim(), getString(R.string.text_post_empty), 10, 1000
                                , getString(R.string.text_post_short), getString(R.string.text_post_long))) {
                            setSendAddNewReportProposal(tableFirstId, tableSecondId, reportProposalType, tableDataType);
                        }
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_internet));
                }
            }
        }
    }

    /**
     * Builds the form fields: the user id from CheckUser, both table ids as strings, the trimmed
     * title and post, and the two type keys. The request key 1150 is what setDataAsync uses to
     * recognise the reply, so the two must match.
     */
    private void setSendAddNewReportProposal(int tableFirstId, int tableSecondId, String reportProposalType, String tableDataType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(this).userId()));
        map.put("tableFirstId", String.valueOf(tableFirstId));
        map.put("tableSecondId", String.valueOf(tableSecondId));
        map.put("title", CheckAllApp.checkStrTrim(editTextTitle.getText().toString().trim()));
        map.put("post", CheckAllApp.checkStrTrim(editTextPost.getText().toString().trim()));
        map.put("reportProposalType", CheckAllApp.checkStr(reportProposalType));
        map.put("tableDataType", CheckAllApp.checkStr(tableDataType));
        // The URL is the site base from CheckVersionApp with the endpoint path appended.
        new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(1150, new CheckVersionApp(this).setSitUrl() + "reportProposal/addNewReportProposal.php", map)).execute();

    }

    /**
     * Callback for the request. Replies whose key is not 1150, or a null reply, are ignored. Async
     * id 1 sets send state 1. Id 2 carries the response JSON, which goes to
     * resultAddNewReportProposal if checkResultRequest accepts it. Id 3, or a non-positive id,
     * shows the unable-to-contact message.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 1150) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultAddNewReportProposal(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * Proceeds only when CheckJson.checkJSONObject returns 3 for the "result" key. "OK" clears the
     * send state and replaces the form with the done panel; any other non-empty result is mapped
     * to a message by setStrReportProposalJson. A parse failure, or a missing or empty result,
     * shows the not-connect message.
     */
    private void resultAddNewReportProposal(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (CheckJson.checkJSONObject(json, "result") == 3) {
                if (CheckAllApp.checkBooStr(jsonObject.getString("result"))) {
                    if (jsonObject.getString("result").equals("OK")) {
                        setCheckLinearSend(0, "");
                        linearAllView.setVisibility(View.GONE);
                        linearOkDone.setVisibility(View.VISIBLE);
                    } else {
                        setStrReportProposalJson(CheckAllApp.checkStr(jsonObject.getString("result")));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Maps server result codes to the matching string resource, so each code the server can return
     * needs a case here. For example, "textPostShort" shows text_post_short and
     * "fallRowDayReportProposal" shows its own limit message. "NOT_ACTION", any unknown code and
     * an empty string all fall back to not_connect_option.
     */
    private void setStrReportProposalJson(String strJson) {
        if (CheckAllApp.checkBooStr(strJson)) {
            switch (strJson) {
                case "notUserPermission":
                    setCheckLinearSend(3, getString(R.string.not_user_permission));
                    break;
                case "textTitlePostEmpty":
                    setCheckLinearSend(3, getString(R.string.text_title_post_empty));
                    break;
                case "textTitlePostShort":
                    setCheckLinearSend(3, getString(R.string.text_title_post_short));
                    break;
                case "textTitlePostLong":
                    setCheckLinearSend(3, getString(R.string.text_title_post_long));
                    break;
                case "textPostEmpty":
                    setCheckLinearSend(3, getString(R.string.text_post_empty));
                    break;
                case "textPostShort":
                    setCheckLinearSend(3, getString(R.string.text_post_short));
                    break;
                case "textPostLong":
                    setCheckLinearSend(3, getString(R.string.text_post_long));
                    break;
                case "fallRowDayReportProposal":
                    setCheckLinearSend(3, getString(R.string.fall_row_day_report_proposal));
                    break;
                case "NOT_ACTION":
                default:
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                    break;
            }

        } else {
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }



    /**
     * Single entry point for send-state changes. Action 0 is used to reset, 1 on async id 1 and 3
     * with an error message; CheckViewAction applies it to the activity layout, the progress panel
     * and the error text.
     */
    private void setCheckLinearSend(int action, String strError) {
        CheckViewAction.checkLinearActionTextSend(action, linearActivity, linearProgress, textErrorAction, strError);
    }

    // set frag
    private void getByFragment(Fragment fragment) {
        // Replaces whatever occupies the frame container, so opening the picker again swaps in a
        // new fragment instead of stacking one.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameAddNewReportProposalId, fragment).commit();
        }
    }

    private boolean setListAction(int listSize) {
        return listSize > 0;
    }
}
