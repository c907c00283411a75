package com.zomato.ui.lib.organisms.snippets.inputtext

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-3 input text snippet (an amount field), as the server sends it. */
class InputTextDataType3 : BaseSnippetData(), UniversalRvData, Serializable
