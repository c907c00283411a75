package com.zomato.ui.lib.organisms.snippets.imagetext.v3type58

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 58 snippet; a tap on it reports its data to [interaction]. */
class V3ImageTextSnippetType58View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType58> {

    /** Taps on a v3 image-text type 58 snippet. */
    interface Interaction {
        fun onZV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?)
    }

    @set:JvmName("setDataValue") var data: V3ImageTextSnippetDataType58? = null

    init {
        setOnClickListener(RewardsClickListener(this, 13))
    }

    override fun setData(data: V3ImageTextSnippetDataType58?) {
        this.data = data
    }
}
