package com.zomato.ui.atomiclib.utils.rv.data

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable

/**
 * A horizontal rail of items inside a vertical list; HorizontalListVR renders it. Besides the
 * items it holds the rail's look (background, gradients, layout manager) and the bind-time flags
 * that survive recycling.
 */
open class HorizontalRvData @JvmOverloads constructor(
    horizontalListItems: List<UniversalRvData>? = null,
    shouldUseStaggeredGridLayoutManager: Boolean = false,
    totalStaggeredGridLayoutManagerSpan: Int = 1,
    identificationData: IdentificationData? = null,
    horizontalAdapter: List<UniversalRvData>? = null,
    divider: ColorData? = null,
    backgroundColor: GradientColorData? = null,
    layoutData: LayoutData? = null,
    shouldAddSpacing: Boolean = false,
    horizontalGapOverlapFix: Int = 0,
    recyclerViewScrollData: RecyclerViewScrollData = RecyclerViewScrollData(),
    loadMoreConfigId: String? = null,
    loadMoreConfig: LoadMoreConfig? = null,
    loadMoreReqState: UniversalAdapter.LoadMoreRequestState? = null,
    allowScrollResetOnLoadMore: Boolean = false,
    showTopVerticalDivider: Boolean = false,
    topCornerRadius: Float? = null,
    bottomCornerRadius: Float? = null,
    highlightData: SnippetHighlightData? = null,
    isBottomSideRadiiZero: Boolean? = null,
    defaultHeight: Int = Int.MIN_VALUE,
    itemsPerScreen: Float? = null,
    border: Border? = null,
    subtitle: TextData? = null,
    title: TextData? = null,
    bgImage: ImageData? = null,
    showAsSingleSnippet: Boolean? = null,
    shouldUseContainerWidthForVisibleCards: Boolean? = null,
) : HorizontalListData, BgColorHolder, Serializable, SpacingConfigurationHolder {

    /** The rail's items; callers that build a full rail name them horizontalAdapter. */
    override var horizontalListItems: List<UniversalRvData>? = horizontalListItems ?: horizontalAdapter
    open var shouldUseStaggeredGridLayoutManager: Boolean = shouldUseStaggeredGridLayoutManager
    open var totalStaggeredGridLayoutManagerSpan: Int = totalStaggeredGridLayoutManagerSpan
    open var identificationData: IdentificationData? = identificationData

    override var id: String? = null

    /** Index of this rail in its list (the dining layout helper sets it on plain and snapping rails). */
    var position: Int = 0

    var shouldUseFlexBoxLayoutManager: Boolean = false

    // Bind-time state
    var isHorizontalImpressionTracked: Boolean = false
    var isCompletelyVisibleScrollListenerAdded: Boolean = false
    var shouldAddCompletelyVisibleScrollListener: Boolean = false
    var isDecorationAdded: Boolean? = null
    var shouldAddDecoration: Boolean? = null
    var scrollData: RecyclerViewScrollData = recyclerViewScrollData
    var lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState? = loadMoreReqState

    @Transient
    var snapHelperObject: SnapHelper? = null

    @Transient
    var internalSpacingDecoration: ItemDecorationWrapper? = null

    // Look
    var shouldUseContainerWidthForVisibleCards: Boolean? = shouldUseContainerWidthForVisibleCards
    var shouldContainerClipChildren: Boolean = true
    var shouldClipToPadding: Boolean = true
    var isOverScrollModeEnabled: Boolean = true
    var shouldStopVideosOnScroll: Boolean = false
    var itemAnimatorType: String? = null
    /** Whether the first item keeps its leading spacing; nothing sets it yet, so on, as with no rail data. */
    var addInitialSpacing: Boolean = true
    var pageConfig: PagingConfig? = null
    var layoutConfigData: LayoutConfigData? = null
    /** The rail's own spacing, set by the list curation; read through SpacingConfigurationHolder. */
    override var spacingConfiguration: SpacingConfiguration? = null
    /** The rail's background colour; null leaves the rail transparent. */
    override var bgColor: ColorData? = null
    var bgGradient: GradientColorData? = backgroundColor
    var bgColorHex: String? = null
    var snippetBackgroundConfigData: SnippetBackgroundConfigData? = null
    var snippetBorderGradientConfigData: SnippetBorderGradientConfigData? = null
    var topRadius: Float? = topCornerRadius
    var bottomRadius: Float? = bottomCornerRadius
    /** The rail's border; a bottom edge sets the rail apart from the next item (spacing rules). */
    var border: Border? = border

    // Rail layout, paging and the card's highlight, as the full rail builder passes them
    val divider: ColorData? = divider
    val layoutData: LayoutData? = layoutData
    val shouldAddSpacing: Boolean = shouldAddSpacing
    val horizontalGapOverlapFix: Int = horizontalGapOverlapFix
    val loadMoreConfigId: String? = loadMoreConfigId
    val loadMoreConfig: LoadMoreConfig? = loadMoreConfig
    val allowScrollResetOnLoadMore: Boolean = allowScrollResetOnLoadMore
    var showTopVerticalDivider: Boolean = showTopVerticalDivider
    var highlightData: SnippetHighlightData? = highlightData
    var isBottomSideRadiiZero: Boolean? = isBottomSideRadiiZero
    var defaultHeight: Int = defaultHeight
    var itemsPerScreen: Float? = itemsPerScreen
    var bgImage: ImageData? = bgImage

    // Header shown when the rail stands as a single snippet
    var showAsSingleSnippet: Boolean? = showAsSingleSnippet
    var titleData: TextData? = title
    var subtitleData: TextData? = subtitle
    var imageData: ImageData? = null
    var bottomTag: TagData? = null

    // Accessibility
    var viewAccessibilityMode: Int? = null
    var allowViewAccessibilityHeading: Boolean? = null
    var contentDescription: AccessibilityVoiceOverData? = null

    /**
     * Rounded background behind the whole rail.
     */
    data class SnippetBackgroundConfigData(
        val bgColor: ColorData? = null,
        val topRadius: Float? = null,
        val bottomRadius: Float? = null,
    ) : Serializable

    /**
     * Fading edges drawn over the rail's start and end.
     */
    data class SnippetBorderGradientConfigData(
        val leftGradient: GradientColorData? = null,
        val rightGradient: GradientColorData? = null,
        val gradientWidth: Int? = null,
        val marginConfigData: LayoutConfigData? = null,
    ) : Serializable
}
