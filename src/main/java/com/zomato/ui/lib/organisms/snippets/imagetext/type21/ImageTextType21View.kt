/*
 * Keeps the type-21 snippet data that a list binds and wires one click listener. The listener is
 * built once in init from this view and a fixed number, not from the data, so any tap works with
 * whatever setData stored last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type21

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.gallery.ui.GalleryClickHandler
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-21 snippet; a tap reports the bound data to [interaction] (GalleryClickHandler type 11).
 */
class ImageTextType21View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType21> {

    /** Taps on the snippet. */
    interface Interaction {
        fun onImageTextType21Click(data: ImageTextSnippetDataType21?)
    }

    /**
     * Replaced on every bind, including with null; nothing else writes it.
     */
    var snippetData: ImageTextSnippetDataType21? = null

    init {
        setOnClickListener(GalleryClickHandler(this, 11))
    }

    /**
     * Only stores the item; no child views are drawn from it.
     */
    override fun setData(data: ImageTextSnippetDataType21?) {
        snippetData = data
    }
}
