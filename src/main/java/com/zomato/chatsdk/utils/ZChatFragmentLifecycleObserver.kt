package com.zomato.chatsdk.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Keeps a weak reference to the chat screen's view lifecycle while that view lives, so parts of
 * the list can follow it; the reference is dropped when the view is destroyed.
 */
class ZChatFragmentLifecycleObserver : DefaultLifecycleObserver {

    var lifecycleRef: WeakReference<Lifecycle>? = null

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        lifecycleRef = null
    }
}
