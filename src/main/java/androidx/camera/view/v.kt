/*
 * One class serves three callback roles, and each casts the single field a to the type that role
 * needs: a PreviewView for pinch zoom, an AnalyticsCollector for the Guava function and a
 * ModalFilterBottomSheet for insets. Only the method that matches what a holds can be called
 * without a ClassCastException.
 */
package androidx.camera.view

import android.view.View
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.filters.ModalFilterBottomSheet

class v(
    @JvmField val a: Any,
) : ZoomGestureDetector.OnZoomGestureListener,
    com.google.common.base.Function<androidx.media3.common.util.Clock, androidx.media3.exoplayer.analytics.AnalyticsCollector>,
    OnApplyWindowInsetsListener {
    /**
     * Applies a pinch only when a controller exists; the controller itself checks that it is ready
     * and has zoom enabled. Every event is reported as handled.
     */
    override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {
        val previewView = a as PreviewView
        // Only Move events change the zoom; other event kinds pass through untouched.
        if (event is ZoomGestureDetector.ZoomEvent.Move) {
            val controller = previewView.mCameraController
            if (controller != null) {
                controller.onPinchToZoom(event.incrementalScaleFactor)
            }
        }
        return true
    }

    /**
     * Ignores the Clock and returns a itself, so every call yields the same collector.
     */
    override fun apply(input: androidx.media3.common.util.Clock): androidx.media3.exoplayer.analytics.AnalyticsCollector =
        a as androidx.media3.exoplayer.analytics.AnalyticsCollector

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Type mask 7: system bars.
        val insets = compat.getInsets(7)
        val sheetBinding = (a as ModalFilterBottomSheet).binding
        // A null binding leaves the padding untouched.
        if (sheetBinding != null) {
            sheetBinding.buttonContainer.setPadding(0, 0, 0, insets.bottom)
        }
        return compat
    }
}
