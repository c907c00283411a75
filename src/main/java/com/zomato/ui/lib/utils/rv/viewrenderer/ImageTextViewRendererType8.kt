/*
 * Builds rows for ImageTextSnippetDataType8 items as ImageTextSnippetType8View, passing the view
 * as both holder arguments. bindView first runs the base bind, then calls setData on the row again
 * when a selection payload arrives.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetType8View

/**
 * Renders [ImageTextSnippetDataType8] items as [ImageTextSnippetType8View]s.
 * [Payload.SelectionChanged] rebinds the item so its selected state is redrawn.
 */
open class ImageTextViewRendererType8 @JvmOverloads constructor(
    private val interaction: ImageTextInteraction? = null,
    spanCount: Int = 0
) : BaseViewRenderer<ImageTextSnippetDataType8>(ImageTextSnippetDataType8::class.java, spanCount) {

    /**
     * Marker payloads to send with an item change. bindView checks only for SelectionChanged.
     */
    sealed class Payload {
        object SelectionChanged : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType8View(parent.context, interaction = interaction)
        return ViewRendererHolder<ImageTextSnippetDataType8>(view, view)
    }

    override fun bindView(
        item: ImageTextSnippetDataType8,
        holder: ViewRendererHolder<ImageTextSnippetDataType8>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        // any scans the whole list, so SelectionChanged triggers the extra setData wherever it
        // sits among other payloads. An empty payload list adds no extra call.
        if (payloads.any { it is Payload.SelectionChanged }) {
            (holder?.itemView as? ImageTextSnippetType8View)?.setData(item)
        }
    }
}
