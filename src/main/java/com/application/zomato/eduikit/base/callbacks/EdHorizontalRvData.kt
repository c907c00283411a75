/*
 * Holds the data for a horizontally scrolling list of UniversalRvData items. It also exposes the
 * spacing, background, gradient, corner, shimmer and identity settings required by its interfaces
 * as mutable properties. Constructor arguments seed the matching properties, and callers may
 * reassign them later. Its reported height is the tallest child height with margins, measured at
 * an item width derived from noOfItemsPerScreen. Its filter list merges the filters of every child
 * that provides them.
 */
package com.application.zomato.eduikit.base.callbacks

import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.base.SpacingTarget
import com.application.zomato.eduikit.base.CornerRadiusProvider
import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.application.zomato.eduikit.base.IdentityProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.filters.common.FilterItem
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.interfaces.StartShimmerProvider
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewHeightProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.SpanLayoutConfigHolder
import com.zomato.ui.lib.data.BackgroundGradientHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.data.BackgroundGradientProvider

open class EdHorizontalRvData(
    horizontalListItems: List<UniversalRvData>?,
    shouldUseStaggeredGridLayoutManager: Boolean = false,
    totalStaggeredGridLayoutManagerSpan: Int = 1,
    identificationData: IdentificationData? = null,
    videoSelectorVideosLimit: Int = 1
) : HorizontalRvData(
    horizontalListItems = horizontalListItems,
    shouldUseStaggeredGridLayoutManager = shouldUseStaggeredGridLayoutManager,
    totalStaggeredGridLayoutManagerSpan = totalStaggeredGridLayoutManagerSpan,
    identificationData = identificationData
), ItemSpanProvider, ViewHeightProvider, SpacingTarget, CornerRadiusProvider,
    SnippetBackgroundProvider, SpacingProvider, SpanLayoutConfigHolder, GradientColorHolder,
    FilterListProvider, BackgroundGradientHolder, IdentityProvider, StartShimmerProvider, BgColorHolder, HeightProvider,
    BackgroundGradientProvider, ItemSpacingHolder, ShimmerAware {

    override var backgroundGradientColorData: GradientColorData? = null
    override var bgColor: ColorData? = null
    override var boundlessBackgroundGradientColorData: GradientColorData? = null
    override var cornerRadiusData: CornerRadiusData? = null
    override var gradientColorData: GradientColorData? = null
    /**
     * Starts at Int.MIN_VALUE, and calculateHeight does not read it.
     */
    override var height: Int = Int.MIN_VALUE
    override var horizontalListItems: List<UniversalRvData>? =
        horizontalListItems
    override var identificationData: IdentificationData? =
        identificationData
    override var innerSpacing: ItemSpacing? = null
    var innerSpacingOffset: ItemSpacing? = null
    override var itemSpacing: ItemSpacing? = null
    /**
     * Number of items per screen width. calculateHeight treats null as 1 when it derives the item
     * width.
     */
    var noOfItemsPerScreen: Float? = null
    override var outerSpacing: ItemSpacing? = null
    override var outerSpacingOffset: ItemSpacing? = null
    override var shouldUseStaggeredGridLayoutManager: Boolean =
        shouldUseStaggeredGridLayoutManager
    override var snippetItemBackground: ItemBackground? = null
    override var snippetItemBorder: ItemBorder? = null
    var snippetItemSpacing: ItemSpacing? = null
    override var snippetSpacing: ItemSpacing? = null
    override var spanLayoutConfig: SpanLayoutConfig? = null
    override var startShimmer: Boolean? = null
    override var totalStaggeredGridLayoutManagerSpan: Int =
        totalStaggeredGridLayoutManagerSpan
    override var identity: EdIdentificationData? = null
    /**
     * Kept only on this class and not passed to HorizontalRvData.
     */
    var videoSelectorVideosLimit: Int = videoSelectorVideosLimit

    /**
     * A null or empty list returns 0. Otherwise every child is measured at one shared width:
     * SpanUtils.getItemWidth when an app context exists, or the screen width when it does not.
     * Children that are not ViewHeightProviders count as Integer.MIN_VALUE. If no child provides a
     * height, the result is Integer.MIN_VALUE rather than 0.
     */
    fun calculateHeight(i: Int): Int {
        horizontalListItems?.let { list ->
            val spanCount = noOfItemsPerScreen?.toFloat() ?: 1f
            return if (list.isNotEmpty()) {
                val width = ResourceUtils.getAppContext()?.let { context ->
                    SpanUtils.getItemWidth(context, 2, spanCount)
                } ?: ViewUtils2.getScreenWidth()
                // The list is known to be non-empty here, so maxOf cannot throw. For example,
                // children reporting 120 and 180 give 180.
                list.maxOf { listItem ->
                    (listItem as? ViewHeightProvider)?.provideViewHeightWithMargins(
                        width
                    ) ?: Integer.MIN_VALUE
                }
            } else {
                0
            }
        }
        return 0
    }

    /**
     * Concatenates the children's filters in list order. Children that are not FilterListProviders
     * add nothing, duplicates are kept, and a null list yields an empty list.
     */
    override fun getAllFilters(): List<FilterItem> {
        return horizontalListItems?.run {
            ArrayList<FilterItem>().apply {
                forEach { spanItem ->
                    addAll((spanItem as? FilterListProvider)?.getAllFilters() ?: emptyList())
                }
            }
        } ?: emptyList()
    }

    /**
     * Both height callbacks end in calculateHeight, so the result with margins equals the one
     * without. Any margins come only from what each child reports.
     */
    override fun provideViewHeight(width: Int) = calculateHeight(
        width
    )

    override fun provideViewHeightWithMargins(width: Int) =
        provideViewHeight(
            width
        )
}
