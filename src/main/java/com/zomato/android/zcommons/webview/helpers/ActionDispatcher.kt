package com.zomato.android.zcommons.webview.helpers

import java.lang.ref.WeakReference

/**
 * Holds, without keeping it alive, the screen that carries out the actions a web page asks for.
 */
class ActionDispatcher(callbacks: WebViewHelper.Callbacks) {
    val callbacks: WeakReference<WebViewHelper.Callbacks> = WeakReference(callbacks)
}
