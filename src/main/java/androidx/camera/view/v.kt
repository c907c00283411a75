package androidx.camera.view

import android.view.View
import androidx.camera.core.Y
import androidx.camera.view.impl.a_2
import androidx.core.view.F
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.filters.ModalFilterBottomSheet
import kotlin.math.max
import kotlin.math.min

class v(
    @JvmField val a: Any,
) : a_2.b_2,
    com.google.common.base.Function<androidx.media3.common.util.Clock, androidx.media3.exoplayer.analytics.AnalyticsCollector>,
    F {
    /**
     * Applies a pinch only when a controller exists, is ready and has zoom enabled.
     */
    override fun a(event: a_2.c_2) {
        val previewView = a as PreviewView
        if (event is a_2.c_2.c_3) {
            val controller = previewView.h
            if (controller != null) {
                if (!controller.h()) {
                    Y.g("CameraController")
                } else if (!controller.s) {
                    Y.a("CameraController")
                } else {
                    Y.a("CameraController")
                    androidx.camera.core.impl.utils.p.a()
                    val zoomState = controller.u.d()
                    if (zoomState != null) {
                        val currentZoomRatio = zoomState.d()
                        val scaleFactor = event.a
                        // Pinch scale is doubled around 1 before applying it to the zoom ratio.
                        val zoomFactor = if (scaleFactor > 1.0f) {
                            // Scales above 1 are mapped through this helper with arguments 1 and 2
                            // before use as a zoom factor.
                            androidx.appcompat.graphics.drawable.b_2.a(scaleFactor, 1.0f, 2.0f, 1.0f)
                        } else {
                            // Below 1 the distance from 1 is doubled, so 0.9 gives 0.8; a scale
                            // under 0.5 gives a negative factor, which the clamp below catches.
                            1.0f - (1.0f - scaleFactor) * 2.0f
                        }
                        // The new ratio is clamped to the zoom state's range, assuming c() is the
                        // minimum and a() the maximum; for example 2.0 × 0.8 = 1.6 stays as is
                        // within 1 to 10.
                        controller.m(
                            min(
                                max(currentZoomRatio * zoomFactor, zoomState.c()),
                                zoomState.a()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun apply(input: androidx.media3.common.util.Clock): androidx.media3.exoplayer.analytics.AnalyticsCollector =
        a as androidx.media3.exoplayer.analytics.AnalyticsCollector

    override fun g(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Type mask 7: system bars.
        val insets = compat.getInsets(7)
        val sheetBinding = (a as ModalFilterBottomSheet).binding
        if (sheetBinding != null) {
            // Only the bottom padding follows the system bar inset, and nothing is set while the
            // binding is null.
            sheetBinding.buttonContainer.setPadding(0, 0, 0, insets.bottom)
        }
        return compat
    }
}
