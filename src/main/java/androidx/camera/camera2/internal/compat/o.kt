/*
 * Delivers either a session-configured event to a wrapped camera callback, or a playback-rate
 * change to every registered listener. Each listener receives the rate captured when this runnable
 * was created.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

class o(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                (b as CameraCaptureSessionCompat.StateCallbackExecutorWrapper).mWrappedCallback.onConfigured(c as CameraCaptureSession)
                return
            }
            else -> {
                val player = b as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
                val rate = c as PlayerConstants.PlaybackRate
                for (listener in player.a.listeners) {
                    listener.onPlaybackRateChange(player.a.getInstance(), rate)
                }
                return
            }
        }
    }
}
