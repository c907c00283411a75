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
 * the plain-list callers.
 *
 * Along the scroll direction an item gets betweenSpacing(position) after it, and the first item
 * also gets it before. An item for which shouldApplyOffset is false gets no spacing at all.
 * Where shouldApplyTopPadding holds (or applyOffsetOnVH holds for its view holder) the space
 * before it is conditionalTopSpacing(position); where shouldApplyBottomPadding holds the space
 * after it is conditionalBottomSpacing(position); a missing conditional rule keeps
 * betweenSpacing. bottomPaddingForRow, when it gives a value, overrides the space after the item.
 * The cross-axis pair (left and right for a vertical list, top and bottom for a horizontal one)
 * comes from horizontalSpacingForRow, else getLeftRightSpacing, called with (position, span
 * index, span count, spacing, is the list horizontal).
 */
open class BaseSpacingConfigurationProvider(
    betweenSpacing: (Int) -> Int = { 0 },
    shouldApplyOffset: ((Int) -> Boolean)? = null,
    shouldApplyTopPadding: ((Int) -> Boolean)? = null,
    shouldApplyBottomPadding: ((Int) -> Boolean)? = null,
    conditionalBottomSpacing: ((Int) -> Int)? = null,
    conditionalTopSpacing: ((Int) -> Int)? = null,
    val getLeftRightSpacing: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>)? = null,
    val applyOffsetOnVH: ((RecyclerView.ViewHolder) -> Boolean)? = null,
    val bottomPaddingForRow: ((Int, Int, Int, (Int) -> Int) -> Int?)? = null,
    val horizontalSpacingForRow: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>)? = null,
    val spacingForViewHolder: ((RecyclerView.ViewHolder) -> Int)? = null,
    spacingProvider: ((Int) -> Int)? = null,
    shouldAddSpacing: ((Int) -> Boolean)? = null,
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    val getDefaultSpacing: (Int) -> Int = spacingProvider ?: betweenSpacing
    val shouldAddSpacing: ((Int) -> Boolean)? = shouldAddSpacing ?: shouldApplyOffset
    val shouldAddTopSpacing: ((Int) -> Boolean)? = shouldApplyTopPadding
    val shouldAddBottomSpacing: ((Int) -> Boolean)? = shouldApplyBottomPadding
    val getBottomSpacingForPosition: ((Int) -> Int)? = conditionalBottomSpacing
    val getTopSpacingForPosition: ((Int) -> Int)? = conditionalTopSpacing
    val shouldAddTopSpacingForViewHolder: ((RecyclerView.ViewHolder) -> Boolean)? = applyOffsetOnVH

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        if (shouldAddSpacing?.invoke(position) == false) return null
        val holder = parent.findContainingViewHolder(view)
        val spacing = holder?.let { spacingForViewHolder?.invoke(it) } ?: getDefaultSpacing(position)
        val lm = parent.layoutManager
        val horizontal = when (lm) {
            is LinearLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
            is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
            else -> false
        }
        var before = if (position == 0) spacing else 0
        var after = spacing
        if (shouldAddTopSpacing?.invoke(position) == true ||
            (holder != null && shouldAddTopSpacingForViewHolder?.invoke(holder) == true)
        ) {
            before = getTopSpacingForPosition?.invoke(position) ?: spacing
        }
        if (shouldAddBottomSpacing?.invoke(position) == true) {
            after = getBottomSpacingForPosition?.invoke(position) ?: spacing
        }
        bottomPaddingForRow?.invoke(position, holder?.itemViewType ?: 0, position + 1, getDefaultSpacing)?.let { after = it }

        val spanCount = (lm as? GridLayoutManager)?.spanCount ?: 1
        val spanIndex = (lm as? GridLayoutManager)?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val sides = (horizontalSpacingForRow ?: getLeftRightSpacing)?.invoke(position, spanIndex, spanCount, spacing, horizontal)
        val crossStart = sides?.first ?: Int.MIN_VALUE
        val crossEnd = sides?.second ?: Int.MIN_VALUE
        return if (horizontal) {
            SimpleSpacingConfiguration(before, after, crossStart, crossEnd)
        } else {
            SimpleSpacingConfiguration(crossStart, crossEnd, before, after)
        }
    }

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
