/*
 * Acts as both a future resolver and a window insets listener, with object holding whatever the
 * chosen role needs. As a resolver it stores the completer in an AtomicReference so other code can
 * finish the future. As a listener, kind 2 pads a PayBillCartFragment by the system bar insets,
 * and any other kind spaces an EDPFragment's container and background.
 */
package androidx.camera.video.internal.encoder

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.paybillcart.PayBillCartFragment
import com.application.zomato.gooutandroid.edp.EDPFragment
import com.zomato.ui.atomiclib.utils.ViewUtils
import java.util.concurrent.atomic.AtomicReference

class MixedCallbackAdapter(
    val `object`: Any,
    val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, OnApplyWindowInsetsListener {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        (`object` as AtomicReference<Any?>).set(completer)
        // The returned string only labels the future for debugging.
        return "Terminate InputBuffer"
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        if (kind != 2) {
            val fragment: EDPFragment = `object` as EDPFragment
            // 7: system bars
            var insets: Insets? = windowInsets.getInsets(7)
            // The insets are stored on the fragment first, so the next line reads the bottom inset
            // back from it.
            fragment.paintHelper = insets
            fragment.binding?.let { ViewUtils.updateSpacing(13, it.container, insets?.top, null) }
            fragment.binding?.let { ViewUtils.updateSpacing(7, it.background, null, fragment.paintHelper?.bottom) }
            return windowInsets
        }else {
            val fragment: PayBillCartFragment = `object` as PayBillCartFragment
            // 7: system bars
            var insets: Insets = windowInsets.getInsets(7)
            // The top inset pads the app bar and the bottom inset pads the bottom container. The
            // insets are returned unconsumed, so child views still receive them.
            fragment.toolbarBinding?.appBarLayout?.setPadding(0,insets.top,0,0)
            fragment.bottomContainer?.setPadding(0,0,0,insets.bottom)
            return windowInsets
        }
    }



}
