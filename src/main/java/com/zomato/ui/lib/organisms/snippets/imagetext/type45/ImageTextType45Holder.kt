/*
 * Type-45 holder that stores the bound item in [data] and leaves its views untouched; its single
 * click listener, built with the holder, is attached once at construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type45

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-45 snippet; a tap reports the bound data to [listener] (DispatchingClickListener type 14).
 */
class ImageTextType45Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType45> {

    /** Taps on the snippet. */
    interface Listener {
        fun onImageTextType45Click(data: ImageTextSnippetDataType45?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType45? = null

    init {
        // Not replaced in setData, so after a rebind this same listener is still the one a tap
        // reaches.
        setOnClickListener(DispatchingClickListener(this, 14))
    }

    override fun setData(data: ImageTextSnippetDataType45?) {
        this.data = data
    }
}
