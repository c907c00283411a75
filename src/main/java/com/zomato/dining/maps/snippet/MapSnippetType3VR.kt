package com.zomato.dining.maps.snippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.commons.IDiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data

/**
 * Renders MapSnippetType3Data rows. The screen's interaction provider becomes the listener of every
 * container it creates when it takes the map snippet's clicks.
 */
class MapSnippetType3VR(
    val interaction: IDiningSnippetInteractionProvider? = null,
    viewType: Int = 1
) : BaseViewRenderer<MapSnippetType3Data>(MapSnippetType3Data::class.java, viewType) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val container = MapSnippetType3Container(
            context = parent.context,
            listener = interaction as? MapSnippetType3Listener
        )
        // Full width; the container's map sets its height.
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(container, container)
    }
}
