/*
 * Binds ImageTextSnippetDataType26 without drawing anything from it: setData only stores the item.
 * A single click listener, created in init from this view and a fixed number, is all the
 * behaviour. ImageTextSnippetType26View in the same package binds the same data type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type26

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-26 snippet. A tap reports the bound data to [listener]
 * (GalleryClickListener kind 9).
 */
class ImageTextType26View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: ImageTextType26Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType26> {

    interface ImageTextType26Listener {
        fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?)
    }

    /**
     * A plain Java field; replaced on every bind.
     */
    @JvmField
    var data: ImageTextSnippetDataType26? = null

    init {
        setOnClickListener(GalleryClickListener(this, 9))
    }

    /**
     * hasInteracted on the data is neither read nor set here.
     */
    override fun setData(data: ImageTextSnippetDataType26?) {
        this.data = data
    }
}
