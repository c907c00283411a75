/*
 * Picks one of four actions by code a, each acting on target b with argument c. Codes 4 and 6 pass
 * c to a single method on b. Code 5 fills a dining filter fragment's range bar from a filter
 * container. Any other code animates a layout's height down to zero. Each branch casts b and c to
 * the types it expects, so a code that does not match its target throws ClassCastException.
 */
package androidx.camera.camera2.internal

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.BottomSheetSnippetProvider
import com.application.zomato.gooutandroid.init.clevertap.CleverTapCallbackAdapter
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.filters.RangeBarListener
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.CenterImageCarouselData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView
import com.zomato.ui.lib.organisms.snippets.filters.ContainerHideListener
import com.zomato.ui.lib.organisms.snippets.filters.FilterHeightAnimator
import com.zomato.ui.lib.organisms.snippets.filters.FilterType1View
import com.zomato.sushilib.utils.color.ColorBuilder
import ticketnew.android.ui.R

/** Runs one of several posted actions, chosen by [a], on target [b] with argument [c]. */
public class B
constructor(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        // Any code other than 4, 5 or 6 falls through to run7, so an unknown code runs the
        // collapse animation.
        when (a) {
            4 -> run4()
            5 -> run5()
            6 -> run6()
            else -> run7()
        }
    }

    private fun run4() {
        (b as CleverTapCallbackAdapter).onInitCleverTapID(c as String)
    }

    private fun run5() {
        val fragment = b as DiningFilterFragment
        val container = c as FilterObject.FilterContainer
        val filterItemList = container.filterItemList
        // A null item list counts as zero items, which takes the else branch and hides the range
        // layout.
        val size: Int = filterItemList?.size ?: 0
        // The range bar is shown only for three or more items; with two or fewer the whole layout
        // is hidden.
        if (size > 2) {
            val bar = fragment.rangeBar
            if (bar != null) {
                bar.reset()
                bar.showPitstops = true
                bar.invalidate()
                bar.showPitstopLabels = true
                bar.invalidate()
                bar.setLineThickness(ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_micro))
                bar.thumbSize = ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_alone)
                bar.isCompactLayout = false
                bar.fixedHeight = null
                bar.requestLayout()
                bar.setThumbColor(
                    ResourceUtils.getThemeColor(R.attr.themeColor400)
                )
                bar.setDisabledLineColor(ResourceUtils.getColorFromContext(fragment.context, R.color.sushi_grey_100))
                bar.setTypeFace(fragment.typeface)
                bar.setPitstopCount(size)
                val pitstopLabels = HashMap<Int, String>()
                val rangeColor = HashMap<Int, Int>()
                // Int.MIN_VALUE means not found yet. The first applied item sets the start, and
                // each later applied item overwrites the end, so the range runs from the first to
                // the last applied position.
                var defaultEndValue = Int.MIN_VALUE
                var defaultStartValue = Int.MIN_VALUE
                run {
                    // Pitstop positions are 1-based: the item at list index i-1 becomes position
                    // i, so 4 items give positions 1 to 4.
                    var i = 1
                    while (i <= size) {
                        val filterItem = filterItemList?.get(i - 1)
                        if (filterItem != null) {
                            if (filterItem.isApplied) {
                                if (defaultStartValue == Int.MIN_VALUE) {
                                    defaultStartValue = i
                                } else {
                                    defaultEndValue = i
                                }
                            }
                        }
                        // A null item still gets an entry, with an empty label and a color built
                        // from an empty type and tint 0.
                        pitstopLabels[i] = filterItem?.textData?.text ?: ""
                        val builder = ColorBuilder(fragment.requireContext())
                        builder.setType(filterItem?.activeColorData?.type ?: "")
                        builder.setTint(filterItem?.activeColorData?.tint?.toInt() ?: 0)
                        rangeColor[i] = builder.build()
                        i++
                    }
                }
                // Fewer than two applied items, or a start not below the end, falls back to the
                // full range. For example, with 5 items and only item 3 applied, start is 3 and
                // end stays unset, giving 1 to 5.
                if (defaultStartValue == Int.MIN_VALUE || defaultEndValue == Int.MIN_VALUE || defaultStartValue >= defaultEndValue) {
                    defaultStartValue = 1
                    defaultEndValue = size
                }
                // A positive value already stored on the fragment is kept over the computed
                // default; zero or negative counts as none stored.
                fragment.lastRangeStart = if (fragment.lastRangeStart > 0) fragment.lastRangeStart else defaultStartValue
                fragment.lastRangeEnd = if (fragment.lastRangeEnd > 0) fragment.lastRangeEnd else defaultEndValue
                bar.setMinRestrictedValue(2)
                bar.pitstopLabels = pitstopLabels
                bar.rangeColor = rangeColor
                bar.setSelectedRange(fragment.lastRangeStart, fragment.lastRangeEnd)
                if (fragment.rangeBarTitle != null) {
                    fragment.rangeBarTitle?.setText(
                        DiningFilterFragment.discountSubtitle(
                            fragment.lastRangeEnd,
                            size, filterItemList))
                }
                bar.setRangeListener(
                    RangeBarListener(
                        fragment, filterItemList
                    ))
            }
            if (fragment.rangeBarLabel != null) {
                fragment.rangeBarLabel?.setText(container.textData?.text ?: "")
            }
            // Sets the title again from the bar's realEndValue minus one, replacing the title set
            // above from lastRangeEnd.
            if (fragment.rangeBar != null && fragment.rangeBarTitle != null) {
                fragment.rangeBarTitle?.setText(
                    DiningFilterFragment.discountSubtitle(
                        fragment.rangeBar!!.realEndValue - 1,
                        size, filterItemList))
            }
            fragment.rangeBarLayout?.visibility = View.VISIBLE
        } else {
            fragment.rangeBarLayout?.visibility = View.GONE
        }
    }

    private fun run6() {
        (b as MastHeadView<*>).trackCenterCarouselImpressions(c as CenterImageCarouselData)
    }

    private fun run7() {
        val with = BottomSheetSnippetProvider(b as FilterType1View, 12)
        val layout = c as LinearLayout
        // animating the transitions
        val animator =
            ValueAnimator.ofInt(layout.layoutParams.height, 0)
        animator.addUpdateListener(FilterHeightAnimator(layout))
        // The provider's invoke is wrapped in a lambda, so it runs only when ContainerHideListener
        // calls it, not when the animation is set up.
        animator.addListener(ContainerHideListener({ with.invoke() }, layout))
        animator.duration = 300
        animator.start()
    }
}
