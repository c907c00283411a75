package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renderer of classic rating snippets, as lists register it. No response of this build parses such a snippet into
 * [Data], so the row carries nothing to bind and stays empty; [interaction] is only kept.
 */
class ZClassicRatingVR(
    val interaction: Any? = null
) : BaseViewRenderer<ZClassicRatingVR.Data>(Data::class.java) {

    /** A list item of this snippet. */
    class Data : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<Data>(View(parent.context))
}
