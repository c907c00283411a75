package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.aerobar.type2.SnippetClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * V3 image-text type 12 snippet; a tap on it reports its data to [listener] while its stepper is
 * enabled.
 */
class ZV3ImageTextSnippetType12View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType12> {

    /** Taps on a v3 image-text type 12 snippet. */
    interface Listener {
        fun onZV3ImageTextSnippetType12Clicked(data: ZV3ImageTextSnippetDataType12?)
    }

    @set:JvmName("setDataValue") var data: ZV3ImageTextSnippetDataType12? = null

    init {
        setOnClickListener(SnippetClickDispatcher(this, 12))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType12?) {
        this.data = data
    }
}
