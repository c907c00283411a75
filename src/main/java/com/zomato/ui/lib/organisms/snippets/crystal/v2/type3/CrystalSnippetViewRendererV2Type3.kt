/*
 * Connects CrystalSnippetView to the recycler-view renderer framework, keyed to
 * CrystalSnippetDataType3 so items of that class are drawn with this view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CrystalSnippetViewRendererV2Type3(interaction: CrystalSnippetView.Interaction? = null, defaultView: Int = 1) : BaseViewRenderer<CrystalSnippetDataType3>(
    CrystalSnippetDataType3::class.java,
    defaultView
) {
    /**
     * Each holder gets a new view that fills the parent's width and sizes its height to its
     * content.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CrystalSnippetView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(view, view)
    }
}
