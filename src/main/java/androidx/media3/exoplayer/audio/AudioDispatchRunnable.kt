/*
 * Type 0 hands the payload string to the dispatcher's b, and other types send the payload to a
 * ProducerScope channel through trySendBlocking, which blocks this thread until the channel
 * accepts it or closes.
 */
package androidx.media3.exoplayer.audio

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class AudioDispatchRunnable(val type: Int, val target: Any, val payload: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val name = (target as AudioRendererEventListener.EventDispatcher).b
                name.p(payload as String?)
            }
            else -> {
                (target as ProducerScope<ConfigUpdate>).trySendBlocking(payload as ConfigUpdate)
            }
        }
    }
}
