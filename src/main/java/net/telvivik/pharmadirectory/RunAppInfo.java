/*
 * Drives a timed info panel: each run shows a layout, an optional message and an optional button
 * label, then posts itself again after millis. After three reposts the next run hides the panel,
 * the button and the text. Only a weak reference to the activity is held, and every run stops as
 * soon as that activity is gone or finishing. Being a Handler and a Runnable at once, it reposts
 * itself without a separate handler.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Uses Handler's no-argument constructor, so it posts to the looper of the thread that creates it.
 */
public class RunAppInfo extends Handler implements Runnable {
    private final WeakReference<Activity> referenceRun;
    private int millis;
    private LinearLayout linearInfo;
    private TextView textInfo = null;
    private Button butFiresInfo = null;
    private final Button butLastInfo = null;
    private String strText = null;
    private String strButF = null;
    private final String strButL = null;

    public RunAppInfo(Activity activity, int mi, LinearLayout linear,
                      TextView texI, Button but1,
                      String strText, String strMas) {
        referenceRun = new WeakReference<>(activity);
        setMillis(mi);
        setLinearInfo(linear);
        setTextInfo(texI);
        setButFiresInfo(but1);
        setStrText(strText);
        setStrButF(strMas);
    }

    /**
     * Counts reposts and is never reset. After the panel has been hidden once, any later run shows
     * it and hides it again in the same call.
     */
    int num = 0;

    @Override
    public void run() {
        // The view updates below run only while the activity still exists and is not finishing;
        // otherwise the chain simply stops without reposting.
        if (referenceRun.get() != null && !referenceRun.get().isFinishing()) {
            getLinearInfo().setVisibility(View.VISIBLE);
            // A button is shown only when both it and its label are present and the label is
            // non-empty.
            if (getButFiresInfo() != null && getStrButF() != null && !getStrButF().isEmpty()) {
                getButFiresInfo().setVisibility(View.VISIBLE);
                getButFiresInfo().setText(getStrButF());
            }
            if (getButLastInfo() != null && getStrButL() != null && !getStrButL().isEmpty()) {
                getButLastInfo().setVisibility(View.VISIBLE);
                getButLastInfo().setText(getStrButL());
            }

            if (getStrText() != null && !getStrText().isEmpty()) {
                getTextInfo().setText(getStrText());
            }

            // Starting from 0, runs one to three each increment and repost. The fourth run sees 3
            // and hides the panel, roughly three times millis after the first.
            if (num < 3) {
                synchronized (this) {
                    num++;
                    postDelayed(this, getMillis());
                }
            } else {
                if (referenceRun.get() != null && !referenceRun.get().isFinishing()) {
                    // Drops any pending copy of this runnable before hiding the views.
                    removeCallbacks(this);
                    getLinearInfo().setVisibility(View.GONE);

                    if (getButFiresInfo() != null && getStrButF() != null && !getStrButF().isEmpty()) {
                        getButFiresInfo().setVisibility(View.GONE);
                        getButFiresInfo().setText(getStrButF());
                    }
                    if (getButLastInfo() != null && getStrButL() != null && !getStrButL().isEmpty()) {
                        getButLastInfo().setVisibility(View.GONE);
                        getButLastInfo().setText(getStrButL());
                    }
                    // The text is cleared only if a message was supplied, matching the condition
                    // that set it.
                    if (getStrText() != null && !getStrText().isEmpty()) {
                        getTextInfo().setText("");
                    }
                }
            }

        }
    }

    public int getMillis() {
        return millis;
    }

    public void setMillis(int millis) {
        this.millis = millis;
    }

    public LinearLayout getLinearInfo() {
        return linearInfo;
    }

    private void setLinearInfo(LinearLayout linearInfo) {
        this.linearInfo = linearInfo;
    }

    public TextView getTextInfo() {
        return textInfo;
    }

    private void setTextInfo(TextView textInfo) {
        this.textInfo = textInfo;
    }

    public Button getButFiresInfo() {
        return butFiresInfo;
    }

    private void setButFiresInfo(Button butFiresInfo) {
        this.butFiresInfo = butFiresInfo;
    }

    public Button getButLastInfo() {
        return butLastInfo;
    }

    public String getStrText() {
        return strText;
    }

    private void setStrText(String strText) {
        this.strText = strText;
    }

    public String getStrButF() {
        return strButF;
    }

    private void setStrButF(String strButF) {
        this.strButF = strButF;
    }

    public String getStrButL() {
        return strButL;
    }
}
