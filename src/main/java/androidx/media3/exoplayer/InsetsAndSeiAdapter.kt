package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import com.application.edition.commons.notification.NotificationBlockerFragment
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.Objects

/**
 * A single source object is cast differently per interface, so each entry point needs a source of
 * the matching type.
 */
class InsetsAndSeiAdapter(val source: Any) : 
    ListenerSet.Event<Any>,
    OnApplyWindowInsetsListener,
    SynchronizationGuard.CriticalSection<Any?>,
    com.google.common.base.Function<Any, Any>,
    ReorderingSeiMessageQueue.SeiConsumer {

    override fun invoke(p0: Any) {
        (p0 as Player.Listener).onVideoSizeChanged(source as VideoSize)
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom system bar inset is applied, to keep the second button above the
        // navigation bar.
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        (source as NotificationBlockerFragment).binding?.secondButton?.setPadding(0, 0, 0, insets.bottom)
        return compat
    }

    /**
     * Runs inside the synchronization guard, so every context returned is updated under one
     * critical section.
     */
    override fun execute(): Any? {
        val initializer = source as com.google.android.datatransport.runtime.scheduling.jobscheduling.k_2
        val contexts = initializer.b.J().iterator()
        while (contexts.hasNext()) {
            // Each transport context is passed with the value 1 in turn; an empty list makes this
            // a no-op returning null.
            initializer.c.a(contexts.next() as TransportContext, 1)
        }
        return null
    }

    override fun apply(p0: Any): Any {
        // The cast and read fail early on an unexpected input.
        val node = (p0 as com.google.common.graph.d_2).a
        // Throws NullPointerException instead of returning null when the source yields nothing.
        return Objects.requireNonNull((source as com.google.common.graph.i_2).h())
    }

    override fun consume(timeUs: Long, data: ParsableByteArray) {
        val ts = source as androidx.media3.extractor.ts.o
        // Forwards each reordered SEI message with its timestamp to the output held by the source.
        androidx.media3.extractor.CeaUtil.consume(timeUs, data, ts.b)
    }
}
