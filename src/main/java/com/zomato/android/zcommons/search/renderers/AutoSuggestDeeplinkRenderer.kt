/*
 * Renders a row whose data is one optional button: the renderer handles Data items, builds a
 * DeeplinkViewHolder that gets the page's listener, and on each bind passes the item's button data
 * to that holder's button.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.ViewGroup
import com.zomato.android.zcommons.search.SearchInteractionListener
import com.zomato.android.zcommons.search.viewholders.DeeplinkViewHolder
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * The auto-suggest row holding a single deeplink button.
 */
class AutoSuggestDeeplinkRenderer(private val searchInteractionListener: SearchInteractionListener? = null) :
    ViewRenderer<AutoSuggestDeeplinkRenderer.Data, DeeplinkViewHolder>(Data::class.java) {

    /**
     * Both fields default to null; id fills the Identifiable contract.
     */
    data class Data(
        val buttonData: ButtonData? = null,
        override val id: String? = null
    ) : UniversalRvData, Identifiable

    override fun createViewHolder(parent: ViewGroup): DeeplinkViewHolder =
        DeeplinkViewHolder(parent, searchInteractionListener)

    /**
     * The base bind runs first, then the button is set.
     */
    override fun bindViewHolder(item: Data, vh: DeeplinkViewHolder?) {
        super.bindViewHolder(item, vh)
        // A null holder or null button skips the call, and a null buttonData is passed on as it
        // is.
        vh?.deeplinkButton?.setButtonData(item.buttonData)
    }
}
