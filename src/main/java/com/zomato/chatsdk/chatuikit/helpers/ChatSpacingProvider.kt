package com.zomato.chatsdk.chatuikit.helpers

import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Spacing of the chat window: items are base spacing apart, both sides use defaultSpacing (which
 * is sushi_spacing_extra unless given), the first item also gets the space above it, and date
 * range pickers and input fields get no spacing.
 */
class ChatSpacingProvider(
    defaultSpacing: Int = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { position: Int -> BaseSpacingFunction().invoke(position) as Int },
    shouldApplyOffset = { position: Int -> SpacingDimensionFunction(adapter, 0).invoke(position) as Boolean },
    shouldApplyTopPadding = { position: Int -> position == 0 },
    getLeftRightSpacing = { _: Int, _: Int, _: Int, _: Int, _: Boolean -> Pair(defaultSpacing, defaultSpacing) },
) {
    companion object {
        // Read statically by the Java spacing functions as their starting padding.
        const val DEFAULT_PADDING = 0
    }
}
