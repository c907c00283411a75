package com.zomato.chatsdk.activities.helpers

import com.jalmevel.dining.respage.ItemSpacingCalculator
import com.jalmevel.dining.reviews.viewmodel.FeedbackTransformer
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Wires list spacing for chat screens, using mode 0 of the spacing and decoration functions and
 * one spacing value shared by vertical gaps and separator heights.
 */
class SpacingConfigProvider
/**
 * spacing defaults to the page-side dimension and is also used for separator heights, so changing
 * it moves both.
 */
constructor(
    spacing: Int = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    verticalSpacingFunction = ConstantIntFunction(spacing),
    rvDecorationFunction = RvDecorationFunction(adapter, 0),
    itemSpacingFunction = ItemSpacingFunction(adapter, 0),
    itemSpacingCalculator = ItemSpacingCalculator(adapter, 1),
    feedbackSpacing = FeedbackTransformer(1),
    separatorHeightFunction = SeparatorHeightFunction(adapter, spacing)
) {
    companion object{
        const val defaultKey = 0
    }
}
