/*
 * Answers per-position questions about the items of a UniversalAdapter for a caller that passes an
 * adapter position and reads back the result. Each call reads the item at that position and its
 * neighbours from the adapter's item list without changing it. Branch 0 returns a Boolean from an
 * ordered chain of type checks, branch 1 returns a pixel offset as an Int, and any other kind
 * returns a Boolean that excludes horizontal list rows. The result is typed Any?, so the caller
 * must cast it to the type its kind produces.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R

// Per-position callbacks over the adapter's items; [kind] selects which one runs.
class GenericCartDividerFilter(
    val adapter: UniversalAdapter,
    val kind: Int,
    ) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException when the adapter is not a HelperAdapter; the cast is needed
        // only to reach its items list.
        val helperAdapter = this.adapter as HelperAdapter<*>
        return when (kind) {
            0 -> {
                // p1 must be a boxed Int position, or this cast throws. previous is null both at
                // position 0 and when the earlier item is not a UniversalRvData, and the rules
                // below treat those two cases alike.
                val position = p1 as Int
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)
                // The checks run top to bottom and the first match returns, so a more specific
                // rule must stay above any broader rule that covers the same type.
                if (current is TitleRvData ||
                    current is SavingSnippetDataType2 ||
                    current is MultilineTextSnippetDataType9 ||
                    current is SnippetHeaderType4DataV2
                ) {
                    return false
                }
                // Must stay above the next check: a checkbox right after a multiline type 2 or v3
                // type 63 snippet yields true, and every other checkbox yields false.
                if (current is ImageTextCheckBox3Data &&
                    (previous is MultilineTextSnippetDataType2 || previous is V3ImageTextSnippetDataType63)
                ) {
                    return true
                }
                if (current is ImageTextCheckBox3Data || current is MultilineTextSnippetDataType5) {
                    return false
                }
                // Only a type 13 snippet with no UniversalRvData before it returns true here; a
                // type 13 snippet elsewhere falls through to the later rules.
                if (current is ImageTextSnippetDataType13 && previous == null) {
                    return true
                }
                if (current is ImageTextSnippetDataType12 ||
                    current is ZCarouselGalleryRvData ||
                    current is V2ImageTextSnippetDataType10 ||
                    current is V3ImageTextSnippetDataType22 ||
                    current is ZV3ImageTextSnippetDataType32 ||
                    current is ZV2ResCardData12 ||
                    current is ImageTextSnippetDataType15
                ) {
                    return false
                }
                if (current is V3ImageTextSnippetDataType66 || current is TimerSnippetDataType7) {
                    return true
                }
                // Separators that draw their own border or background get no divider
                if (current is SnippetConfigSeparatorType &&
                    (current is BorderedData && current.border != null ||
                            (current as? BgColorHolder)?.bgColor != null)
                ) {
                    return false
                }
                // Default result: true for every remaining item, a null current included, except a
                // tips type 3 snippet that carries a bgColor. Example: a tips snippet with bgColor
                // set gives false, and one with bgColor null gives true.
                current !is TipsSnippetDataType3 ||
                        (current as TipsSnippetDataType3).bgColor == null
            }

            1 -> {
                val position = p1 as Int
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)

                // Uses the smaller nano spacing only when the first entry of a horizontal list is
                // an info rail type 4. An empty list has no first entry and so gets page-side
                // spacing, as does every other item.
                return if (current is HorizontalListData && ViewUtils3.getListItemOrNull(
                        0,
                        (current as HorizontalListData).horizontalListItems
                    ) is InfoRailType4Data
                ) {
                    (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
                } else {
                    (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
                }
            }

            else -> {
                val position = p1 as Int
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)

                // True for every item except horizontal pill rows and horizontal RV rows; a null
                // current also gives true.
                return if (current !is HorizontalPillRvData && current !is HorizontalRvData) {
                    true
                } else {
                    false
                }
            }
        }
    }
}
