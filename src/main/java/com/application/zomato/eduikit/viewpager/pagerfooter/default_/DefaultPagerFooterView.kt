/*
 * A cell that inflates the default paging footer layout, keeps its indicator and passes pager
 * attachment to it; bound data is ignored.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.default_

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.application.zomato.eduikit.viewpager.indicator.PagerIndicator
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class DefaultPagerFooterView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTDefaultPagingFooterData>, PagerIndicator {

    /**
     * Stays null until onViewInflated runs, so an attachViewPager call before inflation does
     * nothing.
     */
    var indicator : IndefinitePagerIndicator? = null

    override fun getLayoutId(): Int = R.layout.default_paging_footer

    override fun attachViewPager(viewPager2: ViewPager2) {
        indicator?.attachViewPager(viewPager2)
    }

    override fun setData(data: DTDefaultPagingFooterData?) {
        // no data to be set for paging footer.
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // If the layout has no view with this id, the field stays null and later attach calls do
        // nothing.
        indicator = view.findViewById(R.id.indicator)
    }

}
