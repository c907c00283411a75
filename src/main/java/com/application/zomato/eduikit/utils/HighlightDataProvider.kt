/*
 * Feeds HighlightDecorationSource by safe-casting the adapter item at each position to
 * HighlightProvider and reading its highlight color data and width. Items that do not implement
 * HighlightProvider give null for both.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.HighlightProvider
import com.application.zomato.eduikit.decoration.HighlightDecorationSource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class HighlightDataProvider(val adapter: UniversalAdapter) : HighlightDecorationSource {

    override fun getHighlightColor(position: Int): ColorData? {
        return (adapter.getItem(position) as? HighlightProvider)?.highlightColorData
    }

    override fun getHighlightWidth(position: Int): Float? {
        return (adapter.getItem(position) as? HighlightProvider)?.highlightWidth
    }
}
