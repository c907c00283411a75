/*
 * Renders MastHeadScratchCardDataType1 items in a RecyclerView by building a full-width
 * MastHeadScratchCardType1VH and routing partial-update payloads to it. bindViewHolder walks every
 * payload item and applies new scratch card data, toggle-button states or transition images before
 * handing off to the base renderer's bind.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.TransitionImageData

class MastHeadScratchCardType1VR(
        private val interaction: MastHeadScratchCardType1VH.ScratchCardInteraction? = null
) : BaseViewRenderer<MastHeadScratchCardDataType1>(MastHeadScratchCardDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The optional interaction given to this renderer is shared by every view it creates.
        val baseView = MastHeadScratchCardType1VH(parent.context, interaction = interaction).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(baseView, baseView)
    }

    override fun bindViewHolder(data: MastHeadScratchCardDataType1, holder: RecyclerView.ViewHolder?, payload: MutableList<Any>) {
        val view = holder?.itemView
        // If the holder is null or its itemView is another type, baseView is null, so payload
        // items are skipped while the base bind still runs.
        val baseView = view as? MastHeadScratchCardType1VH
        for (item in payload) {
            if (item is MastHeadScratchCardDataType1) {
                (item as? MastHeadScratchCardDataType1)?.let {
                    // Copying the payload's fields onto the bound data keeps the model in step
                    // with the view, so a later bind from this data shows the new title, buttons
                    // and scratch card.
                    data.titleData = it.titleData
                    data.subtitleData = it.subtitleData
                    data.buttonData = it.buttonData
                    data.clickAction = it.clickAction
                    data.scratchCardData = it.scratchCardData
                    baseView?.updateData(it)
                }
            } else if (item is ToggleButtonData) {
                baseView?.toggleButtonState(item)
            } else if (item is TransitionImageData) {
                baseView?.setTransitionImageData(item)
            }
        }
        // The base bind runs only after every payload item has been applied.
        super.bindViewHolder(data, holder, payload)
    }

}
