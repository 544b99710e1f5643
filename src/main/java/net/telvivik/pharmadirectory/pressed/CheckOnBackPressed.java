/*
 * Installs a back-press callback that sends every back press to a FaceBackPressed supplied by the
 * caller, so each screen can define its own behaviour. The callback is added only after
 * CheckAllApp.checkAppCompatActivity accepts the activity.
 */
package net.telvivik.pharmadirectory.pressed;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckOnBackPressed {
    public final AppCompatActivity appCompatActivity;
    public final FaceBackPressed faceBackPressed;

    public CheckOnBackPressed(AppCompatActivity appCompatActivity, FaceBackPressed faceBackPressed) {
        this.appCompatActivity = appCompatActivity;
        this.faceBackPressed = faceBackPressed;
    }

    public void appBackPressed() {
        if (CheckAllApp.checkAppCompatActivity(this.appCompatActivity)) {
            this.appCompatActivity.getOnBackPressedDispatcher().addCallback(this.appCompatActivity, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // The enabled callback consumes the press, so the default finish happens only
                    // if setOnAppBackPressed does it.
                    faceBackPressed.setOnAppBackPressed();
                }
            });
        }
    }
}
