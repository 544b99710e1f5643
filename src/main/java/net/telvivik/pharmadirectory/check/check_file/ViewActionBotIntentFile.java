/*
 * Builds a bottom panel of up to three choice cards (memory, gallery, camera) inside a
 * caller-supplied FrameLayout and reports taps through InterFaceActionIntentFile. Callers
 * construct it with the visibility level showCardId and an actionClassId that is echoed back with
 * every tap. They then call checkOnCreateViewAction, which inflates the layout, binds the cards
 * and their listeners, applies visibility and replaces the frame's content. A tap reports choice
 * 1, 2 or 3 for memory, gallery or camera.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class ViewActionBotIntentFile {

    private final Activity activity;
    private final InterFaceActionIntentFile interFaceActionIntentFile;
    private final FrameLayout frameLayout;
    private final int actionClassId;
    private final int showCardId;

    /**
     * These view fields are assigned only in populateOnViewCreated, and the visibility helpers use
     * them, so those helpers must run after it.
     */
    private LinearLayout linearAll;

    private CardView cardMemory;
    private CardView cardCamera;
    private CardView cardGallery;

    public ViewActionBotIntentFile(
            final Activity activity, final InterFaceActionIntentFile interFaceActionIntentFile,
            final FrameLayout frameLayout, final int actionClassId, final int showCardId
    ) {
        this.activity = activity;
        this.interFaceActionIntentFile = interFaceActionIntentFile;
        this.frameLayout = frameLayout;
        this.actionClassId = actionClassId;
        this.showCardId = showCardId;
    }

    /**
     * Does nothing when CheckAllApp.checkActivity fails or the frame is null. Clearing the frame
     * before adding means a repeated call replaces the panel instead of stacking a second one.
     */
    public void checkOnCreateViewAction() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            View view = activity.getLayoutInflater().inflate(R.layout.layout_view_action_bot_intent_file, null);
            populateOnViewCreated(view);
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    private void populateOnViewCreated(final View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {
            linearAll = view.findViewById(R.id.linearViewActionBotIntentFileId);
            cardMemory = view.findViewById(R.id.cardMemoryViewActionBotIntentFileId);
            cardCamera = view.findViewById(R.id.cardCameraViewActionBotIntentFileId);
            cardGallery = view.findViewById(R.id.cardGalleryViewActionBotIntentFileId);
            // Each listener passes the values fixed at construction, so every tap reports the same
            // actionClassId.
            cardCamera.setOnClickListener(v -> setByCardCamera(actionClassId, showCardId));
            cardMemory.setOnClickListener(v -> setByCardMemory(actionClassId, showCardId));
            cardGallery.setOnClickListener(v -> setByCardGallery(actionClassId, showCardId));
            checkPopulateOnViewActionCard(showCardId);
        }
    }

    // 1 = memory only, 2 = memory and gallery, 3 = memory, gallery and camera
    private void checkPopulateOnViewActionCard(final int showCard) {
        // All views are hidden first, so a value outside 1 to 3 leaves the whole panel hidden.
        setEmptyStartViewClass();
        if (showCard > 0 && showCard <= 3) {
            switch (showCard) {
                case 1:
                    linearAll.setVisibility(View.VISIBLE);
                    cardMemory.setVisibility(View.VISIBLE);
                    cardGallery.setVisibility(View.GONE);
                    cardCamera.setVisibility(View.GONE);
                    break;
                case 2:
                    linearAll.setVisibility(View.VISIBLE);
                    cardMemory.setVisibility(View.VISIBLE);
                    cardGallery.setVisibility(View.VISIBLE);
                    cardCamera.setVisibility(View.GONE);
                    break;
                case 3:
                    linearAll.setVisibility(View.VISIBLE);
                    cardMemory.setVisibility(View.VISIBLE);
                    cardGallery.setVisibility(View.VISIBLE);
                    cardCamera.setVisibility(View.VISIBLE);
                    break;
                default:
                    setEmptyStartViewClass();
                    break;
            }
        } else {
            setEmptyStartViewClass();
        }
    }

    private void setEmptyStartViewClass() {
        linearAll.setVisibility(View.GONE);
        cardMemory.setVisibility(View.GONE);
        cardCamera.setVisibility(View.GONE);
        cardGallery.setVisibility(View.GONE);
    }

    /**
     * The guards mirror the visibility levels: memory reports 1 when showCardId is at least 1,
     * gallery reports 2 when it is at least 2, and camera reports 3 when it is at least 3. Lower
     * levels make the call a no-op.
     */
    private void setByCardMemory(final int actionClassId, final int showCardId) {
        if (showCardId > 0) {
            interFaceActionIntentFile.onInterFaceActionIntentFile(actionClassId, 1);
        }
    }

    private void setByCardGallery(final int actionClassId, final int showCardId) {
        if (showCardId > 1) {
            interFaceActionIntentFile.onInterFaceActionIntentFile(actionClassId, 2);
        }
    }

    private void setByCardCamera(final int actionClassId, final int showCardId) {
        if (showCardId > 2) {
            interFaceActionIntentFile.onInterFaceActionIntentFile(actionClassId, 3);
        }
    }
}
