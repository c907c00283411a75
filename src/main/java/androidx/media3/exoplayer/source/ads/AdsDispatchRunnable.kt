/*
 * Runs one of several one-shot actions, chosen by kind, on a single target object cast to the type
 * that action expects; a mismatched kind and target throw ClassCastException.
 */
package androidx.media3.exoplayer.source.ads

import android.graphics.drawable.RippleDrawable
import com.application.zomato.eduikit.footer.snippet.type2.IndexedInvoker
import com.zomato.commons.network.metrics.adapters.CallbackInvoker
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet

class AdsDispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> (target as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2).a.onYouTubeIFrameAPIReady()

            4 -> (target as CallbackInvoker).invoke()

            5 -> (target as RippleDrawable).setState(IntArray(0))

            6 -> (target as IndexedInvoker).invoke()

            else ->
                (target as PaymentOptionsBottomSheet).run {
                    // Any kind outside 3 to 6 lands here; with no view attached the delayed post
                    // is skipped, otherwise it is posted to run after 100 ms.
                    view?.postDelayed(androidx.camera.video.internal.audio.u(this, 10), 100L)
                }
        }
    }
}
