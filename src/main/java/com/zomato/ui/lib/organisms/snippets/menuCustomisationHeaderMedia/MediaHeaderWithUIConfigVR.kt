/*
 * Renders MediaHeaderWithUIConfigData rows. Each holder gets a new MediaHeaderWithUIConfigVH that
 * shares this renderer's interaction, so every header it builds reports to the same listener, or
 * to none when that is null.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class MediaHeaderWithUIConfigVR(
    private val interaction: MediaHeaderWithUIConfigVH.Interaction? = null
) : BaseViewRenderer<MediaHeaderWithUIConfigData>(MediaHeaderWithUIConfigData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MediaHeaderWithUIConfigVH(parent.context, interaction = interaction).apply {
            // Width fills the list; height follows the inflated header layout.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The header serves as both the item view and the binder that receives setData.
        return ViewRendererHolder(view, view)
    }
}
