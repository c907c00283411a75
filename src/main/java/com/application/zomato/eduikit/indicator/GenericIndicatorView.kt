/*
 * Frame layout that inflates generic_indicator_view and passes ViewPager2 paging to the
 * IndefinitePagerIndicator inside it. Callers attach a pager through setupWithViewPager2, and
 * invalidating this view also redraws that indicator. Private helpers build up to five unselected
 * IndicatorDotViews for a list, and collect footer titles keyed by their identity.
 */
package com.application.zomato.eduikit.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.quavaren.snippetregistrykt.protos.PagingFooterData
import com.quavaren.snippetregistrykt.protos.PagingFooterType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class GenericIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by the converted identity. A later title with the same identity replaces the earlier
     * one, and a missing title is stored as null.
     */
    private val titleDataMap = HashMap<EdIdentificationData, ZTextData?>()
    /**
     * Nullable because findViewById returns null when the inflated layout lacks this id. Every use
     * below is null-safe.
     */
    private val indicatorView : IndefinitePagerIndicator?

    init {
        // Inflating with this view as the root attaches the layout's children here, so it must run
        // before the lookup on the next line.
        inflate(context, R.layout.generic_indicator_view, this)
        indicatorView = findViewById(R.id.indefiniteIndicatorView)
    }

    private fun getDotLayout(): LinearLayout? {
        return null
    }

    /**
     * Each dot is a baseSize square with a left margin and starts unselected. Any views already in
     * the dot layout are removed first.
     */
    private fun setupDotIndicator(list: List<UniversalRvData>?) {
        val dotSize = resources.getDimensionPixelSize(R.dimen.size_6)
        val dotMargin = resources.getDimensionPixelSize(R.dimen.size_5)
        val indicatorDots = getDotLayout()
        indicatorDots?.removeAllViews()
        // At most five dots are shown
        list?.take(5)?.forEach { _ ->
            val dot = IndicatorDotView(context, baseSize = dotSize)
            dot.layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                setMargins(dotMargin, 0, 0, 0)
            }
            dot.setDotSelected(false)
            getDotLayout()?.addView(dot)
        }
    }

    private fun setupTitle(data: PagingFooterData?) {
        // Only type-1 footers are read, and null or other types leave the map as it is. The map is
        // never cleared, so entries from earlier calls remain.
        if(data != null && data.type == PagingFooterType.PAGING_FOOTER_TYPE_PAGING_FOOTER_TYPE_1) {
            data.paging_footer_type_1?.left_titles?.forEach {
                it.identity?.let { identity ->
                    titleDataMap[identity.toEdIdentificationData()] = it.title?.toZTextData()
                }
            }
        }
    }

    /**
     * The child indicator is invalidated along with this frame so both redraw together.
     */
    override fun invalidate() {
        indicatorView?.invalidate()
        super.invalidate()
    }

    /**
     * A null pager is ignored. If the indicator view was not found, the attach call is skipped.
     */
    fun setupWithViewPager2 (pager: ViewPager2?) {
        if(pager == null) {
            return
        }

        indicatorView?.attachToViewPager2(pager)
    }

}
