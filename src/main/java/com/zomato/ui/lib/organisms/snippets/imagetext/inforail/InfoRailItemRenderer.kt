/*
 * Creates view holders for rail items: each holder wraps a new InfoRailItemView that gets the
 * tracker and listener references, and its width is fitted through SpanUtils to the
 * items-per-screen dimension.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * Both references are weak, so a tracker or listener that has been collected comes back as null
 * from get() instead of being kept alive.
 */
class InfoRailItemRenderer(
    private val interaction: WeakReference<InfoRailVideoTracker>,
    type: Int = 1,
    private val listenerRef: WeakReference<InfoRailInteraction?>?
) :
    BaseViewRenderer<RailItemsData>(RailItemsData::class.java, type) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InfoRailItemView(
            parent.context,
            interactionRef = interaction,
            listenerRef = listenerRef
        )

        SpanUtils.setSpanCountToLayoutWidth(view, R.dimen.items_per_screen_info_rail_item)
        return ViewRendererHolder<RailItemsData>(view, view)
    }
}
