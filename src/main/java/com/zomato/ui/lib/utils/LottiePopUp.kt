/*
 * A PopupWindow that also observes a lifecycle and dismisses itself when that lifecycle pauses, so
 * it does not linger over a backgrounded screen.
 */
package com.zomato.ui.lib.utils

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LottiePopUp: PopupWindow(), LifecycleEventObserver {
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        const val DEFAULT_ID = 0
    }
    private val dismissCallback: () -> Unit = {
        dismiss()
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        handler.removeCallbacks(dismissCallback)
        super.setOnDismissListener(onDismissListener)
    }

    /**
     * Only ON_PAUSE dismisses, and only once this popup has been added as an observer to some
     * lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            dismiss()
        }
    }
}
