/*
 * Data model for a loading-card placeholder row, with an optional loading flag and the span layout
 * config that ItemSpanProvider requires.
 */
package com.zomato.ui.lib.data.shimmers

import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

data class ShimmerSnippetV2ResCardType11(
    val isLoading: Boolean? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
) :
    ShimmerRvData,
    ItemSpanProvider
