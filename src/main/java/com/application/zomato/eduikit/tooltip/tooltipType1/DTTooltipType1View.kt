/*
 * Shows a tooltip holding one line of text. The layout is inflated and the title view looked up
 * once, at construction, and each later setData call only rebinds the title's text.
 */
package com.application.zomato.eduikit.tooltip.tooltipType1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class DTTooltipType1View @JvmOverloads constructor(
    val mContext : Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int =0,
    val interaction:Interaction? = null
): FrameLayout(mContext, attrs, defStyleAttr), DataBindable<DTTooltipType1Data>
{

    private val titleView: StaticTextView?

    init {
        // Inflating with attach set to true places the layout's children inside this FrameLayout,
        // so the findViewById call below can find the title.
        LayoutInflater.from(getContext()).inflate(R.layout.tooltip_type_1, this, true)
        titleView = findViewById(R.id.title)
    }

    override fun setData(data: DTTooltipType1Data?) {
        // Null data returns early and leaves the earlier binding shown.
        if (data==null) return
        titleView?.let { AtomicViewBinder.bindStaticTextView(it,data.titleData) }
    }

    interface Interaction {}

}
