package androidx.core.view

import android.view.View

/** View helpers under the R8 names that callers use. */
object c0 {
    @JvmStatic
    fun m(view: View, offset: Int) = ViewCompat.offsetLeftAndRight(view, offset)

    @JvmStatic
    fun n(view: View, offset: Int) = ViewCompat.offsetTopAndBottom(view, offset)

    object d_2 {
        @JvmStatic
        fun o(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
