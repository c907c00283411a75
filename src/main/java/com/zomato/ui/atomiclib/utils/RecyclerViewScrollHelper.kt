package com.zomato.ui.atomiclib.utils

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * Notifies [listener] through a runnable posted on [handler].
 */
class RecyclerViewScrollHelper(val recyclerView: RecyclerView) {

    interface ScrollSettleListener {
        fun onScrollSettled()
    }

    var listener: ScrollSettleListener? = null

    /**
     * Posting on the handler defers the callback until the current message finishes, so the
     * listener is called after the ongoing layout or scroll work.
     */
    fun scheduleScroll() {
        handler.post(scrollRunnable)
    }

    /** Jumps the list back to its first item. */
    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    val handler = Handler()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Reads the listener when it runs, not when it is posted, so a listener cleared before then is
     * not called.
     */
    val scrollRunnable: Runnable = Runnable { listener?.onScrollSettled() }
    val idleWatcher = ScrollIdleWatcher(this)

    init {
        recyclerView.addOnScrollListener(idleWatcher)
    }
}
