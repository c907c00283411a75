package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the v2 delivery instructions snippet. */
class DeliveryInstructionsV2Data : BaseSnippetData(), UniversalRvData, Serializable
