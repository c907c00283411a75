package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the restaurant top header. The code only hands it on to interaction callbacks, so
 * no field of it is read yet; the common snippet fields come from the base.
 */
class ResTopHeaderData : BaseSnippetData(), UniversalRvData, Serializable
