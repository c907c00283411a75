/*
 * Runs one of three actions chosen by kind. Kind 2 passes a rollouts state to its subscriber, and
 * kind 3 smooth-scrolls a bottom sheet's list to an Int position. Any other kind builds a dining
 * filter's range bar from a filter container. It styles the bar, fills 1-based bubble and pitstop
 * label maps, picks the selected range, attaches a listener, sets the title and subtitle texts,
 * and shows the layout. If the filter has two or fewer items, it hides the layout instead.
 */
package androidx.camera.camera2.internal

import android.view.View
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.filters.DiningRangeListener
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R
import java.util.HashMap

/**
 * The types of first and second depend on kind and are cast only inside run, so a wrong pairing
 * throws ClassCastException when the runnable executes, not when it is built.
 */
public class C(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                (first as RolloutsStateSubscriber).onRolloutsStateChanged(second as RolloutsState)
            }
            3 -> {
                val bottomSheet = first as BaseGenericBottomSheet
                // Nothing scrolls when the list has no layout manager.
                bottomSheet.recyclerView.layoutManager?.smoothScrollToPosition(
                    bottomSheet.recyclerView,
                    null,
                    second as Int
                )
            }
            else -> {
                val fragment = first as DiningFilterFragment
                val filter = second as FilterObject.FilterContainer
                val items = filter.filterItemList
                // A null item list counts as zero, so null, empty, one-item and two-item filters
                // all go to the else branch and hide the layout.
                if ((items?.size ?: 0) > 2) {
                    val valuesCount = items?.size ?: 0
                    val rangeBar = fragment.rangeBar
                    if (rangeBar != null) {
                        rangeBar.reset()
                        rangeBar.shiftLinesForPitstops = true
                        rangeBar.invalidate()
                        rangeBar.setLineThickness(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                        )
                        rangeBar.setThumbSize(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
                        )
                        rangeBar.showPitstopLine = true
                        rangeBar.invalidate()
                        rangeBar.setPitstopTextSize(
                            ResourceUtils.getDimensionPixelSize(R.dimen.z_spacing_10)
                        )
                        rangeBar.setThumbColor(
                            ResourceUtils.getColorFromAttr(R.attr.themeColor400)
                        )
                        rangeBar.setDisabledLineColor(
                            ResourceUtils.getColor(
                                fragment.context,
                                R.color.sushi_grey_100
                            )
                        )
                        rangeBar.setTypeFace(fragment.typeface)
                        // There is one pitstop per filter item, so positions run from 1 to
                        // valuesCount and both label maps use those same 1-based keys.
                        rangeBar.setPitstopCount(valuesCount)
                        // Int.MIN_VALUE means no applied item has been found yet, since real
                        // positions start at 1.
                        var start = Int.MIN_VALUE
                        var end = Int.MIN_VALUE
                        var current: Int
                        val bubbleLabels = HashMap<Int, String>()
                        val pitstopLabels = HashMap<Int, String>()
                        current = 1
                        while (current <= valuesCount) {
                            val position = current - 1
                            val item = items?.get(position)
                            val textData: TextData? = item?.textData
                            bubbleLabels[current] = textData?.text ?: ""
                            // the first applied item starts the range, the last applied one ends it
                            if (item != null && item.isApplied) {
                                if (start == Int.MIN_VALUE) {
                                    start = current
                                } else {
                                    end = current
                                }
                            }
                            // Only the two ends get labels. Because valuesCount is above 2,
                            // positions 1 and valuesCount never coincide.
                            if (current == 1) {
                                pitstopLabels[current] = filter.topLabel ?: ""
                            } else if (current == valuesCount) {
                                pitstopLabels[current] = filter.bottomLabel ?: ""
                            } else {
                                pitstopLabels[current] = ""
                            }
                            current++
                        }
                        rangeBar.bubbleLabels = bubbleLabels
                        rangeBar.pitstopLabels = pitstopLabels
                        rangeBar.rangeColor = null
                        // Example with 5 items: if items 2 and 4 are applied, the range is 2..4.
                        // If only item 3 is applied, end stays unset and the range falls back to
                        // 1..5. From here on, current holds the end index.
                        if (start != Int.MIN_VALUE && end != Int.MIN_VALUE && start < end) {
                            current = end
                        } else {
                            current = valuesCount
                            start = 1
                        }
                        // An index of 0 or below in the fragment counts as unset. A positive one
                        // is kept, so a range already chosen survives a rerun over the computed
                        // one.
                        fragment.rangeStartIndex = fragment.rangeStartIndex.takeIf {it > 0} ?: start
                        fragment.rangeEndIndex = fragment.rangeEndIndex.takeIf {it > 0} ?: current
                        rangeBar.setSelectedRange(fragment.rangeStartIndex, fragment.rangeEndIndex)
                        rangeBar.setRangeListener(
                            DiningRangeListener(
                                fragment,
                                items
                            )
                        )
                    }

                    val titleTextView = fragment.rangeBarLabel
                    titleTextView?.text = filter.textData?.text ?: ""

                    val rangeToolTipTitle = fragment.rangeBar
                    if (rangeToolTipTitle != null) {
                        val bubbleToolTipTitle = fragment.rangeBarTitle
                        // The bar's values are 1-based like the pitstops, so subtracting 1 turns
                        // them into indices into items.
                        bubbleToolTipTitle?.text = DiningFilterFragment.rangeSubtitle(
                            rangeToolTipTitle.realStartValue - 1,
                            rangeToolTipTitle.realEndValue - 1,
                            items
                        )
                    }

                    val filterContainer = fragment.rangeBarLayout
                    filterContainer?.visibility = View.VISIBLE
                } else {
                    val filterContainer = fragment.rangeBarLayout
                    filterContainer?.visibility = View.GONE
                }
            }
        }
    }
}
