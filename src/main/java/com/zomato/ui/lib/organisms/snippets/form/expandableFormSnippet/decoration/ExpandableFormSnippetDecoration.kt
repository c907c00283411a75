/*
 * Sets up item spacing for the expandable form snippet list by handing one helper object per
 * spacing slot to BaseSpacingConfigurationProvider. Five of the six helpers share the caller's
 * adapter, and two of them share the offset, so they all read the same adapter.
 */
package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.decoration

import com.application.edition.crystal.ui.ScrollHeaderCallback
import com.application.zomato.eduikit.utils.FlagPredicate
import com.application.zomato.eduikit.utils.ItemDecorationOffset
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ItemDecorationLambda
import com.zomato.android.zcommons.utils.BottomSpacingDecoration
import com.zomato.android.zcommons.utils.ItemOffsetResolver
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * The offset defaults to the sushi_spacing_base dimension, resolved through AtomicContextHolder. A
 * value supplied by the caller replaces it in both the betweenSpacing helper and the
 * conditionalBottomSpacing helper.
 */
class ExpandableFormSnippetDecoration(
 offset: Int = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
 adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
 applyOffsetOnVH = FlagPredicate(1),
 shouldApplyTopPadding = BottomSpacingDecoration(adapter, 1),
 betweenSpacing = ItemDecorationOffset(adapter, offset, 1),
 shouldApplyOffset = ItemOffsetResolver(adapter, 1),
 conditionalBottomSpacing = ScrollHeaderCallback(adapter, offset, 1),
 shouldApplyBottomPadding = ItemDecorationLambda(adapter, 3)
) {
    companion object {
        /**
         * This is a compile-time constant of 0, readable through the class name without an
         * instance.
         */
        const val DEFAULT_POSITION = 0
    }
}
