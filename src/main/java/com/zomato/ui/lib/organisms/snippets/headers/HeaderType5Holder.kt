package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.cart.base.ClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-5 header. A tap on it ([ClickListener] case 11) asks [listener] to share the bound
 * header. [HeaderSnippetDataType5]'s collapsed and expanded parts carry no fields yet, so the view
 * keeps the data and draws nothing of its own; the tap is taken on the whole header.
 */
class HeaderType5Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: HeaderType5Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<HeaderSnippetDataType5> {

    /** What the page handles for a type-5 header. */
    interface HeaderType5Listener {
        fun onHeaderType5ShareButtonClicked(data: HeaderSnippetDataType5?)
    }

    @set:JvmName("setDataValue") var data: HeaderSnippetDataType5? = null

    init {
        setOnClickListener(ClickListener(this, 11))
    }

    override fun setData(data: HeaderSnippetDataType5?) {
        this.data = data
    }
}
