/*
 * Builds the profile section of a settings screen inside a FrameLayout passed in by the caller and
 * turns clicks into named events. checkOnCreateView inflates the layout, binds its views and
 * resets them to a hidden baseline. It then shows either the active-user block, with one of two
 * proxy cards chosen by role, or an error note chosen by freeUserId. Every card click, and opening
 * the collapsible title, sends a fixed string to InterFaceSetting.onDataInterFaceSetting, so the
 * caller decides what each action does. isShowProfile is shared state, toggled on every build and
 * every title click.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.InterFaceSetting;

public class SettingViewProfileUser {

    private final FrameLayout frameLayout;
    private final InterFaceSetting interFaceSetting;
    /**
     * When true, the next call to setLinearTitle expands the section; every call flips it.
     */
    private boolean isShowProfile;
    private final Activity activity;
    private LinearLayout linearSettingProfileUser, linearCheckDataUserSetting,
            linearNoteErrorAccountsSettingProfileUser, linearUserActiveSettingProfileUser;
    private TextView textNoteErrorAccountsSettingProfileUser;
    private CardView cardNoteErrorAccountsSettingProfileUser,
            cardOpenAccountsProxySetting, cardControlProxySetting;
    private ImageView imageTitle;

    public SettingViewProfileUser(
            Activity activity,
            InterFaceSetting interFaceSetting,
            FrameLayout frameLayout, boolean isShowProfile

    ) {
        // The constructor only stores its arguments; no view work happens until checkOnCreateView.
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.interFaceSetting = interFaceSetting;
        this.isShowProfile = isShowProfile;
    }

    public void checkOnCreateView() {
        // Nothing is built when checkActivity rejects the activity or no container was given.
        if (CheckAllApp.checkActivity(activity) && frameLayout != null){
            // Inflated with a null parent, so the layout_ attributes on the XML root are not
            // applied at this point.
            View view = activity.getLayoutInflater().inflate(R.layout.layout_setting_view_profile_user, null);
            populateOnViewCreated(view);
            // The new view is fully bound and reset before it replaces the container's children,
            // so repeated calls leave one copy and the fields point at the newest views.
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity)){
            if (view != null){
                linearSettingProfileUser = view.findViewById(R.id.linearSettingViewProfileUserId);
                LinearLayout linearTitle = view.findViewById(R.id.linearTitleSettingViewProfileUserId);
                imageTitle = view.findViewById(R.id.imageTitleSettingViewProfileUserId);
                linearCheckDataUserSetting = view.findViewById(R.id.linearCheckDataUserSettingViewProfileUserId);
                linearNoteErrorAccountsSettingProfileUser = view.findViewById(R.id.linearNoteErrorAccountsDataSettingViewProfileUserId);
                textNoteErrorAccountsSettingProfileUser = view.findViewById(R.id.textNoteErrorAccountsDataSettingViewProfileUserId);
                cardNoteErrorAccountsSettingProfileUser = view.findViewById(R.id.cardNoteErrorAccountsDataSettingViewProfileUserId);
                linearUserActiveSettingProfileUser = view.findViewById(R.id.linearUserActiveSettingViewProfileUserId);
                cardOpenAccountsProxySetting = view.findViewById(R.id.cardOpenAccountsProxySettingViewProfileUserId);
                cardControlProxySetting = view.findViewById(R.id.cardControlProxySettingViewProfileUserId);
                CardView cardPrivacy = view.findViewById(R.id.cardPrivacySettingViewProfileUserId);
                CardView cardUserName = view.findViewById(R.id.cardUserNameSettingViewProfileUserId);
                CardView cardPassword = view.findViewById(R.id.cardPasswordSettingViewProfileUserId);
                CardView cardPhone = view.findViewById(R.id.cardPhoneSettingViewProfileUserId);
                CardView cardDateBirthGender = view.findViewById(R.id.cardDateBirthGenderSettingViewProfileUserId);
                CardView cardQualificationFunction = view.findViewById(R.id.cardQualificationFunctionSettingViewProfileUserId);
                CardView cardCountryResidenceProvince = view.findViewById(R.id.cardCountryResidenceProvinceSettingViewProfileUserId);
                CardView cardAbout = view.findViewById(R.id.cardAboutSettingViewProfileUserId);
                CardView cardShowAllUsers = view.findViewById(R.id.cardShowAllUsersSettingViewProfileUserId);
                CardView cardOutLoginAccounts = view.findViewById(R.id.cardOutLoginAccountsSettingViewProfileUserId);
                CardView cardDeleteAccounts = view.findViewById(R.id.cardDeleteAccountsSettingViewProfileUserId);
                // Visibility is decided before any listener is attached; the local card views are
                // used only for their listeners.
                checkPopulateOnViewCreated(activity);
                // Title clicks pass 1, so opening the section also sends
                // setSettingClickTitleProfileUser; the build passes 0 and sends nothing.
                linearTitle.setOnClickListener(view1 -> setLinearTitle(1));
                // The error card sends the same event whichever of the two error texts is shown.
                cardNoteErrorAccountsSettingProfileUser.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingLogSignProfileUser"));
                cardOpenAccountsProxySetting.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingOpenAccountsProxy"));
                cardControlProxySetting.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingControlProxy"));
                cardPrivacy.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingPrivacyUser"));
                cardUserName.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingUpdateUserName"));
                cardPassword.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingUpdatePassword"));
                cardPhone.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingUpdatePhone"));
                cardDateBirthGender.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingUpdateDateBirthGender"));
                cardQualificationFunction.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingUpdateQualificationFunction"));
                cardCountryResidenceProvince.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingUpdateCountryResidenceProvince"));
                cardAbout.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingUpdateAbout"));
                cardShowAllUsers.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingShowAllUsers"));
                cardOutLoginAccounts.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingOutLoginAccountsSetting"));
                cardDeleteAccounts.setOnClickListener(view1 -> setOnClickListenerCardView("setSettingDeleteAccounts"));
            }
        }


    }

    private void setEmptyStartViewClass(){
        // Baseline for every build: all parts that depend on role or user state are hidden and the
        // error text is cleared, so a rebuild keeps no visibility from an earlier state.
        linearSettingProfileUser.setVisibility(View.VISIBLE);
        linearCheckDataUserSetting.setVisibility(View.GONE);
        // Runs after linearCheckDataUserSetting was set to GONE and may make it visible again.
        // With isShowProfile true it opens the section and sets the flag to false. Because the
        // flag persists, a second build starts closed: true gives open and false, and the next
        // build gives closed and true.
        setLinearTitle(0);
        linearNoteErrorAccountsSettingProfileUser.setVisibility(View.GONE);
        textNoteErrorAccountsSettingProfileUser.setVisibility(View.GONE);
        textNoteErrorAccountsSettingProfileUser.setText("");
        cardNoteErrorAccountsSettingProfileUser.setVisibility(View.GONE);
        linearUserActiveSettingProfileUser.setVisibility(View.GONE);
        cardOpenAccountsProxySetting.setVisibility(View.GONE);
        cardControlProxySetting.setVisibility(View.GONE);
    }

    private void checkPopulateOnViewCreated(Activity activity){
        setEmptyStartViewClass();
        if (CheckAllApp.checkActivity(activity)){
            CheckUser checkUser = new CheckUser(activity);
            if (checkUser.checkUserActive()){
                setSettingProfileUser(activity);
            }else {
                errorSettingProfileUser(activity);
            }
        }
    }

    private void setSettingProfileUser(Activity activity){
        CheckUser checkUser = new CheckUser(activity);
        // Active status is checked again here; when it is false the method falls back to the error
        // note.
        if (checkUser.checkUserActive()){
            linearUserActiveSettingProfileUser.setVisibility(View.VISIBLE);
            // roleProxyAdminOver selects exactly one of the two proxy cards, and the other stays
            // hidden.
            if (checkUser.roleProxyAdminOver()){
                cardOpenAccountsProxySetting.setVisibility(View.GONE);
                cardControlProxySetting.setVisibility(View.VISIBLE);
            }else {
                cardOpenAccountsProxySetting.setVisibility(View.VISIBLE);
                cardControlProxySetting.setVisibility(View.GONE);
            }
        }else {
            errorSettingProfileUser(activity);
        }
    }

    private void errorSettingProfileUser(Activity activity) {
        CheckUser checkActivityUser = new CheckUser(activity);
        // A freeUserId above 0 selects the account-error text, and 0 or less selects the
        // create/login text; both paths show the same container, card and text.
        if (checkActivityUser.freeUserId() > 0) {
            linearNoteErrorAccountsSettingProfileUser.setVisibility(View.VISIBLE);
            textNoteErrorAccountsSettingProfileUser.setText(activity.getString(R.string.error_accounts_setting_profile_user));
            cardNoteErrorAccountsSettingProfileUser.setVisibility(View.VISIBLE);
            textNoteErrorAccountsSettingProfileUser.setVisibility(View.VISIBLE);
        } else {
            linearNoteErrorAccountsSettingProfileUser.setVisibility(View.VISIBLE);
            textNoteErrorAccountsSettingProfileUser.setText(activity.getString(R.string.create_log_sig_in_accounts_setting_profile_user));
            cardNoteErrorAccountsSettingProfileUser.setVisibility(View.VISIBLE);
            textNoteErrorAccountsSettingProfileUser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Trace from false: a click hides the section with the arrow-next icon and sets true; the next
     * click shows it with the down arrow, sets false and, since titleClick is 1, sends the event.
     * Collapsing never sends an event.
     */
    private void setLinearTitle(int titleClick) {
        if (isShowProfile) {
            imageTitle.setImageResource(R.drawable.ic_keyboard_arrow_down_black);
            linearCheckDataUserSetting.setVisibility(View.VISIBLE);
            isShowProfile = false;
            if (titleClick > 0) {
                setOnClickListenerCardView("setSettingClickTitleProfileUser");
            }
        } else {
            imageTitle.setImageResource(R.drawable.ic_arrow_next_black);
            linearCheckDataUserSetting.setVisibility(View.GONE);
            isShowProfile = true;
        }

    }

    private void setOnClickListenerCardView(String settingName){
        // The name is forwarded only when checkBooStr accepts it; every caller here passes a fixed
        // literal.
        if (CheckAllApp.checkBooStr(settingName)){
            interFaceSetting.onDataInterFaceSetting(settingName);
        }
    }

}
