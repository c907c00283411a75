/*
 * Creates recycler view holders for DTImageTextSnippetDataType27 items by building an
 * ImageTextType27View wired to the given interaction, sizing it and inflating it before the holder
 * is returned.
 */
package com.application.zomato.eduikit.imagetext.type27

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextType27Renderer(
    private val interaction: ImageTextType27View.Interaction,
    maxSpan: Int = 1,
    spanCount: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType27>(DTImageTextSnippetDataType27::class.java, maxSpan, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextType27View(parent.context, interaction = interaction)
        // Height fills the parent only when orientation equals 1; any other value wraps the
        // content, while width always matches the parent.
        val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        view.inflate2(PromoHelperFactory(0))
        return ViewRendererHolder(view, view)
    }
}
