package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

/*
 * Types that list decoration / style providers return per position. The providers in the app all
 * return null for them today, so they carry no members yet; they only give those getters a type.
 */

/** Stroke to draw around an item. */
interface StrokeDataHolder

/** Stroke colour of an item. */
interface StrokeColorData

/** Border of a sticky item. */
interface StickyBorderData

/** Spacing style of an item. */
interface SpacingStyleData

/** Overall style (background, corners, stroke) of an item. */
interface SnippetStyleData

/** Shadow under an item. */
interface SnippetShadowData

/** Decoration drawn for an item. */
interface SnippetDecorationData

/** Border of an item. */
interface SnippetBorderData

/** Shadow configuration of an item. */
interface ShadowConfigData

/** Shader (gradient shadow) of an item. */
interface ShaderData

/** Separator drawn after an item. */
interface SeparatorData

/** Extra per-item data for span lookups. */
interface ItemExtraHolder

/** Direction of an item's background gradient. */
interface GradientDirection

/** Footer drawn below an item. */
interface FooterData

/** Extra per-item data for style lookups. */
interface ExtraDataHolder

/** Decoration configuration of an item. */
interface DecorationConfig

/** Cross-axis sizing factor of an item. */
interface CrossFactorData

/** Margins of an item's box. */
interface BoxMarginValues

/** Background decoration of an item. */
interface BackgroundDecorHolder

/** Data with a highlight colour. */
interface HighlightColorHolder {
    var highlightColorData: ColorData?
}

/** Data with a background gradient. */
interface BackgroundGradientHolder {
    var backgroundGradientColorData: GradientColorData?
}

/** Data with a (foreground) gradient. */
interface GradientColorDataProvider {
    val gradientColorData: GradientColorData?
}

/** Data that can be included in or left out of a page snapshot. */
interface SnapshotConfigProvider {
    var shouldIncludeInSnapshot: Boolean?
}

/** Base of container data classes that carry a corner radius (dp). */
open class ContainerViewData : Serializable {
    open var cornerRadius: Int? = null
}
