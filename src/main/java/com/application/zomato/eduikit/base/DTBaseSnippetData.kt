/*
 * Base data model that list snippets extend, implementing many UI-kit provider and holder
 * interfaces through mutable properties so that mappers, spacing helpers and layout code can read
 * and write the same object. Almost every property starts as null, so a snippet carries no
 * styling, spacing, gradient or grid placement until something assigns it. Height lookups fall
 * back to Int.MIN_VALUE, and subclasses change the reported height by overriding
 * provideViewHeight.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightSetter
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewHeightProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.BackgroundGradientProvider
import com.zomato.ui.lib.data.CrossFactorData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.HighlightColorHolder

open class DTBaseSnippetData: BaseSnippetData(), HeightProvider, ItemSpanProvider, BgColorHolder,
    ViewHeightProvider, SpacingTarget, CornerRadiusProvider, SnippetBackgroundProvider,
    SpacingProvider, GradientColorHolder, HighlightColorHolder, HighlightProvider,
    IdentityProvider, BackgroundImageTarget, SearchKeywordsProvider, BackgroundGradientProvider, ShimmerAware,
    CrossFactorData, SnippetHeightSetter, GridItem {
    /** Fixed height of the snippet's view, set by its mapper or by SnippetLayoutUtils.applySnippetHeights; -1 (match parent) until then. */
    override var snippetHeight: Int = -1
    /**
     * Optional background image drawn behind the snippet; null means no image.
     */
    override var snippetBgImage: ImageData? = null
    /**
     * Int.MIN_VALUE marks the height as not provided, matching what provideViewHeight returns by
     * default.
     */
    override var height: Int = Int.MIN_VALUE
    var maxWidth: Int? = null
    override var spanLayoutConfig: SpanLayoutConfig? = null

    override var highlightColorData: ColorData? = null
    override var cornerRadiusData: CornerRadiusData? = null
    override var bgColor: ColorData? = null

    override var itemSpacing: ItemSpacing? = null
    override var outerSpacing: ItemSpacing? = null
    override var innerSpacing: ItemSpacing? = null
    /**
     * Open, not an interface override, so subclasses may redefine how the inner spacing offset is
     * stored.
     */
    open var innerSpacingOffset: ItemSpacing? = null
    override var outerSpacingOffset: ItemSpacing? = null
    override var gradientColorData: GradientColorData? = null
    override var highlightWidth: Float? = null
    /**
     * Null and false both leave the snippet non-sticky as far as this class is concerned.
     */
    open var isSticky: Boolean? = null
    override var identity: EdIdentificationData? = null
    open var snippetItemSpacing: ItemSpacing? = null
    override var snippetItemBackground: ItemBackground? = null
    override var backgroundGradientColorData: GradientColorData? = null
    override var snippetItemBorder: ItemBorder? = null
    /**
     * Starts true, so a snippet counts as valid unless some code explicitly clears it.
     */
    open var isValidState: Boolean = true
    /**
     * Fractional count of items visible across one screen; null leaves the width to other sizing
     * rules.
     */
    open var noOfItemsPerScreen: Float? = null
    override var snippetSpacing: ItemSpacing? = null
    /**
     * Nullable flag for ShimmerAware; null means no shimmer has been requested.
     */
    override var startShimmer: Boolean? = null
    override var searchKeywords: List<String>? = null
    override var boundlessBackgroundGradientColorData: GradientColorData? = null
    /** False turns off the list's default background decoration for this snippet; null leaves it on. */
    open var shouldUseDecoration: Boolean? = null

    /** Where SnippetCurator placed this item in a grid section of sectionCount columns; null outside a grid. */
    override var isGridItem: Boolean? = null
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null

    /**
     * Delegates to SpacingHelper.computeTotalSpacing with this object, so the result depends on
     * whichever spacing fields are set here.
     */
    open fun horizontalSpace(): Int {
        return SpacingProvider.SpacingHelper.computeTotalSpacing(this)
    }

    /**
     * The position argument is ignored here and Int.MIN_VALUE signals no fixed height; subclasses
     * override this to report one.
     */
    override fun provideViewHeight(position: Int): Int {
        return Int.MIN_VALUE
    }

    /**
     * Calls provideViewHeight, so a subclass that overrides only provideViewHeight changes both
     * results, with no margins added unless this method is also overridden.
     */
    override fun provideViewHeightWithMargins(position: Int): Int {
        return provideViewHeight(position)
    }
}
