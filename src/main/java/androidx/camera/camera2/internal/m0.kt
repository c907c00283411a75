/*
 * Bridges three unrelated callback interfaces through one stored object a. As a future resolver it
 * hands the completer to the target so a capture result can later complete the future. As an inset
 * listener it pads an edit-profile screen's toolbar and bottom container for system bars. As a
 * media listener event it forwards the stored event time to each listener.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.DecoderCounters
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.zomato.commons.helpers.ResourceUtils
import ticketnew.android.ui.R

class m0 : CallbackToFutureAdapter.Resolver<TotalCaptureResult>, androidx.media3.common.util.ListenerSet.Event<Any?>, OnApplyWindowInsetsListener {
    @JvmField
    val a: Any?

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?, counters: DecoderCounters?) {
        a = eventTime
    }

    constructor(target: Any?) {
        a = target
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<TotalCaptureResult>): Any? {
        (a as c0.f_2).a = completer
        // The returned string becomes the future's debug tag.
        return "waitFor3AResult"
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = compat.getInsets(7)
        val fragment = a as EditProfileFragment
        val headerBinding = fragment.headerBinding
        if (headerBinding != null) {
            // Only the top padding follows the inset; left, right and bottom padding are reset to
            // zero.
            headerBinding.toolbarLayout.setPadding(0, insets.top, 0, 0)
        }
        val buttonBinding = fragment.binding
        if (buttonBinding != null) {
            val container = buttonBinding.bottomContainer
            val paddingLeft = container.paddingLeft
            val paddingTop = fragment.binding!!.bottomContainer.paddingTop
            val paddingRight = fragment.binding!!.bottomContainer.paddingRight
            val bottomInset = insets.bottom
            // For example, a 48 px base margin and a 63 px bottom inset give 111 px bottom
            // padding, while the other sides keep their current values.
            container.setPadding(paddingLeft, paddingTop, paddingRight, ResourceUtils.dimensionPixelSize3(R.dimen.dimen_16) + bottomInset)
        }
        // Returns the insets unconsumed, so child views can still react to them.
        return compat
    }

    override fun invoke(listener: Any) {
        (listener as androidx.media3.exoplayer.analytics.b_2).M(a as androidx.media3.exoplayer.analytics.b_2.a_2)
    }
}
