/*
 * Works out the spacing in pixels for a list position. When a TextSnippetType15Data item is the
 * last one, it returns the extra dimension; every other position falls back to the shared default
 * provider.
 */
package com.zomato.walletkit.wallet.linking

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.utils.SnippetSpacingProvider
import ticketnew.android.ui.R

// Uses extra spacing for the last item when it is a TextSnippetType15Data; other items use the default config
class ExtraSpacingProvider(
    private val adapter: UniversalAdapter?,
    private val spacingConfig: SnippetSpacingProvider,
) : (Int) -> Int {
    override fun invoke(position: Int): Int {
        val currItem = getItemOrNull<UniversalRvData>(position, adapter?.items)
        // Looking one position ahead is how the last item is found: a null next item means there
        // is nothing after the current one.
        val nextItem = getItemOrNull<UniversalRvData>(position + 1, adapter?.items)
        return if (currItem is TextSnippetType15Data && nextItem == null) {
            val context = AtomicContextHolder.context
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else {
            spacingConfig.getDefaultSpacing(position)
        }
    }
}
