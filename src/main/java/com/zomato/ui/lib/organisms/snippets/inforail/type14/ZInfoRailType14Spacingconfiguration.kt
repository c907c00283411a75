package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Spacing of the snippets inside a type-14 info rail: the base spacing between two snippets, none
 * after the last one.
 */
class ZInfoRailType14Spacingconfiguration(
    adapter: UniversalAdapter?,
    context: Context?,
) : BaseSpacingConfigurationProvider(
    spacingProvider = { context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_base) ?: 0 },
    shouldAddSpacing = { position -> position < (adapter?.itemCount ?: 0) - 1 },
)
