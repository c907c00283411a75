/*
 * Runs one of three deferred actions chosen by type, casting target and payload unchecked, so a
 * mismatched pairing throws ClassCastException. Type 0 unpacks a Pair into a window index and
 * media period id for the target, type 1 hands the payload on as a nullable SeekMap, and every
 * other type drives a PremiumCheckoutFragment.
 */
package androidx.media3.exoplayer

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.O
import androidx.media3.extractor.SeekMap
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

class DispatchRunnable(val type: Int, val target: Any, val payload: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val adapter = target as w0.a_2
                val windowIndex = (payload as android.util.Pair<*, *>).first as Int
                val mediaPeriodId = payload.second as MediaSource.MediaPeriodId
                adapter.outer.h.i(windowIndex, mediaPeriodId)
            }
            1 -> {
                val outer = target as O
                outer.A(payload as SeekMap?)
            }
            else -> {
                val fragment = target as PremiumCheckoutFragment
                if (fragment.currentState == "crystal_polling_state") {
                    fragment.pollingHandled = true
                    fragment.handlePollingState()
                }
                // A null payload means there is no follow-up callback; otherwise the callback runs
                // after any polling step.
                val function0 = payload as Function0<Unit>?
                if (function0 != null) {
                    function0.invoke()
                }
            }
        }
    }
}
