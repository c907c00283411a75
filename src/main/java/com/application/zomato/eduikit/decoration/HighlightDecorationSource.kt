package com.application.zomato.eduikit.decoration

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Per-position highlight values for a list decoration; null means the item has no highlight.
 */
interface HighlightDecorationSource {
    fun getHighlightColor(position: Int): ColorData?
    fun getHighlightWidth(position: Int): Float?
}
