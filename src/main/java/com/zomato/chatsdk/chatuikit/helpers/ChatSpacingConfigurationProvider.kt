package com.zomato.chatsdk.chatuikit.helpers

import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Both sides use defaultSpacing, which is sushi_spacing_extra unless given; the data filter
 * matches only position 0.
 */
class ChatSpacingConfigurationProvider(
    defaultSpacing: Int = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    leftSpacingProvider = { defaultSpacing },
    shouldOverrideSpacing = { _: Int -> false },
    dataFilterFunction = { position: Int -> position == 0 },
    spacingDimenRequestFunction = SpacingDimensionFunction(adapter, 0),
    rightSpacingProvider = { defaultSpacing },
    snippetConfigFilterFunction = BaseSpacingFunction(),
    spacingMutatorFunction = NullFunction5()
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
