/*
 * Delays one callback: the first run reposts itself on the main looper after
 * modelRunRecipe.getSecondId() milliseconds, and the next run hands the model to
 * onSyncRunRecipeId. No run does anything while the activity check fails. row is never reset, so
 * any run after the callback calls back at once.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelRunRecipe;

class SetRunSyncAppRecipe implements Runnable {

    private final Activity activity;
    private final InterRunSyncRecipeApp interRunSyncRecipeApp;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ModelRunRecipe modelRunRecipe;
    /**
     * Counts deferrals; starts at 0, so the first run defers.
     */
    private int row;

    SetRunSyncAppRecipe(Activity activity, InterRunSyncRecipeApp interRunSyncRecipeApp, ModelRunRecipe modelRunRecipe) {
        this.activity = activity;
        this.interRunSyncRecipeApp = interRunSyncRecipeApp;
        this.modelRunRecipe = modelRunRecipe;
        row = 0;
    }

    @Override
    public void run() {
        if (CheckAllApp.checkActivity(activity)) {
            if (row < 1) {
                synchronized (this) {
                    row++;
                    handler.postDelayed(this, modelRunRecipe.getSecondId());
                }
            } else {
                // Clears any pending post of this runnable before calling back.
                handler.removeCallbacks(this);
                interRunSyncRecipeApp.onSyncRunRecipeId(modelRunRecipe);
            }
        }
    }
}
