/*
 * Installs a back-press handler on an AppCompatActivity and, on each back press, acts by a fixed
 * actionId: 1 finishes the activity, while 2 and 3 let CheckFragment work on the support fragment
 * manager and finish only when it returns true. appBackPressed must be called once to install the
 * callback, and backPressedFragment does the dispatch. Both calls do nothing unless
 * CheckAllApp.checkAppCompatActivity accepts the activity.
 */
package net.telvivik.pharmadirectory.pressed;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckFragment;

public class CheckHandleBackPressed {
    public final AppCompatActivity appCompatActivity;
    public final int actionId;

    public CheckHandleBackPressed(AppCompatActivity appCompatActivity, int actionId) {
        this.appCompatActivity = appCompatActivity;
        this.actionId = actionId;
    }

    public void appBackPressed() {
        if (CheckAllApp.checkAppCompatActivity(appCompatActivity)) {

            // The callback is created enabled and tied to the activity's lifecycle. While it is
            // registered it consumes the back press, so the activity finishes only when one of the
            // methods below calls finish.
            this.appCompatActivity.getOnBackPressedDispatcher().
                    addCallback(this.appCompatActivity, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressedFragment();
                }
            });
        }
    }

    public void backPressedFragment() {
        if (CheckAllApp.checkAppCompatActivity(appCompatActivity)) {

            // Any actionId other than 1, 2 or 3, including zero or a negative value, matches no
            // case, so the back press is consumed and nothing happens.
            if (this.actionId > 0) {
                switch (this.actionId) {
                    case 1: {
                        backPressedFinish();
                        break;
                    }
                    case 2: {
                        backPressedFinishFragmentZero();
                        break;
                    }
                    case 3: {
                        backPressedFinishFragmentOne();
                        break;
                    }
                }
            }
        }
    }

    public void backPressedFinish() {
        this.appCompatActivity.finish();
    }

    public void backPressedFinishFragmentZero() {
        // The activity closes only when CheckFragment reports true for the current fragment
        // manager; otherwise the activity stays open.
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(this.appCompatActivity.getSupportFragmentManager())) {
            this.appCompatActivity.finish();
        }
    }

    private void backPressedFinishFragmentOne() {
        if (CheckFragment.checkRemoveFragActivityFinishIfOne(this.appCompatActivity.getSupportFragmentManager())) {
            this.appCompatActivity.finish();
        }
    }
}
