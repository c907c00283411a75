/*
 * Decides for an adapter position whether a padding rule holds, by reading the item there and its
 * neighbours in the adapter's list. Type 0 looks at the current and next items for a header
 * followed by multiline text, for coloured borders, and for rounded background colours. Any other
 * type only checks whether the current item is one of two image-text snippet data classes.
 */
package com.zomato.dining.zomatoLive

import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * type selects the rule and is fixed per instance; ZomatoLiveSpacingProvider uses type 0 for
 * shouldApplyBottomPadding.
 */
class SnippetPaddingPredicate(val adapter: UniversalAdapter, val type: Int) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        return with(adapter.items) {
            when (type) {
                0 -> {
                    // If getListItemOrNull yields null for a neighbour, every is-check and safe
                    // cast on it fails, so only the current item's own tests can pass.
                    val prevItem = getListItemOrNull(position - 1, this)
                    val currItem = getListItemOrNull(position, this)
                    val nextItem = getListItemOrNull(position + 1, this)

                    // && binds tighter than ||, so this is true when the current item is a type-4
                    // header followed by a type-5 multiline text item, or when the current item is
                    // not EmptySnippetData and any one of these holds: it has a bottom border with
                    // colours; the next item has a top border with colours and the current item
                    // has no border; the current item has a bgColor and a bottomRadius; the next
                    // item has a bgColor and a topRadius. For example, a current border with empty
                    // colours fails the first test and also blocks the next item's top-border
                    // test.
                    return@with (
                        currItem is SnippetHeaderType4DataV2 &&
                            nextItem is MultilineTextSnippetDataType5
                        ) ||
                        (
                            currItem !is EmptySnippetData &&
                                (
                                    (currItem as? BorderedData)?.border
                                        ?.takeIf { it.colors.orEmpty().isNotEmpty() }
                                        ?.config
                                        ?.bottom == true ||
                                        (
                                            (nextItem as? BorderedData)?.border
                                                ?.config
                                                ?.top == true &&
                                                (nextItem as? BorderedData)?.border?.colors.orEmpty()
                                                    .isNotEmpty() &&
                                                (currItem as? BorderedData)?.border
                                                    ?.let { false } ?: true
                                            ) ||
                                        (currItem as? BgColorHolder)?.bgColor != null &&
                                        (currItem as? HighlightDataHolder)?.bottomRadius != null ||
                                        (nextItem as? BgColorHolder)?.bgColor != null &&
                                        (nextItem as? HighlightDataHolder)?.topRadius != null
                                    )
                            )
                }

                else -> {
                    // Neighbours are ignored here; for example, type 1 returns true only when the
                    // item at this position is V2ImageTextSnippetType66Data or
                    // V2ImageTextSnippetDataType59.
                    val item = getListItemOrNull(position, this)
                    return@with item is V2ImageTextSnippetType66Data ||
                        item is V2ImageTextSnippetDataType59
                }
            }
        }
    }
}
