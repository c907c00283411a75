package com.zomato.ui.lib.organisms.snippets.imagetext.v3type21

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 21 card; a tap on it reports its data to [listener]. */
class V3ImageTextSnippetType21View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType21> {

    /** Taps on a v3 image-text type 21 card, with whether it is now checked. */
    interface Listener {
        fun onV3ImageTextSnippetType21Clicked(type: V3ImageTextSnippetDataType21?, isChecked: Boolean)
    }

    @set:JvmName("setDataValue") var data: V3ImageTextSnippetDataType21? = null

    init {
        setOnClickListener(AccordionSnippetClickListener(this, 12))
    }

    override fun setData(data: V3ImageTextSnippetDataType21?) {
        this.data = data
    }
}
