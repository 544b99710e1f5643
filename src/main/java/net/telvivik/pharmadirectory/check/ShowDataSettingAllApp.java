/*
 * Builds the app's settings screen from four section frames (paid ads, paid services, user
 * profile, more options), a settings list and a shared fragment slot. The "typeIntent" extra picks
 * the starting section: the chosen section helper gets true and the other three get false. Every
 * section view and every profile fragment reports back through setDataInterFaceSettingAll with a
 * string key. That key opens another activity, places a fragment, switches the shown section or
 * closes the screen. Before leaving for another screen the router stores a section number in
 * frameClickId, which onStart uses to reopen that section; with no number stored, onStart falls
 * back to the extra.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.AboutDataNoteApp;
import net.telvivik.pharmadirectory.ActivityProxyManager;
import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckDrug;
import net.telvivik.pharmadirectory.ContactDirectoryTeam;
import net.telvivik.pharmadirectory.DirectoryStatistics;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.ads_paid.ShowViewSettingMainPaidAdApp;
import net.telvivik.pharmadirectory.contribute_user.ShowAllContributorUser;
import net.telvivik.pharmadirectory.news_directory.NewsDirectory;
import net.telvivik.pharmadirectory.paid_services.InfoServicesPaidUser;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;
import net.telvivik.pharmadirectory.paid_services.SettingViewPaidServices;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;
import net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug;
import net.telvivik.pharmadirectory.setting.company.ShowAllAdminOverProxy;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.ActivityALLShowProfileUserSearch;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;
import net.telvivik.pharmadirectory.setting.user.DeleteAccountsUserFrag;
import net.telvivik.pharmadirectory.setting.user.OpenAccountProxyByUser;
import net.telvivik.pharmadirectory.setting.user.SettingViewProfileUser;
import net.telvivik.pharmadirectory.setting.user.UpdateAboutUserFrag;
import net.telvivik.pharmadirectory.setting.user.UpdateCountryResidenceProvinceUserFrag;
import net.telvivik.pharmadirectory.setting.user.UpdateDateBirthGenderUserFrag;
import net.telvivik.pharmadirectory.setting.user.UpdatePasswordUserFrag;
import net.telvivik.pharmadirectory.setting.user.UpdatePhoneUserFrag;
import net.telvivik.pharmadirectory.setting.user.UpdatePrivacyUserFrag;
import net.telvivik.pharmadirectory.setting.user.UpdateQualificationFunctionUserFrag;
import net.telvivik.pharmadirectory.setting.user.UpdateUserNameFiresLastUserFrag;

public class ShowDataSettingAllApp extends AppCompatActivity {

    /**
     * Settings list container; getByFragment hides it while a fragment fills the shared slot, and
     * an accepted type string, back presses, closeFrag and failure show it again.
     */
    private LinearLayout linearShowDataSetting;
    /**
     * One host frame per section; each set* helper below builds a new section view over its own
     * frame on every call.
     */
    private FrameLayout frameSettingMainPaidAdApp, frameSettingPaidServices, frameSettingProfileUser, frameSettingMoreOptions;

    /**
     * The raw extra, or "" when the intent has no extras; kept so that onStart and the
     * doneUpdateDataUser key can repeat the same section choice.
     */
    private String typeIntent;
    // Section reopened in onStart: 1 ads, 2 paid services, 3 profile user, 4 more options
    private int frameClickId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_data_setting_all_app);

        linearShowDataSetting = findViewById(R.id.linearShowDataSettingAllAppId);

        frameSettingMainPaidAdApp = findViewById(R.id.frameSettingDataMainPaidAdAppId);
        frameSettingPaidServices = findViewById(R.id.frameSettingDataPaidServicesId);
        frameSettingProfileUser = findViewById(R.id.frameSettingDataProfileUserId);
        frameSettingMoreOptions = findViewById(R.id.frameSettingDataMoreOptionsId);

        // With no extras an empty type is stored and passed on; the activity stays open only for a
        // type that passes CheckAllApp.checkBooStr and also matches a case in
        // checkSettingTypeIntent.
        if (getIntent().getExtras() != null) {
            typeIntent = getIntent().getExtras().getString("typeIntent");
            checkShowDataSettingAllApp(getIntent().getExtras().getString("typeIntent"));
        } else {
            typeIntent = "";
            checkShowDataSettingAllApp("");
        }

        // Registers setFragmentBackPressed as the back-press action through CheckOnBackPressed.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart. On the first start frameClickId is still 0 from onCreate, so
        // the type choice is applied a second time. After the user returns from a screen launched
        // by the router, a stored value of 1 to 4 reopens the section they left from.
        checkSettingFrameClickOnStart(frameClickId, typeIntent);
        super.onStart();
    }

    /**
     * Clears the section memory and hides the list; checkSettingTypeIntent makes the list visible
     * again only after the type is accepted.
     */
    private void emptyCheckData() {
        frameClickId = 0;
        linearShowDataSetting.setVisibility(View.GONE);
    }

    /**
     * A fresh choice from a type string first forgets the section memory, so a later onStart
     * follows the type rather than an older click.
     */
    private void checkShowDataSettingAllApp(String type) {
        emptyCheckData();
        checkSettingTypeIntent(type);
    }

    /**
     * Values outside 1..4, including the 0 set by emptyCheckData, fall back to the type string.
     * Each case passes true to exactly one section helper and false to the other three; for
     * example, clickId 3 stored by an update-phone click shows only the profile section. Unlike
     * checkSettingTypeIntent, this path leaves the list's visibility untouched.
     */
    private void checkSettingFrameClickOnStart(int clickId, String typeIntentMain) {
        if (clickId <= 0 || clickId > 4) {
            checkSettingTypeIntent(typeIntentMain);
            return;
        }

        switch (clickId) {
            case 1:
                setShowViewSettingMainPaidAdApp(true);
                setSettingViewPaidServices(false);
                setCheckSettingViewProfileUser(false);
                setCheckSettingViewMoreOptions(false);
                break;
            case 2:
                setShowViewSettingMainPaidAdApp(false);
                setSettingViewPaidServices(true);
                setCheckSettingViewProfileUser(false);
                setCheckSettingViewMoreOptions(false);
                break;
            case 3:
                setShowViewSettingMainPaidAdApp(false);
                setSettingViewPaidServices(false);
                setCheckSettingViewProfileUser(true);
                setCheckSettingViewMoreOptions(false);
                break;
            case 4:
                setShowViewSettingMainPaidAdApp(false);
                setSettingViewPaidServices(false);
                setCheckSettingViewProfileUser(false);
                setCheckSettingViewMoreOptions(true);
                break;
            default:
                checkSettingTypeIntent(typeIntentMain);
        }
    }

    private void checkSettingTypeIntent(String typeIntentMain) {

        // A rejected type returns before the list is made visible, so the list stays hidden while
        // the activity finishes.
        if (!CheckAllApp.checkBooStr(typeIntentMain)) {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
            return;
        }

        linearShowDataSetting.setVisibility(View.VISIBLE);

        switch (typeIntentMain) {
            // Two different type strings lead to the same ads section.
            case "intentMainPaidAdApp":
            case "intentAppearsAdvertising":
                setShowViewSettingMainPaidAdApp(true);
                setSettingViewPaidServices(false);
                setCheckSettingViewProfileUser(false);
                setCheckSettingViewMoreOptions(false);
                break;
            case "intentPaidServices":
                setShowViewSettingMainPaidAdApp(false);
                setSettingViewPaidServices(true);
                setCheckSettingViewProfileUser(false);
                setCheckSettingViewMoreOptions(false);
                break;
            case "intentProfileUser":
                setShowViewSettingMainPaidAdApp(false);
                setSettingViewPaidServices(false);
                setCheckSettingViewProfileUser(true);
                setCheckSettingViewMoreOptions(false);
                break;
            case "intentGeneral":
                setShowViewSettingMainPaidAdApp(false);
                setSettingViewPaidServices(false);
                setCheckSettingViewProfileUser(false);
                setCheckSettingViewMoreOptions(true);
                break;
            // Any unmatched type closes the screen with the same error toast as a rejected one.
            default:
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
        }
    }

    /**
     * The four helpers share one pattern: a new section view is built with this activity's router
     * as its callback, and checkShow tells it whether it is the section chosen by the caller.
     */
    private void setShowViewSettingMainPaidAdApp(boolean checkShow) {
        new ShowViewSettingMainPaidAdApp(this, this::setDataInterFaceSettingAll, frameSettingMainPaidAdApp, checkShow).checkOnCreateView();
    }

    private void setSettingViewPaidServices(boolean checkShow) {
        new SettingViewPaidServices(this, this::setDataInterFaceSettingAll, frameSettingPaidServices, checkShow).checkOnCreateView();
    }

    private void setCheckSettingViewProfileUser(boolean checkShow) {
        new SettingViewProfileUser(this, this::setDataInterFaceSettingAll, frameSettingProfileUser, checkShow).checkOnCreateView();
    }

    private void setCheckSettingViewMoreOptions(boolean checkShow) {
        new SettingViewMoreOptions(this, this::setDataInterFaceSettingAll, frameSettingMoreOptions, checkShow).checkOnCreateView();
    }

    /**
     * CheckFragment decides from the support fragment manager whether the activity should finish.
     * When it returns false the list is shown again, since getByFragment hid it while a fragment
     * was displayed.
     */
    private void setFragmentBackPressed() {
        boolean checkRemoveFrag = CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager());
        if (checkRemoveFrag) {
            finish();
        } else {
            linearShowDataSetting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is the single callback handed to every section view and fragment; keys that fail
     * CheckAllApp.checkBooStr are dropped here before routing.
     */
    private void setDataInterFaceSettingAll(String keyId) {
        if (CheckAllApp.checkBooStr(keyId)) {
            setCheckDataInterFaceSetting(keyId);
        }
    }

    /**
     * Keys that lead to another screen first store the section to reopen: 1 ads, 2 paid services,
     * 3 profile, 4 more options. For example, "setSettingUpdatePhone" stores 3 and then opens the
     * phone fragment, so after a later return from any launched activity onStart shows the profile
     * section. The number is stored before any role or network check runs, so it stays set even
     * when that check stops the action. Unknown keys reach the empty default and are ignored.
     */
    private void setCheckDataInterFaceSetting(String keyId) {

        if (CheckAllApp.checkBooStr(keyId)) {

            switch (keyId) {

                //  Show Ads

                case "setSettingShowMyAds":
                    frameClickId = 1;
                    CheckAdsPaid.intentShowAdsMainAllByUserPaid(this, "", true);
                    break;

                case "setSettingInsertAd":
                    frameClickId = 1;
                    CheckAdsPaid.intentNewFundedAds(this, 0, 0, 0, 0
                            , "realPaid", "nonBusinessProxy", true);
                    break;

                //  Setting Show Frag User

                case "setSettingShowInfoPaidServices":
                    frameClickId = 2;
                    setInfoServicesPaidMain();
                    break;

                case "setSettingLogSignProfileUser":
                    frameClickId = 3;
                    CheckProfileUser.setIntentStartLogInSignUpUser(this, true);
                    break;

                case "setSettingUpdateUserName":
                    frameClickId = 3;
                    setUpdateUserNameFiresLastUser();
                    break;

                case "setSettingUpdatePhone":
                    frameClickId = 3;
                    setUpdatePhoneUser();
                    break;

                case "setSettingUpdatePassword":
                    frameClickId = 3;
                    setUpdatePasswordUser();
                    break;

                case "setSettingUpdateAbout":
                    frameClickId = 3;
                    setUpdateAboutUser();
                    break;

                case "setSettingPrivacyUser":
                    frameClickId = 3;
                    setUpdatePrivacyUser();
                    break;

                case "setSettingDeleteAccounts":
                    frameClickId = 3;
                    setDeleteAccountsUser();
                    break;

                case "setSettingUpdateDateBirthGender":
                    frameClickId = 3;
                    setUpdateDateBirthGenderUser();
                    break;

                case "setSettingUpdateCountryResidenceProvince":
                    frameClickId = 3;
                    setUpdateCountryResidenceProvinceUser();
                    break;

                case "setSettingUpdateQualificationFunction":
                    frameClickId = 3;
                    setUpdateQualificationFunctionUser();
                    break;

                //  Setting Paid Services By User

                case "setSettingShowAccountsPaidServices":
                case "setSettingOpenAccountsPaidServices":
                    frameClickId = 2;
                    setAccountsPaidServicesByUser();
                    break;

                //  Setting More Options

                case "setSettingShowDirectoryNews":
                    frameClickId = 4;
                    setDirectoryNewsApp();
                    break;

                case "setSettingShowDirectoryStatistics":
                    frameClickId = 4;
                    setDirectoryStatisticsApp();
                    break;

                case "setSettingShowContributeUser":
                    frameClickId = 4;
                    setShowAllContributorApp();
                    break;

                case "setSettingProposalApp":
                    frameClickId = 4;
                    setAddReportProposal();
                    break;

                case "setSettingAboutApp":
                    frameClickId = 4;
                    setAboutApp();
                    break;

                case "setSettingContactUsApp":
                    frameClickId = 4;
                    setContactUsApp();
                    break;

                case "setSettingSharingApp":
                    frameClickId = 4;
                    CheckActionIntent.shareApp(this);
                    break;

                case "setSettingPrivacyPolicyApp":
                    frameClickId = 4;
                    setPrivacyPolicyApp();
                    break;

                case "setSettingEvaluationApp":
                    frameClickId = 4;
                    CheckActionIntent.appEvaluates(this);
                    break;

                case "setSettingToManagerProxyApp":
                    frameClickId = 4;
                    setManagerProxyApp();
                    break;

                case "setSettingShowAllUsers":
                    frameClickId = 3;
                    searchShowAllUsers();
                    break;

                case "setSettingShowAdminOverProxy":
                    frameClickId = 4;
                    setControlAllAdminOverProxy();
                    break;

                case "setSettingOpenAccountsProxy":
                    frameClickId = 3;
                    setOpenAccountsProxy();
                    break;

                case "setSettingControlProxy":
                    frameClickId = 3;
                    setControlProxy();
                    break;

                case "setSettingOutLoginAccountsSetting":
                    frameClickId = 3;
                    setOutLoginAccountsSetting();
                    break;

                // Title clicks only switch the shown section in place. They leave frameClickId
                // unchanged, so onStart still reopens the last section that launched something.
                case "setSettingClickTitleAds":
                    setShowViewSettingMainPaidAdApp(true);
                    setSettingViewPaidServices(false);
                    setCheckSettingViewProfileUser(false);
                    setCheckSettingViewMoreOptions(false);
                    break;

                case "setSettingClickTitlePaidServices":
                    setShowViewSettingMainPaidAdApp(false);
                    setSettingViewPaidServices(true);
                    setCheckSettingViewProfileUser(false);
                    setCheckSettingViewMoreOptions(false);
                    break;

                case "setSettingClickTitleProfileUser":
                    setShowViewSettingMainPaidAdApp(false);
                    setSettingViewPaidServices(false);
                    setCheckSettingViewProfileUser(true);
                    setCheckSettingViewMoreOptions(false);
                    break;

                case "setSettingClickTitleMoreOptions":
                    setShowViewSettingMainPaidAdApp(false);
                    setSettingViewPaidServices(false);
                    setCheckSettingViewProfileUser(false);
                    setCheckSettingViewMoreOptions(true);
                    break;

                //  Success

                case "doneDeleteAccountsUser":
                    // Local user data is wiped and the activity finishes, the same path a
                    // confirmed log-out takes.
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_remove));
                    signOutAndDeleteDataBase();
                    break;

                case "doneUpdateDataUser":
                    // Resets the section memory and repeats the type choice.
                    // checkShowDataSettingAllApp hides the list again right after the line below
                    // shows it, and checkSettingTypeIntent shows it once more when the stored type
                    // is still accepted.
                    frameClickId = 0;
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_option_action));
                    linearShowDataSetting.setVisibility(View.VISIBLE);
                    checkShowDataSettingAllApp(typeIntent);
                    break;

                //  close

                case "closeFrag":
                    // Only the list is made visible again; no fragment transaction is made here.
                    linearShowDataSetting.setVisibility(View.VISIBLE);
                    break;

                case "failure":
                    // Closes the whole activity, not just the fragment, after the error toast.
                    linearShowDataSetting.setVisibility(View.VISIBLE);
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                    finish();
                    break;

                default:
            }
        }
    }

    //  Setting Paid Services

    private void setInfoServicesPaidMain() {
        Intent intent = new Intent(this, InfoServicesPaidUser.class);
        intent.putExtra("typeClassId", 0);
        startActivity(intent);
    }

    private void setAccountsPaidServicesByUser() {
        startActivity(new Intent(this, LogInSignPaid.class));
    }

    //  Setting Show Frag User

    private void setUpdateUserNameFiresLastUser() {
        // Every profile-edit helper uses the same gate. The role check runs first, and because of
        // the short-circuit && the network check, with its possible toast, runs only when the role
        // check passed. The fragment is placed only when both pass, and it gets the router as its
        // callback.
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdateUserNameFiresLastUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setUpdatePhoneUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdatePhoneUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setUpdatePasswordUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdatePasswordUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setUpdateAboutUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdateAboutUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setUpdatePrivacyUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdatePrivacyUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setDeleteAccountsUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new DeleteAccountsUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setUpdateDateBirthGenderUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdateDateBirthGenderUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setUpdateCountryResidenceProvinceUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdateCountryResidenceProvinceUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setUpdateQualificationFunctionUser() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            getByFragment(new UpdateQualificationFunctionUserFrag(this::setDataInterFaceSettingAll));
        }
    }

    private void setAddReportProposal() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        boolean checkUserOk = checkUser.checkUserRoleReasonAction(true);

        boolean checkInternet = checkUserOk && CheckAllApp.checkInternetToast(this);

        if (checkUserOk && checkInternet) {
            // Uses the same gate as the profile helpers, but on success it hands off to
            // CheckReportProposal instead of placing a fragment.
            CheckReportProposal.checkTableDataType(this
                    , 0, 0, "otherThanThat", "general");
        }
    }

    //  Setting More Options

    private void setDirectoryNewsApp() {
        startActivity(new Intent(this, NewsDirectory.class));
    }

    private void setDirectoryStatisticsApp() {
        startActivity(new Intent(this, DirectoryStatistics.class));
    }

    private void setContactUsApp() {
        startActivity(new Intent(this, ContactDirectoryTeam.class));
    }

    private void setPrivacyPolicyApp() {
        // A fixed web address handed to CheckActionIntent.setDataAppUrl.
        String pathLinkPrivacy = "https://drug-guide.example/privacy-policy.html";
        CheckActionIntent.setDataAppUrl(this, pathLinkPrivacy);
    }

    private void setShowAllContributorApp() {
        startActivity(new Intent(this, ShowAllContributorUser.class));
    }

    private void setAboutApp() {
        startActivity(new Intent(this, AboutDataNoteApp.class));
    }

    private void setControlProxy() {
        CheckActivityUser checkUser = new CheckActivityUser(this);
        // Requires both the role check and roleProxyAdminOver, and then CheckDrug.checkOkRowData.
        // On success this activity finishes, so no section memory survives the trip.
        boolean checkProxy = checkUser.checkUserRoleReasonAction(true)
                && checkUser.roleProxyAdminOver();

        boolean checkDataLocalDrug = checkProxy && CheckDrug.checkOkRowData(this);

        if (checkProxy && checkDataLocalDrug) {
            startActivity(new Intent(this, ActivityControlProxyDrug.class));
            finish();
        }
    }

    private void setControlAllAdminOverProxy() {
        startActivity(new Intent(this, ShowAllAdminOverProxy.class));
    }

    private void setOpenAccountsProxy() {
        // Here the network check comes first, then the role check together with notRoleProxy, then
        // CheckDrug.checkNewRowData; each later check runs only if the earlier ones passed. On
        // success this activity finishes after launching the next one.
        if (CheckAllApp.checkInternetToast(this)) {
            CheckActivityUser checkUser = new CheckActivityUser(this);
            boolean checkProxyOk = checkUser.checkUserRoleReasonAction(true)
                    && checkUser.notRoleProxy();

            boolean checkOpenDrug = checkProxyOk && CheckDrug.checkNewRowData(this);

            if (checkProxyOk && checkOpenDrug) {
                startActivity(new Intent(this, OpenAccountProxyByUser.class));
                finish();
            }
        }
    }

    private void searchShowAllUsers() {

        // The order is reversed from the profile helpers: with no connection the role check is
        // skipped entirely.
        boolean checkInternet = CheckAllApp.checkInternetToast(this);

        boolean checkUserOk = checkInternet && new CheckActivityUser(this)
                .checkUserRoleReasonAction(true);

        if (checkInternet && checkUserOk) {
            startActivity(new Intent(this, ActivityALLShowProfileUserSearch.class));
        }
    }

    private void setOutLoginAccountsSetting() {
        int checkIdUser = new CheckActivityUser(this).freeUserId();

        // The dialog is offered only when freeUserId returns a positive id; otherwise the key does
        // nothing. Only a true result from the dialog callback wipes the data and closes the
        // screen.
        if (checkIdUser > 0) {
            CheckAllApp.setShowDialog(this, keyDialog -> {
                if (keyDialog) {
                    signOutAndDeleteDataBase();
                }
            }, getString(R.string.check_out_login), getString(R.string.yes), getString(R.string.retreat));
        }
    }

    private void signOutAndDeleteDataBase() {
        // Both the log-out dialog and the doneDeleteAccountsUser key end here: local user tables
        // and shared user data are removed, then the activity finishes.
        SetSQLiteUser.deleteTableSQLiteAndSharedUser(this);

        finish();
    }

    private void setManagerProxyApp() {
        startActivity(new Intent(this, ActivityProxyManager.class));
    }

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // The list is hidden and whatever sits in the shared slot is replaced by the given
            // fragment; no back-stack entry is added.
            linearShowDataSetting.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameShowDataSettingAllAppId, fragment).commit();
        }
    }
}
