/*
 * Tells the list renderer how to create holders for ResSeperatorData rows: each holder wraps a new
 * ResSeparatorView built in code from the parent's context, with no layout inflation.
 */
package com.zomato.ui.lib.organisms.separator.resseparator

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [ResSeperatorData] list items as [ResSeparatorView]s. */
class SeperatorItemVR : BaseViewRenderer<ResSeperatorData>(ResSeperatorData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ResSeperatorData>(ResSeparatorView(parent.context))
}
