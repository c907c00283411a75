/*
 * Connects the snippet data type to a recycler view renderer that builds the snippet view in code
 * and hands it the shared interaction callback. Full binds go through the base renderer. Payload
 * rebinds also apply selection changes directly to the existing view, without rebinding the rest
 * of it.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type11

import android.view.ViewGroup

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CrystalSnippetType11VR(
    val interaction: CrystalSnippetType11View.CrystalSnippetType11Interaction? = null,
    viewTypeLayout: Int = 1
) : BaseViewRenderer<CrystalSnippetType11Data>(
    CrystalSnippetType11Data::class.java,
    viewTypeLayout
) {


    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<CrystalSnippetType11View> {
        val context = parent.context
        val view = CrystalSnippetType11View(
            context = context,
            crystalSnippetType11Interaction = interaction
        )
        return ViewRendererHolder(view)
    }

    override fun rebindView(
        item: CrystalSnippetType11Data,
        holder: ViewRendererHolder<*>?,
        payloads: MutableList<Any>
    ) {
        super.rebindView(item, holder, payloads)
        // Payloads apply in list order, so two null-selection payloads toggle twice and leave the
        // state as it was.
        payloads.forEach { payload ->
            if(payload is CrystalSnippetType11SelectionPayload) {
                (holder?.itemView as? CrystalSnippetType11View)?.setSelection(payload.isSelected)
            }
        }
    }

}
