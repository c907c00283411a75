/*
 * Assembles a spacing configuration by handing BaseSpacingConfigurationProvider one function
 * object per rule, all built around a single adapter. The same spacing value sets the gap between
 * items and is also passed to SeparatorHeightFunction. Top padding uses ItemSpacingFunction in
 * mode 0, which answers true only for icon-text, selection and text-separator items.
 */
package com.zomato.chatsdk.activities.helpers

import com.jalmevel.dining.respage.ItemSpacingCalculator
import com.jalmevel.dining.reviews.viewmodel.FeedbackTransformer
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

class SpacingConfigProvider
constructor(
    spacing: Int = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = ConstantIntFunction(spacing),
    shouldApplyOffset = RvDecorationFunction(adapter, 0),
    shouldApplyTopPadding = ItemSpacingFunction(adapter, 0),
    shouldApplyBottomPadding = ItemSpacingCalculator(adapter, 1),
    conditionalBottomSpacing = FeedbackTransformer(1),
    conditionalTopSpacing = SeparatorHeightFunction(adapter, spacing)
) {
    companion object{
        const val defaultKey = 0
    }
}
