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
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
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
) : HorizontalListData, BgColorHolder, Serializable, SpacingConfigurationHolder {

    override var horizontalListItems: List<UniversalRvData>? = horizontalListItems
    open var shouldUseStaggeredGridLayoutManager: Boolean = shouldUseStaggeredGridLayoutManager
    open var totalStaggeredGridLayoutManagerSpan: Int = totalStaggeredGridLayoutManagerSpan
    open var identificationData: IdentificationData? = identificationData

    override var id: String? = null

    var shouldUseFlexBoxLayoutManager: Boolean = false

    // Bind-time state
    var isHorizontalImpressionTracked: Boolean = false
    var isCompletelyVisibleScrollListenerAdded: Boolean = false
    var shouldAddCompletelyVisibleScrollListener: Boolean = false
    var isDecorationAdded: Boolean? = null
    var shouldAddDecoration: Boolean? = null
    var scrollData: RecyclerViewScrollData = RecyclerViewScrollData()
    var lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState? = null

    @Transient
    var snapHelperObject: SnapHelper? = null

    @Transient
    var internalSpacingDecoration: ItemDecorationWrapper? = null

    // Look
    var shouldUseContainerWidthForVisibleCards: Boolean? = null
    var shouldContainerClipChildren: Boolean = true
    var shouldClipToPadding: Boolean = true
    var isOverScrollModeEnabled: Boolean = true
    var shouldStopVideosOnScroll: Boolean = false
    var itemAnimatorType: String? = null
    var pageConfig: PagingConfig? = null
    var layoutConfigData: LayoutConfigData? = null
    /** The rail's own spacing, set by the list curation; read through SpacingConfigurationHolder. */
    override var spacingConfiguration: SpacingConfiguration? = null
    /** The rail's background colour; null leaves the rail transparent. */
    override var bgColor: ColorData? = null
    var bgGradient: GradientColorData? = null
    var bgColorHex: String? = null
    var snippetBackgroundConfigData: SnippetBackgroundConfigData? = null
    var snippetBorderGradientConfigData: SnippetBorderGradientConfigData? = null
    var topRadius: Float? = null
    var bottomRadius: Float? = null
    /** The rail's border; a bottom edge sets the rail apart from the next item (spacing rules). */
    var border: Border? = null

    // Header shown when the rail stands as a single snippet
    var showAsSingleSnippet: Boolean? = null
    var titleData: TextData? = null
    var subtitleData: TextData? = null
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
