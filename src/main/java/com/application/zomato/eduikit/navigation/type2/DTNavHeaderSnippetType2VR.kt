/*
 * Shows DTNavigationHeaderSnippetDataType2 items in a RecyclerView by wrapping a new
 * NavigationType2Host in a ViewRendererHolder, and passes the optional click listener on to that
 * host.
 */
package com.application.zomato.eduikit.navigation.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTNavHeaderSnippetType2VR(
    visibleCount: Int = 1,
    orientation: Int = 3,
    val clickListener: NavigationType2Host.ActionClickListener? = null
) : SnippetRenderer<DTNavigationHeaderSnippetDataType2>(
    DTNavigationHeaderSnippetDataType2::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Each call builds a new host from the parent's context, and every holder this renderer
        // creates shares the same clickListener instance.
        return ViewRendererHolder<DTNavigationHeaderSnippetDataType2>(NavigationType2Host(context, clickListener = clickListener))
    }
}
