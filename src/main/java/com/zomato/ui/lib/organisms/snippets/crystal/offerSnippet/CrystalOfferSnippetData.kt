package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the crystal offer snippet. */
class CrystalOfferSnippetData : BaseSnippetData(), UniversalRvData, Serializable
