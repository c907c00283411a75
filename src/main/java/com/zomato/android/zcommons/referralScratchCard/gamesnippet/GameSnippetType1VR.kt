/*
 * Renders GameSnippetType1Data rows in a RecyclerView by creating one GameSnippetView per holder
 * and giving it the optional listener passed to this renderer.
 */
package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class GameSnippetType1VR(
    private val listener: GameSnippetView.GameSnippetListener? = null
) : BaseViewRenderer<GameSnippetType1Data>(GameSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = GameSnippetView(
            parent.context,
            listener = listener
        )
        // The same GameSnippetView is passed as both arguments of ViewRendererHolder.
        return ViewRendererHolder(view, view)
    }
}
