/*
 * Supplies margins for margin decoration and border config from the outer spacing of the adapter
 * item at each position. Start, end, top and bottom map to left, right, top and bottom.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetMarginDecoration

open class SpacingMarginProvider(val adapter: UniversalAdapter?) : SnippetMarginDecoration.MarginProvider,
    SnippetBorderHelper.Config {

    /**
     * Any missing link falls back to 0, so a plain item gets no margin. That covers no adapter, a
     * null or non-SpacingProvider item, or unset spacing.
     */
    final override fun getLeftMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.start
    } ?: 0

    final override fun getRightMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.end
    } ?: 0

    final override fun getTopMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.top
    } ?: 0

    final override fun getBottomMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.bottom
    } ?: 0
}
