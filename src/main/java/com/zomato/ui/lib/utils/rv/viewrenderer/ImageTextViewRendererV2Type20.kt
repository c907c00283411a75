/*
 * Creates type 20 image-text snippet views sized for spanCount and binds them through the base
 * renderer, asking for an extra layout pass on each bind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.postWhenLaidOut
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type20(
    val interaction: ImageTextV2Type20Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType20>(V2ImageTextSnippetDataType20::class.java, spanCount) {
    /**
     * Before the base bind, a block that calls requestLayout on the item view is handed to
     * postWhenLaidOut, so the view can be measured again once its new data is set.
     */
    override fun bindViewHolder(item: V2ImageTextSnippetDataType20, holder: ViewRendererHolder<V2ImageTextSnippetDataType20>?) {
        holder?.itemView.postWhenLaidOut {
            holder?.itemView?.requestLayout()
        }
        super.bindViewHolder(item, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextV2Type20View(parent.context, interaction = interaction)
        SpanUtils.applySpan(view,R.dimen.items_per_screen_image_text_v2_type_20,spanCount)
        return ViewRendererHolder(view,view)
    }
}
