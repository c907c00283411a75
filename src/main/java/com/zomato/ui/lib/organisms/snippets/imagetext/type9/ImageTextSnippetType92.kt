/*
 * Keeps the last bound type-9 data on a frame view and sends clicks through a `ClickDispatcher`
 * built with this view and a type number.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type9

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.filters.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-9 snippet; a tap reports the bound data to [listener] (ClickDispatcher type 11).
 */
class ImageTextSnippetType92 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType9> {

    /** Taps on the snippet. */
    interface Listener {
        /**
         * Data may be null, so implementations must check it.
         */
        fun onImageTextType9Click(data: ImageTextSnippetDataType9?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType9? = null

    /**
     * The dispatcher is installed once in `init`; binding new data does not reinstall it.
     */
    init {
        // The dispatcher receives this view itself.
        setOnClickListener(ClickDispatcher(this, 11))
    }

    /**
     * Binding only replaces the stored value; null unbinds it.
     */
    override fun setData(data: ImageTextSnippetDataType9?) {
        this.data = data
    }
}
