package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.facebook.GraphRequestBatch
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

class o(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                (b as CameraCaptureSessionCompat.StateCallbackExecutorWrapper).mWrappedCallback.onConfigured(c as CameraCaptureSession)
                return
            }
            1 -> {
                // The cast checks b's type; its value is not otherwise used.
                b as AdsMediaSource.b_2
                (c as androidx.media3.exoplayer.source.MediaSource.MediaPeriodId).adGroupIndex
                // This path always ends in a NullPointerException
                throw NullPointerException()
            }
            2 -> {
                (b as com.clevertap.android.sdk.interfaces.d_2).a(c as String)
                return
            }
            3 -> {
                val callback = b as GraphRequestBatch.c_2
                val owner = c as com.facebook.m_2
                // Only owner.a is read; its value is not used before the callback runs.
                owner.a
                callback.b()
                return
            }
            else -> {
                val player = b as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
                val rate = c as PlayerConstants.PlaybackRate
                // Every listener receives the new playback rate together with the player instance.
                for (listener in player.a.listeners) {
                    listener.onPlaybackRateChange(player.a.getInstance(), rate)
                }
                return
            }
        }
    }
}
