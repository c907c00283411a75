/*
 * Keeps the last bound type-7 data on a frame view and hands clicks to an `IndexedClickListener`,
 * which gets this view and a case number.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type7

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-7 snippet; a tap reports the bound data to [interaction] (IndexedClickListener case 11).
 */
class ImageTextType7Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType7> {

    /** Taps on the snippet. */
    interface Interaction {
        /**
         * Implementers receive nullable data and must handle null.
         */
        fun onImageTextType7Click(data: ImageTextSnippetDataType7?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType7? = null

    /**
     * The listener is attached once, here, and survives every later `setData` call.
     */
    init {
        // `this` is handed over, so the listener is tied to this view instance.
        setOnClickListener(IndexedClickListener(this, 11))
    }

    /**
     * Stores the value and nothing else; passing null drops the previous binding.
     */
    override fun setData(data: ImageTextSnippetDataType7?) {
        this.data = data
    }
}
