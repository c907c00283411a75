package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import ticketnew.android.ui.R

/**
 * A paging indicator for a snapping horizontal list: the overflow dot row ([indicator]) followed by
 * a "current/total" count text. The dots follow the list through their own scroll listener; the
 * text through [countScrollListener] (an [IndicatorCountScrollListener]) on [recyclerView]. The
 * holder that shows it registers and removes both listeners.
 */
class ViewPager2OverflowIndicatorWithCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val indicator: IndicatorView = IndicatorView(context)

    private val countText: ZTextView = ZTextView(context)

    /** The list [countScrollListener] was added to, so a rebind can take it off again. */
    var recyclerView: RecyclerView? = null

    var countScrollListener: RecyclerView.OnScrollListener? = null

    private var count = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(countText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        })
        countText.visibility = View.GONE
    }

    fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        indicator.setIndicatorConfig(indicatorConfig)
    }

    /** The total the count text shows; the current item goes back to the first. */
    fun setCount(count: Int) {
        this.count = count
        setCurrentPosition(0)
    }

    /** Shows [position] (0-based) as the current item of the count text, e.g. "2/5" for 1. */
    fun setCurrentPosition(position: Int) {
        countText.text = "${position + 1}/$count"
    }

    fun getIndicatorView(): View? = indicator

    fun setSelectedIndicatorColor(color: Int?) {
        indicator.setSelectedIndicatorColor(color)
    }

    fun setDefaultIndicatorColor(color: Int?) {
        indicator.setDefaultIndicatorColor(color)
    }

    /** Colours the count text; null leaves its colour as it is. */
    fun setIndicatorTextColor(color: Int?) {
        color?.let { countText.setTextColor(it) }
    }

    fun setShowCountText(show: Boolean) {
        countText.visibility = if (show) View.VISIBLE else View.GONE
    }
}
