package com.zomato.ui.lib.organisms.snippets.checkoutButtonSnippet

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 checkout button snippet. */
class CheckoutButtonSnippetType1Data : BaseSnippetData(), UniversalRvData, Serializable
