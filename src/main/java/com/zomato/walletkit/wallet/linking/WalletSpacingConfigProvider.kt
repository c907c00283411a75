/*
 * Builds the wallet list's spacing configuration. One default SnippetSpacingProvider is created
 * from baseSpacing and the adapter. That same instance is then wrapped by each specialised
 * callback and predicate, which fall back to it for items they don't handle.
 */
package com.zomato.walletkit.wallet.linking

import com.application.edition.commons.bottomsheet.remindme.RemindMeCallback
import com.application.edition.commons.scratchCard.ScratchCardCallback
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.SnippetSpacingProvider
import ticketnew.android.ui.R

internal class WalletSpacingConfigProvider private constructor(
    adapter: UniversalAdapter?,
    defaultConfig: SnippetSpacingProvider,
) : SnippetSpacingProvider(
    defaultConfig.getDefaultSpacing,
    OffsetSkipPredicate(adapter, defaultConfig),
    LinkingSelectionPredicate(adapter, defaultConfig),
    ScratchCardCallback(1, adapter, defaultConfig),
    RemindMeCallback.createSpacingCallback(adapter, defaultConfig),
    ExtraSpacingProvider(adapter, defaultConfig)
) {
    /**
     * This is the only public way to build the provider, so the wrapped callbacks are always tied
     * to the same adapter as the default config.
     */
    constructor(adapter: UniversalAdapter?) : this(adapter, defaultSpacingConfig(adapter))

    companion object {
        private fun defaultSpacingConfig(adapter: UniversalAdapter?) =
            SnippetSpacingProvider(baseSpacing, adapter)
        // Resolved in pixels through ResourceUtils when the companion is first initialised.
        val baseSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val femtoSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    }
}
