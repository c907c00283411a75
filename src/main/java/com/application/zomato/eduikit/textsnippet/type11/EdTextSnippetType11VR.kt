/*
 * Renderer for type-11 snippets. It passes its `Interaction` into every `EdTextSnippetType11View`
 * it creates, sizes the view by `orientation`, inflates it and returns a `ViewRendererHolder`.
 */
package com.application.zomato.eduikit.textsnippet.type11

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type38.ImageTextType38DefaultSupplier
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSnippetType11VR(
    private val interaction: EdTextSnippetType11View.Interaction,
    visibleCount: Int = 1,
    orientation:Int=3,
) : SnippetRenderer<EdTextSnippetDataType11>(EdTextSnippetDataType11::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each view built here shares the single `interaction` the renderer was given.
        val view = EdTextSnippetType11View(parent.context, interaction = interaction)
        // Only orientation 1 stretches to the parent. The default of 3, like any other value, uses
        // WRAP_CONTENT.
        val height  = when(orientation){
            1-> ViewGroup.LayoutParams.MATCH_PARENT // orientation 1 stretches the height to the parent
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        view.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Inflation uses `ImageTextType38DefaultSupplier(2)` rather than the `ObjectProvider` that
        // type 10 uses.
        view.inflate(ImageTextType38DefaultSupplier(2))
        return ViewRendererHolder(view, view)
    }


}
