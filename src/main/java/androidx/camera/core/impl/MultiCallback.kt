/*
 * Acts as a future resolver, a window-insets listener and a Volley error listener for one untyped
 * target. When resolving, kind picks the target type that stores the completer and the label
 * string returned to CallbackToFutureAdapter. The insets and error callbacks ignore kind and cast
 * the target directly.
 */
package androidx.camera.core.impl

import android.view.View
import androidx.camera.video.VideoEncoderSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.rive.runtime.kotlin.RiveAnimationView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.application.edition.commons.bottomsheet.offers.EdOfferDetailsBottomSheet
import com.zomato.commons.helpers.ResourceUtils
import ticketnew.android.ui.R

/**
 * Shared callback whose behaviour for future resolving depends on [kind].
 */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>,
    Response.ErrorListener, OnApplyWindowInsetsListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The returned string only labels the future. Any kind other than 0 or 1 is treated as an
        // encoder session.
        return when (this.kind) {
            0 -> {
                val surface = target as DeferrableSurface
                // The completer is assigned while holding the lock on surface.a, so other code
                // that synchronizes on that same object sees the assignment.
                synchronized(surface.a) { surface.f = completer }
                "DeferrableSurface-close(" + surface + ")"
            }
            1 -> {
                val settable = target as androidx.camera.core.processing.t.a_2
                settable.p_2 = completer
                "SettableFuture hashCode: " + settable.hashCode()
            }
            else -> {
                val session = target as VideoEncoderSession
                session.k = completer
                "ReleasedFuture " + session
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom padding is the size24 dimension plus the bottom inset; for example, 24 px
        // plus a 48 px inset gives 72 px.
        val systemInsets: Insets = insets.getInsets(7)
        (target as EdOfferDetailsBottomSheet).binding.recyclerView.setPadding(
            0,
            0,
            0,
            ResourceUtils.getDimensionPixelSize(R.dimen.size24) + systemInsets.bottom,
        )
        // The insets are returned as received, so they are not consumed here.
        return insets
    }

    override fun onErrorResponse(error: VolleyError) {
        // The target must be a String; it is passed along with the error to RiveAnimationView.e.
        RiveAnimationView.e(target as String, error)
    }
}
