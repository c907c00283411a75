/*
 * Renders EdHorizontalRvData as a horizontal list inside a player layout, and lets later updates
 * reach the inner list through payloads instead of a full rebind. Each item view is an
 * EdHorizontalListView, whose recyclerView child serves as both the video player and the
 * impression tracker. Each holder is a ShimmerHorizontalViewHolder. bindViewHolderWithPayloads
 * first lets the base class bind, then sends each payload, by its type, to the holder's lifecycle
 * listener, its shimmer toggle or its inner adapter.
 */
package com.application.zomato.eduikit.base.callbacks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.base.shimmer.ShimmerPayloadData
import com.application.zomato.eduikit.base.wrapcontentgrid.UpdateSelectionState
import com.application.zomato.eduikit.pillsnippet.type2.PillSelectionPayload
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2Data
import com.application.zomato.eduikit.utils.ImpressionAware
import com.application.zomato.eduikit.videoutils.BaseDtPlayerLayout
import com.application.zomato.eduikit.videoutils.DTContainer
import com.application.zomato.eduikit.videoutils.DtPlayer
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import ticketnew.android.ui.R

class EdHorizontalListVR(list: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>) : 
HorizontalListVR(list, dataType = EdHorizontalRvData::class.java) {

    override fun inflateItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return EdHorizontalListView(parent.context)
    }

    override fun createViewHolderForView(
        itemView: View,
        list: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
        atomicActionsListener: HorizontalListVR.HorizontalListInteractionListener?
    ): HorizontalListViewHolder {
        // toMutableList gives the holder its own new list, so it does not share the caller's list
        // instance.
        return ShimmerHorizontalViewHolder(itemView, list.toMutableList(), null, atomicActionsListener)
    }

    override fun bindViewHolderWithPayloads(
        item: HorizontalRvData,
        rvViewHolder: HorizontalListViewHolder?,
        payloads: List<Any>
    ) {
        // The base binding runs before the payload handlers below.
        super.bindViewHolderWithPayloads(item, rvViewHolder, payloads)
        // Payloads are applied in the order given. Types not matched below are ignored, and
        // holders that fail the safe casts skip the update without error.
        for(payload in payloads) {
            when(payload) {
                is Lifecycle.State -> {
                    (rvViewHolder as? LifecycleStateListener)?.onLifecycleStateChanged(payload)
                }
                is UpdateSelectionState -> {
                    (rvViewHolder as? ShimmerHorizontalViewHolder)?.let {
                        val selectedId = payload.selectedId
                        // Every item is checked and notified, not only the old and new selection.
                        // With items a, b and c and selectedId b, b becomes selected, a and c are
                        // cleared, and three change notifications are posted. An item with no
                        // identity matches only when selectedId is null.
                        it.getAdapter().dataList?.forEachIndexed { index, universalRvData ->
                            val isSelected = (universalRvData as? DTBaseSnippetData)?.identity?.id == selectedId
                            (universalRvData as? PillSnippetType2Data)?.isSelected = isSelected
                            it.getAdapter().notifyItemChanged(index, PillSelectionPayload(isSelected))
                        }
                    }
                }
                is ShimmerPayloadData -> {
                    (rvViewHolder as? ShimmerHorizontalViewHolder)?.updateShimmer(payload.showShimmer)
                }

                is UpdateHorizontalPayload -> {
                    (rvViewHolder as? ShimmerHorizontalViewHolder)?.let {
                        // The nested payload is forwarded to one inner position, so only that
                        // child gets a partial rebind.
                        it.getAdapter().notifyItemChanged(payload.position, payload.payload)
                    }
                }
                is UpdateHorizontalItemPayload -> {
                    (rvViewHolder as? ShimmerHorizontalViewHolder)?.let {
                        // Replaces the item at index in the inner adapter's list.
                        it.getAdapter().replaceItem(payload.index, payload.item)
                    }
                }

            }
        }
    }

    class EdHorizontalListView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : BaseDtPlayerLayout(context, attrs, defStyleAttr) {

        override fun getDTPlayer(): DtPlayer {
            // Both getters look up the same recyclerView on every call. The dt_horizontal_list
            // layout must give that id a view that is both a DtPlayer and a DTContainer, or these
            // casts throw.
            return findViewById<View>(R.id.recyclerView) as DtPlayer
        }

        override val areaImpressionTracker: ImpressionAware get() {
            return findViewById(R.id.recyclerView) as DTContainer
        }

        override val layoutId: Int get() {
            return R.layout.dt_horizontal_list
        }

    }
}
