/*
 * Tells the list renderer how to create holders for SeparatorItemData rows: each holder wraps a
 * new SeparatorItemView built in code from the parent's context, with no layout inflation.
 */
package com.zomato.ui.lib.organisms.separator.separatoritem

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [SeparatorItemData] list items as [SeparatorItemView]s. */
class SeparatorVR : BaseViewRenderer<SeparatorItemData>(SeparatorItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<SeparatorItemData>(SeparatorItemView(parent.context))
}
