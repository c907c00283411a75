package com.zomato.android.zcommons.filters.pills.vr

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renderer the pill rails register for toggle pills. The rails build their toggle buttons as
 * [PillRenderer.PillData] (the PillView toggles them), so nothing makes a [Data] item in this
 * build and the row stays empty; [listener] is only kept.
 */
class TogglePillRenderer(
    val listener: PillView.PillListener? = null,
) : BaseViewRenderer<TogglePillRenderer.Data>(Data::class.java) {

    /** A toggle pill list item. */
    class Data : UniversalRvData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<Data>(View(parent.context))
}
