package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A promo card of the offer wall. Its only users hand it on to click callbacks, so no field of it
 * is read yet.
 */
class PromoCardData : BaseSnippetData(), UniversalRvData, Serializable
