/*
 * Builds the list's spacing configuration from the shared base provider, passing one side spacing
 * value and the same adapter to every callback.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.application.edition.commons.base.StorageSettingsCallback
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * sideSpacing defaults to the page side spacing dimension, in pixels. It is used both as the
 * lambda's value and as the last spacing function's argument, so both always match.
 */
class ScratchCardSpacingProvider(
    sideSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    { sideSpacing },
    StorageSettingsCallback(adapter, 7),
    ReferralSpacingFunction(adapter, 0),
    ReferralVisibilityPredicate(adapter, 0),
    ReferralSpacingFunction(adapter, sideSpacing)
) {
    companion object {
        /** Read by the Java spacing rules of this list only to load this class first. */
        const val sentinelIndex = 0
    }
}
