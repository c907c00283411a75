/*
 * Hosts a pager footer drawn by one of two renderers, type 3 listed first and then the default,
 * and passes pager attachment on to the rendered view when that view is a PagerIndicator.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.base

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.viewpager.indicator.PagerIndicator
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagerFooterViewRenderer
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterType3ViewRenderer

class BasePagerFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SingleSnippetLayout(context, attrs, defStyleAttr), PagerIndicator {


    init {
        setViewRendererList(listOf(
            DTPagerFooterType3ViewRenderer(),
            DTDefaultPagerFooterViewRenderer()
        ))
    }

    override fun attachViewPager(viewPager2: ViewPager2) {
        (getView() as? PagerIndicator)?.attachViewPager(viewPager2)
    }
}
