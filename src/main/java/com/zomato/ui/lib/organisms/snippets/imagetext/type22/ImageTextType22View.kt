/*
 * Stores the bound type-22 snippet data and sets up a single click listener in init. That listener
 * gets this view and a fixed number rather than any data, so a tap reaches the item from the
 * latest setData call.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-22 snippet; a tap reports the bound data to [interaction] (ClickDispatcher2 kind 12).
 */
class ImageTextType22View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType22> {

    /** Taps on the snippet. */
    interface Interaction {
        fun onImageTextType22Click(data: ImageTextSnippetDataType22?)
    }

    /**
     * Holds whatever the most recent bind passed in; null is stored as given.
     */
    var currentData: ImageTextSnippetDataType22? = null

    init {
        setOnClickListener(ClickDispatcher2(this, 12))
    }

    /**
     * Nothing is rendered here; the view only remembers the item.
     */
    override fun setData(data: ImageTextSnippetDataType22?) {
        currentData = data
    }
}
