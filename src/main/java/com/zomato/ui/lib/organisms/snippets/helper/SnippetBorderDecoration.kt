/*
 * Strokes an outline over each visible list item after the items are drawn, so it sits on top of
 * their content. onDrawOver walks the attached children and asks the open getters, by adapter
 * position, for width, colour or colours, radius, side config and path effect. It skips any item
 * lacking a positive width or a colour. Each getter defers to borderProvider when there is one;
 * otherwise it reads the Border of the adapter item and scales dp values by the context's density.
 * One Paint and one RectF serve every item and are reset per child.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.RectF
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.RadiusConfigData
import java.lang.ref.WeakReference

/**
 * Draws a border around each list item that has a width and a colour, with the item's corner
 * radius and only on the sides its border config enables; it adds no offsets (the list's spacing
 * decoration gives them). Values come from [borderProvider]; without one the decoration reads the
 * [BorderedData] of the adapter's items, in [borderColor].
 */
open class SnippetBorderDecoration(
    val borderProvider: BorderProvider? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Set by the secondary constructor, or taken from the list on the first draw while still null,
     * provided the list's adapter is a UniversalAdapter.
     */
    var adapter: UniversalAdapter? = null
        protected set
    /**
     * Held weakly; once the context is gone, widths and radii are used unscaled, as if density
     * were 1.
     */
    protected var contextRef: WeakReference<Context?>? = null
    /**
     * The single colour given to every item that carries a Border when no provider is set.
     */
    protected var borderColor: Int? = null

    /**
     * Adapter-driven form: with no provider, every getter falls back to the items' Border data,
     * the context's density and borderColor.
     */
    constructor(adapter: UniversalAdapter?, ref: WeakReference<Context?>, borderColor: Int) : this(null) {
        this.adapter = adapter
        this.contextRef = ref
        this.borderColor = borderColor
    }

    /**
     * Stroke-only paint shared by all items; strokeWidth, color, pathEffect and shader are
     * rewritten for each child.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    /**
     * Null when the adapter is missing, the position lies outside 0 until itemCount, or the item
     * isn't BorderedData.
     */
    private fun bordered(position: Int): Border? =
        (adapter?.let { if (position in 0 until it.itemCount) it.getItem(position) else null } as? BorderedData)?.border

    /**
     * Without a provider a dp width becomes px: width 1 at density 3 gives 3f.
     */
    open fun getBorderWidth(position: Int): Float? =
        if (borderProvider != null) borderProvider.getBorderWidth(position) else bordered(position)?.width?.let {
            it * (contextRef?.get()?.resources?.displayMetrics?.density ?: 1f)
        }

    open fun getBorderRadius(position: Int): Float? =
        if (borderProvider != null) borderProvider.getBorderRadius(position) else bordered(position)?.radius?.let {
            it * (contextRef?.get()?.resources?.displayMetrics?.density ?: 1f)
        }

    /**
     * Without a provider, any item that has a Border gets borderColor, even when borderColor is
     * null.
     */
    open fun getBorderColor(position: Int): Int? =
        if (borderProvider != null) borderProvider.getBorderColor(position) else bordered(position)?.let { borderColor }

    open fun getBorderColors(position: Int): List<Int?>? = borderProvider?.getBorderColors(position)

    open fun getBorderConfig(position: Int): Border.Config? =
        if (borderProvider != null) borderProvider.getBorderConfig(position) else bordered(position)?.config

    open fun getPathEffect(position: Int): PathEffect? = borderProvider?.getPathEffect(position)

    /**
     * A provider's margin provider wins; createMarginProvider is asked only when there is no
     * provider or it returns null.
     */
    open fun getMarginProvider(): MarginProvider? = borderProvider?.getMarginProvider() ?: createMarginProvider()

    /** Margins of the items when no provider gives them; none by default. */
    open fun createMarginProvider(): MarginProvider? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (adapter == null) adapter = parent.adapter as? UniversalAdapter
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children being removed or not yet bound have no adapter position and get no border.
            if (position == RecyclerView.NO_POSITION) continue
            // A missing, zero or negative width skips the item before any other lookup.
            val width = getBorderWidth(position)?.takeIf { it > 0f } ?: continue
            val colors = getBorderColors(position)?.filterNotNull()
            // The single colour comes first, else the first non-null gradient colour; with neither
            // the item is skipped.
            val color = getBorderColor(position) ?: colors?.firstOrNull() ?: continue
            // Insets the rect by half the stroke so the centred stroke stays within the child:
            // width 4 puts the rect 2px in on each side. Translation is added so the border
            // follows animating items.
            val half = width / 2
            rect.set(
                child.left + child.translationX + half,
                child.top + child.translationY + half,
                child.right + child.translationX - half,
                child.bottom + child.translationY - half,
            )
            paint.strokeWidth = width
            paint.color = color
            paint.pathEffect = getPathEffect(position)
            // A horizontal gradient across the rect's width is built only when at least two
            // non-null colours remain, and the shader then replaces the solid colour. Setting null
            // otherwise keeps a previous item's gradient off this one.
            paint.shader = if (colors != null && colors.size > 1) {
                LinearGradient(rect.left, rect.top, rect.right, rect.top, colors.toIntArray(), null, Shader.TileMode.CLAMP)
            } else {
                null
            }
            val radius = getBorderRadius(position) ?: 0f
            val config = getBorderConfig(position)
            // A side is off only when explicitly false, so a null config or four sides that aren't
            // false draw the full rounded rect. With any side off, the rest are drawn as straight
            // lines and the radius is not used: top=false draws only bottom, left and right.
            if (config == null || (config.top != false && config.bottom != false && config.left != false && config.right != false)) {
                canvas.drawRoundRect(rect, radius, radius, paint)
            } else {
                if (config.top != false) canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint)
                if (config.bottom != false) canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint)
                if (config.left != false) canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint)
                if (config.right != false) canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint)
            }
        }
    }

    /** Margins (px) around the item at a position; null means none. */
    interface MarginProvider {
        fun getTopMargin(position: Int): Int? = null

        fun getBottomMargin(position: Int): Int? = null

        fun getLeftMargin(position: Int): Int? = null

        fun getRightMargin(position: Int): Int? = null
    }

    /** The adapter whose items a provider reads. */
    interface AdapterProvider {
        fun getAdapter(): UniversalAdapter?
    }

    interface DecorationConfig

    /**
     * What the decoration reads for each position. Providers name their lookups in several ways;
     * the aliases all feed the width, colour(s), radius, side config, path effect and margins.
     */
    interface BorderProvider {
        /**
         * Default chains: each value the decoration reads falls back to plain lookups, so a
         * provider may implement whichever name it uses.
         */
        fun getBorderWidth(position: Int): Float? = getWidth(position)

        fun getBorderColor(position: Int): Int? = getColor(position)

        /**
         * Tries getColors, getBorderGradientColors and getGradientColors in order; the first
         * non-null list is used, even if it is empty.
         */
        fun getBorderColors(position: Int): List<Int?>? =
            getColors(position) ?: getBorderGradientColors(position) ?: getGradientColors(position)

        fun getBorderRadius(position: Int): Float? = getRadius(position) ?: getCornerRadius(position)

        fun getBorderConfig(position: Int): Border.Config? = getConfig(position)

        fun getPathEffect(position: Int): PathEffect? = null

        /**
         * First non-null of five lookups; getConfig() here is the no-argument overload returning a
         * MarginProvider, separate from getConfig(position).
         */
        fun getMarginProvider(): MarginProvider? =
            createMarginProvider() ?: getMarginSource() ?: getMarginConfig() ?: getCornerProvider() ?: getConfig()

        fun createMarginProvider(): MarginProvider? = null
        fun getMarginSource(): MarginProvider? = null
        fun getMarginConfig(): MarginProvider? = null
        fun getCornerProvider(): MarginProvider? = null
        fun getConfig(): MarginProvider? = null
        /**
         * Plain lookups behind the defaults above; each returns null until a provider overrides
         * it.
         */
        fun getWidth(position: Int): Float? = null
        fun getColor(position: Int): Int? = null
        fun getColors(position: Int): List<Int?>? = null
        fun getBorderGradientColors(position: Int): List<Int?>? = null
        fun getGradientColors(position: Int): List<Int?>? = null
        fun getRadius(position: Int): Float? = null
        fun getCornerRadius(position: Int): Float? = null
        fun getRadiusConfig(position: Int): RadiusConfigData? = null
        fun getConfig(position: Int): Border.Config? = null
        fun getDashOverride(position: Int): Any? = null
        fun getBorderStyle(): Any? = null
        fun getBorderStyle(position: Int): Any? = null
        fun getBorderDecoration(position: Int): Any? = null
        fun getBorderDrawable(position: Int): Any? = null
        fun getShadowData(position: Int): Any? = null
        fun getDecorationConfig(): Any? = null
        fun getDecorationData(position: Int): Any? = null
        fun getDecoration(position: Int): Any? = null
        fun getItemBinder(position: Int): Any? = null
        fun getGradientData(): Any? = null
        fun getDividerProvider(position: Int): Any? = null
        fun getDashIntervals(position: Int): Any? = null
        fun getAdapterProvider(): AdapterProvider? = null
    }

    /**
     * Adds no members; any BorderProvider implementation can be declared under this name.
     */
    interface DataProvider : BorderProvider
}
