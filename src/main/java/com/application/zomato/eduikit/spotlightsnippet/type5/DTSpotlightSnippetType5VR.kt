/*
 * Plugs the type-5 spotlight view into the recycler framework. It builds the view with the
 * optional interaction contract and the child renderers. On partial rebinds it forwards collapse
 * or expand payloads to the view instead of rebinding the whole item.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTSpotlightSnippetType5VR (
    private val renderConfig: EdSnippetContract? = null,
    private val renderers: List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null,
    padding : Int = 1,
    edgePadding : Int = 3
) : SnippetRenderer<DTSpotlightSnippetDataType5>(
    DTSpotlightSnippetDataType5::class.java,
    padding,
    edgePadding
) {
    
    override fun bindWithPayloads(
        item: DTSpotlightSnippetDataType5,
        holder: ViewRendererHolder<DTSpotlightSnippetDataType5>?,
        payloads: List<Any>
    ) {
        // Default payload handling runs first. Only payloads of type CollapsibleViewWrapper are
        // then forwarded, and only when the holder's view is a SpotlightSnippetType5View. Any
        // other payload, or a null holder, is skipped.
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach {
            val view = holder?.itemView
            val spotlightTextSnippetType8View = (if (view is SpotlightSnippetType5View) {
                view
            } else {
                null
            })
            spotlightTextSnippetType8View?.let { view ->
                if (it is CollapsibleViewWrapper) {
                    view.toggleCollapsible(it.data)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SpotlightSnippetType5View(
            parent.context,
            interaction = renderConfig as? SpotlightSnippetType5View.InteractionListener,
            renderers = renderers
        )
        // Inflate is called before the holder is built, and the same view is passed as both the
        // item view and the bindable.
        view.inflate(SwitchedNullableFunction(3))
        return ViewRendererHolder(view, view)
    }
}
