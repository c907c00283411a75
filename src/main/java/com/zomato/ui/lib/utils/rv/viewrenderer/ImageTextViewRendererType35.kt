/*
 * Builds list rows for ImageTextSnippetDataType35 items as ImageTextType35Holder views, handing
 * each one the renderer's interaction as its listener.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextType35Holder

/**
 * Renders type-35 image-text snippets; a tap goes to [interaction] when it takes type-35 taps.
 */
class ImageTextViewRendererType35(
    val interaction: Any? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ImageTextSnippetDataType35>(ImageTextSnippetDataType35::class.java, spanCount) {

    /**
     * interaction is typed Any, so the safe cast passes it on only when it implements
     * ImageTextType35Holder.Listener. Any other object, or null, gives the view a null listener
     * instead of throwing.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ImageTextSnippetDataType35>(
            ImageTextType35Holder(parent.context, listener = interaction as? ImageTextType35Holder.Listener)
        )
}
