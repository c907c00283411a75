/*
 * Creates rail views and handles their rebinds: a bind without payloads only reports the rail's
 * impression, while payloads update the rail in place. A [PillPayload.PillUpdate] reaches the
 * rail's inner adapter as a change at its index, with its pill data as the payload, which
 * [PillRenderer] binds through setData.
 */
package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Shows a [HorizontalPillRvData] in a [HorizontalPillView]. A [PillPayload.PillUpdate] rebinds the
 * one pill at its index; a scroll payload scrolls the rail.
 */
class HorizontalPillVR(
    val listener: PillView.PillListener? = null,
    val interaction: HorizontalListVR.HorizontalListInteractionListener? = null,
) : BaseViewRenderer<HorizontalPillRvData>(HorizontalPillRvData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HorizontalPillView(parent.context, null, 0, listener)
        return ViewRendererHolder<HorizontalPillRvData>(view, view)
    }

    override fun bindView(item: HorizontalPillRvData, holder: ViewRendererHolder<HorizontalPillRvData>?, payloads: List<Any>) {
        // With no holder, or a view that is not a HorizontalPillView, nothing happens, not even
        // the impression.
        val view = holder?.itemView as? HorizontalPillView ?: return
        if (payloads.isEmpty()) {
            interaction?.onHorizontalRailImpression(item, view)
            return
        }
        // Payloads are handled in list order; payloads of any other type are ignored.
        payloads.forEach { payload ->
            when (payload) {
                is PillPayload.PillUpdate -> view.adapter?.notifyItemChanged(payload.index, payload.pillData)
                is HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload -> view.onHorizontalPayload(payload)
            }
        }
    }

    sealed class PillPayload {
        /**
         * The index goes to notifyItemChanged unchecked, so it must be a valid position in the
         * rail's adapter.
         */
        class PillUpdate(val index: Int, val pillData: PillRenderer.PillData) : PillPayload()
    }
}
