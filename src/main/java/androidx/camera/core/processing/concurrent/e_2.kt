/*
 * Runs a deferred action chosen by kind. Kind 0 hands a surface request to a dual-surface
 * processor, and any other kind scrolls a feedback fragment's list to a position. Target and
 * argument are cast without checks, so each kind needs the matching pair.
 */
package androidx.camera.core.processing.concurrent

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.util.GLUtils
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment

class e_2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val data = target as DualSurfaceProcessor
                val surfaceRequest = argument as SurfaceRequest
                // This case is the GL-thread step of the library's onInputSurface, which reads the
                // processor's private fields; onInputSurface runs that same step.
                data.onInputSurface(surfaceRequest)
            }
            else -> {
                // A null fragment makes this a no-op. The list scrolls only while the fragment is
                // attached and its activity is neither finishing nor destroyed, and argument must
                // then be an Int.
                val fragment = target as DTFeedbackFragment?
                fragment?.let {
                    if (it.isAdded) {
                        it.takeIf { f -> f.isAdded }?.let { frag ->
                            frag.activity?.let { act ->
                                if (!act.isFinishing && !act.isDestroyed) {
                                    it.recyclerView?.smoothScrollToPosition(argument as Int)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
