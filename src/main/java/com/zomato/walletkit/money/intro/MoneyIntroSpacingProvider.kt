/*
 * Builds the spacing configuration for the money intro list by passing six rules to the base
 * provider, each bound to the same adapter. The first rule uses a pixel spacing that defaults to
 * the base spacing dimension resource.
 */
package com.zomato.walletkit.money.intro

import com.jalmevel.dining.respage.ItemSpacingCalculator
import com.zomato.chatsdk.activities.helpers.ItemSpacingFunction
import com.zomato.chatsdk.activities.helpers.RvDecorationFunction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.experiences.ExperienceSpacingPredicate
import com.zomato.dining.zomatoLive.SnippetPaddingPredicate
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Only the header rule receives the spacing value; each of the other five rules gets the adapter
 * and a fixed integer.
 */
class MoneyIntroSpacingProvider(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    HeaderSpacingProvider(adapter, spacing),
    ExperienceSpacingPredicate(adapter, 2),
    SnippetPaddingPredicate(adapter, 1),
    RvDecorationFunction(
        adapter,
        2,
    ),
    ItemSpacingFunction(adapter, 3),
    ItemSpacingCalculator(adapter, 2)
)
