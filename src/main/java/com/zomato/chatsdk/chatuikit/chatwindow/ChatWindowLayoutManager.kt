/*
 * Grid layout manager for the chat window that forwards every argument to
 * SpanLayoutConfigGridLayoutManager and only opts out of predictive item animations.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ChatWindowLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    spanLayoutCallback: SpanLayoutConfigGridLayoutManager.SpanLayoutCallback?,
) : SpanLayoutConfigGridLayoutManager(context, spanCount, orientation, spanLayoutCallback) {
    /**
     * Returning false makes RecyclerView skip its pre-layout pass, so it does not animate items
     * predictively.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
