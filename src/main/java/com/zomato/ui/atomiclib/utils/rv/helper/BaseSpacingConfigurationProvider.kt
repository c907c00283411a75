package com.zomato.ui.atomiclib.utils.rv.helper

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Spacing provider built from per-position rules; every Int a rule gets is the adapter position.
 * spacingProvider and shouldAddSpacing are betweenSpacing and shouldApplyOffset under the names of
 * the plain-list callers; spacingConfigProvider is betweenSpacing too.
 *
 * The rules may return their value boxed (most callers hand in one rule class per list that serves
 * several roles through a mode and returns Any): a spacing rule counts when it returns a number, a
 * flag rule when it returns a Boolean, a side rule when it returns a Pair of numbers.
 *
 * Along the scroll direction an item gets betweenSpacing(position) after it, and the first item
 * also gets it before. An item for which shouldApplyOffset is false gets no spacing at all.
 * edgeSpacingFunction, when it gives a value, replaces the space before the first item and after the last.
 * Where shouldApplyTopPadding holds (or applyOffsetOnVH holds for its view holder) the space
 * before it is conditionalTopSpacing(position); where shouldApplyBottomPadding holds the space
 * after it is conditionalBottomSpacing(position); a missing conditional rule keeps
 * betweenSpacing. bottomPaddingForRow, when it gives a value, overrides the space after the item.
 * The cross-axis pair (left and right for a vertical list, top and bottom for a horizontal one)
 * comes from getLeftRightSpacing, called with (position, span index, span count, spacing, is the
 * list horizontal). horizontalSpacingForRow, called the same way, gives the start and end pair in
 * either list, and the spacing before and after then stays top and bottom.
 */
open class BaseSpacingConfigurationProvider(
    betweenSpacing: (Int) -> Any? = { 0 },
    shouldApplyOffset: ((Int) -> Any?)? = null,
    shouldApplyTopPadding: ((Int) -> Any?)? = null,
    shouldApplyBottomPadding: ((Int) -> Any?)? = null,
    conditionalBottomSpacing: ((Int) -> Any?)? = null,
    conditionalTopSpacing: ((Int) -> Any?)? = null,
    val getLeftRightSpacing: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>)? = null,
    applyOffsetOnVH: ((RecyclerView.ViewHolder) -> Any?)? = null,
    private val bottomPaddingForRow: ((Int, Int, Int, (Int) -> Int) -> Any?)? = null,
    private val horizontalSpacingForRow: ((Int, Int, Int, Int, Boolean) -> Any?)? = null,
    private val spacingForViewHolder: ((RecyclerView.ViewHolder) -> Any?)? = null,
    spacingProvider: ((Int) -> Any?)? = null,
    shouldAddSpacing: ((Int) -> Any?)? = null,
    private val edgeSpacingFunction: ((Int) -> Any?)? = null,
    spacingConfigProvider: ((Int) -> Any?)? = null,
    // This provider only sets offsets and draws nothing, so a rule for drawing decorations has nothing to act on.
    @Suppress("UNUSED_PARAMETER") shouldDrawItemDecorations: ((Int) -> Any?)? = null,
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    private val defaultRule: (Int) -> Any? = spacingProvider ?: spacingConfigProvider ?: betweenSpacing
    private val offsetRule: ((Int) -> Any?)? = shouldAddSpacing ?: shouldApplyOffset
    private val topSpacingRule: ((Int) -> Any?)? = conditionalTopSpacing
    private val bottomSpacingRule: ((Int) -> Any?)? = conditionalBottomSpacing

    val getDefaultSpacing: (Int) -> Int = { position -> defaultRule(position).toSpacing() ?: 0 }
    val shouldAddSpacing: ((Int) -> Boolean)? = offsetRule?.let { rule -> { position: Int -> rule(position) != false } }
    val shouldAddTopSpacing: ((Int) -> Boolean)? = shouldApplyTopPadding?.let { rule -> { position: Int -> rule(position) == true } }
    val shouldAddBottomSpacing: ((Int) -> Boolean)? = shouldApplyBottomPadding?.let { rule -> { position: Int -> rule(position) == true } }
    val getBottomSpacingForPosition: ((Int) -> Int)? = bottomSpacingRule?.let { rule ->
        { position: Int -> rule(position).toSpacing() ?: getDefaultSpacing(position) }
    }
    val getTopSpacingForPosition: ((Int) -> Int)? = topSpacingRule?.let { rule ->
        { position: Int -> rule(position).toSpacing() ?: getDefaultSpacing(position) }
    }
    val shouldAddTopSpacingForViewHolder: ((RecyclerView.ViewHolder) -> Boolean)? =
        applyOffsetOnVH?.let { rule -> { holder: RecyclerView.ViewHolder -> rule(holder) == true } }

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        if (shouldAddSpacing?.invoke(position) == false) return null
        val holder = parent.findContainingViewHolder(view)
        val spacing = holder?.let { spacingForViewHolder?.invoke(it).toSpacing() } ?: getDefaultSpacing(position)
        val lm = parent.layoutManager
        val horizontal = when (lm) {
            is LinearLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
            is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
            else -> false
        }
        var before = if (position == 0) spacing else 0
        var after = spacing
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (position == 0 || position == lastPosition) {
            edgeSpacingFunction?.invoke(position).toSpacing()?.let { edge ->
                if (position == 0) before = edge
                if (position == lastPosition) after = edge
            }
        }
        if (shouldAddTopSpacing?.invoke(position) == true ||
            (holder != null && shouldAddTopSpacingForViewHolder?.invoke(holder) == true)
        ) {
            before = topSpacingRule?.invoke(position).toSpacing() ?: spacing
        }
        if (shouldAddBottomSpacing?.invoke(position) == true) {
            after = bottomSpacingRule?.invoke(position).toSpacing() ?: spacing
        }
        bottomPaddingForRow?.invoke(position, holder?.itemViewType ?: 0, position + 1, getDefaultSpacing).toSpacing()?.let { after = it }

        val spanCount = (lm as? GridLayoutManager)?.spanCount ?: 1
        val spanIndex = (lm as? GridLayoutManager)?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val sides = if (horizontalSpacingForRow != null) {
            horizontalSpacingForRow.invoke(position, spanIndex, spanCount, spacing, horizontal) as? Pair<*, *>
        } else {
            getLeftRightSpacing?.invoke(position, spanIndex, spanCount, spacing, horizontal)
        }
        val crossStart = sides?.first.toSpacing() ?: Int.MIN_VALUE
        val crossEnd = sides?.second.toSpacing() ?: Int.MIN_VALUE
        return if (horizontal && horizontalSpacingForRow == null) {
            SimpleSpacingConfiguration(before, after, crossStart, crossEnd)
        } else {
            SimpleSpacingConfiguration(crossStart, crossEnd, before, after)
        }
    }

    /** A rule's boxed result as a pixel spacing, or null when it gave no number. */
    private fun Any?.toSpacing(): Int? = (this as? Number)?.toInt()

    /** Fixed spacing on four sides. */
    class SimpleSpacingConfiguration(
        private val left: Int,
        private val right: Int,
        private val top: Int,
        private val bottom: Int,
    ) : SpacingConfiguration {
        override fun getLeftSpacing(): Int = left
        override fun getRightSpacing(): Int = right
        override fun getTopSpacing(): Int = top
        override fun getBottomSpacing(): Int = bottom
    }
}
