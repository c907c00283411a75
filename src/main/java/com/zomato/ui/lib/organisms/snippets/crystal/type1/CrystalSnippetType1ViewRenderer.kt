/*
 * Adapter renderer that builds a full-width, wrap-height CrystalSnippetType1View wired to the
 * given interaction. On binding, it applies any ResetRatingPayload's rating straight to the view's
 * rating bar after the base bind runs.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.view.ViewGroup

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CrystalSnippetType1ViewRenderer(val interaction: CrystalSnippetType1Interaction) :
    BaseViewRenderer<CrystalSnippetDataType1>(CrystalSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<CrystalSnippetDataType1> {
        val view = CrystalSnippetType1View(context = parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The same view instance is passed for both holder arguments.
        return ViewRendererHolder(view, view)
    }

    override fun bindView(
        item: CrystalSnippetDataType1,
        holder: ViewRendererHolder<CrystalSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        // This runs after super.bindView, so a reset rating from a payload wins over any rating
        // set during that bind; payloads of other types are ignored here.
        payloads.forEach {
            if(it is ResetRatingPayload){
                // A null holder gives a null view here, which fails the type check below, so
                // nothing is changed.
                holder?.itemView.let { view ->
                    if(view is CrystalSnippetType1View){
                        view.ratingBar.rating = it.rating
                    }
                }
            }
        }
    }
}
