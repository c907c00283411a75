/*
 * Builds TipsSnippetType2View rows with the optional interaction listener and supports partial
 * updates through UpdatePayload. For each such payload, the right title and subtitle texts are
 * written both into the view's stored data and into the visible text views. Other payload types
 * are ignored, and full binding comes from BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType2View

/**
 * A [ViewRenderer] to handle [TipsSnippetDataType2] items in a RecyclerView
 *
 * @param listener (optional) callbacks for user interactions
 */
class TipsSnippetViewRendererType2(private val listener: TipsSnippetType2View.TipsSnippetType2Interaction? = null) :
    BaseViewRenderer<TipsSnippetDataType2>(TipsSnippetDataType2::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = TipsSnippetType2View(parent.context, interaction = listener)
        return ViewRendererHolder(viewHolder, viewHolder)
    }

    override fun bindViewHolder(item: TipsSnippetDataType2, holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>) {
        super.bindViewHolder(item, holder, payloads)
        payloads.forEach { payload ->
            when(payload) {
                is UpdatePayload -> {
                    // The cast is repeated for each payload. A null holder or an itemView of
                    // another type turns every write below into a no-op.
                    val view = holder?.itemView as? TipsSnippetType2View
                    // The data model is updated alongside the views so they match. A null link in
                    // the data chain skips that data write only.
                    view?.data?.rightContainer?.titleData?.text = payload.rightTitleText
                    view?.data?.subtitleData?.text = payload.subtitleText
                    view?.subtitleView?.text = payload.subtitleText
                    view?.rightTitleView?.text = payload.rightTitleText
                }
            }

        }
    }

    /**
     * Both texts are nullable and are assigned without a null check.
     */
    data class UpdatePayload(val rightTitleText: String?, val subtitleText: String?)
}
