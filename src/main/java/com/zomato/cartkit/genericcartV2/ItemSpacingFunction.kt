/*
 * Maps an adapter position to a spacing result for a list of UniversalRvData items, with the
 * branch chosen by the variant given at construction. Most branches look at the item at the
 * position and at its neighbours: the previous item, the next item and, in one branch, the item
 * two places back. They pick a dimension resource through a first-match when chain and turn it
 * into pixels with ResourceUtils.getDimensionPixelOffset. Variant 1 instead returns a Boolean, so
 * each caller must read the Any result in the way its variant needs. Neighbours are fetched with
 * the OrNull helpers and cast with as?, so a neighbour that is missing or is not UniversalRvData
 * becomes null and fails every is-check.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.shimmers.v3type50.ShimmerSnippetV3Type50Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.dining.trBookingFlowV2.view.BookingFlowSpacingProvider
import com.zomato.dining.zomatoLive.ConfigurableSpacingProvider
import com.zomato.walletkit.wallet.utils.GridSpacingProvider
import ticketnew.android.ui.R

// Per-position lookups over the adapter's items; the variant selects which lookup is done.
class ItemSpacingFunction(val adapter: UniversalAdapter, val variant: Int) : (Int) -> Any {
    /**
     * Variants 0 and 2 and every other unmatched value return an Int pixel offset, and variant 1
     * returns a Boolean; the switch is on the constructor value only, so one instance always gives
     * results of a single kind.
     */
    override fun invoke(position: Int): Any {
        when (variant) {
            0-> {
                val defaultPosition = CartSpacingConfigurationProvider.defaultPosition
                // At position 0 the lookups at -1 and -2 feed null into lastItem and
                // secondLastItem, so rules that need a previous item cannot match there.
                val currentItem = ViewUtils3.getListItemOrNull(position, adapter.items) as? UniversalRvData
                val lastItem = ViewUtils3.getListItemOrNull(position - 1, adapter.items) as? UniversalRvData
                val secondLastItem = ViewUtils3.getListItemOrNull(position - 2, adapter.items) as? UniversalRvData
                val nextItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position + 1, adapter.items)
                // The when takes the first condition that holds, so pair rules must stay above the
                // single-type rules for the same class. For example, a
                // MultilineTextSnippetDataType3 with a bgColor that follows another one with a
                // bgColor gets size_6, and a lone one gets size_12.
                val spacing =  when {
                    currentItem is V3ImageTextSnippetDataType66 && currentItem.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                    currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null && lastItem is MultilineTextSnippetDataType3 && lastItem.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)

                    }
                    currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)

                    }
                    // A timer item always gets macro spacing, and an accordion placed right after
                    // a timer gets sushi_spacing_alone before the topLabel rule is tried.
                    currentItem is TimerSnippetDataType7 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                    currentItem is AccordionSnippetDataType16 && lastItem is TimerSnippetDataType7 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                    }
                    // An accordion not preceded by a timer gets base spacing without a topLabel
                    // and extra spacing with one.
                    currentItem is AccordionSnippetDataType16 -> {
                        if(currentItem.topLabel == null) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        } else {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                        }
                    }
                    currentItem is V3ImageTextSnippetDataType63 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                    // An empty snippet gets page-side spacing only when the next item is a
                    // SnippetHeaderType4DataV2; otherwise it falls through to the later rules.
                    currentItem is EmptySnippetType2Data && nextItem is SnippetHeaderType4DataV2 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                    currentItem is ImageTextCheckBox3Data && lastItem is MultilineTextSnippetDataType2 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                    // These three snippet types share page-side spacing whatever their neighbours
                    // are.
                    currentItem is V2ImageTextSnippetType79Data ||
                    currentItem is V3ImageTextSnippetDataType14 ||
                    currentItem is ZV3ImageTextSnippetDataType80 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                    // A separator with a background that comes straight after an
                    // ImageTextSnippetDataType10 gets size_8; other separators go on to the later
                    // rules.
                    currentItem is SnippetConfigSeparatorType && lastItem is ImageTextSnippetDataType10 && currentItem.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    }
                    // A negative offset is used only for the run [type22, separator, type22 with
                    // stepperData]. For example, at position 2 of that list this rule yields
                    // sushi_spacing_negative_10, while the same item with a null stepperData falls
                    // to the micro rule below.
                    currentItem is V3ImageTextSnippetDataType22 && lastItem is SnippetConfigSeparatorType && secondLastItem is V3ImageTextSnippetDataType22 && currentItem.stepperData != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_negative_10)
                    }
                    // A type22 right after an empty snippet gets nano spacing, and any other
                    // type22 not caught above gets micro.
                    currentItem is V3ImageTextSnippetDataType22 && lastItem is EmptySnippetType2Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                    }
                    currentItem is V3ImageTextSnippetDataType22 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

                    }
                    // Both of these types get a fixed size_20 whatever their neighbours are.
                    currentItem is V2ImageTextSnippetDataType37 ||
                    currentItem is V2ImageTextSnippetDataType59 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                    }
                    currentItem is MultilineTextSnippetDataType2 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    // The extra is-checks on BorderedData and BgColorHolder let the compiler reach
                    // border and bgColor; an ImageTextSnippetDataType10 with either set gets
                    // size_12.
                    currentItem is ImageTextSnippetDataType10 && currentItem is BorderedData && currentItem.border != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    }
                    currentItem is ImageTextSnippetDataType10 && currentItem is BgColorHolder && currentItem.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    }
                    else -> {
                        // Any HighlightDataHolder not matched above with a topRadius above zero
                        // gets size_20. For example, a topRadius of 8 gives size_20, while 0 or
                        // null falls through to the nested rules.
                        val highlightCurntItem: HighlightDataHolder? =
                            if (currentItem is HighlightDataHolder) currentItem else null
                        val topRadius = (highlightCurntItem)?.topRadius
                        if (highlightCurntItem != null && topRadius != null && topRadius.toFloat() > 0f) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                        } else {
                            // The TextSnippetType15 rule must stay above the general rule for a
                            // preceding separator. A TextSnippetType15 after a separator and
                            // before a type80 or an empty snippet gets page-side spacing; any
                            // other item after a separator gets femto.
                            when {
                                currentItem is TextSnippetType15Data && lastItem is SnippetConfigSeparatorType && (nextItem is ZV3ImageTextSnippetDataType80 || nextItem is EmptySnippetType2Data) -> {
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                                }
                                lastItem is SnippetConfigSeparatorType -> {
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                                }
                                // Spacing for V4ImageTextSnippetDataType16 depends on the previous
                                // item: loose after an accordion, alone after a collapsible
                                // button, and micro otherwise.
                                currentItem is V4ImageTextSnippetDataType16 -> {
                                    if (lastItem is AccordionSnippetDataType16) {
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                                    } else if (lastItem is ZCollapsibleButtonRendererData) {
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                                    } else {
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                                    }
                                }
                                currentItem is ZCollapsibleButtonRendererData -> {
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                                }
                                currentItem is TextSnippetType15Data && lastItem is V2ImageTextSnippetDataType53 -> {
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                                }
                                // The lastItem == null check matches at position 0 and also when
                                // the previous entry is not UniversalRvData, because of the as?
                                // cast above.
                                currentItem is ImageTextSnippetDataType13 && lastItem == null -> {
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                                }
                                else -> {
                                    ResourceUtils.getDimensionPixelOffset(
                                        R.dimen.sushi_spacing_page_side
                                    )
                                }
                            }
                        }
                    }
                }
                return spacing
            }
            1 -> {
                val DEFAULT_VALUE = BookingFlowSpacingProvider.DEFAULT_SPACING
                val current = adapter.getItem(position) as? UniversalRvData
                val last = HelperUtils.getOrNull(position - 1, adapter.items) as? UniversalRvData
                val next = HelperUtils.getOrNull(position + 1, adapter.items) as? UniversalRvData
                // Because && binds tighter than ||, each && pair is its own alternative and the
                // whole expression is true if any one of them holds. For example, a
                // SectionHeaderType5Data is true only at position 0, and any BaseSnippetData that
                // is not type25 is true when it directly follows a type25, which marks the end of
                // a type25 run. The other alternatives hold for a type25 that is a first-row item
                // with a topRadius, for tab, info-rail or type80 items with a topRadius, or for
                // multiline type1 or type3 items with a bgColor.
                return (((current is SectionHeaderType5Data && position == 0) || current is InteractiveSnippetDataType3) || current is MultilineTextSnippetDataType3 && current.bgColor != null || current is MultilineTextSnippetDataType1 && current.bgColor != null || current is BaseSnippetData && (current !is ZV3ImageTextSnippetDataType25 && last is ZV3ImageTextSnippetDataType25) || current is ZV3ImageTextSnippetDataType25 && current.isFirstRowItem == true && current.topRadius != null || current is TabSnippetType7Data && current.topRadius != null || current is InfoRailType16Data && current.topRadius != null || (current is ZV3ImageTextSnippetDataType80 && current.topRadius != null))
            }
            2 -> {
                val defaultPosition = ConfigurableSpacingProvider.zeroValue

                val currentItem = ViewUtils3.getListItemOrNull(position, adapter.items) as? UniversalRvData
                val lastItem = ViewUtils3.getListItemOrNull(position - 1, adapter.items) as? UniversalRvData
                val nextItem: UniversalRvData? = ViewUtils3.getListItemOrNull(1 + position, adapter.items)

                // Position 0 is handled first, so the neighbour-based rules below only apply from
                // the second item on.
                return when {
                    position == 0 -> {
                        val defaultTopSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                        val defaultTopSpacingMini = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

                        when {
                            // When a header carries a topPadding, that value is returned as it
                            // stands, without the dimension-to-pixel step the other results go
                            // through; the ?: fallback is used only if a second read finds the
                            // value null.
                            currentItem is SnippetHeaderType4DataV2 && currentItem.spacingConfigData?.topPadding != null -> {
                                currentItem.spacingConfigData?.topPadding ?: defaultTopSpacing
                            }
                            // A first item followed by an ImageTextSnippetDataType14 gets the
                            // smaller mini spacing instead of alone.
                            nextItem is ImageTextSnippetDataType14 -> {
                                defaultTopSpacingMini
                            }
                            else -> {
                                defaultTopSpacing
                            }
                        }
                    }
                    // Rules that test the previous item come before rules that test the current
                    // item. For example, a SnippetHeaderType4DataV2 that follows a
                    // HorizontalPillRvData gets macro, not size_40.
                    lastItem is SectionHeaderType5Data && lastItem.image != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                    lastItem is HorizontalPillRvData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                    currentItem is V3ImageTextSnippetDataType50 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                    }
                     currentItem is ShimmerSnippetV3Type50Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                    }
                    // A header directly after a horizontal list gets size28, and any other header
                    // gets size_40.
                    currentItem is SnippetHeaderType4DataV2 && lastItem is HorizontalRvData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size28)
                    }
                    currentItem is SnippetHeaderType4DataV2 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    }
                    currentItem is ImageTextSnippetDataType14 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_28)
                    }
                    // Only a gradient provider whose gradientColorData is set gets size_32; one
                    // with null gradient data falls to size_20.
                    currentItem is GradientColorDataProvider && currentItem.gradientColorData != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                    }
                }
            }
            else -> {
                val defaultValue = GridSpacingProvider.NO_SPACING
                val lastItem = ViewUtils3.getListItemOrNull(position - 1, adapter.items) as? UniversalRvData
                val currentItem = ViewUtils3.getListItemOrNull(position, adapter.items) as? UniversalRvData
                val nextItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position + 1, adapter.items)

                // This branch covers every variant other than 0, 1 and 2, and its rules mostly
                // look at the next item instead of the previous one.
                return when {
                    // A header followed by a TextSnippetType17Data gets dimen_18, and the
                    // TextSnippetType17Data itself gets size_20 from the rule below.
                    currentItem is SnippetHeaderType4DataV2 && nextItem is TextSnippetType17Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_18)
                    }
                    // A type79 followed by a separator matches here first and gets extra spacing,
                    // so the later type79 rule yields micro only when the next item is a
                    // TooltipSnippetType2Data.
                    currentItem is V2ImageTextSnippetType79Data && nextItem is SnippetConfigSeparatorType -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    currentItem is TextSnippetType17Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                    }
                    currentItem is V2ImageTextSnippetType79Data && (nextItem is SnippetConfigSeparatorType || nextItem is TooltipSnippetType2Data) -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    }
                    currentItem is TextSnippetType19Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    // A button gets extra spacing only when it comes straight after a
                    // FormFieldDataType2; other buttons get page-side spacing.
                    currentItem is ZButtonItemRendererData && lastItem is FormFieldDataType2 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    // A horizontal list gets macro spacing, and any item that no rule in this
                    // branch matches gets page-side spacing.
                    currentItem is HorizontalRvData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                }
            }
        }
    }

}
