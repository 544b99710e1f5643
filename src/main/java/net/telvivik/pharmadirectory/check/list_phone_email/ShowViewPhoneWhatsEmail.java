/*
 * Builds a contact panel inside a given FrameLayout with call, WhatsApp, WhatsApp Business and
 * email buttons for one phone/email record. checkOnCreateView inflates the layout, binds the
 * views, hides everything, then either shows the ModelPhoneEmail passed in or fetches one from a
 * web address, by numeric id or by a parameter map. Network replies arrive in setDataAsync, which
 * parses the JSON into a model and sends it down the same display path as local data.
 * setCheckLinearSend switches between content, progress and error; tapping the error area repeats
 * the load, and tapping an action starts it and hides the whole panel.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelPhoneEmail;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowViewPhoneWhatsEmail {

    private final Activity activity;
    /**
     * Not final because setDataModelPhoneEmail replaces it with the model built from a network
     * reply; the click listeners read this field when tapped, so they act on the loaded record
     * rather than the one given to the constructor.
     */
    private ModelPhoneEmail modelPhoneEmail;
    private final int colorId;
    private final int drawableId;
    private final String strWebUrl;
    private final int paramId;
    private final HashMap<String, String> hashMap;
    private final FrameLayout frameLayout;
    private final boolean isWebUrl;
    /**
     * All views are bound in populateOnViewCreated and stay null until checkOnCreateView has run
     * with a live activity and a non-null frame.
     */
    private LinearLayout linearAllBackground, linearPhoneEmail, linearCallPhone, linearWhatsAppPhone, linearWhatsAppBusPhone, linearEmail, linearError;
    private Space spaceCallPhone, spaceWhatsAppPhone, spaceWhatsAppBusPhone;
    private ProgressBar progressBar;
    private ImageView imageCallPhone, imageWhatsAppPhone, imageWhatsAppBusPhone, imageEmail;
    private TextView textError;

    /**
     * Only stores the arguments; no view work happens until checkOnCreateView is called.
     */
    public ShowViewPhoneWhatsEmail(Activity activity,
                                   ModelPhoneEmail modelPhoneEmail,
                                   int colorId,
                                   int drawableId,
                                   String strWebUrl,
                                   int paramId,
                                   HashMap<String, String> hashMap,
                                   FrameLayout frameLayout,
                                   boolean isWebUrl) {
        this.activity = activity;
        this.modelPhoneEmail = modelPhoneEmail;
        this.colorId = colorId;
        this.drawableId = drawableId;
        this.strWebUrl = strWebUrl;
        this.paramId = paramId;
        this.hashMap = hashMap;
        this.frameLayout = frameLayout;
        this.isWebUrl = isWebUrl;
    }

    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity)) {
            if (frameLayout != null) {
                // The view is filled and wired before it is attached, and removeAllViews clears
                // earlier content, so calling this again replaces the panel instead of stacking a
                // second one.
                View view = activity.getLayoutInflater().inflate(R.layout.layout_show_view_phone_whats_email, null);
                populateOnViewCreated(view);
                frameLayout.removeAllViews();
                frameLayout.addView(view);
            }
        }
    }

    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity)) {
            if (view != null) {
                linearAllBackground = view.findViewById(R.id.linearBackgroundShowViewPhoneWhatsEmailId);

                linearPhoneEmail = view.findViewById(R.id.linearShowViewPhoneWhatsEmailId);

                linearCallPhone = view.findViewById(R.id.linearCallPhoneWhatsEmailId);
                imageCallPhone = view.findViewById(R.id.imageCallPhoneWhatsEmailId);
                spaceCallPhone = view.findViewById(R.id.spaceCallPhoneWhatsEmailId);

                linearWhatsAppPhone = view.findViewById(R.id.linearWhatsPhoneWhatsEmailId);
                imageWhatsAppPhone = view.findViewById(R.id.imageWhatsPhoneWhatsEmailId);
                spaceWhatsAppPhone = view.findViewById(R.id.spaceWhatsPhoneWhatsEmailId);

                linearWhatsAppBusPhone = view.findViewById(R.id.linearWhatsBusPhoneWhatsEmailId);
                imageWhatsAppBusPhone = view.findViewById(R.id.imageWhatsBusPhoneWhatsEmailId);
                spaceWhatsAppBusPhone = view.findViewById(R.id.spaceWhatsBusPhoneWhatsEmailId);

                linearEmail = view.findViewById(R.id.linearEmailPhoneWhatsEmailId);
                imageEmail = view.findViewById(R.id.imageEmailPhoneWhatsEmailId);

                progressBar = view.findViewById(R.id.progressBarPhoneWhatsEmailId);

                linearError = view.findViewById(R.id.linearErrorShowViewPhoneWhatsEmailId);
                textError = view.findViewById(R.id.textErrorPhoneWhatsEmailId);

                // Resetting to the all-hidden state must come after the findViewById calls above,
                // since it touches every bound view, and before the load so the load only turns on
                // what the data supports.
                setEmptyStartViewClass(activity, colorId, drawableId);

                checkPopulateOnViewCreated(activity,
                        modelPhoneEmail,
                        strWebUrl,
                        paramId,
                        hashMap,
                        isWebUrl);

                // Each listener passes the modelPhoneEmail field, read at tap time, so a model
                // loaded later by the network path is the one used.
                linearCallPhone.setOnClickListener(view1 -> {
                    setLinearCallPhone(activity, modelPhoneEmail);
                });

                linearWhatsAppPhone.setOnClickListener(view1 -> {
                    setLinearWhatsAppPhone(activity, modelPhoneEmail);
                });

                linearWhatsAppBusPhone.setOnClickListener(view1 -> {
                    setLinearWhatsAppBusPhone(activity, modelPhoneEmail);
                });

                // Retry reruns the whole load decision with the same constructor inputs, so a
                // failed request is simply sent again.
                linearError.setOnClickListener(view1 -> {
                    checkPopulateOnViewCreated(activity,
                            modelPhoneEmail,
                            strWebUrl,
                            paramId,
                            hashMap,
                            isWebUrl);
                });

                linearEmail.setOnClickListener(view1 -> {
                    setLinearEmail(activity, modelPhoneEmail);
                });
            }
        }
    }

    /**
     * Background choice goes in order: a positive colorId wins, otherwise a positive drawableId,
     * otherwise white; for example colorId 0 with a valid drawable id gives the drawable
     * background.
     */
    private void setEmptyStartViewClass(Activity activity, int colorId, int drawableId) {
        if (colorId > 0) {
            CheckLayoutParams.setViewBackgroundColor(activity, linearAllBackground, colorId);
        } else if (drawableId > 0) {
            CheckLayoutParams.setViewBackgroundDrawable(activity, linearAllBackground, drawableId);
        } else {
            CheckLayoutParams.setViewBackgroundColor(activity, linearAllBackground, R.color.white);
        }
        linearPhoneEmail.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        linearError.setVisibility(View.GONE);
        // The error text is reset here so every fresh build starts with the try-again message.
        textError.setText(activity.getString(R.string.contact_try_again));
        linearCallPhone.setVisibility(View.GONE);
        spaceCallPhone.setVisibility(View.GONE);
        linearWhatsAppPhone.setVisibility(View.GONE);
        spaceWhatsAppPhone.setVisibility(View.GONE);
        linearWhatsAppBusPhone.setVisibility(View.GONE);
        spaceWhatsAppBusPhone.setVisibility(View.GONE);
        linearEmail.setVisibility(View.GONE);
        imageCallPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_call_green));
        imageWhatsAppPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_whats_app));
        imageWhatsAppBusPhone.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_whats_app_business));
        imageEmail.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_email_yellow));
    }

    /**
     * Picks the data source: with isWebUrl set and a usable URL, a positive paramId requests by
     * id, else a non-empty map requests by map, else the local model is shown. With isWebUrl set
     * but a URL that fails checkBooStr, nothing is called, so content, progress and error all stay
     * hidden.
     */
    private void checkPopulateOnViewCreated(Activity activity,
                                            ModelPhoneEmail modelPhoneEmail,
                                            String strWebUrl,
                                            int paramId,
                                            HashMap<String, String> hashMap,
                                            boolean isWebUrl) {
        if (CheckAllApp.checkActivity(activity)) {
            if (isWebUrl) {
                if (CheckAllApp.checkBooStr(strWebUrl)) {
                    if (paramId > 0) {
                        setDataModelPhoneEmailInternet(activity, strWebUrl, paramId);
                    } else {
                        if (CheckDataHashMap.checkHashMap(hashMap)) {
                            setDataModelPhoneEmailInternet(activity, strWebUrl, hashMap);
                        } else {
                            setDataModelPhoneEmail(modelPhoneEmail);
                        }
                    }
                }
            } else {
                setDataModelPhoneEmail(modelPhoneEmail);
            }
        }
    }

    private void setDataModelPhoneEmail(ModelPhoneEmail modelPhoneEmail) {
        // A record qualifies when its phone data passes checkModelDataPhone or its email passes
        // checkBooStr, so an email-only record still shows just the email row.
        if (modelPhoneEmail != null && checkModelPhoneEmail(modelPhoneEmail.getPhoneNumber(),
                modelPhoneEmail.getPhoneType(),
                modelPhoneEmail.getEmailAddress())) {
            // Storing the accepted model lets the click listeners use it; a rejected model leaves
            // the previous field value unchanged.
            this.modelPhoneEmail = modelPhoneEmail;
            setCheckLinearSend(0, linearPhoneEmail, progressBar, linearError);
            if (checkModelDataPhone(modelPhoneEmail)) {
                linearCallPhone.setVisibility(View.VISIBLE);
                spaceCallPhone.setVisibility(View.VISIBLE);
                // WhatsApp and WhatsApp Business rows appear only for the type "mobile"; other
                // accepted phone types show only the call row.
                if (modelPhoneEmail.getPhoneType().equals("mobile")) {
                    linearWhatsAppPhone.setVisibility(View.VISIBLE);
                    spaceWhatsAppPhone.setVisibility(View.VISIBLE);
                    linearWhatsAppBusPhone.setVisibility(View.VISIBLE);
                    spaceWhatsAppBusPhone.setVisibility(View.VISIBLE);
                }
            }
            if (CheckAllApp.checkBooStr(modelPhoneEmail.getEmailAddress())) {
                linearEmail.setVisibility(View.VISIBLE);
            }
        } else {
            // A null model, as returned by setResultModelPhoneEmail on bad JSON, also lands here
            // and shows the error view.
            setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
        }
    }

    private void setDataModelPhoneEmailInternet(Activity activity, String strWebUrl, int paramId) {
        // Content is shown first; the async service then reports state through setDataAsync, which
        // moves the panel to progress and then to content or error.
        setCheckLinearSend(0, linearPhoneEmail, progressBar, linearError);
        if (CheckAllApp.checkInternet(activity)) {
            // The full address is the base from setSitUrl followed by the trimmed strWebUrl, and
            // the id is sent as its decimal string, for example 42 becomes "42".
            new SetAsyncDataServiceByGetId(activity,
                    this::setDataAsync,
                    new ModelAsyncData(45845756,
                            new CheckVersionApp(activity).setSitUrl() + CheckAllApp.checkStrTrim(strWebUrl),
                            String.valueOf(paramId))).execute();
        } else {
            setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
        }
    }

    private void setDataModelPhoneEmailInternet(Activity activity, String strWebUrl, HashMap<String, String> hashMap) {
        setCheckLinearSend(0, linearPhoneEmail, progressBar, linearError);
        // Same flow as the id version, but the request carries the map of parameters instead of a
        // single id.
        if (CheckAllApp.checkInternet(activity)) {
            new SetAsyncDataServiceByHashMap(activity,
                    this::setDataAsync,
                    new ModelAsyncData(45845756,
                            new CheckVersionApp(activity).setSitUrl() + CheckAllApp.checkStrTrim(strWebUrl),
                            hashMap)).execute();
        } else {
            setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
        }
    }

    // asyncId: 1 = request running, 2 = request finished, 3 = request failed
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // The key check drops replies whose key differs from the one both request methods put into
        // ModelAsyncData.
        if (modelAsyncData != null) {
            if (modelAsyncData.getKeyId() == 45845756) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1: {
                            setCheckLinearSend(1, linearPhoneEmail, progressBar, linearError);
                        }
                        break;
                        // A finished request whose body fails checkResultRequest is treated the
                        // same as a failure.
                        case 2: {
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataAds(modelAsyncData.getStrJSON());
                            } else {
                                setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
                            }
                        }
                        break;
                        // Only state 3 shows the error here; any other unknown positive state is
                        // ignored and leaves the panel as it was.
                        default: {
                            if (modelAsyncData.getAsyncId() == 3) {
                                setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
                            }
                        }
                        break;
                    }
                } else {
                    // A zero or negative state is treated as a failure.
                    setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
                }
            }
        }
    }

    /**
     * The reply must have a "result" key, otherwise getJSONObject throws and the catch shows the
     * error. The text "NOT_DATA" means no record; otherwise "result" must be an array with exactly
     * one object whose "id" is above 0. For example an array of two records, or one record with id
     * 0, both show the error.
     */
    private void resultSetDataAds(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
            } else {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject object = jsonObject.getJSONArray("result").getJSONObject(0);
                    if (object.getInt("id") > 0) {
                        setDataModelPhoneEmail(setResultModelPhoneEmail(object));
                    } else {
                        setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
                    }
                } else {
                    setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
        }
    }

    /**
     * Returns null when the fields fail checkModelPhoneEmail or a key is missing; the caller then
     * passes null to setDataModelPhoneEmail, which shows the error view a second time.
     */
    private ModelPhoneEmail setResultModelPhoneEmail(JSONObject object) {
        ModelPhoneEmail model = null;
        try {
            if (checkModelPhoneEmail(object.getString("phone"),
                    object.getString("phoneType"),
                    object.getString("email"))) {
                // "messageWhatsApp" is read only after validation, so a reply missing that key
                // still throws and is caught below.
                model = new ModelPhoneEmail(object.getString("phone"),
                        object.getString("phoneType"),
                        object.getString("messageWhatsApp"),
                        object.getString("email"));
            } else {
                setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(2, linearPhoneEmail, progressBar, linearError);
        }
        return model;
    }

    // intProgress: 0 shows the content, 1 the progress bar, 2 the error view
    private void setCheckLinearSend(int intProgress, LinearLayout linearLayout, ProgressBar progressBar, LinearLayout linearError) {
        // Exactly one of the three views is visible after any call; a value other than 1 or 2
        // behaves like 0.
        if (intProgress == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            linearError.setVisibility(View.GONE);
        } else if (intProgress == 1) {
            linearLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            linearError.setVisibility(View.GONE);
        } else if (intProgress == 2) {
            linearLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            linearError.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            linearError.setVisibility(View.GONE);
        }
    }

    /**
     * Either a valid phone or a usable email is enough; for example phone null with email set
     * returns true.
     */
    private boolean checkModelPhoneEmail(String phoneNumber, String phoneType, String emailAddress) {
        return (checkModelDataPhone(phoneNumber, phoneType)) || (CheckAllApp.checkBooStr(emailAddress));
    }

    /**
     * Launches the call and then hides the whole panel, including its background, so the buttons
     * disappear after one use until checkOnCreateView builds the panel again.
     */
    private void setLinearCallPhone(Activity activity, ModelPhoneEmail modelPhoneEmail) {
        if (CheckAllApp.checkActivity(activity)) {
            if (checkModelDataPhone(modelPhoneEmail)) {
                CheckActionIntent.setCheckCallPhone(activity, modelPhoneEmail.getPhoneNumber());
                linearAllBackground.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The phone type is checked again at tap time, so a model without type "mobile" never starts
     * WhatsApp even if its row were somehow visible.
     */
    private void setLinearWhatsAppPhone(Activity activity, ModelPhoneEmail modelPhoneEmail) {
        if (CheckAllApp.checkActivity(activity)) {
            if (checkModelDataPhone(modelPhoneEmail)) {
                if (modelPhoneEmail.getPhoneType().equals("mobile")) {
                    CheckActionIntent.setCheckPhoneWhatsApp(activity, modelPhoneEmail.getPhoneNumber(), modelPhoneEmail.getMessageWhatsApp());
                    linearAllBackground.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setLinearWhatsAppBusPhone(Activity activity, ModelPhoneEmail modelPhoneEmail) {
        if (CheckAllApp.checkActivity(activity)) {
            if (checkModelDataPhone(modelPhoneEmail)) {
                if (modelPhoneEmail.getPhoneType().equals("mobile")) {
                    CheckActionIntent.setCheckPhoneWhatsAppBusiness(activity, modelPhoneEmail.getPhoneNumber(), modelPhoneEmail.getMessageWhatsApp());
                    linearAllBackground.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Needs only a non-null model and an email that passes checkBooStr; phone data is not checked
     * here.
     */
    private void setLinearEmail(Activity activity, ModelPhoneEmail modelPhoneEmail) {
        if (CheckAllApp.checkActivity(activity)) {
            if (modelPhoneEmail != null && CheckAllApp.checkBooStr(modelPhoneEmail.getEmailAddress())) {
                CheckActionIntent.setCheckSendEmail(activity, modelPhoneEmail.getEmailAddress());
                linearAllBackground.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the same checks as the string version below plus a null guard, so both views of a
     * record agree on what counts as a usable phone.
     */
    private boolean checkModelDataPhone(ModelPhoneEmail modelPhoneEmail) {
        return modelPhoneEmail != null &&
                CheckAllApp.checkBooStr(modelPhoneEmail.getPhoneNumber()) &&
                CheckAllApp.checkBooStr(modelPhoneEmail.getPhoneType()) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(modelPhoneEmail.getPhoneNumber(), 6, 19) &&
                ConfigPhoneEmail.checkTypePhone(modelPhoneEmail.getPhoneType());
    }

    /**
     * checkBooStr runs on both strings first, so checkBoolTextGoneNotEmpty with bounds 6 and 19
     * and ConfigPhoneEmail.checkTypePhone only see values that already passed it.
     */
    private boolean checkModelDataPhone(String phoneNumber, String phoneType) {
        return CheckAllApp.checkBooStr(phoneNumber) && CheckAllApp.checkBooStr(phoneType) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(phoneNumber, 6, 19) &&
                ConfigPhoneEmail.checkTypePhone(phoneType);
    }

}
