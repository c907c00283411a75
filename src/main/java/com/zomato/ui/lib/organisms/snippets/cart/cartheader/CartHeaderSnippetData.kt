package com.zomato.ui.lib.organisms.snippets.cart.cartheader

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the cart header snippet. */
class CartHeaderSnippetData : BaseSnippetData(), UniversalRvData, Serializable
