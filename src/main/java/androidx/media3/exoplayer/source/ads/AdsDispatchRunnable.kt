package androidx.media3.exoplayer.source.ads

import android.graphics.drawable.RippleDrawable
import androidx.media3.ui.u
import androidx.room.n
import com.application.zomato.eduikit.footer.snippet.type2.IndexedInvoker
import com.zomato.commons.network.metrics.adapters.CallbackInvoker
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet

/**
 * Single Runnable shared by unrelated call sites; kind selects which branch runs, and target must
 * be of the type that branch casts to, or run throws ClassCastException.
 */
class AdsDispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * The listener argument is not stored; the object is built with kind 0, so run takes the
     * branch that always throws.
     */
    constructor(source: AdsMediaSource, listener: AdsMediaSource.c_2) : this(source, 0)

    override fun run() {
        when (kind) {
            0 -> {
                target as AdsMediaSource
                // Kind 0 never returns normally: after the cast it always throws
                // NullPointerException.
                throw NullPointerException()
            }

            1 ->
                (target as u).m.start()

            2 -> (target as n).run { b.c(e) }

            3 -> (target as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2).a.onYouTubeIFrameAPIReady()

            4 -> (target as CallbackInvoker).invoke()

            5 -> (target as RippleDrawable).setState(IntArray(0))

            6 -> ImageTextSnippetType72View.handleFooterInvoker(target as IndexedInvoker)

            else ->
                (target as PaymentOptionsBottomSheet).run {
                    // Posts a further callback 100 ms later; when the fragment has no view,
                    // nothing is posted.
                    view?.postDelayed(androidx.camera.video.internal.audio.u(this, 10), 100L)
                }
        }
    }
}
