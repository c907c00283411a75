package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.login.ui.fragment.ClickActionListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 53 item; a tap on it reports its data to [listener]. */
class V3ImageTextSnippetType53ViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType53> {

    /** Taps on a v3 image-text type 53 item. */
    interface Listener {
        fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?)
    }

    @set:JvmName("setDataValue") var data: ZV3ImageTextSnippetDataType53? = null

    init {
        setOnClickListener(ClickActionListener(this, 9))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType53?) {
        this.data = data
    }
}
