/*
 * Creates and binds view holders for ModalFilterRadioData rows. Each holder wraps a
 * ModalFilterRadioView that gets this renderer's interaction and is inflated when the holder is
 * created. On bind, the base class handles the item first. Then each
 * RadioButtonSelectedStatePayload in the payloads is applied to the view through setSelectedState,
 * so a selection change can reach a row without a full rebind.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ModalFilterRadioRenderer(private val interaction: ModalFilterRadioView.ModalFilterRadioInteraction) :
    BaseViewRenderer<ModalFilterRadioData>(ModalFilterRadioData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return ViewRendererHolder<ModalFilterRadioData>(ModalFilterRadioView(context, interaction = interaction).apply {
            inflate2(SwitchedNullableFunction(3))
        })
    }

    override fun onBindViewHolder(
        item: ModalFilterRadioData,
        holder: ViewRendererHolder<ModalFilterRadioData>?,
        payloads: List<Any>
    ) {
        // The base bind runs before the payload loop, so any selected state a payload carries is
        // applied after whatever the base bind sets.
        super.onBindViewHolder(item, holder, payloads)
        // Selection payloads only update the radio button state
        payloads.forEach { payload ->
            if (payload is RadioButtonSelectedStatePayload)
                // A null holder, or an item view that is not a ModalFilterRadioView, makes this
                // payload a no-op with no error.
                holder?.itemView
                    ?.let { it as? ModalFilterRadioView }
                    ?.run {
                        setSelectedState(isSelected = payload.isSelected)
                    }
        }
    }

    data class RadioButtonSelectedStatePayload(val isSelected: Boolean)
}
