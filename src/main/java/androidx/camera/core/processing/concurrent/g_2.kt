/*
 * Dispatches one deferred call by kind, casting target and argument to the types that kind needs.
 * Kind 0 passes an output surface to a dual-surface processor. Kind 1 forwards a Pair through
 * w0.a_2's enclosing instance, and kind 2 forwards an audio track config to an event dispatcher.
 * Any other kind handles an action item for a dining maps fragment.
 */
package androidx.camera.core.processing.concurrent

import android.util.Pair
import androidx.camera.core.SurfaceOutput
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.w0
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

class g_2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when(kind) {
            0 -> {
                val data = (target as DualSurfaceProcessor)
                val output = argument as SurfaceOutput
                // This case is the GL-thread step of the library's onOutputSurface, which reads the
                // processor's private fields; onOutputSurface runs that same step.
                data.onOutputSurface(output)
            }
            1 -> {
                // The pair's first element must be an Int and its second a MediaPeriodId or null;
                // other types throw ClassCastException.
                val pair = argument as Pair<*, *>
                (target as w0.a_2).`this$0`.h.q(pair.first as Int, pair.second as MediaSource.MediaPeriodId?)
            }
            2 -> {
                (target as AudioRendererEventListener.EventDispatcher).b.e(argument as AudioSink.AudioTrackConfig)
            }
            else -> {
                var actionItem = target as ActionItemData
                // Only the "refresh_pages" action checks activity state; every other type goes
                // straight to handleMapClickActions, passing the activity even when it is null.
                if (actionItem.actionType == "refresh_pages") {
                    val activity = (argument as DiningMapsFragment).activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        (argument).viewModel?.handleRefreshPages(actionItem, true)
                    }
                } else {
                    (argument as DiningMapsFragment).viewModel?.handleMapClickActions(actionItem, (argument).activity)
                }
            }
        }
    }
}
