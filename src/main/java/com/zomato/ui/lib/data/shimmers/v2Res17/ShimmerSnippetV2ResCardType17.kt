/*
 * Placeholder row model for a loading list; the span config is writable so the list's span helper
 * can assign one.
 */
package com.zomato.ui.lib.data.shimmers.v2Res17

import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.shimmers.ShimmerRvData

/**
 * Every field is optional, so a bare instance is enough to show one placeholder.
 */
data class ShimmerSnippetV2ResCardType17(
    val isLoading: Boolean? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : ShimmerRvData, ItemSpanProvider
