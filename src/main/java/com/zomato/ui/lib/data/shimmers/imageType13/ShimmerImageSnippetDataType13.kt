/*
 * Data model for the image-type placeholder row. It carries only a span layout config, which
 * defaults to null.
 */
package com.zomato.ui.lib.data.shimmers.imageType13

import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.shimmers.ShimmerRvData

data class ShimmerImageSnippetDataType13(
    override var spanLayoutConfig: SpanLayoutConfig? = null,
) : ShimmerRvData, ItemSpanProvider
