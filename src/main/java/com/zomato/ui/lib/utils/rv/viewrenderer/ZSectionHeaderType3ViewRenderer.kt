/*
 * Shows SectionHeaderType3 data as SectionHeaderType3View rows; this class adds no binding of its
 * own and relies on BaseViewRenderer for it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3View

/**
 * viewType defaults to 1 and is passed straight to the base class.
 */
class ZSectionHeaderType3ViewRenderer(
    viewType: Int = 1
) : BaseViewRenderer<SectionHeaderType3>(
    SectionHeaderType3::class.java,
    viewType
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = SectionHeaderType3View(parent.context)

        // The one new view is passed as both ViewRendererHolder arguments, as in the other header
        // renderers here.
        return ViewRendererHolder(itemView, itemView)
    }
}
