package com.zomato.android.zcommons.recyclerview

/**
 * Holds the callback a screen runs again when its error state's retry is tapped; the overlay's
 * retry listener reaches it through this holder.
 */
class RetryCallbackHolder(val callback: RetryCallback) {

    /** Runs the failed load again; [payload] is what the retry carries, if anything. */
    fun interface RetryCallback {
        fun retry(payload: Any?)
    }
}
