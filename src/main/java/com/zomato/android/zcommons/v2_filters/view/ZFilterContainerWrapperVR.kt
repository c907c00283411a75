package com.zomato.android.zcommons.v2_filters.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders a filter section's marker: an empty full-width row of no height. It only gives the
 * section a position in the list (side panel scrolling and the spacing rules look it up).
 */
class ZFilterContainerWrapperVR : BaseViewRenderer<ZFilterContainerWrapperData>(ZFilterContainerWrapperData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0)
        return ViewRendererHolder<ZFilterContainerWrapperData>(view)
    }
}
