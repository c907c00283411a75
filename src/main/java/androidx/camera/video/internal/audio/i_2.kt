/*
 * Runnable whose integer a picks one of three actions, using b as the receiver and c as the
 * payload; each is cast to the type its mode expects, so a mismatched pair fails with
 * ClassCastException when run.
 */
package androidx.camera.video.internal.audio

import androidx.camera.video.Recorder
import androidx.lifecycle.DispatchQueue

class i_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    constructor(mode: Int, receiver: Any?, payload: Any?) {
        this.a = mode
        this.b = receiver
        this.c = payload
    }

    override fun run() {
        val payload = this.c
        val receiver = this.b
        when (this.a) {
            0 -> {
                val t = (receiver as AudioSource).t
                (payload as Recorder.c).`val$b`.c0 = t
            }
            1 -> {
                val queue = receiver as DispatchQueue
                val runnable = payload as Runnable
                // A false return from offer means the runnable was not queued, so it throws
                // instead of going on to call a() with nothing added.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            else -> {
                val listener = receiver as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
                val error = payload as Exception?
                listener.b.g(error)
            }
        }
    }
}
