/*
 * Renderer that creates full-width MastHeadType1VH views for MastHeadSnippetDataType1 items and
 * forwards partial-update payloads to them. Unlike the scratch card renderer, it runs the base
 * bind first and handles only toggle-button and transition-image payloads, leaving the bound data
 * unchanged.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.TransitionImageData

class MastHeadType1VR(
        private val interaction: MastHeadType1VH.Interaction? = null
) : BaseViewRenderer<MastHeadSnippetDataType1>(MastHeadSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val baseView = MastHeadType1VH(parent.context, interaction = interaction).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(baseView, baseView)
    }

    override fun bindViewHolder(data: MastHeadSnippetDataType1, holder: RecyclerView.ViewHolder?, payload: MutableList<Any>) {
        // The base bind runs first, so payload updates are applied after it.
        super.bindViewHolder(data, holder, payload)
        // A null holder or a different itemView type makes this null, and every payload item is
        // then skipped.
        val mastheadView = (holder?.itemView as? MastHeadType1VH)
        for (item in payload) {
            if (item is ToggleButtonData) {
                mastheadView?.toggleButtonState(item)
            } else if (item is TransitionImageData) {
                mastheadView?.setTransitionImageData(item)
            }
        }
    }

}
