package com.application.zomato.eduikit.base.hlvh.circular

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

/**
 * Renders EdCircularHorizontalRvData rows with CircularHorizontalViewHolder, whose scroll loop can
 * be started and stopped through payloads.
 */
class CircularHorizontalRenderer(
    list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
) : HorizontalListVR(
    list.filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>(),
    dataType = EdCircularHorizontalRvData::class.java
) {

    override fun createViewHolderForView(
        itemView: View,
        items: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
        listener: HorizontalListVR.HorizontalListInteractionListener?
    ): HorizontalListViewHolder {
        // The listener goes in as listener2, the interaction listener; the ViewRendererListener
        // slot stays null.
        return CircularHorizontalViewHolder(itemView, items.toMutableList(), listener = null, listener2 = listener)
    }

    /**
     * This method performs a custom action based on the provided payload.
     *
     * @param data HorizontalRvData - The data associated with the item.
     * @param viewHolder HorizontalListViewHolder?
     * - The view holder for the item (can be null).
     * - If the view holder is null, no further actions are performed.
     * @param payloads List<Any> - A list of payloads.
     * - The method extracts and processes relevant data from the list to determine the appropriate action.
     *
     * @see HorizontalRvData
     * @see HorizontalListViewHolder
     *
     */
    override fun bindViewHolderWithPayloads(
        data: HorizontalRvData,
        viewHolder: HorizontalListViewHolder?,
        payloads: List<Any>
    ) {
        // Base payload handling runs first; the loop below only adds scroll control and ignores
        // other payload types.
        super.bindViewHolderWithPayloads(data, viewHolder, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is CircularScrollPayload -> {
                    // A null holder or any other holder type is skipped, since only the circular
                    // holder owns a scroll runnable.
                    viewHolder.takeIf { it is CircularHorizontalViewHolder }?.let { holder ->
                        holder as CircularHorizontalViewHolder
                        if (payload.shouldScroll) {
                            // Any pending post is removed first, so only one chain advances the
                            // row at a time.
                            holder.handler.removeCallbacks(holder.scrollRunnable)
                            holder.handler.post(holder.scrollRunnable)
                        } else {
                            holder.handler.removeCallbacks(holder.scrollRunnable)
                        }
                    }
                }

                is Lifecycle.State -> {
                    viewHolder.takeIf { it is CircularHorizontalViewHolder }?.let { holder ->
                        holder as CircularHorizontalViewHolder
                        // Scrolls only while the host is at least RESUMED; STARTED or lower stops
                        // the loop.
                        if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                            holder.handler.removeCallbacks(holder.scrollRunnable)
                            holder.handler.post(holder.scrollRunnable)
                        } else {
                            holder.handler.removeCallbacks(holder.scrollRunnable)
                        }
                    }
                }
            }
        }
    }

}
