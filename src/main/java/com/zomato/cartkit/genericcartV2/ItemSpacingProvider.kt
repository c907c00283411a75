/*
 * Maps an adapter position to a per-item value under the rule set chosen by kind: kinds 0 and 2
 * yield pixel offsets read from dimension resources, while kind 1 and any other kind yield a
 * Boolean. Each rule set looks at the item at the position and, in places, the items around it. An
 * ordered when returns the first matching case, with a fallback size or false when nothing
 * matches. For kinds 0 to 2 the result type is the reverse of ItemSpacingFilter's for the same
 * kind, and for other kinds both classes return a Boolean.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.trBookingFlowV2.view.BookingFlowSpacingProvider
import com.zomato.dining.zomatoLive.ConfigurableSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.walletkit.wallet.utils.GridSpacingProvider
import ticketnew.android.ui.R

// Spacing callbacks for several lists, picked by kind; depending on the kind the result is a pixel size or a Boolean.
class ItemSpacingProvider(val adapter: UniversalAdapter, val kind: Int) : Function1<Int, Any> {
    /**
     * Keeps no cached state, so any change to adapter.items is seen on the next call.
     */
    override fun invoke(position: Int): Any {
        return when(kind) {
            0 -> {
                val default = CartSpacingConfigurationProvider.defaultPosition
                val currData = ViewUtils3.getOrNull(position, adapter.items)
                val prevData = ViewUtils3.getOrNull(position - 1, adapter.items)
                val nextData = ViewUtils3.getOrNull(position + 1, adapter.items)
                // Falls back to sushi_spacing_page_side when no rule matches, so an unlisted type,
                // or a listed type whose extra condition fails, gets that size.
                when {
                    // Comes first, so an AccordionSnippetDataType16 always gets negative_ten
                    // regardless of its neighbours.
                    currData is AccordionSnippetDataType16 -> ResourceUtils.getDimensionPixelOffset(R.dimen.negative_ten)
                    currData is V4ImageTextSnippetDataType16 -> {
                        // The size after a V4ImageTextSnippetDataType16 depends on what follows
                        // it. Before another such item, a ZCollapsibleButtonRendererData or an
                        // EmptySnippetType2Data it is sushi_spacing_base; otherwise it is
                        // sushi_spacing_loose, including when nextData is null.
                        when (nextData) {
                            is V4ImageTextSnippetDataType16 -> {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                            }
                            is ZCollapsibleButtonRendererData -> {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                            }
                            is EmptySnippetType2Data -> {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                            }
                            else -> {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                            }
                        }
                    }
                    currData is ZCollapsibleButtonRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    // Runs of coloured MultilineTextSnippetDataType3 items are tighter inside the
                    // run. With two in a row, the first gets size_6 because the next one is
                    // coloured, and the second, followed by something else, gets size_12 from the
                    // rule below, so this rule must stay ahead of that one.
                    currData is MultilineTextSnippetDataType3 && currData.bgColor != null && nextData is MultilineTextSnippetDataType3 && nextData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)
                    currData is MultilineTextSnippetDataType3 && currData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    currData is V3ImageTextSnippetDataType66 && currData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    currData is V2ImageTextSnippetType66Data && currData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    // Needs all three conditions: a separator with a bgColor whose previous item
                    // is an ImageTextSnippetDataType10; a null prevData fails the check.
                    currData is SnippetConfigSeparatorType && prevData is ImageTextSnippetDataType10 && currData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    currData is V2ImageTextSnippetType79Data -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    currData is V3ImageTextSnippetDataType14 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    currData is ZV3ImageTextSnippetDataType80 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    currData is V3ImageTextSnippetDataType22 -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
                    currData is TimerSnippetDataType7 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    currData is ZButtonItemRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    currData is ZV2ResCardData12 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    // Border is checked before bgColor, but both give size_12, so a
                    // TextSnippetType15Data with either one gets the same result.
                    currData is TextSnippetType15Data && (currData as? BorderedData)?.border != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    currData is TextSnippetType15Data && (currData as? BgColorHolder)?.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    // A missing bottomRadius counts as 0, and only a positive value gives
                    // sushi_spacing_loose: a radius of 12 matches, while 0 or null falls through
                    // to page_side.
                    currData is HighlightDataHolder && (currData.bottomRadius?.toFloat() ?: 0.0f) > 0.0f -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                }
            }
            1 -> {
                val default = BookingFlowSpacingProvider.DEFAULT_SPACING
                val currData = adapter.getItem(position)
                val prevData = HelperUtils.getOrNull(position - 1, adapter.items)
                val nextData = HelperUtils.getOrNull(position + 1, adapter.items)
                // The net effect is false only for an EmptySnippetData whose shouldAddOffset is
                // false or null; every other item, including a ZCollapsibleButtonRendererData,
                // returns true.
                when {
                    currData is ZCollapsibleButtonRendererData -> true
                    currData is EmptySnippetData && currData.shouldAddOffset == true  -> true
                    currData !is EmptySnippetData -> true
                    else -> false
                }
            }
            2 -> {
                val default = ConfigurableSpacingProvider.zeroValue
                val currData = ViewUtils3.getOrNull(position, adapter.items)
                val nextData = ViewUtils3.getOrNull(position + 1, adapter.items)
                // A following HorizontalPillRvData gives sushi_spacing_extra whatever the current
                // item is. Otherwise a GradientColorHolder with gradientColorData set also gets
                // sushi_spacing_extra, and everything else gets sushi_spacing_page_side.
                when(nextData) {
                    is HorizontalPillRvData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    else -> {
                        when(currData)  {
                            is GradientColorHolder -> {
                                if (currData.gradientColorData != null)
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                                else
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                            }
                            else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                    }
                }
            }
            else -> {
                val default = GridSpacingProvider.NO_SPACING
                val currData = ViewUtils3.getOrNull(position, adapter.items)
                val nextData = ViewUtils3.getOrNull(position + 1, adapter.items)
                // Seven item types return true; any other type, or a null item, returns false.
                when {
                    currData is SnippetHeaderType4DataV2 -> true
                    currData is ZButtonItemRendererData -> true
                    currData is TextButtonSnippetDataType3 -> true
                    currData is TextSnippetType17Data -> true
                    currData is V2ImageTextSnippetType79Data -> true
                    currData is TextSnippetType19Data -> true
                    currData is HorizontalRvData -> true
                    else -> false
                }
            }
        }
    }
}
