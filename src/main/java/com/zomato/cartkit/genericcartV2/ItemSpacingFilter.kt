/*
 * Maps an adapter position to a per-item answer under a rule set fixed by kind at construction:
 * kinds 0 and 2, and any other value, yield a Boolean, while kind 1 yields a pixel offset. Each
 * rule set reads the item at the position from the adapter's items and, for some rules, the items
 * just before and after it. It then walks an ordered when in which the first matching condition
 * decides. Because the return type is Any, a caller has to know the kind to cast the result, and
 * each call reads the item list as it is at that moment.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.trBookingFlowV2.view.BookingFlowSpacingProvider
import com.zomato.dining.zomatoLive.ConfigurableSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.walletkit.wallet.utils.GridSpacingProvider
import ticketnew.android.ui.R

// Spacing callbacks for several lists, picked by kind; depending on the kind the result is a Boolean or a pixel size.
class ItemSpacingFilter(val adapter: UniversalAdapter,
                        val kind: Int) : Function1<Int, Any> {
    /**
     * Dispatches on kind on every call, so an instance always applies the same rule set; an
     * unrecognised kind, including a negative one, falls into the last branch.
     */
    override fun invoke(position: Int): Any {
        return when(kind) {
            0 -> {
                val default = CartSpacingConfigurationProvider.defaultPosition
                val prevData = ViewUtils3.getOrNull(position - 1, adapter.items)
                val currData = ViewUtils3.getOrNull(position, adapter.items)
                // A null neighbour fails every is-check made on it, so rules that depend on that
                // neighbour do not match and later rules are tried instead.
                val nextData = ViewUtils3.getOrNull(position + 1, adapter.items)
                when {
                    currData is V3ImageTextSnippetDataType63 -> false
                    currData is MultilineTextSnippetDataType3 && currData.bgColor != null -> true
                    currData is ImageTextCheckBox3Data || currData is MultilineTextSnippetDataType5 -> false
                    currData is TimerSnippetDataType7 -> true
                    currData is V2ImageTextSnippetDataType53 || currData is SavingSnippetDataType2 -> false
                    currData is SnippetHeaderType4DataV2 -> true
                    // True only for a coloured separator directly after an
                    // ImageTextSnippetDataType10; the same separator after any other item falls
                    // through to the later rules.
                    currData is SnippetConfigSeparatorType && prevData is ImageTextSnippetDataType10 && currData.bgColor != null -> true
                    currData is V2ImageTextSnippetDataType10 && nextData is SnippetConfigSeparatorType -> true
                    currData is ZV3ImageTextSnippetDataType32 -> true
                    currData is ZV2ResCardData12 -> true
                    currData is ImageTextSnippetDataType10 && currData.border != null -> true
                    // A bordered or coloured MultilineTextSnippetDataType9 is explicitly false;
                    // since that equals the else result, these two rules matter only by
                    // pre-empting the later rules that would return true.
                    currData is MultilineTextSnippetDataType9 && (currData as? BorderedData)?.border != null -> false
                    currData is MultilineTextSnippetDataType9 && (currData as? BgColorHolder)?.bgColor != null -> false
                    // Checked before the border and colour rules for the same type, so a
                    // TextSnippetType15Data sitting between a separator and a
                    // ZV3ImageTextSnippetDataType80 returns false even when it has a border or
                    // bgColor.
                    currData is TextSnippetType15Data && prevData is SnippetConfigSeparatorType && nextData is ZV3ImageTextSnippetDataType80 -> false
                    currData is TextSnippetType15Data && (currData as? BorderedData)?.border != null -> true
                    currData is TextSnippetType15Data && (currData as? BgColorHolder)?.bgColor != null -> true
                    currData is TipsSnippetDataType3 && currData.bgColor != null -> false
                    // A null bottomRadius counts as 0, so only a positive radius matches: a radius
                    // of 8 gives true, while 0 or null falls through to the remaining type checks.
                    currData is HighlightDataHolder && (currData.bottomRadius?.toFloat() ?: 0.0f) > 0.0f -> true
                    currData is V4ImageTextSnippetDataType16 -> true
                    currData is AccordionSnippetDataType16 -> true
                    currData is ZCollapsibleButtonRendererData -> true
                    else -> false
                }
            }
            1 -> {
                val default = BookingFlowSpacingProvider.DEFAULT_SPACING
                // Unlike the neighbour, the current item is read with adapter.getItem rather than
                // the getOrNull lookup.
                val currData = adapter.getItem(position)
                val prevData = HelperUtils.getOrNull(position - 1, adapter.items)
                // Resolved on every call and used as the result of most rules below.
                val base = ResourceUtils.getDimensionPixelOffset(R.dimen
                        .sushi_spacing_base)
                // Only two rules give something other than base: a coloured InfoRailType16Data
                // gets size14, and a coloured BaseSnippetData with shouldAddOffset true gets
                // sushi_spacing_loose. The other explicit branches also return base, but as
                // earlier matches they keep an item from reaching those two rules.
                when {
                    currData is HorizontalRvData && currData.bgColor != null -> base
                    currData is EmptySnippetData && currData.shouldAddOffset == true -> base
                    currData is InfoRailType16Data && currData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(
                            R.dimen.size14)
                    // shouldAddOffset must be exactly true, so both null and false fall through to
                    // base.
                    currData is BgColorHolder && currData.bgColor != null && currData is BaseSnippetData && currData.shouldAddOffset == true -> ResourceUtils.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_loose)
                    else -> base
                }
            }
            2 -> {
                val default = ConfigurableSpacingProvider.zeroValue
                val prevData = ViewUtils3.getOrNull(position - 1, adapter.items)
                val currData = ViewUtils3.getOrNull(position, adapter.items)
                val nextData = ViewUtils3.getOrNull(position + 1, adapter.items)
                // A following HorizontalPillRvData makes the result true whatever the current item
                // is; the current item is inspected only otherwise.
                when(nextData) {
                    is HorizontalPillRvData -> true
                    else -> {
                        when(currData)  {
                            is ImageTextSnippetDataType14 -> true
                            is GradientColorHolder -> {
                                // A GradientColorHolder counts only when its gradientColorData is
                                // set; an item that is also an ImageTextSnippetDataType14 is
                                // already true from the rule above.
                                currData.gradientColorData != null
                            }
                            else -> false
                        }
                    }
                }
            }
            else -> {
                val default = GridSpacingProvider.NO_SPACING
                val currData = ViewUtils3.getOrNull(position, adapter.items)
                // Only the item at the position matters here: the four listed types give true, and
                // anything else, including a null item, gives false.
                when {
                    currData is V3ImageTextSnippetDataType36 -> true
                    currData is SnippetHeaderType4DataV2 -> true
                    currData is V2ImageTextSnippetType79Data -> true
                    currData is TextSnippetType19Data -> true
                    else -> false
                }
            }
        }
    }
}
