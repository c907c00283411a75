/*
 * Renderer for SnippetBgImageData that builds a SnippetBgImageView around an optional list of
 * child renderers and passes change payloads on to the nested item. Every holder it creates gets
 * its own new copy of that list.
 */
package com.application.zomato.eduikit.snippetbg

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SnippetBgImageViewRenderer(
    val interaction: EdSnippetContract,
    private val lifecycleOwner: LifecycleOwner?,
    private val renderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) :
    SnippetRenderer<SnippetBgImageData>(SnippetBgImageData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Because renderers is in-projected, its elements read back only as Any?, so each is
        // type-checked and copied into a new list. A null input gives null, and the view then
        // skips setViewRendererList.
        val rendererListCasted = renderers?.let {
            ArrayList<ViewRenderer<*, *>>().apply {
                it.forEach { renderer ->
                    if (renderer is ViewRenderer<*, *>) {
                        add(renderer)
                    }
                }
            }
        }
        val snippetBgImageView: SnippetBgImageView = SnippetBgImageView(
            context = parent.context,
            viewRenderers = rendererListCasted,
        )

        return ViewRendererHolder<SnippetBgImageData>(snippetBgImageView)
    }

    override fun bindView(
        item: SnippetBgImageData,
        holder: ViewRendererHolder<SnippetBgImageData>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        (holder?.itemView as? SnippetBgImageView)?.let { snippetBgImage ->
            val urvData = snippetBgImage.data?.snippetData
            snippetBgImage.snippetLayout.rebindPayloads(
                item = urvData,
                payloads = payloads
            )
        }
    }
}
