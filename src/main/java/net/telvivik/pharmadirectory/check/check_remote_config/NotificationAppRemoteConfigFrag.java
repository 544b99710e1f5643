/*
 * Shows one stored remote-config notification as a card with a title, a collapsible post, and
 * "read more" and close buttons. On view creation, setCheckNotificationsRemoteConfig clears the
 * card, loads a model through SetSQLiteRemoteConfig, and either displays it or removes the
 * fragment. The fields modelNotifications, remoteConfigAppId and isMore are shared by the loading
 * code and the click handlers. A reset leaves them null, 0 and false, which sends both buttons
 * down their removal paths. Each display increases the stored view count, and closing marks the
 * row's status before removing the fragment.
 */
package net.telvivik.pharmadirectory.check.check_remote_config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class NotificationAppRemoteConfigFrag extends Fragment {

    private LinearLayout linearNotificationsRemoteConfig;
    private TextView textTitleNotificationsApp, textPostNotificationsApp;
    private boolean isMore;
    private ModelNotifications modelNotifications;
    private int remoteConfigAppId;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_notifications_remote_config_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearNotificationsRemoteConfig = view.findViewById(R.id.linearNotificationsRemoteConfigFragId);
        textTitleNotificationsApp = view.findViewById(R.id.textTitleNotificationsAppFragId);
        textPostNotificationsApp = view.findViewById(R.id.textPostNotificationsAppFragId);

        LinearLayout linearReadMoreNotificationsApp = view.findViewById(R.id.linearReadMoreNotificationsAppFragId);
        LinearLayout linearCloseDataNotificationsApp = view.findViewById(R.id.linearCloseDataNotificationsAppFragId);

        setCheckNotificationsRemoteConfig();

        // The lambdas read the fields when clicked, not when set up, so they see whatever the load
        // step left there.
        linearReadMoreNotificationsApp.setOnClickListener(v -> setLinearReadMoreNotificationsApp(modelNotifications, remoteConfigAppId));

        linearCloseDataNotificationsApp.setOnClickListener(v -> setLinearCloseDataNotificationsApp(remoteConfigAppId));


    }

    /**
     * The card is reset before loading so that a failed load leaves nothing visible and the click
     * handlers see id 0.
     */
    private void setEmptyNotificationsRemoteConfig(){
        modelNotifications = null;
        remoteConfigAppId = 0;
        isMore = false;
        linearNotificationsRemoteConfig.setVisibility(View.GONE);

        textTitleNotificationsApp.setText("");
        textTitleNotificationsApp.setVisibility(View.GONE);

        textPostNotificationsApp.setText("");
        textPostNotificationsApp.setVisibility(View.GONE);

    }

    private void setCheckNotificationsRemoteConfig(){
        setEmptyNotificationsRemoteConfig();

        // There are two gates: a count from the database, then a check on the loaded model itself.
        // Failing either removes the fragment.
        if(SetSQLiteRemoteConfig.setCheckNotificationsRemoteConfig(getActivity()) > 0){

            ModelNotifications sModelNotifications = SetSQLiteRemoteConfig.setModelNotificationsRemoteConfig(getActivity());

            if(SetSQLiteRemoteConfig.setCheckNotificationsRemoteConfig(sModelNotifications)> 0){

                modelNotifications = sModelNotifications;
                remoteConfigAppId = modelNotifications.getRemoteConfigAppId();

                setDataModelNotifications(modelNotifications, remoteConfigAppId);

            }else{
                setRemoveFrag();
            }
        }else{
            setRemoveFrag();
        }
    }

    private void setDataModelNotifications(final ModelNotifications mModelNotifications, final int iRemoteConfigAppId){

        // Displays only a model that passes the check and whose key matches the id passed in.
        // Otherwise the fragment is removed.
        if(SetSQLiteRemoteConfig.setCheckNotificationsRemoteConfig(mModelNotifications)> 0
                && iRemoteConfigAppId > 0 && mModelNotifications.getRemoteConfigAppId() == iRemoteConfigAppId){

            // Increments the view count every time the card is shown, which includes each time the
            // view is recreated.
            SetSQLiteRemoteConfig.updateNumberOfViewsNotificationsApp(getActivity(), mModelNotifications.getRemoteConfigAppId());

            linearNotificationsRemoteConfig.setVisibility(View.VISIBLE);

            textTitleNotificationsApp.setVisibility(View.VISIBLE);
            textPostNotificationsApp.setVisibility(View.VISIBLE);

            textTitleNotificationsApp.setText(CheckAllApp.strLenEmp(mModelNotifications.getTitleNotificationsApp(), 200));

            // isMore is still false from the reset, so the post starts collapsed.
            setCheckStrTextPostNotificationsApp(textPostNotificationsApp, mModelNotifications.getPostNotificationsApp(), isMore);

        }else{
            setRemoveFrag();
        }
    }

   private void setLinearReadMoreNotificationsApp(final ModelNotifications mModelNotifications, final int iRemoteConfigAppId){
        if (mModelNotifications != null && mModelNotifications.getRemoteConfigAppId() > 0 && iRemoteConfigAppId > 0
                && mModelNotifications.getRemoteConfigAppId() == iRemoteConfigAppId
                && CheckAllApp.checkBooStr(mModelNotifications.getPostNotificationsApp())) {
            // Flips the flag, then renders with it, so the first tap shows the full text.
            isMore =! isMore;
            setCheckStrTextPostNotificationsApp(textPostNotificationsApp, mModelNotifications.getPostNotificationsApp(), isMore);
        } else {
            // This path is reached when the load left no model or the model has no post. The user
            // sees a toast and the card disappears.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Only a positive id updates the row's status. With id 0 the fragment is just removed.
     */
    private void setLinearCloseDataNotificationsApp(final int iRemoteConfigAppId){
        if (iRemoteConfigAppId > 0 ) {
            SetSQLiteRemoteConfig.updateStatusNotificationsApp(getActivity(), iRemoteConfigAppId);
            setRemoveFrag();
        }else{
            setRemoveFrag();
        }
    }

    private void setRemoveFrag(){
        // commit() schedules the removal rather than running it at once, so the caller's remaining
        // statements still run against the current views.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * The isMore parameter shadows the field, so the caller's value decides the mode. The whole
     * post and its length are passed with a limit of 200 and the "more"/"less" labels. An empty
     * post hides the view.
     */
    private void setCheckStrTextPostNotificationsApp(final TextView mTextPostNotificationsApp, final String sPostNotificationsApp,
                                                     boolean isMore){

        if (CheckAllApp.checkBooStr(sPostNotificationsApp)) {
            mTextPostNotificationsApp.setVisibility(View.VISIBLE);
            mTextPostNotificationsApp.setText(
                    CheckAllApp.setStrMoreLessLine(sPostNotificationsApp,sPostNotificationsApp.length(), 200,
                            getString(R.string.more), getString(R.string.less), isMore));
        }else{
            mTextPostNotificationsApp.setVisibility(View.GONE);
            mTextPostNotificationsApp.setText("");
        }

    }


}
