package androidx.appcompat.app

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The insets listener the full-page trailer sets on its root view. No line of the app shows what it does, so it
 * hands the insets on unchanged.
 */
class H : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
}
