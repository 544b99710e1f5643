/*
 * Shows one of several status panels chosen by the integer startAppId passed in the starting
 * intent, or closes itself when the id is missing or unknown. For the download case, tapping the
 * download card checks the network, starts a remote-config fetch, shows a waiting panel and runs a
 * timed sync whose callback launches the row download. A connection-error panel appears when there
 * is no network, and tapping it redisplays the panel for the original id. checkIntentException
 * hides all four panels first, so it leaves at most one shown.
 */
package net.telvivik.pharmadirectory;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.check_remote_config.CheckDateRemoteConfig;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityStartAppException extends AppCompatActivity {

    /**
     * Stays 0 when the intent has no extras, which makes checkIntent finish the activity.
     */
    private int startAppId;
    private LinearLayout linearCheckDownloadData, linearWaitConn, linearCloseApp, linearConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_app_exception);
        //..........................................................Declaration_id
        linearCheckDownloadData = findViewById(R.id.linearCheckDownloadDataId);
        linearWaitConn = findViewById(R.id.linearWaitConnId);
        linearCloseApp = findViewById(R.id.linearCloseAppId);
        linearConnection = findViewById(R.id.linearErrorConnectionExceptionId);
        CardView cardDown = findViewById(R.id.cardDownloadJsonStartId);
        CardView cardUpdate = findViewById(R.id.cardViewUpdateAppNowId);
        //..........................................................Value
        if (getIntent().getExtras() != null) {
            startAppId = getIntent().getExtras().getInt("startAppId");
        }
        //..............................................................Pressed
        new CheckHandleBackPressed(this, 1).appBackPressed();

        // Panels are chosen before the listeners are attached. If the id is invalid, finish is
        // requested here, but the rest of onCreate still runs.
        checkIntentException(startAppId);
        //................................................................................Listener
        cardDown.setOnClickListener(view -> setDownloadJsonStart());
        cardUpdate.setOnClickListener(view -> setUpdateAppNow());
        // Retrying from the error panel re-runs the id check, which hides the error panel and
        // shows the panel for the id again.
        linearConnection.setOnClickListener(view -> checkIntentException(startAppId));
    }

    //.........................................................................................
    private void emptyDataException() {
        linearCheckDownloadData.setVisibility(View.GONE);
        linearWaitConn.setVisibility(View.GONE);
        linearCloseApp.setVisibility(View.GONE);
        linearConnection.setVisibility(View.GONE);
    }
    //.........................................................................................1

    private void checkIntentException(int idException) {
        // Hiding everything first stops a retry from leaving the connection panel visible next to
        // the panel for the id.
        emptyDataException();//1
        checkIntent(idException);//2
    }
    //.........................................................................................2

    private void checkIntent(int idException) {
        if (idException > 0) {
            switch (idException) {
                // Config.downloadData must be a constant other than 2 for this switch to compile.
                // Positive ids with no case, like ids of 0 or below in the else branch, close the
                // screen.
                case Config.downloadData:
                    linearCheckDownloadData.setVisibility(View.VISIBLE);
                    break;
                case 2: {
                    linearCloseApp.setVisibility(View.VISIBLE);
                }
                break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }

    }

    //.........................................................................................
    private void setDownloadJsonStart() {
        // Clears any earlier error before checking the network again.
        linearConnection.setVisibility(View.GONE);
        if (CheckAllApp.checkInternet(this)) {
            //App.......................................................Start_Sync
            CheckDateRemoteConfig.getDataRemoteConfigUrl(this);
            //varLayout...................................................
            linearCheckDownloadData.setVisibility(View.GONE);
            linearWaitConn.setVisibility(View.VISIBLE);
            linearConnection.setVisibility(View.GONE);
            //Intent with Download.......................................
            int syncCodeId = 1;
            // setSyncRunIdAll acts only when both ints it receives are positive. It then hides the
            // waiting panel and starts the row download.
            new RunSyncAppBySecond(this, this::setSyncRunIdAll, syncCodeId, 1, 10, 1000)
                    .run();

        } else {
            // Without a network the download panel stays visible and the error panel is shown as
            // well. Tapping the error panel resets everything through checkIntentException.
            linearConnection.setVisibility(View.VISIBLE);
        }
    }

    //.......................................................................................1

    private void setUpdateAppNow() {
        CheckActionIntent.appEvaluates(this);
    }

    //.........................................................................................
    private void setSyncRunIdAll(int delayInTrue, int idCode) {
        // A zero or negative value in either argument leaves the waiting panel shown and starts
        // nothing.
        if (delayInTrue > 0 && idCode > 0) {
            linearWaitConn.setVisibility(View.GONE);
            //.........................................................................Intent
            CheckDownload.setIntentDownloadRowNewData(this, 1, true);
        }
    }
}
