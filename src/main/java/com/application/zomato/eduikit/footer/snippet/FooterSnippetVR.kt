/*
 * Creates the holders for footer rows in the snippet list, each wrapping a new FooterSnippetView
 * built from the parent's context. visibleCount and orientation default to 1 and 3 and pass
 * through to SnippetRenderer unchanged.
 */
package com.application.zomato.eduikit.footer.snippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [FooterSnippetData] rows of a snippet list as [FooterSnippetView]s. */
class FooterSnippetVR(
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<FooterSnippetData>(FooterSnippetData::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = FooterSnippetView(parent.context)
        return ViewRendererHolder(view, view)
    }
}
