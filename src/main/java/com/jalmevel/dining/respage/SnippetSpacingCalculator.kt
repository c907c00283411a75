/*
 * Computes, for a position in a UniversalAdapter list, either a top spacing in pixels or a Boolean
 * flag, depending on the type fixed at construction. Each call reads the adapter's current items
 * and classifies the item at the position and its neighbours by data class, background colour,
 * border and grid flags. Each mode has one when chain that takes the first rule that matches, so
 * branch order decides the result wherever several rules apply. Besides the adapter and the type,
 * nothing is stored between calls, so each result reflects the list as it is at call time.
 */
package com.jalmevel.dining.respage

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetDataType25
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.PositionHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36Item
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import ticketnew.android.ui.R

/**
 * Being a function from Int to Any, an instance can be passed wherever such a function is expected
 * and is called with adapter positions. Both modes share one class, so callers must know which
 * type they built it with to cast the result to Int or Boolean.
 */
class SnippetSpacingCalculator(
    val adapter: UniversalAdapter,
    val type: Int
) : (Int) -> Any {

    // Type 0 yields a spacing in pixels for the item at the position, any other type a flag for it.
    override fun invoke(p1: Int): Any {
        when (type) {
            0 -> {
                return handleDiningHomeSpacingType(adapter, p1)
            }

            else -> {
                // Every type other than 0, negative values included, lands here and gets a Boolean
                // rather than a pixel value.
                return handlePaymentsHomeSpacingType(adapter, p1)
            }
        }
    }

    /**
     * Looks at the item itself and at most two items ahead and one behind. A position near either
     * end simply leaves the missing neighbours null, which fails every type check that needs them.
     */
    private fun handleDiningHomeSpacingType(adapter: UniversalAdapter, position: Int): Any {
        // Items that are not UniversalRvData become null here and fail every type-based branch, so
        // they can only reach the footer rule or the default.
        val currentItemData = adapter.getItem(position) as? UniversalRvData
        val items = adapter.items
        val nextNextItem = HelperUtils.getItemOrNull(position + 2, items)
        val nextItem = HelperUtils.getItemOrNull(position + 1, items)
        val lastItem = HelperUtils.getItemOrNull(position - 1, items)
        // Rules are checked top to bottom and the first hit wins. For example, an
        // EdHeaderSnippetDataType1 followed by another one gets size_32, while an
        // EdHeaderSnippetDataType1 followed by anything that is not named in the two rules above
        // it falls to dimen_16. The chosen resource id is then turned into a pixel offset.
        val topPadding =
            when {
                (currentItemData is DTStarSnippetDataType2 && currentItemData.border != null) -> R.dimen.size_20
                (currentItemData is HorizontalRvData && currentItemData is HorizontalListData &&
                    ViewUtils3.getListItemOrNull(0, currentItemData.horizontalListItems) is V2ImageTextSnippetDataType52 &&
                    nextItem is DTStarSnippetDataType2) -> R.dimen.size_12
                (currentItemData is EdHeaderSnippetDataType1 && nextItem is EdHeaderSnippetDataType1) -> R.dimen.size_32
                (currentItemData is EdHeaderSnippetDataType1 && (nextItem is StaggeredHorizontalData || nextItem is ZTextSnippetType6Data || nextItem is MultilineTextSnippetDataType1)) -> R.dimen.sushi_spacing_femto
                (currentItemData is EdHeaderSnippetDataType1) -> R.dimen.dimen_16
                (currentItemData is ZV4ImageTextSnippetDataType6 && nextItem is EdHeaderSnippetDataType1) -> R.dimen.dimen_16
                (currentItemData is ZTextViewItemRendererData && nextItem is HorizontalRvData) -> R.dimen.sushi_spacing_macro
                (currentItemData is HorizontalRvData && nextItem is ZTextViewItemRendererData && nextNextItem is HorizontalRvData) -> R.dimen.sushi_spacing_micro
                (currentItemData is HorizontalRvData && nextItem is EdHeaderSnippetDataType1) -> R.dimen.size_48
                (currentItemData is HorizontalRvData && nextItem is HorizontalRvData) -> R.dimen.sushi_spacing_macro
                // Two consecutive staggered rows are kept tight with the smallest spacing, femto.
                currentItemData is StaggeredHorizontalData && nextItem is StaggeredHorizontalData -> R.dimen.sushi_spacing_femto
                // A horizontal list followed by a tag layout gets macro, whatever the list's
                // background.
                currentItemData is HorizontalRvData && nextItem is TagLayoutDataType5 -> R.dimen.sushi_spacing_macro
                (currentItemData is ImageTextSnippetDataType35 && nextItem is TagLayoutDataType5 && lastItem is HorizontalRvData) -> R.dimen.sushi_spacing_extra
                (currentItemData is HorizontalRvData && (currentItemData.bgColor == null) && nextItem is ImageTextSnippetDataType35) -> R.dimen.sushi_spacing_base
                (currentItemData is HorizontalRvData && (currentItemData.bgColor != null) && nextItem is BgColorHolder && nextItem.bgColor == null) -> R.dimen.sushi_spacing_femto
                (currentItemData is DTImageTextSnippetDataType25 && nextItem is EdHeaderSnippetDataType1) -> R.dimen.size_48
                (currentItemData is PagerCarouselData && nextItem is EdHeaderSnippetDataType1) -> R.dimen.size_48
                (currentItemData is ZCarouselGalleryRvData && nextItem is EdHeaderSnippetDataType1) -> R.dimen.size_48
                (currentItemData is TitleRvData) && (nextItem is ZCarouselGalleryRvData) -> R.dimen.sushi_spacing_micro
                (currentItemData is BgColorHolder) && (currentItemData.bgColor != null) -> R.dimen.sushi_spacing_extra
                (currentItemData is BgColorHolder) && (currentItemData.bgColor != null) && nextItem is BgColorHolder && (nextItem.bgColor != null) && nextItem !is EdHeaderSnippetDataType1 -> R.dimen.sushi_spacing_extra
                // Compares the list's own background with the header that follows it. A header
                // after a coloured horizontal list gets only femto spacing.
                currentItemData is HorizontalRvData && currentItemData.bgColor != null && nextItem is EdHeaderSnippetDataType1 -> R.dimen.sushi_spacing_femto
                (currentItemData is BgColorHolder && currentItemData.bgColor != null) && nextItem is EdHeaderSnippetDataType1 && nextItem.bgColor != null -> R.dimen.sushi_spacing_loose
                (currentItemData is BaseSnippetData && currentItemData.border != null && currentItemData.border?.config?.bottom == true) -> R.dimen.sushi_spacing_base
                (currentItemData is HorizontalRvData && currentItemData.border != null && currentItemData.border?.config?.bottom == true) -> R.dimen.sushi_spacing_femto
                (currentItemData is ZCarouselGalleryRvData && currentItemData.bgColor != null) -> R.dimen.sushi_spacing_extra
                (currentItemData is MultilineTextSnippetDataType1 && nextItem is MultilineTextSnippetDataType1) -> R.dimen.sushi_spacing_femto
                // This only matches the item right before a footer that is the last item. With 10
                // items, position 8 qualifies when item 9 is a FooterSnippetType2Data, and it gets
                // extra spacing.
                position == items.size - 2 && nextItem is FooterSnippetType2Data -> R.dimen.sushi_spacing_extra
                // A pager carousel followed by a type-4 header, and a type-4 header followed by a
                // horizontal list, both get size_12. Anything that matches no rule gets size32.
                currentItemData is PagerCarouselData && nextItem is SnippetHeaderType4DataV2 -> R.dimen.size_12
                (currentItemData is SnippetHeaderType4DataV2 && nextItem is HorizontalRvData) -> R.dimen.size_12
                else -> R.dimen.size32
            }.let { spacing ->
                ResourceUtils.getDimensionPixelOffset(spacing)
            }

        // The pixel offset is an Int, returned as Any through invoke.
        return topPadding
    }

    /**
     * Decides a flag from the previous item, the current item, the next item and sometimes the
     * item two back, using the same first-match-wins order as the dining rules.
     */
    private fun handlePaymentsHomeSpacingType(adapter: UniversalAdapter, p1: Int): Boolean {
        // The provider is used for isSectionHeader and findLastNonOverlayData; those results feed
        // the grid and section-header rules below.
        val helper = DiningHomeSpacingProvider
        val mAdapter = adapter.items
        val currentData = ViewUtils3.getListItemOrNull(p1, mAdapter)
        val previousData = ViewUtils3.getListItemOrNull(p1 - 1, mAdapter)
        val nextData = ViewUtils3.getListItemOrNull(p1 + 1, mAdapter)
        // Computed once because several rules ask whether the current item is a ZV2ResCardData11.
        val isCurrentDataResCard = currentData is ZV2ResCardData11
        val removeSpacing = run {
            when {
                // Placed ahead of the broader res-card rule. A res card after a pill row yields
                // false, whereas a res card after anything other than a type-4 header, another res
                // card or a text view item yields true.
                isCurrentDataResCard && previousData is HorizontalPillRvData -> false

                (previousData is ZViewPagerV2Data && (
                        currentData is V2ImageTextSnippetDataType53 ||
                                currentData is V3ImageTextSnippetDataType31
                        )) ||
                        (currentData is SectionHeaderVR.Data && currentData.data.bgImage != null) -> true

                // Two consecutive staggered rows yield false before any background or position
                // rule is checked.
                currentData is StaggeredHorizontalData && previousData is StaggeredHorizontalData -> false

                (currentData is ImageTextSnippetDataType13 && previousData is ZV2ResCardData11)
                        || (currentData is ImageTextSnippetDataType40 && previousData is ZV2ResCardData11)
                        || (isCurrentDataResCard && previousData !is SnippetHeaderType4DataV2 && previousData !is ZV2ResCardData11 && previousData !is ZTextViewItemRendererData)
                        || (currentData is SnippetHeaderType4DataV2 && previousData !is SnippetHeaderType4DataV2) -> true

                // A tag layout always yields false here, whatever its neighbours or background.
                currentData is TagLayoutDataType5 -> false

                // An InfoRailType5Data, and an error item that is the only item, count only at
                // position 0; type-36 items and view pagers yield true at any position.
                currentData is ImageTextSnippetDataType36Item ||
                        (currentData is InfoRailType5Data && p1 == 0) ||
                        currentData is ZViewPagerV2Data ||
                        (currentData is ErrorType1Renderer.ErrorType1RVData && p1 == 0 && nextData == null) -> true

                // A type-4 video at position 0 yields false, which pre-empts the later position-0
                // rule that would otherwise return true.
                currentData is VideoSnippetDataType4 && p1 == 0 -> false

                (currentData is SnippetConfigSeparatorType && currentData.type == "triangle") ||
                        (currentData is SnippetConfigSeparatorType && previousData is V2ImageTextSnippetType79Data) -> false

                // A type-63 snippet yields false only when its left container carries background
                // image data.
                currentData is V2ImageTextSnippetType63Data && currentData.leftContainer?.bgImageData != null -> false

                // A video showcase right after any horizontal list yields true.
                previousData is HorizontalRvData && currentData is ZVideoShowcaseSnippetData -> true

                (currentData as? GradientColorHolder)?.gradientColorData != null -> true

                // For a first-row grid item, the item that findLastNonOverlayData returns is
                // checked. If it is a HorizontalOverlayRvData with a gradient or a background
                // colour, the result is true.
                currentData is GridItem && currentData.isGridItem == true && currentData.isFirstRowItem == true &&
                        helper.findLastNonOverlayData(p1, mAdapter) is HorizontalOverlayRvData &&
                        (((helper.findLastNonOverlayData(p1, mAdapter) as? GradientColorHolder)?.gradientColorData != null) ||
                                ((helper.findLastNonOverlayData(p1, mAdapter) as? BgColorHolder)?.bgColor != null)) -> true

                (previousData as? GradientColorHolder)?.gradientColorData != null &&
                        (currentData as? GradientColorHolder)?.gradientColorData == null -> true

                (previousData is TabSnippetType6Data && currentData is HorizontalPillRvData) ||
                        (ViewUtils3.getListItemOrNull(p1 - 2, mAdapter) is TabSnippetType6Data &&
                                previousData is HorizontalPillRvData && currentData is UniversalLoadMoreRenderer.LoadMoreRendererData) -> true

                // Same grid check as above. The result is true when the overlay list's first entry
                // is a V2ImageTextSnippetDataType69.
                currentData is GridItem && currentData.isGridItem == true && currentData.isFirstRowItem == true &&
                        helper.findLastNonOverlayData(p1, mAdapter) is HorizontalOverlayRvData &&
                        (helper.findLastNonOverlayData(p1, mAdapter) as? HorizontalOverlayRvData)
                            ?.horizontalListItems.let { horizontalListItems ->
                                ViewUtils3.getListItemOrNull(0, horizontalListItems) is V2ImageTextSnippetDataType69
                            } -> true

                // A section header, as judged by isSectionHeader, right after an accordion yields
                // true.
                helper.isSectionHeader(currentData) && previousData is AccordionSnippetDataType7 -> true

                // Reached only if the two overlay rules above failed. An overlay list whose first
                // entry is a V2ImageTextSnippetDataType19 yields false before the position-0 rule
                // can return true.
                currentData is GridItem && currentData.isGridItem == true && currentData.isFirstRowItem == true &&
                        helper.findLastNonOverlayData(p1, mAdapter) is HorizontalOverlayRvData &&
                        (helper.findLastNonOverlayData(p1, mAdapter) as? HorizontalOverlayRvData)
                            ?.horizontalListItems.let { horizontalListItems ->
                                ViewUtils3.getListItemOrNull(0, horizontalListItems) is V2ImageTextSnippetDataType19
                            } -> false

                (p1 == 0 || (currentData as? PositionHolder)?.position == 0) &&
                        currentData !is HorizontalPillRvData &&
                        currentData !is BaseTabSnippet &&
                        currentData !is V2ImageTextSnippetDataType53 &&
                        currentData !is V3ImageTextSnippetDataType31 -> true

                // Two adjacent coloured items with equal colour type and tint yield false when the
                // earlier one is a section header. After this, a coloured current item yields true
                // and an uncoloured previous item yields false. If the previous item is coloured,
                // the result is false only for a SnippetHeaderType3Data previous or a footer
                // current, and true otherwise.
                currentData is BgColorHolder && currentData.bgColor != null &&
                        previousData is BgColorHolder && previousData.bgColor != null &&
                        (currentData.bgColor?.type == previousData.bgColor?.type) &&
                        (currentData.bgColor?.tint == previousData.bgColor?.tint) &&
                        previousData is SectionHeaderVR.Data -> false

                (currentData is GridItem && currentData.isGridItem == true && currentData.isFirstRowItem == true &&
                        currentData is ImageTextSnippetDataType43 && currentData.position == 0) -> true

                (currentData as? BgColorHolder)?.bgColor != null -> true

                (previousData as? BgColorHolder)?.bgColor == null -> false

                (currentData as? BgColorHolder)?.bgColor != null ||
                        previousData is SnippetHeaderType3Data ||
                        currentData is FooterSnippetType2Data -> false

                else -> true
            }
        }
        // The Boolean reaches callers through invoke as Any, so they must cast it.
        return removeSpacing
    }
}
