/*
 * Keeps the last bound type-6 data on a frame view and hands clicks to a handler object, which
 * gets this view and a kind number.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.filters.ClickActionHandler
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-6 snippet; a tap reports the bound data to [listener] (ClickActionHandler kind 8).
 */
class ImageTextSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType6> {

    /** Taps on the snippet. */
    interface Listener {
        /**
         * The argument is nullable, so implementers must cope with null data.
         */
        fun onImageTextType6Click(data: ImageTextSnippetDataType6?)
    }

    /**
     * The setter is renamed on the JVM because a plain `setData` generated for this property would
     * clash with the `DataBindable.setData` override below.
     */
    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType6? = null

    /**
     * The click listener is set once, at construction, so rebinding data never replaces it.
     */
    init {
        // The view passes itself, so the handler gets this exact instance.
        setOnClickListener(ClickActionHandler(this, 8))
    }

    /**
     * Binding only stores the value; nothing is drawn, and null clears the earlier data.
     */
    override fun setData(data: ImageTextSnippetDataType6?) {
        this.data = data
    }
}
