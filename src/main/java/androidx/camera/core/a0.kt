/*
 * a0 is a Runnable whose code a picks the action run performs on b and c: 0 hands b as an image
 * reader to c's listener, 1 removes c from two collections of a SpecialEffectsController, 2 passes
 * decoder counters to b.b.s, and any other value gives c to a Consumer.
 */
package androidx.camera.core

import androidx.fragment.app.SpecialEffectsController
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.source.MediaSourceEventListener

@Suppress("UNCHECKED_CAST")
class a0(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable
{
    override fun run()
    {
        when (a)
        {
            // b must be both a b0 and an ImageReaderProxy; the first cast only checks the type.
            0 -> { b as b0; (c as androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener).onImageAvailable(b as androidx.camera.core.impl.ImageReaderProxy) }
            1 -> {
                b as SpecialEffectsController
                c as SpecialEffectsController.b_2
                b.b.remove(c)
                b.c.remove(c)
            }
            2 -> { b as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher; c as DecoderCounters; b.b.s(c) }
            else -> { b as androidx.media3.common.util.Consumer<Any?>; c as MediaSourceEventListener; b.accept(c) }
        }
    }
}
