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

/** Finds the child view [id] of this view the first time it is used. */
fun <T : View> View.lazyView(@IdRes id: Int): Lazy<T> = ViewLazyFactory.lazyView(this, id)
