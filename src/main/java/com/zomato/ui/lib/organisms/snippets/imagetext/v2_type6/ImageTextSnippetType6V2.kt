/*
 * FrameLayout snippet that stores its bound model and hands taps to a dispatcher built once in
 * init with this view. Because interaction is a val, the host callback is fixed at construction
 * and cannot be swapped after binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image-text type 6 snippet; a tap reports the bound data to [interaction]
 * (SnippetClickDispatcher case 14).
 */
class ImageTextSnippetType6V2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetType6V2Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType6> {

    /**
     * Implemented by the host; the data it receives is nullable, so it is null when nothing was
     * bound.
     */
    interface ImageTextSnippetType6V2Interaction {
        fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?)
    }

    var currentData: ZV2ImageTextSnippetDataType6? = null

    init {
        setOnClickListener(SnippetClickDispatcher(this, 14))
    }

    override fun setData(data: ZV2ImageTextSnippetDataType6?) {
        currentData = data
    }
}
