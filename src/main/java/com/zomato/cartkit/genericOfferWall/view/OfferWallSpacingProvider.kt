/*
 * Builds the offer wall list's spacing configuration by handing per-position rule objects, mostly
 * bound to the same adapter, to BaseSpacingConfigurationProvider; the two mode-0 rules,
 * SnippetTopBorderPredicate and OfferWallSpacingFunction, answer false and true respectively for
 * every position.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.application.zomato.eduikit.scratchView.type1.DispatchingFunction1
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class OfferWallSpacingProvider(homeSpacingConfigurationProvider: UniversalSpacingConfiguration, adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    DispatchingFunction1(1),

    SnippetTopBorderPredicate(adapter, 0),

    // type 0 always yields a Boolean
    OfferWallSpacingFunction(adapter, 0) as (Int) -> Boolean,

    GenericOfferWallSpacing(adapter, 0),

    OfferWallPageSideSpacing(homeSpacingConfigurationProvider, adapter),

    OfferWallPromoSpacing(homeSpacingConfigurationProvider, adapter)
)
