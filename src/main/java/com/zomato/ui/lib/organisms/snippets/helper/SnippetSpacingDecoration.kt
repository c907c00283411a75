/*
 * Paints backgrounds beneath list items in onDraw, so item content draws over them. For each
 * attached child it can first fill the page colour over the item's decorated bounds. Then, when a
 * provider is set, it builds a rounded path from the child's translated bounds, fills it with the
 * provider's gradient or else its solid colour, and strokes a highlight line or outline. Every
 * visual value comes from the SpacingProvider by adapter position, and most defaults are
 * null-coalescing chains over alternative lookup names, so an implementation overrides whichever
 * names it uses. Offsets are added only for the filler-based constructor. The Paint, RectF and
 * Path objects are shared across children and reset per item.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.GradientColorHolder

/**
 * Draws behind each list item: the page [backgroundColor] over the item and its margins, then the
 * item's own background colour or gradient with its top and bottom corner radii, then an outline
 * in its highlight colour. It adds no offsets beyond a spacing filler's margins (otherwise the
 * list's spacing decoration gives them).
 *
 * The providers come under several names (the nested interfaces below); all of them are a
 * [SpacingProvider], which is what the decoration reads.
 */
open class SnippetSpacingDecoration(
    val spacingConfigurationProvider: SpacingProvider?,
    val spacing: Int = 0,
    val backgroundColor: Int? = null,
    val context: Context? = null,
) : RecyclerView.ItemDecoration() {

    /** Spacing filled per position by [spacingFiller] (which sets the item's [ItemSpacing]), as the item's margins. */
    constructor(spacingFiller: (ItemSpacing, Int) -> Unit) : this(FillerSpacingProvider(spacingFiller))

    /**
     * Shared fill paint for the page colour and the item's solid background.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Stroke paint for the highlight; colour and width are set per item.
     */
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    /**
     * Reused for every child and reset before each rounded rect is added.
     */
    private val path = Path()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the filler constructor's provider adds offsets; for any other provider, or none,
        // outRect is left as the list passed it.
        val provider = spacingConfigurationProvider as? FillerSpacingProvider ?: return
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return
        // startSpacing becomes the left offset and endSpacing the right one: a filler setting
        // startSpacing = 16 gives 16px on the left.
        outRect.set(
            provider.getLeftMargin(position),
            provider.getTopMargin(position),
            provider.getRightMargin(position),
            provider.getBottomMargin(position),
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val provider = spacingConfigurationProvider
        // One scratch Rect for the whole pass, filled per child by getDecoratedBoundsWithMargins.
        val decorated = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // The page colour covers the child plus its layout margins and every decoration's
            // offsets, so the gaps around the item take this colour; it is drawn even with no
            // provider.
            backgroundColor?.let { color ->
                parent.getDecoratedBoundsWithMargins(child, decorated)
                // Cleared so the page colour is a flat fill.
                fillPaint.shader = null
                fillPaint.color = color
                canvas.drawRect(decorated, fillPaint)
            }
            // Without a provider only the page colour is drawn.
            if (provider == null) continue
            // Translated bounds let the background follow items while they animate.
            rect.set(
                child.left + child.translationX,
                child.top + child.translationY,
                child.right + child.translationX,
                child.bottom + child.translationY,
            )
            // Missing radii mean square corners.
            val top = provider.getTopRadius(position) ?: 0f
            val bottom = provider.getBottomRadius(position) ?: 0f
            path.reset()
            // Radii run clockwise from top-left as x,y pairs: the first four values round the
            // top-left and top-right corners, the last four the bottom-right and bottom-left. Top
            // 16 with bottom 0 rounds only the top.
            path.addRoundRect(rect, floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
            val gradient = provider.getGradientColorHolder(position)?.gradientColorData
            // The constructor's context when given, else the list's.
            val ctx = context ?: parent.context
            // A gradient wins over the solid colour; the colour lookup is made only when the
            // provider has no gradient data.
            if (gradient != null) {
                // The drawable gets the same corner radii and the rect truncated to whole pixels.
                val drawable = gradient.getLinearGradientColorDrawable(ctx)
                drawable.cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
                drawable.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
                drawable.draw(canvas)
            } else {
                // No colour means no fill, and the page colour beneath shows through.
                provider.getBackgroundColor(position)?.let { color ->
                    fillPaint.color = color
                    canvas.drawPath(path, fillPaint)
                }
            }
            // Drawn after the fill so the highlight sits on top of the background.
            provider.getHighlightColor(position)?.let { color ->
                highlightPaint.color = color
                // The stroke is 2dp, so 6px at density 3; it is centred on the line, so half of it
                // falls outside the item rect.
                highlightPaint.strokeWidth = 2 * ctx.resources.displayMetrics.density
                // Matched case-insensitively, with start and end mapped to the left and right
                // edges; any other or missing alignment strokes the whole rounded outline.
                when (provider.getHighlightAlignment(position)?.lowercase()) {
                    "left", "start" -> canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, highlightPaint)
                    "right", "end" -> canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, highlightPaint)
                    "top" -> canvas.drawLine(rect.left, rect.top, rect.right, rect.top, highlightPaint)
                    "bottom" -> canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, highlightPaint)
                    else -> canvas.drawPath(path, highlightPaint)
                }
            }
        }
    }

    /** Margins (px) around the item at a position; null leaves that side to the decoration. */
    interface ItemMarginProvider {
        /**
         * Each side defaults to null.
         */
        fun getTopMargin(position: Int): Int? = null

        fun getBottomMargin(position: Int): Int? = null

        fun getLeftMargin(position: Int): Int? = null

        fun getRightMargin(position: Int): Int? = null
    }

    /**
     * Names for ItemMarginProvider that add no members; SpacingProvider inherits from
     * MarginProvider, so every provider can answer margins.
     */
    interface ItemMarginSource : ItemMarginProvider

    interface MarginProvider : ItemMarginSource

    interface HorizontalButtonListener : MarginProvider

    /**
     * Inside this class SpacingHelper means this nested interface, not the top-level alias for
     * BottomSpacingHolder.
     */
    interface SpacingHelper : MarginProvider

    interface NullableMarginProvider : SpacingHelper

    interface SpacingConfig : MarginProvider

    interface Config : MarginProvider

    /**
     * Memberless types used only as return types of the lookups below.
     */
    interface GradientSpec

    interface SpacingData

    interface ShadowProvider

    interface HeaderData

    interface HeaderConfig : HeaderData

    /**
     * What the decoration reads for each position: margins, background colour or gradient, corner
     * radii and highlight. Providers name their lookups in several ways; the aliases below all
     * feed the same few values. A provider that gives no margin provider is asked for the margins
     * itself.
     */
    interface SpacingProvider : MarginProvider {
        /**
         * First non-null of nine no-argument lookups, from createMarginProvider through
         * getBoxSpacingValues; getSpacingConfig() and getConfig() here are the no-argument
         * overloads, separate from getSpacingConfig(position).
         */
        fun getMarginProvider(): ItemMarginProvider? =
            createMarginProvider() ?: spacingConfig() ?: getSpacingConfig() ?: getConfig() ?: getDefaultConfig()
                ?: getItemMarginProvider() ?: getSpacingProvider() ?: getHelper() ?: getBoxSpacingValues()

        /**
         * Three flags can suppress the colour, but only when explicitly set: shouldSkipDecoration
         * true, shouldDraw false or shouldIgnoreDecoration true; null flags don't. The gate covers
         * only the solid colour, not the gradient or the highlight.
         */
        fun getBackgroundColor(position: Int): Int? =
            if (shouldSkipDecoration(position) == true || shouldDraw(position) == false ||
                shouldIgnoreDecoration(position) == true
            ) {
                null
            } else {
                // getBgColor, backgroundColor and getBackgroundColor2 in order: with only
                // backgroundColor(position) overridden, its value is used.
                getBgColor(position) ?: backgroundColor(position) ?: getBackgroundColor2(position)
            }

        /**
         * getTopCornerRadius, then getTopRadius2, then topRadius.
         */
        fun getTopRadius(position: Int): Float? =
            getTopCornerRadius(position) ?: getTopRadius2(position) ?: topRadius(position)

        /**
         * getBottomCornerRadius, then bottomRadius.
         */
        fun getBottomRadius(position: Int): Float? = getBottomCornerRadius(position) ?: bottomRadius(position)

        /**
         * Null by default, so no highlight is drawn unless a provider overrides this.
         */
        fun getHighlightColor(position: Int): Int? = null

        fun getHighlightAlignment(position: Int): String? = null

        /**
         * First non-null of twelve lookups. getDecoration and getItemData return Any and count
         * only when the value is a GradientColorHolder; any other value falls through to the next
         * lookup.
         */
        fun getGradientColorHolder(position: Int): GradientColorHolder? =
            getGradientData(position) ?: getBackgroundData(position) ?: gradientColor(position)
                ?: getGradientColor(position) ?: getSnippetDataAt(position) ?: getGradient(position)
                ?: getGradientColorData(position) ?: getHeaderItem(position) ?: getDecoration(position) as? GradientColorHolder
                ?: getBgGradient(position) ?: getCellData(position) ?: getItemData(position) as? GradientColorHolder

        fun getCornerRadiusData(position: Int): CornerRadiusData? = null

        fun shouldIgnoreDecoration(position: Int): Boolean? = null

        fun getAdapterProvider(): SnippetBorderDecoration.AdapterProvider? = null

        /**
         * Plain lookups behind the defaults above; each returns null until a provider overrides
         * it. Several names exist both with and without a position and return different types.
         */
        fun decoration(position: Int): Any? = null
        fun background(position: Int): Any? = null
        fun cornerRadius(position: Int): Any? = null
        fun spacingConfig(): SpacingConfig? = null
        fun dividerColor(position: Int): Int? = null
        fun showDivider(position: Int): Boolean? = null
        fun tag(position: Int): String? = null
        fun gradientColor(position: Int): GradientColorHolder? = null
        fun backgroundColor(position: Int): Int? = null
        fun topRadius(position: Int): Float? = null
        fun bottomRadius(position: Int): Float? = null
        fun getTopCornerRadius(position: Int): Float? = null
        fun getBottomCornerRadius(position: Int): Float? = null
        fun createMarginProvider(): MarginProvider? = null
        fun getItemData(position: Int): Any? = null
        fun getCornerRadius(position: Int): Any? = null
        fun getTitle(position: Int): String? = null
        fun getSnippetConfig(position: Int): Any? = null
        fun isEnabled(position: Int): Boolean? = null
        fun getExtraData(position: Int): Any? = null
        fun getMaxLines(position: Int): Int? = null
        fun getShowFlag(position: Int): Boolean? = null
        fun getFillColor(position: Int): Int? = null
        fun getGradientData(position: Int): GradientColorHolder? = null
        fun getSpacingData(): SpacingData? = null
        fun getSpacingData(position: Int): Any? = null
        fun getStringValue(position: Int): String? = null
        fun getInteractionData(position: Int): Any? = null
        fun getStyleData(position: Int): Any? = null
        fun getDefaultConfig(): Config? = null
        fun getElevation(position: Int): Any? = null
        fun shouldClip(position: Int): Boolean? = null
        fun getBgColorHex(position: Int): String? = null
        fun getBorderWidth(position: Int): Float? = null
        fun getBorderData(position: Int): Any? = null
        fun getBorderColor(position: Int): Int? = null
        fun getSpacingConfig(position: Int): Any? = null
        fun getShowDivider(position: Int): Boolean? = null
        fun getTag(position: Int): String? = null
        fun getBgColor(position: Int): Int? = null
        fun getBackgroundData(position: Int): GradientColorHolder? = null
        fun getShadow(position: Int): Any? = null
        fun getShadowData(position: Int): Any? = null
        fun getDividerStyle(position: Int): Any? = null
        fun getGradientColor(position: Int): GradientColorHolder? = null
        fun isDecorationEnabled(position: Int): Boolean? = null
        fun getDecorationTag(position: Int): String? = null
        fun getDecorationConfig(position: Int): Any? = null
        fun getDecorationSize(position: Int): Int? = null
        fun getDecorationDataHolder(position: Int): Any? = null
        fun getSnippetDataAt(position: Int): GradientColorHolder? = null
        fun shouldAddShadow(position: Int): Boolean? = null
        fun getSeparatorData(position: Int): Any? = null
        fun getDecorationData(position: Int): Any? = null
        fun getStrokeData(position: Int): Any? = null
        fun getGradientSpec(): GradientSpec? = null
        fun getStrokeColor(position: Int): Int? = null
        fun getGradient(position: Int): GradientColorHolder? = null
        fun getHeaderData(): HeaderData? = null
        fun getSectionTitle(position: Int): String? = null
        fun getSectionId(position: Int): Int? = null
        fun getSectionFlag(position: Int): Boolean? = null
        fun getDecoration(position: Int): Any? = null
        fun getFooterData(position: Int): Any? = null
        fun getBackgroundColor2(position: Int): Int? = null
        fun getGradientColorData(position: Int): GradientColorHolder? = null
        fun getTitleText(position: Int): String? = null
        fun getDividerData(position: Int): Any? = null
        fun shouldShowDivider(position: Int): Boolean? = null
        fun getSpacingConfig(): SpacingConfig? = null
        fun shouldApplyDecoration(position: Int): Boolean? = null
        fun getIdentifier(position: Int): String? = null
        fun getShadowConfigData(position: Int): Any? = null
        fun getDividerVisibility(position: Int): Boolean? = null
        fun getStroke(position: Int): Any? = null
        fun isHidden(position: Int): Boolean? = null
        fun getSpacingColor(position: Int): Int? = null
        fun getConfig(): Config? = null
        fun shouldDrawDecoration(position: Int): Boolean? = null
        fun getItemBinder(position: Int): Any? = null
        fun getFlag(position: Int): Boolean? = null
        fun getColorData(position: Int): Any? = null
        fun getSpacing(position: Int): Int? = null
        fun getDecorationFlag(position: Int): Boolean? = null
        fun getDecorationConfig(): Any? = null
        fun shouldClipContent(position: Int): Boolean? = null
        fun getItemTag(position: Int): String? = null
        fun getSpacingProvider(): SpacingProvider? = null
        fun getSpacingEnabled(position: Int): Boolean? = null
        fun getDecorationHolder(position: Int): Any? = null
        fun getBackgroundHolder(position: Int): Any? = null
        fun shouldSkipDecoration(position: Int): Boolean? = null
        fun getItemMarginProvider(): ItemMarginProvider? = null
        fun getShapeData(): Any? = null
        fun getShapeHolder(position: Int): Any? = null
        fun shouldDraw(position: Int): Boolean? = null
        fun getHighlightStyle(position: Int): Any? = null
        fun getElevated(position: Int): Boolean? = null
        fun getDirection(position: Int): Any? = null
        fun getStrokeWidth(position: Int): Int? = null
        fun getShadow(): ShadowProvider? = null
        fun getTitleFormat(position: Int): String? = null
        fun getHeaderItem(position: Int): GradientColorHolder? = null
        fun getItemSpacing(position: Int): Int? = null
        fun getDividerVisible(position: Int): Boolean? = null
        fun getTopRadius2(position: Int): Float? = null
        fun getVisibility(position: Int): Boolean? = null
        fun getSubtitle(position: Int): String? = null
        fun getBgGradient(position: Int): GradientColorHolder? = null
        fun getBoxSpacingValues(): SpacingConfig? = null
        fun hasForegroundDrawable(position: Int): Boolean? = null
        fun isStandAlone(position: Int): String? = null
        fun getBoxMarginValues(position: Int): Any? = null
        fun getSideMargin(position: Int): Int? = null
        fun boxLineType(position: Int): Any? = null
        fun cornerRadiusValues(position: Int): Any? = null
        fun getSpacingTag(position: Int): String? = null
        fun getSpacingOverride(position: Int): Int? = null
        fun getSpacingStyle(position: Int): Any? = null
        fun getSpacingExtra(position: Int): Any? = null
        fun getBgRadius(position: Int): Any? = null
        fun isStickyActive(position: Int): Boolean? = null
        fun getStickyBgColor(position: Int): String? = null
        fun getStickyHeight(position: Int): Int? = null
        fun getStickyRadius(position: Int): Any? = null
        fun getStickyBorder(position: Int): Any? = null
        fun getCrossFactor(position: Int): Any? = null
        fun getItemAlpha(position: Int): Float? = null
        fun getItemDecoration(position: Int): Any? = null
        fun getItemExtra(position: Int): Any? = null
        fun getItemSpan(position: Int): Int? = null
        fun getItemTitle(position: Int): String? = null
        fun getItemWeight(position: Int): Float? = null
        fun isItemVisible(position: Int): Boolean? = null
        fun getCellData(position: Int): GradientColorHolder? = null
        fun getHelper(): SpacingHelper? = null
    }

    /**
     * Helper and the names below extend SpacingProvider without adding members; any of them can be
     * passed as spacingConfigurationProvider.
     */
    interface Helper : SpacingProvider

    interface SpacingDataProvider : Helper

    interface Provider : Helper

    interface DataProvider : Helper

    interface DecorationDataProvider : Helper

    interface SnippetDataProvider : Helper

    interface ColorProvider : Helper

    interface SpacingLookup : Helper

    interface SnippetStyleProvider : Helper

    interface SnippetSpacingProvider : Helper

    interface SpacingConfigProvider : Helper

    interface SpacingSource : Helper

    interface DecorationConfigProvider : Helper

    interface DataSource : Helper

    /** The spacing (px) around one item, as a spacing filler sets it. */
    class ItemSpacing {
        /**
         * Every side starts at 0, so a filler sets only the sides it needs.
         */
        var topSpacing: Int = 0
        var bottomSpacing: Int = 0
        var startSpacing: Int = 0
        var endSpacing: Int = 0
    }

    /** Margins of each position from what spacingFiller sets on a fresh [ItemSpacing]. */
    private class FillerSpacingProvider(val spacingFiller: (ItemSpacing, Int) -> Unit) : SpacingProvider {
        /**
         * A fresh ItemSpacing per call: each margin getter runs the filler again, four times per
         * item per offset pass, so the filler should depend only on the position.
         */
        private fun spacingAt(position: Int) = ItemSpacing().also { spacingFiller(it, position) }

        /**
         * Filler providers reach onDraw too; their drawing lookups keep the null defaults, so only
         * the page colour is painted for them.
         */
        override fun getTopMargin(position: Int): Int = spacingAt(position).topSpacing

        override fun getBottomMargin(position: Int): Int = spacingAt(position).bottomSpacing

        override fun getLeftMargin(position: Int): Int = spacingAt(position).startSpacing

        override fun getRightMargin(position: Int): Int = spacingAt(position).endSpacing
    }

    /**
     * Integer division of the grid's span count: a count of 12 gives half 6 and quarter 3.
     */
    companion object {
        /** Spans of a full-, half- and quarter-width item in the 12-column grid (UniversalRvData.getLargestSpanSize). */
        const val FULL_SPAN = SpanLayoutConfigGridLayoutManager.DEFAULT_SPAN_COUNT
        const val HALF_SPAN = FULL_SPAN / 2
        const val QUARTER_SPAN = FULL_SPAN / 4
    }
}
