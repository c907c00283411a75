/*
 * Creates the RecyclerView view holder for aerobar type 1 items by building an AerobarType1View
 * wired to the given interaction and wrapping it so it binds DTAerobarType1Data.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AerobarType1Renderer(
    val interaction: AerobarType1View.AerobarInteraction,
    bufferSize: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTAerobarType1Data>(DTAerobarType1Data::class.java, bufferSize, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AerobarType1View(parent.context, interaction = interaction)
        // With a single span the bar fills its parent's height; with more spans it wraps its
        // content.
        val height =
            if (spanCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // ServiceFactory(0) yields Unit when invoked.
        view.inflate2(ServiceFactory(0))
        return ViewRendererHolder<DTAerobarType1Data>(view, view)
    }

}
