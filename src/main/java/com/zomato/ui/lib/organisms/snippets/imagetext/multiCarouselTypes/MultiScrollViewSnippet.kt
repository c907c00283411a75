package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.android.zcommons.referralScratchCard.view.TouchDispatchListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The multi-scroll snippet: items in several horizontally scrolling sections. A touch on it stops
 * the bound data's auto scroll (TouchDispatchListener kind 1) and still lets the touch through.
 */
class MultiScrollViewSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZMultiScrollViewRvData> {

    @set:JvmName("setDataValue") var data: ZMultiScrollViewRvData? = null

    init {
        orientation = VERTICAL
    }

    override fun setData(data: ZMultiScrollViewRvData?) {
        this.data = data
        setOnTouchListener(data?.let { TouchDispatchListener(it, 1) })
    }

    companion object {
        const val multiScrollTag = 0
    }
}
