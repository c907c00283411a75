package androidx.activity

import com.zomato.android.zcommons.webview.ui.WebViewFragment

/**
 * A task posted on a view, under its R8 name; [b] picks what it does with [a]. Kind 6 denies the
 * web page's pending permission request (the app was refused the permission) on the main thread,
 * then clears it so it is answered only once.
 */
class e_2(@JvmField val a: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            6 -> {
                val fragment = a as WebViewFragment
                val request = fragment.pendingPermissionRequest ?: return
                request.deny()
                fragment.pendingPermissionRequest = null
            }
        }
    }
}
