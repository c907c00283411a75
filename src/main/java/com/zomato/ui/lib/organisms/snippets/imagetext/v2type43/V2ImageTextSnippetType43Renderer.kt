/*
 * Connects type-43 snippets to the recycler-view renderer system. Each holder it creates wraps a
 * new V2ImageTextSnippetType43View that shares this renderer's interaction and is sized to fit a
 * set number of items per screen.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type43

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.setWidthForItemsPerScreen
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetType43View.V2ImageTextSnippetType43Interaction
import ticketnew.android.ui.R

class V2ImageTextSnippetType43Renderer(
    val interaction: V2ImageTextSnippetType43Interaction,
    viewType: Int = 2
) : BaseViewRenderer<V2ImageTextSnippetDataType43>(V2ImageTextSnippetDataType43::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<V2ImageTextSnippetDataType43>(V2ImageTextSnippetType43View(parent.context, null, 0, interaction).apply {
            // Width comes from the items-per-screen dimension resource together with the base
            // renderer's spanCount.
            setWidthForItemsPerScreen(
                R.dimen.items_per_screen_image_text_v2_type_1,
                spanCount
            )
        })
    }
}
