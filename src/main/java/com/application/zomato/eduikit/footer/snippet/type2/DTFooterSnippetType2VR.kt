/*
 * Renders DTFooterSnippetDataType2 items in a RecyclerView by giving each holder a
 * FooterSnippetType22 view, which receives the optional interaction passed to the renderer.
 */
package com.application.zomato.eduikit.footer.snippet.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.utils.UtilsDispatchFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTFooterSnippetType2VR(
    val factory: FooterSnippetType22.Interaction? = null,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<DTFooterSnippetDataType2>(DTFooterSnippetDataType2::class.java, visibleCount, orientation) {

    /**
     * Each call builds a fresh FooterSnippetType22 from the parent's context, inflates it, and
     * wraps it in a ViewRendererHolder typed to the footer data.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = FooterSnippetType22(mContext = parent.context, interaction = factory)
        view.inflate(UtilsDispatchFunction(1))
        return ViewRendererHolder<DTFooterSnippetDataType2>(view)
    }
}
