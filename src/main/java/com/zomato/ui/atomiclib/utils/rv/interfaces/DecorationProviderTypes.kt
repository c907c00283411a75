package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

// The decoration data a list's style provider hands to SnippetSpacingDecoration and
// SnippetBorderDecoration for a position. The providers' methods return Any?, so these
// name what an override returns; none of them carries members beyond those read below.

/** Divider style of an item. */
interface DividerStyle

/** Decoration of an item. */
interface RvDecorationHolder

/** Decoration of an item. */
interface DecorationHolder

/** Background drawn behind an item. */
interface BackgroundHolder

/** Border drawn around an item. */
interface BorderData

/** Line style of the box drawn around an item. */
interface BoxLineType

/** Decoration settings of an item. */
interface DecorationConfig

/** Divider drawn below an item. */
interface DividerData

/** Divider drawn below an item. */
interface DividerDataProvider

/** Extra decoration data of an item. */
interface ExtraDataHolder

/** Decoration of an item. */
interface ItemDecorationConfig

/** Decoration data an item carries itself. */
interface ItemDecorationDataHolder

/** Decoration of an item. */
interface ItemDecorationProvider

/** Corner radii of an item. */
interface RadiusConfigData

/** Shadow drawn under an item. */
interface ShadowData

/** Shadow drawn under an item. */
interface ShadowDataHolder

/** Extra spacing around an item. */
interface SpacingExtraProvider

/** Stroke drawn around an item. */
interface StrokeDataHolder

/** Marks an item data class of the friends-and-family list; it gives its own corner radii. */
interface FnfRepository : CornerRadiusDataHolder

/** The highlight an item is drawn with: its colour and where the highlight sits. */
interface HighlightDataProvider {
    val highlightData: HighlightData?
}

/** Colour and alignment ("top", "bottom"...) of an item's highlight. */
open class HighlightData(
    val highlightColor: ColorData? = null,
    val highlightAlignment: String? = null
)

/** An item whose list offset the snippet config may remove. */
interface OffsetRemovable {
    var shouldRemoveOffset: Boolean?
}

/** An item with its own span layout in a grid. */
interface SpanLayoutConfigHolder {
    var spanLayoutConfig: SpanLayoutConfig?
}

/** An item whose top corners are rounded, in pixels. */
interface TopRadiusProvider {
    val topRadius: Float?
}

/** A view that knows the height its snippet takes, in pixels. */
interface SnippetHeightProvider {
    fun getSnippetHeight(): Int
}
