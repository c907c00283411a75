package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Shows one filter pill of a rail: a [PillData] in a [PillView]. A [PillViewTooltipPayload]
 * rebinds the pill so it shows or drops its tooltip state; a [PillData] payload replaces the pill.
 */
open class PillRenderer(
    val listener: PillView.PillListener? = null,
) : BaseViewRenderer<PillRenderer.PillData>(PillData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PillView(parent.context, null, 0, listener)
        return ViewRendererHolder<PillData>(view, view)
    }

    override fun bindView(item: PillData, holder: ViewRendererHolder<PillData>?, payloads: List<Any>) {
        val view = holder?.itemView as? PillView ?: return
        payloads.forEach { payload ->
            when (payload) {
                is PillViewTooltipPayload -> {
                    item.isTooltipShown = payload.isShown
                    view.setData(item)
                }
                is PillData -> view.setData(payload)
            }
        }
    }

    /**
     * One pill: [data] is the filter item or the filter button state it stands for. The row and
     * column of the pill go with its impression.
     */
    open class PillData(
        val data: Any? = null,
        var pillDataPositionalInfo: PillDataPositionalInfo? = null,
    ) : BaseTrackingData(), UniversalRvData {
        var isTooltipShown: Boolean = false

        /** A disabled pill is drawn disabled and takes no taps (set by the filter sheet). */
        var isDisabled: Boolean = false

        var isClickTrackingEnabled: Boolean = false
            private set

        var shouldReApplyImageData: Boolean = true
            private set

        fun setShouldEnableClickTracking(enable: Boolean) {
            isClickTrackingEnabled = enable
        }

        fun setShouldReApplyImageData(reApply: Boolean) {
            shouldReApplyImageData = reApply
        }
    }

    /** The place of a pill in a grid of rails. */
    class PillDataPositionalInfo(
        val rowIndex: Int? = null,
        val columnIndex: Int? = null,
    ) : java.io.Serializable

    class PillViewTooltipPayload(val isShown: Boolean)
}
