package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData

/**
 * Renderer of the generic crystal snippet ([RiderTipSnippetData], shown by [RiderTipSnippetView]);
 * the screens hand in their snippet interaction, used when it implements [RiderTipInteraction].
 */
class GenericCrystalSnippetVR(
    private val interaction: Any? = null
) : BaseViewRenderer<RiderTipSnippetData>(RiderTipSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = RiderTipSnippetView(parent.context, interaction = interaction as? RiderTipInteraction)
        return ViewRendererHolder(view, view)
    }
}
