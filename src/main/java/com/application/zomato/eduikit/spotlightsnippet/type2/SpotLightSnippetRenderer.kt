/*
 * Shows SpotLightSnippetDataType2 items in a RecyclerView by building one SpotlightSnippetView per
 * holder and applying partial-update payloads to it. createViewHolder hands the view the shared
 * interaction and the renderer list. bindView runs the base bind first, then walks the payloads
 * and reaches into the view's containerType1View to either rebind its button or clear its loading
 * state.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagesnippet.type2.ServiceProviderFunction
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * When viewRendererList is null, each created SpotlightSnippetView receives null renderers.
 */
class SpotLightSnippetRenderer(
    private val interaction: SpotlightSnippetView.SpotlightInteraction,
    private val viewRendererList : MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    spanCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<SpotLightSnippetDataType2>(SpotLightSnippetDataType2::class.java, spanCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // filterIsInstance can only check the erased ViewRenderer type, so the generic arguments
        // are not verified at runtime.
        val view = SpotlightSnippetView(
            parent.context,
            interaction = interaction,
            viewRenderers = viewRendererList?.filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()
        )
        view.inflate(ServiceProviderFunction(2))
        return ViewRendererHolder(view, view)
    }

    override fun bindView(
        item: SpotLightSnippetDataType2,
        holder: ViewRendererHolder<SpotLightSnippetDataType2>?,
        payloads: List<Any>
    ) {
        // The base bind runs before the payloads, so payload changes are applied on top of it;
        // with an empty payload list, only the base bind happens.
        super.bindView(item, holder, payloads)

        // Payloads are handled in list order; a holder whose itemView is not a
        // SpotlightSnippetView ignores them.
        payloads.forEach {
            when (it) {
                is UpdateToggleButtonPayload -> {
                    (holder?.itemView as? SpotlightSnippetView)?.let { snippetView ->
                        (it as? UpdateToggleButtonPayload)?.data
                        snippetView.containerType1View?.apply {
                            // The loader is shown only when isLoading is exactly true, so missing
                            // toggle data means no loader.
                            button?.runAfterLayout(null, spotlightData?.toggleButtonData?.isLoading == true)
                            updateButton()
                        }
                    }
                }
                is HideLoaderPayload -> {
                    (holder?.itemView as? SpotlightSnippetView)?.let { snippetView ->
                        snippetView.containerType1View?.apply {
                            // isLoading is cleared on the shared data first, so a later
                            // updateButton or rebind does not turn the loader back on.
                            spotlightData?.toggleButtonData?.isLoading = false
                            button?.runAfterLayout(null, false)
                        }
                    }
                }
            }
        }
    }
}
