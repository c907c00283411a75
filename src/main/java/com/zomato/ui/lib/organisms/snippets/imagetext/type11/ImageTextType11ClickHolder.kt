/*
 * A frame view for one type-11 snippet. The click handler is attached once in init with this view.
 * setData only replaces the stored data, so a rebind needs no new listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type11

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.SnippetClickHandler
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-11 snippet. A tap reports the bound data to [listener] (login
 * SnippetClickHandler type 13).
 */
class ImageTextType11ClickHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType11> {

    interface Listener {
        fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?)
    }

    /**
     * Without the JVM rename, this property's setter and the DataBindable setData below would have
     * the same JVM signature. Both paths write the same field.
     */
    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType11? = null

    init {
        setOnClickListener(SnippetClickHandler(this, 13))
    }

    /**
     * Only stores the value, null included. Nothing on screen is redrawn here.
     */
    override fun setData(data: ImageTextSnippetDataType11?) {
        this.data = data
    }
}
