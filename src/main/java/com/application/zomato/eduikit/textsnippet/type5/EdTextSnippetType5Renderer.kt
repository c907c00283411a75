/*
 * Creates type 5 rows for a RecyclerView: each holder gets an EdTextSnippetType5View built with
 * the shared interaction, a minimum height from a dimension resource and full-width layout params.
 * Unlike the type 4 renderer it overrides no bindView, so data binding and payloads are left to
 * the base renderer.
 */
package com.application.zomato.eduikit.textsnippet.type5

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdTextSnippetType5Renderer(
    val interaction: EdTextSnippetType5View.EdTextSnippetType5Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTextSnippetDataType5>(
    EdTextSnippetDataType5::class.java,
    visibleCount, orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = EdTextSnippetType5View(context, null, 0, interaction)
        view.minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, context)
        // MATCH_PARENT only when orientation is 1, otherwise WRAP_CONTENT.
        val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        // inflate2 is called once per holder at creation, before any data arrives; the view's
        // setData only fills child views found in onViewInflated.
        view.inflate2(UnitProvider())
        return ViewRendererHolder(view, view)
    }
}
