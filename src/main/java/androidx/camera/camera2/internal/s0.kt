/*
 * Serves as one of three callback kinds, depending on the integer mode a and the object b it
 * carries. As a future resolver, it hands the completer to b. As an insets listener, it picks the
 * navigation bar colour of the activity in b. As a listener event, it passes b to each listener it
 * is invoked on. The secondary constructor fixes the mode at 2.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.DecoderCounters
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import java.util.concurrent.atomic.AtomicReference

class s0(@JvmField val b: Any?, @JvmField val a: Int) :
    CallbackToFutureAdapter.Resolver<Void>, androidx.media3.common.util.ListenerSet.Event<Any?>,
    com.android.volley.h_2.b_2, OnApplyWindowInsetsListener {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        counters: DecoderCounters
    ) : this(eventTime, 2)

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(d: CallbackToFutureAdapter.Completer<Void>): Any? {
        when (a) {
            0 -> {
                val completerHolder = r0(d)
                (b as AtomicReference<Any?>).set(completerHolder)
                // The returned string serves as the future's debug tag.
                return "OnScreenFlashUiApplied"
            }
            else -> {
                val deferrableSurface = (b as DeferrableSurface)
                synchronized(deferrableSurface.a) {
                    deferrableSurface.d = d
                }
                return "DeferrableSurface-termination($deferrableSurface)"
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsetsCompat.getInsets(16)
        val activity: Activity = b as HomeActivity
        // A left inset above 0 makes the bar colour 0, fully transparent; otherwise the activity's
        // scrim colour is used.
        if (insets.left > 0) {
            activity.window.navigationBarColor = 0
        } else {
            val window: Window = activity.window
            window.navigationBarColor = SingleActivity.scrimColor
        }
        // The insets are returned unchanged, so none are consumed.
        return windowInsetsCompat
    }

    override fun invoke(p1: Any) {
        (p1 as androidx.media3.exoplayer.analytics.b_2).c(b as androidx.media3.exoplayer.analytics.b_2.a_2)
    }
}
