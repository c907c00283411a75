package payments.zomato.paymentkit.ui

import android.view.View
import androidx.annotation.IdRes

/**
 * Finds a child view by id the first time it is used.
 */
object ViewLazyFactory {

    @JvmStatic
    fun <T : View> lazyView(view: View, @IdRes id: Int): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { view.findViewById<T>(id)!! }

    @JvmStatic
    fun <T : View> lazyId(view: View, @IdRes id: Int): Lazy<T> = lazyView(view, id)
}
