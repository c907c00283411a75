/*
 * Answers per-position Boolean questions about the items of a UniversalAdapter, reading the item
 * at a position and its neighbours from the adapter's item list without changing it. Branch 0 runs
 * an ordered chain of type and colour checks in which the first match decides. Branches 1 and 2
 * each exclude a fixed set of types. Any other kind accepts only a fixed set of types. Results are
 * returned as Any? holding a Boolean, so callers must cast them.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData

// Per-position boolean callbacks over the adapter's items; [kind] selects which one runs.
class GenericCartVisibilityFilter(
    val adapter: UniversalAdapter,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException unless the adapter is a HelperAdapter. In every branch p1 must
        // likewise be an Int position.
        val helperAdapter = this.adapter as HelperAdapter<*>
        return when (kind) {
            0 -> {
                val position = p1 as Int
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)
                // Rules are checked in order and the first match returns. Each exception to a
                // rule, such as this one and the checkbox and empty-snippet pairs below, must stay
                // above the broader rule it overrides.
                if (current is AccordionSnippetDataType16 && previous is TimerSnippetDataType7) {
                    return true
                }
                if (current is ImageTextCheckBox3Data &&
                    (previous is MultilineTextSnippetDataType2 || previous is V3ImageTextSnippetDataType63)
                ) {
                    return true
                }
                if (current is ImageTextCheckBox3Data || current is MultilineTextSnippetDataType5) {
                    return false
                }
                // An empty type 2 snippet directly followed by a type 4 v2 header gives true; any
                // other empty type 2 snippet reaches the false rule below.
                if (current is EmptySnippetType2Data && next is SnippetHeaderType4DataV2) {
                    return true
                }
                // Also gives false for whatever item follows an EmptySnippetData, whatever that
                // item's own type is.
                if (current is EmptySnippetType2Data ||
                    current is EmptySnippetData ||
                    previous is EmptySnippetData ||
                    current is MultilineTextSnippetDataType9 ||
                    current is SavingSnippetDataType2 ||
                    current is ZV2ResCardData12
                ) {
                    return false
                }
                // Both the preceding type 10 snippet and this separator must carry a bgColor.
                // Because this check runs before the bordered-separator rule, a coloured separator
                // after such a snippet gives true.
                if (current is SnippetConfigSeparatorType &&
                    previous is ImageTextSnippetDataType10 &&
                    (previous as ImageTextSnippetDataType10).bgColor != null &&
                    (current as SnippetConfigSeparatorType).bgColor != null
                ) {
                    return true
                }
                // A bordered or coloured separator right after a multiline type 9 snippet
                if (current is SnippetConfigSeparatorType &&
                    ((current is BorderedData && current.border != null) ||
                            (current as? BgColorHolder)?.bgColor != null) &&
                    previous is MultilineTextSnippetDataType9
                ) {
                    return false
                }
                // A type 10 snippet matches when it has a border or a bgColor. If it is not a
                // BgColorHolder, the as? cast yields null and only the border can match.
                if (current is ImageTextSnippetDataType10 &&
                    ((current is BorderedData && (current as BorderedData).border != null) ||
                            (current as? BgColorHolder)?.bgColor != null)
                ) {
                    return true
                }
                if (current is MultilineTextSnippetDataType3 &&
                    (current as MultilineTextSnippetDataType3).bgColor != null
                ) {
                    return true
                }
                // Fallback: true for any remaining item, a null current included, except a tips
                // type 3 snippet that has a bgColor.
                current !is TipsSnippetDataType3 ||
                        (current as TipsSnippetDataType3).bgColor == null
            }

            1 -> {
                val position = p1 as Int
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)
                // False only for titles, checkbox 3 items, multiline type 5 snippets and v2
                // restaurant type 8 cards; true for everything else, null included.
                return if (current !is TitleRvData && current !is ImageTextCheckBox3Data && current !is MultilineTextSnippetDataType5 && current !is V2RestaurantCardDataType8) {
                    true
                } else {
                    false
                }
            }

            2 -> {
                val position = p1 as Int
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)
                // False only for horizontal pill rows; every other item, null included, gives
                // true.
                return if (current !is HorizontalPillRvData) {
                    true
                } else {
                    false
                }
            }

            else -> {
                val position = p1 as Int
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)
                // Opposite polarity to the other branches: true only for the listed types, plus a
                // type 4 v2 header that sits between a v2 type 79 snippet and a text type 17
                // snippet. Example: that header after a type 79 snippet but followed by anything
                // else gives false. A null current also gives false.
                return if (current is ZCarouselGalleryRvData || current is TextSnippetType19Data || current is ZButtonItemRendererData || current is V2ImageTextSnippetType79Data || (current is SnippetHeaderType4DataV2 && previous is V2ImageTextSnippetType79Data && next is TextSnippetType17Data) || current is TooltipSnippetType2Data || current is HorizontalRvData ||
                        current is V3ImageTextSnippetDataType26
                ) {
                    true
                } else {
                    false
                }
            }
        }
    }
}
