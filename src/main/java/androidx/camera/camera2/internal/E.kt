/*
 * Runs one of four actions chosen by kind, casting first and second to the types that action
 * needs. Kind 0 clears the f flag of a camera use case's attach entry and then calls M. Kind 1
 * puts a new SurfaceTexture and Surface on a view and hands the Surface to its listeners, and kind
 * 2 pushes a config update into a channel. Any other kind animates a snackbar's text switcher and
 * recolors its current text.
 */
package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.impl.F0
import androidx.media3.exoplayer.video.spherical.g_2
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.Type4SnackbarViewHolder
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.channels.ProducerScope

public class E (
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val c2impl = first as Camera2CameraImpl
                val useCaseId = second as String
                c2impl.v("Use case $useCaseId INACTIVE")

                // An id that is not in the map leaves the state untouched, but M is still called.
                val useCaseAttachState = c2impl.a.a
                if (useCaseAttachState.containsKey(useCaseId)) {
                    val useCaseInfo = useCaseAttachState[useCaseId] as F0.a_2
                    useCaseInfo.f = false
                    // The entry is removed only when both f and e are false. While e is true it
                    // stays with f cleared.
                    if (!useCaseInfo.e) {
                        useCaseAttachState.remove(useCaseId)
                    }
                }

                c2impl.M()
            }
            1 -> {
                val sphericalSurfaceView = first as g_2
                val oldSurfaceTexture = sphericalSurfaceView.g
                val oldSurface = sphericalSurfaceView.h

                val newSurfaceTexture = second as SurfaceTexture
                val newSurface = Surface(newSurfaceTexture)
                // The new texture and surface are stored and given to every listener in a before
                // the old ones are released.
                sphericalSurfaceView.g = newSurfaceTexture
                sphericalSurfaceView.h = newSurface
                sphericalSurfaceView.a.forEach {
                    it.a(newSurface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val producerScope = first as ProducerScope<com.google.firebase.remoteconfig.a_2>
                val configUpdate = second as com.google.firebase.remoteconfig.a_2
                // trySendBlocking blocks the running thread until the channel can take the update.
                producerScope.trySendBlocking(configUpdate)
            }
            else -> {
                val snackbar = first as Type4SnackbarViewHolder
                // Animates the text switcher for 400 ms toward 1.0f.
                AnimatorUtil.createAnimator(
                    snackbar.textSwitcher!!,
                    400L,
                    1.0f
                ).start()
                val animatedTextView = snackbar.textSwitcher?.currentView
                if (animatedTextView is ZTruncatedTextView) {
                    val context = animatedTextView.context
                    if (context != null) {
                        // second may be null. The color is applied only when a context exists and
                        // the ColorData resolves to a non-null color.
                        ViewUtils2.getColorFromData(context, second as ColorData?)?.let {
                            animatedTextView.setTextColor(it.toInt()) }
                    }
                }
            }
        }
    }
}
