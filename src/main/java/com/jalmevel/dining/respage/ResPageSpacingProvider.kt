/*
 * Configures list spacing by giving the base provider calculators that share one adapter, all with
 * variant 0 except the chatbot callback's 6. The cast of SpacingFunction to (Int) -> Int holds
 * because variant 0 returns Int.
 */
package com.jalmevel.dining.respage

import com.application.edition.commons.chatbot.ChatbotDataCallback
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

@Suppress("UNCHECKED_CAST")
class ResPageSpacingProvider(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    SnippetSpacingCalculator(adapter, 0),
    ChatbotDataCallback(adapter, 6),
    ItemSpacingCalculator(adapter, 0),
    ItemSpacingCalculator2(adapter, 0),
    ResPageItemFilter(adapter, 0),
    SpacingFunction(adapter, 0) as (Int) -> Int,
    horizontalSpacingForRow = ResPageTitleDimens(adapter)
)
