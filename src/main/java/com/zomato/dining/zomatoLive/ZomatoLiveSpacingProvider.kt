/*
 * Configures the shared spacing base class for the live screen with fixed function objects over
 * one UniversalAdapter. Bottom padding comes from SnippetPaddingPredicate type 0, so it follows
 * borders, rounded backgrounds and header-plus-multiline pairs. applyOffsetOnVH passes only
 * ViewHolderMarker view holders, and spacingForViewHolder always yields null.
 */
package com.zomato.dining.zomatoLive

import com.zomato.android.zcommons.genericHeaderFragmentComponents.UnusedFourArgFunction
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallSpacing
import com.zomato.cartkit.genericOfferWall.view.OfferWallSpacingFunction
import com.zomato.chatsdk.activities.helpers.ItemSpacingFunction
import com.zomato.chatsdk.activities.helpers.RvDecorationFunction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.experiences.ExperienceSpacingPredicate
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Every adapter-based function below gets the same adapter, so they all judge positions against
 * one item list.
 */
class ZomatoLiveSpacingProvider(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = OfferWallSpacingFunction(adapter, 2),
    shouldApplyOffset = GenericOfferWallSpacing(adapter, 2),
    shouldApplyTopPadding = ExperienceSpacingPredicate(adapter, 1),
    shouldApplyBottomPadding = SnippetPaddingPredicate(adapter, 0),
    conditionalBottomSpacing = RvDecorationFunction(adapter, 1),
    conditionalTopSpacing = ItemSpacingFunction(adapter, 1),
    applyOffsetOnVH = ViewHolderTypeFilter(0),
    bottomPaddingForRow = UnusedFourArgFunction(),
    horizontalSpacingForRow = AdapterItemLookup(adapter),
    spacingForViewHolder = NoOpViewHolderFunction()
) {
    companion object {
        /** Zero spacing; the live screen's spacing functions read it statically. */
        const val zeroValue = 0
    }
}
