/*
 * Renders ZTextViewItemRendererData with its own holder type. createViewHolder returns a
 * ZTextViewItemViewHolder rather than a ViewRendererHolder, so bindViewHolder is overridden to
 * bind through it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

/** Renders [ZTextViewItemRendererData] rows with a [ZTextViewItemViewHolder]. */
class ZTextViewItemVR @JvmOverloads constructor(
    private val interaction: ZTextViewItemViewHolder.Interaction? = null
) : BaseViewRenderer<ZTextViewItemRendererData>(ZTextViewItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ZTextViewItemViewHolder(parent.context, interaction)

    /**
     * Binds by calling bind on the holder; a holder of any other type is skipped without error.
     */
    override fun bindViewHolder(item: ZTextViewItemRendererData, vh: RecyclerView.ViewHolder?) {
        (vh as? ZTextViewItemViewHolder)?.bind(item)
    }
}
