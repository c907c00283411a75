/*
 * Decides, per list position, whether spacing is added. It forces true for TextSnippetType3Data
 * items and otherwise defers to the default config.
 */
package com.zomato.walletkit.wallet.linking

import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.SnippetSpacingProvider
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

// Matches TextSnippetType3Data items that don't remove the offset; other items use the default config's predicate
class OffsetSkipPredicate(private val adapter: UniversalAdapter?, private val spacingConfig: SnippetSpacingProvider) :
    (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val data = getItemOrNull<UniversalRvData>(position, adapter?.items)
        return if (data is TextSnippetType3Data && data.shouldRemoveOffset != true) {
            true
        } else {
            // Only an explicit false from the default predicate turns spacing off; a missing
            // predicate counts as true.
            spacingConfig.shouldAddSpacing?.invoke(position) != false
        }
    }
}
