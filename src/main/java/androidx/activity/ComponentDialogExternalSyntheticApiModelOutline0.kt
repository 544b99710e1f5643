/*
 * Static helpers that each make exactly one call on the object passed in and hand back the result,
 * if any: reading a dialog's back-gesture dispatcher or a helper view's elevation, setting outline
 * clipping or an outline provider, invalidating an outline, or assigning a configuration's color
 * mode. The methods share no state and need no fixed call order. For an outline change to show, a
 * provider is set with setOutlineProvider, clipping is turned on with setClipToOutline, and
 * invalidateOutline asks the view to query its provider again after its shape changes.
 */
package androidx.activity

import android.content.res.Configuration
import android.view.ViewOutlineProvider
import android.window.OnBackInvokedDispatcher
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.utils.widget.MotionButton
import androidx.constraintlayout.utils.widget.MotionLabel
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.VirtualLayout

object ComponentDialogExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun getBackInvokedDispatcher(componentDialog: ComponentDialog): OnBackInvokedDispatcher = componentDialog.getOnBackInvokedDispatcher()

    /**
     * Reads View.getElevation, the base elevation in pixels without any translationZ.
     */
    @JvmStatic
    fun getHelperElevation(helper: ConstraintHelper): Float = helper.getElevation()
    @JvmStatic
    fun getLayerElevation(layer: Layer): Float = layer.getElevation()
    @JvmStatic
    fun getVirtualLayoutElevation(virtualLayout: VirtualLayout): Float = virtualLayout.getElevation()

    /**
     * Passing true clips the button's drawing to the outline that its outline provider produces.
     */
    @JvmStatic
    fun setClipToOutline(button: ImageFilterButton, boolean: Boolean) {
        button.setClipToOutline(boolean)
    }

    @JvmStatic
    fun setClipToOutline(motionButton: MotionButton, boolean: Boolean) {
        motionButton.setClipToOutline(boolean)
    }

    @JvmStatic
    fun setClipToOutline(motionLabel: MotionLabel, boolean: Boolean) {
        motionLabel.setClipToOutline(boolean)
    }

    @JvmStatic
    fun setClipToOutline(view: ImageFilterView, boolean: Boolean) {
        view.setClipToOutline(boolean)
    }

    /**
     * The field is a packed set of wide-gamut and HDR bit flags, so this assignment replaces every
     * flag at once.
     */
    @JvmStatic
    fun setColorMode(configuration: Configuration, colorMode: Int) {
        configuration.colorMode = colorMode
    }

    @JvmStatic
    fun setOutlineProvider(button: ImageFilterButton, viewOutlineProvider: ViewOutlineProvider) {
        button.setOutlineProvider(viewOutlineProvider)
    }

    @JvmStatic
    fun setOutlineProvider(motionButton: MotionButton, viewOutlineProvider: ViewOutlineProvider) {
        motionButton.setOutlineProvider(viewOutlineProvider)
    }

    @JvmStatic
    fun setOutlineProvider(motionLabel: MotionLabel, viewOutlineProvider: ViewOutlineProvider) {
        motionLabel.setOutlineProvider(viewOutlineProvider)
    }

    @JvmStatic
    fun setOutlineProvider(view: ImageFilterView, viewOutlineProvider: ViewOutlineProvider) {
        view.setOutlineProvider(viewOutlineProvider)
    }

    /**
     * Makes the view rebuild its outline from its current provider, for example after a corner
     * radius changes.
     */
    @JvmStatic
    fun invalidateOutline(imageFilterButton: ImageFilterButton) {
        imageFilterButton.invalidateOutline();
    }

    @JvmStatic
    fun invalidateOutline(motionButton: MotionButton) {
        motionButton.invalidateOutline();
    }

    @JvmStatic
    fun invalidateOutline(motionLabel: MotionLabel) {
        motionLabel.invalidateOutline();
    }

    @JvmStatic
    fun invalidateOutline(imageFilterView: ImageFilterView) {
        imageFilterView.invalidateOutline();
    }
}
