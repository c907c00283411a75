/*
 * Computes a pixel spacing for an adapter position by checking the runtime types of the item there
 * and, in some modes, of its neighbours. Because it implements a function from Int to Int, it can
 * be passed wherever a position-to-spacing function is expected. The mode fixed at construction
 * picks one of three rule chains: bordered-snippet rules, rules for pairs of adjacent items, or a
 * chat-window check. In each chain the first matching condition decides the result, and anything
 * unmatched falls back to defaultSpacing. Items are read from the adapter on every call, so
 * nothing is cached and results follow the adapter's current contents.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.zomato.chatsdk.chatuikit.data.ChatWindowData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import ticketnew.android.ui.R

/**
 * Resolves the spacing for an adapter position.
 * mode 0: spacing for bordered snippets, 1: spacing between adjacent snippets,
 * any other value: spacing for chat window items.
 */
class ItemSpacingResolver(
    val adapter: UniversalAdapter?,
    val defaultSpacing: Int,
    val mode: Int
) : (Int) -> Int {
    /**
     * Returns a pixel offset for the given position. It does not change the adapter or this
     * object, so repeated calls for the same position and the same adapter contents give the same
     * value.
     */
    override fun invoke(position: Int): Int {
        // The mode is a val, so one instance always runs the same rule chain; a caller that needs
        // another chain must construct another resolver.
        when (mode) {
            0 -> {
                // The previous and current items are cast to nullable UniversalRvData. If a lookup
                // yields null, for example before the first item or with a null adapter, every
                // is-check on that value fails and the chain moves on. In this mode a null adapter
                // does not throw, because the access goes through adapter?.items.
                val prevItem = HelperUtils.getOrNull(position - 1, adapter?.items) as UniversalRvData?
                val currentItem = HelperUtils.getOrNull(position, adapter?.items) as UniversalRvData?

                return if (
                    currentItem is BaseSnippetData &&
                    currentItem.border?.config?.top == true &&
                    currentItem is V3ImageTextSnippetDataType22
                ) {
                    // This branch comes before the size_6 and size_32 branches. A
                    // V3ImageTextSnippetDataType22 with a top border therefore gets size22, while
                    // one without a top border falls through to size_6 below.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size22)
                } else if (
                    currentItem is BaseSnippetData &&
                    currentItem.border?.config?.top == true &&
                    currentItem is AccordionSnippetDataType11 &&
                    prevItem is EmptySnippetType2Data &&
                    position - 1 == 0
                ) {
                    // This case applies only at position 1, because position - 1 == 0, and only
                    // when an EmptySnippetType2Data sits at position 0. For example, a
                    // top-bordered AccordionSnippetDataType11 at position 1 after that empty
                    // snippet gets size_4, but the same item at position 3 gets size_20 from the
                    // next branch.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                } else if (
                    currentItem is BaseSnippetData &&
                    currentItem.border?.config?.top == true &&
                    currentItem is AccordionSnippetDataType11
                ) {
                    // This is the general case for a top-bordered AccordionSnippetDataType11. It
                    // must stay below the position-1 case, or that narrower rule would never be
                    // reached.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                } else if (
                    currentItem is BaseSnippetData &&
                    currentItem is V3ImageTextSnippetDataType22
                ) {
                    // This is reached only by a V3ImageTextSnippetDataType22 whose border top flag
                    // is not true, since the bordered variant was handled earlier.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)
                } else if (
                    currentItem is BaseSnippetData &&
                    currentItem.border?.config?.top == true
                ) {
                    // Any other BaseSnippetData whose border config has top == true gets size_32,
                    // whatever its concrete type.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                } else if (
                    currentItem is BaseSnippetData &&
                    currentItem is BgColorHolder &&
                    currentItem.bgColor != null &&
                    currentItem.topRadius != null
                ) {
                    // A snippet with no top border still gets size_32 when it is also a
                    // BgColorHolder with both bgColor and topRadius set. If either of those is
                    // null, the default applies.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                } else {
                    // Items that are not BaseSnippetData, or a null current item, always end here.
                    defaultSpacing
                }
            }

            // This mode compares the current item with the one after it, and in one rule also with
            // the one before it. The resolved gap belongs to the current position.
            1 -> {
                // The adapter is dereferenced with !!, so this mode requires a non-null adapter; a
                // null adapter throws NullPointerException here.
                val prevItem = ViewUtils3.getOrNull(position - 1, adapter!!.items) as UniversalRvData?
                val items = adapter.items
                // The previous, current and next lookups all run before the position == -1 check
                // below, so they also run for that sentinel position.
                val currentItem = ViewUtils3.getOrNull(position, items) as UniversalRvData?
                val nextItem = ViewUtils3.getOrNull(position + 1, items) as UniversalRvData?

                return if (position == -1) {
                    // Position -1 returns sushi_spacing_base directly, without consulting any item
                    // types.
                    ResourceUtils.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_base
                    )
                } else {
                    // Branch order matters, because the first true condition wins. For example, a
                    // HorizontalRvData whose first child is ImageTextSnippetDataType5 gets
                    // sushi_spacing_loose when followed by a V2 restaurant card (type 1 or 3), but
                    // sushi_spacing_femto before any other item, because the general rule is
                    // listed later.
                    when {
                        currentItem is ImageTextSnippetDataType13 && nextItem is ImageTextSnippetDataType32 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)

                        // Only the first child of the following HorizontalListData is inspected;
                        // the other children do not affect the result.
                        currentItem is ImageTextSnippetDataType1 && nextItem is HorizontalListData &&
                                (ViewUtils3.getOrNull(0, nextItem.horizontalListItems) is ImageTextSnippetDataType13) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)

                        currentItem is ImageTextSnippetDataType13 && nextItem is V2RestaurantCardDataType3 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        // The literal 0 returns no gap at all, without a resource lookup, when a
                        // horizontal list that starts with V2ImageTextSnippetDataType17 is
                        // directly followed by an ImageTextSnippetDataType13.
                        currentItem is HorizontalRvData && ViewUtils3.getOrNull(0, currentItem.horizontalListItems) is V2ImageTextSnippetDataType17 && nextItem is ImageTextSnippetDataType13 ->
                            0

                        // The gap is also zero between an ImageTextSnippetDataType16 and a
                        // following carousel gallery.
                        currentItem is ImageTextSnippetDataType16 && nextItem is ZCarouselGalleryRvData ->
                            0

                        // A TitleRvData or ImageTextSnippetDataType35 as the current item gets
                        // sushi_spacing_base whatever follows it. Later branches that test those
                        // current types therefore never apply to them.
                        currentItem is TitleRvData || currentItem is ImageTextSnippetDataType35 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                        // A TagLayoutDataType1 as the current item always resolves to dimen_0,
                        // regardless of its neighbours.
                        currentItem is TagLayoutDataType1 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        // This is the only rule that looks at the previous item. A button gets
                        // sushi_spacing_loose when it sits between a V2ImageTextSnippetDataType23
                        // above and a type 14 snippet, a separator or a load-more row below.
                        currentItem is ZButtonItemRendererData && (nextItem is ImageTextSnippetDataType14 ||
                                nextItem is SnippetConfigSeparatorType || nextItem is UniversalLoadMoreRenderer.LoadMoreRendererData) && prevItem is V2ImageTextSnippetDataType23 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        // Any HorizontalRvData directly followed by a TitleRvData gets
                        // sushi_spacing_base, whatever the horizontal list's first child is.
                        nextItem is TitleRvData && currentItem is HorizontalRvData ->
                            ResourceUtils.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_base
                            )

                        // A horizontal list that starts with ImageTextSnippetDataType13 and is
                        // followed by a SectionHeaderVR.Data gets sushi_spacing_macro.
                        currentItem is HorizontalRvData && ViewUtils3.getOrNull(0, currentItem.horizontalListItems) is ImageTextSnippetDataType13 && nextItem is SectionHeaderVR.Data ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

                        currentItem is HorizontalRvData && ViewUtils3.getOrNull(0, currentItem.horizontalListItems) is ImageTextSnippetDataType5 && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        currentItem is HorizontalRvData && ViewUtils3.getOrNull(0, currentItem.horizontalListItems) is ImageTextSnippetDataType17 && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        // The separator's type field must equal the string "thick". Any other
                        // value, or null, skips this branch.
                        nextItem is SnippetConfigSeparatorType && (nextItem as SnippetConfigSeparatorType).type == "thick" && currentItem is V2ImageTextSnippetDataType23 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        currentItem is InfoRailSnippetDataType1 && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        currentItem is ZVideoShowcaseSnippetData && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        currentItem is InfoRailSnippetDataType1 && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        currentItem is ZVideoShowcaseSnippetData && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        // This is the fallback for a horizontal list whose first child is
                        // ImageTextSnippetDataType5. The more specific restaurant-card rule above
                        // must stay ahead of it.
                        currentItem is HorizontalRvData && ViewUtils3.getOrNull(0, currentItem.horizontalListItems) is ImageTextSnippetDataType5 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

                        currentItem is ImageTextSnippetDataType2 && nextItem is ZTvSwitchDataWithEndText ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)

                        // A SectionHeaderType3 on either side of the gap gives
                        // sushi_spacing_alone, provided no earlier rule matched.
                        nextItem is SectionHeaderType3 || currentItem is SectionHeaderType3 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)

                        // This rule checks the type of the following horizontal list's first
                        // child. That list's own type must be HorizontalRvData, not
                        // HorizontalListData.
                        currentItem is ImageTextSnippetDataType13 && nextItem is HorizontalRvData &&
                                ViewUtils3.getOrNull(0, nextItem.horizontalListItems) is ImageTextSnippetDataType17 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

                        currentItem is HorizontalRvData &&
                                currentItem.horizontalListItems?.let { ViewUtils3.getOrNull(0, it) } is ImageTextSnippetDataType17 && nextItem is TitleRvData ->
                            ResourceUtils.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_base
                            )

                        // The safe-call on horizontalListItems passes null into the is-check when
                        // the list is absent, so that case fails the test instead of reaching
                        // getOrNull.
                        currentItem is HorizontalRvData &&
                                currentItem.horizontalListItems?.let { ViewUtils3.getOrNull(0, it) } is ImageTextSnippetDataType43 && nextItem is SectionHeaderVR.Data ->
                            ResourceUtils.getDimensionPixelOffset(
                                R.dimen.dimen_0
                            )

                        // Because && binds tighter than ||, this reads as a ZResCardBaseData
                        // followed by either a TitleRvData or a HorizontalRvData, and both cases
                        // give size_20.
                        currentItem is ZResCardBaseData && nextItem is TitleRvData ||
                                currentItem is ZResCardBaseData && nextItem is HorizontalRvData ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)

                        // A carousel gallery directly followed by a title gets
                        // sushi_spacing_loose.
                        currentItem is ZCarouselGalleryRvData && nextItem is TitleRvData ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        // A horizontal list that starts with ZV2ImageTextSnippetDataType16 and is
                        // followed by a button gets no gap.
                        currentItem is HorizontalRvData &&
                                currentItem.horizontalListItems?.let { ViewUtils3.getOrNull(0, it) } is ZV2ImageTextSnippetDataType16 && nextItem is ZButtonItemRendererData ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        (currentItem is ImageTextSnippetDataType1 && (currentItem as ImageTextSnippetDataType1).isGridItem == true) ||
                                (currentItem is ImageTextSnippetDataType3 && (currentItem as ImageTextSnippetDataType3).isGridItem == true) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                        // Two consecutive ImageTextSnippetDataType39 items are separated by
                        // sushi_spacing_extra.
                        currentItem is ImageTextSnippetDataType39 && nextItem is ImageTextSnippetDataType39 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

                        nextItem is V2ImageTextSnippetDataType23 && currentItem is V2ImageTextSnippetDataType23 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)

                        nextItem is V2ImageTextSnippetDataType23 && currentItem is SnippetConfigSeparatorType ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)

                        // A ZV2ImageTextSnippetDataType22 as the current item gets
                        // sushi_spacing_extra whatever follows it.
                        currentItem is ZV2ImageTextSnippetDataType22 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

                        // An ImageTextSnippetDataType14 directly followed by a separator gets
                        // sushi_spacing_base.
                        nextItem is SnippetConfigSeparatorType && currentItem is ImageTextSnippetDataType14 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                        // A separator directly followed by an ImageTextSnippetDataType13 gets
                        // sushi_spacing_extra.
                        currentItem is SnippetConfigSeparatorType && nextItem is ImageTextSnippetDataType13 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

                        nextItem is ImageTextSnippetDataType14 && currentItem is TagLayoutDataType1 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                        // A button followed by a separator reaches this rule only if the earlier
                        // button rule failed, for example because the previous item is not a
                        // V2ImageTextSnippetDataType23.
                        currentItem is ZButtonItemRendererData && nextItem is SnippetConfigSeparatorType ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

                        // A section header followed by a horizontal list whose first child is
                        // ImageTextSnippetDataType13 gets sushi_spacing_base. The next rule gives
                        // the smaller sushi_spacing_micro when the type 13 snippet follows the
                        // header directly.
                        currentItem is SectionHeaderVR.Data && nextItem != null && nextItem is HorizontalListData &&
                                (ViewUtils3.getOrNull(0, nextItem.horizontalListItems) is ImageTextSnippetDataType13) ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                        currentItem is SectionHeaderVR.Data && nextItem is ImageTextSnippetDataType13 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

                        // A V2ImageTextSnippetDataType62 directly followed by transaction tabs
                        // gets sushi_spacing_page_side.
                        currentItem is V2ImageTextSnippetDataType62 && nextItem is TransactionTabsData ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

                        else -> defaultSpacing
                    }
                }
            }

            else -> {
                // Every mode other than 0 and 1 lands here. This mode reads through
                // adapter.getItem instead of the items list and, like mode 1, requires a non-null
                // adapter.
                return if (adapter!!.getItem(position) is ChatWindowData) {
                    // Chat window items take their dimension from ChatUiKitInitializer rather than
                    // ResourceUtils.
                    ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                } else {
                    // Any item that is not a ChatWindowData gets the spacing passed in at
                    // construction.
                    defaultSpacing
                }
            }
        }
    }
}
