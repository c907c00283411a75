/*
 * Requests a scroll and reports whether one is still pending.
 */
package com.zomato.chatsdk.activities.helpers

interface ChatScrollListener {
    fun onScrollRequested()
    fun hasPendingScroll(): Boolean
}
