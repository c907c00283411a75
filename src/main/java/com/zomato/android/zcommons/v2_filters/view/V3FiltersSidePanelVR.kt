/*
 * Builds the side panel's rows: each holder wraps a new V3FiltersSidePanelView whose click
 * listener forwards the entry's data to the renderer's callback.
 */
package com.zomato.android.zcommons.v2_filters.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders the side panel entries of the V3 filters sheet; a tapped entry goes to [onItemClick]. */
class V3FiltersSidePanelVR(
    private val onItemClick: (V3FiltersSidePanelData?) -> Unit
) : BaseViewRenderer<V3FiltersSidePanelData>(V3FiltersSidePanelData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = V3FiltersSidePanelView(parent.context, listener = object : V3FiltersSidePanelView.OnItemClickListener {
            // The tapped view is dropped here, so onItemClick gets only the entry's data.
            override fun onSidePanelItemClick(view: View, data: V3FiltersSidePanelData) = onItemClick(data)
        })
        // No layout params are set here because the view sets its own full-width params in its
        // init.
        return ViewRendererHolder<V3FiltersSidePanelData>(view)
    }
}
