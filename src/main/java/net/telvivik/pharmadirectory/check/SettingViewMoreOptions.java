/*
 * Builds a settings panel of option cards inside a host FrameLayout and passes each tap to
 * InterFaceSetting as an action name string. checkOnCreateView inflates the layout, and
 * populateOnViewCreated looks up the views and wires the listeners; only then is the view swapped
 * into the frame, replacing whatever it held. A collapsible section under a title row is toggled
 * through the isShowMoreOptions flag. setLinearTitle flips that flag on every call, so the field
 * always holds the state the next tap will switch to.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

class SettingViewMoreOptions {

    /**
     * Host activity; the build steps check it with CheckAllApp.checkActivity before they touch any
     * views.
     */
    private final Activity activity;
    private final FrameLayout frameLayout;
    private final InterFaceSetting interFaceSetting;

    private LinearLayout linearCheckDataUserSetting,linearSettingMoreOptions;
    private ImageView imageTitle;
    /**
     * Not the current visibility but the action of the next toggle: true means the next
     * setLinearTitle call expands the section, false means it collapses it.
     */
    private boolean isShowMoreOptions;

    SettingViewMoreOptions(Activity activity, InterFaceSetting interFaceSetting,
                           FrameLayout frameLayout,
                           boolean isShowMoreOptions) {
        super();
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.interFaceSetting = interFaceSetting;
        this.isShowMoreOptions = isShowMoreOptions;
    }

    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity)) {
            if (frameLayout != null) {

                // Inflated without a parent, so the root's layout_ attributes are not turned into
                // layout params; addView then gives it the frame's default ones.
                View frgView = activity.getLayoutInflater().
                        inflate(R.layout.layout_setting_view_more_options, null);

                // Views are wired before the frame is cleared, so the old content stays until the
                // new one is fully set up.
                populateOnViewCreated(frgView);
                frameLayout.removeAllViews();
                frameLayout.addView(frgView);

            }
        }
    }

    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity)) {
            if (view != null) {

                linearSettingMoreOptions = view.findViewById(R.id.linearSettingViewMoreOptionsId);

                LinearLayout linearTitleSetting =
                        view.findViewById(R.id.linearTitleSettingViewMoreOptionsId);

                imageTitle = view.findViewById(R.id.imageTitleSettingViewMoreOptionsId);

                linearCheckDataUserSetting =
                        view.findViewById(R.id.linearCheckDataUserSettingViewMoreOptionsId);

                CardView cardSettingAdminOverProxy =
                        view.findViewById(R.id.cardShowAdminOverProxySettingViewMoreOptionsId);

                CardView cardSettingContributeUser =
                        view.findViewById(R.id.cardShowContributeUserSettingViewMoreOptionsId);

                CardView cardSettingPrivacyPolicyApp =
                        view.findViewById(R.id.cardPrivacyPolicyAppSettingViewMoreOptionsId);

                CardView cardSettingDirectoryNews =
                        view.findViewById(R.id.cardShowDirectoryNewsSettingViewMoreOptionsId);

                CardView cardSettingDirectoryStatistics =
                        view.findViewById(R.id.cardShowDirectoryStatisticsSettingViewMoreOptionsId);

                CardView cardSettingSharingApp =
                        view.findViewById(R.id.cardSharingAppSettingViewMoreOptionsId);

                CardView cardSettingEvaluationApp =
                        view.findViewById(R.id.cardEvaluationAppSettingViewMoreOptionsId);

                CardView cardSettingToManagerProxyApp =
                        view.findViewById(R.id.cardToManagerProxyAppSettingViewMoreOptionsId);

                CardView cardSettingProposalApp =
                        view.findViewById(R.id.cardProposalAppSettingViewMoreOptionsId);

                CardView cardSettingAboutApp =
                        view.findViewById(R.id.cardAboutAppSettingViewMoreOptionsId);

                CardView cardSettingContactUsApp =
                        view.findViewById(R.id.cardContactUsAppSettingViewMoreOptionsId);

                // The start state is set before any listener exists, so the initial
                // setLinearTitle(0) cannot send a click action.
                checkPopulateOnViewCreated(activity);

                // Passing 1 makes an expanding tap also report "setSettingClickTitleMoreOptions";
                // a collapsing tap reports nothing.
                linearTitleSetting.setOnClickListener(v -> setLinearTitle(1));

                // Each card sends a fixed action name, and the receiver tells the cards apart only
                // by these strings, so changing one changes what the receiver gets.
                cardSettingAdminOverProxy
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingShowAdminOverProxy"));

                cardSettingContributeUser
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingShowContributeUser"));

                cardSettingPrivacyPolicyApp
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingPrivacyPolicyApp"));

                cardSettingDirectoryNews
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingShowDirectoryNews"));

                cardSettingDirectoryStatistics
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingShowDirectoryStatistics"));

                cardSettingSharingApp
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingSharingApp"));

                cardSettingEvaluationApp
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingEvaluationApp"));

                cardSettingToManagerProxyApp
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingToManagerProxyApp"));

                cardSettingProposalApp
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingProposalApp"));

                cardSettingAboutApp
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingAboutApp"));


                cardSettingContactUsApp
                        .setOnClickListener(v ->
                                setOnClickListenerCardView("setSettingContactUsApp"));
            }
        }
    }


    /**
     * The detail section is hidden first, and then setLinearTitle(0) decides the result. If
     * isShowMoreOptions was true at construction, the section ends expanded and the flag becomes
     * false. If it was false, the section stays hidden and the flag becomes true.
     */
    private void setEmptyStartViewClass() {
        linearSettingMoreOptions.setVisibility(View.VISIBLE);
        linearCheckDataUserSetting.setVisibility(View.GONE);
        setLinearTitle(0);
    }

    private void checkPopulateOnViewCreated(Activity activity) {
        setEmptyStartViewClass();
        if (CheckAllApp.checkActivity(activity)) {
            linearSettingMoreOptions.setVisibility(View.VISIBLE);
        }
    }


    /**
     * isMore only controls the callback: 0 for the silent start-up call, any positive value for a
     * user tap. Trace: with the flag true, a tap shows the down arrow, shows the section, sets the
     * flag false and sends the action. The next tap shows the next arrow, hides the section, sets
     * the flag true and sends nothing.
     */
    private void setLinearTitle(int isMore) {
        if (isShowMoreOptions) {
            imageTitle.setImageResource(R.drawable.ic_keyboard_arrow_down_black);
            linearCheckDataUserSetting.setVisibility(View.VISIBLE);
            isShowMoreOptions = false;
            if (isMore > 0) {
                setOnClickListenerCardView("setSettingClickTitleMoreOptions");
            }
        } else {
            imageTitle.setImageResource(R.drawable.ic_arrow_next_black);
            linearCheckDataUserSetting.setVisibility(View.GONE);
            isShowMoreOptions = true;
        }
    }


    /**
     * Forwards the name only when CheckAllApp.checkBooStr accepts it; otherwise the tap is dropped
     * with no feedback.
     */
    private void setOnClickListenerCardView(String strName) {
        if (CheckAllApp.checkBooStr(strName)) {
            interFaceSetting.onDataInterFaceSetting(strName);
        }
    }

}
