/*
 * Inflates a user-profile layout into a host FrameLayout and fills it from one ModelUserProfile.
 * checkOnCreateView inflates the layout and hands it to populateOnViewCreated, which binds every
 * widget field, renders the profile and wires the click listeners. Rendering first hides and
 * clears everything in setEmptyStartViewClass. It then shows either an error message or one of two
 * layouts, chosen by CheckProfileUser.checkUserProfileUserId: the full own-profile view or the
 * reduced view of another person. Clicks are not handled here; they are forwarded as string-keyed
 * actions to InterFaceProfileUser. The widget fields stay null until populateOnViewCreated has
 * run, and every rendering method relies on them.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelUserProfile;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

/**
 * Package-private profile renderer. The constructor only stores its inputs, so nothing is drawn
 * until checkOnCreateView is called with a usable activity and a non-null frame.
 */
class ShowViewProfileUser {

    /**
     * Flag passed together with the model to CheckProfileUser.checkUserProfileUserId. That call
     * decides between the own-profile and the other-person rendering, and it also gates the
     * owner-only click actions.
     */
    private final boolean isShowPerson;
    /**
     * Widget fields: all are assigned in populateOnViewCreated from the inflated layout and are
     * reused by every later reset, render and listener.
     */
    private LinearLayout linearAllProfile, linearProfile, linearErrorProfile, linearUpdateImageByUser, linearUserInfoRoleProxy, linearUserContributor;
    private ImageView imageUser;
    private TextView textUserName, textUserRoleUserRoleProxy, textRegisterDate, textUserEmail, textUserPhone, textDateBirth, textGender,
            textResidence, textCountry, textProvince, textFunction, textQualification, textAboutNote, textAbout, textErrorProfile,
            textUserRoleProxyColor, textUserInfoRoleProxy, textProgressUserContributor;
    private CardView cardViewSettingProfileUser, cardViewUserContributor;
    private ProgressBar progressUserContributor;

    private final Activity activity;
    private final InterFaceProfileUser interFaceProfileUser;
    private final FrameLayout frameLayout;
    /**
     * The same model instance is used for rendering and is captured by all click listeners, so
     * clicks always act on the profile that was drawn.
     */
    private final ModelUserProfile modelUserProfile;

    ShowViewProfileUser(Activity gActivity,
                        InterFaceProfileUser gInterFaceProfileUser,
                        FrameLayout gFrameLayout,
                        ModelUserProfile gModelUserProfile,
                        boolean gIsShowPerson) {
        activity = gActivity;
        interFaceProfileUser = gInterFaceProfileUser;
        frameLayout = gFrameLayout;
        modelUserProfile = gModelUserProfile;
        isShowPerson = gIsShowPerson;
    }

    /**
     * Entry point for drawing. It does nothing when CheckAllApp.checkActivity rejects the activity
     * or the frame is null. Otherwise it builds and fills a fresh layout before swapping it into
     * the frame.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            // Inflating with a null parent means the layout root's own layout_ attributes are not
            // applied, and addView later gives it the frame's default layout params.
            View view = activity.getLayoutInflater().inflate(R.layout.layout_show_view_profile_user, null);
            populateOnViewCreated(view);
            // Clearing the frame first makes repeated calls replace the previous profile view
            // instead of stacking views on top of it.
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    /**
     * Binds all widget fields from the given view, renders the model into them and attaches the
     * listeners, in that order.
     */
    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {

            // Linear
            linearAllProfile = view.findViewById(R.id.linearAllShowViewProfileUserId);
            linearProfile = view.findViewById(R.id.linearShowViewProfileUserId);
            linearErrorProfile = view.findViewById(R.id.linearErrorShowViewProfileUserId);
            linearUpdateImageByUser = view.findViewById(R.id.linearUpdateImageByUserShowViewProfileUserId);
            linearUserContributor = view.findViewById(R.id.linearUserContributorShowViewProfileUserId);
            linearUserInfoRoleProxy = view.findViewById(R.id.linearUserInfoRoleProxyShowViewProfileUserId);

            // Image
            imageUser = view.findViewById(R.id.imageUserShowViewProfileUserId);

            // Text
            textUserName = view.findViewById(R.id.textUserNameShowViewProfileUserId);
            textUserRoleUserRoleProxy = view.findViewById(R.id.textUserRoleUserRoleProxyShowViewProfileUserId);
            textRegisterDate = view.findViewById(R.id.textUserRegisterDateTimeShowViewProfileUserId);
            textUserEmail = view.findViewById(R.id.textUserEmailShowViewProfileUserId);
            textUserPhone = view.findViewById(R.id.textUserPhoneShowViewProfileUserId);
            textDateBirth = view.findViewById(R.id.textUserDateBirthShowViewProfileUserId);
            textGender = view.findViewById(R.id.textUserGenderShowViewProfileUserId);
            textResidence = view.findViewById(R.id.textUserResidenceShowViewProfileUserId);
            textCountry = view.findViewById(R.id.textUserCountryShowViewProfileUserId);
            textProvince = view.findViewById(R.id.textUserProvinceShowViewProfileUserId);
            textFunction = view.findViewById(R.id.textUserFunctionShowViewProfileUserId);
            textQualification = view.findViewById(R.id.textUserQualificationShowViewProfileUserId);
            textAboutNote = view.findViewById(R.id.textUserAboutNoteCenterShowViewProfileUserId);
            textAbout = view.findViewById(R.id.textUserAboutShowViewProfileUserId);
            textUserRoleProxyColor = view.findViewById(R.id.textUserRoleProxyColorShowViewProfileUserId);
            textUserInfoRoleProxy = view.findViewById(R.id.textUserInfoRoleProxyShowViewProfileUserId);
            textErrorProfile = view.findViewById(R.id.textErrorShowViewProfileUserId);
            textProgressUserContributor = view.findViewById(R.id.textUserProgressContributorShowViewProfileUserId);

            // CardView
            cardViewSettingProfileUser = view.findViewById(R.id.cardViewSettingShowViewProfileUserId);
            cardViewUserContributor = view.findViewById(R.id.cardViewUserContributorShowViewProfileUserId);

            // Progressbar
            progressUserContributor = view.findViewById(R.id.progressUserContributorShowViewProfileUserId);

            // Rendering must come after every findViewById above, because the reset dereferences
            // each field. A layout missing any of these ids would fail here with a
            // NullPointerException.
            checkPopulateOnViewCreated(activity, modelUserProfile, isShowPerson);

            // Each listener calls a private method with the stored activity, model and flag. Every
            // such method repeats its own check before forwarding an action to the interface.
            linearUpdateImageByUser.setOnClickListener(view1 ->
                    setLinearUpdateImageByUser(activity, modelUserProfile, isShowPerson));
            imageUser.setOnClickListener(view1 -> setShowImageUser(modelUserProfile));
            cardViewSettingProfileUser.setOnClickListener(view1 ->
                    setCardViewSettingProfileUser(activity, modelUserProfile, isShowPerson));
            cardViewUserContributor.setOnClickListener(view1 ->
                    setCardViewUserContributor(activity, modelUserProfile, isShowPerson));
        }
    }

    /**
     * Resets the screen to a neutral state. The outer container is visible, while the profile
     * body, error block, optional rows and both cards are hidden and every text is emptied. Both
     * renderings only switch on the rows they fill, so anything they skip stays hidden from this
     * reset.
     */
    private void setEmptyStartViewClass() {
        linearAllProfile.setVisibility(View.VISIBLE);
        linearProfile.setVisibility(View.GONE);
        linearErrorProfile.setVisibility(View.GONE);
        textErrorProfile.setText("");
        textErrorProfile.setVisibility(View.GONE);
        linearUpdateImageByUser.setVisibility(View.GONE);
        textUserRoleUserRoleProxy.setVisibility(View.GONE);
        cardViewSettingProfileUser.setVisibility(View.GONE);
        textRegisterDate.setVisibility(View.GONE);
        textUserEmail.setVisibility(View.GONE);
        textUserPhone.setVisibility(View.GONE);
        textDateBirth.setVisibility(View.GONE);
        textGender.setVisibility(View.GONE);
        textResidence.setVisibility(View.GONE);
        textCountry.setVisibility(View.GONE);
        textProvince.setVisibility(View.GONE);
        textFunction.setVisibility(View.GONE);
        textQualification.setVisibility(View.GONE);
        textAboutNote.setVisibility(View.GONE);
        textAbout.setVisibility(View.GONE);
        linearUserInfoRoleProxy.setVisibility(View.GONE);
        textUserRoleProxyColor.setVisibility(View.GONE);
        textUserInfoRoleProxy.setVisibility(View.GONE);

        textUserName.setText("");
        textUserRoleUserRoleProxy.setText("");
        textRegisterDate.setText("");
        textUserEmail.setText("");
        textUserPhone.setText("");
        textDateBirth.setText("");
        textGender.setText("");
        textResidence.setText("");
        textCountry.setText("");
        textProvince.setText("");
        textFunction.setText("");
        textQualification.setText("");
        textAboutNote.setText("");
        textAbout.setText("");
        textUserRoleProxyColor.setText("");
        textUserInfoRoleProxy.setText("");

        linearUserContributor.setVisibility(View.GONE);
        // Restores the bar's range to 100 before any contributor numbers are applied. The counter
        // text and the contributor card are cleared and hidden with it.
        progressUserContributor.setMax(100);
        textProgressUserContributor.setText("");
        cardViewUserContributor.setVisibility(View.GONE);
    }

    /**
     * Chooses what the body shows. An invalid model gives the generic failure text. For a valid
     * model, the active check comes first and leads to the profile. Otherwise it shows the "not
     * enabled" text, then the "chilled" text, and finally the generic failure text when none of
     * these match.
     */
    private void checkPopulateOnViewCreated(Activity gActivity, ModelUserProfile gModelUserProfile, boolean gIsShowPerson) {
        // The reset runs before the activity check. If the activity is rejected, the container
        // stays visible with every row hidden and empty.
        setEmptyStartViewClass();
        if (CheckAllApp.checkActivity(gActivity)) {
            if (CheckProfileUser.checkModelUserProfile(gModelUserProfile)) {
                if (CheckProfileUser.checkModelProfileUserActive(gModelUserProfile)) {
                    setShowUserProfile(gActivity, gModelUserProfile, gIsShowPerson);
                } else if (CheckProfileUser.checkModelProfileUserNotEnabled(gModelUserProfile)) {
                    textErrorProfile.setText(gActivity.getString(R.string.error_show_user_not_enabled));
                    textErrorProfile.setVisibility(View.VISIBLE);
                    linearErrorProfile.setVisibility(View.VISIBLE);
                } else if (CheckProfileUser.checkModelProfileUserChilled(gModelUserProfile)) {
                    textErrorProfile.setText(gActivity.getString(R.string.error_show_user_chilled));
                    textErrorProfile.setVisibility(View.VISIBLE);
                    linearErrorProfile.setVisibility(View.VISIBLE);
                } else {
                    textErrorProfile.setText(gActivity.getString(R.string.failure_show_data_user));
                    textErrorProfile.setVisibility(View.VISIBLE);
                    linearErrorProfile.setVisibility(View.VISIBLE);
                }
            } else {
                textErrorProfile.setText(gActivity.getString(R.string.failure_show_data_user));
                textErrorProfile.setVisibility(View.VISIBLE);
                linearErrorProfile.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Owner test: when checkUserProfileUserId passes for this model and flag, the full editable
     * view is shown. Otherwise the read-only view for another person is shown.
     */
    private void setShowUserProfile(Activity gActivity, ModelUserProfile gModelUserProfile, boolean gIsShowPerson) {
        if (CheckProfileUser.checkUserProfileUserId(gActivity, gModelUserProfile, gIsShowPerson)) {
            checkShowThisUserProfile(gActivity, gModelUserProfile, gIsShowPerson);
        } else {
            checkShowUserProfileByPerson(gActivity, gModelUserProfile);
        }
    }

    /**
     * Own-profile rendering. Every detail row is made visible even when its value is empty, using
     * strCheckInfoByDots with a label string. It also shows the image-update row and the settings
     * card, which the other-person view never shows.
     */
    private void checkShowThisUserProfile(Activity gActivity, ModelUserProfile gModelUserProfile, boolean gIsShowPerson) {

        // Name
        textUserName.setText(CheckAllApp.setStrForeAndSecond(gModelUserProfile.getFiresUserName(), gModelUserProfile.getLastUserName(), 150));

        // image
        CheckDataFile.setPicassoImage(imageUser, 250, 250,
                CheckUserActivity.checkImageUser(gActivity, gModelUserProfile.getImageUser()));

        // Role user role proxy
        CheckHtmlColor.checkTextFromHtmlColorGone(textUserRoleUserRoleProxy,
                CheckProfileUser.setRoleUserProxy(gActivity, gModelUserProfile.getRole(),
                        gModelUserProfile.getRoleProxy(), gModelUserProfile.getProxyUserId()));

        // Date Join in
        CheckAllApp.strCheckInfoStrTextView(textRegisterDate, gActivity.getString(R.string.join_in),
                gModelUserProfile.getDateUser(), 100);

        // Email note
        textUserEmail.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.email_note),
                gModelUserProfile.getUserEmail(), 100));
        // Explicitly shown because the reset hid it, so in this view the row appears whatever the
        // email value is.
        textUserEmail.setVisibility(View.VISIBLE);

        // Phone note
        textUserPhone.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.phone_note),
                gModelUserProfile.getUserPhone(), 100));
        textUserPhone.setVisibility(View.VISIBLE);

        // Date Birth
        textDateBirth.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.date_birth),
                gModelUserProfile.getDateBirth(), 100));
        textDateBirth.setVisibility(View.VISIBLE);

        // Gender user
        textGender.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.ware_you_not),
                CheckProfileUser.strGenderUser(gActivity, gModelUserProfile.getGender()), 100));
        textGender.setVisibility(View.VISIBLE);

        // Residence
        textResidence.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.residence_user_not),
                gModelUserProfile.getResidence(), 100));
        textResidence.setVisibility(View.VISIBLE);

        // Country
        textCountry.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.country_not),
                gModelUserProfile.getCountry(), 100));
        textCountry.setVisibility(View.VISIBLE);

        // Province
        textProvince.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.province_user_note),
                gModelUserProfile.getProvince(), 100));
        textProvince.setVisibility(View.VISIBLE);

        // Function
        textFunction.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.function_user_not),
                gModelUserProfile.getFunction(), 150));
        textFunction.setVisibility(View.VISIBLE);

        // Qualification
        textQualification.setText(CheckAllApp.strCheckInfoByDots(gActivity.getString(R.string.qualification_note),
                gModelUserProfile.getQualification(), 200));
        textQualification.setVisibility(View.VISIBLE);

        // About
        textAboutNote.setText(gActivity.getString(R.string.about_note));
        // When checkBooStr rejects the about text, the non_pr string is shown instead, so the
        // about rows are always visible in this view.
        if (CheckAllApp.checkBooStr(gModelUserProfile.getAboutUser()))
            textAbout.setText(CheckAllApp.strLenEmp(gModelUserProfile.getAboutUser(), 300));
        else textAbout.setText(gActivity.getString(R.string.non_pr));
        textAboutNote.setVisibility(View.VISIBLE);
        textAbout.setVisibility(View.VISIBLE);

        // Check user user id
        if (CheckProfileUser.checkUserProfileUserId(gActivity, gModelUserProfile, gIsShowPerson)) {
            linearUpdateImageByUser.setVisibility(View.VISIBLE);
        } else {
            linearUpdateImageByUser.setVisibility(View.GONE);
        }

        // Check role proxy info
        CheckProfileUser.checkModelRoleProxyInfo(gActivity, linearUserInfoRoleProxy,
                textUserRoleProxyColor, textUserInfoRoleProxy, gModelUserProfile);

        // Check user contributor
        if (gModelUserProfile.getContributeAll() > 0 && gModelUserProfile.getContributeUser() > 0) {
            textProgressUserContributor.setText(String.valueOf(gModelUserProfile.getContributeUser()));
            progressUserContributor.setMax(gModelUserProfile.getContributeAll());
            progressUserContributor.setProgress(gModelUserProfile.getContributeUser());
            cardViewUserContributor.setVisibility(View.VISIBLE);
            linearUserContributor.setVisibility(View.VISIBLE);
            // Only the own-profile view reports the user's contribution count to CheckRolePaid;
            // the other-person view does not.
            CheckRolePaid.updatePaidUpdateContributor(gActivity, gModelUserProfile.getContributeUser());
        } else {
            linearUserContributor.setVisibility(View.GONE);
            cardViewUserContributor.setVisibility(View.GONE);
        }

        // The body is revealed last, after every row has been filled.
        cardViewSettingProfileUser.setVisibility(View.VISIBLE);
        linearProfile.setVisibility(View.VISIBLE);
    }

    /**
     * Read-only rendering for another person. Rows go through strCheckInfoStrTextView, which
     * receives the view itself, and nothing here sets them VISIBLE. Any row that helper does not
     * show stays hidden from the reset. The labels differ from the own view, for example
     * he_lives_in and works_for_me.
     */
    private void checkShowUserProfileByPerson(Activity gActivity, ModelUserProfile gModelUserProfile) {

        // Name
        textUserName.setText(CheckAllApp.setStrForeAndSecond(gModelUserProfile.getFiresUserName(), gModelUserProfile.getLastUserName(), 50));

        // image
        CheckDataFile.setPicassoImage(imageUser, 250, 250,
                CheckUserActivity.checkImageUser(gActivity, gModelUserProfile.getImageUser()));

        // Role user role proxy
        CheckHtmlColor.checkTextFromHtmlColorGone(textUserRoleUserRoleProxy,
                CheckProfileUser.setRoleUserProxy(gActivity, gModelUserProfile.getRole(),
                        gModelUserProfile.getRoleProxy(), gModelUserProfile.getProxyUserId()));

        // Date Join in
        CheckAllApp.strCheckInfoStrTextView(textRegisterDate, gActivity.getString(R.string.join_in),
                gModelUserProfile.getDateUser(), 50);

        // Email note
        CheckAllApp.strCheckInfoStrTextView(textUserEmail, gActivity.getString(R.string.email_note),
                gModelUserProfile.getUserEmail(), 100);

        // Phone note
        CheckAllApp.strCheckInfoStrTextView(textUserPhone, gActivity.getString(R.string.phone_note),
                gModelUserProfile.getUserPhone(), 30);

        // Date Birth
        CheckAllApp.strCheckInfoStrTextView(textDateBirth, gActivity.getString(R.string.date_birth),
                gModelUserProfile.getDateBirth(), 50);

        // Gender user
        CheckAllApp.strCheckInfoStrTextView(textGender, gActivity.getString(R.string.ware_you_not),
                CheckProfileUser.strGenderUser(gActivity, gModelUserProfile.getGender()), 50);

        // Residence
        CheckAllApp.strCheckInfoStrTextView(textResidence, gActivity.getString(R.string.he_lives_in),
                gModelUserProfile.getResidence(), 70);

        // Country
        CheckAllApp.checkStrText(textCountry,
                CheckProfileUser.setCountrySpace(gActivity, gModelUserProfile.getCountry(), gModelUserProfile.getProvince()));

        // Function
        CheckAllApp.strCheckInfoStrTextView(textFunction, gActivity.getString(R.string.works_for_me),
                gModelUserProfile.getFunction(), 150);

        // Qualification
        CheckAllApp.strCheckInfoStrTextView(textQualification, gActivity.getString(R.string.qualification_user),
                gModelUserProfile.getQualification(), 200);

        // About
        if (CheckAllApp.checkBooStr(gModelUserProfile.getAboutUser())) {
            textAboutNote.setText(gActivity.getString(R.string.about_note));
            textAbout.setText(CheckAllApp.strLenEmp(gModelUserProfile.getAboutUser(), 300));
            textAboutNote.setVisibility(View.VISIBLE);
            textAbout.setVisibility(View.VISIBLE);
        }

        // Check role proxy info
        CheckProfileUser.checkModelRoleProxyInfo(gActivity, linearUserInfoRoleProxy,
                textUserRoleProxyColor, textUserInfoRoleProxy, gModelUserProfile);

        // Check user contributor
        if (gModelUserProfile.getContributeAll() > 0 && gModelUserProfile.getContributeUser() > 0) {
            textProgressUserContributor.setText(String.valueOf(gModelUserProfile.getContributeUser()));
            progressUserContributor.setMax(gModelUserProfile.getContributeAll());
            progressUserContributor.setProgress(gModelUserProfile.getContributeUser());
            cardViewUserContributor.setVisibility(View.VISIBLE);
            linearUserContributor.setVisibility(View.VISIBLE);
        } else {
            linearUserContributor.setVisibility(View.GONE);
            cardViewUserContributor.setVisibility(View.GONE);
        }

        // No settings card or image-update row is shown for another person, so only the body is
        // revealed here.
        linearProfile.setVisibility(View.VISIBLE);
    }

    /**
     * Image-update clicks are forwarded only when the ownership test passes, with the user id and
     * an empty string as the other arguments.
     */
    private void setLinearUpdateImageByUser(Activity gActivity, ModelUserProfile gModelUserProfile, boolean gIsShowPerson) {
        if (CheckProfileUser.checkUserProfileUserId(gActivity, gModelUserProfile, gIsShowPerson)) {
            interFaceProfileUser.onInterFaceProfileUser("setUpdateImageUser", gModelUserProfile.getUserId(), "");
        }
    }

    /**
     * The null check runs first so getUserId is never called on a null model. The action then also
     * needs a positive user id and an image value accepted by checkBooStr. It passes 0 as the id
     * and the image value as the string argument.
     */
    private void setShowImageUser(ModelUserProfile gModelUserProfile) {
        if (gModelUserProfile != null && gModelUserProfile.getUserId() > 0 && CheckAllApp.checkBooStr(gModelUserProfile.getImageUser())) {
            interFaceProfileUser.onInterFaceProfileUser("setShowImageUser", 0, gModelUserProfile.getImageUser());
        }
    }

    /**
     * Settings clicks are forwarded only for the owner. The card is also shown only in the
     * own-profile view.
     */
    private void setCardViewSettingProfileUser(Activity gActivity, ModelUserProfile gModelUserProfile, boolean gIsShowPerson) {
        if (CheckProfileUser.checkUserProfileUserId(gActivity, gModelUserProfile, gIsShowPerson)) {
            interFaceProfileUser.onInterFaceProfileUser("setShowSettingProfileUserThisUser", gModelUserProfile.getUserId(), "");
        }
    }

    /**
     * Contributor clicks always forward the user id. The action key is setShowContributorThisUser
     * for the owner and setShowContributorPerson for anyone else. The card is visible only when
     * both contributor counts are positive.
     */
    private void setCardViewUserContributor(Activity gActivity, ModelUserProfile gModelUserProfile, boolean gIsShowPerson) {
        if (CheckProfileUser.checkUserProfileUserId(gActivity, gModelUserProfile, gIsShowPerson)) {
            interFaceProfileUser.onInterFaceProfileUser("setShowContributorThisUser", gModelUserProfile.getUserId(), "");
        } else {
            interFaceProfileUser.onInterFaceProfileUser("setShowContributorPerson", gModelUserProfile.getUserId(), "");
        }
    }
}
