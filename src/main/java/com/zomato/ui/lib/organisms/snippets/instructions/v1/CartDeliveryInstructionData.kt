package com.zomato.ui.lib.organisms.snippets.instructions.v1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the cart's delivery instruction snippet. */
class CartDeliveryInstructionData : BaseSnippetData(), UniversalRvData, Serializable
