/*
 * Assembles the ordered lists of view renderers that a snippet list uses, passing most of the work
 * to RendererUtils. buildSnippetRenderers places the shared renderers from
 * RendererUtils.getSnippetRenderers between a fixed set of its own, handing the provider to every
 * renderer that takes one. getRendererFactoryList simply passes its arguments through to
 * RendererUtils.getAllCoreSnippetsInfo.
 */
package com.zomato.dining.commons

import androidx.lifecycle.LifecycleOwner

import com.zomato.dining.maps.snippet.MapSnippetType3VR
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11VR
import com.zomato.ui.lib.organisms.separator.resseparator.SeperatorItemVR
import com.zomato.ui.lib.organisms.snippets.crystal.generic.GenericCrystalSnippetVR
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetType3VR
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.CommonSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalSnapRvVR
import com.zomato.ui.lib.utils.rv.viewrenderer.base.ViewRendererBase

object SnippetRendererFactory {
    /**
     * Builds the common renderer list.
     */
    @JvmStatic
    fun buildSnippetRenderers(
        provider: IDiningSnippetInteractionProvider,
        listCollapsibleDS: List<Any>? = null,
        promos: List<Any>? = null,
        snippetsLl: ViewRendererBase.RendererDetails? = null,
        lifecycleOwner: LifecycleOwner? = null,
    ): ArrayList<Any> {
        // The resulting order is PromoSnippetType3VR, GenericCrystalSnippetVR, CommonSnippetVR,
        // SeperatorItemVR, the RendererUtils renderers, ShimmerSnippetV2ResCardType11VR and
        // finally MapSnippetType3VR.
        val renderers = ArrayList<Any>()
        // A null promos list is replaced by a new empty one, so RendererUtils always receives a
        // non-null list.
        val safePromos = promos ?: ArrayList()

        renderers.add(PromoSnippetType3VR(provider))

        val tempList = ArrayList<Any>()
        tempList.add(GenericCrystalSnippetVR(provider))
        tempList.add(CommonSnippetVR(provider))
        tempList.add(SeperatorItemVR())
        // The two false flags and the other arguments are forwarded unchanged, and
        // listCollapsibleDS, snippetsLl and lifecycleOwner may still be null at this point.
        tempList.addAll(
            RendererUtils.getSnippetRenderers(
                provider,
                listCollapsibleDS,
                safePromos,
                snippetsLl,
                false,
                false,
                lifecycleOwner
            )
        )
        renderers.addAll(tempList)
        renderers.add(ShimmerSnippetV2ResCardType11VR())
        renderers.add(MapSnippetType3VR(provider))

        return renderers
    }

    /**
     * The map page's renderers: [additionalVRs] first, then the shared snippet renderers for
     * [viewModel], handed the rails' snap listener and the lifecycle owner.
     */
    @JvmStatic
    fun getRendererFactoryList(
        viewModel: Any?,
        additionalVRs: List<Any>? = null,
        horizontalPillsListener: HorizontalSnapRvVR.SnapItemListener? = null,
        lifecycleOwner: LifecycleOwner? = null,
    ): List<Any?> = RendererUtils.getAllCoreSnippetsInfo(viewModel, additionalVRs, horizontalPillsListener, lifecycleOwner)
}
