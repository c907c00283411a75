/*
 * Reports per-position margins for a spacing decoration by reading the outer spacing of the
 * adapter item at that position. Each side returns null when the adapter is absent, the item is
 * null or not a SpacingProvider, or its spacing or that side is unset. The decoration then picks
 * its own fallback. The getters are final, so subclasses cannot change this lookup.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

open class NullableSpacingMarginProvider(val adapter: UniversalAdapter?) : SnippetSpacingDecoration.NullableMarginProvider {

    final override fun getLeftMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.start
    }

    final override fun getRightMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.end
    }

    final override fun getTopMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.top
    }

    final override fun getBottomMargin(position: Int) = adapter?.getItem(position)?.let {
        (it as? SpacingProvider)?.outerSpacing?.bottom
    }
}
