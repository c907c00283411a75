/*
 * A footer cell that shows a title, a subtitle and an indefinite indicator. Attaching a pager
 * registers a PagerFooterPageListener, which rewrites both texts from the stored footer data on
 * each page selection. Its views are found in onViewInflated, so an attach call before inflation
 * leaves the text views null and skips the indicator.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.application.zomato.eduikit.viewpager.indicator.PagerIndicator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class PagerFooterType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTPagerFooterDataType3>, PagerIndicator {

    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var indicator: IndefinitePagerIndicator? = null
    /**
     * Exposed as a plain field; the page listener reads textContainer from it on every page
     * selection.
     */
    @JvmField
    var data: DTPagerFooterDataType3? = null

    override fun getLayoutId(): Int = R.layout.paging_footer_type_3

    override fun attachViewPager(viewPager2: ViewPager2) {
        // Each call registers one more callback, and the indicator step is skipped while the
        // indicator is still null.
        viewPager2.registerOnPageChangeCallback(PagerFooterPageListener(viewPager2, this))
        indicator?.attachViewPager(viewPager2)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        indicator = view.findViewById(R.id.indicator)
    }

    override fun setData(footerData: DTPagerFooterDataType3?) {
        // A null argument returns early, so the data stored before stays in place.
        val safeData = footerData ?: return
         data = safeData
    }

}
